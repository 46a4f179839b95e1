/*
 * Backs the home screen with fourteen lazily created LiveData holders and load methods that each
 * hand one holder to AppDataLoader, which delivers the results through it. Several holders are
 * shared targets: the four city loads all feed cityData, and both task loads feed taskApproval, so
 * an observer cannot tell from the holder alone which request produced a value. Some calls pass
 * null or no holder at all, so their outcome is not visible through this class. Setters replace
 * holders, and after that only observers attached to the new instance receive later results.
 */
package com.norvitor.maintab.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.model.CommonSelectionsModel;
import com.norvitor.common.model.HomePopupModel;
import com.norvitor.common.model.UserMenuModel;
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

public class HomeViewModel extends ViewModel {
    private MutableLiveData<NewBaseViewModel<VersionModel>> version;
    private MutableLiveData<NewBaseViewModel<IndemnityModel>> indemnity;
    private MutableLiveData<NewBaseViewModel<List<HomeCommunityModel>>> homeCase;
    private MutableLiveData<NewBaseViewModel<HomeIndexModel>> communityBanner;
    private MutableLiveData<NewBaseViewModel<List<DemandModel>>> homeDemand;
    private MutableLiveData<NewBaseViewModel<Boolean>> permission;
    private MutableLiveData<NewBaseViewModel<HomePopupModel>> popup;
    private MutableLiveData<NewBaseViewModel<CommonSelectionsModel>> cityData;
    private MutableLiveData<NewBaseViewModel<Boolean>> sendAuthority;
    private MutableLiveData<NewBaseViewModel<List<WorkTaskListModel>>> taskApproval;
    private MutableLiveData<NewBaseViewModel<Integer>> pendingCount;
    private MutableLiveData<NewBaseViewModel<Boolean>> flowPermission;
    private MutableLiveData<NewBaseViewModel<List<UserMenuModel>>> userMenu;
    private MutableLiveData<NewBaseViewModel<TenantInfoModel>> tenantInfo;
    /**
     * Neither this call nor loadHomeExtras passes a holder, so no result from either reaches
     * observers of this view model.
     */
    public void reportPushToken() {
        AppDataLoader.reportPushToken();
    }

    public void loadHomeExtras() {
        AppDataLoader.syncSwitchState();
    }

    /**
     * Posts into the same taskApproval holder as loadTaskApproval. The int is passed unchecked as
     * the loader's second argument.
     */
    public void loadPendingTasks(int data){
        AppDataLoader.loadWorkTasks(getTaskApproval(),data);
    }

    /**
     * Shares taskApproval with loadPendingTasks, so when both run, observers see whichever value
     * was posted last.
     */
    public void loadTaskApproval(int type) {
        AppDataLoader.loadWorkTaskCounts(getTaskApproval(), type);
    }

        /**
         * The search map is forwarded as given, and results land in homeCase.
         */
        public void loadHomeCommunity(Map<String, Object> searchMap) {
        AppDataLoader.loadHomeCommunities(getHomeCase(), searchMap);
    }

    /**
     * Leaves every holder and its current value untouched.
     */
    public void reset() {
    }

    public MutableLiveData<NewBaseViewModel<CommonSelectionsModel>> getCityData() {
        if (cityData == null) {
            cityData = new MutableLiveData<>();
        }
        return cityData;
    }

    /**
     * loadCityData, loadCityOptions, loadCityDetails and loadCityNames each use a different
     * AppDataLoader call, but all post into this single cityData holder, so observers see the
     * latest result of whichever one ran.
     */
    public void loadCityData() {
        AppDataLoader.loadCities(getCityData());
    }

    public void loadCityOptions() {
        AppDataLoader.loadCityList(getCityData());
    }

    public void loadCityDetails(){
        AppDataLoader.loadCitiesWithHot(getCityData());
    }

    /**
     * Passes null rather than the userMenu holder, so nothing from this call reaches observers of
     * getUserMenu.
     */
    public void loadCityDefaults() {
        AppDataLoader.loadUserMenus(null);
    }

    public MutableLiveData<NewBaseViewModel<Boolean>> getFlowPermission() {
        if (flowPermission == null) {
            flowPermission = new MutableLiveData<>();
        }
        return flowPermission;
    }

    /**
     * Fills flowPermission, not pendingCount; the pending count itself comes from
     * loadPendingBadge.
     */
    public void loadPendingCount() {
        AppDataLoader.loadHasPermission(getFlowPermission());
    }

    public MutableLiveData<NewBaseViewModel<IndemnityModel>> getIndemnity() {
        if (indemnity == null) {
            indemnity = new MutableLiveData<>();
        }
        return indemnity;
    }

    public void loadIndemnity() {
        AppDataLoader.loadIndemnity(getIndemnity());
    }

    public MutableLiveData<NewBaseViewModel<List<HomeCommunityModel>>> getHomeCase() {
        if (homeCase == null) {
            homeCase = new MutableLiveData<>();
        }
        return homeCase;
    }

    public MutableLiveData<NewBaseViewModel<HomeIndexModel>> getCommunityBanner() {
        if (communityBanner == null) {
            communityBanner = new MutableLiveData<>();
        }
        return communityBanner;
    }

    public void loadHomeDemand() {
        AppDataLoader.loadDemands(getHomeDemand());
    }

    public MutableLiveData<NewBaseViewModel<List<DemandModel>>> getHomeDemand() {
        if (homeDemand == null) {
            homeDemand = new MutableLiveData<>();
        }
        return homeDemand;
    }

    /**
     * The city id goes to the loader unchanged, and the result goes to communityBanner.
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

    public MutableLiveData<NewBaseViewModel<Integer>> getPendingCount() {
        if (pendingCount == null) {
            pendingCount = new MutableLiveData<>();
        }
        return pendingCount;
    }

    public MutableLiveData<NewBaseViewModel<Boolean>> getPermission() {
        if (permission == null) {
            permission = new MutableLiveData<>();
        }
        return permission;
    }

    public MutableLiveData<NewBaseViewModel<HomePopupModel>> getPopup() {
        if (popup == null) {
            popup = new MutableLiveData<>();
        }
        return popup;
    }

    public MutableLiveData<NewBaseViewModel<Boolean>> getSendAuthority() {
        if (sendAuthority == null) {
            sendAuthority = new MutableLiveData<>();
        }
        return sendAuthority;
    }

    //版本更新相关
    public MutableLiveData<NewBaseViewModel<VersionModel>> getVersion() {
        if (version == null) {
            version = new MutableLiveData<>();
        }
        return version;
    }

    /**
     * Result lands in version.
     */
    public void loadVersion() {
        AppDataLoader.loadAppVersion(getVersion());
    }

    /**
     * The email string is forwarded unchanged, and the verdict lands in sendAuthority.
     */
    public void checkSendAuthority(String email) {
        AppDataLoader.verifyEmail(email, getSendAuthority());
    }

    //    获取待审批结果
    public MutableLiveData<NewBaseViewModel<List<WorkTaskListModel>>> getTaskApproval() {
        if (taskApproval == null) {
            taskApproval = new MutableLiveData<>();
        }
        return taskApproval;
    }
    public MutableLiveData<NewBaseViewModel<List<UserMenuModel>>> getUserMenu() {
        if (userMenu == null) {
            userMenu = new MutableLiveData<>();
        }
        return userMenu;
    }
    //切换
    public void switchTenant(boolean isJump) {
        // Passes null as the holder along with the jump flag, so the outcome of the switch is not
        // delivered through this view model.
        AppDataLoader.loadMenusAndNavigate(null,isJump);
    }
    public MutableLiveData<NewBaseViewModel<TenantInfoModel>> getTenantInfo() {
        if (tenantInfo == null) {
            tenantInfo = new MutableLiveData<>();
        }
        return tenantInfo;
    }
    //租户信息
    public void loadTenantInfo() {
        // Result lands in tenantInfo.
        AppDataLoader.loadTenantInfo(getTenantInfo());
    }

    /**
     * Each setter from here on swaps in a holder supplied by the caller. Observers registered on
     * the replaced instance stop receiving updates, and passing null makes the next getter call
     * create a fresh, empty holder.
     */
    public void setCityData(MutableLiveData<NewBaseViewModel<CommonSelectionsModel>> cityData) {
        this.cityData = cityData;
    }

    public void setFlowPermission(MutableLiveData<NewBaseViewModel<Boolean>> flowPermission) {
        this.flowPermission = flowPermission;
    }

    public void setHomeCase(MutableLiveData<NewBaseViewModel<List<HomeCommunityModel>>> homeCase) {
        this.homeCase = homeCase;
    }

    public void setCommunityBanner(MutableLiveData<NewBaseViewModel<HomeIndexModel>> communityBanner) {
        this.communityBanner = communityBanner;
    }

    public void setHomeDemand(MutableLiveData<NewBaseViewModel<List<DemandModel>>> homeDemand) {
        this.homeDemand = homeDemand;
    }

    public void setIndemnity(MutableLiveData<NewBaseViewModel<IndemnityModel>> indemnity) {
        this.indemnity = indemnity;
    }

    public void setPendingCount(MutableLiveData<NewBaseViewModel<Integer>> pendingCount) {
        this.pendingCount = pendingCount;
    }

    public void setPermission(MutableLiveData<NewBaseViewModel<Boolean>> permission) {
        this.permission = permission;
    }

    public void setPopup(MutableLiveData<NewBaseViewModel<HomePopupModel>> popup) {
        this.popup = popup;
    }

    public void setSendAuthority(MutableLiveData<NewBaseViewModel<Boolean>> sendAuthority) {
        this.sendAuthority = sendAuthority;
    }

    public void setTaskApproval(MutableLiveData<NewBaseViewModel<List<WorkTaskListModel>>> taskApproval) {
        this.taskApproval = taskApproval;
    }

    public void setTenantInfo(MutableLiveData<NewBaseViewModel<TenantInfoModel>> tenantInfo) {
        this.tenantInfo = tenantInfo;
    }

    public void setUserMenu(MutableLiveData<NewBaseViewModel<List<UserMenuModel>>> userMenu) {
        this.userMenu = userMenu;
    }

    public void setVersion(MutableLiveData<NewBaseViewModel<VersionModel>> version) {
        this.version = version;
    }
}
