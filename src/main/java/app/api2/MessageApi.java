package app.api2;

import com.norvitor.maintab.model.MessageHomeModel;
import com.norvitor.maintab.model.MessageModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import common.net.ApiResponse;

/**
 * Retrofit endpoint definitions. Each call returns an Observable of ApiResponse, and the paths resolve
 * against the base URL that RetrofitProvider uses.
 */
public interface MessageApi {
    @GET("v1/im/group/list")
    Observable<ApiResponse<List<MessageModel>>> getGroupList();

    /**
     * The group id is sent as a query parameter on a GET.
     */
    @GET("v1/im/group/hidden")
    Observable<ApiResponse<Object>> getHiddenGroup(@Query("group_id") String group_id);

    @GET("terra/v2/message/home")
    Observable<ApiResponse<MessageHomeModel>> getMessageHome();

    @POST("terra/v2/message/setAllRead")
    Observable<ApiResponse<Object>> setAllRead(@Body Map<String, Object> bodyMap);

}
