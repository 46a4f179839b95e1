/*
 * Declares the one Retrofit GET call for the case list, and sends the caller's query map as the
 * request's query parameters.
 */
package app.api2;

import common.net.ApiResponse;

import com.norvitor.maintab.model.BaseListResultModel;
import com.norvitor.maintab.model.HomeCommunityModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface CaseApi {
    @GET("v1/cases/index")
    Observable<ApiResponse<BaseListResultModel<HomeCommunityModel>>> fetchCases(@QueryMap Map<String, Object> params);
}
