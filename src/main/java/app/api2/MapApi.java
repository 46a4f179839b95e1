/*
 * Declares Retrofit endpoints for area and booth lookup, store and brand paging by level, level
 * counts, community search, evaluations and insight reports. The paged store calls all return
 * BaseListResultModel of MapStorePageModel and differ only in path and body model, so the body
 * type a caller holds decides which paths fit. Reports are created from a body model, while
 * upgrade and destroy take a single form-encoded id.
 */
package app.api2;

import common.net.ApiResponse;

import com.norvitor.common.model.CommonSelectionsModel;
import com.norvitor.common.model.CommunitySearchItemModel;
import com.norvitor.common.model.MapCommunityInfoModel;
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

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MapApi {

    /**
     * cityId is a String here but an int in searchCommunitiesByCity, so callers holding an int
     * must convert it.
     */
    @GET("v1/areas/index")
    Observable<ApiResponse<List<MapCommunityInfoModel>>> getAreas(@Query("city_id") String cityId);

    /**
     * The three modelCluster levelPage calls share one response type but take different bodies
     * (level, brand or competitors), so the body must match the path chosen.
     */
    @POST("terra/v2/youth/map/modelCluster/surround/poi/levelPage")
    Observable<ApiResponse<BaseListResultModel<MapStorePageModel>>> queryStorePageByLevel(@Body MapStoreLevelPageQueryModel body);
    @POST("terra/v2/youth/map/modelCluster/surround/famousBrand/levelPage")
    Observable<ApiResponse<BaseListResultModel<MapStorePageModel>>> queryFamousBrandByLevel(@Body MapStoreBrandPageQueryModel body);
    @POST("terra/v2/youth/map/modelCluster/surround/competitors/levelPage")
    Observable<ApiResponse<BaseListResultModel<MapStorePageModel>>> queryCompetitorsByLevel(@Body MapStoreCompetitorsPageQueryModel body);

    /**
     * These terra/v2 paths parallel the modelCluster ones: querySurroundPoiByLevel takes the same
     * body as queryStorePageByLevel, and queryCompetitorPois the same as queryCompetitorsByLevel.
     */
    @POST("terra/v2/surround/poi/levelPage")
    Observable<ApiResponse<BaseListResultModel<MapStorePageModel>>> querySurroundPoiByLevel(@Body MapStoreLevelPageQueryModel body);
    @POST("terra/v2/surround/poi/competitorsPage")
    Observable<ApiResponse<BaseListResultModel<MapStorePageModel>>> queryCompetitorPois(@Body MapStoreCompetitorsPageQueryModel body);
    /**
     * Both level-count calls take MapStoreLevelCountQueryModel, and getClusterDetail reuses the
     * same model as its body.
     */
    @POST("terra/v2/youth/map/modelCluster/surround/levelCount")
    Observable<ApiResponse<MapStoreLevelCountModel>> countSurroundByLevel(@Body MapStoreLevelCountQueryModel body);
    @POST("terra/v2/surround/poi/levelCount")
    Observable<ApiResponse<MapStoreLevelCountModel>> countPoiByLevel(@Body MapStoreLevelCountQueryModel body);
    @POST("terra/v2/famous/brand/page")
    Observable<ApiResponse<BaseListResultModel<MapStorePageModel>>> queryFamousBrandPage(@Body MapStoreBrandPageQueryModel body);
    @POST("terra/v2/modelCluster/detail")
    Observable<ApiResponse<MapStoreClusterDetailModel>> getClusterDetail(@Body MapStoreLevelCountQueryModel body);

    /**
     * Returns the same list type as getAreas, keyed by a String id query parameter.
     */
    @GET("v1/places/booths")
    Observable<ApiResponse<List<MapCommunityInfoModel>>> getBbooths(@Query("id") String id);

    @POST("v1/insight_reports/store")
    Observable<ApiResponse<BusinessReportModel>> storeBusinessReport(@Body BusinessReportBodyModel body);

    @FormUrlEncoded
    @POST("v1/insight_reports/upgrade")
    Observable<ApiResponse<BusinessReportModel>> upgradeBusinessReport(@Field("id") int id);

    @GET("v1/insight_reports/search")
    Observable<ApiResponse<List<CommunitySearchItemModel>>> searchCommunitiesByCity(@Query("city_id") int cityId, @Query("keyword") String keyword);

    /**
     * The parameter is declared as HashMap rather than Map, so callers must pass a HashMap. Each
     * entry becomes a query parameter, and Retrofit throws on a null key or value.
     */
    @GET("v1/places/search/map")
    Observable<ApiResponse<MapCommunitySearchListModel>> searchMapCommunities(@QueryMap HashMap<String, Object> params);

    /**
     * Entries of params become query parameters, and each element of filterCityIds repeats the
     * key: a list of 3 and 7 adds city_ids[]=3&city_ids[]=7, while an empty list adds nothing.
     */
    @GET("v1/evaluations/index")
    Observable<ApiResponse<BaseListResultModel<BusinessReportHistoryModel>>> getEvaluations(@QueryMap Map<String, String> params, @Query("city_ids[]") List<Integer> filterCityIds);
    @GET("v1/evaluations/selection")
    Observable<ApiResponse<CommonSelectionsModel>> getEvaluationSelection();

    /**
     * page is an int, so it is always in the query, even as 0.
     */
    @GET("v1/insight_reports/index")
    Observable<ApiResponse<BaseListResultModel<BusinessReportHistoryModel>>> getReportHistory(@Query("page") int page);

    @GET("v1/insight_reports/points")
    Observable<ApiResponse<List<BusinessReportModel>>> getReportPoints();

    /**
     * Values here are Object rather than String, so Retrofit writes each one in its string form.
     */
    @GET("v1/insight_reports/check")
    Observable<ApiResponse<BusinessReportModel>> checkBusinessReport(@QueryMap Map<String, Object> params);

    @GET("v1/insight_reports/show")
    Observable<ApiResponse<BusinessReportModel>> getBusinessReport(@Query("id") int id);

    @FormUrlEncoded
    @POST("v1/insight_reports/destroy")
    Observable<ApiResponse<Object>> destroyBusinessReport(@Field("id") int id);
}
