package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.norvitor.common.base.BaseObserver;
import com.norvitor.common.base.BaseResponseModel;

import app.community.filter.AppHelper;
import app.api.TokenRepository;

import app.modules.network.core.ApiObserver;
import app.modules.network.core.ApiResponse;
import common.net.error.ApiException;

/**
 * Fetches a token and posts the outcome into the given LiveData. setValue must run on the main
 * thread, so the observeOn scheduler has to deliver there.
 */
public class TokenLoader {
    public static void loadServerToken(MutableLiveData<BaseResponseModel<String>> liveData, String path) {
        AppHelper.init();
        TokenRepository.getInstance().fetchServerToken()
                .subscribeOn(f.a.e1.b_2.c())
                .observeOn(f.a.s0.d.a_2.c())
                .subscribe(new ApiObserver<String>() {
                    // An error is posted as a model that carries only the code and message, with
                    // no model value set.
                    @Override
                    public void failure(ApiException e, String key) throws Exception {
                        BaseResponseModel<String> response = new BaseResponseModel<>();
                        response.setErrorCode(e.getCode());
                        response.setErrorMsg(e.getMsg());
                        liveData.setValue(response);
                    }

                    @Override
                    public void success(ApiResponse<String> value) throws Exception {
                        // A success with a null result posts nothing, so observers see neither
                        // data nor an error.
                        if (value.getResult() != null) {
                            BaseResponseModel<String> response = new BaseResponseModel<>();
                            response.setModel(value.getResult());
                            liveData.setValue(response);
                        }
                    }
                });
    }
    /**
     * Follows the same flow as loadServerToken, but uses BaseObserver callbacks and passes path on
     * to fetchCertsToken.
     */
    public static void loadCertsToken(MutableLiveData<BaseResponseModel<String>> liveData, String path) {
        AppHelper.init();
        TokenRepository.getInstance().fetchCertsToken(path)
                .subscribeOn(f.a.e1.b_2.c())
                .observeOn(f.a.s0.d.a_2.c())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onFailure(ApiException e, String key) throws Exception {
                        BaseResponseModel<String> response = new BaseResponseModel<>();
                        response.setErrorCode(e.getCode());
                        response.setErrorMsg(e.getMsg());
                        liveData.setValue(response);
                    }

                    @Override
                    public void onSuccess(ApiResponse<String> value) throws Exception {
                        if (value.getResult() != null) {
                            BaseResponseModel<String> response = new BaseResponseModel<>();
                            response.setModel(value.getResult());
                            liveData.setValue(response);
                        }
                    }
                });
    }
}
