/*
 * Runs a form where the user enters a name, company, product, brands and industries, then submits
 * them through AccountViewModel. initView binds the views, registers activity-scoped observers for
 * brand and industry picks, and wires an Rx stream that enables the confirm button only while all
 * five fields have text. onFragmentFirstVisible then observes the account LiveData and requests
 * the user, whose model fills the fields. Brand and industry picks are made on a search screen
 * reached by navigation and come back through the shared SearchCommonViewModel. On a successful
 * save the activity finishes with result code 1. initView must run first, because later steps use
 * binding and accountViewModel.
 */
package com.norvitor.maintab.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.common.model.CommonListItemModel;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.maintab.R;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.maintab.databinding.ModuleMaintabFragmentSetNewUserGiftBinding;
import com.norvitor.maintab.model.AuthUpdateBodyModel;
import com.norvitor.maintab.model.UserModel;
import com.norvitor.maintab.viewmodel.AccountViewModel;
import com.norvitor.maintab.viewmodel.SearchCommonViewModel;

import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function5;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SettingNewUserGiftFragment extends LazyLoadFragment {
    /**
     * Passed to setResult when the store update reports success, just before the activity
     * finishes.
     */
    private static final int RESULT_CODE_SAVED = 1;
    /**
     * Stays null until the popup LiveData delivers a model, and the brand and industry observers
     * ignore picks until then. The confirm branch reads its lists directly.
     */
    private UserModel user;
    private ModuleMaintabFragmentSetNewUserGiftBinding binding;
    private AccountViewModel accountViewModel;
    private SearchCommonViewModel searchViewModel;
    /**
     * Scratch buffer shared by initView's intro text and each brand or industry refresh, which
     * replaces it with a new instance every time.
     */
    private StringBuffer textBuffer;
    /**
     * Holds the combineLatest subscription, so a repeated initView can dispose the old stream
     * before it subscribes a new one.
     */
    private Disposable giftFieldsDisposable;
    @Override
    public int getLayoutRes() {
        return R.layout.module_maintab_fragment_set_new_user_gift;
    }

    @Override
    public void initView(View view) {
        // Binding, view model lookups and the two activity-owned observers are created once per
        // fragment instance, even if initView runs again.
        if (binding == null) {
            binding = ModuleMaintabFragmentSetNewUserGiftBinding.bind(view);
            accountViewModel = getFragmentViewModelProvider(this)
                    .get(AccountViewModel.class);
            // Scoped to the activity rather than this fragment, so the search screen can share
            // this instance and post the user's picks to it.
            searchViewModel = new ViewModelProvider(getActivity())
                    .get(SearchCommonViewModel.class);
            // Each pick replaces the user's brand list and rewrites the brand text, which in turn
            // re-triggers the confirm-button check.
            searchViewModel.getBrandsLiveData().observe(getActivity(), new Observer<List<CommonListItemModel>>() {
                @Override
                public void onChanged(List<CommonListItemModel> commonListItemModels) {
                    if (user != null) {
                        user.setBrands(commonListItemModels);
                        setBrandsText();
                    }
                }
            });
            searchViewModel.getIndustriesLiveData().observe(getActivity(), new Observer<List<CommonListItemModel>>() {
                @Override
                public void onChanged(List<CommonListItemModel> commonListItemModels) {
                    if (user != null) {
                        user.setIndustries(commonListItemModels);
                        setIndustriesText();
                    }
                }
            });
        }
        // A trailing space is appended so that its position can carry the icon. For a text "abc"
        // the buffer is "abc " with length 4, and the span covers 3..4, which is the space.
        textBuffer = new StringBuffer();
        textBuffer.append(getString(R.string.module_maintab_gift_content))
                .append(" ");
        int index = textBuffer.length();
        SpannableString spannableText = new SpannableString(textBuffer.toString());
        VectorDrawableCompat imgRepository = VectorDrawableCompat.create(
                getResources(), R.drawable.ic_xq_ic_shuoming_normal, getActivity().getTheme());
        imgRepository.setTint(getResources().getColor(R.color.color_999999));
        // ImageSpan draws the drawable within its bounds, so they are set to the intrinsic size.
        imgRepository.setBounds(0, 0, imgRepository.getIntrinsicWidth(), imgRepository.getIntrinsicHeight());
        ImageSpan imgOwner = new ImageSpan(imgRepository,DynamicDrawableSpan.ALIGN_BASELINE);
        spannableText.setSpan(imgOwner, index-1,index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.newUserGiftContentText.setText(spannableText);
        // textChanges emits each view's current text as soon as it is subscribed, so combineLatest
        // yields a first value at once and sets the button state without waiting for an edit.
        InitialValueObservable giftNameObservable = RxTextView.textChanges(binding.giftNameEdit);
        InitialValueObservable  giftCompanyObservable = RxTextView.textChanges(binding.giftCompanyEdit);
        InitialValueObservable giftBrandObservable = RxTextView.textChanges(binding.giftBrandText);
        InitialValueObservable  giftIndustryObservable = RxTextView.textChanges(binding.giftIndustryText);
        InitialValueObservable giftProductObservable = RxTextView.textChanges(binding.giftProductEdit);
        // One-element arrays let the anonymous function below write the flags. Nothing outside
        // apply reads them.
        final boolean[] nameFlag = {false};
        final boolean[] companyFlag = {false};
        final boolean[] brandsFlag = {false};
        final boolean[] industriesFlag = {false};
        final boolean[] productFlag = {false};
        // the confirm button is enabled only while every field has text
        if (giftFieldsDisposable != null) {
            giftFieldsDisposable.dispose();
        }
        giftFieldsDisposable = Observable.combineLatest(giftNameObservable, giftCompanyObservable, giftBrandObservable, giftIndustryObservable, giftProductObservable,
                new Function5<CharSequence, CharSequence, CharSequence, CharSequence, CharSequence, Boolean>() {
                    @Override
                    @NonNull
                    public Boolean apply(@NonNull CharSequence charSequence, @NonNull CharSequence charSequence2, @NonNull CharSequence charSequence3,
                                              @NonNull CharSequence charSequence4, @NonNull CharSequence charSequence5) throws Exception {
                        // The check reads each widget's current text instead of the emitted
                        // sequences, and it treats only zero-length text as empty.
                        nameFlag[0] = !TextUtils.isEmpty(binding.giftNameEdit.getText());
                        companyFlag[0] = !TextUtils.isEmpty(binding.giftCompanyEdit.getText());
                        brandsFlag[0] = !TextUtils.isEmpty(binding.giftBrandText.getText());
                        industriesFlag[0] = !TextUtils.isEmpty(binding.giftIndustryText.getText());
                        productFlag[0] = !TextUtils.isEmpty(binding.giftProductEdit.getText());
                        return nameFlag[0] && companyFlag[0] && brandsFlag[0] && industriesFlag[0]
                                && productFlag[0];
                    }
                })
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // true enables the button with its active background. false disables it
                        // and swaps in the faded drawable.
                        if (aBoolean) {
                            binding.giftConfirmText.setEnabled(true);
                            binding.giftConfirmText.setBackground(getResources()
                                    .getDrawable(R.drawable.module_bg_rectangle_ff861d_radius_22));
                        }else {
                            binding.giftConfirmText.setEnabled(false);
                            binding.giftConfirmText.setBackground(getResources()
                                    .getDrawable(R.drawable.module_bg_rectangle_76ff861d_radius_22));
                        }
                    }
                });
    }

    @Override
    public void onFragmentFirstVisible() {
        // observeViewModels runs before requestUserData, so observers exist when loadPopup posts
        // its result.
        makeTitlesBold();
        observeViewModels();
        bindClickListeners();
        requestUserData();
    }

    private void observeViewModels() {
        // Null models are ignored. Otherwise the user is stored and its fields are written into
        // the views, which re-runs the enable check.
        accountViewModel.getPopupShowLiveData().observe(this, new Observer<NewBaseViewModel<UserModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<UserModel> userModelBaseViewModel) {
                if (userModelBaseViewModel.getModel() != null) {
                    user = userModelBaseViewModel.getModel();
                    fillUserInfo();
                }
            }
        });
        // A true model sets the result and finishes the activity. A false or null model shows the
        // error message as a toast.
        accountViewModel.getPopupStoreUpdateLiveData().observe(this, new Observer<NewBaseViewModel<Boolean>>() {
            @Override
            public void onChanged(NewBaseViewModel<Boolean> booleanBaseViewModel) {
                if (booleanBaseViewModel.getModel() != null && booleanBaseViewModel.getModel()) {
                    Intent intent = new Intent();
                    getActivity().setResult(RESULT_CODE_SAVED, intent);
                    getActivity().finish();
                }else {
                    showToast(booleanBaseViewModel.getErrorMsg());
                }
            }
        });
    }

    private void requestUserData() {
        // The result arrives via the getPopupShowLiveData observer.
        accountViewModel.loadPopup();
    }

    private void makeTitlesBold() {
        // Fake bold is applied on the Paint, so it works without a bold typeface.
        binding.giftTitleText.getPaint().setFakeBoldText(true);
        binding.giftConfirmText.getPaint().setFakeBoldText(true);
    }

    private void bindClickListeners() {
        GiftClickListener listener = new GiftClickListener();
        binding.giftConfirmText.setOnClickListener(listener);
        binding.closeImage.setOnClickListener(listener);
        binding.giftBrandLayout.setOnClickListener(listener);
        binding.giftIndustryLayout.setOnClickListener(listener);
        binding.newUserGiftContentText.setOnClickListener(listener);
    }

    /**
     * A single instance serves five views and picks the action by comparing the clicked view's id.
     */
    public  class GiftClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_gift_confirm) {
                //认证信息提交
                AuthUpdateBodyModel model = new AuthUpdateBodyModel();
                // Product, company and name are sent trimmed.
                model.setProduct(binding.giftProductEdit.getText().toString().trim());
                model.setCompany(binding.giftCompanyEdit.getText().toString().trim());
                model.setName(binding.giftNameEdit.getText().toString().trim());
                // Ids come from the user's current brand list. A null or empty list leaves
                // brand_ids unset on the request body.
                if (user.getBrands() != null && user.getBrands().size() > 0){
                    List<Integer> brandsId = new ArrayList<Integer>();
                    for (CommonListItemModel item : user.getBrands()) {
                        brandsId.add(item.getId());
                    }
                    model.setBrand_ids(brandsId);
                }
                // Industry ids are handled the same way as brand ids.
                if (user.getIndustries() != null && user.getIndustries().size() > 0){
                    List<Integer> industriesId = new ArrayList<Integer>();
                    for (CommonListItemModel item : user.getIndustries()) {
                        industriesId.add(item.getId());
                    }
                    model.setIndustry_ids(industriesId);
                }
                // Success or failure comes back through the getPopupStoreUpdateLiveData observer.
                accountViewModel.updatePopupStore(model);
            } else if (v.getId() == R.id.img_new_user_gift_close) {
                getActivity().finish();
            }else if (v.getId() == R.id.ll_gift_brand) {
                // 品牌
                Bundle bundle = new Bundle();
                // type 1 is used for brands and type 2 for industries. Both send requestCode 2 and
                // the current selection as "list", whose cast requires the list object to be
                // Serializable.
                bundle.putInt("type", 1);
                bundle.putString("title", getString(R.string.module_setting_brand_title));
                if (user != null && user.getBrands() != null) {
                    bundle.putSerializable("list", (Serializable) user.getBrands());
                }
                bundle.putInt("requestCode", 2);
                NavHostFragment.findNavController(SettingNewUserGiftFragment.this).navigate(R.id.action_settingNewUserGiftFragment_to_settingInfoSearchFragment, bundle);
            }else if (v.getId() == R.id.ll_gift_industry) {
                // 行业方向
                Bundle bundle = new Bundle();
                // Builds the same kind of bundle as the brand branch, with type 2 and the industry
                // list.
                bundle.putInt("type", 2);
                bundle.putString("title", getString(R.string.module_setting_industries_title));
                if (user != null && user.getIndustries() != null) {
                    bundle.putSerializable("list", (Serializable) user.getIndustries());
                }
                bundle.putInt("requestCode", 2);
                NavHostFragment.findNavController(SettingNewUserGiftFragment.this).navigate(R.id.action_settingNewUserGiftFragment_to_settingInfoSearchFragment, bundle);
            }else if (v.getId() == R.id.tv_new_user_gift_content) {
                // Opens a web page through LinkConfig using a relative path.
                LinkConfig.loadWeb(getActivity(), "/bizPoint/explain?");
            }
        }
    }

    /**
     * Joins the names with "、", skipping entries whose id is not positive or whose name is null or
     * empty. For example, [(3,"A"),(0,"B"),(5,"C")] gives "A、C". An all-skipped or null list
     * yields empty text, which keeps confirm disabled.
     */
    private void setBrandsText() {
        textBuffer = new StringBuffer();
        if (user.getBrands() != null && user.getBrands().size() > 0) {
            for (CommonListItemModel model : user.getBrands()) {
                if (model.getId() > 0 && model.getName() != null &&
                        model.getName().length() > 0) {
                    if (textBuffer.length() > 0) {
                        textBuffer.append("、").append(model.getName());
                    }else {
                        textBuffer.append(model.getName());
                    }
                }
            }
        }
        binding.giftBrandText.setText(textBuffer);
    }

    /**
     * Same joining and filtering rules as setBrandsText, applied to the industry list.
     */
    private void setIndustriesText() {
        textBuffer = new StringBuffer();
        if (user.getIndustries() != null && user.getIndustries().size() > 0) {
            for (CommonListItemModel model : user.getIndustries()) {
                if (model.getId() > 0 && model.getName() != null &&
                        model.getName().length() > 0) {
                    if (textBuffer.length() > 0) {
                        textBuffer.append("、").append(model.getName());
                    }else {
                        textBuffer.append(model.getName());
                    }
                }
            }
        }
        binding.giftIndustryText.setText(textBuffer);
    }

    /**
     * Null name, product or company leaves that field's text unchanged. The brand and industry
     * texts are always rewritten, even to empty.
     */
    private void fillUserInfo() {
        if (user != null) {
            if (user.getName() != null) {
                binding.giftNameEdit.setText(user.getName());
            }
            setBrandsText();
            setIndustriesText();
            if (user.getProduct() != null) {
                binding.giftProductEdit.setText(user.getProduct());
            }
            if (user.getCompany() != null) {
                binding.giftCompanyEdit.setText(user.getCompany());
            }
        }
    }

    @Override
    public void onFragmentResume() {
        // Only delegates to the base class.
        super.onFragmentResume();
    }
    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is hidden both when the fragment pauses and when it resumes.
        FunctionUtil.hideKeyboardIfActive(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        FunctionUtil.hideKeyboardIfActive(getActivity());
    }

    @Override
    public void stopRecordEvent() {
        super.stopRecordEvent();
    }
}
