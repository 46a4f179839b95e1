/*
 * Runs the SMS-code login screen hosted by LoginActivity. initView binds the layout once and may
 * forward straight to the enterprise list or to password reset. onFragmentFirstVisible then builds
 * the agreement links, ties the login button's enabled state to both input fields, and registers
 * the AccountViewModel observers and click handlers. Clicks validate the mobile number and code
 * and call the view model; its LiveData results come back through observeViewModel, which hides
 * the progress dialog, shows errors or hands the user to LoginHelper.onLoginSuccess. The fragment
 * also owns a 60-second resend countdown, a double-back-to-exit interceptor that it installs on
 * resume and clears on pause, and a one-tap phone-number login setup on PhoneNumberAuthHelper
 * whose token feeds viewModel.oauthLogin.
 */
package com.norvitor.maintab.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.common.myapplication.MyApplication;
import com.norvitor.common.util.FunctionUtil;
import app.community.filter.LiveDataStore;
import com.norvitor.common.view.CustomDialog;
import com.norvitor.maintab.R;
import com.norvitor.maintab.activity.LoginActivity;
import com.norvitor.maintab.activity.SettingEnvironmentConfigActivity;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.maintab.databinding.ModuleFragmentCodeLoginBinding;
import com.norvitor.maintab.model.OauthUserModel;
import com.norvitor.maintab.model.UserModel;
import com.norvitor.maintab.viewmodel.AccountViewModel;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import app.inject.ViewInjector;
import app.community.filter.ClickGuard;
import app.community.filter.ConfigStore;
import app.community.filter.CustomerServiceHelper;
import app.community.filter.EventTracker;
import app.community.filter.InputValidator;
import app.util.StringUtils;
import app.security.DialogHelper;
import app.security.LoginHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class CodeLoginFragment extends LazyLoadFragment {
    private ModuleFragmentCodeLoginBinding binding;
    private AccountViewModel viewModel;
    private LoginActivity loginActivity;
    /**
     * Holds the subscription of the most recent resend countdown so that onDestroy can stop it; a
     * new countdown overwrites it.
     */
    private Disposable disposable;
    private UserModel userModel;
    /**
     * Uptime stamps of the last seven taps on ll_code_login_all, oldest first; all zero until
     * seven real taps have been recorded.
     */
    private long[] clickTimes = new long[7];

    @Override
    public int getLayoutRes() {
        return R.layout.module_fragment_code_login;
    }

    @Override
    public void initView(View view) {
        // Setup runs only while binding is still null, so the view model, LiveData bus observers
        // and the redirect below happen once per fragment instance even if initView is called
        // again.
        if (binding == null) {
            binding = ModuleFragmentCodeLoginBinding.bind(view);
            ViewInjector.injectFragmentClickListeners(this, binding.getRoot());
            viewModel = getFragmentViewModelProvider(this).get(AccountViewModel.class);
            observeLiveDataBus();
            // Both flags come from the host activity set in onAttach, which the lifecycle runs
            // before initView; when either is set, this screen forwards on creation instead of
            // staying visible.
            if (loginActivity.showEnterpriseList) {
                Bundle data = new Bundle();
                data.putBoolean("isShowList", true);
                NavHostFragment.findNavController(this).navigate(R.id.chooseEnterpriseFragment, data);
            } else if (loginActivity.resetPw) {
                Bundle data = new Bundle();
                data.putBoolean("isResetPw", true);
                data.putBoolean("isOnlyResetPw", true);
                NavHostFragment.findNavController(this).navigate(R.id.findPwFragment, data);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a LoginActivity, otherwise this cast throws; later code reads
        // showEnterpriseList, resetPw and backInterceptor from it.
        loginActivity = (LoginActivity) getActivity();
        if (!loginActivity.showEnterpriseList) {
            DialogHelper.isIntelOrAmdCpu();
        }
    }

    @Override
    public void onFragmentFirstVisible() {
        initAgreementViews();

        Bundle bundle = getArguments();
        // A "mobile" argument pre-fills the phone field; the account-login click below sends the
        // same key when it navigates away.
        if (bundle != null && bundle.get("mobile") != null) {
            binding.loginMobile.setText(bundle.getString("mobile"));
        }

        binding.tvCodeLoginTitle.getPaint().setFakeBoldText(true);

        // combineLatest emits only after both fields have produced a value, and
        // RxTextView.textChanges emits the current text on subscribe, so the button state is set
        // right away. The function ignores its arguments and re-reads both fields from the
        // binding.
        Observable.combineLatest(RxTextView.textChanges(binding.loginMobile),
                RxTextView.textChanges(binding.loginCode),
                new BiFunction<CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence name, CharSequence age) throws Exception {
                        boolean loginCodeBool = !TextUtils.isEmpty(binding.loginCode.getText());
                        boolean loginMobileBool = !TextUtils.isEmpty(binding.loginMobile.getText());
                        return loginCodeBool && loginMobileBool;
                    }

                }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // The button is enabled and blue only when both fields are non-empty; format
                // checks on the number and the code happen later in the click handler.
                if (aBoolean) {
                    binding.loginBtn.setEnabled(true);
                    binding.loginBtn.setBackground(getResources().getDrawable(R.drawable.module_bg_rectangle_006aff_radius_12));
                } else {
                    binding.loginBtn.setEnabled(false);
                    binding.loginBtn.setBackground(getResources().getDrawable(R.drawable.bg_color_60ff861d_rectangle_radius_12));
                }
            }
        });

        observeViewModel();
        initClickListeners();
    }

    /**
     * Time of the last back press in milliseconds; zero means no press is pending, so the first
     * press always shows the toast.
     */
    private long lastBackTime = 0;

    private TokenResultListener tokenListener;

    /**
     * Last one-tap login token taken from a successful TokenRet, passed straight to
     * viewModel.oauthLogin.
     */
    private String token;

    private PhoneNumberAuthHelper phoneAuthHelper;

    /**
     * Result of checkEnvAvailable; one-tap login config and token requests run only when it is
     * true.
     */
    private boolean envAvailable;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running resend countdown so it does not keep writing to the views after the
        // fragment is gone.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Cleared on every resume so that a press made before the fragment was paused cannot count
        // as the first half of a double press.
        lastBackTime = 0;
        loginActivity.backInterceptor = new LoginActivity.BackInterceptor() {
            @Override
            public void handleBack() {
                // A second press within 2000 ms finishes the activity. For example, presses at t=0
                // and t=1500 exit, but presses at t=0 and t=2500 only show the toast again and
                // restart the window.
                if (System.currentTimeMillis() - lastBackTime < 2000) {
                    getActivity().finish();

                    // When a MainTabActivity is still alive, it is told through ARouter (tab
                    // "finish", source "codeLogin") so it can react to login being abandoned.
                    if (MyApplication.getInstance().containsMainTabActivity()) {
                        ARouter.getInstance().build("/maintab/MainTabActivity").
                                withString("tab", "finish").withString("main_tab_source", "codeLogin").navigation();
                    }
                    return;
                }

                showToast(getResources().getString(R.string.module_app_back));
                lastBackTime = System.currentTimeMillis();
            }
        };
    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
        // Removing the interceptor on pause means back presses reach the activity's default
        // handling while another screen is on top.
        loginActivity.backInterceptor = null;
    }

    @Override
    public void stopRecordEvent() {
        super.stopRecordEvent();
        // These are the same two cases in which initView forwards at once, and eventTime is set to
        // -1 for them after the base class has run.
        if (loginActivity.showEnterpriseList || loginActivity.resetPw) {
            eventTime = -1;
        }
    }

    private void initAgreementViews() {
        // Views are cleared first so that a second call rebuilds the row instead of appending
        // duplicates. The layout params object is shared by every label.
        binding.flowLlRegisterAgreement.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView textView2 = new TextView(getContext());
        textView2.setText("登录即代表您同意");
        textView2.setPadding(0, FunctionUtil.dpToPx(getContext(), 3), 0, FunctionUtil.dpToPx(getContext(), 3));
        textView2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
        textView2.setTextSize(14);
        textView2.setLayoutParams(params);
        binding.flowLlRegisterAgreement.addView(textView2);

        StringBuffer html = new StringBuffer("《").append(getString(R.string.register_user_agreement)).append("》");
        TextView textView = new TextView(getContext());
        textView.setText(html.toString());
        textView.setPadding(0, FunctionUtil.dpToPx(getContext(), 3), 0, FunctionUtil.dpToPx(getContext(), 3));
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_006aff));
        textView.setTextSize(14);
        textView.setLayoutParams(params);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuffer htmlUrl = new StringBuffer();
                // The "xiaomi" and "vivo" channels from ConfigStore open the "-copy" variant of
                // each page; any other channel gets the plain path.
                if (ConfigStore.getInstance().getChannel().equals("xiaomi") || ConfigStore.getInstance().getChannel().equals("vivo")) {
                    htmlUrl.append("/confidentiality-agreement-copy?");
                } else {
                    htmlUrl.append("/confidentiality-agreement?");
                }
                LinkConfig.loadWeb(getContext(), htmlUrl.toString());
            }
        });
        binding.flowLlRegisterAgreement.addView(textView);

        TextView textView3 = new TextView(getContext());
        textView3.setText("与");
        textView3.setPadding(0, FunctionUtil.dpToPx(getContext(), 3), 0, FunctionUtil.dpToPx(getContext(), 3));
        textView3.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
        textView3.setTextSize(14);
        textView3.setLayoutParams(params);
        binding.flowLlRegisterAgreement.addView(textView3);

        StringBuffer html1 = new StringBuffer("《").append(getString(R.string.register_service_agreement)).append("》");
        TextView textView1 = new TextView(getContext());
        // This label and textView4 run their text through Html.fromHtml, while textView sets the
        // plain string.
        textView1.setText(Html.fromHtml(html1.toString()));
        textView1.setPadding(0, FunctionUtil.dpToPx(getContext(), 3), 0, FunctionUtil.dpToPx(getContext(), 3));
        textView1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_006aff));
        textView1.setTextSize(14);
        textView1.setLayoutParams(params);
        textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuffer htmlUrl = new StringBuffer();
                if (ConfigStore.getInstance().getChannel().equals("xiaomi") || ConfigStore.getInstance().getChannel().equals("vivo")) {
                    htmlUrl.append("/confidentiality-agreement-copy?");
                } else {
                    htmlUrl.append("/confidentiality-agreement?");
                }
                LinkConfig.loadWeb(getContext(), htmlUrl.toString());
            }
        });


        StringBuffer html2 = new StringBuffer("《").append(getString(R.string.register_privacy_policy)).append("》");
        TextView textView4 = new TextView(getContext());
        textView4.setText(Html.fromHtml(html2.toString()));
        textView4.setPadding(0, FunctionUtil.dpToPx(getContext(), 3), 0, FunctionUtil.dpToPx(getContext(), 3));
        textView4.setTextColor(ContextCompat.getColor(getContext(), R.color.color_006aff));
        textView4.setTextSize(14);
        textView4.setLayoutParams(params);
        textView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuffer htmlUrl = new StringBuffer();
                if (ConfigStore.getInstance().getChannel().equals("xiaomi") || ConfigStore.getInstance().getChannel().equals("vivo")) {
                    htmlUrl.append("/center/privacypolicy-copy?");
                } else {
                    htmlUrl.append("/center/privacypolicy?");
                }
                LinkConfig.loadWeb(getContext(), htmlUrl.toString());
            }
        });
        binding.flowLlRegisterAgreement.addView(textView4);
    }

    private void initAuthPageConfig() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        // The logo sits at 27% of the screen height, and the number field, button and privacy line
        // are stacked below it at +101, +191 and +260. For example, a 2400 px tall screen gives
        // 648 px, which is then converted with FunctionUtil.pxToDp before use.
        int sloganOffsetY = (int) (0.27 * screenHeight);
        int sloganOffsetYReal = FunctionUtil.pxToDp(getContext(), sloganOffsetY);

        // Both removes run before the add, so repeated configuration does not stack several custom
        // layouts on the auth page.
        phoneAuthHelper.removeAuthRegisterXmlConfig();
        phoneAuthHelper.removeAuthRegisterViewConfig();
        phoneAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.module_main_oauth_item, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // The switch row in the custom layout closes the one-tap page, which
                        // leaves the user on this code-login screen.
                        findViewById(R.id.main_oauth_switch_ll).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 退出授权页面
                                phoneAuthHelper.quitLoginPage();
                            }
                        });
                    }
                }).build());

        // Only API level 26 gets SCREEN_ORIENTATION_BEHIND; every other level locks the auth page
        // to sensor portrait.
        int orientation = Build.VERSION.SDK_INT == 26 ? ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        phoneAuthHelper
                .setAuthUIConfig(new AuthUIConfig.Builder()
                        .setStatusBarHidden(false)
                        .setLightColor(true)
                        .setNavHidden(true)
                        .setLogoImgPath("ic_launcher")
                        .setLogoWidth(80)
                        .setLogoHeight(80)
                        .setLogoOffsetY(sloganOffsetYReal)
                        .setSloganText("-")
                        .setSloganTextColor(ContextCompat.getColor(getContext(), R.color.white))
                        .setNumberColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color))
                        .setNumberSize(16)
                        .setNumFieldOffsetY(sloganOffsetYReal + 101)
                        .setLogBtnMarginLeftAndRight(18)
                        .setLogBtnTextSize(17)
                        .setLogBtnOffsetY(sloganOffsetYReal + 191)
                        .setLogBtnHeight(50)
                        .setLogBtnBackgroundPath("module_bg_main_oauth_btn")
                        .setPrivacyOffsetY(sloganOffsetYReal + 260)
                        .setSwitchAccHidden(true)
                        .setCheckedImgPath("ic_yixuanze")
                        .setUncheckedImgPath("ic_dingdang_weigouxuan")
                        .setPrivacyTextSize(14)
                        .setAppPrivacyColor(ContextCompat.getColor(getContext(), R.color.module_main_666666_color), ContextCompat.getColor(getContext(), R.color.color_16325D))
                        .setPrivacyState(false)
                        .setCheckboxHidden(false)
                        .setStatusBarColor(Color.TRANSPARENT)
                        .setPrivacyBefore(getResources().getString(R.string.module_main_oauth_privacy_one))
                        .setLogBtnToastHidden(false)
                        .setLightColor(true)
                        .setWebNavColor(ContextCompat.getColor(getContext(), R.color.white))
                        .setWebNavTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color))
                        .setWebViewStatusBarColor(ContextCompat.getColor(getContext(), R.color.white))
                        .setNavReturnHidden(true)
                        .setAuthPageActIn("share_dialog_enter_anim", "share_dialog_enter_anim")
                        .setAuthPageActOut("share_dialog_exit_anim", "share_dialog_exit_anim")
                        .setVendorPrivacyPrefix("《")
                        .setVendorPrivacySuffix("》")
                        .setScreenOrientation(orientation)
                        .create());
    }

    private void observeLiveDataBus() {
        // A true value on this key logs in by code with the current field contents through
        // loginByCode, a different view model call from the one loginWithCode makes. False is
        // ignored.
        LiveDataStore.getInstance().getLiveData("oarth_register_agreement_params", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    viewModel.loginByCode(binding.loginMobile.getText().toString(), binding.loginCode.getText().toString());
                }
            }
        });
        // Another screen can push a phone number on this key to overwrite the mobile field.
        LiveDataStore.getInstance().getLiveData("login_mobile_refresh_live_data", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.loginMobile.setText(s);
            }
        });
    }

    private void observeViewModel() {
        // Voice-code results share their error handling with SMS-code results but only show a
        // toast on success; they do not start the resend countdown.
        viewModel.getVoiceCodeLiveData().observe(this, new Observer<NewBaseViewModel<Boolean>>() {
            @Override
            public void onChanged(NewBaseViewModel<Boolean> booleanBaseViewModel) {
                // Every observer here hides the progress dialog first, whichever branch runs,
                // because showProgressDialog is called before requests.
                hideProgressDialog();
                if (booleanBaseViewModel.getModel() != null && booleanBaseViewModel.getModel()) {
                    showToast(getString(R.string.login_code_send_success));
                } else if (StringUtils.isNotEmpty(booleanBaseViewModel.getCustomErrCode()) && booleanBaseViewModel.getCustomErrCode().equals("DE0519999601")) {
                    FunctionUtil.showConfirmDialog(getActivity(), "提示", "请先申请试用账号", "免费试用", "取消", false, new FunctionUtil.ClickCallback() {
                        @Override
                        public void onClick2() {
                            LinkConfig.loadAreaWeb(getActivity(), "/keepinfo?mobile=" + binding.loginMobile.getText().toString().trim());
                        }
                    }, null);
                } else if (booleanBaseViewModel.getErrorMsg() != null) {
                    showToast(booleanBaseViewModel.getErrorMsg());
                }
            }
        });
        viewModel.getCodeLiveData().observe(this, new Observer<NewBaseViewModel<Boolean>>() {
            @Override
            public void onChanged(NewBaseViewModel<Boolean> booleanBaseViewModel) {
                hideProgressDialog();
                if (booleanBaseViewModel.getModel() != null && booleanBaseViewModel.getModel()) {
                    showToast(getString(R.string.login_code_send_success));
                    // interval(0, 1s).take(61) emits 0..60, mapped to 60..0, so the button reads
                    // 60 at once and 0 after sixty seconds, then onComplete restores it. The first
                    // tick comes on a background scheduler, so observeOn moves the updates to the
                    // main thread.
                    Observable.interval(0, 1, TimeUnit.SECONDS)
                            .take(61).map(new Function<Long, Long>() {
                        @Override
                        public Long apply(Long aLong) throws Exception {
                            return 60 - aLong;
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    // Disabling in doOnSubscribe blocks a second send before the
                                    // first tick arrives.
                                    binding.loginGetCode.setEnabled(false);
                                }
                            })
                            .subscribe(new io.reactivex.Observer<Long>() {
                                @Override
                                public void onSubscribe(Disposable disposable) {
                                    // Saved on the outer field rather than the lambda parameter so
                                    // that onDestroy can dispose it.
                                    CodeLoginFragment.this.disposable = disposable;
                                }

                                @Override
                                public void onNext(Long value) {
                                    // Ticks can still arrive after the fragment is detached;
                                    // getResources() needs it to be added.
                                    if (isAdded()) {
                                        binding.loginGetCode.setText(new StringBuffer().append(value).append(getResources().getString(R.string.pw_code_time_hint)).toString());
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                    binding.loginGetCode.setEnabled(true);
                                    binding.loginGetCode.setText(getResources().getString(R.string.login_code_get));
                                }
                            });
                } else if (StringUtils.isNotEmpty(booleanBaseViewModel.getCustomErrCode()) && booleanBaseViewModel.getCustomErrCode().equals("DE0519999601")) {
                    FunctionUtil.showConfirmDialog(getActivity(), "提示", "请先申请试用账号", "免费试用", "取消", false, new FunctionUtil.ClickCallback() {
                        @Override
                        public void onClick2() {
                            LinkConfig.loadAreaWeb(getActivity(), "/keepinfo?mobile=" + binding.loginMobile.getText().toString().trim());
                        }
                    }, null);
                } else if (booleanBaseViewModel.getErrorMsg() != null) {
                    showToast(booleanBaseViewModel.getErrorMsg());
                }
            }
        });
        viewModel.getLoginLiveData().observe(this, new Observer<NewBaseViewModel<UserModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<UserModel> userModelBaseViewModel) {
                hideProgressDialog();
                if (userModelBaseViewModel.getModel() != null) {
                    UserModel userModel = userModelBaseViewModel.getModel();
                    // getModel() returns the same object as userModel, so these two calls copy
                    // employeeId and token into user_id and uims_token on it in place before it is
                    // checked and passed on.
                    userModel.setUser_id(userModelBaseViewModel.getModel().getEmployeeId());
                    userModel.setUims_token(userModelBaseViewModel.getModel().getToken());
                    // An error code inside the model means the request returned but the login
                    // failed. One specific code opens a dialog whose confirm button opens
                    // customer-service chat; any other non-empty code shows the model's errMsg.
                    if (StringUtils.isNotEmpty(userModel.getErrCode()) && userModel.getErrCode().equals("DE0519999602")) {
                        FunctionUtil.showConfirmDialog(getActivity(), getString(R.string.login_expired_dialog_title), getString(R.string.login_expired_dialog_content),
                                getString(R.string.login_expired_dialog_confirm), getString(R.string.login_expired_dialog_cancle), true, new FunctionUtil.ClickCallback() {
                                    @Override
                                    public void onClick2() {
                                        CustomerServiceHelper.openServiceChatWithConfig(getContext());
                                    }
                                }, null);
                    } else if (StringUtils.isNotEmpty(userModel.getErrCode())) {
                        showToast(userModel.getErrMsg());
                    } else {
                        if (StringUtils.isNotEmpty(userModel.getUims_token())) {
                            // The uims token is saved to ConfigStore only when non-empty and
                            // before onLoginSuccess, so code running in that call can already read
                            // it.
                            ConfigStore.getInstance().setUimsToken(userModel.getUims_token());
                        }
                        LoginHelper.onLoginSuccess(userModel, CodeLoginFragment.this, false);
                    }
                } else if (userModelBaseViewModel.getErrorMsg() != null) {
                    showToast(userModelBaseViewModel.getErrorMsg());
                }
            }
        });
        viewModel.getOauthLiveData().observe(this, new Observer<NewBaseViewModel<OauthUserModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<OauthUserModel> oauthUserModelBaseViewModel) {
                hideProgressDialog();
                if (oauthUserModelBaseViewModel.getModel() != null) {
                    // Only status 1 with a non-null info counts as success; then the one-tap page
                    // is closed after handing over the user. Any other status, or a missing info,
                    // shows the generic response error.
                    if (oauthUserModelBaseViewModel.getModel().getStatus() == 1) {
                        if (oauthUserModelBaseViewModel.getModel().getInfo() != null) {
                            LoginHelper.onLoginSuccess(oauthUserModelBaseViewModel.getModel().getInfo(), CodeLoginFragment.this, false);
                            phoneAuthHelper.quitLoginPage();
                        } else {
                            showToast(getResources().getString(R.string.app_response_error_msg));
                        }
                    } else {
                        showToast(getResources().getString(R.string.app_response_error_msg));
                    }
                } else {
                    // A null model shows the error message directly, even when that message is
                    // null.
                    showToast(oauthUserModelBaseViewModel.getErrorMsg());
                }
            }
        });
        viewModel.getRegisterByCodeLiveData().observe(this, new Observer<NewBaseViewModel<UserModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<UserModel> userModelBaseViewModel) {
                hideProgressDialog();
                if (userModelBaseViewModel.getModel() != null) {
                    // A registered user goes through the same success path as a normal login, and
                    // the one-tap page is closed as well.
                    LoginHelper.onLoginSuccess(userModelBaseViewModel.getModel(), CodeLoginFragment.this, false);
                    phoneAuthHelper.quitLoginPage();
                } else if (userModelBaseViewModel.getErrorMsg() != null) {
                    showToast(userModelBaseViewModel.getErrorMsg());
                }
            }
        });
    }

    private void loginWithCode() {
        // The code login is sent through loginByPassword, with the mobile first, the SMS code
        // third and null for the rest.
        viewModel.loginByPassword(binding.loginMobile.getText().toString(), null, binding.loginCode.getText().toString(), null);
    }

    private void initPhoneNumberAuth() {
        // The SDK may call back off the main thread, so both callbacks hop to the UI thread before
        // touching the helper or the view model.
        tokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(final String verifyToken) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        phoneAuthHelper.hideLoginLoading();
                        TokenRet tokenRet = null;
                        try {
                            // Malformed JSON leaves tokenRet null and is only printed, so that
                            // case ends silently with the loading indicator hidden.
                            tokenRet = JSON.parseObject(verifyToken, TokenRet.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The result code 600001 is excluded here, and nothing is done for it;
                        // only other codes take the token and call oauthLogin.
                        if (tokenRet != null && !"600001".equals(tokenRet.getCode())) {
                            // 获取token成功，接下来走一键登录的逻辑
                            token = tokenRet.getToken();
                            viewModel.oauthLogin(token);
                        }
                    }
                });
            }

            @Override
            public void onTokenFailed(final String s) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any token failure closes the one-tap page and leaves the user on the
                        // code-login form.
                        phoneAuthHelper.quitLoginPage();
                    }
                });
            }
        };
        phoneAuthHelper = PhoneNumberAuthHelper.getInstance(getActivity(), tokenListener);

        phoneAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_SECRET");


        /**
         *  检测当前环境是否可以发起认证流程
         */
        envAvailable = phoneAuthHelper.checkEnvAvailable();

        phoneAuthHelper.setAuthListener(tokenListener);

        if (envAvailable) {
            // The page config must be in place before getLoginToken, because that call brings up
            // the auth page using it.
            initAuthPageConfig();
            phoneAuthHelper.getLoginToken(getContext(), 5000);
        }

        // Pre-login acceleration is requested whether or not the environment check passed; both of
        // its callbacks do nothing.
        phoneAuthHelper.accelerateLoginPage(5000, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(final String s) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }

            @Override
            public void onTokenFailed(final String vendor, final String ret) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
        });

        phoneAuthHelper.setLoggerEnable(true);
    }

    private void initClickListeners() {
        // One new ClickListener instance is created per view; they share no state, as all the
        // logic reads the binding and the view model.
        binding.loginGetCodeHelp.setOnClickListener(new ClickListener());
        binding.gotoAccountLogin.setOnClickListener(new ClickListener());
        binding.codeLoginRegister.setOnClickListener(new ClickListener());
        binding.loginBtn.setOnClickListener(new ClickListener());
        binding.llCodeLoginAll.setOnClickListener(new ClickListener());
        binding.llTrail.setOnClickListener(new ClickListener());
        binding.loginGetCode.setOnClickListener(new ClickListener());
    }

    public class ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            // This branch is a separate if, not part of the else-if chain below; because view ids
            // differ, only one branch still runs per click.
            if (id == R.id.login_get_code_help) {
                EventTracker.trackLoginClick(getContext(), "0b8f5573-3ceb-91db-5ffd-7afa96b2f258", binding.loginMobile.getText().toString());
                FunctionUtil.showLoginHelpDialog(getActivity(), new FunctionUtil.DialogConfirmCallback() {
                    @Override
                    public void onConfirm(CustomDialog dialog) {
                        // The help dialog checks the number only when confirmed. A failed check
                        // returns before dismiss, so the dialog stays open for correction.
                        if (TextUtils.isEmpty(binding.loginMobile.getText())) {
                            showToast(getResources().getString(R.string.login_mobile_hint));
                            return;
                        }

                        if (!InputValidator.isValidMobile(binding.loginMobile.getText().toString())) {
                            showToast(getResources().getString(R.string.login_mobile_error));
                            return;
                        }
                        viewModel.sendVoiceCode(binding.loginMobile.getText().toString());
                        dialog.dismiss();
                    }
                }, null);
            }
            // An empty field and a malformed number get different toasts, and the tracking event
            // is recorded only once both checks pass.
            if (id == R.id.login_get_code) {
                if (TextUtils.isEmpty(binding.loginMobile.getText())) {
                    showToast(getResources().getString(R.string.login_mobile_hint));
                    return;
                }

                if (!InputValidator.isValidMobile(binding.loginMobile.getText().toString())) {
                    showToast(getResources().getString(R.string.login_mobile_error));
                    return;
                }

                EventTracker.trackLoginClick(getContext(), "99faf856-5ae9-b54e-0a14-d5ab1a3558d1", binding.loginMobile.getText().toString());
                viewModel.sendCode(binding.loginMobile.getText().toString());
            } else if (id == R.id.goto_account_login) {
                Bundle bundle = new Bundle();
                bundle.putString("mobile", binding.loginMobile.getText().toString().trim());
                // Passes the trimmed number under "mobile" so the account login screen can
                // pre-fill it, mirroring the argument read in onFragmentFirstVisible.
                Navigation.findNavController(view).navigate(R.id.action_codeLoginFragment_to_loginFragment, bundle);
            } else if (id == R.id.code_login_register) {
                /** 防点击叠加**/
                if (ClickGuard.isIntervalElapsed()) {
                    Navigation.findNavController(view).navigate(R.id.action_codeLoginFragment_to_registerFragment);
                }
            } else if (id == R.id.login_btn) {
                // A privacy-remind value of 0 shows the privacy dialog and stops here, before any
                // input is checked.
                if (ConfigStore.getInstance().getHomePrivacyRemind() == 0) {
                    FunctionUtil.showPrivacyDialog(getActivity());
                    return;
                }
                if (!InputValidator.isValidMobile(binding.loginMobile.getText().toString())) {
                    showToast(getResources().getString(R.string.login_mobile_error));
                    return;
                }

                EventTracker.trackLoginClick(getContext(), "d602b4c6-27b3-757d-b260-516fc6310449", binding.loginMobile.getText().toString());
                // The code must be exactly six characters; its content is not checked here.
                if (binding.loginCode.getText().toString().length() != 6) {
                    showToast(getResources().getString(R.string.login_code_error));
                    return;
                }
                // With the agreement box unchecked, the policy dialog's confirm action ticks the
                // box and logs in at once, without the progress dialog or the ClickGuard check
                // used in the normal path; cancel does nothing.
                if (!binding.registerCheck.isChecked()) {
                    FunctionUtil.showLoginPolicyDialog(getActivity(), new FunctionUtil.ClickCallback() {
                        @Override
                        public void onClick2() {
                            binding.registerCheck.setChecked(true);
                            loginWithCode();
                        }
                    }, new FunctionUtil.ClickCallback() {
                        @Override
                        public void onClick2() {

                        }
                    });
                    return;
                }
                // ClickGuard gates repeated taps, so a quick second tap sends no second request
                // while the first is running.
                if (ClickGuard.isIntervalElapsed()) {
                    showProgressDialog();
                    loginWithCode();
                }
            } else if (id == R.id.ll_code_login_all) {
                // 左移并记录最新点击时间，1.5秒内连续点击7次时打开环境配置页
                System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
                clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();
                // Seven taps within 1500 ms open the environment config page. For example, taps at
                // 1000, 1200 … 2200 leave clickTimes[0]=1000 ≥ 2200−1500=700, which qualifies.
                // Since the array starts zeroed, fewer than seven taps never qualify.
                if (clickTimes[0] >= (clickTimes[clickTimes.length - 1] - 1500)) {
                    // A fresh array means the next opening needs seven new taps rather than one
                    // more.
                    clickTimes = new long[7];

                    Intent intent_thesis_description = new Intent(getActivity(), SettingEnvironmentConfigActivity.class);
                    startActivity(intent_thesis_description);
                }
            } else if (id == R.id.ll_trail) {
                EventTracker.trackLoginClick(getContext(), "db10330d-0133-65c0-dbe9-36b94bdabe8a", binding.loginMobile.getText().toString());
                // The trial entry opens the keepinfo page with the trimmed mobile, which may be
                // empty since nothing validates it here.
                LinkConfig.loadAreaWeb(getActivity(), "/keepinfo?mobile=" + binding.loginMobile.getText().toString().trim());
            }
        }
    }

}
