/*
 * Drives the "my" tab: it fills the profile header, role line and company name from two view
 * models, shows company menu entries by stored menu permission, and sends row taps to web pages,
 * app routes or a share sheet. On first visibility it lays out the title bar, sets the push switch
 * from stored config, and registers the LiveData observers and click listeners once. Each resume
 * parses the stored user JSON into `user` and, when logged in, asks both view models for fresh
 * data; the observers then write the results into the views. `user` is shared with the observers
 * for the position name, and `disposables` carries the profile request so pausing can clear it.
 */
package com.norvitor.maintab.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.common.model.MyInfoModel;
import com.norvitor.common.util.FunctionUtil;
import app.community.filter.LiveDataStore;
import com.norvitor.maintab.R;
import com.norvitor.maintab.activity.CommonH5Activity;
import com.norvitor.maintab.databinding.ModuleFragmentMySelfBinding;
import com.norvitor.maintab.model.UserModel;
import com.norvitor.maintab.viewmodel.AccountViewModel;
import com.norvitor.maintab.viewmodel.MyInfoViewModel;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushSettingCallback;

import io.reactivex.disposables.CompositeDisposable;

import app.model.MenuCode;
import app.inject.ViewInjector;
import app.core.base.session.SessionHelper;
import app.community.filter.ConfigStore;
import app.community.filter.CustomerServiceHelper;
import app.community.filter.EventTracker;
import app.community.filter.ShareManager;
import app.util.StringUtils;
import app.event.track.EventBuffer;

import java.util.Map;

public class MySelfFragment extends LazyLoadFragment {

    /**
     * Created once in initView; every later method dereferences it without a null check, so
     * initView must run first.
     */
    private ModuleFragmentMySelfBinding binding;

    private MyInfoViewModel myInfoViewModel;
    private AccountViewModel accountViewModel;

    /**
     * Latest profile from the view model. It is null until a response arrives and after a response
     * without a model, and becomes an empty model after logout.
     */
    private MyInfoModel myInfo;
    /**
     * Parsed from stored user JSON on each resume. The profile observer reads its position name,
     * and the auth observer overwrites that position name.
     */
    private UserModel user;

    /**
     * Holds the profile request's subscriptions. It is cleared on pause rather than disposed, so
     * the same container can be passed again on the next resume.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Built on the first share tap and reused for later taps, with every share field reset each
     * time.
     */
    private ShareManager shareHelper;

    /**
     * Scratch buffer rebuilt inside the profile observer, first for the role text and then for the
     * personal company name.
     */
    private StringBuffer infoText;

    private DisplayMetrics displayMetrics =new DisplayMetrics();

    @Override
    public int getLayoutRes() {
        return R.layout.module_fragment_my_self;
    }

    @Override
    public void initView(View view) {
        // The guard keeps the binding, both view models and the injected click listeners from
        // being created twice if initView runs again.
        if (binding == null) {
            binding = ModuleFragmentMySelfBinding.bind(view);
            myInfoViewModel = getFragmentViewModelProvider(this).get(MyInfoViewModel.class);
            accountViewModel = getFragmentViewModelProvider(this).get(AccountViewModel.class);

            ViewInjector.injectFragmentClickListeners(this, binding.getRoot());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onFragmentFirstVisible() {
        // Filled from the default display; the layout code below does not read it.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int statusHeight = ImmersionBar.getStatusBarHeight(getActivity());
        // The status bar height, raised to at least 25dp. For example, with density 3 (25dp =
        // 75px), a 60px bar gives 75 and a 90px bar gives 90.
        int topPadding = statusHeight < FunctionUtil.dpToPx(getContext(), 25.0F) ? FunctionUtil.dpToPx(getContext(), 25.0F) : statusHeight;

        // Replaces the XML layout params with full width and wrapped height before the padding is
        // applied.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        binding.myTitleLl.setLayoutParams(params);
        // Pushes the title 32dp below the padded status-bar area.
        binding.myTitleLl.setPadding(0, topPadding + FunctionUtil.dpToPx(getContext(), 32.0F), 0, 0);

        binding.tvSetVersion.setText("v2.57.0(" + String.valueOf(137) + ")-" + ConfigStore.getInstance().getChannel());

        binding.rlMyselfPush.setVisibility(View.VISIBLE);
        // A stored value of 1 means push is closed; any other value shows it open. The switch is
        // set here before bindClickListeners attaches its listener, so this initial state does not
        // call the push SDK.
        if (ConfigStore.getInstance().getIsClosePush() == 1) {
            binding.switchMyselfPush.setChecked(false);
            binding.llPlusClose.setVisibility(View.VISIBLE);
            binding.llPlusOpen.setVisibility(View.GONE);
        } else {
            binding.switchMyselfPush.setChecked(true);
            binding.llPlusClose.setVisibility(View.GONE);
            binding.llPlusOpen.setVisibility(View.VISIBLE);
        }

        // Loads the share QR image into the share card through Glide, scoped to this context.
        Glide.with(getContext()).load("https://cdn.example/project-custom/location-insight/location_share_qrcode.png").into(binding.imgMySelfShare);

        // 共享标题加粗
        binding.tvMySelfShareTitle.getPaint().setFakeBoldText(true);

        // 观察 ViewModel LiveData
        observeViewModels();

        // 绑定点击事件
        bindClickListeners();

        // 加粗属性内容
        applyBoldText();

    }


    /**
     * Clearing cancels a profile request still in flight while the tab is hidden; onFragmentResume
     * starts a new one.
     */
    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
        if(disposables != null)
            disposables.clear();
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();

        // 设置 ImmersionBar 状态栏字体
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true, 0.2f)
                .init();

        // Starts the profile and auth requests before `user` is re-parsed below; the observers
        // read `user` only when results are posted.
        refreshLoginState();


        // With empty stored user info, parsing is skipped and `user` keeps its previous value, or
        // stays null.
        if(ConfigStore.getInstance().getUserInfo().length() > 0){
            user = new Gson().fromJson(ConfigStore.getInstance().getUserInfo(), UserModel.class);
            // Each permission can only make its entry visible; nothing in this method hides an
            // entry again.
            if(FunctionUtil.checkMenuPermission(getActivity(), MenuCode.COMPANY_POINT.getEncode()))
                binding.moduleMyEnterpriseBizPointClickLl.setVisibility(View.VISIBLE);
            if(FunctionUtil.checkMenuPermission(getActivity(), MenuCode.COMPANY_MANAGE.getEncode()))
                binding.myEnterpriseStatusTv.setVisibility(View.VISIBLE);

            // The wrapper appears when at least one entry is visible, and the divider only when
            // both are. For example, point permission alone shows the wrapper without the divider.
            if(binding.moduleMyEnterpriseBizPointClickLl.getVisibility() == View.VISIBLE ||
                    binding.myEnterpriseStatusTv.getVisibility() == View.VISIBLE){
                binding.llMyselfBizPointAndTenantManage.setVisibility(View.VISIBLE);
                if(binding.moduleMyEnterpriseBizPointClickLl.getVisibility() == View.VISIBLE &&
                        binding.myEnterpriseStatusTv.getVisibility() == View.VISIBLE){
                    binding.viewMyselfBizPointAndTenantManage.setVisibility(View.VISIBLE);
                }
            }
        }
    }
    private void observeViewModels() {
        // The fragment is the lifecycle owner, so updates are delivered only while it is at least
        // started.
        myInfoViewModel.getMyInfoLiveData().observe(this, receivedData -> {
            // Reset first, so a response without a model leaves `myInfo` null and the
            // company-management tap does nothing.
            myInfo = null;
            if (receivedData.getModel() != null) {
                myInfo = receivedData.getModel();
                binding.setMyInfo(myInfo);
                binding.myCommunityNameTv.setText(myInfo.getTenantName());
                binding.tvMyselfName.setText(myInfo.getUserName());
                infoText = new StringBuffer();
                // The role line comes only from the parsed user's position name and is hidden when
                // `user` is null or the name is empty.
                if(user != null){
                    if(StringUtils.isNotEmpty(user.getPositionName())){
                        infoText.append(user.getPositionName());
                    }
                }
                if(infoText.length() > 0) {
                    binding.tvMyselfRole.setVisibility(View.VISIBLE);
                    binding.tvMyselfRole.setText(infoText);
                }else {
                    binding.tvMyselfRole.setVisibility(View.GONE);
                }

                // Tenant id 0 replaces the company name with a personal label: the user name, or
                // the default name string when the name is empty or the status is not 1, followed
                // by the personal suffix string. For example, name "Li" with status 1 gives "Li"
                // plus the suffix; with status 2 it gives the default name plus the suffix.
                if (myInfo.getTenantId() == 0) {
                    infoText = new StringBuffer();
                    if(myInfo.getUserName() == null || myInfo.getUserName().length() == 0 || myInfo.getStatus() != 1)
                        infoText.append(getResources().getString(R.string.module_my_name));
                    else
                        infoText.append(myInfo.getUserName());

                    infoText.append(getResources().getString(R.string.module_my_name_person));
                    binding.myCommunityNameTv.setText(infoText.toString());
                }
            }else if(receivedData.getErrorMsg() != null && receivedData.getErrorMsg().length() > 0)
                showToast(receivedData.getErrorMsg());
        });

        // 账户信息
        accountViewModel.getAuthInfoLiveData().observe(this, receivedData -> {
            // Copies the auth position name into `user`, so the next profile update shows the same
            // role. With `user` null, the role line is hidden even if auth returned a position
            // name.
            if (receivedData.getModel() != null) {
                if(user != null){
                    user.setPositionName(receivedData.getModel().getPositionName());
                }
                if(user != null && StringUtils.isNotEmpty(user.getPositionName())){
                    binding.tvMyselfRole.setVisibility(View.VISIBLE);
                    binding.tvMyselfRole.setText(user.getPositionName());
                }else {
                    binding.tvMyselfRole.setVisibility(View.GONE);
                }
            }
        });
    }

    private void refreshLoginState() {
        // Does nothing until initView has created the view models.
        if (myInfoViewModel != null) {
            if (FunctionUtil.isLoggedIn()) {
                myInfoViewModel.requestMyInfo(disposables);
                accountViewModel.loadAuthInfo();
                SessionHelper.refreshSession();
            } else if (myInfo != null) {
                binding.myCommunityNameTv.setText("");
                myInfo = new MyInfoModel();
                binding.setMyInfo(myInfo);
                // postValue hands the zero to the main thread instead of setting it synchronously.
                LiveDataStore.getInstance().getLiveData("main_message_total_count", Integer.class).postValue(0);
            }
        }
    }

    private void bindClickListeners() {
        // A single handler serves every row and dispatches on the clicked view's id.
        ClickHandler clickHolder = new ClickHandler();
        binding.rlMyselfAbout.setOnClickListener(clickHolder);
        binding.myCommunityRl.setOnClickListener(clickHolder);
        binding.myEnterpriseStatusTv.setOnClickListener(clickHolder);
        binding.moduleMyEnterpriseBizPointClickLl.setOnClickListener(clickHolder);

        binding.rlMyselfHelp.setOnClickListener(clickHolder);
        binding.rlMyselfService.setOnClickListener(clickHolder);
        binding.rlMyselfSetting.setOnClickListener(clickHolder);
        binding.myFeedbackRl.setOnClickListener(clickHolder);

        binding.rlMyShareLocation.setOnClickListener(clickHolder);


        binding.tvMySelfShare.setOnClickListener(clickHolder);

        binding.switchMyselfPush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked stores 0 (open), unchecked stores 1 (closed). The panels swap and the
                // stored flag changes before the push SDK call, and the empty callbacks leave both
                // as they are whatever the SDK reports.
                if (isChecked) {
                    ConfigStore.getInstance().setIsClosePush(0);
                    binding.llPlusClose.setVisibility(View.GONE);
                    binding.llPlusOpen.setVisibility(View.VISIBLE);
                    // Passes the application context to the push SDK rather than the activity.
                    PushAgent.getInstance(getContext().getApplicationContext()).enable(new UPushSettingCallback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onFailure(String s, String s1) {

                        }
                    });
                } else {
                    ConfigStore.getInstance().setIsClosePush(1);
                    binding.llPlusClose.setVisibility(View.VISIBLE);
                    binding.llPlusOpen.setVisibility(View.GONE);
                    PushAgent.getInstance(getContext().getApplicationContext()).disable(new UPushSettingCallback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onFailure(String s, String s1) {

                        }
                    });
                }
            }
        });
    }

    /**
     * Fake bold is applied through the text paint rather than a bold typeface.
     */
    private void applyBoldText() {
        binding.tvMyselfName.getPaint().setFakeBoldText(true);
        binding.myCommunityNameTv.getPaint().setFakeBoldText(true);
    }

    /**
     * An inner class, so it reads `myInfo`, `shareHelper` and the fragment's activity directly.
     */
    public class ClickHandler implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // While logged out, every tap, including share, only opens the login screen as a
            // single top-level task and returns.
            if (!FunctionUtil.isLoggedIn()) {
                ARouter.getInstance()
                        .build("/maintab/LoginActivity")
                        .withFlags(
                                Intent.FLAG_ACTIVITY_SINGLE_TOP |
                                        Intent.FLAG_ACTIVITY_NEW_TASK |
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .navigation();
                return;
            }
            int viewid = view.getId();
            if (viewid == R.id.my_enterprise_status_tv) {
                // Company management needs a loaded profile; the business-point row below opens
                // its page without that check.
                if (myInfo != null) {
                    LinkConfig.loadWeb(getActivity(), "/center/company?");
                    reportEvent("mine_companyManagement_click");
                }
            } else if (viewid == R.id.module_my_enterprise_biz_point_click_ll) {
                LinkConfig.loadWeb(getActivity(), "/bizPoint/income?");
                reportEvent("mine_qidian_cick");
            } else if (viewid == R.id.my_feedback_rl) {
                // Feedback opens the in-app web activity with the form address and a localized
                // title as extras.
                Intent intent = new Intent(getActivity(), CommonH5Activity.class);
                intent.putExtra("url", "https://jinshuju.net/f/DYMZg0?");
                intent.putExtra("title", getResources().getString(R.string.module_my_feedback));
                startActivity(intent);
            }else if(viewid == R.id.rl_my_share_location){
                LinkConfig.loadWeb(getActivity(), "/static/share?");
            } else if (viewid == R.id.rl_myself_about) {
                LinkConfig.loadWeb(getActivity(), "/center/about?");
            } else if (viewid == R.id.rl_myself_help) {
                LinkConfig.loadWeb(getActivity(), "/center/help?");
            } else if (viewid == R.id.rl_myself_service) {
                CustomerServiceHelper.openServiceChatWithConfig(getContext());
            } else if (viewid == R.id.rl_myself_setting) {
                // adminMobile falls back to an empty string when there is no profile or no number.
                ARouter.getInstance()
                        .build("/maintab/SettingUserActivity")
                        .withString(
                                "adminMobile",
                                (myInfo != null && myInfo.getAdminMobile() != null) ? myInfo.getAdminMobile() : ""
                        )
                        .navigation();
            } else if (viewid == R.id.my_community_rl) {
                // The community row reopens login with a flag asking it to show the enterprise
                // list.
                ARouter.getInstance()
                        .build("/maintab/LoginActivity")
                        .withFlags(
                                Intent.FLAG_ACTIVITY_SINGLE_TOP |
                                        Intent.FLAG_ACTIVITY_NEW_TASK |
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .withBoolean("isShowEnterpriseList", true)
                        .navigation();
            }

            // Checked after the else-if chain, so share runs independently of it. Images, link
            // text, the mini-program link, titles and description are all set before prepareShare,
            // and both links are built from the current area link.
            if (viewid == R.id.tv_my_self_share) {
                if(shareHelper == null)
                    shareHelper = new ShareManager();
                shareHelper.setActivity(getActivity());
                shareHelper.setPicUrl("https://cdn.example/project-custom/location-insight/location_share_logo.png");
                shareHelper.setShareLinkText(LinkConfig.getAreaLink() + "/landing?share=1");
                shareHelper.setWxMiniLink(LinkConfig.getAreaLink() + "/landing?share=1");
                shareHelper.setShareTitle("一分钟了解LOCATION");
                shareHelper.setSharePyqTitle("一分钟了解LOCATION");
                shareHelper.setShareDescription("品牌连锁门店智能决策引擎");
                shareHelper.prepareShare();
            }
        }
    }

    /**
     * Sends a click event with a fresh map from EventBuffer; no extra properties are added here.
     */
    private void reportEvent(String event) {
        Map<String, Object> map = EventBuffer.newEventMap();
        EventTracker.trackClickEvent(
                getContext(),
                event,
                map);
    }
}
