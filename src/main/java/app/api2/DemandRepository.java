/*
 * Gives callers one access point to the demand endpoints. The repository holds a DemandApi built
 * by RetrofitProvider and forwards each call, adding only the BaseUrl header value for the demand
 * list. Instances are shared through SingletonHolder unless a custom base URL is active.
 */
package app.api2;

import common.net.ApiResponse;
import common.net.RetrofitProvider;

import com.norvitor.common.config.EnvironmentConfig;
import com.norvitor.common.model.CommonSelectionsModel;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.maintab.model.BaseListResultModel;
import com.norvitor.maintab.model.DemandModel;
import com.norvitor.maintab.model.DemandTemplateModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.QueryMap;

public class DemandRepository {
    /**
     * Eagerly creates the shared repository when the holder is first touched; setInstance swaps it
     * and returns what it stored.
     */
    public static class SingletonHolder{
        private static DemandRepository sInstance = new DemandRepository();
        private SingletonHolder() {}
        public static DemandRepository setInstance(DemandRepository instance){
            sInstance = instance;
            return sInstance;
        }
        public static DemandRepository getInstance(){
            return sInstance;
        }
    }

    private DemandApi api;

    private DemandRepository() {
        api = RetrofitProvider.getInstance().create(DemandApi.class);
    }

    /**
     * With FunctionUtil.isCustomBaseUrl() true, each call replaces the held repository with a
     * newly built one and its fresh DemandApi; otherwise the existing instance is returned.
     */
    public static DemandRepository getInstance() {
        if(FunctionUtil.isCustomBaseUrl())
            SingletonHolder.setInstance(new DemandRepository());
        return SingletonHolder.getInstance();
    }

    /**
     * 请求城市列表
     *
     * @return
     */
    public Observable<ApiResponse<CommonSelectionsModel>> fetchCities() {
        return api.fetchCities();
    }

    /**
     * 请求需求列表
     *
     * @param params
     * @return
     */
    public Observable<ApiResponse<BaseListResultModel<DemandModel>>> queryDemands(Map<String, Object> params) {
        // Supplies EnvironmentConfig.BASE_PRS_API_URL as the BaseUrl header, so callers pass only
        // the query parameters.
        return api.fetchDemands(EnvironmentConfig.BASE_PRS_API_URL, params);
    }

    /**
     * 获取选项
     *
     * @return
     */
    public Observable<ApiResponse<CommonSelectionsModel>> fetchSelections() {
        return api.fetchSelections();
    }

    /**
     * 请求需求模板
     *
     * @param params
     * @return
     */
    public Observable<ApiResponse<BaseListResultModel<DemandTemplateModel>>> queryTemplates(@QueryMap Map<String, Object> params) {
        return api.fetchTemplates(params);
    }
}
