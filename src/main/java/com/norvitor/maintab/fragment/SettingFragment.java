/*
 * Shows the settings screen of a user-settings host activity, fills it from that activity's user
 * object and routes each row tap to an edit screen, a web page, logout or an app restart. initView
 * binds the layout once and gets the view model. onCreate registers the result launcher.
 * onFragmentFirstVisible sets up observers, click listeners and the first render. Each resume asks
 * the view model for fresh profile data, and the auth observer merges it into the shared user and
 * re-renders. Logout and the restart path both clear the same stored session values before leaving
 * for login or relaunching.
 */
package com.norvitor.maintab.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.maintab.R;
import com.norvitor.maintab.activity.SettingEnvironmentConfigActivity;
import com.norvitor.maintab.activity.SettingUserActivity;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.maintab.databinding.ModuleFragmentSettingBinding;
import com.norvitor.maintab.model.UserModel;
import com.norvitor.maintab.viewmodel.AccountViewModel;

import app.inject.ViewInjector;
import app.community.filter.CustomerServiceHelper;
import app.community.filter.ClickGuard;
import app.community.filter.ConfigStore;
import app.util.StringUtils;

import java.io.Serializable;

/**
 * Reads and writes the profile through the host activity's public fields (user, adminMobile,
 * skipSave), so it only works inside SettingUserActivity.
 */
public class SettingFragment extends LazyLoadFragment {

    /**
     * Set once in initView and reused afterwards; every later method assumes it is non-null.
     */
    private ModuleFragmentSettingBinding binding;
    private SettingUserActivity activity;
    private ActivityResultLauncher<Intent> configLauncher;
    private AccountViewModel accountViewModel;
    /**
     * Ring of the last seven tap times on the logout row, oldest at index 0, used to detect the
     * hidden gesture.
     */
    private long tapTimes[] = new long[7];
    /**
     * Result code from the environment config screen that sends the user back to login.
     */
    private static final int LOGIN_RESULT_CODE =  3;
    private StringBuffer tempBuffer;
    /**
     * Resets the privacy reminder flag to 0 and empties the stored token, second token, uid and
     * both cached user strings. It then starts the package's launch intent with
     * FLAG_ACTIVITY_CLEAR_TASK and kills the current process, so the app restarts in a new process
     * with no session.
     */
    private void restartApp() {
        ConfigStore.getInstance().setHomePrivacyRemind(0);
        ConfigStore.getInstance().setToken("");
        ConfigStore.getInstance().setUimsToken("");
        ConfigStore.getInstance().setUid("");
        ConfigStore.getInstance().setBriefInfo("");
        ConfigStore.getInstance().setUserInfo("");
        // The launch intent targets this same package, so the restart opens the app's normal entry
        // activity.
        Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(getContext().getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getContext().startActivity(intent);
        // Killing the process comes last, after startActivity has been handed to the system, so
        // the relaunch still happens.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_fragment_setting;
    }

    @Override
    public void initView(View v) {
        // The null check stops a repeated initView from binding the view again and adding a second
        // set of injected click listeners.
        if ( binding == null ) {
            binding = ModuleFragmentSettingBinding.bind(v);
            int sTop = ImmersionBar.getStatusBarHeight(this);
            // Keeps the top padding at no less than 25dp. For example, a status bar that measures
            // 20dp still gets 25dp of padding.
            if (sTop < FunctionUtil.dpToPx(getActivity(), 25.0F)) {
                sTop = FunctionUtil.dpToPx(getActivity(), 25.0F);
            }
            binding.allLayout.setPadding(0, sTop, 0, 0);
            ViewInjector.injectFragmentClickListeners(this, binding.getRoot());
            // The cast fails with a ClassCastException if the fragment is hosted by any other
            // activity.
            activity = (SettingUserActivity) getActivity();
            accountViewModel = getFragmentViewModelProvider(this).get(AccountViewModel.class);
        }
    }

    @Override
    public void onCreate( @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        // The launcher is registered here because AndroidX only allows registration before the
        // fragment reaches STARTED. The callback sends every result to onLoginResult.
        configLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onLoginResult(result));
    }

    @Override
    public void onFragmentFirstVisible() {
        // The back handler finishes the whole host activity instead of popping the navigation
        // stack.
        TitleBarUtil titleBarUtil = new TitleBarUtil.Builder()
            .withRightImgDrawable(com.norvitor.community.R.drawable.ic_back)
            .withBackClickListener(new TitleBarUtil.BackClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            })
            .withTitle(getString(R.string.module_setting_title)).build();
        binding.setTitleBar(titleBarUtil);
        // Observers are attached before the listeners and the first render, so a logout tapped
        // right away still gets its result handled.
        observeViewModels();
        bindClickListeners();
        showUserInfo();

        // Only when the host has an admin mobile number does the remind bar swap its icon for a
        // clickable text that opens a call dialog for that number.
        if(StringUtils.isNotEmpty(activity.adminMobile)) {
            binding.remindLayout.imageRemind.setVisibility(View.GONE);
            binding.remindLayout.remindText.setText(getString(R.string.module_setting_admin_mobile_remind));
            binding.remindLayout.remindClickText.setVisibility(View.VISIBLE);
            binding.remindLayout.remindClickText.setText(getString(R.string.module_setting_admin_mobile_remind_click));
            binding.remindLayout.remindClickText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FunctionUtil.showCallPhoneDialog(getContext(), activity.adminMobile);
                }
            });
        }

    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Runs on every resume, so profile changes saved by edit screens are fetched again when
        // the user comes back here.
        loadUserInfo();
    }

    private void observeViewModels() {
        accountViewModel.getLogoutLiveData().observe(this, new Observer<NewBaseViewModel<Boolean>>() {
            @Override
            public void onChanged( NewBaseViewModel<Boolean> booleanBaseViewModel ) {
                // The progress dialog was shown by the logout button. It is hidden first so both
                // the success path and the error path close it.
                hideProgressDialog();
                // Logout counts as done when the model is true or the error code is -99. Any other
                // result only shows the error message, and the session stays intact.
                if ((booleanBaseViewModel.getModel() != null && booleanBaseViewModel.getModel())||booleanBaseViewModel.getErrorCode() == -99) {
                    activity.user = null;
                    // Finishes the host, clears the same stored session values as restartApp (but
                    // not the privacy reminder), then opens login. The new-task and clear-top
                    // flags give the login screen a task with nothing above it.
                    getActivity().finish();
                    ConfigStore.getInstance().setToken("");
                    ConfigStore.getInstance().setUimsToken("");
                    ConfigStore.getInstance().setUid("");
                    ConfigStore.getInstance().setBriefInfo("");
                    ConfigStore.getInstance().setUserInfo("");
                    ARouter.getInstance().build("/maintab/LoginActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .navigation();
                } else {
                    showToast(booleanBaseViewModel.getErrorMsg());
                }
            }
        });

        accountViewModel.getAuthInfoLiveData().observe(this, new Observer<NewBaseViewModel<UserModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<UserModel> listBaseViewModel) {
                // Copies six profile fields onto the existing user object instead of replacing it.
                // Fields this call does not return, such as the brands and industries lists used
                // by the search screens, keep their values.
                if (listBaseViewModel != null && listBaseViewModel.getModel() != null) {
                    activity.user.setName(listBaseViewModel.getModel().getName());
                    activity.user.setMobile(listBaseViewModel.getModel().getMobile());
                    activity.user.setEmail(listBaseViewModel.getModel().getEmail());
                    activity.user.setDepartmentName(listBaseViewModel.getModel().getDepartmentName());
                    activity.user.setPositionName(listBaseViewModel.getModel().getPositionName());
                    activity.user.setRoleName(listBaseViewModel.getModel().getRoleName());
                    showUserInfo();
                }
            }
        });
    }

    /**
     * Only starts the request; the data comes back through the auth info observer.
     */
    private void loadUserInfo() {
        accountViewModel.loadAuthInfo();
    }

    private void onLoginResult(ActivityResult activityResult) {
        // Any other result code, including a plain back press from the config screen, is ignored.
        if (activityResult.getResultCode() == LOGIN_RESULT_CODE) {
            // Sets the host's skipSave flag before going to login.
            activity.skipSave = true;
            ARouter.getInstance().build("/maintab/LoginActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation();

        }
    }

    private void bindClickListeners() {
        // One shared listener handles every row and tells them apart by view id in onClick.
        SettingClickListener settingClickListener = new SettingClickListener();
        binding.emailLayout.setOnClickListener(settingClickListener);
        binding.pwLayout.setOnClickListener(settingClickListener);
        binding.aboutLayout.setOnClickListener(settingClickListener);
        binding.deleteAccountLayout.setOnClickListener(settingClickListener);
        binding.logoutButton.setOnClickListener(settingClickListener);
        binding.logoutLayout.setOnClickListener(settingClickListener);
        binding.brandLayout.setOnClickListener(settingClickListener);
        binding.industriesLayout.setOnClickListener(settingClickListener);
        binding.productLayout.setOnClickListener(settingClickListener);
        binding.privacyDisagreeLayout.setOnClickListener(settingClickListener);
        binding.privacyInfoLayout.setOnClickListener(settingClickListener);
        binding.privacyGatherInfoLayout.setOnClickListener(settingClickListener);
        binding.privacyGatherInfoShareLayout.setOnClickListener(settingClickListener);
        binding.privacyPolicyLayout.setOnClickListener(settingClickListener);
        binding.confidentialityAgreementLayout.setOnClickListener(settingClickListener);
    }

    /**
     * Fills each text view only when its field is non-null and trims it. A null field keeps the
     * text already shown, and a null user leaves the whole screen unchanged.
     */
    private void showUserInfo() {
        if (activity.user != null) {
            if (activity.user.getName() != null) {
                binding.nameText.setText(activity.user.getName().trim());
            }
            if (activity.user.getMobile() != null) {
                binding.mobileText.setText(activity.user.getMobile().trim());
            }
            if (activity.user.getEmail() != null) {
                binding.emailText.setText(activity.user.getEmail().trim());
            }
            if (activity.user.getDepartmentName() != null) {
                binding.departmentText.setText(activity.user.getDepartmentName().trim());
            }
            if (activity.user.getPositionName() != null) {
                binding.positionText.setText(activity.user.getPositionName().trim());
            }
            if (activity.user.getRoleName() != null) {
                binding.roleText.setText(activity.user.getRoleName().trim());
            }
        }
    }

    /**
     * Inner class so it can reach the fragment's binding, activity, view model and launcher.
     */
    public class SettingClickListener implements View.OnClickListener {

        @Override
        public void onClick( View v ) {
            // Matches the tapped view's id against the layout ids.
            int id = v.getId();
            if ( id == R.id.rl_set_email ) {
                // The email and password rows pass through ClickGuard so that quick repeated taps
                // do not push the destination twice. The other rows have no such guard.
                if (ClickGuard.isIntervalElapsed()) {
                    Bundle bundle = new Bundle();
                    // The "type" value tells the shared info fragment which field it is editing.
                    // Email sends type 2 with the current text as "etStr", so the editor opens
                    // pre-filled.
                    bundle.putInt("type", 2);
                    bundle.putString("title", getString(R.string.module_setting_email));
                    bundle.putString("etStr", binding.emailText.getText().toString());
                    NavHostFragment.findNavController(SettingFragment.this).
                        navigate(R.id.action_settingFragment_to_settingInfoFragment, bundle);
                }

            } else if ( id == R.id.rl_set_pw ) {
                if (ClickGuard.isIntervalElapsed()) {
                    Bundle bundle = new Bundle();
                    // Password uses type 3 and sends no current value.
                    bundle.putInt("type", 3);
                    bundle.putString("title", getString(R.string.module_setting_pw_content));
                    NavHostFragment.findNavController(SettingFragment.this).
                        navigate(R.id.action_settingFragment_to_settingInfoFragment, bundle);
                }

            } else if ( id == R.id.rl_set_about ) {
                // Opens the about page through the app's web link helper.
                LinkConfig.loadWeb(getActivity(), "/center/about?");
            } else if ( id == R.id.rl_set_delete_account ) {
                CustomerServiceHelper.openServiceChatWithConfig( getActivity());
            } else if ( id == R.id.btn_set_logout ) {
                showProgressDialog();
                accountViewModel.logoutDevice(ConfigStore.getInstance().getDeviceToken());
            } else if ( id == R.id.ll_set_logout ) {
                // seven taps within 1.5 seconds open the environment config screen
                System.arraycopy(tapTimes, 1, tapTimes, 0, tapTimes.length - 1);
                // Trace: taps at 1000, 1200 and so on up to 2200 ms fill the array. tapTimes[0] is
                // 1000, which is at least 2200 - 1500 = 700, so the screen opens. If the first tap
                // was at 500 instead, 500 < 700 and nothing happens.
                tapTimes[tapTimes.length - 1] = SystemClock.uptimeMillis();
                if (tapTimes[0] >= (tapTimes[tapTimes.length - 1] - 1500)) {
                    // Resetting to zeros means seven new taps are needed before the screen can
                    // open again.
                    tapTimes = new long[7];
                    Intent intent = new Intent(getActivity(), SettingEnvironmentConfigActivity.class);
                    configLauncher.launch(intent);
                }
            } else if ( id == R.id.ll_set_brnad ) {
                // Brand and industries both open the search fragment with the user's current list
                // and requestCode 1. Type 1 or 2 picks the category there, which is a different
                // screen from the info fragment where type 2 means email.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("title", getString(R.string.module_setting_brand_title));
                // The list is cast to Serializable for the bundle, so the list returned by
                // getBrands must be a Serializable implementation.
                bundle.putSerializable("list", (Serializable) activity.user.getBrands());
                bundle.putInt("requestCode", 1);
                NavHostFragment.findNavController(SettingFragment.this).
                    navigate(R.id.action_settingFragment_to_settingInfoSearchFragment, bundle);
            } else if ( id == R.id.ll_set_industries ) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putString("title", getString(R.string.module_setting_industries_title));
                bundle.putSerializable("list", (Serializable) activity.user.getIndustries());
                bundle.putInt("requestCode", 1);
                NavHostFragment.findNavController(SettingFragment.this).
                    navigate(R.id.action_settingFragment_to_settingInfoSearchFragment, bundle);
            }
            else if ( id == R.id.ll_set_product ) {
                Bundle bundle = new Bundle();
                // Product uses type 4 in the info fragment and pre-fills it with the text shown
                // now.
                bundle.putInt("type", 4);
                bundle.putString("title", getString(R.string.module_setting_product_hint));
                bundle.putString("etStr", binding.productText.getText().toString());
                NavHostFragment.findNavController(SettingFragment.this).
                    navigate(R.id.action_settingFragment_to_settingInfoFragment, bundle);

            }else if(id==R.id.rl_set_privacy_disagree){
                // Only the confirm callback (onClick2) does anything: it clears the session and
                // restarts the app. Cancel passes null and just closes the dialog.
                FunctionUtil.showConfirmDialog(getActivity(),"是否撤回隐私授权","",getString(R.string.module_map_confirm),getString(R.string.module_map_cancel),false,new FunctionUtil.ClickCallback() {
                    @Override
                    public void onClick2() {
                        restartApp();
                    }
                }, null);

            }else if(id==R.id.rl_set_privacy_info){

            }else if(id==R.id.rl_set_privacy_gather_info){
                // The gathered-info and sharing pages load through loadExpandShopWeb, not loadWeb,
                // so they use that helper's pages.
                LinkConfig.loadExpandShopWeb(getContext(),"/protocol/userinfo?");
            }else if(id==R.id.rl_set_privacy_gather_info_share){
                LinkConfig.loadExpandShopWeb(getContext(),"/protocol/sdk?");
            }else if(id==R.id.rl_set_privacy_policy){
                StringBuffer tempBuffer = new StringBuffer();
                // Two channel values get the "-copy" version of the privacy policy page. Every
                // other channel gets the standard page.
                if(ConfigStore.getInstance().getChannel().equals("xiaomi")||ConfigStore.getInstance().getChannel().equals("vivo")) {
                    tempBuffer.append("/center/privacypolicy-copy?");
                }else{
                    tempBuffer.append("/center/privacypolicy?");
                }
                LinkConfig.loadWeb(getContext(),tempBuffer.toString());
            }else if(id==R.id.rl_set_confidentiality_agreement){
                StringBuffer tempBuffer = new StringBuffer();
                // The confidentiality agreement uses the same channel rule to pick between its
                // "-copy" page and the standard one.
                if(ConfigStore.getInstance().getChannel().equals("xiaomi")||ConfigStore.getInstance().getChannel().equals("vivo")) {
                    tempBuffer.append("/confidentiality-agreement-copy?");
                }else{
                    tempBuffer.append("/confidentiality-agreement?");
                }
                LinkConfig.loadWeb(getContext(),tempBuffer.toString());
            }
        }
    }
}
