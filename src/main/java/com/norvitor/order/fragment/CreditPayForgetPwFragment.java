/*
 * Drives a three-step reset of the credit pay password inside CreditActivity: the user proves a
 * mobile number with an SMS code, enters a new password, then enters it again. The steps are the
 * views authenticationLayout, setPwFrame and confirmPwFrame, and handleBack moves between them:
 * backward for the back key and title arrow, forward when a step succeeds. Each switch leaves
 * exactly one of them visible. CreditOpenViewModel does the network work and reports through three
 * LiveData streams, which observeViewModel turns into UI changes. The first entry is held in
 * firstPw until the confirm child reports a match, which calls createPassword; success finishes
 * the activity.
 */
package com.norvitor.order.fragment;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.model.MyInfoModel;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.order.R;
import com.norvitor.order.activity.CreditActivity;
import com.norvitor.order.databinding.ModuleOrderFragmentCreditPayForgetPwBinding;
import com.norvitor.order.viewmodel.CreditOpenViewModel;

import app.community.filter.ConfigStore;
import app.community.filter.InputValidator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class CreditPayForgetPwFragment extends LazyLoadFragment {
    private ModuleOrderFragmentCreditPayForgetPwBinding binding;
    private CreditOpenViewModel viewModel;
    /**
     * Two instances of the same pin-entry child: setPwFragment collects the new password and
     * confirmPwFragment collects the repeat.
     */
    private CreditOpenPayPwFragment setPwFragment, confirmPwFragment;
    private CreditActivity creditActivity;
    /**
     * Holds the running countdown subscription so onPause can cancel it.
     */
    private Disposable countDownDisposable;
    /**
     * Set when the first entry completes, and cleared whenever the user is sent back to type it
     * again.
     */
    private String firstPw;
    /**
     * Holds a value only after a matching repeat; it is cleared on a mismatch, on a failed create
     * and on entering the confirm step.
     */
    private String confirmedPw;

    @Override
    public int getLayoutRes() {
        return R.layout.module_order_fragment_credit_pay_forget_pw;
    }


    @Override
    public void initView(View view) {
        // The null check makes binding, view model and back-key setup run only on the first call.
        if (binding == null) {
            binding = DataBindingUtil.bind(view);
            viewModel = getFragmentViewModelProvider(this).get(CreditOpenViewModel.class);
            // Top padding is the status bar height but never less than 25dp; for example, a 20dp
            // bar still gets 25dp of padding.
            int paddingTop = ImmersionBar.getStatusBarHeight(this);
            if (paddingTop < FunctionUtil.dpToPx(getActivity(), 25))
                paddingTop = FunctionUtil.dpToPx(getActivity(), 25);
            binding.allLayout.setPadding(0, paddingTop, 0, 0);
            creditActivity = (CreditActivity)getActivity();
            // Routes the activity's back key into the step-back logic; onDestroy clears it so the
            // activity stops calling into this fragment.
            creditActivity.backPressListener = new CreditActivity.OnBackPressedListener() {
                @Override
                public void onBackPressed() {
                    handleBack(true);
                }
            };
            // The flow always starts at the authentication step.
            binding.authenticationLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (creditActivity != null && creditActivity.backPressListener != null)
            creditActivity.backPressListener = null;
    }

    @Override
    public void onFragmentFirstVisible() {
        // The title bar arrow behaves exactly like the back key.
        binding.setTitleBar(new TitleBarUtil.Builder()
                .withRightImgDrawable(R.drawable.ic_back)
                .withTitle(getString(R.string.credit_pay_set_a_pw_title))
                .withBackClickListener(new TitleBarUtil.BackClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleBack(true);
                    }
                })
                .build());
        setupPwFragments();
        bindClickListeners();
        observeViewModel();
    }

    private void setupPwFragments() {
        // Brief info is stored as JSON; an admin account with a non-empty admin mobile gets that
        // number prefilled, otherwise the field is left for the user.
        if (ConfigStore.getInstance().getBriefInfo().length() > 0) {
            MyInfoModel briefModel = new Gson().fromJson(ConfigStore.getInstance().getBriefInfo(), MyInfoModel.class);
            if (briefModel.isAdmin() && briefModel.getAdminMobile() != null && briefModel.getAdminMobile().length() > 0)
                binding.mobileEditText.setText(briefModel.getAdminMobile());
        }
        FragmentTransaction setPwTx = getChildFragmentManager().beginTransaction();
        setPwFragment = new CreditOpenPayPwFragment();
        setPwTx.replace(R.id.fl_credit_pay_set_pw, setPwFragment);
        setPwTx.commit();
        // Completing the first entry stores it and advances to the confirm step, since
        // handleBack(false) moves forward from setPwFrame.
        setPwFragment.passwordListener = new CreditOpenPayPwFragment.PasswordCompleteListener() {
            @Override
            public void onPasswordComplete(String password) {
                firstPw = password;
                handleBack(false);
            }
        };

        FragmentTransaction confirmPwTx = getChildFragmentManager().beginTransaction();
        confirmPwFragment = new CreditOpenPayPwFragment();
        confirmPwTx.replace(R.id.fl_credit_pay_confirm_pw, confirmPwFragment);
        confirmPwTx.commit();
        confirmPwFragment.passwordListener = new CreditOpenPayPwFragment.PasswordCompleteListener() {
            @Override
            public void onPasswordComplete(String password) {
                // A mismatch clears only the repeat, so the user retries it without retyping the
                // first password.
                if (!password.equals(firstPw)) {
                    showToast(getString(R.string.credit_pay_reset_pw_error));
                    confirmPwFragment.clearPassword();
                    confirmedPw = null;
                } else {
                    confirmedPw = password;
                    viewModel.createPassword(confirmedPw);
                }
            }
        };
    }

    private void bindClickListeners() {
        ClickHandler handler = new ClickHandler();
        binding.getCodeText.setOnClickListener(handler);
        binding.confirmButton.setOnClickListener(handler);
        binding.mobileEditText.setOnClickListener(handler);
    }

    private void observeViewModel() {
        // Result of requesting an SMS code: a true model starts the resend countdown; otherwise
        // the error message is shown if one exists.
        viewModel.getCodeLiveData().observe(this, new Observer<NewBaseViewModel<Boolean>>() {
            @Override
            public void onChanged(NewBaseViewModel<Boolean> booleanBaseViewModel) {
                hideProgressDialog();
                if (booleanBaseViewModel.getModel() != null && booleanBaseViewModel.getModel()) {
                    // 60-second countdown on the get-code button
                    Observable.interval(0, 1, TimeUnit.SECONDS)
                            .take(61)
                            .map(new Function<Long, Long>() {
                                @Override
                                public Long apply(Long aLong) throws Exception {
                                    // take(61) limits ticks to 0..60, so this yields 60 down to 0;
                                    // tick 15 shows 45, and the last value, 0, arrives about 60
                                    // seconds after the first.
                                    return 60 - aLong;
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    // Disabled for the whole countdown so no second code can be
                                    // requested, with the alternate background drawable applied.
                                    binding.getCodeText.setEnabled(false);
                                    binding.getCodeText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.module_bg_rectangle_76ff861d_radius_2));
                                }
                            })
                            .subscribe(new io.reactivex.Observer<Long>() {

                                @Override
                                public void onSubscribe(Disposable disposable) {
                                    // Kept so onPause can stop the countdown midway.
                                    countDownDisposable = disposable;
                                }

                                @Override
                                public void onNext(Long aLong) {

                                    // The remaining seconds are put in front of the get-code label
                                    // text.
                                    binding.getCodeText.setText(new StringBuffer().append(aLong).append(getResources().getString(R.string.credit_code_get)).toString());
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                    // Restores the button to its clickable state with its normal
                                    // label and background, matching onPause.
                                    binding.getCodeText.setEnabled(true);
                                    binding.getCodeText.setText(getResources().getString(R.string.credit_code_get));
                                    binding.getCodeText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.module_bg_rectangle_ff861d_radius_2));
                                }
                            });
                } else if (booleanBaseViewModel.getErrorMsg() != null)
                    showToast(booleanBaseViewModel.getErrorMsg());
            }
        });
        // Captcha check: any non-null model advances to the set-password step; otherwise the
        // message is shown and the code field is emptied for re-entry.
        viewModel.getCheckCaptchaLiveData().observe(this, new Observer<NewBaseViewModel<Boolean>>() {
            @Override
            public void onChanged(NewBaseViewModel<Boolean> booleanBaseResponseModel) {
                hideProgressDialog();
                if (booleanBaseResponseModel.getModel() != null) {
                    handleBack(false);
                } else {
                    showToast(booleanBaseResponseModel.getErrorMsg());
                    binding.codeEditText.setText("");
                }

            }
        });
        // Create result: true shows success and finishes the activity; otherwise the repeat is
        // cleared so the user can retry it while firstPw is kept.
        viewModel.getCreatePwLiveData().observe(this, new Observer<NewBaseViewModel<Boolean>>() {
            @Override
            public void onChanged(NewBaseViewModel<Boolean> booleanBaseResponseModel) {
                hideProgressDialog();
                if (booleanBaseResponseModel.getModel() != null && booleanBaseResponseModel.getModel()) {
                    showToast(getString(R.string.credit_pay_set_a_pw_success));
                    getActivity().finish();
                } else {
                    showToast(booleanBaseResponseModel.getErrorMsg());
                    confirmPwFragment.clearPassword();
                    confirmedPw = null;
                }
            }
        });
    }

    /**
     * One listener is shared by three views and dispatches on the clicked view's id.
     */
    public class ClickHandler implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.tv_credit_pay_get_code) {
                // A code is requested only for a mobile that passes validation; the second
                // argument is passed through as given.
                if (!InputValidator.isValidMobile(binding.mobileEditText.getText().toString()))
                    showToast(getResources().getString(R.string.credit_mobile_error));
                else
                    viewModel.sendOpenCode(binding.mobileEditText.getText().toString(), 2);
            } else if (id == R.id.et_credit_pay_mobile) {
                // Tapping the mobile field only shows a hint message.
                showToast(getString(R.string.credit_open_mobile_msg));
            } else if (id == R.id.btn_credit_pay_manager_confirm) {
                // Verification needs a valid mobile and a code of exactly 6 characters; the
                // progress dialog shown here is hidden by the captcha observer.
                if (!InputValidator.isValidMobile(binding.mobileEditText.getText().toString()))
                    showToast(getResources().getString(R.string.credit_mobile_error));
                else if (binding.codeEditText.getText().toString().length() != 6)
                    showToast(getResources().getString(R.string.credit_code_error));
                else {
                    showProgressDialog();
                    viewModel.verifyCaptcha(binding.mobileEditText.getText().toString(), binding.codeEditText.getText().toString());
                }
            }
        }
    }

    /**
     * When backPress is true, this steps one stage back: authentication finishes the activity, set
     * returns to authentication, and confirm returns to set. When false, it steps forward:
     * authentication goes to set and set goes to confirm. From confirm it does nothing, since
     * completion goes through createPassword. The matching radio button is checked to mirror the
     * current step.
     */
    private void handleBack(boolean backPress) {
        if (backPress) {
            if (binding.authenticationLayout.getVisibility() == View.VISIBLE) {
                getActivity().finish();
            } else if (binding.setPwFrame.getVisibility() == View.VISIBLE) {
                binding.setPwFrame.setVisibility(View.GONE);
                binding.authenticationLayout.setVisibility(View.VISIBLE);
                binding.confirmPwFrame.setVisibility(View.GONE);
                binding.authenticationRadio.setChecked(true);
            } else if (binding.confirmPwFrame.getVisibility() == View.VISIBLE) {
                // Going back to the first entry discards it, so both passwords are entered anew.
                setPwFragment.clearPassword();
                firstPw = null;
                binding.setPwFrame.setVisibility(View.VISIBLE);
                binding.authenticationLayout.setVisibility(View.GONE);
                binding.confirmPwFrame.setVisibility(View.GONE);
                binding.setPwRadio.setChecked(true);
            }
        } else {
            if (binding.authenticationLayout.getVisibility() == View.VISIBLE) {
                // The keyboard left open by the mobile and code fields is hidden only when a view
                // has focus and on API 23 or later.
                if (getActivity().getCurrentFocus() != null) {
                    if (Build.VERSION.SDK_INT >= 23)
                    {
                        Activity activity = getActivity();
                        ((InputMethodManager) activity.getSystemService(getContext().INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                    }
                }
                // The set step always starts with an empty first entry.
                setPwFragment.clearPassword();
                firstPw = null;
                binding.setPwFrame.setVisibility(View.VISIBLE);
                binding.authenticationLayout.setVisibility(View.GONE);
                binding.confirmPwFrame.setVisibility(View.GONE);
                binding.setPwRadio.setChecked(true);
            } else if (binding.setPwFrame.getVisibility() == View.VISIBLE) {
                binding.setPwFrame.setVisibility(View.GONE);
                binding.authenticationLayout.setVisibility(View.GONE);
                binding.confirmPwFrame.setVisibility(View.VISIBLE);
                // The confirm step always starts with an empty repeat.
                confirmPwFragment.clearPassword();
                confirmedPw = null;
                binding.confirmPwRadio.setChecked(true);
            }
        }
    }

    /**
     * Leaving the screen cancels a running countdown and restores the button, so on return a new
     * code can be requested at once instead of the countdown resuming.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
            countDownDisposable = null;
            binding.getCodeText.setEnabled(true);
            binding.getCodeText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.module_bg_rectangle_ff861d_radius_2));
            binding.getCodeText.setText(getResources().getString(R.string.credit_code_get));
        }
    }
}
