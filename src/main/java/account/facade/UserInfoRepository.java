/*
 * Fetches brief user info through getUserBriefInfo, caches parts of it in ConfigStore and, when
 * asked, reports it to a caller's MutableLiveData. The request runs on the io scheduler, its reply
 * is handled on the Android main thread, and the observer is constructed with the caller's
 * CompositeDisposable.
 */
package account.facade;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.norvitor.common.base.BaseObserver;
import com.norvitor.common.model.MyInfoModel;
import app.community.filter.LiveDataStore;
import com.norvitor.maintab.base.NewBaseViewModel;

import app.community.filter.AppHelper;
import app.community.filter.ConfigStore;
import app.model.TenantStatus;
import common.net.ApiResponse;
import common.net.error.ApiException;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserInfoRepository {
    public static void loadEnterpriseInfo(MutableLiveData<NewBaseViewModel<MyInfoModel>> liveData, int type, CompositeDisposable compositeDisposable) {
        AppHelper.configureHttpClient();
        app.api2.UserInfoRepository.getInstance().getUserBriefInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MyInfoModel>(compositeDisposable) {
                    @Override
                    public void onSuccess(ApiResponse<MyInfoModel> response) throws Exception {
                        // The whole result is stored as Gson JSON, alongside its tenant id and
                        // tenant status, whatever the type; a null tenant status is stored as the
                        // id of TenantStatus.FORMAL.
                        if (response.getResult() != null) {
                            Gson gson = new Gson();
                            ConfigStore.getInstance().setBriefInfo(gson.toJson(response.getResult()));
                            ConfigStore.getInstance().setEnterpriseId(response.getResult().getTenantId() );
                            ConfigStore.getInstance().setRegisterTenantStatus(response.getResult().getTenantStatus() == null ? TenantStatus.FORMAL.getId():response.getResult().getTenantStatus());

                            // Only type 1 with a non-null liveData fires the save_enterprise_info
                            // event and posts the model; any other type just refreshes
                            // ConfigStore.
                            if (type == 1 && liveData != null) {
                                LiveDataStore.getInstance().getLiveData("save_enterprise_info", Boolean.class).postValue(true);
                                NewBaseViewModel<MyInfoModel> responseViewModel = new NewBaseViewModel<>();
                                responseViewModel.setModel(response.getResult());
                                liveData.setValue(responseViewModel);
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApiException httpException, String message) throws Exception {
                        // liveData may be null here; the error view model carries only the
                        // message, with no error code set.
                        if (liveData != null) {
                            NewBaseViewModel<MyInfoModel> response = new NewBaseViewModel<>();
                            response.setErrorMsg(httpException.getMsg());
                            liveData.setValue(response);
                        }
                    }
                });
    }
}
