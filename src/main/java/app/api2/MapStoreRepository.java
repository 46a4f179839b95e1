/*
 * Wraps the map, store, business-report and community calls of MapApi behind one shared
 * repository, whose constructor builds the service from RetrofitProvider. Most methods pass their
 * argument straight to one api call and return its Observable unchanged. The four store queries
 * instead branch on the model's youth flag, clearing fields on the caller's own model before
 * choosing a by-level endpoint. The report-history query rebuilds its parameters into a string map
 * through Gson.
 */
package app.api2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvitor.common.model.CommonSelectionsModel;
import com.norvitor.common.model.CommunitySearchItemModel;
import com.norvitor.common.model.MapCommunityInfoModel;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.maintab.model.BaseListResultModel;
import com.norvitor.maintab.model.BusinessReportBodyModel;
import com.norvitor.maintab.model.BusinessReportHistoryModel;
import com.norvitor.maintab.model.BusinessReportModel;
import com.norvitor.maintab.model.MapCommunitySearchListModel;
import com.norvitor.maintab.model.MapStoreBrandPageQueryModel;
import com.norvitor.maintab.model.MapStoreClusterDetailModel;
import com.norvitor.maintab.model.MapStoreCompetitorsPageQueryModel;
import com.norvitor.maintab.model.MapStoreLevelCountModel;
import com.norvitor.maintab.model.MapStoreLevelCountQueryModel;
import com.norvitor.maintab.model.MapStoreLevelPageQueryModel;
import com.norvitor.maintab.model.MapStorePageModel;

import app.community.filter.ModelConverter;
import app.util.StringUtils;
import common.net.ApiResponse;
import common.net.RetrofitProvider;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapStoreRepository {

    /**
     * When FunctionUtil.isCustomBaseUrl() is true, each call builds a new repository, and with it
     * a new MapApi service, and stores it in the holder. Otherwise the instance the holder made
     * when it was first loaded is reused.
     */
    public static MapStoreRepository getInstance() {
        if (FunctionUtil.isCustomBaseUrl()) {
            MapStoreRepositoryHolder.setInstance(new MapStoreRepository());
        }
        return MapStoreRepositoryHolder.getInstance();
    }
    /**
     * Keeps the current instance in a static field set when this class is first used; setInstance
     * replaces it and returns the new value.
     */
    public static class MapStoreRepositoryHolder {
        private static MapStoreRepository instance =new MapStoreRepository();
        private MapStoreRepositoryHolder() {}
        public static MapStoreRepository getInstance() {return instance;}
        public static MapStoreRepository setInstance(MapStoreRepository repository) {
            instance = repository;
            return instance;
        }
    }
    private MapApi api;

    private MapStoreRepository(){
        this.api = RetrofitProvider.getInstance().createService(MapApi.class);
    }

    /**
     * Youth is a Boolean, so the null check comes first to avoid unboxing null. When it is true,
     * the flag and the listed location, cluster and level fields are set to null on the passed
     * model before the by-level call. The caller's object is changed, so sending the same model
     * again takes the else branch.
     */
    public Observable<ApiResponse<BaseListResultModel<MapStorePageModel>>> queryBrandPage(MapStoreBrandPageQueryModel paramModel){
        if (StringUtils.isNotNull(paramModel.getYouth()) && paramModel.getYouth()) {
            paramModel.setYouth(null);
            paramModel.setFilrstLevelCode(null);
            paramModel.setClusterId(null);
            paramModel.setLng(null);
            paramModel.setLat(null);
            paramModel.setFilrstLevelCode(null);
            paramModel.setClusterId(null);
            paramModel.setCityId(null);
            paramModel.setRadius(null);
            paramModel.setFirstLevelCode(null);
            return this.api.queryFamousBrandByLevel(paramModel);
        } else {
            return this.api.queryFamousBrandPage(paramModel);
        }
    }

    /**
     * Same youth split as queryBrandPage, clearing only the flag, cluster id, coordinates, city
     * and radius before the by-level call.
     */
    public Observable<ApiResponse<BaseListResultModel<MapStorePageModel>>> queryCompetitors(MapStoreCompetitorsPageQueryModel paramModel){
        if (StringUtils.isNotNull(paramModel.getYouth()) && paramModel.getYouth()) {
            paramModel.setYouth(null);
            paramModel.setClusterId(null);
            paramModel.setLng(null);
            paramModel.setLat(null);
            paramModel.setClusterId(null);
            paramModel.setCityId(null);
            paramModel.setRadius(null);
            return this.api.queryCompetitorsByLevel(paramModel);
        } else {
            return this.api.queryCompetitorPois(paramModel);
        }
    }

    /**
     * For youth requests, clears only the flag, the first- and third-level codes and the cluster
     * id before the by-level page call.
     */
    public Observable<ApiResponse<BaseListResultModel<MapStorePageModel>>> queryStoreLevelPage(MapStoreLevelPageQueryModel paramModel) {
        if (StringUtils.isNotNull(paramModel.getYouth()) && paramModel.getYouth()) {
            paramModel.setYouth(null);
            paramModel.setFilrstLevelCode(null);
            paramModel.setClusterId(null);
            paramModel.setThirdLevelCode(null);
            return this.api.queryStorePageByLevel(paramModel);
        } else {
            return this.api.querySurroundPoiByLevel(paramModel);
        }
    }

    /**
     * For youth requests, the model config id and cluster id are cleared along with the flag
     * before counting by level. Otherwise the model goes to the POI count endpoint unchanged.
     */
    public Observable<ApiResponse<MapStoreLevelCountModel>> getStoreLevelCount(MapStoreLevelCountQueryModel paramModel) {
        if (StringUtils.isNotNull(paramModel.getYouth()) && paramModel.getYouth()) {
            paramModel.setYouth(null);
            paramModel.setModelConfigId(null);
            paramModel.setClusterId(null);
            return this.api.countSurroundByLevel(paramModel);
        } else {
            return this.api.countPoiByLevel(paramModel);
        }
    }

    public Observable<ApiResponse<MapStoreClusterDetailModel>> getClusterDetail (MapStoreLevelCountQueryModel paramModel) {
        return this.api.getClusterDetail(paramModel);
    }

    public Observable<ApiResponse<BusinessReportModel>> getBusinessReport(BusinessReportBodyModel paramModel){
        return this.api.checkBusinessReport(ModelConverter.toMap(paramModel));
    }

    public Observable<ApiResponse<BusinessReportModel>> upgradeBusinessReport(int id){
        return this.api.upgradeBusinessReport(id);
    }

    public Observable<ApiResponse<BusinessReportModel>> getBusinessReportDetail(BusinessReportBodyModel paramModel){
        return this.api.storeBusinessReport(paramModel);
    }

    public Observable<ApiResponse<BusinessReportModel>> getBusinessReportById(int id){
        return this.api.getBusinessReport(id);
    }

    public Observable<ApiResponse<CommonSelectionsModel>> getSelections(){
        return this.api.getEvaluationSelection();
    }

    /**
     * Only sort, sort_by, keyword, category id and page are copied into a fresh model, so the
     * caller's model is not changed and its other fields are not sent.
     */
    public Observable<ApiResponse<BaseListResultModel<BusinessReportHistoryModel>>> queryBusinessReportHistory(BusinessReportBodyModel paramModel){
        BusinessReportBodyModel temp = new BusinessReportBodyModel();
        temp.setSort(paramModel.getSort());
        temp.setSort_by(paramModel.getSort_by());
        temp.setKeyword(paramModel.getKeyword() );
        temp.setCategory_id(paramModel.getCategory_id());
        temp.setPage(paramModel.getPage() );
        List<Integer> cityIds = paramModel.getCity_ids();
        // Writing the copy to JSON and reading it back as Map<String, String> flattens it into
        // string values. Gson skips null fields by default, so unset ones are absent, and a
        // numeric page of 2 comes back as the string "2".
        Gson gson = new Gson();
        String temp2 = gson.toJson(temp);
        Map<String, String> map = gson.fromJson(temp2, new TypeToken<Map<String, String>>(){}.getType());
        // City ids go as a separate list argument because the string map cannot hold a list.
        return this.api.getEvaluations(map, cityIds);
    }

    public Observable<ApiResponse<List<BusinessReportModel>>> getBusinessReportList(){
        return this.api.getReportPoints();
    }

    public Observable<ApiResponse<BaseListResultModel<BusinessReportHistoryModel>>> getBusinessReportHistory(int page){
        return this.api.getReportHistory(page);

    }

    public Observable<ApiResponse<Object>> getById(int id){
        return this.api.destroyBusinessReport(id);
    }

    public  Observable<ApiResponse<List<CommunitySearchItemModel>>> searchCommunityItems(int city_id, String name){
        return this.api.searchCommunitiesByCity(city_id, name);

    }

    /**
     * Copies the String map into a new HashMap<String, Object> to match the api's parameter type,
     * so the caller's own map is not the one passed on.
     */
    public  Observable<ApiResponse<MapCommunitySearchListModel>> searchCommunities(Map<String, String> options){
        return this.api.searchMapCommunities(new HashMap<String, Object>(options));

    }

    public Observable<ApiResponse<List<MapCommunityInfoModel>>> getCommunitiesByCity(String cityCode){
        return this.api.getAreas(cityCode);
    }

    public  Observable<ApiResponse<List<MapCommunityInfoModel>>> getCommunityInfo(String community_id){
        return this.api.getBbooths(community_id);

    }
}
