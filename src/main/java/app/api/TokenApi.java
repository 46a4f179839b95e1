/*
 * Declares three Retrofit GET calls, each returning an ApiResponse with a string result as an
 * RxJava Observable. Each call names a base URL in a "BaseUrl" request header.
 */
package app.api;

import common.net.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface TokenApi {
    @GET("qiniu/app-token")
    @Headers("BaseUrl:https://api.vendor.example")
    Observable<ApiResponse<String>> getAppToken();
    @GET("qiniu/app-token/vendor-certs")
    @Headers("BaseUrl:https://api.vendor.example")
    Observable<ApiResponse<String>> getCertsToken();
    /**
     * This call names a different host in its BaseUrl header from the other two.
     */
    @GET("server/api/qiniu_token")
    @Headers("BaseUrl:https://ims.geo-service.example")
    Observable<ApiResponse<String>> getServerToken();
}
