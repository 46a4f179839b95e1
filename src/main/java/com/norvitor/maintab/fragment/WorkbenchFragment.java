/*
 * Runs the workbench tab of the main screen. initView binds the layout once and subscribes to
 * app-wide LiveDataStore channels. onFragmentFirstVisible registers the HomeViewModel and
 * MyInfoViewModel observers, builds the header, the two tabs and the tool grids, starts the first
 * loads and may start a location request. Every resume calls refreshData, and each user-info
 * result that comes back rebuilds the tabs, the sections and the tool lists for the current
 * tenant. A one-shot AMap location result goes through a Handler and is matched against the city
 * list from the view model, and the chosen city is saved in ConfigStore. Tool entries and their
 * clicks are gated by FunctionUtil.checkPermissionTip, and the code treats any non-empty result
 * from it as "not allowed".
 */
package com.norvitor.maintab.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.config.EnvironmentConfig;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.common.databinding.ModuleMaintabHomeTopicTabItemBinding;
import com.norvitor.common.model.CommonSelectionsModel;
import com.norvitor.common.model.MyInfoModel;
import com.norvitor.common.model.NativeParamModel;
import com.norvitor.common.model.SearchCityModel;
import com.norvitor.common.model.SetEnvironmentModel;
import com.norvitor.common.util.FunctionUtil;
import app.community.filter.LiveDataStore;
import com.norvitor.common.view.CustomDialog;
import com.norvitor.maintab.R;
import com.norvitor.maintab.activity.QueryBusinessDataMapActivity;
import com.norvitor.maintab.adapter.WorkToolAdapter;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.maintab.databinding.ModuleFragmentWorkbenchBinding;
import com.norvitor.maintab.model.TenantInfoModel;
import com.norvitor.maintab.model.VersionModel;
import com.norvitor.maintab.model.WorkTaskListModel;
import com.norvitor.maintab.model.WorkToolModel;
import com.norvitor.maintab.viewmodel.HomeViewModel;
import com.norvitor.maintab.viewmodel.MyInfoViewModel;

import app.model.Environment2;
import app.model.ProjectType;
import app.community.filter.ClickGuard;
import app.community.filter.ConfigStore;
import app.community.filter.EventTracker;
import app.community.filter.ModelConverter;
import app.util.StringUtils;
import app.community.filter.TaskExecutor;
import app.community.filter.ViewClickTracker;
import app.tracking.DeviceInfo;
import app.tracking.PageEventType;
import app.event.track.EventBuffer;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jakewharton.rxbinding2.view.RxView;
import com.norvitor.common.permissions.permission.PermissionRequest;
import com.norvitor.common.permissions.permission.PermissionCallback;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alibaba.android.arouter.launcher.ARouter;
/**
 * Relies on the LazyLoadFragment hooks: getLayoutRes supplies the layout, initView receives the
 * bound view, and the first-visible, resume and pause callbacks drive loading.
 */
public class WorkbenchFragment extends LazyLoadFragment {
    /**
     * Stays null until initView binds it, and the null check there keeps a second initView call
     * from binding again or subscribing twice.
     */
    private ModuleFragmentWorkbenchBinding binding;
    private HomeViewModel homeViewModel;
    private MyInfoViewModel myInfoViewModel;

    /**
     * City list from the view model. selectCityByName does nothing while this is null, so a
     * location result that arrives before the list is only applied once the list comes in.
     */
    private CommonSelectionsModel commonSelections;
    /**
     * Cleared at the start of every user-info delivery and then replaced by the new model. It is
     * also overwritten from the saved brief-info JSON on "save_enterprise_info". The locxx click
     * needs it non-null with a positive tenant id.
     */
    private MyInfoModel myInfo;
    /**
     * Index 0 is the first tab title and index 1 the second, in the same order the tabs are added.
     * The add-demand click looks up the title by the selected tab position.
     */
    private String[] tabTitles;
    /**
     * Holds only the most recently inflated tab item. Each new tab overwrites both fields.
     */
    private View tabItemView;
    private ModuleMaintabHomeTopicTabItemBinding tabItemBinding;
    /**
     * Kept in a field so the upgrade click listener, which is created before the dialog exists,
     * can dismiss it later.
     */
    private CustomDialog upgradeDialog;
    private DisplayMetrics screenMetrics;
    /**
     * Passed to requestMyInfo. onFragmentPause calls clear, not dispose, so pending subscriptions
     * are dropped while the container stays usable for the next resume.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private CustomDialog tipDialog;
    private CustomDialog infoDialog;
    /**
     * quickTools feed the second tab's location grid. locxxTools and expandTools both feed the
     * place-screen section shown on the first tab.
     */
    private List<WorkToolModel> quickTools, locxxTools, expandTools;
    private WorkToolAdapter quickToolAdapter, locxxToolAdapter, expandToolAdapter;

    /**
     * Default city id until loadSavedCity, a located city or a city picked through the bus
     * replaces it. Comparisons against it decide whether a city change is written.
     */
    private int cityId = Integer.parseInt("90");
    /**
     * Default display name paired with the default cityId. It is replaced together with the id.
     */
    private String cityName = "\u676d\u5dde\u5e02";
    /**
     * Empty until the location handler receives a city. selectCityByName skips matching while it
     * is empty.
     */
    private String locatedCity = "";

    /**
     * Created by initLocation and released and nulled by destroyLocation, so at most one client is
     * alive at a time.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;

    private boolean permissionRequested;
    /**
     * Permission result callback. It reacts only to request code 101, the code used by
     * requestLocationPermission, and ignores all other codes.
     */
    private PermissionCallback permissionListener = new PermissionCallback() {

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            if (requestCode == 101) {
                showToast(getResources().getString(R.string.permission_message_permission_failed));
            }
        }

        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {

            // Order matters: the GPS prompt is offered first, then the client is built and
            // started. The null check covers initLocation returning early when the client
            // constructor throws.
            if (requestCode == 101) {
                checkGpsSetting(true);
                initLocation();
                if (locationClient != null) {
                    locationClient.startLocation();
                }
            }

        }

    };

    /**
     * One listener shared by every header view. It picks its action from the clicked view's id.
     */
    public class WorkbenchClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.ll_workbench_popup) {
                // The shop URL uses ConfigStore's base URL when that is non-empty. Otherwise it is
                // chosen by which EnvironmentConfig.DOMAIN_NAME is active, and falls back to
                // POP_SHOP_DOMAIN_NAME_TE.
                StringBuffer url = new StringBuffer();
                if (ConfigStore.getInstance().getBasePoPShopWebUrl().length() > 0) {
                    url.append(ConfigStore.getInstance().getBasePoPShopWebUrl());
                } else if (EnvironmentConfig.DOMAIN_NAME.equals("https://web2b.beta.example")) {
                    url.append("https://ims.gamma.example");
                } else if (EnvironmentConfig.DOMAIN_NAME.equals("https://geoweb2b.alpha.example")) {
                    url.append("https://geoims.alpha.example");
                } else if (EnvironmentConfig.DOMAIN_NAME.equals("https://geoweb2b.delta.example")) {
                    url.append(EnvironmentConfig.POP_SHOP_DOMAIN_NAME_TE);
                } else {
                    url.append(EnvironmentConfig.POP_SHOP_DOMAIN_NAME_TE);
                }
                // Always appends "?&is_location_app=1", so a base "B" becomes
                // "B?&is_location_app=1" whatever the base already contains.
                url.append("?").append("&is_location_app=1");
                LinkConfig.startWeb(getContext(), url.toString());
            } else if (id == R.id.ll_workbench_task) {
                // Opens the task/approval screen on its tab 1 with a localized title.
                ARouter.getInstance().build("/maintab/WorkbenchTaskApprovalActivity").withInt("tab", 1).withString("title", WorkbenchFragment.this.getString(R.string.work_task_list_title)).navigation();
            } else if (id == R.id.ll_workbench_approval) {
                openApprovalList();
            } else if (id == R.id.rl_enterprise_name
                    || id == R.id.ll_workbench_title_enterprise_change
                    || id == R.id.tv_workbench_name
                    || id == R.id.tv_workbench_title
                    || id == R.id.img_workbench_enterprise_change
                    || id == R.id.img_workbench_title_enterprise_change) {
                // All enterprise name and title views lead to the login screen with the enterprise
                // list shown. CLEAR_TOP with SINGLE_TOP reuses an existing login activity in the
                // task instead of stacking a new one.
                ARouter.getInstance().build("/maintab/LoginActivity").withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).withBoolean("isShowEnterpriseList", true).navigation();
            } else if (id == R.id.ll_workbench_customer_flow) {
                // A non-empty permission tip means the flow entry is not allowed, so only a toast
                // is shown.
                if (FunctionUtil.checkPermissionTip(getActivity(), "flow:entrance", false).length() > 0) {
                    showToast(getString(R.string.work_flow_error));
                } else {
                    ARouter.getInstance().build("/flow/ModuleFlowActivityMainActivity").
                            withString("company", binding.tvWorkbenchName.getText().toString()).
                            navigation();
                }
            } else if (id == R.id.ll_work_flow_forecast_remind_click) {
                // Works only when the stored push URL contains the flow-analysis result path. The
                // known store-assistant host prefixes are stripped so that a relative path with
                // its query is left.
                String url_ = "";
                if (ConfigStore.getInstance().getUmPushUrl().indexOf("/flow-analysis/result?") != -1) {
                    url_ = ConfigStore.getInstance().getUmPushUrl().replace("https://store-assistant.beta.example", "").
                            replace("https://store-assistant.alpha.example", "").
                            replace("https://store-assistant.delta.example", "").
                            replace("https://ie-store-assistant.delta.example", "");
                }
                if (url_.length() > 0) {
                    // Splitting "/flow-analysis/result?id=5&process=1" on "?" gives two parts, and
                    // the query "id=5&process=1" is parsed. A URL with more than one "?" gives
                    // three or more parts and is not routed.
                    String[] strArr = url_.split("\\?");
                    if (strArr.length < 3) {
                        Map<String, String> param = ModelConverter.parseQueryToStringMap(strArr.length > 1 ? strArr[1] : strArr[0]);
                        // Both id and process must be present. process "1" opens the native video
                        // upload screen with id parsed as an int. Any other process value loads
                        // the stripped path as a web page.
                        if (StringUtils.isNotEmpty(param.get("id")) && StringUtils.isNotEmpty(param.get("process"))) {
                            if (StringUtils.isNotEmpty(param.get("process")) && param.get("process").equals("1")) {
                                ARouter.getInstance().build("/flow/ModuleFlowUploadVideoActivity").
                                        withInt("id", Integer.parseInt(param.get("id"))).
                                        withString("name", StringUtils.isNotEmpty(param.get("name")) ? param.get("name") : "").
                                        navigation();
                            } else {
                                LinkConfig.loadExpandShopWeb(WorkbenchFragment.this.getActivity(), url_);
                            }
                        }
                    }

                    // Once a non-empty path was handled, the banner is hidden and the stored push
                    // URL is cleared, so onFragmentFirstVisible will not show the banner for it
                    // again.
                    binding.llWorkFlowForecastRemind.setVisibility(View.GONE);
                    if (ConfigStore.getInstance().getUmPushUrl().indexOf("/flow-analysis/result?") != -1) {
                        ConfigStore.getInstance().setUmPushUrl("");
                    }
                }
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_fragment_workbench;
    }

    @Override
    public void initView(View view) {
        // Binding, view models and bus observers are set up once per fragment instance even if
        // initView runs again.
        if (this.binding == null) {
            this.binding = ModuleFragmentWorkbenchBinding.bind(view);

            // Both view models come from the base class provider with this fragment passed as
            // owner.
            homeViewModel = getFragmentViewModelProvider(this).get(HomeViewModel.class);
            myInfoViewModel = getFragmentViewModelProvider(this).get(MyInfoViewModel.class);

            observeLiveDataBus();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onFragmentFirstVisible() {
        // Must be filled before initWorkbenchViews, which creates one tab per title.
        tabTitles = new String[]{getString(R.string.work_tab_first), getString(R.string.work_tab_second)};

        // Observers are registered before the load calls below so their results are caught.
        // initWorkbenchViews creates the adapters and tabs that hideTabViews and the observers
        // then change.
        observeViewModels();
        loadSavedCity();
        initWorkbenchViews();
        hideTabViews();
        initClickListeners();

        // Starts the version check, the push token report and the city list load. Their results
        // arrive through the observers registered above.
        homeViewModel.loadVersion();
        homeViewModel.reportPushToken();
        homeViewModel.loadCityNames();
        showToast(FunctionUtil.getEnvironmentLabel());
        // Location is requested only when the install channel is not the excluded one, the
        // read-phone flag is set and the home privacy reminder value is non-zero.
        if (!ConfigStore.getInstance().getChannel().equals("yingyongbao") && ConfigStore.getInstance().getReadPhonePermission() && ConfigStore.getInstance().getHomePrivacyRemind() != 0) {
            startLocate();
        }

        setBoldTitles();
        // A pending flow-analysis push URL shows the reminder banner for 3000 ms. The banner's
        // click handler routes the URL.
        if (ConfigStore.getInstance().getUmPushUrl().indexOf("/flow-analysis/result?") != -1) {
            binding.llWorkFlowForecastRemind.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.llWorkFlowForecastRemind.setVisibility(View.GONE);
                }
            }, 3000);
        }

        //上报激活时间
        if (ConfigStore.getInstance().getAppInstallTime() - DeviceInfo.getFirstInstallTime(getContext()) != 0) {
            ConfigStore.getInstance().setAppInstallTime(DeviceInfo.getFirstInstallTime(getContext()));
            Map<String, Object> eventSensor = EventBuffer.newEventMap();
            eventSensor.put("time", DeviceInfo.getFirstInstallTime(getContext()));//时间戳
            EventTracker.trackEvent(PageEventType.INSTALL.getId(), eventSensor);
        }

        // Launch duration is reported only when both timestamps are set. For example, start 1000
        // and end 2500 report "1500". Both are then reset to 0 so the same launch is not reported
        // twice.
        if (ConfigStore.getInstance().getAppLaunchStart() > 0 && ConfigStore.getInstance().getAppLaunchEnd() > 0){
            Map<String, Object> eventSensor = EventBuffer.newEventMap();
            eventSensor.put("expendTime", String.valueOf(ConfigStore.getInstance().getAppLaunchEnd() - ConfigStore.getInstance().getAppLaunchStart()));//启动耗时
            EventTracker.trackEvent(PageEventType.LOADING.getId(), eventSensor);
            ConfigStore.getInstance().setAppLaunchStart(0L);
            ConfigStore.getInstance().setAppLaunchEnd(0L);
        }
    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
        // Drops pending user-info and other queued subscriptions while the fragment is not shown.
        if (disposables != null) {
            disposables.clear();
        }
        // While the read-phone flag is false, each pause posts a task that sets it true 20 s
        // later. onFragmentFirstVisible checks this flag before starting location.
        if (!ConfigStore.getInstance().getReadPhonePermission()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ConfigStore.getInstance().setReadPhonePermission(true);
                }
            }, 20000);
        }

    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();

        // A non-empty collapsed title means the app bar is collapsed, so the status bar uses dark
        // icons. Otherwise it uses light icons over the header image.
        if (binding.tvWorkbenchTitle.getText().length() > 0) {
            ImmersionBar.with(this).reset().statusBarDarkFont(true, 0.2f).keyboardEnable(true).init();
        } else {
            ImmersionBar.with(this).reset().statusBarDarkFont(false, 0.2f).keyboardEnable(true).init();
        }
        // Reloads badges, tenant and user info on every resume, then tells "home_refresh_msg"
        // observers to refresh as well.
        refreshData();
        LiveDataStore.getInstance().getLiveData("home_refresh_msg", Boolean.class).postValue(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the AMap client when the fragment is destroyed.
        destroyLocation();
    }

    private void onCityChanged() {
    }

    /**
     * Every observer is tied to this fragment's lifecycle through observe(this, …), so callbacks
     * stop once it is destroyed.
     */
    private void observeViewModels() {
        homeViewModel.getCityData().observe(this, new Observer<NewBaseViewModel<CommonSelectionsModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<CommonSelectionsModel> result) {
                // Stops the refresh indicator whether or not a model came back.
                binding.homeRefreshLl.finishRefresh();

                if (result.getModel() != null) {
                    // The city can be matched from two places, this callback and the location
                    // handler. Whichever of the two arrives second completes the selection.
                    commonSelections = result.getModel();
                    selectCityByName();
                }
            }
        });

        homeViewModel.getVersion().observe(this, new Observer<NewBaseViewModel<VersionModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<VersionModel> versionModelBaseViewModel) {
                if (versionModelBaseViewModel.getModel() != null) {
                    final VersionModel versionModel = versionModelBaseViewModel.getModel();

                    // The dialog is shown when versionId is above 137 or when the update is
                    // forced.
                    if ((versionModel != null && versionModel.getVersionId() > 137) ||
                            (versionModel != null && versionModel.getForceUpdate() == 1)) {
                        // The upgrade button opens the download URL in a viewer. In forced mode
                        // the dialog stays open after that, so the app cannot be used until it is
                        // updated. The close icon only dismisses.
                        View.OnClickListener listenerUpgardable = new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                int id = v.getId();
                                if (id == R.id.upgrade_version_btn) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse(versionModel.getUrl()));
                                    startActivity(intent);

                                    if (versionModel.getForceUpdate() != 1) {
                                        upgradeDialog.dismiss();
                                    }
                                } else if (id == R.id.upgrade_version_close_imgv) {
                                    upgradeDialog.dismiss();
                                }
                            }
                        };

                        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
                        // Forced mode hides the close icon, makes the dialog non-cancelable and
                        // attaches keyListener so the back key cannot close it either.
                        if (versionModel.getForceUpdate() == 1) {
                            upgradeDialog = builder.setCancelable(false).setContentView5(R.layout.app_upgrade_version).
                                    setOnClickListener2(R.id.upgrade_version_btn, listenerUpgardable).
                                    setViewVisibility(R.id.upgrade_version_close_imgv, View.GONE).
                                    setText(R.id.upgrade_version_content_tv, versionModel.getFeature()).
                                    create();

                            upgradeDialog.setOnKeyListener(keyListener);
                        } else {
                            // Optional mode wires both the upgrade button and the close icon to
                            // the same listener.
                            upgradeDialog = builder.setCancelable(false).setContentView5(R.layout.app_upgrade_version).
                                    setOnClickListener2(R.id.upgrade_version_btn, listenerUpgardable).
                                    setOnClickListener2(R.id.upgrade_version_close_imgv, listenerUpgardable).
                                    setText(R.id.upgrade_version_content_tv, versionModel.getFeature()).
                                    create();
                        }

                        FunctionUtil.removeDialogDivider(getActivity(), upgradeDialog);

                        upgradeDialog.show();
                    }
                }
            }
        });

        homeViewModel.getSendAuthority().observe(this, new Observer<NewBaseViewModel<Boolean>>() {
            @Override
            public void onChanged(NewBaseViewModel<Boolean> booleanBaseViewModel) {
                // A true model shows the success toast. A false or null model shows the error
                // message from the result.
                if (booleanBaseViewModel.getModel() != null && booleanBaseViewModel.getModel()) {
                    showToast(getString(R.string.module_home_send_email_success));
                }else {
                    showToast(booleanBaseViewModel.getErrorMsg());
                }
            }
        });

        myInfoViewModel.getMyInfoLiveData().observe(this, new Observer<NewBaseViewModel<MyInfoModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<MyInfoModel> result) {
                // Cleared first so that a failed load leaves myInfo null, which blocks the locxx
                // tool click.
                myInfo = null;
                if (result.getModel() != null) {
                    // The quick and locxx lists are rebuilt because the permission answers may
                    // differ for the newly loaded user.
                    initQuickTools();
                    initLocxxTools();
                    binding.rlEnterpriseTitle.setVisibility(View.VISIBLE);
                    binding.rlEnterpriseName.setVisibility(View.VISIBLE);
                    myInfo = result.getModel();

                    binding.tvWorkbenchName.setText(myInfo.getTenantName());
                    binding.llWorkbenchPopup.setVisibility(View.GONE);

                    binding.viewWorkbenchCustomerFlow.setVisibility(View.VISIBLE);
                    // A non-zero tenantId means enterprise mode. The tab bar and its dividers are
                    // shown the first time they are revealed, with tab 0 selected.
                    if (myInfo.getTenantId() != 0) {
                        if (binding.tabWorkbench.getVisibility() == View.GONE) {
                            binding.tabWorkbench.setVisibility(View.VISIBLE);
                            binding.viewWorkCare.setVisibility(View.VISIBLE);
                            binding.viewWordTab.setVisibility(View.VISIBLE);
                            if (binding.tabWorkbench.getSelectedTabPosition() != 0) {
                                binding.tabWorkbench.getTabAt(0).select();
                            }
                        }
                        // When the popup entry is allowed, the tab labels are scanned for the
                        // second-tab title and that tab is added only if none matches. Repeated
                        // user-info results therefore do not add duplicates.
                        if (FunctionUtil.checkPermissionTip(getActivity(), "popup:entrance", false).length() <= 0) {
                            boolean isExist = false;
                            for (int i = 0; i < binding.tabWorkbench.getTabCount(); i++) {
                                if (((ModuleMaintabHomeTopicTabItemBinding) DataBindingUtil.bind(binding.tabWorkbench.getTabAt(i).getCustomView())).tabItemText.getText().toString().equals(getString(R.string.work_tab_second))) {
                                    isExist = true;
                                    break;
                                }
                            }
                            if (!isExist) {
                                tabItemView = LayoutInflater.from(getActivity()).inflate(R.layout.module_maintab_home_topic_tab_item, null);
                                tabItemBinding = DataBindingUtil.bind(tabItemView);
                                tabItemBinding.tabItemText.setText(getString(R.string.work_tab_second));
                                tabItemBinding.tabItemText.setTextColor(ContextCompat.getColor(getContext(), R.color.module_main_666666_color));
                                tabItemBinding.tabItemText.getPaint().setFakeBoldText(false);
                                tabItemBinding.tabItemText.setTextSize(16);
                                binding.tabWorkbench.addTab(binding.tabWorkbench.newTab().setCustomView(tabItemBinding.getRoot()));
                            }
                        } else {
                            // When the popup entry is not allowed, any tab labelled with the
                            // second-tab title is removed.
                            for (int i = 0; i < binding.tabWorkbench.getTabCount(); i++) {
                                if (((ModuleMaintabHomeTopicTabItemBinding) DataBindingUtil.bind(binding.tabWorkbench.getTabAt(i).getCustomView())).tabItemText.getText().toString().equals(getString(R.string.work_tab_second))) {
                                    binding.tabWorkbench.removeTab(binding.tabWorkbench.getTabAt(i));
                                }
                            }
                        }
                        // The task/approval card shows only when the checks for both ynTask and
                        // ynApproval return non-empty.
                        if (FunctionUtil.checkPermissionTip(getActivity(), "ynTask:entrance", false).length() != 0
                                && FunctionUtil.checkPermissionTip(getActivity(), "ynApproval:entrance", false).length() != 0) {
                            binding.cardWorkTaskApproval.setVisibility(View.VISIBLE);
                        } else {
                            binding.cardWorkTaskApproval.setVisibility(View.GONE);
                        }
                    } else {
                        // A tenantId of 0 means personal mode. The name shown is the user's name
                        // when it is non-empty and status is 1, otherwise a default label, always
                        // followed by the personal suffix.
                        binding.viewWorkbenchCustomerFlow.setVisibility(View.GONE);
                        StringBuffer buffer = new StringBuffer();
                        if (myInfo.getUserName().length() != 0 && myInfo.getStatus() == 1) {
                            buffer.append(myInfo.getUserName());
                        } else {
                            buffer.append(getResources().getString(R.string.module_my_name));
                        }
                        buffer.append(getResources().getString(R.string.module_my_name_person));
                        binding.tvWorkbenchName.setText(buffer.toString());
                        // After 400 ms the tab bar is hidden again and tab 1 is selected, which
                        // switches the content to the second-tab layout.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideTabViews();
                                if (binding.tabWorkbench.getSelectedTabPosition() != 1) {
                                    binding.tabWorkbench.getTabAt(1).select();
                                }
                            }
                        }, 400);
                    }
                    binding.tvWorkbenchTitle.setText(binding.tvWorkbenchName.getText().toString());

                    // The data operation section is shown only on tab 1, and only when the flow
                    // entry is allowed. Every other tab hides it.
                    if (binding.tabWorkbench.getSelectedTabPosition() == 1) {
                        if (FunctionUtil.checkPermissionTip(getActivity(), "flow:entrance", false).length() == 0) {
                            binding.llWorkDataOperation.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.llWorkDataOperation.setVisibility(View.GONE);
                    }
                    binding.includeWorkbenchCredit.remindLayout.setVisibility(View.GONE);
                    binding.llWorkbenchCredit.setVisibility(View.GONE);

                    // Rebuilt last, so the badges read the task and approval counts already shown
                    // in the header text views.
                    initExpandTools();
                } else if (result.getErrorMsg() != null && result.getErrorMsg().length() > 0) {
                    showToast(result.getErrorMsg());
                }
            }
        });

        homeViewModel.getPendingCount().observe(this, new Observer<NewBaseViewModel<Integer>>() {
            @Override
            public void onChanged(NewBaseViewModel<Integer> integerBaseViewModel) {
                if (integerBaseViewModel.getModel() != null) {
                    // This text is parsed again by initExpandTools to set the approval badge.
                    binding.tvWorkApproval.setText(String.valueOf(integerBaseViewModel.getModel()));
                }
            }
        });
        homeViewModel.getTaskApproval().observe(this, new Observer<NewBaseViewModel<List<WorkTaskListModel>>>() {
            @Override
            public void onChanged(NewBaseViewModel<List<WorkTaskListModel>> result) {
                if (StringUtils.isNotEmpty(result.getModel())) {
                    // Only the first entry's count is shown. initExpandTools reads it back as the
                    // task badge.
                    binding.tvWorkbenchTask.setText(String.valueOf(result.getModel().get(0).getCount()));
                }
            }
        });
        homeViewModel.getTenantInfo().observe(this, new Observer<NewBaseViewModel<TenantInfoModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<TenantInfoModel> result) {
                // Loads the tenant's background image, falling back to the default drawable when
                // the load fails. An empty URI loads the default drawable directly.
                if (result.getModel() != null) {
                    if (StringUtils.isNotEmpty(result.getModel().getAppBackgroundUri())) {
                        ((RequestBuilder) Glide.with(getContext()).load(result.getModel().getAppBackgroundUri()).error(R.drawable.work_title_bar_bg)).into(binding.imageViewWorkbenchLogo);
                    } else {
                        Glide.with(getContext()).load(R.drawable.work_title_bar_bg).into(binding.imageViewWorkbenchLogo);

                    }
                }
            }
        });
    }

    /**
     * When ynApproval is allowed (empty tip) the approval list page opens. Otherwise the decision
     * page opens.
     */
    private void openApprovalList() {
        if (FunctionUtil.checkPermissionTip(getActivity(), "ynApproval:entrance", false).length() == 0) {
            LinkConfig.loadExpandShopWeb(WorkbenchFragment.this.getActivity(), "/fishtogether/approvallist?");
        } else {
            LinkConfig.loadExpandShopWeb(WorkbenchFragment.this.getActivity(), "/decision?");
        }
    }

    /**
     * Hides the tab bar, the task/approval card and both tab dividers together.
     */
    private void hideTabViews() {
        binding.tabWorkbench.setVisibility(View.GONE);
        binding.cardWorkTaskApproval.setVisibility(View.GONE);
        binding.viewWorkCare.setVisibility(View.GONE);
        binding.viewWordTab.setVisibility(View.GONE);
    }

    /**
     * Badge and task loads come first. The user-info request is tied to disposables so it is
     * dropped on pause. The tenant info load runs last.
     */
    private void refreshData() {
        homeViewModel.loadPendingBadge();
        homeViewModel.loadTaskApproval(1);
        homeViewModel.loadHomeExtras();

        homeViewModel.reset();
        myInfoViewModel.requestMyInfo(disposables);
        homeViewModel.loadTenantInfo();
    }

    /**
     * Any old client is destroyed first. When the constructor throws, the client stays null and
     * the method returns without setting options or the listener.
     */
    private void initLocation() {
        destroyLocation();
        try {
            locationClient = new AMapLocationClient(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (locationClient == null) {
            return;
        }
        locationOption = getDefaultOption();
        // 设置定位参数
        locationClient.setLocationOption(locationOption);

        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    /**
     * The status bar height is floored at 25dp. The header height is width*403/784 plus 44dp: a
     * width of 1080px gives 435240/784, truncated to 555px, plus 44dp.
     */
    private void initWorkbenchViews() {
        int statusBarHeight = ImmersionBar.getStatusBarHeight(getActivity());
        if (statusBarHeight < FunctionUtil.dpToPx(getContext(), 25)) {
            statusBarHeight = FunctionUtil.dpToPx(getContext(), 25);
        }
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        CollapsingToolbarLayout.LayoutParams headBgParams = new CollapsingToolbarLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dm.widthPixels * 403 / 784 + FunctionUtil.dpToPx(getContext(), 44)
        );
        binding.llWorkbenchShrink.setLayoutParams(headBgParams);

        // The logo takes the header's width and its height minus the 44dp, which is 555px in the
        // example above.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                headBgParams.width,
                headBgParams.height - FunctionUtil.dpToPx(getContext(), 44)
        );
        binding.imageViewWorkbenchLogo.setLayoutParams(params);

        // The padding and the top margin move the title bar content below the status bar.
        binding.llWorkbenchTitleBarBg.setPadding(0, statusBarHeight, 0, 0);

        Toolbar.LayoutParams titleParams = new Toolbar.LayoutParams(
                Toolbar.LayoutParams.WRAP_CONTENT,
                Toolbar.LayoutParams.WRAP_CONTENT);
        titleParams.setMargins(0, statusBarHeight, 0, 0);
        binding.llWorkbenchTitleBar.setLayoutParams(titleParams);

        // All three adapters must exist before the tab listener runs, because selecting a tab
        // calls setNewData on the quick and locxx adapters.
        initQuickTools();
        initExpandTools();
        initLocxxTools();
        binding.llWorkFlowForecastRemind.setPadding(0, statusBarHeight, 0, 0);

        // The header counts as collapsed when it is within 100px of its full scroll range. For
        // example, with a range of 600, an offset of -520 meets 520 ≥ 500. The title-emptiness
        // checks make the title and status bar change only on transitions, not on every offset.
        binding.myAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() - 100) {
                    if (binding.tvWorkbenchTitle.getText().length() == 0) {
                        binding.tvWorkbenchTitle.setText(binding.tvWorkbenchName.getText().toString());
                        binding.llWorkbenchTitleEnterpriseChange.setVisibility(View.VISIBLE);
                        ImmersionBar.with(WorkbenchFragment.this).reset().statusBarDarkFont(true, 0.2f).keyboardEnable(true).init();
                    }
                } else {
                    if (binding.tvWorkbenchTitle.getText().length() > 0) {
                        binding.tvWorkbenchTitle.setText("");
                        binding.llWorkbenchTitleEnterpriseChange.setVisibility(View.GONE);
                        ImmersionBar.with(WorkbenchFragment.this).reset().statusBarDarkFont(false, 0.2f).keyboardEnable(true).init();
                    }
                }
            }
        });

        binding.homeRefreshLl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        // Pull-to-refresh and load-more are both disabled here.
        binding.homeRefreshLl.setEnableRefresh(false);
        binding.homeRefreshLl.setEnableLoadMore(false);

        screenMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(screenMetrics);

        // The add-demand banner keeps a 351:125 ratio inside 12dp side margins. For example, at
        // 1080px wide and 3x density, (1080-72)*125/351 truncates to 358px.
        LinearLayout.LayoutParams addDemandParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (dm.widthPixels - FunctionUtil.dpToPx(getContext(), 24)) * 125 / 351);
        addDemandParams.topMargin = FunctionUtil.dpToPx(getContext(), 30);
        addDemandParams.leftMargin = FunctionUtil.dpToPx(getContext(), 12);
        addDemandParams.rightMargin = FunctionUtil.dpToPx(getContext(), 12);
        binding.llAddDemandBg.setLayoutParams(addDemandParams);
        VectorDrawableCompat addDemandDrawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_work_add_demand, getContext().getTheme());
        binding.llAddDemandBg.setBackground(addDemandDrawable);

        // One custom tab per title, in order, so tab positions line up with tabTitles indexes.
        for (String item : tabTitles) {
            tabItemView = LayoutInflater.from(getActivity()).inflate(R.layout.module_maintab_home_topic_tab_item, null);
            tabItemBinding = DataBindingUtil.bind(tabItemView);
            tabItemBinding.tabItemText.setText(item);

            binding.tabWorkbench.addTab(binding.tabWorkbench.newTab().setCustomView(tabItemBinding.getRoot()));
        }
        // Selected and reselected tabs get dark bold 20sp text and a visible indicator. Unselected
        // tabs get grey normal 16sp text and no indicator.
        binding.tabWorkbench.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                TextView tabItemText = (TextView) tab.getCustomView().findViewById(R.id.tv_home_topic_tab_item);
                View tabViewIndicator = tab.getCustomView().findViewById(R.id.view_home_topic_tab_item);
                tabItemText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                tabItemText.getPaint().setFakeBoldText(true);
                tabItemText.setTextSize(20);
                tabViewIndicator.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tabItemText = (TextView) tab.getCustomView().findViewById(R.id.tv_home_topic_tab_item);
                View tabViewIndicator = tab.getCustomView().findViewById(R.id.view_home_topic_tab_item);
                tabItemText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                tabItemText.getPaint().setFakeBoldText(true);
                tabItemText.setTextSize(20);
                tabViewIndicator.setVisibility(View.VISIBLE);
                // The content is switched by the tab's label rather than its position, so the
                // second-tab layout follows the label even after tabs are added or removed.
                if (tabItemText.getText().toString().equals(getString(R.string.work_tab_second))) {
                    binding.llAddDemandBg.setVisibility(View.VISIBLE);
                    VectorDrawableCompat addDemandDrawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_work_add_demand, getContext().getTheme());
                    binding.llAddDemandBg.setBackground(addDemandDrawable);
                    binding.tvWorkExecutedAddDemandTitle.setText(getString(R.string.work_executed_add_demand_title));
                    binding.tvWorkExecutedAddDemandContent.setText(getString(R.string.work_executed_add_demand_content));
                    binding.tvWorkWisdomLocationTitle.setText(R.string.work_wisdom_location_title);
                    if (StringUtils.isNotEmpty(quickTools)) {
                        binding.llWorkWisdomLocation.setVisibility(View.VISIBLE);
                        quickToolAdapter.setNewData(quickTools);
                    } else {
                        binding.llWorkWisdomLocation.setVisibility(View.GONE);
                    }

                    binding.tvWorkDataOperationTitle.setText(R.string.work_data_operation_title);
                    binding.llWorkDataOperation.setVisibility(View.VISIBLE);

                    binding.llWorkPlaceScreen.setVisibility(View.GONE);
                } else if (tabItemText.getText().toString().equals(getString(R.string.work_tab_first))) {
                    binding.llAddDemandBg.setVisibility(View.GONE);
                    binding.tvWorkDataOperationTitle.setText(R.string.work_store_manage_title);

                    if (StringUtils.isNotEmpty(expandTools) || StringUtils.isNotEmpty(locxxTools)) {
                        binding.llWorkPlaceScreen.setVisibility(View.VISIBLE);
                        initExpandTools();
                        locxxToolAdapter.setNewData(locxxTools);
                    } else {
                        binding.llWorkPlaceScreen.setVisibility(View.GONE);
                    }

                    binding.llWorkWisdomLocation.setVisibility(View.GONE);
                    binding.llWorkDataOperation.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabItemText = (TextView) tab.getCustomView().findViewById(R.id.tv_home_topic_tab_item);
                View tabViewIndicator = tab.getCustomView().findViewById(R.id.view_home_topic_tab_item);
                tabItemText.setTextColor(ContextCompat.getColor(getContext(), R.color.module_main_666666_color));
                tabItemText.getPaint().setFakeBoldText(false);
                tabItemText.setTextSize(16);
                tabViewIndicator.setVisibility(View.GONE);
            }
        });
        // The listener is added after the tabs, so the automatic selection of the first added tab
        // does not reach it. Selecting tab 1 here fires onTabUnselected for tab 0 and
        // onTabSelected for tab 1, which lays out the initial content.
        binding.tabWorkbench.getTabAt(1).select();
    }

    private void requestLocationPermission() {
        // Request code 101 must match the code checked in permissionListener.
        PermissionRequest.with(this).requestCode(101).permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION").callback(permissionListener).start();
    }

    private void initClickListeners() {
        WorkbenchClickListener workbenchClickListener = new WorkbenchClickListener();
        binding.llWorkbenchPopup.setOnClickListener(workbenchClickListener);
        binding.llWorkbenchTask.setOnClickListener(workbenchClickListener);
        binding.llWorkbenchApproval.setOnClickListener(workbenchClickListener);
        binding.rlEnterpriseName.setOnClickListener(workbenchClickListener);
        binding.llWorkbenchTitleEnterpriseChange.setOnClickListener(workbenchClickListener);
        binding.tvWorkbenchName.setOnClickListener(workbenchClickListener);
        binding.tvWorkbenchTitle.setOnClickListener(workbenchClickListener);
        binding.imgWorkbenchEnterpriseChange.setOnClickListener(workbenchClickListener);
        binding.imgWorkbenchTitleEnterpriseChange.setOnClickListener(workbenchClickListener);
        binding.llWorkbenchCustomerFlow.setOnClickListener(workbenchClickListener);
        binding.llWorkFlowForecastRemindClick.setOnClickListener(workbenchClickListener);

        // The tracking name is stored as a tag keyed by the view's own id before ViewClickTracker
        // hooks the view.
        binding.rlEnterpriseName.setTag(binding.rlEnterpriseName.getId(), "mine_companyManagement_click");
        ViewClickTracker.hookClickListener(binding.rlEnterpriseName);

        //新增需求
        RxView.clicks(binding.llAddDemand).throttleFirst(2, TimeUnit.SECONDS).subscribe(new io.reactivex.Observer<Object>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(Object value) {
                // throttleFirst drops further clicks for 2 s after the first one. The action
                // depends on the selected tab's title: the second tab posts "main_add_demand" and
                // tracks it, and the first tab opens the task form if store:task:create is
                // allowed.
                if (tabTitles[binding.tabWorkbench.getSelectedTabPosition()].equals(getString(R.string.work_tab_second))) {
                    LiveDataStore.getInstance().getLiveData("main_add_demand", Boolean.class).postValue(true);
                    EventTracker.trackClickEvent(getContext(), "home_publishDemand_click", null);
                } else if (tabTitles[binding.tabWorkbench.getSelectedTabPosition()].equals(getString(R.string.work_tab_first))) {
                    if (FunctionUtil.checkPermissionTip(getActivity(), "store:task:create", false).length() > 0)
                        return;
                    LinkConfig.loadExpandShopWeb(WorkbenchFragment.this.getActivity(), "/task/task-form?");

                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The dialog appears only when GPS is off and isSetting is true. Returning from settings calls
     * this method with false, so the prompt is not shown again in a loop.
     */
    private void checkGpsSetting(boolean isSetting) {
        // 判断是否已打开GPS
        if (!isGpsEnabled() && isSetting) {
            // 转到手机设置界面，用户设置GPS
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.permission_location).setMessage(R.string.permission_content)
                    .setNegativeButton(R.string.permission_cancel, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setPositiveButton(R.string.permission_location_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // Shares request code 101 with the permission request.
                            // onActivityResult handles the return from settings under that code.
                            startActivityForResult(intent, 101); // 设置完成后返回到原来的界面
                        }
                    }).setCancelable(false);
            builder.show();
        }
    }

    /**
     * 检测GPS是否已打开
     */
    private boolean isGpsEnabled() {
        // Only the GPS provider is checked. A network-only location setting still counts as
        // disabled here.
        LocationManager locationManager = (LocationManager)
                getActivity().getSystemService(Context.LOCATION_SERVICE);
        // 判断GPS是否正常启动
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return true;
        }
        return false;
    }


    /**
     * Restores the saved city from its JSON and parses its string id to an int. A saved city also
     * blocks selectCityByName, so a city saved earlier takes priority over the detected location.
     */
    private void loadSavedCity() {
        if (ConfigStore.getInstance().getLocationCity().length() > 0) {
            Gson gson = new Gson();
            SearchCityModel searchCityModel = gson.fromJson(ConfigStore.getInstance().getLocationCity(), SearchCityModel.class);
            cityName = searchCityModel.getName();
            cityId = Integer.parseInt(searchCityModel.getId());

            ConfigStore.getInstance().setCurrentCityId(cityId);
        }
    }

    /**
     * The list is created only on the first call. Later calls clear the same list, which the
     * adapter was built with, so notifyDataSetChanged shows the new contents.
     */
    private void initLocxxTools() {
        if (locxxToolAdapter == null) {
            locxxTools = new ArrayList<>();
        } else {
            locxxTools.clear();
        }

        for (int i = 0; i < 1; i++) {
            WorkToolModel workToolModel = new WorkToolModel();
            if (i == 0) {
                workToolModel.setTopTitle(getString(R.string.work_locxx_title));
                workToolModel.setTitle(getString(R.string.work_locxx_tag));
                workToolModel.setDrawable(R.drawable.ic_work_locxx);
                if (FunctionUtil.checkPermissionTip(getActivity(), "evaluation:entrance", false).length() == 0) {
                    workToolModel.setHide(false);
                } else {
                    workToolModel.setHide(true);
                }
                workToolModel.setHide(true);
            }
            // Only entries not marked hidden are added.
            if (!workToolModel.isHide()) {
                locxxTools.add(workToolModel);
            }
        }

        // The first call creates a 4-column vertical grid. Nested scrolling is turned off for the
        // grid.
        if (locxxToolAdapter == null) {
            locxxToolAdapter = new WorkToolAdapter(R.layout.module_maintab_recycler_item_work_tool, locxxTools);
            LinearLayoutManager homeToolLayoutManager = new GridLayoutManager(getContext(), 4);
            homeToolLayoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.recyclerWorkPlaceLocxx.setNestedScrollingEnabled(false);
            binding.recyclerWorkPlaceLocxx.setLayoutManager(homeToolLayoutManager);
            binding.recyclerWorkPlaceLocxx.setAdapter(locxxToolAdapter);
            locxxToolAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Debounced by ClickGuard and run only for a loaded tenant with a positive id:
                    // the tenant id is tracked and then the location web page opens.
                    if (locxxToolAdapter.getData().get(position).getTitle().equals(getString(R.string.work_locxx_tag))) {
                        if (ClickGuard.isIntervalElapsed()) {
                            if (StringUtils.isNotEmpty(myInfo) && myInfo.getTenantId() > 0) {
                                Map<String, Object> map = EventBuffer.newEventMap();
                                map.put("tenant_id", myInfo.getTenantId());
                                EventTracker.trackClickEvent(getContext(), "872dae64-f1f0-4044-9f48-1b49b678e6c7", map);
                                LinkConfig.loadLocXXWeb(WorkbenchFragment.this.getActivity(), "https://publicity.gamma.example/location?", false);
                            }
                        }
                    }
                }
            });
        } else {
            locxxToolAdapter.notifyDataSetChanged();
            // Later calls show the place section only while tab 0 is selected and at least one of
            // the locxx or expand lists has entries.
            if ((!StringUtils.isNotEmpty(locxxToolAdapter.getData()) && !StringUtils.isNotEmpty(expandToolAdapter.getData()))
                    || binding.tabWorkbench.getSelectedTabPosition() != 0) {
                binding.llWorkPlaceScreen.setVisibility(View.GONE);
            } else {
                binding.llWorkPlaceScreen.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Unlike the other two builders, this one replaces the adapter, layout manager and click
     * listener on every call, so the current list and badges are always rebound.
     */
    private void initExpandTools() {
        if (expandToolAdapter == null) {
            expandTools = new ArrayList<>();
        } else {
            expandTools.clear();
        }

        // Twelve candidate slots, each with its own title, icon and permission rule. Visible
        // entries keep slot order. Slot 4 accepts any of three permission keys, and slots 5 and 7
        // accept either of two.
        for (int i = 0; i < 12; i++) {
            WorkToolModel workToolModel = new WorkToolModel();
            if (i == 0) {
                workToolModel.setTitle(getString(R.string.work_site_title));
                workToolModel.setDrawable(R.drawable.ic_home_community_map);
                if (FunctionUtil.checkPermissionTip(getActivity(), "place:entrance", false).length() == 0) {
                    workToolModel.setHide(false);
                } else {
                    workToolModel.setHide(true);
                }
            } else if (i == 1) {
                workToolModel.setTitle(getString(R.string.work_shop_recommend_title));
                workToolModel.setDrawable(R.drawable.ic_home_community_map);
                if (FunctionUtil.checkPermissionTip(getActivity(), "shopRecommend:entrance", false).length() == 0) {
                    workToolModel.setHide(false);
                } else {
                    workToolModel.setHide(true);
                }
                workToolModel.setHide(true);
            } else if (i == 2) {
                workToolModel.setTitle(getString(R.string.work_area_insight_title));
                workToolModel.setDrawable(R.drawable.ic_work_area_insight);
                if (FunctionUtil.checkPermissionTip(getActivity(), "evaluation:entrance", false).length() == 0) {
                    workToolModel.setHide(false);
                } else {
                    workToolModel.setHide(true);
                }
            } else if (i == 3) {
                workToolModel.setTitle(getString(R.string.work_expand_flow_forecast_title));
                workToolModel.setDrawable(R.drawable.ic_work_check_spot);
                if (FunctionUtil.checkPermissionTip(getActivity(), "checkSpotApp:entrance", false).length() == 0) {
                    workToolModel.setHide(false);
                } else {
                    workToolModel.setHide(true);
                }
            } else if (i == 4) {
                workToolModel.setTitle(getString(R.string.work_expand_chance_point_title));
                workToolModel.setDrawable(R.drawable.ic_expand_chance_point);
                if (FunctionUtil.checkPermissionTip(getActivity(), "ynChancePoint:entrance", false).length() == 0) {
                    workToolModel.setHide(false);
                } else if (FunctionUtil.checkPermissionTip(getActivity(), "zmChancePoint:entrance", false).length() == 0) {
                    workToolModel.setHide(false);
                } else if (FunctionUtil.checkPermissionTip(getActivity(), "chancePoint:entrance", false).length() == 0) {
                    workToolModel.setHide(false);
                } else {
                    workToolModel.setHide(true);
                }
            } else if (i == 5) {
                workToolModel.setTitle(getString(R.string.work_expand_task_title));
                workToolModel.setDrawable(R.drawable.ic_work_expand_task);
                if (FunctionUtil.checkPermissionTip(getActivity(), "ynTask:entrance", false).length() == 0) {
                    workToolModel.setHide(false);
                } else if (FunctionUtil.checkPermissionTip(getActivity(), "expandShopTask:entrance", false).length() == 0) {
                    workToolModel.setHide(false);
                } else {
                    workToolModel.setHide(true);
                }
            } else if (i == 6) {
                workToolModel.setTitle(getString(R.string.work_expand_report_title));
                workToolModel.setDrawable(R.drawable.ic_work_expand_report);
                if (FunctionUtil.checkPermissionTip(getActivity(), "ynShopEvaluation:entrance", false).length() == 0) {
                    // When ynShopEvaluation is allowed, this slot takes the alternate report title
                    // and is hidden. Otherwise it is shown under the expandShopReport permission.
                    workToolModel.setTitle(getString(R.string.work_yn_expand_report_title));
                    workToolModel.setHide(true);
                } else if (FunctionUtil.checkPermissionTip(getActivity(), "expandShopReport:entrance", false).length() == 0) {
                    workToolModel.setHide(false);
                } else {
                    workToolModel.setHide(true);
                }
            } else if (i == 7) {
                workToolModel.setTitle(getString(R.string.work_expand_approval_title));
                workToolModel.setDrawable(R.drawable.ic_work_expand_approval);
                if (FunctionUtil.checkPermissionTip(getActivity(), "ynApproval:entrance", false).length() == 0) {
                    workToolModel.setHide(false);
                } else if (FunctionUtil.checkPermissionTip(getActivity(), "expandShopApproval:entrance", false).length() == 0) {
                    workToolModel.setHide(false);
                } else {
                    workToolModel.setHide(true);
                }
            } else if (i == 8) {
                workToolModel.setTitle(getString(R.string.work_expand_pre_contract_protect_title));
                workToolModel.setDrawable(R.drawable.ic_yn_pre_contract_protect);
                if (FunctionUtil.checkPermissionTip(getActivity(), "ynPreContractProtect:entrance", false).length() == 0) {
                    workToolModel.setHide(false);
                } else {
                    workToolModel.setHide(true);
                }
            } else if (i == 9) {
                workToolModel.setTitle(getString(R.string.work_yn_select_map_title));
                workToolModel.setDrawable(R.drawable.ic_yn_select_map);
                if (FunctionUtil.checkPermissionTip(getActivity(), "ynSelectMap:entrance", false).length() == 0) {
                    workToolModel.setHide(false);
                } else {
                    workToolModel.setHide(true);
                }
            } else if (i == 10) {
                workToolModel.setTitle(getString(R.string.work_flow_title));
                workToolModel.setDrawable(R.drawable.ic_work_flow_forecast);
                if (FunctionUtil.checkPermissionTip(getActivity(), "flow:entrance", false).length() == 0) {
                    workToolModel.setHide(false);
                } else {
                    workToolModel.setHide(true);
                }
            } else if (i == 11) {
                workToolModel.setTitle(getString(R.string.work_locxx_title));
                workToolModel.setDrawable(R.drawable.ic_work_locxx);
                if (FunctionUtil.checkPermissionTip(getActivity(), "evaluation:entrance", false).length() == 0) {
                    workToolModel.setHide(false);
                } else {
                    workToolModel.setHide(true);
                }
                workToolModel.setHide(true);
            }
            if (!workToolModel.isHide()) {
                expandTools.add(workToolModel);
            }
        }

        // When either the ynTask or the ynApproval entry is allowed, the approval and task entries
        // get badges parsed from the header counts. For example, an approval text of "3" gives
        // badge 3, and an empty text leaves the badge unset.
        if (FunctionUtil.checkPermissionTip(getActivity(), "ynTask:entrance", false).length() == 0 || FunctionUtil.checkPermissionTip(getActivity(), "ynApproval:entrance", false).length() == 0) {
            for (int i = 0; i < expandTools.size(); i++) {
                if (expandTools.get(i).getTitle().equals(getString(R.string.work_expand_approval_title))) {
                    if (binding.tvWorkApproval.getText().toString().length() > 0) {
                        expandTools.get(i).setBadgeCount(Integer.parseInt(binding.tvWorkApproval.getText().toString()));
                    }
                }
                if (expandTools.get(i).getTitle().equals(getString(R.string.work_expand_task_title))) {
                    if (binding.tvWorkbenchTask.getText().toString().length() > 0) {
                        expandTools.get(i).setBadgeCount(Integer.parseInt(binding.tvWorkbenchTask.getText().toString()));
                    }
                }
            }
        }
        // The adapter is rebuilt around the freshly filled list, and its badge views are set up
        // for the current number of entries.
        expandToolAdapter = null;

        expandToolAdapter = new WorkToolAdapter(R.layout.module_maintab_recycler_item_work_tool, expandTools);

        expandToolAdapter.setBadgeViews(expandTools.size(), getContext());
        LinearLayoutManager homeToolLayoutManager = new GridLayoutManager(getContext(), 4);
        homeToolLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerWorkPlaceScreen.setNestedScrollingEnabled(false);
        binding.recyclerWorkPlaceScreen.setLayoutManager(homeToolLayoutManager);
        binding.recyclerWorkPlaceScreen.setAdapter(expandToolAdapter);
        expandToolAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Entries are matched by title, so slot order and hidden slots do not change the
                // mapping. Each branch checks its permission again and returns early when denied,
                // and the area insight and site entries are also debounced by ClickGuard.
                if (expandToolAdapter.getData().get(position).getTitle().equals(getString(R.string.work_area_insight_title))) {
                    if (ClickGuard.isIntervalElapsed()) {
                        if (FunctionUtil.checkPermissionTip(getActivity(), "evaluation:entrance", false).length() > 0)
                            return;
                        LinkConfig.loadAreaWeb(WorkbenchFragment.this.getActivity(), "/insight/map?", false);
                        Map<String, Object> map = EventBuffer.newEventMap();
                        map.put("user_id", ConfigStore.getInstance().getUid());
                        map.put("tenant_id", ConfigStore.getInstance().getTenantId());
                        EventTracker.trackClickEvent(getContext(), "186215a0-32cb-4c74-bd39-771a9140dd20", map);
                    }
                } else if (expandToolAdapter.getData().get(position).getTitle().equals(getString(R.string.work_site_title))) {
                    if (ClickGuard.isIntervalElapsed()) {
                        if (FunctionUtil.checkPermissionTip(getActivity(), "place:entrance", false).length() > 0)
                            return;
                        ARouter.getInstance().build("/community/PlaceListActivity").navigation();
                        Map<String, Object> map = EventBuffer.newEventMap();
                        map.put("user_id", ConfigStore.getInstance().getUid());
                        map.put("tenant_id", ConfigStore.getInstance().getTenantId());
                        EventTracker.trackClickEvent(getContext(), "8e586148-87ab-40fa-b72c-4888946ab4f8", map);
                    }
                } else if (expandToolAdapter.getData().get(position).getTitle().equals(getString(R.string.work_expand_task_title))) {
                    // Returns only when both task keys are denied. ynTask takes priority when
                    // choosing the page.
                    if (FunctionUtil.checkPermissionTip(getActivity(), "expandShopTask:entrance", false).length() > 0 && FunctionUtil.checkPermissionTip(getActivity(), "ynTask:entrance", false).length() > 0)
                        return;
                    if (FunctionUtil.checkPermissionTip(getActivity(), "ynTask:entrance", false).length() == 0) {
                        LinkConfig.loadExpandShopWeb(WorkbenchFragment.this.getActivity(), "/fishtogether/tasklist?userType=2");
                    } else {
                        LinkConfig.loadExpandShopWeb(WorkbenchFragment.this.getActivity(), "/task?");
                    }
                    Map<String, Object> map = EventBuffer.newEventMap();
                    map.put("user_id", ConfigStore.getInstance().getUid());
                    map.put("tenant_id", ConfigStore.getInstance().getTenantId());
                    EventTracker.trackClickEvent(getContext(), "040231b9-6ca6-4866-a1e8-f6402d355fbd", map);
                } else if (expandToolAdapter.getData().get(position).getTitle().equals(getString(R.string.work_expand_report_title))) {
                    if (FunctionUtil.checkPermissionTip(getActivity(), "expandShopReport:entrance", false).length() > 0)
                        return;
                    String url = "/aproval/manage?";

                    // The demo approval path is used when the saved environment model is the shop
                    // project in the PE environment with the demo store-assistant URL. Otherwise
                    // the default management path is used.
                    if (StringUtils.isNotEmpty(ConfigStore.getInstance().getEnvironmentSettingModel())) {
                        Gson gson = new Gson();
                        SetEnvironmentModel setEnvironmentModel = gson.fromJson(ConfigStore.getInstance().getEnvironmentSettingModel(), SetEnvironmentModel.class);
                        if (setEnvironmentModel.getProjectType() == ProjectType.SHOP.getId() &&
                                setEnvironmentModel.getEnvironmentType() == Environment2.PE.getId() &&
                                setEnvironmentModel.getEnvironmentUrl().equals("https://store-assistant-demo.alpha.example")) {
                            url = "/demo/approval-list?";
                        }
                    }

                    LinkConfig.loadExpandShopWeb(WorkbenchFragment.this.getActivity(), url);
                    Map<String, Object> map = EventBuffer.newEventMap();
                    map.put("user_id", ConfigStore.getInstance().getUid());
                    map.put("tenant_id", ConfigStore.getInstance().getTenantId());
                    EventTracker.trackClickEvent(getContext(), "7090faab-d7d0-49a2-9c99-8847d69397bd", map);
                } else if (expandToolAdapter.getData().get(position).getTitle().equals(getString(R.string.work_yn_expand_report_title))) {
                    if (FunctionUtil.checkPermissionTip(getActivity(), "ynShopEvaluation:entrance", false).length() > 0)
                        return;
                    LinkConfig.loadExpandShopWeb(WorkbenchFragment.this.getActivity(), "/fishtogether/storeassess?");
                    Map<String, Object> map = EventBuffer.newEventMap();
                    map.put("user_id", ConfigStore.getInstance().getUid());
                    map.put("tenant_id", ConfigStore.getInstance().getTenantId());
                    EventTracker.trackClickEvent(getContext(), "7090faab-d7d0-49a2-9c99-8847d69397bd", map);
                } else if (expandToolAdapter.getData().get(position).getTitle().equals(getString(R.string.work_expand_approval_title))) {
                    // Returns only when both approval keys are denied. openApprovalList then
                    // chooses the page.
                    if (FunctionUtil.checkPermissionTip(getActivity(), "expandShopApproval:entrance", false).length() > 0 && FunctionUtil.checkPermissionTip(getActivity(), "ynApproval:entrance", false).length() > 0)
                        return;
                    openApprovalList();
                    Map<String, Object> map = EventBuffer.newEventMap();
                    map.put("user_id", ConfigStore.getInstance().getUid());
                    map.put("tenant_id", ConfigStore.getInstance().getTenantId());
                    EventTracker.trackClickEvent(getContext(), "e0ab567e-67ac-428a-a632-45ab0d99df16", map);
                } else if (expandToolAdapter.getData().get(position).getTitle().equals(getString(R.string.work_expand_pre_contract_protect_title))) {
                    if (FunctionUtil.checkPermissionTip(getActivity(), "ynPreContractProtect:entrance", false).length() > 0)
                        return;
                    LinkConfig.loadExpandShopWeb(WorkbenchFragment.this.getActivity(), "/fishtogether/beforecontract?");
                } else if (expandToolAdapter.getData().get(position).getTitle().equals(getString(R.string.work_yn_select_map_title))) {
                    if (FunctionUtil.checkPermissionTip(getActivity(), "ynSelectMap:entrance", false).length() > 0)
                        return;
                    // The router name is written to ConfigStore as JSON before navigating to the
                    // React activity.
                    NativeParamModel nativeParamModel = new NativeParamModel();
                    nativeParamModel.setRouter("MapFishstore");
                    ConfigStore.getInstance().setNativeParams(new Gson().toJson(nativeParamModel));
                    ARouter.getInstance().build("/app/ReactMainActivity").navigation();
                } else if (expandToolAdapter.getData().get(position).getTitle().equals(getString(R.string.work_expand_flow_forecast_title))) {
                    if (FunctionUtil.checkPermissionTip(getActivity(), "checkSpotApp:entrance", false).length() > 0)
                        return;
                    LinkConfig.loadAreaWeb(WorkbenchFragment.this.getActivity(), "/footprinting/home?", false);
                    Map<String, Object> map = EventBuffer.newEventMap();
                    map.put("user_id", ConfigStore.getInstance().getUid());
                    map.put("tenant_id", ConfigStore.getInstance().getTenantId());
                    EventTracker.trackClickEvent(getContext(), "dad03a81-38bf-49a1-b77f-02f1dc2cdeb9", map);
                } else if (expandToolAdapter.getData().get(position).getTitle().equals(getString(R.string.work_expand_chance_point_title))) {
                    // Returns only when all three chance-point keys are denied. The page is chosen
                    // in the order ynChancePoint, then zmChancePoint, then the generic list.
                    if (FunctionUtil.checkPermissionTip(getActivity(), "chancePoint:entrance", false).length() > 0 && FunctionUtil.checkPermissionTip(getActivity(), "ynChancePoint:entrance", false).length() > 0 && FunctionUtil.checkPermissionTip(getActivity(), "zmChancePoint:entrance", false).length() > 0)
                        return;
                    if (FunctionUtil.checkPermissionTip(getActivity(), "ynChancePoint:entrance", false).length() == 0) {
                        LinkConfig.loadExpandShopWeb(WorkbenchFragment.this.getActivity(), "/fishtogether/chancepointlist?");
                    } else if (FunctionUtil.checkPermissionTip(getActivity(), "zmChancePoint:entrance", false).length() == 0) {
                        LinkConfig.loadExpandShopWeb(WorkbenchFragment.this.getActivity(), "/longerpoppupshop/chancepointlist?");
                    } else {
                        LinkConfig.loadExpandShopWeb(WorkbenchFragment.this.getActivity(), "/chancepoint?");
                    }
                    Map<String, Object> map = EventBuffer.newEventMap();
                    map.put("user_id", ConfigStore.getInstance().getUid());
                    map.put("tenant_id", ConfigStore.getInstance().getTenantId());
                    EventTracker.trackClickEvent(getContext(), "827dcd93-3558-4692-8816-03ae0081f898", map);
                } else if (expandToolAdapter.getData().get(position).getTitle().equals(getString(R.string.work_flow_title))) {
                    if (FunctionUtil.checkPermissionTip(getActivity(), "flow:entrance", false).length() > 0) {
                        showToast(getString(R.string.work_flow_error));
                    } else {
                        ARouter.getInstance().build("/flow/ModuleFlowActivityMainActivity").
                                withString("company", binding.tvWorkbenchName.getText().toString()).
                                navigation();
                    }
                }
            }
        });

        // Both adapters are checked before their data is read. On the first call from
        // initWorkbenchViews the locxx adapter does not exist yet, because initExpandTools runs
        // before initLocxxTools there.
        if (StringUtils.isNotEmpty(expandToolAdapter) && StringUtils.isNotEmpty(locxxToolAdapter)) {
            if ((!StringUtils.isNotEmpty(expandToolAdapter.getData()) && !StringUtils.isNotEmpty(locxxToolAdapter.getData()))
                    || binding.tabWorkbench.getSelectedTabPosition() != 0) {
                binding.llWorkPlaceScreen.setVisibility(View.GONE);
            } else {
                binding.llWorkPlaceScreen.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Makes the header and section titles bold through the text paint.
     */
    private void setBoldTitles() {
        binding.tvWorkbenchName.getPaint().setFakeBoldText(true);
        binding.tvWorkbenchTask.getPaint().setFakeBoldText(true);
        binding.tvWorkApproval.getPaint().setFakeBoldText(true);
        binding.tvWorkExecutedAddDemandTitle.getPaint().setFakeBoldText(true);
        binding.tvWorkWisdomLocationTitle.getPaint().setFakeBoldText(true);
        binding.tvWorkPurchasingApprovalTitle.getPaint().setFakeBoldText(true);
        binding.tvWorkDataOperationTitle.getPaint().setFakeBoldText(true);
        binding.tvWorkPopupTitle.getPaint().setFakeBoldText(true);
        binding.tvWorkManageToolTitle.getPaint().setFakeBoldText(true);
        binding.tvWorkbenchTitle.getPaint().setFakeBoldText(true);
        binding.tvWorkCustomerFlowTitle.getPaint().setFakeBoldText(true);
    }

    private void trackClick(String buriedPointName) {
        Map<String, Object> map = EventBuffer.newEventMap();
        EventTracker.trackClickEvent(getContext(), buriedPointName, map);
    }

    /**
     * Four fixed entries. isHide is never set on them here, and the adapter and grid are created
     * only on the first call.
     */
    private void initQuickTools() {
        if (quickTools == null) {
            quickTools = new ArrayList<>();
        } else {
            quickTools.clear();
        }

        for (int i = 0; i < 4; i++) {
            WorkToolModel workToolModel = new WorkToolModel();
            if (i == 0) {
                workToolModel.setTitle(getString(R.string.work_demand_title));
                workToolModel.setDrawable(R.drawable.ic_home_demand);
            } else if (i == 1) {
                workToolModel.setTitle(getString(R.string.work_community_title));
                workToolModel.setDrawable(R.drawable.ic_home_community_map);
            } else if (i == 2) {
                workToolModel.setTitle(getString(R.string.work_community_topic_title));
                workToolModel.setDrawable(R.drawable.ic_home_topic);
            } else if (i == 3) {
                workToolModel.setTitle(getString(R.string.work_insight_reports_title));
                workToolModel.setDrawable(R.drawable.ic_home_insight_reports);
            }

            if (!workToolModel.isHide()) {
                quickTools.add(workToolModel);
            }
        }

        if (quickToolAdapter == null) {
            quickToolAdapter = new WorkToolAdapter(R.layout.module_maintab_recycler_item_work_tool, quickTools);
            LinearLayoutManager homeToolLayoutManager = new GridLayoutManager(getContext(), 4);
            homeToolLayoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.recyclerWorkWisdomLocation.setNestedScrollingEnabled(false);
            binding.recyclerWorkWisdomLocation.setLayoutManager(homeToolLayoutManager);
            binding.recyclerWorkWisdomLocation.setAdapter(quickToolAdapter);
            quickToolAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Debounced by ClickGuard, then dispatched by the entry's title to the
                    // matching screen.
                    if (ClickGuard.isIntervalElapsed()) {
                        if (quickToolAdapter.getData().get(position).getTitle().equals(getString(R.string.work_community_title))) {
                            ARouter.getInstance().build("/community/CommunityListActivity").navigation();
                        } else if (quickToolAdapter.getData().get(position).getTitle().equals(getString(R.string.work_demand_title))) {
                            ARouter.getInstance().build("/maintab/MyDemandActivity").navigation();
                        } else if (quickToolAdapter.getData().get(position).getTitle().equals(getString(R.string.work_insight_reports_title))) {
                            startActivity(new Intent(getActivity(), QueryBusinessDataMapActivity.class));
                        } else if (quickToolAdapter.getData().get(position).getTitle().equals(getString(R.string.work_community_topic_title))) {
                            ARouter.getInstance().build("/maintab/MyTopicActivity").navigation();
                        }
                    }
                }
            });
        } else {
            quickToolAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 定位
     */
    private AMapLocationClientOption getDefaultOption() {
        // Configures a high-accuracy one-shot request that returns address fields.
        // locationListener stops the client after the first result in any case.
        AMapLocationClientOption option = new AMapLocationClientOption();
        /**
         * 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
         * 设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
         * 设置定位模式为AMapLocationMode.Device_Sensors，仅设备模式。
         */
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息（默认返回地址信息）
        option.setNeedAddress(true);
        //设置是否只定位一次,默认为false
        option.setOnceLocation(true);
        //设置是否强制刷新WIFI，默认为强制刷新
        option.setWifiScan(true);
        //设置是否使用缓存定位，默认为true
        option.setLocationCacheEnable(true);
        //设置是否使用传感器
        option.setSensorEnable(false);
        //设置网络请求超时时间
        option.setHttpTimeOut(30000);
        /**
         * 设置是否优先返回GPS定位结果，如果30秒内GPS没有返回定位结果则进行网络定位
         * 注意：只有在高精度模式下的单次定位有效，其他方式无效
         */
        option.setGpsFirst(false);
        //设置SDK返回地址信息的语言
        option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        option.setOnceLocationLatest(false);
        /*
         * 设置网络请求使用的协议，默认为http，https耗时较长
         * http
         * https
         * */
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        return option;
    }

    /**
     * On success the combined province, city and district text is stored, and a non-empty city is
     * sent to locationHandler with what = 1. The client is stopped after every callback, whether
     * or not it succeeded.
     */
    public AMapLocationListener locationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                String city = amapLocation.getCity();
                ConfigStore.getInstance().setImLocation(amapLocation.getProvince() + amapLocation.getCity() + amapLocation.getDistrict());
                if (city != null && city.length() != 0) {
                    // The executor task only builds and sends the message, so the city is applied
                    // on the handler's thread rather than in the callback.
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            Message message = new Message();
                            message.what = 1;
                            message.obj = city;
                            locationHandler.sendMessage(message);
                        }
                    };
                    TaskExecutor.getInstance().execute(runnable);
                }
            }
            locationClient.stopLocation();
        }
    };

    /**
     * Handles only messages with what = 1. It stores the city name and tries to match it against
     * the loaded list.
     */
    private Handler locationHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                locatedCity = msg.obj.toString();

                selectCityByName();
            }
        }
    };

    /**
     * Runs only when the city list is loaded, a located city is known and no city is saved yet.
     * The first exact name match is taken: if its id differs from cityId, the id, name and a JSON
     * with coordinates are saved. If the id is the same, nothing is written, but the loop still
     * stops.
     */
    private void selectCityByName() {
        if (commonSelections != null && commonSelections.getCities() != null && locatedCity.length() > 0 && ConfigStore.getInstance().getLocationCity().length() == 0) {
            for (int i = 0; i < commonSelections.getCities().size(); i++) {
                if (locatedCity.equals(commonSelections.getCities().get(i).getName())) {
                    if (cityId - Integer.parseInt(commonSelections.getCities().get(i).getId()) != 0) {
                        cityId = Integer.parseInt(commonSelections.getCities().get(i).getId());
                        ConfigStore.getInstance().setCurrentCityId(cityId);

                        cityName = commonSelections.getCities().get(i).getName();

                        Gson gson = new Gson();
                        SearchCityModel searchCityModel = new SearchCityModel();
                        searchCityModel.setId(commonSelections.getCities().get(i).getId());
                        searchCityModel.setName(cityName);
                        searchCityModel.setLatitude(commonSelections.getCities().get(i).getLat());
                        searchCityModel.setLongitude(commonSelections.getCities().get(i).getLng());
                        ConfigStore.getInstance().setLocationCity(gson.toJson(searchCityModel));

                        onCityChanged();
                    }
                    break;
                }
            }

        }
    }


    /**
     * Attached only to the forced upgrade dialog. Returning true for every key, including back,
     * keeps the dialog from being closed by keys.
     */
    public DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // 消费所有按键，强制升级弹窗无法被返回键关闭
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            }
            return true;
        }
    };

    /**
     * Called once from initView, so these bus observers live as long as the fragment.
     */
    private void observeLiveDataBus() {
        LiveDataStore.getInstance().getLiveData("search_city_result_params", Map.class).observe(this, new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                // Only results whose activity type is 2 are handled. The map value is serialized
                // back to JSON with Gson to turn it into a SearchCityModel.
                if ((int) map.get("search_city_intent_activity_type") == 2) {
                    if (map.get("city_model") != null && map.get("city_model").toString().length() > 0) {
                        Gson gson = new Gson();
                        SearchCityModel searchCityModel = gson.fromJson(gson.toJson(map.get("city_model")), SearchCityModel.class);
                        // Rejects a missing id or name, non-positive coordinates, and the id
                        // already in use. An accepted city is saved, which also stops later
                        // location results from overriding it.
                        if (searchCityModel.getId() == null || searchCityModel.getName() == null || searchCityModel.getLongitude() <= 0 || searchCityModel.getLatitude() <= 0 || cityId - Integer.parseInt(searchCityModel.getId()) == 0)
                            return;
                        cityName = searchCityModel.getName();
                        cityId = Integer.parseInt(searchCityModel.getId());
                        ConfigStore.getInstance().setCurrentCityId(cityId);
                        onCityChanged();

                        ConfigStore.getInstance().setLocationCity(gson.toJson(searchCityModel));
                    }
                }
            }
        });

        LiveDataStore.getInstance().getLiveData("login_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLogin) {
                // After a login refresh the scroll view returns to the top.
                if (isLogin) {
                    onCityChanged();
                    binding.homeScrollview.fullScroll(View.FOCUS_UP);
                }
            }
        });
        LiveDataStore.getInstance().getLiveData("save_enterprise_info", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSaveEnterpriseInfo) {
                // Reloads myInfo from the saved brief-info JSON when that is non-empty.
                if (isSaveEnterpriseInfo) {
                    if (ConfigStore.getInstance().getBriefInfo().length() > 0) {
                        Gson gson = new Gson();
                        myInfo = gson.fromJson(ConfigStore.getInstance().getBriefInfo(), MyInfoModel.class);
                    }
                }
            }
        });
    }

    /**
     * Only asks for permission. Location starts in permissionListener once it is granted.
     */
    private void startLocate() {
        this.requestLocationPermission();
    }

    /**
     * 定位设置页返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Coming back from the location settings screen checks GPS again with isSetting false, so
        // no second prompt appears.
        if (requestCode == 101) {
            checkGpsSetting(false);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Safe to call repeatedly: it does nothing once the client is already null.
     */
    private void destroyLocation() {
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }
}
