package app.data.api;

import com.norvitor.common.base.BaseListResultModel;

import app.data.model.BoothInfo;
import app.data.model.CameraDevice;
import app.data.model.CustomerProfile;
import app.data.model.FlowReport;
import app.data.model.FlowUser;
import app.data.model.PageQuery;
import app.data.model.StoreFlowStats;

import app.network.core.ApiResponse;

import f.a.b0;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Paths are relative to the base URL of the Retrofit instance that creates this interface. GET
 * methods send parameters in the query string and POST methods send them in the request body.
 */
public interface StoreApi {
    @GET("terra/v2/user/search")
    b0<ApiResponse<List<FlowUser>>> searchUsers(@Query("keyword") String nick, @Query("page") int page, @Query("size") int size);

    /**
     * Retrofit turns each map entry into a query parameter and rejects null keys or values, so
     * absent fields must be left out of the map.
     */
    @GET("terra/v2/store/search")
    b0<ApiResponse<List<BoothInfo>>> searchStores(@QueryMap HashMap<String, Object> map);

    @POST("terra/v2/store/manager")
    b0<ApiResponse<Object>> updateManagers(@Body Map map);

    @GET("terra/v2/store/statistics")
    b0<ApiResponse<FlowReport>> getStatistics(@QueryMap HashMap<String, Object> map);

    @GET("terra/v2/store/flow/statistics")
    b0<ApiResponse<FlowReport>> getFlowStatistics(@QueryMap HashMap<String, Object> map);

    @POST("terra/v2/store/statisticsApp")
    b0<ApiResponse<FlowReport>> getStatisticsApp(@Body HashMap<String, Object> map);

    @GET("terra/v2/store/analysis")
    b0<ApiResponse<FlowReport>> getAnalysis(@QueryMap HashMap<String, Object> map);

    @GET("terra/v2/store/attentions")
    b0<ApiResponse<List<CustomerProfile>>> getAttentions(@QueryMap HashMap<String, Object> map);

    @GET("terra/v2/store/devices")
    b0<ApiResponse<List<CameraDevice>>> getDevices(@Query("id") int storeId, @Query("hasHeatmap") Integer hasHeatmap);

    @GET("terra/v2/store/durations")
    b0<ApiResponse<List<CustomerProfile>>> getDurations(@QueryMap HashMap<String, Object> map);

    @GET("terra/v2/store/heatmaps")
    b0<ApiResponse<CameraDevice>> getHeatmaps(@QueryMap HashMap<String, Object> map);

    @GET("terra/v2/store/list")
    b0<ApiResponse<BaseListResultModel<BoothInfo>>> listStores(@Query("keyword") String name, @Query("page") int page, @Query("size") int size);

    @POST("terra/v2/store/rank")
    b0<ApiResponse<BaseListResultModel<StoreFlowStats>>> rankStores(@Body PageQuery map);

}
