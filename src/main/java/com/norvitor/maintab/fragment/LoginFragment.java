/*
 * Runs a password login screen. It binds the layout once and fills in any mobile number passed as
 * an argument. It builds a row of agreement links and enables the login button only while both the
 * account and password fields hold text. One click listener sends taps on five views to
 * navigation, a web page or the login request; a login tap must pass tracking, a privacy-reminder
 * check, input checks and an agreement checkbox before sendLoginRequest hands the fields to the
 * AccountViewModel. Every other method relies on the binding and view model set in initView, so
 * initView has to run first.
 */
package com.norvitor.maintab.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.common.util.FunctionUtil;
import app.community.filter.LiveDataStore;
import com.norvitor.maintab.R;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.maintab.databinding.ModuleFragmentLoginBinding;
import com.norvitor.maintab.model.UserModel;
import com.norvitor.maintab.viewmodel.AccountViewModel;

import app.inject.ViewInjector;
import app.community.filter.InputValidator;
import app.community.filter.CustomerServiceHelper;
import app.community.filter.ClickGuard;
import app.util.StringUtils;
import app.community.filter.EventTracker;
import app.community.filter.ConfigStore;
import app.security.LoginHelper;
import com.jakewharton.rxbinding2.widget.RxTextView;
import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

public class LoginFragment extends LazyLoadFragment {

    /**
     * Taken from the fragment-scoped provider in initView; it sends the login and exposes the
     * LiveData that observeLoginResult watches.
     */
    private AccountViewModel accountViewModel;
    /**
     * Stays null until the first initView call; that null check is what keeps the one-time setup
     * from repeating.
     */
    private ModuleFragmentLoginBinding binding;



    @Override
    public int getLayoutRes() {
        return R.layout.module_fragment_login;
    }

    @Override
    public void initView(View view) {
        // On a repeated initView call the first binding, the click injection, the view model and
        // the prefilled number are all kept, and nothing is rebound.
        if (binding == null) {
            binding = ModuleFragmentLoginBinding.bind(view);
            ViewInjector.injectFragmentClickListeners(this, binding.getRoot());
            accountViewModel = getFragmentViewModelProvider(this).get(AccountViewModel.class);

            Bundle bundle = getArguments();
            // Prefills the account field only when the arguments carry a non-null "mobile" entry;
            // with no arguments the field stays as the layout defines it.
            if (bundle != null && bundle.get("mobile") != null) {
                binding.loginMobile.setText(bundle.getString("mobile"));
            }
        }
    }

    private void addAgreementLinks() {
        // Clearing first means a second call rebuilds the row instead of appending duplicate link
        // views.
        binding.flowLlRegisterAgreement.removeAllViews();
        // One wrap-content params object is shared by every TextView added below.
        LinearLayout.LayoutParams flowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView title_1 = new TextView(getContext());
        title_1.setText("登录即代表您同意");
        title_1.setPadding(0, FunctionUtil.dpToPx(getContext(), 3), 0, FunctionUtil.dpToPx(getContext(), 3));
        title_1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
        title_1.setTextSize(14);
        title_1.setLayoutParams(flowParams);
        binding.flowLlRegisterAgreement.addView(title_1);

        // Produces the bracketed title, e.g. a resource value "X" becomes "《X》", which is shown in
        // the link colour.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("《").append(getString(R.string.register_user_agreement)).append("》");

        TextView title_2 = new TextView(getContext());
        title_2.setText(stringBuffer.toString());
        title_2.setPadding(0, FunctionUtil.dpToPx(getContext(), 3), 0, FunctionUtil.dpToPx(getContext(), 3));
        title_2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_006aff));
        title_2.setTextSize(14);
        title_2.setLayoutParams(flowParams);
        title_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuffer linkBuffer = new StringBuffer();
                // Two specific channel values open the "-copy" variant of the agreement path;
                // every other channel opens the plain path.
                if (ConfigStore.getInstance().getChannel().equals("xiaomi") || ConfigStore.getInstance().getChannel().equals("vivo")) {
                    linkBuffer.append("/confidentiality-agreement-copy?");
                } else {
                    linkBuffer.append("/confidentiality-agreement?");
                }
                LinkConfig.loadWeb(getContext(), linkBuffer.toString());
            }
        });
        binding.flowLlRegisterAgreement.addView(title_2);

        TextView title_3 = new TextView(getContext());
        title_3.setText("与");
        title_3.setPadding(0, FunctionUtil.dpToPx(getContext(), 3), 0, FunctionUtil.dpToPx(getContext(), 3));
        title_3.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
        title_3.setTextSize(14);
        title_3.setLayoutParams(flowParams);
        binding.flowLlRegisterAgreement.addView(title_3);

        StringBuffer stringBuffer_2 = new StringBuffer();
        stringBuffer_2.append("《").append(getString(R.string.register_service_agreement)).append("》");


        // the service agreement link is built but not added to the layout
        TextView title_4 = new TextView(getContext());
        title_4.setText(Html.fromHtml(stringBuffer_2.toString()));
        title_4.setPadding(0, FunctionUtil.dpToPx(getContext(), 3), 0, FunctionUtil.dpToPx(getContext(), 3));
        title_4.setTextColor(ContextCompat.getColor(getContext(), R.color.color_006aff));
        title_4.setTextSize(14);
        title_4.setLayoutParams(flowParams);
        title_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuffer linkBuffer = new StringBuffer();
                if (ConfigStore.getInstance().getChannel().equals("xiaomi") || ConfigStore.getInstance().getChannel().equals("vivo")) {
                    linkBuffer.append("/confidentiality-agreement-copy?");
                } else {
                    linkBuffer.append("/confidentiality-agreement?");
                }
                LinkConfig.loadWeb(getContext(), linkBuffer.toString());
            }
        });


        StringBuffer stringBuffer_3 = new StringBuffer();
        stringBuffer_3.append("《").append(getString(R.string.register_privacy_policy)).append("》");

        // Builds the privacy-policy link with the same padding, size and colour as the
        // user-agreement link.
        TextView title_6 = new TextView(getContext());
        title_6.setText(Html.fromHtml(stringBuffer_3.toString()));
        title_6.setPadding(0, FunctionUtil.dpToPx(getContext(), 3), 0, FunctionUtil.dpToPx(getContext(), 3));
        title_6.setTextColor(ContextCompat.getColor(getContext(), R.color.color_006aff));
        title_6.setTextSize(14);
        title_6.setLayoutParams(flowParams);
        title_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuffer stringBuffer = new StringBuffer();
                // Uses the same channel test as the agreement links, choosing between the two
                // privacy-policy paths.
                if (ConfigStore.getInstance().getChannel().equals("xiaomi") || ConfigStore.getInstance().getChannel().equals("vivo")) {
                    stringBuffer.append("/center/privacypolicy-copy?");
                } else {
                    stringBuffer.append("/center/privacypolicy?");
                }
                LinkConfig.loadWeb(getContext(), stringBuffer.toString());
            }
        });
        // The row ends up holding four views in this order: the grey lead text, the user-agreement
        // link, the grey connector and the privacy-policy link.
        binding.flowLlRegisterAgreement.addView(title_6);
    }

    private void observeLoginResult() {
        // Bound to this fragment's lifecycle, so results are delivered only while the fragment is
        // active.
        accountViewModel.getLoginLiveData().observe(this, new Observer<NewBaseViewModel<UserModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<UserModel> userModelBaseViewModel) {
                // The progress dialog is hidden on every emission, whether the result is a model,
                // an error message or neither.
                hideProgressDialog();
                if (userModelBaseViewModel.getModel() != null) {
                    UserModel userModel = userModelBaseViewModel.getModel();
                    // The ID and token are copied into user_id and uims_token before branching, so
                    // the success branch below reads the token from uims_token.
                    userModel.setUser_id(userModel.getEmployeeId());
                    userModel.setUims_token(userModel.getToken());
                    // Error codes are tested in order: the first listed code navigates to the
                    // register-trial screen with the trimmed number, the second shows a dialog
                    // whose confirm button opens the customer-service chat, and any other
                    // non-empty code is shown as a toast.
                    if (StringUtils.isNotEmpty(userModel.getErrCode()) && userModel.getErrCode().equals("DE0519999601")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("mobile", binding.loginMobile.getText().toString().trim());
                        NavHostFragment.findNavController(LoginFragment.this).navigate(R.id.action_loginFragment_to_registerTrialFragment, bundle);
                    } else if (StringUtils.isNotEmpty(userModel.getErrCode()) && userModel.getErrCode().equals("DE0519999602")) {
                        FunctionUtil.showConfirmDialog(getActivity(),
                                getString(R.string.login_expired_dialog_title),
                                getString(R.string.login_expired_dialog_content),
                                getString(R.string.login_expired_dialog_confirm),
                                getString(R.string.login_expired_dialog_cancle), true, new FunctionUtil.ClickCallback() {
                                    @Override
                                    public void onClick2() {
                                        CustomerServiceHelper.openServiceChatWithConfig(getContext());
                                    }
                                }, null);

                    } else if (StringUtils.isNotEmpty(userModel.getErrCode())) {
                        showServerError(LoginFragment.this, userModel.getErrMsg());
                    } else {
                        // An empty token skips setUimsToken, but onLoginSuccess is still called
                        // with the model.
                        if (StringUtils.isNotEmpty(userModel.getUims_token())) {
                            ConfigStore.getInstance().setUimsToken(userModel.getUims_token());
                        }
                        LoginHelper.onLoginSuccess(userModel, LoginFragment.this, false);
                    }
                } else if (userModelBaseViewModel.getErrorMsg() != null) {
                    showRequestError(LoginFragment.this, userModelBaseViewModel.getErrorMsg());
                }
            }
        });
    }

    /**
     * These static helpers take the fragment explicitly; the four error helpers all show a toast,
     * and proceedLogin only forwards to sendLoginRequest.
     */
    private static void showAccountError(LoginFragment loginFragment, String msg) {
        loginFragment.showToast(msg);
    }

    private static void showPasswordError(LoginFragment loginFragment, String msg) {
        loginFragment.showToast(msg);
    }

    private static void proceedLogin(LoginFragment loginFragment) {
        loginFragment.sendLoginRequest();
    }

    private static void showServerError(LoginFragment loginFragment, String msg) {
        loginFragment.showToast(msg);
    }

    private static void showRequestError(LoginFragment loginFragment, String msg) {
        loginFragment.showToast(msg);
    }

    private void sendLoginRequest() {
        // input that is not a mobile number goes in the last argument instead
        String strMobile = null;
        // Routes the account text by its format: input such as "user01" fails isValidMobile, so
        // strMobile stays null and the raw text goes in the last argument, while a valid mobile
        // goes in the first and the last becomes null.
        if (InputValidator.isValidMobile(binding.loginMobile.getText().toString())) {
            strMobile = binding.loginMobile.getText().toString();
        }
        accountViewModel.loginByPassword(strMobile,
                binding.loginPw.getText().toString(),
                null
                , StringUtils.isEmpty(strMobile) ? binding.loginMobile.getText().toString() : null);
    }

    /**
     * A single listener instance serves all five views and chooses its action by view ID.
     */
    private void bindClickListeners() {
        LoginClickListener clickListener = new LoginClickListener();
        binding.fastLogin.setOnClickListener(clickListener);
        binding.register.setOnClickListener(clickListener);
        binding.pwFind.setOnClickListener(clickListener);
        binding.loginBtn.setOnClickListener(clickListener);
        binding.llTrail.setOnClickListener(clickListener);
    }

    @Override
    public void onFragmentFirstVisible() {
            // Runs here instead of in initView, so the links are built once, when the fragment
            // first becomes visible.
            addAgreementLinks();

            binding.loginPwCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checked shows the password as plain text; unchecked masks it again.
                    if (!isChecked) {
                        binding.loginPw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        binding.loginPw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    }
                }
            });

            binding.tvLoginTitle.getPaint().setFakeBoldText(true);
            // combineLatest emits only after both fields have emitted, and textChanges emits the
            // current text on subscribe, so the button state is set as soon as this subscribes and
            // then on every edit.
            Observable.combineLatest(RxTextView.textChanges(binding.loginMobile), RxTextView.textChanges(binding.loginPw), new BiFunction<CharSequence, CharSequence, Boolean>() {
                @Override
                public Boolean apply(CharSequence charSequence, CharSequence charSequence2) throws Exception {
                    String ispwValid;
                    // When filtering changes the password, setText fires another textChanges
                    // emission; on that pass the text already equals its filtered form, so the
                    // branch is skipped and the loop stops. The cursor is moved to the end of the
                    // filtered text.
                    if (!binding.loginPw.getText().toString().equals((ispwValid = InputValidator.filterPassword(binding.loginPw.getText().toString())))) {
                        binding.loginPw.setText(ispwValid);
                        binding.loginPw.setSelection(InputValidator.filterPassword(binding.loginPw.getText().toString()).length());
                    }
                    boolean isPwEmpty = TextUtils.isEmpty(binding.loginPw.getText());
                    // True when the account field has text, so the result is true only when both
                    // the password and the account are non-empty.
                    boolean isAccountEmpty = !TextUtils.isEmpty(binding.loginMobile.getText());
                    return !isPwEmpty && isAccountEmpty;

                }
            }).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    // Enabling the button and switching its background happen together, so the
                    // look always matches whether it can be clicked.
                    if (aBoolean) {
                        binding.loginBtn.setEnabled(true);
                        binding.loginBtn.setBackground(getResources().getDrawable(R.drawable.module_bg_rectangle_006aff_radius_12));
                    } else {
                        binding.loginBtn.setEnabled(false);
                        binding.loginBtn.setBackground(getResources().getDrawable(R.drawable.bg_color_60ff861d_rectangle_radius_12));
                    }
                }
            });

            // The observer and the click listeners are attached after the agreement row and input
            // wiring, so the result observer exists before any login tap can be handled.
            observeLoginResult();
            bindClickListeners();
    }

    public class LoginClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int intId = v.getId();
            if (intId == R.id.fast_login) {
                // Posts the typed number to the shared "login_mobile_refresh_live_data" entry and
                // then pops this screen, so the previous screen can pick up the number.
                LiveDataStore.getInstance().getLiveData("login_mobile_refresh_live_data", String.class).postValue(binding.loginMobile.getText().toString());
                NavHostFragment.findNavController(LoginFragment.this).popBackStack();
            } else if (intId == R.id.register) {
                // Taps that come too soon after an earlier guarded tap are ignored, so one burst
                // of taps navigates only once.
                if (!ClickGuard.isIntervalElapsed()) {
                    return;
                }
                NavHostFragment.findNavController(LoginFragment.this).navigate(R.id.action_loginFragment_to_registerFragment);
            } else if (intId == R.id.login_btn) {
                // Tracking runs before every check, so rejected login taps are recorded too.
                EventTracker.trackLoginClick(getContext(), "d602b4c6-27b3-757d-b260-516fc6310449", binding.loginMobile.getText().toString());
                // A privacy-reminder value of 0 shows the privacy dialog and stops the login; any
                // other value lets the checks below run.
                if (ConfigStore.getInstance().getHomePrivacyRemind() == 0) {
                    FunctionUtil.showPrivacyDialog(getActivity());
                    return;
                }
                // Checks run in order, empty account first and then password format, and each
                // shows only the first failure as a toast.
                if (StringUtils.isEmpty(binding.loginMobile.getText().toString())) {
                    showAccountError(LoginFragment.this, getResources().getString(R.string.login_account_error));
                } else if (!InputValidator.isValidPassword(binding.loginPw.getText().toString())) {
                    showPasswordError(LoginFragment.this, getResources().getString(R.string.register_pw_hint));
                } else if (!binding.registerCheck.isChecked()) {
                    // With the agreement box unchecked, confirming the policy dialog ticks the box
                    // and logs in right away; that path goes through neither the click-interval
                    // check nor showProgressDialog. Cancelling does nothing.
                    FunctionUtil.showLoginPolicyDialog(getActivity(), new FunctionUtil.ClickCallback() {
                        @Override
                        public void onClick2() {
                            binding.registerCheck.setChecked(true);
                            proceedLogin(LoginFragment.this);
                        }
                    }, new FunctionUtil.ClickCallback() {
                        @Override
                        public void onClick2() {

                        }
                    });
                } else {
                    // The interval check comes after validation, so invalid input always gets its
                    // toast and only the real request is rate-limited.
                    if (!ClickGuard.isIntervalElapsed()) {
                        return;
                    }
                    showProgressDialog();
                    proceedLogin(LoginFragment.this);
                }
            } else if (intId == R.id.pw_find) {
                if (!ClickGuard.isIntervalElapsed()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The "isResetPw" flag tells the find-password destination to open in reset mode.
                bundle.putBoolean("isResetPw", true);
                NavHostFragment.findNavController(LoginFragment.this).navigate(R.id.action_loginFragment_to_findPwFragment, bundle);
            } else if (intId == R.id.ll_trail) {
                EventTracker.trackLoginClick(getContext(), "db10330d-0133-65c0-dbe9-36b94bdabe8a", binding.loginMobile.getText().toString());
                // Appends the trimmed account text to the query as the mobile value, even when the
                // field is empty.
                LinkConfig.loadAreaWeb(getActivity(), "/keepinfo?mobile=" + binding.loginMobile.getText().toString().trim());
            }
        }
    }
}
