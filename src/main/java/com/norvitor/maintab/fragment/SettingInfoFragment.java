/*
 * Edits one account setting picked by the integer "type" argument: 1 edits the name, 2 the email,
 * 3 the password and 4 the product. The arguments are read when the fragment first becomes visible
 * and decide the title bar text and which input views appear. The title bar's right button checks
 * the input, shows a progress dialog and calls the matching AccountViewModel method. Four LiveData
 * observers receive the results: they hide the dialog and then either write the accepted value
 * into the hosting SettingUserActivity's user and pop the back stack, or show the error message. A
 * successful password change clears the stored session and returns to the login screen.
 */
package com.norvitor.maintab.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.maintab.R;
import com.norvitor.maintab.activity.SettingUserActivity;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.maintab.databinding.ModuleFragmentSettingInfoBinding;
import com.norvitor.maintab.model.AuthUpdateBodyModel;
import com.norvitor.maintab.viewmodel.AccountViewModel;

import app.community.filter.InputValidator;
import app.community.filter.ConfigStore;
import app.inject.ViewInjector;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields fill in two stages: initView sets the binding, view model and activity, and
 * onFragmentFirstVisible sets the argument fields, so the title bar and observers rely on initView
 * having run first.
 */
public class SettingInfoFragment extends LazyLoadFragment {
    private String title;
    private String initialText;
    /**
     * Stays 0 when the argument is absent; then no input branch is set up, the right button does
     * nothing and its label is the save string.
     */
    private int type;
    private ModuleFragmentSettingInfoBinding binding;
    private AccountViewModel accountViewModel;
    /**
     * Set by a cast in initView, so the fragment must be hosted by SettingUserActivity or that
     * cast throws ClassCastException.
     */
    private SettingUserActivity activity;
    @Override
    public int getLayoutRes() {
        return R.layout.module_fragment_setting_info;
    }

    @Override
    public void initView(View view) {
        // The binding is created once; a later call with a view keeps the first binding and does
        // not repeat the padding, injection or view model lookup.
        if(binding == null) {
            binding = ModuleFragmentSettingInfoBinding.bind(view);
            int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
            // Uses at least 25dp as top padding, so a reported height of 0 still leaves 25dp
            // converted to pixels.
            if(statusBarHeight < FunctionUtil.dpToPx(getActivity(),25)) {
                statusBarHeight = FunctionUtil.dpToPx(getActivity(),25);
            }
            binding.allLayout.setPadding(0, statusBarHeight, 0, 0);
            ViewInjector.injectFragmentClickListeners(this, binding.getRoot());
            // The same AccountViewModel instance is the one whose LiveData observeUpdateResults
            // subscribes to, so requests and results meet here.
            accountViewModel = getFragmentViewModelProvider(this).get(AccountViewModel.class);
            activity = ((SettingUserActivity)getActivity());
        }
    }

    @Override
    public void onFragmentFirstVisible() {
        Bundle bundle = getArguments();
        if(bundle != null) {
            // Each key is checked with get() before its typed getter, so a missing key leaves the
            // field at its default (0 or null) instead of overwriting it.
            if(bundle.get("type") != null) {
                type = bundle.getInt("type");
            }
            if(bundle.get("title") != null) {
                title = bundle.getString("title");
            }
            if(bundle.get("etStr") != null) {
                initialText = bundle.getString("etStr");
            }
        }
        // Built after the arguments are read because the title and the right label depend on them:
        // type 3 shows the finish string, every other type the save string.
        TitleBarUtil titleBarUtil = new TitleBarUtil.Builder()
                .withRightImgDrawable(com.norvitor.community.R.drawable.ic_back)
                .withBackClickListener(new TitleBarUtil.BackClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Leaving by back sends nothing and keeps the activity's user unchanged.
                        NavHostFragment.findNavController(SettingInfoFragment.this).popBackStack();
                    }
                })
                .withTitle(title)
                .withRightTitle(getString(type == 3 ? R.string.module_setting_finish : R.string.module_setting_save))
                .withRightTitleVisible(true)
                .withRightTitleClickListener(new TitleBarUtil.RightTitleClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every branch shows a toast for empty input first; only input that passes
                        // calls the view model, and the progress dialog shown here is hidden by
                        // the matching observer.
                        if(type==1) {
                            if(TextUtils.isEmpty(binding.infoEditText.getText())) {
                                showToast(getString(R.string.module_setting_name_hint));
                            } else {
                                showProgressDialog();
                                accountViewModel.checkName(binding.infoEditText.getText().toString());
                            }
                        } else if(type==2) {
                            if(TextUtils.isEmpty(binding.infoEditText.getText())) {
                                showToast(getString(R.string.module_setting_email_hint));
                            } else {
                                showProgressDialog();
                                // The address is sent to sendEmailCode; the email observer stores
                                // it on the user when the result is true.
                                accountViewModel.sendEmailCode(binding.infoEditText.getText().toString());
                            }
                        } else if(type==3) {
                            // Checks run in order (original empty, original format, new empty, new
                            // format) and the first failure stops the chain, so only one toast
                            // appears per tap.
                            if (TextUtils.isEmpty(binding.originalPwEditText.getText())) {
                                showToast(getString(R.string.module_setting_original_pw_hint));
                            } else if (!InputValidator.isValidPassword(binding.originalPwEditText.getText().toString())) {
                                showToast("原密码格式不正确");
                            } else if (TextUtils.isEmpty(binding.newPwEditText.getText())) {
                                showToast(getString(R.string.register_pw_hint));
                            } else if (!InputValidator.isValidPassword(binding.newPwEditText.getText().toString())) {
                                showToast(getResources().getString(R.string.register_pw_hint));
                            } else {
                                showProgressDialog();
                                accountViewModel.changePassword(binding.originalPwEditText.getText().toString(), binding.newPwEditText.getText().toString());
                            }
                        } else if(type==4) {
                            if(TextUtils.isEmpty(binding.infoEditText.getText())) {
                                showToast(getString(R.string.module_setting_product_hint));
                            } else {
                                showProgressDialog();
                                // Only the product is set on the body before it goes to
                                // updateAuthInfo.
                                AuthUpdateBodyModel authUpdateBodyModel = new AuthUpdateBodyModel();
                                authUpdateBodyModel.setProduct(binding.infoEditText.getText().toString());
                                accountViewModel.updateAuthInfo(authUpdateBodyModel);
                            }
                        }
                    }
                }).build();
        binding.setTitleBar(titleBarUtil);
        if(type == 1) {
            binding.infoEditText.setHint(getString(R.string.module_setting_name_hint));
            binding.infoEditText.setText(initialText!=null ? initialText : "");
            binding.pwLayout.setVisibility(View.GONE);
            binding.infoEditText.setVisibility(View.VISIBLE);
            // Caps the name at 10 characters; longer typed or pasted text is cut by the filter.
            binding.infoEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            binding.infoEditText.addTextChangedListener(new TextWatcher() {
                public CharSequence lastText;
                public int selectionStart;
                public int selectionEnd;
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // strip spaces from the name
                    if(s.toString().contains(" ")){
                        // Splitting on a space and rejoining drops every space, e.g. "ab c"
                        // becomes ["ab","c"] and then "abc". setText calls this watcher again, but
                        // the new text has no space, so that second pass makes no change.
                        String[] str = s.toString().split(" ");
                        StringBuffer stringBuffer = new StringBuffer();
                        for(int i=0;i<str.length;i++){
                            stringBuffer.append(str[i]);
                        }
                        binding.infoEditText.setText(stringBuffer.toString());
                        // Puts the cursor where the edit began, e.g. typing a space after "ab"
                        // gives start 2, so the cursor stays after "ab".
                        binding.infoEditText.setSelection(start);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        } else if(type == 2) {
            binding.infoEditText.setHint(getString(R.string.module_setting_email_hint));
            // The text is set before the watcher below is added, so a prefilled address does not
            // show the suffix chips until the user edits it.
            binding.infoEditText.setText(initialText!=null ? initialText : "");
            binding.pwLayout.setVisibility(View.GONE);
            binding.infoEditText.setVisibility(View.VISIBLE);

            // Each of these suffixes becomes a tappable chip in emailFlowLayout that completes the
            // address.
            List<String> suffixList = new ArrayList<>();
            suffixList.add("@qq.com");
            suffixList.add("@163.com");
            suffixList.add("@126.com");
            suffixList.add("@hotmail.com");
            suffixList.add("@sina.com");
            suffixList.add("@gmail.com");
            // One LayoutParams object with 4dp margins on all sides is given to every chip.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,//宽
                    ViewGroup.LayoutParams.WRAP_CONTENT);//高
            lp.setMargins(FunctionUtil.dpToPx(getContext(), 4), FunctionUtil.dpToPx(getContext(), 4), FunctionUtil.dpToPx(getContext(), 4), FunctionUtil.dpToPx(getContext(), 4));
            for (int i = 0; i < suffixList.size(); i++) {
                TextView textView = new TextView(getContext());
                textView.setText(suffixList.get(i));
                textView.setPadding(FunctionUtil.dpToPx(getContext(), 5), FunctionUtil.dpToPx(getContext(), 3), FunctionUtil.dpToPx(getContext(), 5), FunctionUtil.dpToPx(getContext(), 3));
                textView.setTextColor(ContextCompat.getColor(getContext(), com.norvitor.community.R.color.white));
                textView.setTextSize(12);
                textView.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), com.norvitor.community.R.drawable.module_bg_rectangle_ff861d_radius_2));
                textView.setLayoutParams(lp);

                // Copied to a local that is never reassigned so the anonymous listener can capture
                // it; the loop counter changes and cannot be captured.
                int position = i;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // replace any existing domain with the chosen suffix
                        String tempStr = binding.infoEditText.getText().toString();
                        int loc = tempStr.indexOf("@");
                        binding.infoEditText.setText(new StringBuffer(tempStr.substring(0, loc == -1 ? tempStr.length() : loc)).append(suffixList.get(position)));
                        binding.infoEditText.setSelection(binding.infoEditText.getText().length());
                        // Must come after setText, because setText runs the watcher below, which
                        // shows the chips again for non-empty text.
                        binding.emailFlowLayout.setVisibility(View.GONE);
                    }
                });
                binding.emailFlowLayout.addView(textView);
            }

            binding.infoEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Chips appear whenever the field has text and hide when it is cleared, so any
                    // edit after choosing a suffix shows them again.
                    if (binding.infoEditText.getText().toString().length() > 0) {
                        binding.emailFlowLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.emailFlowLayout.setVisibility(View.GONE);
                    }
                }
            });
        } else if (type == 3) {
            binding.pwLayout.setVisibility(View.VISIBLE);
            binding.infoEditText.setVisibility(View.GONE);
            // Each checkbox controls only its own field's masking; the two fields start with
            // whatever transformation the layout gives them.
            binding.originalPwCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!isChecked) {
                        // 否则隐藏密码
                        binding.originalPwEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        // 如果选中，显示密码
                        binding.originalPwEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    }
                }
            });
            binding.newPwCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!isChecked) {
                        // 否则隐藏密码
                        binding.newPwEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        // 如果选中，显示密码
                        binding.newPwEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    }
                }
            });
            // Filters the new password as it is typed and warns about its length; the original
            // password field has no such watcher and is checked only on the right button.
            binding.newPwEditText.addTextChangedListener(new TextWatcher() {
                public CharSequence lastText;
                public int selectionStart;
                public int selectionEnd;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // lastText is set here so afterTextChanged can read it; TextWatcher calls
                    // onTextChanged before afterTextChanged for each edit.
                    lastText = s;
                    String filterStr = InputValidator.filterPassword(binding.newPwEditText.getText().toString());//将非法字符过滤掉
                    // When filtering removed characters, the field is replaced with the filtered
                    // text and the cursor moves to its end, along with the same hint toast used
                    // for a bad password.
                    if (!binding.newPwEditText.getText().toString().equals(filterStr)) {
                        showToast(getResources().getString(R.string.register_pw_hint));
                        binding.newPwEditText.setText(filterStr);
                        binding.newPwEditText.setSelection(InputValidator.filterPassword(binding.newPwEditText.getText().toString()).length());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    selectionStart = binding.newPwEditText.getSelectionStart();
                    selectionEnd = binding.newPwEditText.getSelectionEnd();

                    // Text over 16 characters only triggers a toast; nothing in this watcher
                    // shortens it, and the format check on the right button decides whether it is
                    // accepted.
                    if (lastText.length() > 16) {
                        showToast(getResources().getString(R.string.register_pw_hint));
                    }
                }
            });
        } else if (type == 4) {
            binding.infoEditText.setHint(getString(R.string.module_setting_product_hint));
            binding.infoEditText.setText(initialText!=null ? initialText : "");
            binding.pwLayout.setVisibility(View.GONE);
            binding.infoEditText.setVisibility(View.VISIBLE);
            // The product allows up to 30 characters, three times the name limit.
            binding.infoEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        }
        // Observers are registered once, on first visibility, with the fragment as lifecycle
        // owner, so they stop with the fragment.
        observeUpdateResults();
        binding.forgetPwText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the login screen in password-reset mode; CLEAR_TOP with SINGLE_TOP reuses
                // a LoginActivity already in the task and removes the activities above it.
                ARouter.getInstance().build("/maintab/LoginActivity").withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).withBoolean("isResetPw",true).navigation();
            }
        });
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Checked on every resume: if the session was lost, the settings activity is closed and
        // the login screen opened in its place.
        if(!FunctionUtil.isLoggedIn()){
            getActivity().finish();
            ARouter.getInstance().build("/maintab/LoginActivity").withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard so it does not stay open after the fragment is left.
        FunctionUtil.hideKeyboardIfActive(getActivity());
    }

    private void observeUpdateResults() {
        // Every observer follows one pattern: success needs a non-null true model, and a null or
        // false model shows the error message. The stored value is read from the field when the
        // result arrives, not when the request was sent.
        accountViewModel.getNameLiveData().observe(this, new Observer<NewBaseViewModel<Boolean>>() {
            @Override
            public void onChanged(NewBaseViewModel<Boolean> aBoolean) {
                hideProgressDialog();
                if(aBoolean.getModel() != null && aBoolean.getModel()) {
                    // Updates the user object held by the hosting activity, and the screen popped
                    // back to reads the change from there.
                    activity.user.setName(binding.infoEditText.getText().toString());
                    NavHostFragment.findNavController(SettingInfoFragment.this).popBackStack();
                } else {
                    showToast(aBoolean.getErrorMsg());
                }
            }
        });
        accountViewModel.getEmailLiveData().observe(this, new Observer<NewBaseViewModel<Boolean>>() {
            @Override
            public void onChanged(NewBaseViewModel<Boolean> aBoolean) {
                hideProgressDialog();
                if(aBoolean.getModel() != null && aBoolean.getModel()) {
                    activity.user.setEmail(binding.infoEditText.getText().toString());
                    NavHostFragment.findNavController(SettingInfoFragment.this).popBackStack();
                } else {
                    showToast(aBoolean.getErrorMsg());
                }
            }
        });
        accountViewModel.getPwLiveData().observe(this, new Observer<NewBaseViewModel<Boolean>>() {
            @Override
            public void onChanged(NewBaseViewModel<Boolean> aBoolean) {
                hideProgressDialog();
                if(aBoolean.getModel() != null && aBoolean.getModel()) {
                    // clear the stored session and log in again with the new password
                    ConfigStore.getInstance().setToken("");
                    ConfigStore.getInstance().setUid("");
                    ConfigStore.getInstance().setUserName("");
                    ConfigStore.getInstance().setPhone("");
                    ConfigStore.getInstance().setUserInfo("");
                    // The settings activity finishes before login opens, so the cleared session
                    // cannot be used to return to it.
                    getActivity().finish();
                    ARouter.getInstance().build("/maintab/LoginActivity").withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
                } else {
                    showToast(aBoolean.getErrorMsg());
                }
            }
        });
        accountViewModel.getAuthInfoUpdateLiveData().observe(this, new Observer<NewBaseViewModel<Boolean>>() {
            @Override
            public void onChanged(NewBaseViewModel<Boolean> aBoolean) {
                hideProgressDialog();
                if(aBoolean.getModel() != null && aBoolean.getModel()) {
                    // Stores the product typed in the single edit field, the same field read for
                    // the request.
                    activity.user.setProduct(binding.infoEditText.getText().toString());
                    NavHostFragment.findNavController(SettingInfoFragment.this).popBackStack();
                } else {
                    showToast(aBoolean.getErrorMsg());
                }
            }
        });
    }

    @Override
    public void stopRecordEvent() {
        super.stopRecordEvent();
        // Makes the recorded name depend on the mode, e.g. "SettingInfoFragment2" for email, so
        // each type is tracked separately. The field is static on LazyLoadFragment, so its value
        // is shared across fragments.
        LazyLoadFragment.simpleNameCustomized = getClass().getSimpleName() + String.valueOf(type);
    }

}
