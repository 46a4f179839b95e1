/*
 * Declares the main-tab Retrofit endpoints for permissions, approvals, task counts, tenant data,
 * menus, city lookup, home data and template sending. Two calls post a body map, one posts a form
 * field, and only fetchHomeDemands carries headers.
 */
package app.api2;

import common.net.ApiResponse;

import com.norvitor.common.model.CommonSelectionsModel;
import com.norvitor.common.model.UserMenuModel;
import com.norvitor.maintab.model.DemandModel;
import com.norvitor.maintab.model.HomeIndexModel;
import com.norvitor.maintab.model.IndemnityModel;
import com.norvitor.maintab.model.PermissionsModel;
import com.norvitor.maintab.model.TenantInfoModel;
import com.norvitor.maintab.model.WorkTaskListModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MainApi {
    /*开通流程：获取权限*/
    @GET("v1/enterprises/flow/has_permission")
    Observable<ApiResponse<Object>> fetchFlowPermission();

    /*获取审批列表*/
    @GET("v1/approval/list")
    Observable<ApiResponse<List<WorkTaskListModel>>> fetchApprovals(@Query("type") int type);

    /*获取审批上级处理数量*/
    @POST("terra/v2/expandShop/approval/approverDealCount")
    Observable<ApiResponse<Integer>> countApproverDeals(@Body Map params);

    /*获取权限列表*/
    @GET("v2/permission/list")
    Observable<ApiResponse<List<PermissionsModel>>> fetchPermissions();

    /*拓商待办各种数量*/
    @POST("terra/v2/expandShop/task/count")
    Observable<ApiResponse<WorkTaskListModel>> countExpandShopTasks(@Body Map params);

    /*租户信息*/
    @GET("terra/v2/tenant/info")
    Observable<ApiResponse<TenantInfoModel>> fetchTenantInfo();

    /*获取菜单列表*/
    @GET("terra/v2/user/fastCreate/menus")
    Observable<ApiResponse<List<UserMenuModel>>> fetchFastCreateMenus();

    /*获取地图菜单列表*/
    @GET("terra/v2/user/bottom/menus")
    Observable<ApiResponse<List<UserMenuModel>>> fetchBottomMenus();

    /*获取首页建议地理位置*/
    @GET("v1/cities/located")
    Observable<ApiResponse<CommonSelectionsModel>> fetchLocatedCity();

    /*获取城市列表*/
    @GET("terra/v2/city/list")
    Observable<ApiResponse<CommonSelectionsModel>> fetchCityList();

    /*获取建议地理位置*/
    @GET("terra/v2/city/located")
    Observable<ApiResponse<CommonSelectionsModel>> fetchTerraLocatedCity();

    /*理赔数量*/
    @GET("v1/after_sales/indemnity")
    Observable<ApiResponse<IndemnityModel>> fetchIndemnity();

    /*首页租客需求*/
    @GET("api/v1/home_demands")
    Observable<ApiResponse<List<DemandModel>>> fetchHomeDemands(@Header("BaseUrl") String baseUrl, @Header("client") String client, @Query("enterprise_id") Integer enterprise_id);

    /*首页接口*/
    @GET("v1/home/index")
    Observable<ApiResponse<HomeIndexModel>> fetchHomeIndex(@Query("city_id") int city_id);

    /**
     * Sends platform as a query parameter; MainRepository passes android and hands back the
     * untyped Object response.
     */
    @GET("v1/versions/reviewing")
    Observable<ApiResponse<Object>> fetchReviewingVersion(@Query("platform") String platform);

    @FormUrlEncoded
    @POST("v1/auth/template/send")
    Observable<ApiResponse<Object>> sendAuthTemplate(@Field("email") String email);
}
