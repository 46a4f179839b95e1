/*
 * Wraps StoreApi with a shared repository and converts PageQuery objects into request parameters.
 * Most statistics calls first turn the query into a HashMap with ModelConverter.toMap. When the
 * query carries store ids, they are rewritten as one comma-separated "storeIds" string. The other
 * calls pass through with fixed page sizes or the raw query. Instance handling matches
 * ProjectRepository, and getInstance may replace the shared instance.
 */
package app.data.api;

import com.norvitor.common.base.BaseListResultModel;
import com.norvitor.common.util.FunctionUtil;

import app.community.filter.ModelConverter;
import app.util.StringUtils;
import app.data.model.BoothInfo;
import app.data.model.CameraDevice;
import app.data.model.CustomerProfile;
import app.data.model.FlowReport;
import app.data.model.FlowUser;
import app.data.model.PageQuery;
import app.data.model.StoreFlowStats;

import common.net.ApiResponse;
import common.net.RetrofitProvider;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreRepository {
    /**
     * Created per instance from the RetrofitProvider singleton when the repository is constructed.
     */
    private StoreApi api = RetrofitProvider.getInstance().create(StoreApi.class);
    /**
     * Holds the shared repository, created eagerly on class load. The public setter swaps it
     * without synchronization.
     */
    public static class SingletonHolder {
        private static StoreRepository instance = new StoreRepository();

        private SingletonHolder() {
        }

        public static StoreRepository getInstance(){
            return instance;
        }

        public static StoreRepository setInstance(StoreRepository storeRepository)
        {
            instance = storeRepository;
            return instance;
        }
    }

    /**
     * While FunctionUtil.isCustomBaseUrl() is true, each call replaces the shared instance with a
     * new one. References taken earlier keep the older service.
     */
    public static StoreRepository getInstance()
    {
        // Rebuild the instance so the service picks up the current base URL
        if (FunctionUtil.isCustomBaseUrl()) {
            SingletonHolder.setInstance(new StoreRepository());
        }
        return SingletonHolder.getInstance();
    }

    private StoreRepository() {
    }

    /**
     * The page size is fixed at 20 results.
     */
    public Observable<ApiResponse<List<FlowUser>>> searchUsers(String nick, int page) {
        return api.searchUsers(nick, page, 20);
    }

    /**
     * Only the store ids are sent, and every other PageQuery field is ignored. When
     * StringUtils.isNotEmpty rejects the id list, the map stays empty and the request has no
     * parameters.
     */
    public Observable<ApiResponse<List<BoothInfo>>> searchStores(PageQuery query) {
        HashMap<String, Object> hashMap = new HashMap<>(4);

        if (StringUtils.isNotEmpty(query.getStoreIds())) {
            // A comma goes in before every id except the first, so ids [3, 7, 12] become "3,7,12"
            // with no trailing comma.
            StringBuffer storeSb = new StringBuffer();
            for (Integer id : query.getStoreIds()){
                if (storeSb.length() > 0) {
                    storeSb.append(",");
                }
                storeSb.append(id);
            }
            hashMap.put("ids", storeSb.toString());
        }

        return api.searchStores(hashMap);
    }

    public Observable<ApiResponse<Object>> updateManagers(List<Integer> managerIds, int id) {
        Map map = new HashMap();
        map.put("id", id);
        map.put("managerIds", managerIds);
        return api.updateManagers(map);
    }

    public Observable<ApiResponse<FlowReport>> getStatistics(PageQuery query) {
        // The cast needs toMap to return a HashMap at runtime, because the @QueryMap parameter is
        // declared as HashMap.
        HashMap<String, Object> map = (HashMap) ModelConverter.toMap(query);
        if (StringUtils.isNotEmpty(query.getStoreIds())) {
            StringBuffer storeSb = new StringBuffer();
            for (Integer id : query.getStoreIds()){
                if (storeSb.length() > 0) {
                    storeSb.append(",");
                }
                storeSb.append(id);
            }
            // Overwrites any "storeIds" entry the converted map already had with the joined
            // string.
            map.put("storeIds", storeSb.toString());
        }
        return api.getStatistics(map);
    }

    /**
     * Same conversion and id joining as getStatistics, sent to the flow statistics endpoint.
     */
    public Observable<ApiResponse<FlowReport>> getFlowStatistics(PageQuery query) {
        HashMap<String, Object> map = (HashMap) ModelConverter.toMap(query);
        if (StringUtils.isNotEmpty(query.getStoreIds())) {
            StringBuffer storeSb = new StringBuffer();
            for (Integer id : query.getStoreIds()){
                if (storeSb.length() > 0) {
                    storeSb.append(",");
                }
                storeSb.append(id);
            }
            map.put("storeIds", storeSb.toString());
        }
        return api.getFlowStatistics(map);
    }

    /**
     * Builds the map the same way, but the API sends it as a POST body.
     */
    public Observable<ApiResponse<FlowReport>> getStatisticsApp(PageQuery query) {
        HashMap<String, Object> map = (HashMap) ModelConverter.toMap(query);
        if (StringUtils.isNotEmpty(query.getStoreIds())) {
            StringBuffer storeSb = new StringBuffer();
            for (Integer id : query.getStoreIds()){
                if (storeSb.length() > 0) {
                    storeSb.append(",");
                }
                storeSb.append(id);
            }
            map.put("storeIds", storeSb.toString());
        }
        return api.getStatisticsApp(map);
    }

    /**
     * Same conversion and id joining as getStatistics, sent to the analysis endpoint.
     */
    public Observable<ApiResponse<FlowReport>> getAnalysis(PageQuery query) {
        HashMap<String, Object> map = (HashMap) ModelConverter.toMap(query);
        if (StringUtils.isNotEmpty(query.getStoreIds())) {
            StringBuffer storeSb = new StringBuffer();
            for (Integer id : query.getStoreIds()){
                if (storeSb.length() > 0) {
                    storeSb.append(",");
                }
                storeSb.append(id);
            }
            map.put("storeIds", storeSb.toString());
        }
        return api.getAnalysis(map);
    }

    /**
     * The converted map goes out unchanged, with no storeIds joining, as in getDurations and
     * getHeatmaps below.
     */
    public Observable<ApiResponse<List<CustomerProfile>>> getAttentions(PageQuery query) {
        HashMap<String, Object> map = (HashMap) ModelConverter.toMap(query);
        return api.getAttentions(map);
    }

    public Observable<ApiResponse<List<CameraDevice>>> getDevices(int storeId, Integer hasHeatmap) {
        return api.getDevices(storeId, hasHeatmap);
    }

    public Observable<ApiResponse<List<CustomerProfile>>> getDurations(PageQuery query) {
        HashMap<String, Object> map = (HashMap) ModelConverter.toMap(query);
        return api.getDurations(map);
    }

    public Observable<ApiResponse<CameraDevice>> getHeatmaps(PageQuery query) {
        HashMap<String, Object> map = (HashMap) ModelConverter.toMap(query);
        return api.getHeatmaps(map);
    }

    /**
     * Lists stores filtered by name, with the page size fixed at 10.
     */
    public Observable<ApiResponse<BaseListResultModel<BoothInfo>>> listStores(String name, int page) {
        return api.listStores(name, page, 10);
    }

    /**
     * Passes the query object through untouched to be sent as the POST body.
     */
    public Observable<ApiResponse<BaseListResultModel<StoreFlowStats>>> rankStores(PageQuery query) {
        return api.rankStores(query);
    }


}
