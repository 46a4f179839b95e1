/*
 * Declares the binding for a home list item that shows two parallel groups, banner and case,
 * inside one outer LinearLayout, with a bindable HomeCommunityModel. Each group has an
 * OvalImageView, a LinearLayout and two plain Views named first and end. Static factories inflate
 * the layout or bind an existing view of it. The one-argument ones pass
 * DataBindingUtil.getDefaultComponent() on to the component-taking ones, which call
 * ViewDataBinding.inflateInternal or bind with the layout id and cast the result.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.view.OvalImageView;
import com.norvitor.maintab.R;
import com.norvitor.maintab.model.HomeCommunityModel;

public abstract class ModuleRecycleItemHomeBannerCaseBinding extends ViewDataBinding {
    /**
     * Current community model. Assign it through setHomeCommunityModel, since a direct write gives
     * a subclass no chance to refresh the views.
     */
    @Bindable
    public HomeCommunityModel homeCommunityModel;
    @NonNull
    public final OvalImageView homeBannerItemImgView;
    @NonNull
    public final LinearLayout homeBannerItemLl;
    @NonNull
    public final View homeBannerItemViewEnd;
    @NonNull
    public final View homeBannerItemViewFirst;
    /**
     * Case-group image; it mirrors homeBannerItemImgView, so changes to one group usually need the
     * same change in the other.
     */
    @NonNull
    public final OvalImageView homeCaseItemImgView;
    @NonNull
    public final LinearLayout homeCaseItemLl;
    @NonNull
    public final View homeCaseItemViewEnd;
    @NonNull
    public final View homeCaseItemViewFirst;
    @NonNull
    public final LinearLayout homeItemBannerCaseLl;

    /**
     * Nine views arrive in a fixed order and several share the View or LinearLayout type. Swapping
     * two arguments of the same type would compile and silently bind the wrong view.
     */
    public ModuleRecycleItemHomeBannerCaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OvalImageView homeBannerItemImgView, LinearLayout homeBannerItemLl, View homeBannerItemViewEnd
        , View homeBannerItemViewFirst, OvalImageView homeCaseItemImgView, LinearLayout homeCaseItemLl
        , View homeCaseItemViewEnd, View homeCaseItemViewFirst, LinearLayout homeItemBannerCaseLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeBannerItemImgView = homeBannerItemImgView;
        this.homeBannerItemLl = homeBannerItemLl;
        this.homeBannerItemViewEnd = homeBannerItemViewEnd;
        this.homeBannerItemViewFirst = homeBannerItemViewFirst;
        this.homeCaseItemImgView = homeCaseItemImgView;
        this.homeCaseItemLl = homeCaseItemLl;
        this.homeCaseItemViewEnd = homeCaseItemViewEnd;
        this.homeCaseItemViewFirst = homeCaseItemViewFirst;
        this.homeItemBannerCaseLl = homeItemBannerCaseLl;
    }

    /**
     * Abstract so the subclass controls how the model reaches the views; null is permitted.
     */
    public abstract void setHomeCommunityModel(@Nullable HomeCommunityModel Bean);

    @Nullable
    public HomeCommunityModel getHomeCommunityModel() {
        return homeCommunityModel;
    }

    /**
     * Inflates with no parent, so the row is detached and has no layout parameters from a parent.
     */
    @NonNull
    public static ModuleRecycleItemHomeBannerCaseBinding inflateHomeBannerCase(
        @NonNull LayoutInflater inflater) {
        return inflateHomeBannerCaseWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Adapters should pass their parent with attachToRoot false, so the row takes the parent's
     * LayoutParams without being attached twice.
     */
    @NonNull
    public static ModuleRecycleItemHomeBannerCaseBinding inflateHomeBannerCaseWithRoot(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateHomeBannerCaseWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleRecycleItemHomeBannerCaseBinding inflateHomeBannerCaseWithRootAndComponent(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The cast assumes the layout id maps to a binding of this type; a mismatch throws
        // ClassCastException immediately.
        return (ModuleRecycleItemHomeBannerCaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_recycle_item_home_banner_case, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ModuleRecycleItemHomeBannerCaseBinding inflateHomeBannerCaseWithComponent(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ModuleRecycleItemHomeBannerCaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_recycle_item_home_banner_case, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout instead of inflating new views.
     */
    public static ModuleRecycleItemHomeBannerCaseBinding bindHomeBannerCaseView(
        @NonNull View view) {
        return bindHomeBannerCaseViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleRecycleItemHomeBannerCaseBinding bindHomeBannerCaseViewWithComponent(
        @NonNull View view, @Nullable Object component) {
        return (ModuleRecycleItemHomeBannerCaseBinding)bind(component, view, R.layout.module_recycle_item_home_banner_case);
    }
}
