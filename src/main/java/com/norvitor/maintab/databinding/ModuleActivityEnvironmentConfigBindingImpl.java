/*
 * Fills ModuleActivityEnvironmentConfigBinding from an inflated module_activity_environment_config
 * view tree. The public constructor has mapBindings collect sixteen slots, and the private
 * constructor casts slots 1 to 15 into the parent's fields. It keeps the root, a NestedScrollView
 * at slot 0, in a private field that is not exposed. With no variables, includes or observed
 * fields, the dirty-flag word is the only state: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.norvitor.maintab.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.view.CleanEditText;
import com.norvitor.maintab.R;

public class ModuleActivityEnvironmentConfigBindingImpl extends ModuleActivityEnvironmentConfigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no include, so mapBindings gets null for includes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_setting_environment_all, 1);
        sViewsWithIds.put(R.id.config_back_imgv_btn, 2);
        sViewsWithIds.put(R.id.set_environment_recycle, 3);
        sViewsWithIds.put(R.id.btn_demo_environment, 4);
        sViewsWithIds.put(R.id.radio_group_environment, 5);
        sViewsWithIds.put(R.id.radio_btn_pe, 6);
        sViewsWithIds.put(R.id.radio_btn_se, 7);
        sViewsWithIds.put(R.id.radio_btn_te, 8);
        sViewsWithIds.put(R.id.radio_btn_ie, 9);
        sViewsWithIds.put(R.id.radio_group_project, 10);
        sViewsWithIds.put(R.id.radio_btn_project_expand_shop, 11);
        sViewsWithIds.put(R.id.radio_btn_project_area_insight, 12);
        sViewsWithIds.put(R.id.radio_btn_project_locxx, 13);
        sViewsWithIds.put(R.id.et_project_environment, 14);
        sViewsWithIds.put(R.id.btn_project_environment, 15);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public ModuleActivityEnvironmentConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 counts the root at slot 0 plus the ids mapped to slots 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ModuleActivityEnvironmentConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order, not slot order. For example,
        // slot 4 comes first as btnDemoEnvironment, and slot 15 second as btnProjectEnvironment.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[15]
            , (ImageView) bindings[2]
            , (CleanEditText) bindings[14]
            , (LinearLayout) bindings[1]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[12]
            , (RadioButton) bindings[11]
            , (RadioButton) bindings[13]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[8]
            , (RadioGroup) bindings[5]
            , (RadioGroup) bindings[10]
            , (RecyclerView) bindings[3]
            );
        // The root is not one of the parent's fields, so it is held here. Its layout tag is
        // cleared once it is captured, and setRootTag then records this binding on root.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change report returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, clearing the flags is the whole binding pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
