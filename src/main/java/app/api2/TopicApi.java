/*
 * Declares Retrofit endpoints for searching places and booths, and for creating, copying,
 * updating, showing, exporting and deleting place topics. Each returns an RxJava Observable of
 * ApiResponse that sends its request on subscription.
 */
package app.api2;

import com.norvitor.common.base.BaseListResultModel;
import com.norvitor.maintab.model.MyTopicInfoModel;
import com.norvitor.maintab.model.MyTopicModel;
import com.norvitor.maintab.model.MyTopicRequestBodyModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import common.net.ApiResponse;

public interface TopicApi {
    /**
     * QueryMap entries and the ids list both go into the query string. A List under ids[] repeats
     * the key for each element, so ids [3, 7] give ids[]=3&ids[]=7, with the brackets URL-encoded.
     */
    @GET("v1/places/search")
    Observable<ApiResponse<BaseListResultModel<MyTopicModel>>> searchPlaces(@QueryMap Map<String, Object> bodyMap, @Query("ids[]") List<Integer> ids);

    @GET("v1/booths/search")
    Observable<ApiResponse<BaseListResultModel<MyTopicModel>>> searchBooths(@QueryMap Map<String, Object> bodyMap, @Query("ids[]") List<Integer> ids);

    @FormUrlEncoded
    @POST("v1/place_topics/copy")
    Observable<ApiResponse<MyTopicInfoModel>> copyTopic(@Field("id") int id);

        @POST("v1/place_topics/create")
        Observable<ApiResponse<MyTopicInfoModel>> createTopic(@Body MyTopicRequestBodyModel bodyModel);

        /**
         * The ids list is sent as repeated ids[] form fields, one per element.
         */
        @FormUrlEncoded
        @POST("v1/place_topics/destroy")
        Observable<ApiResponse<Object>> destroyTopics(@Field("ids[]") List<Integer> ids);

        @GET("v1/place_topics/export")
        Observable<ApiResponse<Object>> exportTopic(@Query("id") int id, @Query("email") String email);

    @GET("v1/place_topics/index")
    Observable<ApiResponse<List<MyTopicModel>>> getTopicIndex();

    @GET("v1/place_topics/show")
    Observable<ApiResponse<MyTopicInfoModel>> getTopic(@Query("id") int id);

    @POST("v1/place_topics/update")
    Observable<ApiResponse<MyTopicInfoModel>> updateTopic(@Body MyTopicRequestBodyModel bodyModel);
}
