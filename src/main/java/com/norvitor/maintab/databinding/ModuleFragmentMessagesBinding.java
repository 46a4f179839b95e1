/*
 * Declares the binding type for the messages layout: final handles to its views, three of which
 * are nested bindings for included layouts, plus a bindable title-bar value. Static inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or bind with the messages layout id,
 * using the default component when none is given. Pushing mTitleBar into the views is left to the
 * subclass through setTitleBar.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.databinding.ModuleActivityTitleBarBinding;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.maintab.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ModuleFragmentMessagesBinding extends ViewDataBinding {
    /**
     * Nested binding for an included layout, not a plain view; its views are reached through its
     * own fields.
     */
    @NonNull
    public final ModuleRecycleNoListDefaultPageBinding demandListDefaultPage;
    @NonNull
    public final ImageView imgMsgService;
    @NonNull
    public final ImageView imgMsgSys;
    @NonNull
    public final LinearLayout llMessageTab;
    @NonNull
    public final LinearLayout messageNavBar;
    @NonNull
    public final RecyclerView messageRecycle;
    @NonNull
    public final SmartRefreshLayout messageRefresh;
    /**
     * Also a nested binding for an included layout.
     */
    @NonNull
    public final ModuleRemindLlBinding messageRemindLl;
    /**
     * The title-bar include; a subclass passing mTitleBar along would typically do it here.
     */
    @NonNull
    public final ModuleActivityTitleBarBinding messageTitleBar;
    @NonNull
    public final RelativeLayout rlMsgService;
    @NonNull
    public final RelativeLayout rlMsgSys;
    @NonNull
    public final TextView tvMsgServiceLastMsg;
    @NonNull
    public final TextView tvMsgServiceName;
    @NonNull
    public final TextView tvMsgSysLastMsg;
    @NonNull
    public final TextView tvMsgSysName;
    /**
     * Bindable so changes can be announced under BR.titleBar; set through the subclass's
     * setTitleBar and read by getTitleBar without locking.
     */
    @Bindable
    public TitleBarUtil mTitleBar;

    /**
     * Arguments are stored positionally, so a subclass must pass its views in exactly this order,
     * from demandListDefaultPage first to tvMsgSysName last.
     */
    public ModuleFragmentMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ModuleRecycleNoListDefaultPageBinding demandListDefaultPage, ImageView imgMsgService,
        ImageView imgMsgSys, LinearLayout llMessageTab, LinearLayout messageNavBar,
        RecyclerView messageRecycle, SmartRefreshLayout messageRefresh,
        ModuleRemindLlBinding messageRemindLl, ModuleActivityTitleBarBinding messageTitleBar,
        RelativeLayout rlMsgService, RelativeLayout rlMsgSys, TextView tvMsgServiceLastMsg,
        TextView tvMsgServiceName, TextView tvMsgSysLastMsg, TextView tvMsgSysName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.demandListDefaultPage = demandListDefaultPage;
        this.imgMsgService = imgMsgService;
        this.imgMsgSys = imgMsgSys;
        this.llMessageTab = llMessageTab;
        this.messageNavBar = messageNavBar;
        this.messageRecycle = messageRecycle;
        this.messageRefresh = messageRefresh;
        this.messageRemindLl = messageRemindLl;
        this.messageTitleBar = messageTitleBar;
        this.rlMsgService = rlMsgService;
        this.rlMsgSys = rlMsgSys;
        this.tvMsgServiceLastMsg = tvMsgServiceLastMsg;
        this.tvMsgServiceName = tvMsgServiceName;
        this.tvMsgSysLastMsg = tvMsgSysLastMsg;
        this.tvMsgSysName = tvMsgSysName;
    }
    /**
     * A subclass must store the value and request a rebind for it to reach the views.
     */
    public abstract void setTitleBar(@Nullable TitleBarUtil titleBar);
    @Nullable
    public TitleBarUtil getTitleBar() {
        return mTitleBar;
    }
    @NonNull
    public static ModuleFragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component, so the tree is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ModuleFragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; the cast relies on the messages layout
        // id producing this binding type.
        return (ModuleFragmentMessagesBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.module_fragment_messages, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ModuleFragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ModuleFragmentMessagesBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.module_fragment_messages, null, false, component);
    }
    @NonNull
    public static ModuleFragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component for callers that do not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ModuleFragmentMessagesBinding bind(@NonNull View view) {
        // The view must already be the root of the messages layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModuleFragmentMessagesBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ModuleFragmentMessagesBinding)bind(component, view, R.layout.module_fragment_messages);
    }
}
