package app.api2;

import com.norvitor.common.model.MyInfoModel;

import f.a.b0;

import retrofit2.http.GET;

import app.network.ApiResponse;

/**
 * Retrofit endpoints for user brief info and credit status.
 */
public interface UserInfoApi {
    @GET("terra/v2/user/brief/info")
    b0<ApiResponse<MyInfoModel>> getUserBriefInfo();

    @GET("v1/credit/credit_status")
    b0<ApiResponse<MyInfoModel>> getCreditStatus();
}
