/*
 * Retrofit endpoints for the user's brief info and credit status, both parsed into MyInfoModel.
 */
package app.api2;

import com.norvitor.common.model.MyInfoModel;

import io.reactivex.Observable;

import retrofit2.http.GET;

import common.net.ApiResponse;

public interface UserInfoApi {
    @GET("terra/v2/user/brief/info")
    Observable<ApiResponse<MyInfoModel>> getUserBriefInfo();

    @GET("v1/credit/credit_status")
    Observable<ApiResponse<MyInfoModel>> getCreditStatus();
}
