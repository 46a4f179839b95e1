package com.norvitor.maintab.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norvitor.common.base.BaseResponseModel;
import com.norvitor.common.model.CommonSelectionsModel;
import com.norvitor.common.model.HomePopupModel;
import com.norvitor.common.model.UserMenuModel;
import com.norvitor.maintab.base.BaseViewModel;
import com.norvitor.maintab.model.DemandModel;
import com.norvitor.maintab.model.HomeCommunityModel;
import com.norvitor.maintab.model.HomeIndexModel;
import com.norvitor.maintab.model.IndemnityModel;
import com.norvitor.maintab.model.TenantInfoModel;
import com.norvitor.maintab.model.VersionModel;
import com.norvitor.maintab.model.WorkTaskListModel;

import account.facade.AppDataLoader;

import java.util.List;
import java.util.Map;

/**
 * Each LiveData is created on first get and kept until its setter replaces it. Observers on a
 * replaced instance stop getting values.
 */
public class HomeViewModel extends ViewModel {
    private MutableLiveData<BaseViewModel<VersionModel>> version;
    private MutableLiveData<BaseViewModel<IndemnityModel>> indemnity;
    private MutableLiveData<BaseViewModel<List<HomeCommunityModel>>> homeCase;
    private MutableLiveData<BaseViewModel<HomeIndexModel>> communityBanner;
    private MutableLiveData<BaseViewModel<List<DemandModel>>> homeDemand;
    private MutableLiveData<BaseViewModel<Boolean>> permission;
    private MutableLiveData<BaseResponseModel<HomePopupModel>> popup;
    private MutableLiveData<BaseViewModel<CommonSelectionsModel>> cityData;
    private MutableLiveData<BaseViewModel<Boolean>> sendAuthority;
    private MutableLiveData<BaseViewModel<List<WorkTaskListModel>>> taskApproval;
    private MutableLiveData<BaseViewModel<Integer>> pendingCount;
    private MutableLiveData<BaseViewModel<Boolean>> flowPermission;
    private MutableLiveData<BaseViewModel<List<UserMenuModel>>> userMenu;
    private MutableLiveData<BaseViewModel<TenantInfoModel>> tenantInfo;
    /**
     * Only reports the push token; it fills no LiveData.
     */
    public void loadHomeData() {
        AppDataLoader.reportPushToken();
    }

    /**
     * Starts a switch-state sync and fills no LiveData.
     */
    public void loadHomeExtras() {
        AppDataLoader.syncSwitchState();
    }

    /**
     * Shares taskApproval with loadTaskApproval, so whichever response arrives last is what
     * observers see.
     */
    public void loadPendingTasks(int data){
        AppDataLoader.loadWorkTasks(getTaskApproval(),data);
    }

    public void loadTaskApproval(int type) {
        AppDataLoader.loadApprovalTasks(getTaskApproval(), type);
    }

        public void loadHomeCommunity(Map<String, Object> searchMap) {
        AppDataLoader.loadHomeCommunities(getHomeCase(), searchMap);
    }

    public void reset() {
    }

    /**
     * Four loaders write here: loadCityData, loadCityOptions, loadCityDetails and loadCityNames.
     * The last response overwrites the others.
     */
    public MutableLiveData<BaseViewModel<CommonSelectionsModel>> getCityData() {
        if (cityData == null) {
            cityData = new MutableLiveData<>();
        }
        return cityData;
    }

    public void loadCityData() {
        AppDataLoader.loadCities(getCityData());
    }

    public void loadCityOptions() {
        AppDataLoader.loadCityList(getCityData());
    }

    public void loadCityDetails(){
        AppDataLoader.loadCitiesWithHot(getCityData());
    }

    public void loadCityDefaults() {
        // Passes null rather than getUserMenu(), so userMenu gets nothing from this call and
        // cityData is not touched.
        AppDataLoader.loadUserMenus(null);
    }

    public MutableLiveData<BaseViewModel<Boolean>> getFlowPermission() {
        if (flowPermission == null) {
            flowPermission = new MutableLiveData<>();
        }
        return flowPermission;
    }

    /**
     * Fills flowPermission. The pendingCount field is filled by loadPendingBadge instead.
     */
    public void loadPendingCount() {
        AppDataLoader.loadHasPermission(getFlowPermission());
    }

    public MutableLiveData<BaseViewModel<IndemnityModel>> getIndemnity() {
        if (indemnity == null) {
            indemnity = new MutableLiveData<>();
        }
        return indemnity;
    }

    public void loadIndemnity() {
        AppDataLoader.loadIndemnity(getIndemnity());
    }

    public MutableLiveData<BaseViewModel<List<HomeCommunityModel>>> getHomeCase() {
        if (homeCase == null) {
            homeCase = new MutableLiveData<>();
        }
        return homeCase;
    }

    public MutableLiveData<BaseViewModel<HomeIndexModel>> getCommunityBanner() {
        if (communityBanner == null) {
            communityBanner = new MutableLiveData<>();
        }
        return communityBanner;
    }

    public void loadHomeDemand() {
        AppDataLoader.loadDemands(getHomeDemand());
    }

    public MutableLiveData<BaseViewModel<List<DemandModel>>> getHomeDemand() {
        if (homeDemand == null) {
            homeDemand = new MutableLiveData<>();
        }
        return homeDemand;
    }

    /**
     * cityId is handed to the loader unchanged, and the result lands in communityBanner.
     */
    public void loadCommunityBanner(int cityId) {
        AppDataLoader.loadHomeIndex(getCommunityBanner(), cityId);
    }

    public void loadCityNames() {
        AppDataLoader.loadCityOptions(getCityData());
    }

    public void loadPendingBadge() {
        AppDataLoader.loadBadgeCount(getPendingCount());
    }

    public MutableLiveData<BaseViewModel<Integer>> getPendingCount() {
        if (pendingCount == null) {
            pendingCount = new MutableLiveData<>();
        }
        return pendingCount;
    }

    public MutableLiveData<BaseViewModel<Boolean>> getPermission() {
        if (permission == null) {
            permission = new MutableLiveData<>();
        }
        return permission;
    }

    /**
     * Wrapped in BaseResponseModel, not BaseViewModel like most fields here, so observers unwrap
     * it differently.
     */
    public MutableLiveData<BaseResponseModel<HomePopupModel>> getPopup() {
        if (popup == null) {
            popup = new MutableLiveData<>();
        }
        return popup;
    }

    public MutableLiveData<BaseViewModel<Boolean>> getSendAuthority() {
        if (sendAuthority == null) {
            sendAuthority = new MutableLiveData<>();
        }
        return sendAuthority;
    }

    //版本更新相关
    public MutableLiveData<BaseViewModel<VersionModel>> getVersion() {
        if (version == null) {
            version = new MutableLiveData<>();
        }
        return version;
    }

    public void loadVersion() {
        AppDataLoader.loadAppVersion(getVersion());
    }

    /**
     * The email is passed through as given, and the result lands in sendAuthority.
     */
    public void checkSendAuthority(String email) {
        AppDataLoader.verifyEmail(email, getSendAuthority());
    }

    //    获取待审批结果
    public MutableLiveData<BaseViewModel<List<WorkTaskListModel>>> getTaskApproval() {
        if (taskApproval == null) {
            taskApproval = new MutableLiveData<>();
        }
        return taskApproval;
    }
    public MutableLiveData<BaseViewModel<List<UserMenuModel>>> getUserMenu() {
        if (userMenu == null) {
            userMenu = new MutableLiveData<>();
        }
        return userMenu;
    }
    //切换
    public void switchTenant(boolean isJump) {
        // Passes null as the target, so userMenu is not filled; isJump goes through as given.
        AppDataLoader.loadMenusAndNavigate(null,isJump);
    }
    public MutableLiveData<BaseViewModel<TenantInfoModel>> getTenantInfo() {
        if (tenantInfo == null) {
            tenantInfo = new MutableLiveData<>();
        }
        return tenantInfo;
    }
    //租户信息
    public void loadTenantInfo() {
        AppDataLoader.loadTenantInfo(getTenantInfo());
    }

    /**
     * Replacing cityData detaches observers of the old instance, and later city loads post only to
     * the new one.
     */
    public void setCityData(MutableLiveData<BaseViewModel<CommonSelectionsModel>> cityData) {
        this.cityData = cityData;
    }

    public void setFlowPermission(MutableLiveData<BaseViewModel<Boolean>> flowPermission) {
        this.flowPermission = flowPermission;
    }

    public void setHomeCase(MutableLiveData<BaseViewModel<List<HomeCommunityModel>>> homeCase) {
        this.homeCase = homeCase;
    }

    public void setCommunityBanner(MutableLiveData<BaseViewModel<HomeIndexModel>> communityBanner) {
        this.communityBanner = communityBanner;
    }

    public void setHomeDemand(MutableLiveData<BaseViewModel<List<DemandModel>>> homeDemand) {
        this.homeDemand = homeDemand;
    }

    public void setIndemnity(MutableLiveData<BaseViewModel<IndemnityModel>> indemnity) {
        this.indemnity = indemnity;
    }

    public void setPendingCount(MutableLiveData<BaseViewModel<Integer>> pendingCount) {
        this.pendingCount = pendingCount;
    }

    public void setPermission(MutableLiveData<BaseViewModel<Boolean>> permission) {
        this.permission = permission;
    }

    public void setPopup(MutableLiveData<BaseResponseModel<HomePopupModel>> popup) {
        this.popup = popup;
    }

    public void setSendAuthority(MutableLiveData<BaseViewModel<Boolean>> sendAuthority) {
        this.sendAuthority = sendAuthority;
    }

    public void setTaskApproval(MutableLiveData<BaseViewModel<List<WorkTaskListModel>>> taskApproval) {
        this.taskApproval = taskApproval;
    }

    public void setTenantInfo(MutableLiveData<BaseViewModel<TenantInfoModel>> tenantInfo) {
        this.tenantInfo = tenantInfo;
    }

    public void setUserMenu(MutableLiveData<BaseViewModel<List<UserMenuModel>>> userMenu) {
        this.userMenu = userMenu;
    }

    public void setVersion(MutableLiveData<BaseViewModel<VersionModel>> version) {
        this.version = version;
    }
}
