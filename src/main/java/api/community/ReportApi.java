package api.community;

import com.norvitor.community.model.CommunityReportAroundInfoModel;
import com.norvitor.community.model.CommunityReportBasicFloorModel;
import com.norvitor.community.model.CommunityReportBasicFlowAroundModel;
import com.norvitor.community.model.CommunityReportBasicFlowAroundSourceModel;
import com.norvitor.community.model.CommunityReportBasicInfoModel;
import com.norvitor.community.model.CommunityReportBasicPoiFlowModel;
import com.norvitor.community.model.CommunityReportCaseReviewModel;
import com.norvitor.community.model.CommunityReportCityModel;
import com.norvitor.community.model.CommunityReportInfoModel;
import com.norvitor.community.model.CommunityReportStoreModel;
import com.norvitor.community.model.ReportInsightFacilityModel;

import common.net.ApiResponse;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 研报模块api
 */

public interface ReportApi {

    //获取研报信息
    @GET("v1/evaluations/info")
    Observable<ApiResponse<CommunityReportInfoModel>> getReportInfo(@Query("id") int id);

    //楼层信息
    @GET("v1/evaluations/floors")
    Observable<ApiResponse<LinkedHashMap<String, List<CommunityReportBasicFloorModel>>>> getReportFloors(@Query("id") int id);

    //场所周边流量
    @GET("v1/evaluations/flow/around")
    Observable<ApiResponse<CommunityReportBasicFlowAroundModel>> getReportFlowAround(@Query("id") int id);

    //周边信息
    @GET("v1/evaluations/around")
    Observable<ApiResponse<CommunityReportAroundInfoModel>> getReportAround(@Query("id") int id);

    //洞察报告来源
    @GET("v1/insight_reports/source")
    Observable<ApiResponse<CommunityReportBasicFlowAroundSourceModel>> getReportSource(@Query("id") int id);

    //场所配套设施列表
    @GET("v1/insight_reports/supports")
    Observable<ApiResponse<List<ReportInsightFacilityModel>>> getReportSupports(@Query("id") int id,
                                                                @Query("type") String type,
                                                                @Query("page") int page,
                                                                @Query("per_page") int per_page);

    //报告分享
    @FormUrlEncoded
    @POST("v1/evaluations/share")
    Observable<ApiResponse<CommunityReportInfoModel>> shareReport(@Field("id") int id);

    //研报图片
    @GET("v1/evaluations/photos")
    Observable<ApiResponse<List<String>>> getReportPhotos(@Query("id") int id);

    //门店分析
    @FormUrlEncoded
    @POST("v1/evaluations/store")
    Observable<ApiResponse<CommunityReportStoreModel>> getReportStore(@Field("place_id") int place_id,
                                                                      @Field("type") int type);

    //案例点评
    @GET("v1/evaluations/case")
    Observable<ApiResponse<CommunityReportCaseReviewModel>> getReportCase(@Query("id") int id);

    //场所信息
    @GET("v1/evaluations/base")
    Observable<ApiResponse<CommunityReportBasicInfoModel>> getReportBasic(@Query("id") int id);

    //场所城市信息
    @GET("v1/evaluations/city")
    Observable<ApiResponse<CommunityReportCityModel>> getReportCity(@Query("id") int id);

    //场所价格
    @GET("v1/places/evaluation/price")
    Observable<ApiResponse<String>> getPlacePrice(@Query("id") int id, @Query("type") int type);

    //报告邮件发送
    @FormUrlEncoded
    @POST("v1/evaluations/mail")
    Observable<ApiResponse<Object>> sendReportMail(@Field("id") int id, @Field("email") String email);

    //研报周边POI
    @GET("v1/evaluations/flow/poi")
    Observable<ApiResponse<CommunityReportBasicPoiFlowModel>> getReportPoiFlow(@Query("id") int id);

    //研报流量来源
    @GET("v1/evaluations/source")
    Observable<ApiResponse<CommunityReportBasicFlowAroundSourceModel>> getReportFlowSource(@Query("id") int id);


}
