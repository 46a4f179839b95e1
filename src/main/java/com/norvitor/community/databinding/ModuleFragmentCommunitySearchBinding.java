/*
 * Gives typed, non-null access to the views of the community search layout, one final field per
 * view, plus two nested bindings for the included title bar and no-data page layouts. Callers get
 * an instance through an inflate overload, which inflates the layout resource and returns the
 * subclass bound to it. They can also call bind, which wraps a view tree already inflated from
 * that layout. The fields are set once in the constructor and never reassigned, so a binding
 * always refers to the views it was created with.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.view.FlowLayout;
import com.norvitor.community.R;

public abstract class ModuleFragmentCommunitySearchBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout communitySearchFrame;
    @NonNull
    public final RelativeLayout communitySearchHistoryDelete;
    @NonNull
    public final FlowLayout communitySearchHistoryLately;
    @NonNull
    public final NestedScrollView communitySearchHistorySv;
    @NonNull
    public final FlowLayout communitySearchHot;
    @NonNull
    public final LinearLayout communitySearchHotLl;
    @NonNull
    public final LinearLayout communitySearchLatelyLl;
    @NonNull
    public final LinearLayout communitySearchLl;
    @NonNull
    public final RecyclerView communitySearchRecycle;
    /**
     * A nested binding rather than a view: its own fields reach the title bar layout's views, and
     * the subclass passes invalidation, lifecycle and execution calls down to it.
     */
    @NonNull
    public final ModuleCommunityFragmentHomeSearchTitleBinding communitySearchTitleBar;
    /**
     * Nested binding for the no-data page layout, handled the same way as the title bar binding.
     */
    @NonNull
    public final ModuleCommunityRecycleNoListDefaultPageBinding includePlaceSearchNoData;
    /**
     * The LinearLayout that wraps the included no-data page; the subclass takes it from slot 1 of
     * the mapped views, the slot that holds that include.
     */
    @NonNull
    public final LinearLayout llPlaceSearchNoData;
    @NonNull
    public final TextView tvCommunitySearchListHot;
    @NonNull
    public final TextView tvCommunitySearchListLately;

    /**
     * Stores views that a subclass has already located. _localFieldCount tells ViewDataBinding how
     * many observed slots to reserve. Several parameters share a type (four LinearLayouts, two
     * FlowLayouts, two TextViews), so swapping two of them in the caller would still compile but
     * bind the wrong view. The subclass's cast order must therefore follow this parameter list
     * exactly.
     */
    public ModuleFragmentCommunitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout communitySearchFrame
        , RelativeLayout communitySearchHistoryDelete
        , FlowLayout communitySearchHistoryLately
        , NestedScrollView communitySearchHistorySv
        , FlowLayout communitySearchHot
        , LinearLayout communitySearchHotLl
        , LinearLayout communitySearchLatelyLl
        , LinearLayout communitySearchLl
        , RecyclerView communitySearchRecycle
        , ModuleCommunityFragmentHomeSearchTitleBinding communitySearchTitleBar
        , ModuleCommunityRecycleNoListDefaultPageBinding includePlaceSearchNoData
        , LinearLayout llPlaceSearchNoData
        , TextView tvCommunitySearchListHot
        , TextView tvCommunitySearchListLately
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.communitySearchFrame = communitySearchFrame;
        this.communitySearchHistoryDelete = communitySearchHistoryDelete;
        this.communitySearchHistoryLately = communitySearchHistoryLately;
        this.communitySearchHistorySv = communitySearchHistorySv;
        this.communitySearchHot = communitySearchHot;
        this.communitySearchHotLl = communitySearchHotLl;
        this.communitySearchLatelyLl = communitySearchLatelyLl;
        this.communitySearchLl = communitySearchLl;
        this.communitySearchRecycle = communitySearchRecycle;
        this.communitySearchTitleBar = communitySearchTitleBar;
        this.includePlaceSearchNoData = includePlaceSearchNoData;
        this.llPlaceSearchNoData = llPlaceSearchNoData;
        this.tvCommunitySearchListHot = tvCommunitySearchListHot;
        this.tvCommunitySearchListLately = tvCommunitySearchListLately;
    }

    /**
     * Uses the default binding component. As with LayoutInflater, a null root inflates the view
     * without a parent or parent layout params.
     */
    @NonNull
    public static ModuleFragmentCommunitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attaching, so the root gets layout params only once it is
     * added to a container.
     */
    @NonNull
    public static ModuleFragmentCommunitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.module_fragment_community_search through inflateInternal, which returns
     * the binding registered for that layout id, typed here as this class.
     */
    @NonNull
    @Deprecated
    public static ModuleFragmentCommunitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ModuleFragmentCommunitySearchBinding>inflateInternal(inflater, R.layout.module_fragment_community_search, root, attachToRoot, component);
    }

    /**
     * Same as the overload above with a null root and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ModuleFragmentCommunitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ModuleFragmentCommunitySearchBinding>inflateInternal(inflater, R.layout.module_fragment_community_search, null, false, component);
    }

    /**
     * The view must have been inflated from module_fragment_community_search, because the lookup
     * is keyed by that layout id.
     */
    public static ModuleFragmentCommunitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleFragmentCommunitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is safe only because the layout id passed here selects this binding type.
        return (ModuleFragmentCommunitySearchBinding)bind(component, view, R.layout.module_fragment_community_search);
    }
}
