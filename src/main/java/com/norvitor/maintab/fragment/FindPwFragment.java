/*
 * Drives a screen for resetting a password with a mobile number, an SMS code and a password typed
 * twice. Four text fields are combined reactively so the confirm button is enabled only while
 * every field has text. Tapping it runs local checks in order and then asks AccountViewModel to
 * reset the password. A separate link requests a code and, once the view model reports success
 * through LiveData, starts a 60-second countdown that disables the link. Arguments decide whether
 * leaving or success closes the whole activity or just pops the navigation back stack, and onPause
 * cancels any running countdown.
 */
package com.norvitor.maintab.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.maintab.R;
import com.norvitor.maintab.activity.LoginActivity;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.maintab.databinding.ModelFragmentFindPwBinding;
import com.norvitor.maintab.model.UserModel;
import com.norvitor.maintab.viewmodel.AccountViewModel;

import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import app.community.filter.InputValidator;
import app.community.filter.ConfigStore;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function4;

import java.util.concurrent.TimeUnit;

/**
 * Screen state lives in fields set by initView and read by the later callbacks, so initView must
 * run before onFragmentFirstVisible uses binding and accountViewModel.
 */
public class FindPwFragment extends LazyLoadFragment {
    private ModelFragmentFindPwBinding binding;
    private AccountViewModel accountViewModel;
    /**
     * Read from the "isResetPw" argument and used only to rename the recorded event in
     * stopRecordEvent.
     */
    private boolean isResetPw;
    // 倒计时监听
    private Disposable countdownDisposable;


    /**
     * Set from "isOnlyResetPw"; when true, the back button, the back interceptor and a successful
     * reset all finish the host activity instead of popping the navigation stack.
     */
    private boolean onlyResetPw;
    private UserModel userModel;
    private LoginActivity loginActivity;

    @Override
    public int getLayoutRes() {
        return R.layout.model_fragment_find_pw;
    }

    @Override
    public void initView(View inflatedView) {
        // The null check makes setup run once per fragment instance, so a later call keeps the
        // first binding and view model.
        if(binding == null) {
            binding = ModelFragmentFindPwBinding.bindRoot(inflatedView);
            accountViewModel = getFragmentViewModelProvider(this).get(AccountViewModel.class);

            Bundle bundle = getArguments();
            // Checking bundle.get first leaves the field at its default false when the key is
            // absent.
            if (bundle != null && bundle.get("isResetPw") != null) {
                isResetPw = bundle.getBoolean("isResetPw");
            }
            if (bundle != null && bundle.get("isOnlyResetPw") != null) {
                onlyResetPw = bundle.getBoolean("isOnlyResetPw");

                // The cast requires the host to be LoginActivity whenever "isOnlyResetPw" is
                // passed; the interceptor installed there makes the activity's back handling
                // finish it.
                loginActivity = (LoginActivity)getActivity();

                loginActivity.backInterceptor = new LoginActivity.BackInterceptor() {
                    @Override
                    public void handleBack() {
                        getActivity().finish();
                    }
                };
            }
        }
    }

    private static final int STATE_INITIAL = 1;


    @Override
    public void onFragmentFirstVisible() {

        // Top padding is the status bar height but never less than 25 dp, so a bar shorter than 25
        // dp in pixels is replaced by the 25 dp value; the sides get 12 dp and 16 dp.
        final int statusBarHeight = ImmersionBar.getStatusBarHeight(getActivity());
        int m  = statusBarHeight;
        if(statusBarHeight < FunctionUtil.dpToPx(getContext(), 25)){
            m = FunctionUtil.dpToPx(getContext(), 25);
        }
        binding.backLayout.setPadding(FunctionUtil.dpToPx(getContext(), 12), m, FunctionUtil.dpToPx(getContext(), 16), 0);

        binding.oneTitleText.getPaint().setFakeBoldText(true);

        InitialValueObservable mobileRo= RxTextView.textChanges(binding.loginMobileInput);
        InitialValueObservable codeRo= RxTextView.textChanges(binding.codeInput);
        InitialValueObservable pwRo= RxTextView.textChanges(binding.setAgainInput);
        InitialValueObservable pwAgainRo= RxTextView.textChanges(binding.setInput);

        // One-element arrays let the anonymous function write these flags; each ends up true when
        // its field is non-empty.
        final boolean[] isMobileEmpty = new boolean[1], isPwEmpty = new boolean[1], isCodeEmpty = new boolean[1], isPwAgainEmpty= new boolean[1];
        // textChanges emits each field's current text on subscribe, so combineLatest produces a
        // value at once and the button starts in the right state; afterwards any edit to any of
        // the four fields re-evaluates all four.
        Observable.combineLatest(mobileRo, codeRo, pwRo, pwAgainRo, new Function4<CharSequence, CharSequence, CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean apply(CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, CharSequence charSequence4) throws Exception {

                isMobileEmpty[0] = !TextUtils.isEmpty(binding.loginMobileInput.getText());
                isPwEmpty[0] = !TextUtils.isEmpty(binding.codeInput.getText());
                isCodeEmpty[0] = !TextUtils.isEmpty(binding.setAgainInput.getText());
                isPwAgainEmpty[0] = !TextUtils.isEmpty(binding.setInput.getText());
                return isPwAgainEmpty[0] && isMobileEmpty[0] && isPwEmpty[0] && isCodeEmpty[0];
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean pass) throws Exception {
                // Enablement and background change together, so one drawable always accompanies an
                // active button and the other a disabled one.
                if (pass) {
                    binding.confirmButton.setEnabled(true);
                    binding.confirmButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.module_bg_rectangle_006aff_radius_12));
                } else {
                    binding.confirmButton.setEnabled(false);
                    binding.confirmButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_color_60ff861d_rectangle_radius_12));

                }
            }
        });


        binding.backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the success path: a reset-only session leaves the activity, otherwise
                // the user returns to the previous navigation destination.
                if (onlyResetPw){
                    getActivity().finish();
                } else {
                    NavHostFragment.findNavController(FindPwFragment.this).popBackStack();

                }
            }
        });

        binding.setCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Unchecked masks the characters and checked shows them as plain text; the second
                // box does the same for the other password field.
                if (b == false){
                    binding.setInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    binding.setInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });

        binding.checkAgainBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == false){
                    binding.setAgainInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    binding.setAgainInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });


        // throttleFirst passes a tap and drops any further taps for the next 5 seconds, limiting
        // repeated reset requests from quick clicks.
        RxView.clicks(binding.confirmButton).throttleFirst(5, TimeUnit.SECONDS).subscribe(new io.reactivex.Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object o) {
                // While the privacy reminder value is zero, a tap only shows the privacy dialog
                // and nothing is validated or sent.
                if(ConfigStore.getInstance().getHomePrivacyRemind() == 0){
                    FunctionUtil.showPrivacyDialog(getActivity());
                    return;
                }

                // Checks run in the order mobile, code, password, confirmation and stop at the
                // first failure with its own toast, so at most one message shows per tap.
                String mobile = binding.loginMobileInput.getText().toString();
                if (!InputValidator.isValidMobile(mobile)) {
                    showToast(getResources().getString(R.string.login_mobile_error));
                    return;
                }

                String code = binding.codeInput.getText().toString();
                // The code must be exactly 6 characters; 5 or 7 are both rejected before any
                // request.
                if (code.length() != 6) {
                    showToast(getResources().getString(R.string.login_code_error));
                    return;
                }

                String password = binding.setInput.getText().toString();
                if (!InputValidator.isValidPassword(password)){
                    showToast(getResources().getString(R.string.register_pw_hint));
                    return;
                }

                String confirm = binding.setAgainInput.getText().toString();
                if (!password.equals(confirm)) {
                    showToast(getResources().getString(R.string.reset_pw_confirm_error));
                    return;
                }

                // The progress dialog is hidden by the reset LiveData observer, whether the result
                // is success or failure.
                showProgressDialog();

                accountViewModel.resetPassword(mobile, password, code);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });

        binding.getCodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input gets the hint message, while non-empty but invalid input gets the
                // error message below.
                if (TextUtils.isEmpty(binding.loginMobileInput.getText())) {
                    showToast(getResources().getString(R.string.login_mobile_hint));
                    return;
                }

                String mobile = binding.loginMobileInput.getText().toString();
                if (!InputValidator.isValidMobile(mobile)) {
                    showToast(getResources().getString(R.string.login_mobile_error));
                    return;
                }

                // No countdown starts here; it begins only when getCodeLiveData reports success.
                accountViewModel.sendCode(binding.loginMobileInput.getText().toString());
            }
        });

        observeViewModels();
    }

    @Override
    public void stopRecordEvent() {
        super.stopRecordEvent();
        // Only in reset mode is the recorded name overridden, after the parent has done its own
        // handling.
        if (isResetPw) {
            simpleNameCustomized = "FindPasswordFragment";
        }
    }

    private void observeViewModels() {
        //获取验证码
        accountViewModel.getCodeLiveData().observe(this, new Observer<NewBaseViewModel<Boolean>>() {
            @Override
            public void onChanged(NewBaseViewModel<Boolean> trueBaseViewModel) {
                hideProgressDialog();

                // A null model counts as failure, and a failure with no error message shows
                // nothing.
                if (trueBaseViewModel.getModel() != null && trueBaseViewModel.getModel()) {
                    showToast(getString(R.string.login_code_send_success));

                    // interval emits 0 immediately and take(61) keeps ticks 0 to 60, which map
                    // turns into 60, 59, down to 0, so the first label reads 60 and onComplete
                    // fires after the 0 tick, about 60 seconds later.
                    Observable.interval(0, 1, TimeUnit.SECONDS)
                            .take(61)//总共60秒，每隔一秒发射一次
                            .map(new Function<Long, Long>() {
                                @Override
                                public Long apply(Long aLong) throws Exception {
                                    return 60 - aLong;
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(new Consumer<Disposable>() {//订阅后处理
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    // Disabling the link on subscribe stops a second code request
                                    // while the countdown runs.
                                    binding.getCodeText.setEnabled(false);
                                }
                            })
                            .subscribe(new io.reactivex.Observer<Long>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    // Kept so onPause can cancel the countdown; a later successful
                                    // request overwrites it.
                                    countdownDisposable = d;
                                }

                                @Override
                                public void onNext(Long aLong) {
                                    // The label is the remaining seconds followed by the hint
                                    // string, for example 42 then the hint text.
                                    binding.getCodeText.setText(new StringBuffer().append(aLong).append(getResources().getString(R.string.pw_code_time_hint)).toString());
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                    // Restores the link after the natural end of the countdown;
                                    // disposal does not reach here, which is why onPause repeats
                                    // these two steps.
                                    binding.getCodeText.setEnabled(true);
                                    binding.getCodeText.setText(getResources().getString(R.string.login_code_get));
                                }
                            });
                } else if (trueBaseViewModel.getErrorMsg() != null){
                    showToast(trueBaseViewModel.getErrorMsg());
                }
            }
        });

        accountViewModel.getResetPwLiveData().observe(this, new Observer<NewBaseViewModel<Boolean>>() {
            @Override
            public void onChanged(NewBaseViewModel<Boolean> booleanBaseViewModel) {
                hideProgressDialog();
                if (booleanBaseViewModel.getModel() != null && booleanBaseViewModel.getModel()) {
                    // After a reset-only success the activity finishes and the stored token, uims
                    // token, uid, brief info and user info are each set to an empty string.
                    if (onlyResetPw){

                        getActivity().finish();
                        ConfigStore.getInstance().setToken("");
                        ConfigStore.getInstance().setUimsToken("");
                        ConfigStore.getInstance().setUid("");
                        ConfigStore.getInstance().setBriefInfo("");
                        ConfigStore.getInstance().setUserInfo("");
                    } else {
                        NavHostFragment.findNavController(FindPwFragment.this).popBackStack();
                    }
                } else if (booleanBaseViewModel.getErrorMsg() != null) {
                    showToast(booleanBaseViewModel.getErrorMsg());
                }
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        // Cancelling on pause means a countdown never continues after the screen pauses; the link
        // is re-enabled and relabelled here because a disposed stream does not call onComplete.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;

            binding.getCodeText.setEnabled(true);
            binding.getCodeText.setText(getResources().getString(R.string.login_code_get));
        }
    }


}
