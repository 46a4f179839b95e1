/*
 * Gives typed access to the views of the my-topic layout: a CheckBox, two LinearLayouts, a
 * TextView, the refresh container with its RecyclerView, and the included empty-list page, which
 * appears as its own nested binding object. Besides views, it carries one bindable variable,
 * mTitleBar. Its setter is left to the concrete subclass, which registers the value, marks it
 * dirty and passes it down to an included title bar; getTitleBar returns whatever was last stored.
 * The static inflate and bind overloads fill in the default component and use
 * R.layout.module_fragment_maintab_my_topic.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.maintab.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ModuleFragmentMaintabMyTopicBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbTopicListDelete;
    @NonNull
    public final LinearLayout llTopicInfoAll;
    @NonNull
    public final LinearLayout llTopicListDelete;
    /**
     * This is the binding of the included empty-list layout, not a View; its views are reached
     * through its own fields.
     */
    @NonNull
    public final ModuleRecycleNoListDefaultPageBinding topicListDefaultPage;
    @NonNull
    public final RecyclerView topicListRecycleView;
    @NonNull
    public final SmartRefreshLayout topicListRefreshLl;
    @NonNull
    public final TextView tvTopicListDelete;
    @Bindable
    public TitleBarUtil mTitleBar;

    /**
     * The nested page binding arrives already created, like the plain views. _localFieldCount
     * tells ViewDataBinding how many observed slots to reserve.
     */
    public ModuleFragmentMaintabMyTopicBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CheckBox cbTopicListDelete, LinearLayout llTopicInfoAll,
        LinearLayout llTopicListDelete, ModuleRecycleNoListDefaultPageBinding topicListDefaultPage,
        RecyclerView topicListRecycleView, SmartRefreshLayout topicListRefreshLl,
        TextView tvTopicListDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbTopicListDelete = cbTopicListDelete;
        this.llTopicInfoAll = llTopicInfoAll;
        this.llTopicListDelete = llTopicListDelete;
        this.topicListDefaultPage = topicListDefaultPage;
        this.topicListRecycleView = topicListRecycleView;
        this.topicListRefreshLl = topicListRefreshLl;
        this.tvTopicListDelete = tvTopicListDelete;
    }

    /**
     * Implementations store the value in mTitleBar and request a rebind; passing null clears it
     * and drops its registration.
     */
    public abstract void setTitleBar(@Nullable TitleBarUtil titleBar);

    @Nullable
    public TitleBarUtil getTitleBar() {
        return mTitleBar;
    }

    @NonNull
    public static ModuleFragmentMaintabMyTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleFragmentMaintabMyTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleFragmentMaintabMyTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that the binding returned for this layout id is of this type.
        return (ModuleFragmentMaintabMyTopicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_fragment_maintab_my_topic, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ModuleFragmentMaintabMyTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ModuleFragmentMaintabMyTopicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_fragment_maintab_my_topic, null, false, component);
    }

    public static ModuleFragmentMaintabMyTopicBinding bind(@NonNull View view) {
        // Binds an existing view tree of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleFragmentMaintabMyTopicBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ModuleFragmentMaintabMyTopicBinding)bind(component, view, R.layout.module_fragment_maintab_my_topic);
    }
}
