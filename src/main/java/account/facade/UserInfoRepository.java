package account.facade;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.norvitor.common.base.BaseObserver;
import com.norvitor.common.model.MyInfoModel;
import com.norvitor.common.util.LiveDataBus;
import com.norvitor.maintab.base.BaseViewModel;

import app.community.filter.AppHelper;
import app.community.filter.UserSession;
import app.model.TenantStatus;
import common.net.ApiResponse;
import common.net.error.ApiException;
import f.a.u0.b_2;

/**
 * Loads the brief user info and keeps the session in step with it.
 */
public class UserInfoRepository {
    /**
     * The session is updated on every non-null result. liveData may be null, and it only gets a
     * value, together with the "save_enterprise_info" broadcast, when type is 1.
     */
    public static void loadEnterpriseInfo(MutableLiveData<BaseViewModel<MyInfoModel>> liveData, int type, b_2 compositeDisposable) {
        AppHelper.onRequestStart();
        app.api2.UserInfoRepository.getInstance().getUserBriefInfo()
                .subscribeOn(f.a.e1.b_2.c())
                .observeOn(f.a.s0.d.a_2.c())
                .subscribe(new BaseObserver<MyInfoModel>(compositeDisposable) {
                    @Override
                    public void onSuccess(ApiResponse<MyInfoModel> response) throws Exception {
                        if (response.getResult() != null) {
                            Gson gson = new Gson();
                            UserSession.getInstance().setBriefInfo(gson.toJson(response.getResult()));
                            UserSession.getInstance().setEnterpriseId(response.getResult().getTenantId() );
                            // A missing tenant status is stored as the id of TenantStatus.FORMAL.
                            UserSession.getInstance().setRegisterTenantStatus(response.getResult().getTenantStatus() == null ? TenantStatus.FORMAL.getId():response.getResult().getTenantStatus());

                            if (type == 1 && liveData != null) {
                                LiveDataBus.get().with("save_enterprise_info", Boolean.class).postValue(true);
                                BaseViewModel<MyInfoModel> responseViewModel = new BaseViewModel<>();
                                responseViewModel.setModel(response.getResult());
                                liveData.setValue(responseViewModel);
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApiException httpException, String message) throws Exception {
                        // On failure only the message is set, not the error code, and nothing is
                        // written when liveData is null.
                        if (liveData != null) {
                            BaseViewModel<MyInfoModel> response = new BaseViewModel<>();
                            response.setErrorMsg(httpException.getMsg());
                            liveData.setValue(response);
                        }
                    }
                });
    }
}
