/*
 * Wraps the case endpoint in a shared repository. Each instance asks RetrofitProvider for its own
 * CaseApi, and queryCases hands the caller's map straight to it.
 */
package app.api2;

import common.net.ApiResponse;
import common.net.RetrofitProvider;

import com.norvitor.common.util.FunctionUtil;
import com.norvitor.maintab.model.BaseListResultModel;
import com.norvitor.maintab.model.HomeCommunityModel;

import io.reactivex.Observable;

import java.util.Map;

public class CaseRepository {
    /**
     * Holds the shared instance, built eagerly when the holder class first loads; setInstance
     * replaces it and returns the stored value.
     */
    public static class SingletonHolder{
        private static CaseRepository sInstance = new CaseRepository();
        private SingletonHolder() {}
        public static CaseRepository setInstance(CaseRepository instance){
            sInstance = instance;
            return sInstance;
        }
        public static CaseRepository getInstance(){
            return sInstance;
        }
    }

    private CaseApi api;

    /**
     * Private, so new instances come only from the holder's initializer or from getInstance.
     */
    private CaseRepository() {
        api = RetrofitProvider.getInstance().create(CaseApi.class);
    }

    /**
     * When FunctionUtil.isCustomBaseUrl() is true, every call builds and stores a fresh repository
     * with a fresh CaseApi; otherwise the held instance comes back unchanged.
     */
    public static CaseRepository getInstance() {
        if(FunctionUtil.isCustomBaseUrl())
            SingletonHolder.setInstance(new CaseRepository());
        return SingletonHolder.getInstance();
    }

    /**
     * 请求案例列表
     *
     * @param params
     * @return
     */
    public Observable<ApiResponse<BaseListResultModel<HomeCommunityModel>>> queryCases(Map<String, Object> params) {
        return api.fetchCases(params);
    }
}
