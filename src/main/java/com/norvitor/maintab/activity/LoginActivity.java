/*
 * Runs the login screen and its startup tasks. initView injects the routed flags, starts a version
 * load, optionally starts tenant login, schedules a security check, shows the privacy dialog while
 * privacy remind is 0, and observes the version to offer an upgrade dialog. Back presses pass
 * through dispatchKeyEvent to onBackPressed, where a public BackInterceptor, when set, replaces
 * the default behavior. onNewIntent rereads the flags when the instance is reused, and pause and
 * stop both hide the keyboard.
 */
package com.norvitor.maintab.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.BaseMvvmActivity;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.common.view.CustomDialog;
import com.norvitor.maintab.R;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.maintab.databinding.ModuleActivityLoginBinding;
import com.norvitor.maintab.model.VersionModel;
import com.norvitor.maintab.viewmodel.HomeViewModel;

import app.community.filter.ApkDownloadTask;
import app.community.filter.ConfigStore;
import account.facade.AccountFacade;
import app.security.SecurityChecker;

@Route(path = "/maintab/LoginActivity")
public class LoginActivity extends BaseMvvmActivity {
    @Autowired
    public boolean showEnterpriseList;
    @Autowired
    public boolean uploadAuthorization;
    @Autowired
    public boolean resetPw;
    /**
     * Kept in a field so the click listener, which is built before create(), can dismiss it.
     */
    private CustomDialog upgradeDialog;
    private HomeViewModel homeViewModel;
    private ModuleActivityLoginBinding binding;
    /**
     * When non-null, onBackPressed calls it instead of the default behavior.
     */
    public BackInterceptor backInterceptor;
    public interface BackInterceptor {
        void handleBack();
    }
    // Swallows every key on the forced-upgrade dialog so it cannot be dismissed
    public DialogInterface.OnKeyListener dialogKeyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
            if (i == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {

            }
            return true;
        }
    };
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is acted on only at key release and routed through onBackPressed so the interceptor
        // applies. The key-down event still goes to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            onBackPressed();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        binding = DataBindingUtil.setContentView(this, R.layout.module_activity_login);
        homeViewModel = getActivityViewModelProvider(this).get(HomeViewModel.class);
        // Starts the fetch whose result arrives in the getVersion observer below.
        homeViewModel.loadVersion();
        if(uploadAuthorization)
            AccountFacade.loginByTenant(null, null);

        // A Handler made without a looper posts to the current thread's queue, so the check runs
        // about 500 ms after initView.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SecurityChecker.runSecurityChecks(LoginActivity.this, "loginDebugThreadOpen");
            }
        }, 500);
        if (ConfigStore.getInstance().getHomePrivacyRemind() == 0)
            FunctionUtil.showPrivacyDialog(getActivity());
        homeViewModel.getVersion().observe(this, new Observer<NewBaseViewModel<VersionModel>>() {
                    @Override
                    public void onChanged(NewBaseViewModel<VersionModel> versionModel) {
                        if (versionModel.getModel() != null) {
                            VersionModel version = versionModel.getModel();
                            // The dialog appears when versionId is above 137 or forceUpdate is 1.
                            // For example, versionId 130 with forceUpdate 1 still shows it.
                            if (version != null && version.getVersionId() > 137 || version != null && version.getForceUpdate() == 1) {
                                View.OnClickListener updateListener = new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        int viewId = view.getId();
                                        if (viewId == R.id.upgrade_version_btn) {
                                            // A URL containing ".apk" is downloaded in the app;
                                            // any other URL opens externally through ACTION_VIEW.
                                            if(version.getUrl().indexOf(".apk") != -1)
                                                new ApkDownloadTask(version.getUrl(), LoginActivity.this).showUpdateDialog();
                                            else
                                            {
                                                Intent callIntent = new Intent(Intent.ACTION_VIEW);
                                                callIntent.setData(Uri.parse(version.getUrl()));
                                                startActivity(callIntent);
                                            }
                                            // In forced mode the dialog stays open after the
                                            // update button is tapped.
                                            if (version.getForceUpdate() != 1) {
                                                upgradeDialog.dismiss();
                                            }
                                        } else if (viewId == R.id.upgrade_version_close_imgv) {
                                            upgradeDialog.dismiss();
                                        }
                                    }
                                };
                                CustomDialog.Builder upgradeBuilder = new CustomDialog.Builder(getActivity());
                                // Forced mode hides the close icon and attaches dialogKeyListener.
                                // Optional mode instead wires the close icon to the same listener,
                                // which dismisses the dialog.
                                if (version.getForceUpdate() == 1){
                                    upgradeDialog = upgradeBuilder.setCancelable(false).setContentView5(R.layout.app_upgrade_version)
                                            .setOnClickListener2(R.id.upgrade_version_btn, updateListener)
                                            .setViewVisibility(R.id.upgrade_version_close_imgv, View.GONE)
                                            .setText(R.id.upgrade_version_content_tv, version.getFeature()).create();
                                    upgradeDialog.setOnKeyListener(dialogKeyListener);
                                } else{
                                    upgradeDialog = upgradeBuilder.setCancelable(false).setContentView5(R.layout.app_upgrade_version)
                                            .setOnClickListener2(R.id.upgrade_version_btn, updateListener)
                                            .setOnClickListener2(R.id.upgrade_version_close_imgv, updateListener)
                                            .setText(R.id.upgrade_version_content_tv, version.getFeature()).create();
                                }
                                FunctionUtil.removeDialogDivider(getActivity(), upgradeDialog);
                                upgradeDialog.show();
                            }
                        }
                    }
                });
    }


    @Override
    public void onBackPressed() {
        if (backInterceptor != null) {
            backInterceptor.handleBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void initData() {

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        ConfigStore.getInstance().setLoginDebugThreadOpen(false);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this new intent.
        setIntent(intent);
        Intent newIntent = getIntent();
        // The flags are reread only when isShowEnterpriseList is present, and a missing
        // isUploadAuthorization then defaults to false. Without that key, both flags reset to
        // false.
        if (newIntent.getExtras() != null && newIntent.getExtras().get("isShowEnterpriseList") != null) {
            showEnterpriseList = newIntent.getBooleanExtra("isShowEnterpriseList", false);
            uploadAuthorization = newIntent.getBooleanExtra("isUploadAuthorization", false);
            if (uploadAuthorization)
                AccountFacade.loginByTenant(null, null);
        } else {
            showEnterpriseList = false;
            uploadAuthorization = false;
        }
        // resetPw changes only when its key is present; otherwise it keeps its previous value.
        if (newIntent.getExtras() != null && newIntent.getExtras().get("isResetPw") != null)
            resetPw = newIntent.getExtras().getBoolean("isResetPw");
    }

    @Override
    public void onPause() {
        super.onPause();
        FunctionUtil.hideKeyboardIfActive(LoginActivity.this);
    }
    @Override
    public void onStop() {
        super.onStop();
        FunctionUtil.hideKeyboardIfActive(LoginActivity.this);
    }
}
