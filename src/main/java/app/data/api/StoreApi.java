/*
 * Declares the Retrofit endpoints for store data: user and store search, manager assignment,
 * statistics, analysis, attentions, devices, durations, heatmaps, listing and ranking. Most GET
 * calls take a HashMap through @QueryMap. StoreRepository builds that map from a PageQuery, and
 * each entry becomes one query parameter. getStatisticsApp and rankStores instead send their
 * argument as a POST body.
 */
package app.data.api;

import com.norvitor.common.base.BaseListResultModel;

import app.data.model.BoothInfo;
import app.data.model.CameraDevice;
import app.data.model.CustomerProfile;
import app.data.model.FlowReport;
import app.data.model.FlowUser;
import app.data.model.PageQuery;
import app.data.model.StoreFlowStats;

import common.net.ApiResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface StoreApi {
    /**
     * Sends nick as "keyword" with explicit paging. StoreRepository fixes the size at 20.
     */
    @GET("terra/v2/user/search")
    Observable<ApiResponse<List<FlowUser>>> searchUsers(@Query("keyword") String nick, @Query("page") int page, @Query("size") int size);

    /**
     * Each map entry becomes a query parameter. StoreRepository puts only a comma-joined "ids"
     * value here.
     */
    @GET("terra/v2/store/search")
    Observable<ApiResponse<List<BoothInfo>>> searchStores(@QueryMap HashMap<String, Object> map);

    @POST("terra/v2/store/manager")
    Observable<ApiResponse<Object>> updateManagers(@Body Map map);

    @GET("terra/v2/store/statistics")
    Observable<ApiResponse<FlowReport>> getStatistics(@QueryMap HashMap<String, Object> map);

    @GET("terra/v2/store/flow/statistics")
    Observable<ApiResponse<FlowReport>> getFlowStatistics(@QueryMap HashMap<String, Object> map);

    /**
     * Takes the same kind of map as getStatistics, but sends it as a JSON POST body instead of
     * query parameters.
     */
    @POST("terra/v2/store/statisticsApp")
    Observable<ApiResponse<FlowReport>> getStatisticsApp(@Body HashMap<String, Object> map);

    @GET("terra/v2/store/analysis")
    Observable<ApiResponse<FlowReport>> getAnalysis(@QueryMap HashMap<String, Object> map);

    @GET("terra/v2/store/attentions")
    Observable<ApiResponse<List<CustomerProfile>>> getAttentions(@QueryMap HashMap<String, Object> map);

    /**
     * hasHeatmap is a boxed Integer, so passing null makes Retrofit leave the parameter out
     * entirely.
     */
    @GET("terra/v2/store/devices")
    Observable<ApiResponse<List<CameraDevice>>> getDevices(@Query("id") int storeId, @Query("hasHeatmap") Integer hasHeatmap);

    @GET("terra/v2/store/durations")
    Observable<ApiResponse<List<CustomerProfile>>> getDurations(@QueryMap HashMap<String, Object> map);

    @GET("terra/v2/store/heatmaps")
    Observable<ApiResponse<CameraDevice>> getHeatmaps(@QueryMap HashMap<String, Object> map);

    @GET("terra/v2/store/list")
    Observable<ApiResponse<BaseListResultModel<BoothInfo>>> listStores(@Query("keyword") String name, @Query("page") int page, @Query("size") int size);

    /**
     * The whole PageQuery object is serialized as the request body.
     */
    @POST("terra/v2/store/rank")
    Observable<ApiResponse<BaseListResultModel<StoreFlowStats>>> rankStores(@Body PageQuery map);

}
