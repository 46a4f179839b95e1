/*
 * Shared repository that forwards the brief-info and credit-status calls of UserInfoApi unchanged.
 */
package app.api2;

import com.norvitor.common.model.MyInfoModel;
import com.norvitor.common.util.FunctionUtil;

import common.net.ApiResponse;
import common.net.RetrofitProvider;

import io.reactivex.Observable;

public class UserInfoRepository {
    private UserInfoApi api;

    /**
     * If FunctionUtil.isCustomBaseUrl() is true, every call swaps in a new repository whose
     * constructor builds a new UserInfoApi service. Otherwise the holder's existing instance, made
     * when the holder class was first loaded, is returned.
     */
    public static UserInfoRepository getInstance() {
        if (FunctionUtil.isCustomBaseUrl()) {
            UserInfoRepositoryHolder.setInstance(new UserInfoRepository());
        }
        return UserInfoRepositoryHolder.getInstance();
    }
    public static class UserInfoRepositoryHolder {
        private static UserInfoRepository instance =new UserInfoRepository();
        private UserInfoRepositoryHolder() {}
        public static UserInfoRepository getInstance() {return instance;}
        public static UserInfoRepository setInstance(UserInfoRepository repository) {
            instance = repository;
            return instance;
        }
    }

    private UserInfoRepository(){
        this.api = RetrofitProvider.getInstance().createService(UserInfoApi.class);
    }

    public Observable<ApiResponse<MyInfoModel>> getUserBriefInfo() {
        return this.api.getUserBriefInfo();
    }

    public Observable<ApiResponse<MyInfoModel>> getCreditStatus() {
        return this.api.getCreditStatus();
    }
}
