/*
 * Declares the binding type for the topic-create layout: final handles to its nine named views,
 * the bindable title-bar value, and static factories that inflate or bind that layout. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id,
 * using the default component when none is given. How mTitleBar reaches the views is left to the
 * subclass through setTitleBar.
 */
package com.norvitor.maintab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.common.view.CleanEditText;
import com.norvitor.maintab.R;

public abstract class ModuleFragmentMaintabMyTopicCreateBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final CleanEditText etName;
    @NonNull
    public final LinearLayout llChoose;
    @NonNull
    public final RadioButton rbCommunity;
    @NonNull
    public final RadioButton rbPhy;
    @NonNull
    public final RadioGroup rgCreate;
    @NonNull
    public final TextView tvChooseName;
    @NonNull
    public final TextView tvChooseTitle;
    @NonNull
    public final TextView tvType;
    /**
     * Marked bindable so that changes can be announced under BR.titleBar; subclasses write it in
     * setTitleBar, and getTitleBar reads it without locking.
     */
    @Bindable
    public TitleBarUtil mTitleBar;

    /**
     * Arguments must come in this exact order, since each is stored positionally: the first goes
     * to btnConfirm and the last to tvType.
     */
    public ModuleFragmentMaintabMyTopicCreateBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnTopicCreateConfirm, CleanEditText etTopicCreateName,
        LinearLayout llTopicChoose, RadioButton rbTopicCreateCommunity,
        RadioButton rbTopicCreatePhy, RadioGroup rgTopicCreate, TextView tvTopicCreateChooseName,
        TextView tvTopicCreateChooseTitle, TextView tvTopicCreateType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnTopicCreateConfirm;
        this.etName = etTopicCreateName;
        this.llChoose = llTopicChoose;
        this.rbCommunity = rbTopicCreateCommunity;
        this.rbPhy = rbTopicCreatePhy;
        this.rgCreate = rgTopicCreate;
        this.tvChooseName = tvTopicCreateChooseName;
        this.tvChooseTitle = tvTopicCreateChooseTitle;
        this.tvType = tvTopicCreateType;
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
    public static ModuleFragmentMaintabMyTopicCreateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned tree is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ModuleFragmentMaintabMyTopicCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; the cast relies on this
        // layout id producing this binding type.
        return (ModuleFragmentMaintabMyTopicCreateBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.module_fragment_maintab_my_topic_create, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ModuleFragmentMaintabMyTopicCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ModuleFragmentMaintabMyTopicCreateBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.module_fragment_maintab_my_topic_create, null, false, component);
    }
    @NonNull
    public static ModuleFragmentMaintabMyTopicCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ModuleFragmentMaintabMyTopicCreateBinding bind(@NonNull View view) {
        // The view must already be the root of this layout; only the component is filled in here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModuleFragmentMaintabMyTopicCreateBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ModuleFragmentMaintabMyTopicCreateBinding)bind(component, view, R.layout.module_fragment_maintab_my_topic_create);
    }
}
