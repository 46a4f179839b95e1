/*
 * Declares the HTTP endpoints for places, cities, topics, search words and device video URLs as
 * Retrofit methods; CommunityRepository builds an implementation through RetrofitProvider and
 * forwards its calls to it. Each method returns an RxJava Observable of ApiResponse holding the
 * decoded body. With Retrofit's RxJava adapter, the request goes out when that Observable is
 * subscribed, not when the method is called. Paths have no leading slash, so Retrofit resolves
 * them under the base URL's path. v1 paths take snake_case parameters such as city_id, terra/v2
 * paths take camelCase ones such as cityId, and several data sets have a method in each family.
 */
package api.community;

import com.alibaba.fastjson.JSONObject;
import com.norvitor.common.base.BaseListResultModel;
import com.norvitor.common.model.CommonItemModel;
import com.norvitor.common.model.CommonSelectionsModel;
import com.norvitor.common.model.CommunitySearchHotModel;
import com.norvitor.common.model.CommunityVideoUrlModel;
import com.norvitor.common.model.PlaceCategoryPropertyRequestModel;
import com.norvitor.common.model.PlaceCategoryPropertyResponseModel;
import com.norvitor.common.model.PlaceListRequestModel;
import com.norvitor.common.model.ScreenListModel;
import com.norvitor.community.model.CommunityInfoModel;
import com.norvitor.community.model.CommunityModel;
import com.norvitor.community.model.PlaceFloorItemModel;
import com.norvitor.community.model.PlaceInfoModel;
import com.norvitor.community.model.PlaceListItemModel;
import com.norvitor.community.model.PlaceSpotFloorModel;
import com.norvitor.community.model.TopicModel;
import com.norvitor.community.model.TrafficModel;

import common.net.ApiResponse;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Each return type states how the response JSON is decoded; for example, getSpotFloors expects an
 * object whose values are lists, and LinkedHashMap keeps its keys in insertion order.
 */
public interface CommunityApi {

    /**
     * Unlike the other methods, this one carries fixed headers, a BaseUrl header and an
     * Access-Token header. The JSON object is serialized by the configured converter as the
     * request body. The result is typed as Object, so callers read its fields themselves.
     */
    @Headers({"BaseUrl:https://api-ivm.myhuaweicloud.com",
             "Access-Token:ACCESS_TOKEN_PLACEHOLDER"})
    @POST("v1/USER_ID_PLACEHOLDER/devices/channels/cloud-live/url")
    Observable<ApiResponse<Object>> getCloudLiveUrl(@Body JSONObject jsonObject);

    /**
     * Each map entry becomes one query parameter, so callers decide the filter names;
     * searchPlacesFast and countPlaces take their maps the same way.
     */
    @GET("v1/places/index")
    Observable<ApiResponse<BaseListResultModel<CommunityModel>>> listPlaces(@QueryMap Map<String, Object> params);

    @GET("v1/places/search/fast")
    Observable<ApiResponse<CommunitySearchHotModel>> searchPlacesFast(@QueryMap Map<String, Object> params);

    @GET("v1/places/count")
    Observable<ApiResponse<Integer>> countPlaces(@QueryMap Map<String, Object> params);

    /**
     * 获取城市列表
     */

    @GET("v1/cities/located")
    Observable<ApiResponse<CommonSelectionsModel>> getLocatedCities();

    /**
     * Same result type as getLocatedCities but on the terra/v2 path; neither takes parameters.
     */
    @GET("terra/v2/city/located")
    Observable<ApiResponse<CommonSelectionsModel>> getLocatedCitiesV2();

    /**
     * placeSelection
     */
    @GET("v1/places/selection")
    Observable<ApiResponse<ScreenListModel>> getPlaceSelection(@Query("city_id") int city_id);

    /**
     * placeSelection
     */
    @GET("terra/v2/place/selection")
    Observable<ApiResponse<ScreenListModel>> getPlaceSelectionV2(@Query("cityId") int cityId);

    /**
     * 首页专题
     */
    @GET("v1/home/topics")
    Observable<ApiResponse<List<TopicModel>>> getHomeTopics(@Query("city_id") int city_id);

    //获取场所信息
    @GET("terra/v2/place/show")
    Observable<ApiResponse<PlaceInfoModel>> getPlaceInfo(@Query("id") Integer id);

    //获取场所详情
    @GET("v1/places/show")
    Observable<ApiResponse<CommunityInfoModel>> getCommunityInfo(@Query("id") int id);

    //楼层信息
    @GET("v1/places/floors")
    Observable<ApiResponse<Map<String, CommunityModel>>> getPlaceFloors(@Query("id") int id);

    //楼层信息
    @GET("terra/v2/place/floor")
    Observable<ApiResponse<PlaceFloorItemModel>> getPlaceFloor(@Query("poiId") String poiId);

    //查询点位信息
    @GET("terra/v2/spot/floor")
    Observable<ApiResponse<LinkedHashMap<String, List<PlaceSpotFloorModel>>>> getSpotFloors(@Query("placeId") Integer placeId);

    //场所列表
    @POST("terra/v2/place/query")
    Observable<ApiResponse<BaseListResultModel<PlaceListItemModel>>> queryPlaces(@Body PlaceListRequestModel placeListRequestModel);

    //场所列表属性
    @POST("terra/v2/place/category/property")
    Observable<ApiResponse<List<PlaceCategoryPropertyResponseModel>>> queryCategoryProperties(@Body PlaceCategoryPropertyRequestModel placeCategoryPropertyRequestModel);

    //获取周边交通
    @GET("v1/places/traffics")
    Observable<ApiResponse<TrafficModel>> getTraffic(@Query("id") int id);

    /**
     * 获取专题信息
     */
    @GET("v1/topics/show")
    Observable<ApiResponse<List<TopicModel>>> getTopics(@Query("id") int id, @Query("city_id") int city_id);

    /**
     * Unlike getTopics, which hits v1/topics/show with a city and returns a list, this hits
     * v1/topics/index with only an id and returns a single TopicModel.
     */
    @GET("v1/topics/index")
    Observable<ApiResponse<TopicModel>> getTopic(@Query("id") int id);

    /**
     * 搜索页相关
     */
    //获取热搜数据
    @GET("terra/v2/place/hotWord")
    Observable<ApiResponse<List<String>>> getHotWords();

    //获取热搜数据
    @GET("v1/search/words/hot")
    Observable<ApiResponse<CommunitySearchHotModel>> getHotSearchWords(@Query("city_id") int city_id, @Query("source") int source);

    //获取回顾视频地址
    @GET("terra/v2/device/playbackUrl")
    Observable<ApiResponse<CommunityVideoUrlModel>> getPlaybackUrl(@Query("id") String device_id, @Query("source") String source, @Query("startTime") String startTime, @Query("endTime") String endTime);

    //获取实时视频地址
    @GET("terra/v2/device/videoUrl")
    Observable<ApiResponse<CommunityVideoUrlModel>> getVideoUrl(@Query("id") String device_id, @Query("source") String source);

    /**
     * Form-encoded POST: city_id and source travel in the request body as form fields, not in the
     * URL, and the response body is left untyped.
     */
    @FormUrlEncoded
    @POST("v1/search/words/recent/destroy")
    Observable<ApiResponse<Object>> clearRecentSearchWords(
            @Field("city_id") int city_id,
            @Field("source") int source);

    /**
     * Retrofit repeats the ids[] parameter once per element, so ids 3 and 7 give ids[]=3&ids[]=7,
     * with the brackets percent-encoded by default. An empty list adds no parameter.
     */
    @GET("v1/categories/attributes/selectable")
    Observable<ApiResponse<List<CommonItemModel>>> getSelectableAttributes(@Query("ids[]") List<Integer> ids);

}
