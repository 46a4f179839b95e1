/*
 * Declares Retrofit calls for city options, the demand list, demand selections and demand
 * templates, each returning an Observable of the wrapped ApiResponse.
 */
package app.api2;

import common.net.ApiResponse;

import com.norvitor.common.model.CommonSelectionsModel;
import com.norvitor.maintab.model.BaseListResultModel;
import com.norvitor.maintab.model.DemandModel;
import com.norvitor.maintab.model.DemandTemplateModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.QueryMap;

public interface DemandApi {

    @GET("v1/cities/index")
    Observable<ApiResponse<CommonSelectionsModel>> fetchCities();

    /**
     * Only this call also sends a string in a request header named BaseUrl; DemandRepository fills
     * it with EnvironmentConfig.BASE_PRS_API_URL.
     */
    @GET("api/v1/demands/index")
    Observable<ApiResponse<BaseListResultModel<DemandModel>>> fetchDemands(@Header("BaseUrl") String fragmentBase, @QueryMap Map<String, Object> params);

    /*选项值*/
    @GET("v1/demands/selections")
    Observable<ApiResponse<CommonSelectionsModel>> fetchSelections();

    /*需求模板列表*/
    @GET("v1/demands/templates")
    Observable<ApiResponse<BaseListResultModel<DemandTemplateModel>>> fetchTemplates(@QueryMap Map<String, Object> params);
}
