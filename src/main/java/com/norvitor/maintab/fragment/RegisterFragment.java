/*
 * Drives one screen that either registers a new account or resets a password, chosen by the
 * fragment arguments read in initView. onFragmentFirstVisible builds the UI for the chosen mode.
 * It also wires reactive text watchers that enable the submit button, and sets up a click handler
 * that validates input before calling AccountViewModel. Results return through three LiveData
 * streams handled in observeViewModels, which hide the progress dialog, start the SMS resend
 * countdown, or navigate away. The countdown subscription is shared with onPause, which cancels it
 * and restores the button. initView must run before onFragmentFirstVisible, because binding and
 * accountViewModel are only assigned there.
 */
package com.norvitor.maintab.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.maintab.R;
import com.norvitor.maintab.activity.DialogActivity;
import com.norvitor.maintab.activity.LoginActivity;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.maintab.databinding.ModuleFragmentRegisterBinding;
import com.norvitor.maintab.model.UserModel;
import com.norvitor.maintab.viewmodel.AccountViewModel;

import app.security.LoginHelper;
import app.inject.ViewInjector;
import app.community.filter.ConfigStore;
import app.community.filter.InputValidator;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function4;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RegisterFragment extends LazyLoadFragment {
    /**
     * Request code for DialogActivity; onActivityResult acts only when the returning request
     * matches this value.
     */
    private static final int requestCodeDialog = 1;

    private ModuleFragmentRegisterBinding binding;
    private AccountViewModel accountViewModel;
    /**
     * Holds the user returned by a successful registration so onActivityResult can pass the same
     * object to LoginHelper again once the dialog closes.
     */
    private UserModel user;
    /**
     * Set by the countdown observer's onSubscribe so onPause can cancel a running countdown; it is
     * null when no countdown has started or after onPause cleared it.
     */
    private Disposable countdownDisposable;
    /**
     * True when the screen resets a password instead of registering; it decides which fields are
     * shown, which inputs feed the button state, the validation steps, and which view model calls
     * are made.
     */
    private boolean resetPwMode;
    /**
     * Reset-only mode: back and success both finish the host activity instead of popping the
     * navigation stack.
     */
    private boolean onlyResetPwMode;

    private LoginActivity loginActivity;

    @Override
    public int getLayoutRes() {
        return R.layout.module_fragment_register;
    }

    private void initState() {

    }

    @SuppressLint("CheckResult")
    @Override
    public void initView(View view) {
        // The null check makes setup run once per fragment instance; a later call with an existing
        // binding returns before initState, so click injection and the back interceptor are not
        // installed twice.
        if(binding == null) {
            binding = ModuleFragmentRegisterBinding.bind(view);
            ViewInjector.injectFragmentClickListeners(this, binding.getRoot());
            accountViewModel = getFragmentViewModelProvider(this).get(AccountViewModel.class);
            Bundle args = getArguments();
            // Each flag is read only when its key is present in the arguments, so a missing key
            // leaves the default false.
            if(args != null && args.get("isResetPw") != null) {
                resetPwMode = args.getBoolean("isResetPw");
            }
            if(args != null && args.get("isOnlyResetPw") != null) {
                onlyResetPwMode = args.getBoolean("isOnlyResetPw");
                // The host activity must be a LoginActivity, or this cast throws. The back
                // interceptor is installed whenever the key exists, even if its value is false.
                loginActivity = (LoginActivity) getActivity();
                loginActivity.backInterceptor = new LoginActivity.BackInterceptor() {
                    @Override
                    public void handleBack() {
                        getActivity().finish();
                    }
                };
            }
        } else {
            return;
        }
        initState();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code and data are not checked, so any return from DialogActivity with this
        // request code completes the login with the stored user and false as the last argument.
        if(requestCode == requestCodeDialog) {
            LoginHelper.onLoginSuccess(user, this, false);
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void onFragmentFirstVisible() {
        // The title bar is padded by the status bar height, but never by less than 25dp. For
        // example, a reported 60px on a 3x screen is raised to 75px.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(getActivity());
        if (statusBarHeight < FunctionUtil.dpToPx(getContext(), 25)) {
            statusBarHeight = FunctionUtil.dpToPx(getContext(), 25);
        }
        binding.registerTitleBar.getRoot().setPadding(0, statusBarHeight, 0, 0);
        final TitleBarUtil titleBarUtil = new TitleBarUtil.Builder()
                .withTitle(getResources().getString(R.string.register_title_bar_title))
                .withRightImgDrawable(R.drawable.ic_back)
                .withBackClickListener(new TitleBarUtil.BackClickListener() {
                    @Override
                    public void onClick(View view) {
                        // In reset-only mode there is no earlier destination to pop back to, so
                        // back closes the whole activity.
                        if(onlyResetPwMode) {
                            getActivity().finish();
                        } else {
                            NavHostFragment.findNavController(RegisterFragment.this).popBackStack();
                        }
                    }
                })
                .build();
        binding.setTitleBar(titleBarUtil);

        // Reset mode hides the email field and agreement row and shows the confirm-password field.
        // Register mode does the reverse and fills the agreement row below.
        if(resetPwMode) {
            binding.registerEmail.setVisibility(View.GONE);
            binding.registerEmailView.setVisibility(View.GONE);
            binding.registerAgreementLayout.setVisibility(View.GONE);
            binding.registerConfirmPwLayout.setVisibility(View.VISIBLE);
            binding.registerConfirmPwView.setVisibility(View.VISIBLE);
            titleBarUtil.setTitle(getResources().getString(R.string.register_reset_pw_title));
            binding.registerButton.setText(getString(R.string.module_map_confirm));
        } else {
            binding.registerEmail.setVisibility(View.VISIBLE);
            binding.registerEmailView.setVisibility(View.VISIBLE);
            binding.registerAgreementLayout.setVisibility(View.VISIBLE);
            binding.registerConfirmPwLayout.setVisibility(View.GONE);
            binding.registerConfirmPwView.setVisibility(View.GONE);
            binding.registerButton.setText(getString(R.string.register_btn_str));
            // The agreement row is cleared first so its five text views are added fresh and not
            // stacked on any children that are already there.
            binding.registerAgreementFlow.removeAllViews();
            LinearLayout.LayoutParams agreementLLParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
            );
            TextView agreementTv = new TextView(getContext());
            agreementTv.setText(getString(R.string.register_agreement));
            agreementTv.setPadding(0, FunctionUtil.dpToPx(getContext(), 3), 0, FunctionUtil.dpToPx(getContext(), 3));
            agreementTv.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
            agreementTv.setTextSize(12);
            agreementTv.setLayoutParams(agreementLLParams);
            binding.registerAgreementFlow.addView(agreementTv);

            // The link label is wrapped in underline tags and parsed with Html.fromHtml so it
            // renders underlined. The plain lead text above it is not wrapped this way.
            StringBuffer confidentialityRegister = new StringBuffer();
            confidentialityRegister.append("<u>").append(getString(R.string.register_confidentiality_agreement)).append("</u>");
            final TextView confidentialityRegisterTV = new TextView(getContext());
            confidentialityRegisterTV.setText(Html.fromHtml(confidentialityRegister.toString()));
            confidentialityRegisterTV.setPadding(0, FunctionUtil.dpToPx(getContext(), 3), 0, FunctionUtil.dpToPx(getContext(), 3));
            confidentialityRegisterTV.setTextColor(ContextCompat.getColor(getContext(), R.color.color_16325D));
            confidentialityRegisterTV.setTextSize(12);
            confidentialityRegisterTV.setLayoutParams(agreementLLParams);
            confidentialityRegisterTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StringBuffer linkUrl = new StringBuffer();
                    // The distribution channel in ConfigStore picks between two relative page
                    // paths; two specific channel names get the "-copy" variant. getChannel must
                    // not return null, or equals throws.
                    if(ConfigStore.getInstance().getChannel().equals("xiaomi") || ConfigStore.getInstance().getChannel().equals("vivo")) {
                        linkUrl.append("/confidentiality-agreement-copy?");
                    } else {
                        linkUrl.append("/confidentiality-agreement?");
                    }
                    LinkConfig.loadWeb(getContext(), linkUrl.toString());
                }
            });
            binding.registerAgreementFlow.addView(confidentialityRegisterTV);

            // Plain connector text placed between the two underlined agreement links, styled in
            // the same colour as the lead text.
            final TextView agreement = new TextView(getContext());
            StringBuffer otherAgreement = new StringBuffer();
            otherAgreement.append("<u>").append(getString(R.string.register_agreement_other)).append("</u>");
            agreement.setText(Html.fromHtml(otherAgreement.toString()));
            agreement.setPadding(0, FunctionUtil.dpToPx(getContext(), 3), 0, FunctionUtil.dpToPx(getContext(), 3));
            agreement.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
            agreement.setTextSize(12);
            agreement.setLayoutParams(agreementLLParams);
            binding.registerAgreementFlow.addView(agreement);
            StringBuffer confidentiality = new StringBuffer();
            confidentiality.append("<u>").append(getString(R.string.register_service_agreement)).append("</u>");
            final TextView confidentialityAgreementTV = new TextView(getContext());
            confidentialityAgreementTV.setText(Html.fromHtml(confidentiality.toString()));
            confidentialityAgreementTV.setPadding(0, FunctionUtil.dpToPx(getContext(), 3), 0, FunctionUtil.dpToPx(getContext(), 3));
            confidentialityAgreementTV.setTextColor(ContextCompat.getColor(getContext(), R.color.color_16325D));
            confidentialityAgreementTV.setTextSize(12);
            confidentialityAgreementTV.setLayoutParams(agreementLLParams);
            confidentialityAgreementTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StringBuffer linkUrl = new StringBuffer();
                    if(ConfigStore.getInstance().getChannel().equals("xiaomi") || ConfigStore.getInstance().getChannel().equals("vivo")) {
                        linkUrl.append("/confidentiality-agreement-copy?");
                    } else {
                        linkUrl.append("/confidentiality-agreement?");
                    }
                    LinkConfig.loadWeb(getContext(), linkUrl.toString());
                }
            });
            binding.registerAgreementFlow.addView(confidentialityAgreementTV);

            StringBuffer privacyPolicyB = new StringBuffer();
            privacyPolicyB.append("<u>").append(getString(R.string.register_privacy_policy)).append("</u>");
            final TextView privacyPolic = new TextView(getContext());
            privacyPolic.setText(Html.fromHtml(privacyPolicyB.toString()));
            // The privacy link has a 6dp top padding where the other links have 3dp.
            privacyPolic.setPadding(0, FunctionUtil.dpToPx(getContext(), 6), 0, FunctionUtil.dpToPx(getContext(), 3));
            privacyPolic.setTextColor(ContextCompat.getColor(getContext(), R.color.color_16325D));
            privacyPolic.setTextSize(12);
            privacyPolic.setLayoutParams(agreementLLParams);
            privacyPolic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StringBuffer linkUrl = new StringBuffer();
                    // Same channel rule as the agreement links, but it picks between the two
                    // privacy policy paths.
                    if(ConfigStore.getInstance().getChannel().equals("xiaomi") || ConfigStore.getInstance().getChannel().equals("vivo")) {
                        linkUrl.append("/center/privacypolicy-copy?");
                    } else {
                        linkUrl.append("/center/privacypolicy?");
                    }
                    LinkConfig.loadWeb(getContext(), linkUrl.toString());
                }
            });
            binding.registerAgreementFlow.addView(privacyPolic);
        }
        // One-element arrays let the anonymous classes below both write and read these flags.
        // filterFunc writes them, and the agreement checkbox listener reads their latest values.
        final boolean[] hasPhone = new boolean[1];
        final boolean[] hasCode = new boolean[1];
        final boolean[] hasEmail = new boolean[1];
        final boolean[] hasPw = new boolean[1];

        // The submit button is enabled only when every required input is filled in
        Function4<CharSequence, CharSequence, CharSequence, CharSequence, Boolean> filterFunc = new Function4<CharSequence, CharSequence, CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean apply(CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, CharSequence charSequence4) throws Exception {
                boolean phoneChecked;
                if (TextUtils.isEmpty(binding.registerMobile.getText())) {
                    hasPhone[0] = false;
                } else {
                    hasPhone[0] = true;
                }
                if (TextUtils.isEmpty(binding.registerCode.getText())) {
                    hasCode[0] = false;
                } else {
                    hasCode[0] = true;
                }
                // In reset mode hasEmail tracks the confirm-password field and no checkbox is
                // needed. In register mode it tracks the email field, and the agreement checkbox
                // must also be ticked.
                if(resetPwMode) {
                    phoneChecked = true;
                    if (TextUtils.isEmpty(binding.registerConfirmPw.getText())) {
                        hasEmail[0] = false;
                    } else {
                        hasEmail[0] = true;
                    }
                } else {
                    if (TextUtils.isEmpty(binding.registerEmail.getText())) {
                        hasEmail[0] = false;
                    } else {
                        hasEmail[0] = true;
                    }
                    phoneChecked = binding.registerCheck.isChecked();
                }
                if (TextUtils.isEmpty(binding.registerPw.getText())) {
                    hasPw[0] = false;
                } else {
                    hasPw[0] = true;
                }
                return hasPw[0] && hasPhone[0] && hasCode[0] && hasEmail[0] && phoneChecked;
            }
        };
        // The third observed field follows the mode: confirm password when resetting, email when
        // registering. Any edit to the four fields re-runs filterFunc.
        if(resetPwMode) {
            Observable.combineLatest(RxTextView.textChanges(binding.registerMobile), RxTextView.textChanges(binding.registerCode), RxTextView.textChanges(binding.registerConfirmPw), RxTextView.textChanges(binding.registerPw), filterFunc).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    // An enabled button gets the solid background and a disabled one gets the
                    // faded background; the same pair is reused by the checkbox listener below.
                    if (aBoolean) {
                        binding.registerButton.setEnabled(true);
                        binding.registerButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.module_bg_rectangle_ff861d_radius_4));
                    } else {
                        binding.registerButton.setEnabled(false);
                        binding.registerButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_color_60ff861d_rectangle_radius_4));
                    }
                }
            });
        } else {
            Observable.combineLatest(RxTextView.textChanges(binding.registerMobile), RxTextView.textChanges(binding.registerCode), RxTextView.textChanges(binding.registerEmail), RxTextView.textChanges(binding.registerPw), filterFunc).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                        binding.registerButton.setEnabled(true);
                        binding.registerButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.module_bg_rectangle_ff861d_radius_4));
                    } else {
                        binding.registerButton.setEnabled(false);
                        binding.registerButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_color_60ff861d_rectangle_radius_4));
                    }
                }
            });
        }
        // Ticking the checkbox does not change any text, so combineLatest does not fire. This
        // listener recomputes the button state from the flags last stored by filterFunc.
        binding.registerCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b && hasPw[0] && hasPhone[0] && hasCode[0] && hasEmail[0]) {
                    binding.registerButton.setEnabled(true);
                    binding.registerButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.module_bg_rectangle_ff861d_radius_4));
                } else {
                    binding.registerButton.setEnabled(false);
                    binding.registerButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_color_60ff861d_rectangle_radius_4));
                }
            }
        });
        // Checked shows the password in plain text, and unchecked masks it again.
        binding.registerPwCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b == false) {
                    binding.registerPw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    binding.registerPw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });

        binding.registerConfirmPwCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b == false) {
                    binding.registerConfirmPw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    binding.registerConfirmPw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });

        binding.registerEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The domain shortcut row is shown only while the email field holds at least one
                // character.
                if(binding.registerEmail.getText().toString().length() > 0) {
                    binding.registerEmailFlow.setVisibility(View.VISIBLE);
                } else {
                    binding.registerEmailFlow.setVisibility(View.GONE);
                }
            }
        });
        // Mail domain shortcuts that complete the email address
        binding.registerEmailFlow.removeAllViews();
        // The fixed domain suffixes offered as one-tap completions, in the order they appear in
        // the row.
        final List<String> list = new ArrayList<>();
        list.add("@qq.com");
        list.add("@163.com");
        list.add("@126.com");
        list.add("@hotmail.com");
        list.add("@sina.com");
        list.add("@gmail.com");
        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        );
        tvParams.setMargins(FunctionUtil.dpToPx(getContext(), 4), FunctionUtil.dpToPx(getContext(), 4),
                FunctionUtil.dpToPx(getContext(), 4), FunctionUtil.dpToPx(getContext(), 4)
        );
        // Each suffix gets its own tap target; position is copied into a final local so the click
        // listener captures this loop's index.
        for(int i = 0; i < list.size(); i++) {
            final int position = i;
            TextView tv = new TextView(getContext());
            tv.setText(list.get(i));
            tv.setPadding(
                    FunctionUtil.dpToPx(getContext(), 5), FunctionUtil.dpToPx(getContext(), 3),
                    FunctionUtil.dpToPx(getContext(), 5), FunctionUtil.dpToPx(getContext(), 3)
                    );
            tv.setTextColor(ContextCompat.getColor(getContext(), com.norvitor.community.R.color.white));
            tv.setTextSize(12);
            tv.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(getContext(), com.norvitor.community.R.drawable.module_bg_rectangle_ff861d_radius_2));
            tv.setLayoutParams(tvParams);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any text from the first '@' onward is dropped before the suffix is added.
                    // For example, "abc@q" becomes "abc" plus the suffix, and "abc" without '@'
                    // keeps all three letters.
                    String email = binding.registerEmail.getText().toString();
                    int atIndex = email.indexOf("@");
                    int length = email.length();
                    if(atIndex != -1) {
                        length = atIndex;
                    }
                    StringBuffer modifyEmail = new StringBuffer(email.substring(0, length));
                    modifyEmail.append(list.get(position));
                    // setText fires the TextWatcher, which shows the row again because the text is
                    // not empty. The row is hidden only after the cursor is moved to the end, so
                    // the later setVisibility call wins.
                    binding.registerEmail.setText(modifyEmail);
                    binding.registerEmail.setSelection(binding.registerEmail.getText().length());
                    binding.registerEmailFlow.setVisibility(View.GONE);
                }
            });
            binding.registerEmailFlow.addView(tv);
        }
        // throttleFirst passes the first tap and drops any further taps for the next 5 seconds, so
        // quick repeated taps cannot send duplicate requests.
        com.jakewharton.rxbinding2.view.RxView.clicks(binding.registerButton).throttleFirst(5, TimeUnit.SECONDS).subscribe(new io.reactivex.Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {
                // Until the install parameters flag in ConfigStore is non-zero, a tap only shows
                // the privacy dialog and submits nothing.
                if(ConfigStore.getInstance().getHasGetInstallParams() == 0) {
                    FunctionUtil.showPrivacyDialog(getActivity());
                    return;
                }
                // Checks run in a fixed order: mobile format, a code of exactly 6 characters,
                // email (register only), password format, then a matching confirmation (reset
                // only). The first failure shows its toast and stops.
                if(!InputValidator.isValidMobile(binding.registerMobile.getText().toString())) {
                    showToast(getResources().getString(R.string.login_mobile_error));
                    return;
                }
                if(binding.registerCode.getText().toString().length() != 6) {
                    showToast(getResources().getString(R.string.login_code_error));
                    return;
                }
                if(!resetPwMode) {
                    if(!InputValidator.isValidEmail(binding.registerEmail.getText().toString())){
                        showToast(getResources().getString(R.string.register_email_error));
                        return;
                    }
                }
                if(!InputValidator.isValidPassword(binding.registerPw.getText().toString())) {
                    showToast(getResources().getString(R.string.register_pw_hint));
                    return;
                }
                if(resetPwMode && !binding.registerPw.getText().toString().equals(binding.registerConfirmPw.getText().toString())) {
                    showToast(getResources().getString(R.string.reset_pw_confirm_error));
                    return;
                }
                // The progress dialog opened here is closed by the matching LiveData observer in
                // observeViewModels when the result arrives.
                showProgressDialog();
                if(resetPwMode) {
                    accountViewModel.resetPassword(binding.registerMobile.getText().toString(), binding.registerPw.getText().toString(), binding.registerCode.getText().toString());
                } else {
                    accountViewModel.registerWithEmail(binding.registerMobile.getText().toString(), binding.registerPw.getText().toString(), binding.registerCode.getText().toString(), binding.registerEmail.getText().toString());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
        // Observers are attached here, during first visibility, so they exist before any request
        // from the button or the code link can return.
        observeViewModels();

        binding.registerGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty mobile field and a badly formed one get different toasts, and both
                // return before any code request is made.
                if (TextUtils.isEmpty(binding.registerMobile.getText())) {
                    showToast(getResources().getString(R.string.login_mobile_hint));
                    return;
                }
                if (!InputValidator.isValidMobile(binding.registerMobile.getText().toString())) {
                    showToast(getResources().getString(R.string.login_mobile_error));
                    return;
                }
                // Reset mode calls sendCode; register mode calls sendCodeForUsage with the usage
                // value 1.
                if(resetPwMode) {
                    accountViewModel.sendCode(binding.registerMobile.getText().toString());
                } else {
                    accountViewModel.sendCodeForUsage(binding.registerMobile.getText().toString(), 1);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disposing stops the countdown without calling onComplete, so the button is enabled and
        // relabelled here by hand; the countdown does not resume after the pause.
        if(countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
            binding.registerGetCode.setEnabled(true);
            binding.registerGetCode.setText(getResources().getString(R.string.login_code_get));
        }
    }

    private void observeViewModels() {
        // Code-request results arrive here. Only a non-null true model counts as success;
        // otherwise the error message is shown if there is one.
        accountViewModel.getCodeLiveData().observe(this, new Observer<NewBaseViewModel<Boolean>>() {
            @Override
            public void onChanged(NewBaseViewModel<Boolean> booleanBaseViewModel) {
                hideProgressDialog();
                if(booleanBaseViewModel.getModel() != null && booleanBaseViewModel.getModel()) {
                    showToast(getString(R.string.login_code_send_success));

                    // 60 second countdown before a new code can be requested
                    Observable.interval(0, 1, TimeUnit.SECONDS).take(61).map(new Function<Long, Long>() {
                        @Override
                        public Long apply(Long aLong) throws Exception {
                            return 60 - aLong;
                        }
                    }).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // The resend button is disabled as soon as the subscription starts,
                            // before the first tick, so it cannot be tapped again during the
                            // countdown.
                            binding.registerGetCode.setEnabled(false);
                        }
                    }).subscribe(new io.reactivex.Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Stored so onPause can cancel the countdown and restore the button.
                            countdownDisposable = d;
                        }

                        @Override
                        public void onNext(Long aLong) {
                            binding.registerGetCode.setText(new StringBuffer().append(aLong).append(getResources().getString(R.string.pw_code_time_hint)));
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            // After the last tick, which shows 0, the button is enabled again and
                            // given back its normal label.
                            binding.registerGetCode.setEnabled(true);
                            binding.registerGetCode.setText(getResources().getString(R.string.login_code_get));
                        }
                    });
                } else if(booleanBaseViewModel.getErrorMsg() != null) {
                    showToast(booleanBaseViewModel.getErrorMsg());
                }
            }
        });

        accountViewModel.getRegisterLiveData().observe(this, new Observer<NewBaseViewModel<UserModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<UserModel> userModelBaseViewModel) {
                hideProgressDialog();
                // A non-null model means registration succeeded. LoginHelper is called with true,
                // then DialogActivity opens, and its result leads to onActivityResult.
                if(userModelBaseViewModel.getModel() != null) {
                    user = userModelBaseViewModel.getModel();
                    LoginHelper.onLoginSuccess(user, RegisterFragment.this, true);
                    Intent intent = new Intent(getActivity(), DialogActivity.class);
                    startActivityForResult(intent, requestCodeDialog);
                } else {
                    // Error code -102 opens a dialog; its confirm action moves to the code-login
                    // screen with the trimmed mobile number under the "mobile" key. Any other
                    // failure shows the error message as a toast.
                    if (userModelBaseViewModel.getErrorCode() == -102) {
                        FunctionUtil.showNoTitleDialog(getActivity(), getString(R.string.register_has_account_error), getString(R.string.register_has_account_dialog_confirm), getString(R.string.module_map_cancel), new FunctionUtil.ClickCallback() {
                            @Override
                            public void onClick2() {
                                Bundle phoneNumBundle = new Bundle();
                                phoneNumBundle.putString("mobile", binding.registerMobile.getText().toString().trim());
                                NavHostFragment.findNavController(RegisterFragment.this).navigate(
                                        R.id.action_registerFragment_to_codeLoginFragment,
                                        phoneNumBundle
                                );
                            }
                        }, null);
                    } else {
                        showToast(userModelBaseViewModel.getErrorMsg());
                    }
                }
            }
        });

        accountViewModel.getResetPwLiveData().observe(this, new Observer<NewBaseViewModel<Boolean>>() {
            @Override
            public void onChanged(NewBaseViewModel<Boolean> booleanBaseViewModel) {
                hideProgressDialog();
                // Only a non-null true model counts as a successful reset.
                if(booleanBaseViewModel.getModel() != null && booleanBaseViewModel.getModel()){
                    if(onlyResetPwMode){
                        // In reset-only mode the activity is finished and the stored token, second
                        // token, uid, brief info and user info in ConfigStore are all set to empty
                        // strings.
                        getActivity().finish();
                        ConfigStore.getInstance().setToken("");
                        ConfigStore.getInstance().setUimsToken("");
                        ConfigStore.getInstance().setUid("");
                        ConfigStore.getInstance().setBriefInfo("");
                        ConfigStore.getInstance().setUserInfo("");
                    } else {
                        NavHostFragment.findNavController(RegisterFragment.this).popBackStack();
                    }
                } else if(booleanBaseViewModel.getErrorMsg() != null) {
                    showToast(booleanBaseViewModel.getErrorMsg());
                }
            }
        });
    }

    @Override
    public void stopRecordEvent(){
        super.stopRecordEvent();
        // In reset mode the recorded name is replaced with "FindPasswordFragment" after the base
        // class has run its own stopRecordEvent.
        if(resetPwMode){
            simpleNameCustomized = "FindPasswordFragment";
        }
    }
}
