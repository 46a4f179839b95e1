/*
 * Exposes the 21 views of the info-more shortcut pop-up layout as final, non-null fields. There
 * are eight RelativeLayouts, six TextViews, five ImageViews, one LinearLayout and one plain View.
 * An instance comes from an inflate overload, which inflates the layout resource and returns the
 * subclass bound to it, or from bind, which wraps a view tree already inflated from that layout.
 * The constructor stores the views in the order the subclass casts them, and the fields are never
 * reassigned afterwards.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.community.R;

public abstract class ModulePopFragmentCommunityInfoMoreShortcutBinding extends ViewDataBinding {
    /**
     * The layout's root: the subclass reads it from slot 0 of the mapped array, the one slot with
     * no id entry.
     */
    @NonNull
    public final RelativeLayout communityInfoDialogShortcut;
    @NonNull
    public final RelativeLayout communityInfoDialogShortcutClose;
    @NonNull
    public final RelativeLayout communityInfoDialogShortcutDemand;
    @NonNull
    public final ImageView communityInfoDialogShortcutDemandImg;
    @NonNull
    public final ImageView communityInfoDialogShortcutDownloadImg;
    @NonNull
    public final RelativeLayout communityInfoDialogShortcutHome;
    @NonNull
    public final ImageView communityInfoDialogShortcutHomeImg;
    @NonNull
    public final RelativeLayout communityInfoDialogShortcutMessage;
    @NonNull
    public final ImageView communityInfoDialogShortcutMessageImg;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View communityInfoDialogShortcutMessageView;
    @NonNull
    public final ImageView communityInfoDialogShortcutShareImg;
    @NonNull
    public final TextView communityInfoDialogShortcutTitle;
    @NonNull
    public final LinearLayout llCommunityInfoDialogShortcutShare;
    /**
     * A different view from communityInfoDialogShortcut: this one is found by id at slot 1, while
     * the root comes from slot 0.
     */
    @NonNull
    public final RelativeLayout rlCommunityInfoDialogShortcut;
    @NonNull
    public final RelativeLayout rlCommunityInfoDialogShortcutDownload;
    @NonNull
    public final RelativeLayout rlCommunityInfoDialogShortcutShare;
    @NonNull
    public final TextView tvCommunityInfoDialogShortcutDemand;
    @NonNull
    public final TextView tvCommunityInfoDialogShortcutHome;
    @NonNull
    public final TextView tvCommunityInfoDialogShortcutMessage;
    @NonNull
    public final TextView tvRlCommunityInfoDialogShortcutDownload;
    @NonNull
    public final TextView tvRlCommunityInfoDialogShortcutShare;

    /**
     * The subclass passes 0 for _localFieldCount because nothing is observed. Eight parameters are
     * RelativeLayouts, six are TextViews and five are ImageViews, so two same-typed views swapped
     * by the caller would compile and silently bind the wrong view. The subclass's cast list must
     * follow this order exactly.
     */
    public ModulePopFragmentCommunityInfoMoreShortcutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout communityInfoDialogShortcut
        , RelativeLayout communityInfoDialogShortcutClose
        , RelativeLayout communityInfoDialogShortcutDemand
        , ImageView communityInfoDialogShortcutDemandImg
        , ImageView communityInfoDialogShortcutDownloadImg
        , RelativeLayout communityInfoDialogShortcutHome
        , ImageView communityInfoDialogShortcutHomeImg
        , RelativeLayout communityInfoDialogShortcutMessage
        , ImageView communityInfoDialogShortcutMessageImg
        , View communityInfoDialogShortcutMessageView
        , ImageView communityInfoDialogShortcutShareImg
        , TextView communityInfoDialogShortcutTitle
        , LinearLayout llCommunityInfoDialogShortcutShare
        , RelativeLayout rlCommunityInfoDialogShortcut
        , RelativeLayout rlCommunityInfoDialogShortcutDownload
        , RelativeLayout rlCommunityInfoDialogShortcutShare
        , TextView tvCommunityInfoDialogShortcutDemand
        , TextView tvCommunityInfoDialogShortcutHome
        , TextView tvCommunityInfoDialogShortcutMessage
        , TextView tvRlCommunityInfoDialogShortcutDownload
        , TextView tvRlCommunityInfoDialogShortcutShare
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.communityInfoDialogShortcut = communityInfoDialogShortcut;
        this.communityInfoDialogShortcutClose = communityInfoDialogShortcutClose;
        this.communityInfoDialogShortcutDemand = communityInfoDialogShortcutDemand;
        this.communityInfoDialogShortcutDemandImg = communityInfoDialogShortcutDemandImg;
        this.communityInfoDialogShortcutDownloadImg = communityInfoDialogShortcutDownloadImg;
        this.communityInfoDialogShortcutHome = communityInfoDialogShortcutHome;
        this.communityInfoDialogShortcutHomeImg = communityInfoDialogShortcutHomeImg;
        this.communityInfoDialogShortcutMessage = communityInfoDialogShortcutMessage;
        this.communityInfoDialogShortcutMessageImg = communityInfoDialogShortcutMessageImg;
        this.communityInfoDialogShortcutMessageView = communityInfoDialogShortcutMessageView;
        this.communityInfoDialogShortcutShareImg = communityInfoDialogShortcutShareImg;
        this.communityInfoDialogShortcutTitle = communityInfoDialogShortcutTitle;
        this.llCommunityInfoDialogShortcutShare = llCommunityInfoDialogShortcutShare;
        this.rlCommunityInfoDialogShortcut = rlCommunityInfoDialogShortcut;
        this.rlCommunityInfoDialogShortcutDownload = rlCommunityInfoDialogShortcutDownload;
        this.rlCommunityInfoDialogShortcutShare = rlCommunityInfoDialogShortcutShare;
        this.tvCommunityInfoDialogShortcutDemand = tvCommunityInfoDialogShortcutDemand;
        this.tvCommunityInfoDialogShortcutHome = tvCommunityInfoDialogShortcutHome;
        this.tvCommunityInfoDialogShortcutMessage = tvCommunityInfoDialogShortcutMessage;
        this.tvRlCommunityInfoDialogShortcutDownload = tvRlCommunityInfoDialogShortcutDownload;
        this.tvRlCommunityInfoDialogShortcutShare = tvRlCommunityInfoDialogShortcutShare;
    }

    /**
     * Uses the default binding component. With a null root the view is inflated with no parent and
     * no parent layout params, as with LayoutInflater.
     */
    @NonNull
    public static ModulePopFragmentCommunityInfoMoreShortcutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root gets layout params only when it is added to a
     * container.
     */
    @NonNull
    public static ModulePopFragmentCommunityInfoMoreShortcutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.module_pop_fragment_community_info_more_shortcut through inflateInternal,
     * which returns the binding registered for that layout id.
     */
    @NonNull
    @Deprecated
    public static ModulePopFragmentCommunityInfoMoreShortcutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ModulePopFragmentCommunityInfoMoreShortcutBinding>inflateInternal(inflater, R.layout.module_pop_fragment_community_info_more_shortcut, root, attachToRoot, component);
    }

    /**
     * Equivalent to the overload above with a null root and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ModulePopFragmentCommunityInfoMoreShortcutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ModulePopFragmentCommunityInfoMoreShortcutBinding>inflateInternal(inflater, R.layout.module_pop_fragment_community_info_more_shortcut, null, false, component);
    }

    /**
     * The view must have come from module_pop_fragment_community_info_more_shortcut, because the
     * binding is found by that layout id.
     */
    public static ModulePopFragmentCommunityInfoMoreShortcutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModulePopFragmentCommunityInfoMoreShortcutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only because the layout id passed here selects this binding type.
        return (ModulePopFragmentCommunityInfoMoreShortcutBinding)bind(component, view, R.layout.module_pop_fragment_community_info_more_shortcut);
    }
}
