/*
 * Declares the typed view holder for the task list screen layout. It holds fourteen non-null
 * references to its views and included sub-bindings, plus one bindable title bar value. The static
 * inflate and bind entry points all resolve the layout resource module_flow_activity_task_list.
 * The instance they return is a concrete subclass such as ModuleFlowActivityTaskListBindingImpl,
 * which fills these fields through the constructor and implements setTitleBar.
 */
package com.norvitor.flow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.flow.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ModuleFlowActivityTaskListBinding extends ViewDataBinding {
    @NonNull
    public final Button btnTaskCreate;
    @NonNull
    public final CheckBox cbTaskDelete;
    @NonNull
    public final ConstraintLayout constraintBottom;
    @NonNull
    public final Group groupChoose;
    @NonNull
    public final Group groupDelete;
    @NonNull
    public final ModuleFlowRemindBinding includeRemind;
    @NonNull
    public final ModuleCustomerFlowRecycleNoListDefaultPageBinding layoutDefaultPage;
    @NonNull
    public final LinearLayout llTopAll;
    @NonNull
    public final RecyclerView recycleTask;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvTaskCreate;
    @NonNull
    public final TextView tvTaskDelete;
    @NonNull
    public final TextView tvDeleteChooseAll;
    @NonNull
    public final TextView tvTaskRelevance;
    /**
     * Holds the value last passed to setTitleBar. Writing this field directly skips the dirty bit
     * and rebind request the subclass setter performs, so the included title bar would not be
     * updated.
     */
    @Bindable
    public TitleBarUtil mTitleBar;

    /**
     * Parameter names differ from the fields they fill: for example topicListRefreshLl lands in
     * refreshLayout and recycleFlowTask in recycleTask. The subclass passes arguments in this
     * exact order, so adding a view means changing both sides together. _localFieldCount is the
     * number of observable slots the base class tracks.
     */
    public ModuleFlowActivityTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnFlowTaskCreate, CheckBox cbFlowTaskDelete, ConstraintLayout constraintFlowTaskBottom, Group groupFlowTaskChoose, Group groupFlowTaskDelete, ModuleFlowRemindBinding includeFlowTaskRemind, ModuleCustomerFlowRecycleNoListDefaultPageBinding layoutFlowTaskDefaultPage, LinearLayout llFlowTaskTopAll, RecyclerView recycleFlowTask, SmartRefreshLayout topicListRefreshLl, TextView tvFlowTaskCreate, TextView tvFlowTaskDelete, TextView tvFlowTaskDeleteChooseAll, TextView tvFlowTaskRelevance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTaskCreate = btnFlowTaskCreate;
        this.cbTaskDelete = cbFlowTaskDelete;
        this.constraintBottom = constraintFlowTaskBottom;
        this.groupChoose = groupFlowTaskChoose;
        this.groupDelete = groupFlowTaskDelete;
        this.includeRemind = includeFlowTaskRemind;
        this.layoutDefaultPage = layoutFlowTaskDefaultPage;
        this.llTopAll = llFlowTaskTopAll;
        this.recycleTask = recycleFlowTask;
        this.refreshLayout = topicListRefreshLl;
        this.tvTaskCreate = tvFlowTaskCreate;
        this.tvTaskDelete = tvFlowTaskDelete;
        this.tvDeleteChooseAll = tvFlowTaskDeleteChooseAll;
        this.tvTaskRelevance = tvFlowTaskRelevance;
    }

    /**
     * The subclass must store the value in mTitleBar, set its dirty bit and request a rebind, so
     * the included title bar receives it on the next binding pass.
     */
    public abstract void setTitleBar(@Nullable TitleBarUtil titleBar);

    @Nullable
    public TitleBarUtil getTitleBar() {
        return mTitleBar;
    }

    @NonNull
    public static ModuleFlowActivityTaskListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component, which stays null unless one was
        // registered through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleFlowActivityTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleFlowActivityTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends in this call or the one below, so the layout id only needs
        // to be correct in these two places.
        return ViewDataBinding.<ModuleFlowActivityTaskListBinding>inflateInternal(inflater, R.layout.module_flow_activity_task_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ModuleFlowActivityTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the inflated view has no parent and its root layout
        // parameters are not resolved against one until the caller adds it to a container.
        return ViewDataBinding.<ModuleFlowActivityTaskListBinding>inflateInternal(inflater, R.layout.module_flow_activity_task_list, null, false, component);
    }

    public static ModuleFlowActivityTaskListBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating one. The view must come from
        // module_flow_activity_task_list so the runtime can map its tagged children.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleFlowActivityTaskListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns a general ViewDataBinding.
        return (ModuleFlowActivityTaskListBinding)bind(component, view, R.layout.module_flow_activity_task_list);
    }
}
