/*
 * Forwards main-tab requests to a MainApi built by RetrofitProvider, filling in the fixed
 * arguments the endpoints need: the platform string, the BaseUrl and client headers, an optional
 * enterprise filter and empty body maps. Callers get the raw Observable back and subscribe to it
 * themselves; responses are neither cached nor transformed here.
 */
package app.api2;

import common.net.ApiResponse;
import common.net.RetrofitProvider;

import com.norvitor.common.config.EnvironmentConfig;
import com.norvitor.common.model.CommonSelectionsModel;
import com.norvitor.common.model.UserMenuModel;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.maintab.model.DemandModel;
import com.norvitor.maintab.model.HomeIndexModel;
import com.norvitor.maintab.model.IndemnityModel;
import com.norvitor.maintab.model.PermissionsModel;
import com.norvitor.maintab.model.TenantInfoModel;
import com.norvitor.maintab.model.WorkTaskListModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class MainRepository {
    /**
     * Keeps the shared instance, created when the holder is first loaded; setInstance overwrites
     * it and returns what it stored.
     */
    public static class SingletonHolder{
        private static MainRepository sInstance = new MainRepository();
        private SingletonHolder() {}
        public static MainRepository setInstance(MainRepository instance){
            sInstance = instance;
            return sInstance;
        }
        public static MainRepository getInstance(){
            return sInstance;
        }
    }

    private MainApi api;

    private MainRepository() {
        api = RetrofitProvider.getInstance().create(MainApi.class);
    }

    /**
     * When FunctionUtil.isCustomBaseUrl() returns true, each call constructs a new MainRepository
     * and stores it in the holder before returning it; otherwise the stored instance is returned
     * unchanged.
     */
    public static MainRepository getInstance() {
        if(FunctionUtil.isCustomBaseUrl())
            SingletonHolder.setInstance(new MainRepository());
        return SingletonHolder.getInstance();
    }

    /**
     * 获取是否在审核中
     *
     * @return
     */
    public Observable<ApiResponse<Object>> fetchReviewingVersion() {
        // Hard-codes android as the platform query value, so callers cannot ask about another
        // platform.
        return api.fetchReviewingVersion("android");
    }

    /**
     * 获取租户信息
     *
     * @return
     */
    public Observable<ApiResponse<TenantInfoModel>> fetchTenantInfo() {
        return api.fetchTenantInfo();
    }

    /**
     * 审批工作台，审批列表
     *
     * @param type
     * @return
     */
    public Observable<ApiResponse<List<WorkTaskListModel>>> fetchApprovals(int type) {
        // type is sent as the type query parameter exactly as given; as a primitive it is always
        // present, even as 0.
        return api.fetchApprovals(type);
    }

    /**
     * 获取城市列表
     *
     * @return
     */
    public Observable<ApiResponse<CommonSelectionsModel>> fetchCityList() {
        return api.fetchCityList();
    }

    /**
     * 获取建议定位
     *
     * @return
     */
    public Observable<ApiResponse<CommonSelectionsModel>> fetchTerraLocatedCity() {
        return api.fetchTerraLocatedCity();
    }

    /**
     * 获取菜单列表
     *
     * @return
     */
    public Observable<ApiResponse<List<UserMenuModel>>> fetchFastCreateMenus() {
        return api.fetchFastCreateMenus();
    }

    /**
     * 开通流程：获取权限
     *
     * @return
     */
    public Observable<ApiResponse<Object>> fetchFlowPermission() {
        return api.fetchFlowPermission();
    }

    /**
     * 理赔数量
     *
     * @return
     */
    public Observable<ApiResponse<IndemnityModel>> fetchIndemnity() {
        return api.fetchIndemnity();
    }

    /**
     * 首页租客需求
     *
     * @return
     */
    public Observable<ApiResponse<List<DemandModel>>> fetchHomeDemands(int enterpriseId) {
        // An enterpriseId of zero or below becomes null, so Retrofit omits enterprise_id: 0 sends
        // no filter, while 15 sends enterprise_id=15. The request also carries
        // EnvironmentConfig.BASE_PRS_API_URL in the BaseUrl header and the fixed value location in
        // the client header.
        return api.fetchHomeDemands(EnvironmentConfig.BASE_PRS_API_URL, "location", enterpriseId > 0 ? Integer.valueOf(enterpriseId) : null);
    }

    /**
     * 首页接口
     *
     * @return
     */
    public Observable<ApiResponse<HomeIndexModel>> fetchHomeIndex(int cityId) {
        // cityId passes straight through as city_id with no check, so 0 is sent as city_id=0.
        return api.fetchHomeIndex(cityId);
    }

    /**
     * 获取首页建议地址
     *
     * @return
     */
    public Observable<ApiResponse<CommonSelectionsModel>> fetchLocatedCity() {
        return api.fetchLocatedCity();
    }

    /**
     * 获取审批上级处理数量
     *
     * @return
     */
    public Observable<ApiResponse<Integer>> countApproverDeals() {
        // Takes no arguments and posts a new, empty raw HashMap as the body on each call, so the
        // request body is whatever the converter writes for an empty map.
        return api.countApproverDeals(new HashMap());
    }

    /**
     * 获取权限列表
     *
     * @return
     */
    public Observable<ApiResponse<List<PermissionsModel>>> fetchPermissions() {
        return api.fetchPermissions();
    }

    /**
     * 拓商待办各数量
     *
     * @return
     */
    public Observable<ApiResponse<WorkTaskListModel>> countExpandShopTasks() {
        // Follows the same pattern as countApproverDeals: an empty HashMap, built anew on each
        // call, is posted as the body.
        return api.countExpandShopTasks(new HashMap());
    }

    /**
     * 获取地图菜单列表
     *
     * @return
     */
    public Observable<ApiResponse<List<UserMenuModel>>> fetchBottomMenus() {
        return api.fetchBottomMenus();
    }

    /**
     * 模版发送接口
     *
     * @return
     */
    public Observable<ApiResponse<Object>> sendAuthTemplate(String email) {
        // email goes into the form field named email; Retrofit leaves a null value out of the
        // form.
        return api.sendAuthTemplate(email);
    }
}
