/*
 * Holds typed handles to every view of the settings screen layout module_fragment_setting, plus
 * the nested binding of an included remind layout and one bindable title-bar variable. Callers
 * obtain an instance through the inflate overloads or through bind; each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The constructor does no view lookup itself:
 * it receives every view already resolved and only stores it. Writing the title bar is left
 * abstract, so the concrete subclass decides how a new value reaches the views.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.flow.databinding.ModuleFlowRemindBinding;

/**
 * Exposes the views as public final fields, so a fragment reads them directly after inflation,
 * without a findViewById call. The only mutable state is the title-bar variable.
 */
public abstract class ModuleFragmentSettingBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and never reassigned. The same holds for every view field
     * below, so a caller may cache these references for the life of the binding.
     */
    @NonNull
    public final Button logoutButton;
    @NonNull
    public final ImageView nextAboutImage;
    @NonNull
    public final ImageView nextBrandImage;
    @NonNull
    public final ImageView nextDeleteAccountImage;
    @NonNull
    public final ImageView nextEmailImage;
    @NonNull
    public final ImageView nextIndustriesImage;
    @NonNull
    public final ImageView nextNameImage;
    @NonNull
    public final ImageView nextProductImage;
    @NonNull
    public final ImageView nextPwImage;
    @NonNull
    public final ImageView privacyDisagreeImage;
    /**
     * This is a child binding of an included layout, not a View. The subclass registers it as a
     * contained binding, so invalidation, lifecycle owner and pending rebinds pass through to it.
     */
    @NonNull
    public final ModuleFlowRemindBinding remindLayout;
    /**
     * Receives the view passed in as the layout's root slot, so it is the outermost container of
     * the screen.
     */
    @NonNull
    public final LinearLayout allLayout;
    @NonNull
    public final RelativeLayout brandLayout;
    @NonNull
    public final RelativeLayout industriesLayout;
    @NonNull
    public final LinearLayout logoutLayout;
    @NonNull
    public final RelativeLayout productLayout;
    @NonNull
    public final RelativeLayout aboutLayout;
    @NonNull
    public final RelativeLayout confidentialityAgreementLayout;
    @NonNull
    public final RelativeLayout deleteAccountLayout;
    @NonNull
    public final RelativeLayout emailLayout;
    @NonNull
    public final RelativeLayout mobileLayout;
    @NonNull
    public final RelativeLayout nameLayout;
    @NonNull
    public final RelativeLayout privacyDisagreeLayout;
    @NonNull
    public final RelativeLayout privacyGatherInfoLayout;
    @NonNull
    public final RelativeLayout privacyGatherInfoShareLayout;
    @NonNull
    public final RelativeLayout privacyInfoLayout;
    @NonNull
    public final RelativeLayout privacyPolicyLayout;
    @NonNull
    public final RelativeLayout pwLayout;
    @NonNull
    public final TextView brandText;
    @NonNull
    public final TextView confidentialityAgreementText;
    @NonNull
    public final TextView deleteAccountTitleText;
    @NonNull
    public final TextView departmentText;
    @NonNull
    public final TextView departmentTitleText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView industriesText;
    @NonNull
    public final TextView mobileText;
    @NonNull
    public final TextView mobileTitleText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView nameTitleText;
    @NonNull
    public final TextView nextBrandTitleText;
    @NonNull
    public final TextView nextEmailTitleText;
    @NonNull
    public final TextView nextIndustriesTitleText;
    @NonNull
    public final TextView nextProductTitleText;
    @NonNull
    public final TextView positionText;
    @NonNull
    public final TextView positionTitleText;
    @NonNull
    public final TextView privacyDisagreeText;
    @NonNull
    public final TextView privacyGatherInfoText;
    @NonNull
    public final TextView privacyGatherInfoShareText;
    @NonNull
    public final TextView privacyInfoText;
    @NonNull
    public final TextView privacyPolicyText;
    @NonNull
    public final TextView productText;
    @NonNull
    public final TextView pwText;
    @NonNull
    public final TextView pwTitleText;
    @NonNull
    public final TextView roleText;
    @NonNull
    public final TextView roleTitleText;
    @Bindable
    public TitleBarUtil mTitleBar;

    /**
     * Parameter order is a contract with the subclass, which passes the resolved views
     * positionally. Parameter names differ from field names: for example, btnSetLogout is stored
     * in logoutButton and tvSetBrnad in brandText. A reordering must therefore be made here and in
     * the subclass call together. _localFieldCount is handed to ViewDataBinding and sizes its
     * table of observed fields.
     */
    public ModuleFragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSetLogout, ImageView imgSetNextAbout, ImageView imgSetNextBrand, ImageView imgSetNextDeleteAccount, ImageView imgSetNextEmail, ImageView imgSetNextIndustries, ImageView imgSetNextName, ImageView imgSetNextProduct, ImageView imgSetNextPw, ImageView imgSetPrivacyDisagree, ModuleFlowRemindBinding layoutSetRemind, LinearLayout llSetAll, RelativeLayout llSetBrnad, RelativeLayout llSetIndustries, LinearLayout llSetLogout, RelativeLayout llSetProduct, RelativeLayout rlSetAbout, RelativeLayout rlSetConfidentialityAgreement, RelativeLayout rlSetDeleteAccount, RelativeLayout rlSetEmail, RelativeLayout rlSetMobile, RelativeLayout rlSetName, RelativeLayout rlSetPrivacyDisagree, RelativeLayout rlSetPrivacyGatherInfo, RelativeLayout rlSetPrivacyGatherInfoShare, RelativeLayout rlSetPrivacyInfo, RelativeLayout rlSetPrivacyPolicy, RelativeLayout rlSetPw, TextView tvSetBrnad, TextView tvSetConfidentialityAgreement, TextView tvSetDeleteAccountTitle, TextView tvSetDepartment, TextView tvSetDepartmentTitle, TextView tvSetEmail, TextView tvSetIndustries, TextView tvSetMobile, TextView tvSetMobileTitle, TextView tvSetName, TextView tvSetNameTitle, TextView tvSetNextBrandTitle, TextView tvSetNextEmailTitle, TextView tvSetNextIndustriesTitle, TextView tvSetNextProductTitle, TextView tvSetPosition, TextView tvSetPositionTitle, TextView tvSetPrivacyDisagree, TextView tvSetPrivacyGatherInfo, TextView tvSetPrivacyGatherInfoShare, TextView tvSetPrivacyInfo, TextView tvSetPrivacyPolicy, TextView tvSetProduct, TextView tvSetPw, TextView tvSetPwTitle, TextView tvSetRole, TextView tvSetRoleTitle) {
        // The base constructor must run first. It records the root view and the binding component
        // that later change listeners and rebinds depend on.
        super(_bindingComponent, _root, _localFieldCount);
        this.logoutButton = btnSetLogout;
        this.nextAboutImage = imgSetNextAbout;
        this.nextBrandImage = imgSetNextBrand;
        this.nextDeleteAccountImage = imgSetNextDeleteAccount;
        this.nextEmailImage = imgSetNextEmail;
        this.nextIndustriesImage = imgSetNextIndustries;
        this.nextNameImage = imgSetNextName;
        this.nextProductImage = imgSetNextProduct;
        this.nextPwImage = imgSetNextPw;
        this.privacyDisagreeImage = imgSetPrivacyDisagree;
        // Stored as given. The subclass passes the nested binding that it later registers with
        // setContainedBinding.
        this.remindLayout = layoutSetRemind;
        this.allLayout = llSetAll;
        this.brandLayout = llSetBrnad;
        this.industriesLayout = llSetIndustries;
        this.logoutLayout = llSetLogout;
        this.productLayout = llSetProduct;
        this.aboutLayout = rlSetAbout;
        this.confidentialityAgreementLayout = rlSetConfidentialityAgreement;
        this.deleteAccountLayout = rlSetDeleteAccount;
        this.emailLayout = rlSetEmail;
        this.mobileLayout = rlSetMobile;
        this.nameLayout = rlSetName;
        this.privacyDisagreeLayout = rlSetPrivacyDisagree;
        this.privacyGatherInfoLayout = rlSetPrivacyGatherInfo;
        this.privacyGatherInfoShareLayout = rlSetPrivacyGatherInfoShare;
        this.privacyInfoLayout = rlSetPrivacyInfo;
        this.privacyPolicyLayout = rlSetPrivacyPolicy;
        this.pwLayout = rlSetPw;
        this.brandText = tvSetBrnad;
        this.confidentialityAgreementText = tvSetConfidentialityAgreement;
        this.deleteAccountTitleText = tvSetDeleteAccountTitle;
        this.departmentText = tvSetDepartment;
        this.departmentTitleText = tvSetDepartmentTitle;
        this.emailText = tvSetEmail;
        this.industriesText = tvSetIndustries;
        this.mobileText = tvSetMobile;
        this.mobileTitleText = tvSetMobileTitle;
        this.nameText = tvSetName;
        this.nameTitleText = tvSetNameTitle;
        this.nextBrandTitleText = tvSetNextBrandTitle;
        this.nextEmailTitleText = tvSetNextEmailTitle;
        this.nextIndustriesTitleText = tvSetNextIndustriesTitle;
        this.nextProductTitleText = tvSetNextProductTitle;
        this.positionText = tvSetPosition;
        this.positionTitleText = tvSetPositionTitle;
        this.privacyDisagreeText = tvSetPrivacyDisagree;
        this.privacyGatherInfoText = tvSetPrivacyGatherInfo;
        this.privacyGatherInfoShareText = tvSetPrivacyGatherInfoShare;
        this.privacyInfoText = tvSetPrivacyInfo;
        this.privacyPolicyText = tvSetPrivacyPolicy;
        this.productText = tvSetProduct;
        this.pwText = tvSetPw;
        this.pwTitleText = tvSetPwTitle;
        this.roleText = tvSetRole;
        this.roleTitleText = tvSetRoleTitle;
    }

    /**
     * The implementation registers the value for change notification, stores it in mTitleBar,
     * marks it dirty and schedules a rebind. Null is accepted.
     */
    public abstract void setTitleBar(@Nullable TitleBarUtil titleBar);

    /**
     * Returns the last value given to setTitleBar. The field starts as null, so this is null until
     * a title bar is set.
     */
    @Nullable
    public TitleBarUtil getTitleBar() {
        return mTitleBar;
    }

    /**
     * Delegates with the default component. The two-argument overload then inflates with no parent
     * view and without attaching.
     */
    @NonNull
    public static ModuleFragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Follows LayoutInflater semantics: root supplies layout parameters, and when attachToRoot is
     * true the inflated tree is added to root.
     */
    @NonNull
    public static ModuleFragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes this screen's layout id to inflateInternal, which inflates the layout and builds the
     * binding registered for that id.
     */
    @Deprecated
    @NonNull
    public static ModuleFragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ModuleFragmentSettingBinding>inflateInternal(inflater, com.norvitor.maintab.R.layout.module_fragment_setting, root, attachToRoot, component);
    }

    /**
     * Uses a null parent and false for attaching, so the caller must add the returned root view to
     * a hierarchy itself.
     */
    @Deprecated
    @NonNull
    public static ModuleFragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ModuleFragmentSettingBinding>inflateInternal(inflater, com.norvitor.maintab.R.layout.module_fragment_setting, null, false, component);
    }

    /**
     * Use this for a view tree that is already inflated from this layout. It delegates with the
     * default component.
     */
    public static ModuleFragmentSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleFragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only because the binding built for this layout id is this type, here
        // ModuleFragmentSettingBindingImpl.
        return (ModuleFragmentSettingBinding)bind(component, view, com.norvitor.maintab.R.layout.module_fragment_setting);
    }
}
