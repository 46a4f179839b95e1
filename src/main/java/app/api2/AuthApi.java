/*
 * Declares the authentication, registration, tenant-selection and account endpoints as a Retrofit
 * interface. Each method returns an RxJava Observable wrapping ApiResponse, and the request is
 * only sent when that Observable is subscribed. Paths are relative, so they resolve against the
 * base URL of the Retrofit instance that creates the service. Two request styles are mixed:
 * methods marked FormUrlEncoded send form fields, and methods taking a Body send the map or model
 * through the Retrofit converter. Callers must build each argument in the shape its method
 * expects.
 */
package app.api2;

import com.norvitor.common.model.CommonListItemModel;
import com.norvitor.common.model.IndustryListModel;
import com.norvitor.common.model.RegisterTrialModel;
import com.norvitor.common.model.TenantShareConfigResponse;
import com.norvitor.maintab.model.AuthUpdateBodyModel;
import com.norvitor.maintab.model.BaseListResultModel;
import com.norvitor.maintab.model.ChooseEnterpriseModel;
import com.norvitor.maintab.model.OauthUserModel;
import com.norvitor.maintab.model.UserBriefInfoModel;
import com.norvitor.maintab.model.UserModel;
import com.norvitor.maintab.model.VersionModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import common.net.ApiResponse;

public interface AuthApi {
    /**
     * The raw Map body goes to the converter as it is, so the caller must supply the key names the
     * server expects; nothing here checks them.
     */
    @POST("terra/v2/auth/login")
    Observable<ApiResponse<UserModel>> login(@Body Map bodyMap);

    /**
     * Each FieldMap entry becomes one form field, and Retrofit rejects a null key or value in the
     * map with an exception.
     */
    @POST("v1/auth/login/fast")
    @FormUrlEncoded
    Observable<ApiResponse<OauthUserModel>> loginFast(@FieldMap Map<String, Object> bodyMap);

    @GET("v1/industries/index")
    Observable<ApiResponse<List<CommonListItemModel>>> getIndustries();

    /**
     * Every entry of the map is added as a query parameter, so an empty map sends the path with no
     * query string.
     */
    @GET("terra/versions/info")
    Observable<ApiResponse<VersionModel>> getVersionInfo(@QueryMap HashMap<String, Object> bodyMap);

    @POST("terra/v2/mobile/device/bind")
    Observable<ApiResponse<Object>> bindDevice(@Body HashMap<String, Object> bodyMap);

    /**
     * Both values are written with toString, so usage goes out as its decimal number beside the
     * mobile field.
     */
    @POST("v1/auth/code/send")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> sendAuthCode(@Field("mobile") String mobile, @Field("usage") int usage);

    /**
     * perPage is a String and page is an int; Retrofit writes both with toString, so "20" and 1
     * give per_page=20&page=1.
     */
    @GET("v1/brands/search")
    Observable<ApiResponse<BaseListResultModel<CommonListItemModel>>> searchBrands(@Query("keyword") String keyword, @Query("per_page") String perPage, @Query("page") int page);

    @GET("terra/v2/auth/logout")
    Observable<ApiResponse<Object>> logout();

    @POST("v1/popups/store")
    Observable<ApiResponse<Object>> storePopup(@Body AuthUpdateBodyModel bodyModel);

    @POST("v1/auth/name")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> updateName(@Field("name") String name);

        @GET("terra/v2/auth/register/trial/status")
        Observable<ApiResponse<RegisterTrialModel>> getTrialStatus();

    @POST("v1/auth/mobile/register")
    @FormUrlEncoded
    Observable<ApiResponse<UserModel>> registerByMobile(@Field("mobile") String mobile, @Field("code") String code, @Field("channel") int channel);

    /**
     * The payload is a map from string keys to share settings, so the caller can look up one
     * config per key.
     */
    @GET("terra/v2/tenant/share")
    Observable<ApiResponse<Map<String, TenantShareConfigResponse>>> getTenantShareConfig();

    @GET("terra/v2/tenant/check")
    Observable<ApiResponse<Map<String, Boolean>>> checkTenant();

    @POST("v1/brands/store")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> createBrand(@Field("name") String name);

    @GET("v1/popups/show")
    Observable<ApiResponse<UserModel>> getPopup();

    @POST("terra/v2/auth/register/trial")
    Observable<ApiResponse<UserModel>> registerTrial(@Body Map bodyMap);

    @POST("terra/v2/common/selection/tree")
    Observable<ApiResponse<List<IndustryListModel>>> getSelectionTree(@Body Map bodyMap);

    @GET("terra/v2/user/brief/info")
    Observable<ApiResponse<UserBriefInfoModel>> getUserBriefInfo();

    @POST("terra/v2/user/resetPassword")
    Observable<ApiResponse<Object>> resetPassword(@Body Map bodyMap);

    /**
     * Retrofit leaves out any Field whose value is null, so a null email drops that field from the
     * form.
     */
    @POST("v1/auth/register")
    @FormUrlEncoded
    Observable<ApiResponse<UserModel>> register(@Field("mobile") String mobile, @Field("password") String password, @Field("code") String code, @Field("email") String email, @Field("channel") int channel);

    @POST("v1/auth/update")
    Observable<ApiResponse<Object>> updateAuth(@Body AuthUpdateBodyModel bodyModel);

    @POST("terra/v2/auth/tenant/choose")
    Observable<ApiResponse<UserModel>> chooseTenant(@Body Map bodyMap);

    @POST("terra/v2/auth/reset")
    Observable<ApiResponse<Object>> resetAuth(@Body Map bodyMap);


    @POST("terra/v2/auth/send/code")
    Observable<ApiResponse<Object>> sendCode(@Body Map bodyMap);

    @GET("terra/v2/auth/tenant/list")
    Observable<ApiResponse<List<ChooseEnterpriseModel>>> getTenantList();

    @POST("terra/v2/auth/sendVoiceCode")
    Observable<ApiResponse<Object>> sendVoiceCode(@Body Map bodyMap);

    @GET("terra/v2/user/currentUser")
    Observable<ApiResponse<UserModel>> getCurrentUser();

    @POST("terra/v2/user/updateEmail")
    Observable<ApiResponse<Object>> updateEmail(@Body Map bodyMap);
}
