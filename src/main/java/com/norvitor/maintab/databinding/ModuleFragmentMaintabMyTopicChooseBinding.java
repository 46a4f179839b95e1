/*
 * Gives typed access to the views of the topic-choose layout. Two of its members, the search title
 * bar and the empty-list page, are nested binding objects of included layouts; the others are a
 * Button, a LinearLayout, a refreshable RecyclerView and a TextView. It also carries one bindable
 * variable, mTitleBar, whose setter the concrete subclass must supply; getTitleBar returns the
 * last value stored. Every creation path ends in inflateInternal or bind with
 * R.layout.module_fragment_maintab_my_topic_choose, and overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class ModuleFragmentMaintabMyTopicChooseBinding extends ViewDataBinding {
    /**
     * This is the binding of the included search title layout, not a View; its views are reached
     * through its own fields.
     */
    @NonNull
    public final ModuleFragmentHomeSearchTitleBinding barTopicSearch;
    @NonNull
    public final Button btnTopicCreateChoose;
    /**
     * This is the nested binding of the included empty-list layout, of the same type as the one on
     * the my-topic layout.
     */
    @NonNull
    public final ModuleRecycleNoListDefaultPageBinding defaultPageTopicChoose;
    @NonNull
    public final LinearLayout llTopicCreateChoose;
    @NonNull
    public final RecyclerView recyclerTopicChoose;
    @NonNull
    public final SmartRefreshLayout refreshLlTopicChoose;
    @NonNull
    public final TextView tvTopicCheckedSize;
    @Bindable
    public TitleBarUtil mTitleBar;

    public ModuleFragmentMaintabMyTopicChooseBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ModuleFragmentHomeSearchTitleBinding barTopicSearch,
        Button btnTopicCreateChoose, ModuleRecycleNoListDefaultPageBinding defaultPageTopicChoose,
        LinearLayout llTopicCreateChoose, RecyclerView recyclerTopicChoose,
        SmartRefreshLayout refreshLlTopicChoose, TextView tvTopicCheckedSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barTopicSearch = barTopicSearch;
        this.btnTopicCreateChoose = btnTopicCreateChoose;
        this.defaultPageTopicChoose = defaultPageTopicChoose;
        this.llTopicCreateChoose = llTopicCreateChoose;
        this.recyclerTopicChoose = recyclerTopicChoose;
        this.refreshLlTopicChoose = refreshLlTopicChoose;
        this.tvTopicCheckedSize = tvTopicCheckedSize;
    }

    /**
     * The concrete class implements this and must store the value in mTitleBar for getTitleBar to
     * return it.
     */
    public abstract void setTitleBar(@Nullable TitleBarUtil titleBar);

    @Nullable
    public TitleBarUtil getTitleBar() {
        return mTitleBar;
    }

    @NonNull
    public static ModuleFragmentMaintabMyTopicChooseBinding inflate(
            @NonNull LayoutInflater inflater) {
        // There is no parent, so the result is not attached; the call goes through the component
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleFragmentMaintabMyTopicChooseBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new root to the parent at once; false uses the parent only
        // for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleFragmentMaintabMyTopicChooseBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast assumes that the binding returned for this layout id is of this type.
        return (ModuleFragmentMaintabMyTopicChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_fragment_maintab_my_topic_choose, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ModuleFragmentMaintabMyTopicChooseBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ModuleFragmentMaintabMyTopicChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_fragment_maintab_my_topic_choose, null, false, component);
    }

    public static ModuleFragmentMaintabMyTopicChooseBinding bind(@NonNull View view) {
        // Binds views already inflated from this layout rather than creating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleFragmentMaintabMyTopicChooseBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Passes the component first, along with this layout id, to ViewDataBinding's static
        // helper.
        return (ModuleFragmentMaintabMyTopicChooseBinding)bind(component, view, R.layout.module_fragment_maintab_my_topic_choose);
    }
}
