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

import f.a.b0;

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

import app.network.ApiResponse;

public interface AuthApi {
    /**
     * The raw Map is serialized by the configured converter as a JSON object body.
     */
    @POST("terra/v2/auth/login")
    b0<ApiResponse<UserModel>> login(@Body Map bodyMap);

    @POST("v1/auth/login/fast")
    @FormUrlEncoded
    b0<ApiResponse<OauthUserModel>> loginFast(@FieldMap Map<String, Object> bodyMap);

    @GET("v1/industries/index")
    b0<ApiResponse<List<CommonListItemModel>>> getIndustries();

    /**
     * Each map entry becomes a query parameter. Retrofit rejects null keys or values here as well.
     */
    @GET("terra/versions/info")
    b0<ApiResponse<VersionModel>> getVersionInfo(@QueryMap HashMap<String, Object> bodyMap);

    /**
     * The map is sent as the JSON request body.
     */
    @POST("terra/v2/mobile/device/bind")
    b0<ApiResponse<Object>> bindDevice(@Body HashMap<String, Object> bodyMap);

    @POST("v1/auth/code/send")
    @FormUrlEncoded
    b0<ApiResponse<Object>> sendAuthCode(@Field("mobile") String mobile, @Field("usage") int usage);

    /**
     * perPage is sent as a string and page as an int. Both appear as query parameters.
     */
    @GET("v1/brands/search")
    b0<ApiResponse<BaseListResultModel<CommonListItemModel>>> searchBrands(@Query("keyword") String keyword, @Query("per_page") String perPage, @Query("page") int page);

    @GET("terra/v2/auth/logout")
    b0<ApiResponse<Object>> logout();

    @POST("v1/popups/store")
    b0<ApiResponse<Object>> storePopup(@Body AuthUpdateBodyModel bodyModel);

    @POST("v1/auth/name")
    @FormUrlEncoded
    b0<ApiResponse<Object>> updateName(@Field("name") String name);

        @GET("terra/v2/auth/register/trial/status")
        b0<ApiResponse<RegisterTrialModel>> getTrialStatus();

    /**
     * The mobile number, code and channel are sent as form fields.
     */
    @POST("v1/auth/mobile/register")
    @FormUrlEncoded
    b0<ApiResponse<UserModel>> registerByMobile(@Field("mobile") String mobile, @Field("code") String code, @Field("channel") int channel);

    @GET("terra/v2/tenant/share")
    b0<ApiResponse<Map<String, TenantShareConfigResponse>>> getTenantShareConfig();

    @GET("terra/v2/tenant/check")
    b0<ApiResponse<Map<String, Boolean>>> checkTenant();

    @POST("v1/brands/store")
    @FormUrlEncoded
    b0<ApiResponse<Object>> createBrand(@Field("name") String name);

    @GET("v1/popups/show")
    b0<ApiResponse<UserModel>> getPopup();

    @POST("terra/v2/auth/register/trial")
    b0<ApiResponse<UserModel>> registerTrial(@Body Map bodyMap);

    @POST("terra/v2/common/selection/tree")
    b0<ApiResponse<List<IndustryListModel>>> getSelectionTree(@Body Map bodyMap);

    /**
     * This uses the same path as UserInfoApi.getUserBriefInfo, but parses the response into a
     * different model.
     */
    @GET("terra/v2/user/brief/info")
    b0<ApiResponse<UserBriefInfoModel>> getUserBriefInfo();

    @POST("terra/v2/user/resetPassword")
    b0<ApiResponse<Object>> resetPassword(@Body Map bodyMap);

    /**
     * All five values are sent as form fields, with channel as an int.
     */
    @POST("v1/auth/register")
    @FormUrlEncoded
    b0<ApiResponse<UserModel>> register(@Field("mobile") String mobile, @Field("password") String password, @Field("code") String code, @Field("email") String email, @Field("channel") int channel);

    @POST("v1/auth/update")
    b0<ApiResponse<Object>> updateAuth(@Body AuthUpdateBodyModel bodyModel);

    @POST("terra/v2/auth/tenant/choose")
    b0<ApiResponse<UserModel>> chooseTenant(@Body Map bodyMap);

    @POST("terra/v2/auth/reset")
    b0<ApiResponse<Object>> resetAuth(@Body Map bodyMap);


    @POST("terra/v2/auth/send/code")
    b0<ApiResponse<Object>> sendCode(@Body Map bodyMap);

    @GET("terra/v2/auth/tenant/list")
    b0<ApiResponse<List<ChooseEnterpriseModel>>> getTenantList();

    @POST("terra/v2/auth/sendVoiceCode")
    b0<ApiResponse<Object>> sendVoiceCode(@Body Map bodyMap);

    @GET("terra/v2/user/currentUser")
    b0<ApiResponse<UserModel>> getCurrentUser();

    @POST("terra/v2/user/updateEmail")
    b0<ApiResponse<Object>> updateEmail(@Body Map bodyMap);
}
