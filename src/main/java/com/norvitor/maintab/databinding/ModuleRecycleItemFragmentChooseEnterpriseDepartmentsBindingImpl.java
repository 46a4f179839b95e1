/*
 * Concrete binding for a department row: it finds the row's views once, then writes the model's
 * recursive_name and role_name into two private TextViews. A two-bit dirty mask, guarded by
 * synchronized(this), records what changed. setDepartmentsModel and invalidateAll set bits and
 * call requestRebind, and executeBindings snapshots and clears the mask before reading the model.
 * The image and inner layout found by id are only exposed as fields and get no values from the
 * model.
 */
package com.norvitor.maintab.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitor.maintab.R;
import com.norvitor.maintab.model.ChooseEnterpriseDepartmentsModel;

import com.norvitor.common.BR;

public class ModuleRecycleItemFragmentChooseEnterpriseDepartmentsBindingImpl extends ModuleRecycleItemFragmentChooseEnterpriseDepartmentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts departmentsIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray departmentsViewIdToIndex;
    static {
        // Only slots 3 and 4 are located by id. Slots 0 to 2 are the root and the two text views,
        // held in the mboundView fields. The constructor asks mapBindings for 5 slots in total.
        departmentsViewIdToIndex = new SparseIntArray();
        departmentsViewIdToIndex.put(R.id.ll_choose_enterprise_item_department, 3);
        departmentsViewIdToIndex.put(R.id.img_enterprise_item_change, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ModuleRecycleItemFragmentChooseEnterpriseDepartmentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, departmentsIncludedLayouts, departmentsViewIdToIndex));
    }
    private ModuleRecycleItemFragmentChooseEnterpriseDepartmentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to imgEnterpriseItemChange and slot 3 to llChooseEnterpriseItemDepartment,
        // matching the superclass parameter order rather than the map order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Each of the three text-bearing views has its tag reset to null once it is stored in its
        // field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) forces a full refresh, so the first executeBindings pass writes both
                // text views even with no model set.
                mDirtyFlags = 0x2L;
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
        // Only BR.model is handled. Other ids return false, and a value of another type throws at
        // the cast.
        if (BR.model == variableId) {
            setDepartmentsModel((com.norvitor.maintab.model.ChooseEnterpriseDepartmentsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDepartmentsModel(@Nullable ChooseEnterpriseDepartmentsModel Bean) {
        this.departmentsModel = Bean;
        synchronized(this) {
            // Bit 0 records a model change. Repeated sets before the scheduled pass collapse into
            // one update using the latest model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask inside the lock means a concurrent setter's bit
            // survives for the next pass. Example: construction plus one set gives 0x3, which
            // passes the 0x3 test.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitor.maintab.model.ChooseEnterpriseDepartmentsModel departmentsModel = this.departmentsModel;
        java.lang.String departmentsModelRole_name = null;
        java.lang.String departmentsModelRecursive_name = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both strings come from the same model in one pass. If the model is null, both
                // stay null and both TextViews are cleared. Example: a model returning "Sales" and
                // "Manager" shows "Sales" in mboundView1 and "Manager" in mboundView2.
                if (departmentsModel != null) {
                    // read departmentsModel.recursive_name
                    departmentsModelRecursive_name = departmentsModel.getRecursive_name();
                    // read departmentsModel.role_name
                    departmentsModelRole_name = departmentsModel.getRole_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // recursive_name goes to the first text view and role_name to the second; swapping
            // these lines swaps what the row shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, departmentsModelRecursive_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, departmentsModelRole_name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): departmentsModel
        flag 1 (0x2L): null
    flag mapping end*/
}
