/*
 * Lets the user pick one or two industries and sends that choice with the mobile number from the
 * arguments, then saves the returned user account and finishes with a login. initView binds the
 * layout, gets the view model and reads the mobile number once. onFragmentFirstVisible then
 * registers three observers, asks for the industry list and attaches the click handlers. A user on
 * the register-trial live data is written to ConfigStore and triggers a trial-status load. Any
 * trial-status result then hands the user to LoginHelper. The industry list, the current selection
 * and the reusable picker are held in fields shared by the observers and the click handlers.
 */
package com.norvitor.maintab.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.model.IndustryListModel;
import com.norvitor.common.model.RegisterTrialModel;
import com.norvitor.maintab.R;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.maintab.databinding.ModuleFragmentRegisterTrialBinding;
import com.norvitor.maintab.model.UserModel;
import com.norvitor.maintab.viewmodel.AccountViewModel;

import app.model.TenantStatus;
import app.util.StringUtils;
import app.community.filter.IndustryPicker;
import app.community.filter.ConfigStore;
import app.security.LoginHelper;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class RegisterTrialFragment extends LazyLoadFragment {
    /**
     * Static, so the click interval is shared by every instance of this fragment.
     */
    private static long lastClickTime = 0;
    private static final int CLICK_INTERVAL_MS = 1800;
    private ModuleFragmentRegisterTrialBinding binding;
    private List<IndustryListModel> industryList;
    private List<IndustryListModel> selectedIndustries;
    private IndustryPicker industryPicker;
    private Disposable disposable;
    private String mobile;
    private AccountViewModel accountViewModel;
    private UserModel userModel;

    private void initObservers() {
        this.accountViewModel.getRegisterIndustryLiveData().observe(this, new Observer<NewBaseViewModel<List<IndustryListModel>>>() {
            @Override
            public void onChanged(NewBaseViewModel<List<IndustryListModel>> listBaseViewModel) {
                if (listBaseViewModel.getModel() != null) {
                    industryList = listBaseViewModel.getModel();
                    // Dropping the picker makes the next tap build a new one from the fresh list.
                    industryPicker = null;
                } else {
                    showToast(listBaseViewModel.getErrorMsg());
                }
            }
        });
        this.accountViewModel.getRegisterTrialLiveData().observe(this, new Observer<NewBaseViewModel<UserModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<UserModel> userModelBaseViewModel) {
                if (userModelBaseViewModel.getModel() != null) {
                    userModel = userModelBaseViewModel.getModel();
                    // userModel is the same object getModel() returns, so these setters rewrite
                    // its own fields: the employee id becomes user_id, the token moves into
                    // uims_token, and the token itself is then blanked.
                    userModel.setUser_id(userModelBaseViewModel.getModel().getEmployeeId());
                    userModel.setMobile(userModelBaseViewModel.getModel().getMobile());
                    userModel.setEmail(userModelBaseViewModel.getModel().getEmail());
                    userModel.setUims_token(userModelBaseViewModel.getModel().getToken());
                    userModel.setToken("");
                    ConfigStore.getInstance().setHomePrivacyRemind(1);
                    // The uid is stored only when the id is non-empty, and the uims token only
                    // when StringUtils reports it non-empty.
                    if (userModel.getUser_id().length() > 0) {
                        ConfigStore.getInstance().setUid(userModel.getUser_id());
                    }
                    if (StringUtils.isNotEmpty(userModel.getUims_token())) {
                        ConfigStore.getInstance().setUimsToken(userModel.getUims_token());
                    }
                    ConfigStore.getInstance().setUserInfo(new Gson().toJson(userModel));
                    // The user is saved as JSON and the tenant status is set to the trial id
                    // before the status request is sent.
                    ConfigStore.getInstance().setRegisterTenantStatus(TenantStatus.TRIAL.getId());
                    accountViewModel.loadRegisterTrialStatus();
                } else {
                    showToast(userModelBaseViewModel.getErrorMsg());
                }
            }
        });
        this.accountViewModel.getRegisterTrialStatusLiveData().observe(this, new Observer<NewBaseViewModel<RegisterTrialModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<RegisterTrialModel> registerTrialModelBaseViewModel) {
                // Runs for every status result, whether or not it carries a model or an error.
                LoginHelper.onLoginSuccess(userModel, RegisterTrialFragment.this, false);
            }
        });
    }

    private void loadIndustries() {
        this.accountViewModel.loadRegisterIndustries();
    }

    // Returns true when at least CLICK_INTERVAL_MS passed since the previous call; the timestamp is updated on every call.
    public static boolean isClickThrottled() {
        long currentTime = System.currentTimeMillis();

        boolean allowed = currentTime - lastClickTime >= CLICK_INTERVAL_MS;

        lastClickTime = currentTime;

        return allowed;
    }

    private void initListeners() {
        this.binding.btnRegisterTrial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a selection only a hint is shown, and the throttle timestamp is not
                // touched.
                if (StringUtils.isEmpty(selectedIndustries)) {
                    showToast(getString(R.string.register_trial_industry_hint));
                    return;
                }
                // With taps at t, t+1000 and t+2500 ms, only the first sends a request. The second
                // is under 1800 ms, and it also moves the timestamp, so the third is only 1500 ms
                // after it.
                if (isClickThrottled()) {
                    // The first selection's id is always sent; the second selection's id is sent
                    // only when there is one, otherwise null.
                    Integer subcategoryId = null;
                    if (selectedIndustries.size() > 1) {
                        subcategoryId = selectedIndustries.get(1).getId();
                    }
                    accountViewModel.updateIndustry(mobile, selectedIndustries.get(0).getId(), subcategoryId);
                }
            }
        });
        this.binding.llRegisterTrialIndustry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reused until a new industry list arrives, so it keeps the list and selection it got when built.
                if (industryPicker == null) {
                    // The picker gets the current selection as its checked list.
                    industryPicker = new IndustryPicker.Builder().setActivity(getActivity()).setIndustries(industryList)
                            .setCheckedList(selectedIndustries).setListener(new IndustryPicker.OnConfirmListener() {
                                @Override
                                public void onConfirm(List<IndustryListModel> industryListModels) {
                                    selectedIndustries = industryListModels;
                                    // One choice shows just its name; two show both names joined
                                    // by "丨". Any selection enables the submit button with the
                                    // active background.
                                    if (StringUtils.isNotEmpty(selectedIndustries)) {
                                        StringBuilder sb = new StringBuilder(selectedIndustries.get(0).getName());
                                        if (selectedIndustries.size() > 1) {
                                            sb.append("丨");
                                            sb.append(selectedIndustries.get(1).getName());
                                        }
                                        binding.tvRegisterTrialIndustry.setText(sb.toString());
                                        binding.btnRegisterTrial.setEnabled(true);
                                        binding.btnRegisterTrial.setBackground(getResources().getDrawable(R.drawable.module_bg_rectangle_ff861d_radius_4));
                                    } else {
                                        // An empty confirmation clears the label and disables the
                                        // button with the other background.
                                        binding.tvRegisterTrialIndustry.setText("");
                                        binding.btnRegisterTrial.setEnabled(false);
                                        binding.btnRegisterTrial.setBackground(getResources().getDrawable(R.drawable.bg_color_60ff861d_rectangle_radius_4));
                                    }
                                }
                            }).build();
                }
                // Anchored to lineRegisterTrial.
                industryPicker.show(binding.lineRegisterTrial);
            }
        });
    }

    private void startTimer() {
        Disposable disposableHolder = this.disposable;
        // A new one-second interval, starting at once on the main thread, is created only when
        // none exists or the last one was disposed.
        if (disposableHolder == null || disposableHolder.isDisposed()) {
            this.disposable = Observable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // Ticks are currently ignored.
                        }
                    });
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_fragment_register_trial;
    }

    @Override
    public void initView(View bindView) {
        // The null check makes binding, view model lookup and argument reading happen once per
        // fragment instance.
        if (binding == null) {
            binding = ModuleFragmentRegisterTrialBinding.bind(bindView);
            accountViewModel = getFragmentViewModelProvider(this).get(AccountViewModel.class);
            Bundle bundle = getArguments();
            // mobile stays null when the "mobile" argument is absent.
            if (bundle != null && bundle.get("mobile") != null) {
                mobile = bundle.getString("mobile");
            }
        }
    }

    @Override
    public void onFragmentFirstVisible() {
        // Observers are registered before the industry request is sent, and listeners last.
        initObservers();
        loadIndustries();
        initListeners();
    }
}
