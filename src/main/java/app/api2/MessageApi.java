package app.api2;

import com.norvitor.maintab.model.MessageHomeModel;
import com.norvitor.maintab.model.MessageModel;

import f.a.b0;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import app.network.ApiResponse;

/**
 * Retrofit endpoint definitions. Each call returns a b0 of ApiResponse, and the paths resolve
 * against the base URL that RetrofitProvider uses.
 */
public interface MessageApi {
    @GET("v1/im/group/list")
    b0<ApiResponse<List<MessageModel>>> getGroupList();

    /**
     * The group id is sent as a query parameter on a GET.
     */
    @GET("v1/im/group/hidden")
    b0<ApiResponse<Object>> getHiddenGroup(@Query("group_id") String group_id);

    @GET("terra/v2/message/home")
    b0<ApiResponse<MessageHomeModel>> getMessageHome();

    @POST("terra/v2/message/setAllRead")
    b0<ApiResponse<Object>> setAllRead(@Body Map<String, Object> bodyMap);

}
