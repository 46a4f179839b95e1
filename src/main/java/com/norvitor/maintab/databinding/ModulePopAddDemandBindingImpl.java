/*
 * Connects the add-demand pop-up layout to the typed view fields of its superclass and binds no
 * data. The static table gives seventeen view ids one slot each in a bindings array. The public
 * constructor has mapBindings fill an 18-slot array from the inflated tree. The private
 * constructor passes chosen slots to the superclass and keeps the root itself. With no variables,
 * a rebind only clears one dirty bit.
 */
package com.norvitor.maintab.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.maintab.R;

public class ModulePopAddDemandBindingImpl extends ModulePopAddDemandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 17. Slot 0 is reserved for the root RelativeLayout, which has no
        // entry here, so the array size given to mapBindings is 17 + 1 = 18.
        sViewsWithIds.put(R.id.rl_image_pop_add_demand, 1);
        sViewsWithIds.put(R.id.image_pop_add_demand, 2);
        sViewsWithIds.put(R.id.pop_add_demand_title, 3);
        sViewsWithIds.put(R.id.ll_pop_add_demand_service, 4);
        sViewsWithIds.put(R.id.pop_add_demand_service_title, 5);
        sViewsWithIds.put(R.id.ll_pop_add_demand_template, 6);
        sViewsWithIds.put(R.id.pop_add_demand_template_title, 7);
        sViewsWithIds.put(R.id.image_pop_add_demand_close, 8);
        sViewsWithIds.put(R.id.ll_pop_add_demand_template_all, 9);
        sViewsWithIds.put(R.id.pop_add_demand_close, 10);
        sViewsWithIds.put(R.id.pop_add_demand_template_my_ll, 11);
        sViewsWithIds.put(R.id.pop_add_demand_template_my_tv, 12);
        sViewsWithIds.put(R.id.pop_add_demand_template_my_view, 13);
        sViewsWithIds.put(R.id.pop_add_demand_template_common_ll, 14);
        sViewsWithIds.put(R.id.pop_add_demand_template_common_tv, 15);
        sViewsWithIds.put(R.id.pop_add_demand_template_common_view, 16);
        sViewsWithIds.put(R.id.pop_add_demand_recycle, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ModulePopAddDemandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ModulePopAddDemandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order because they follow the superclass parameter order: its
        // first view is slot 2 (image_pop_add_demand) and its last is slot 1
        // (rl_image_pop_add_demand). Renumbering the table without changing these indices would
        // hand over the wrong view or fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The root in slot 0 is not among the superclass views, so it is held in its own field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag in the mapping below, so 0x1 marks everything for
                // rebinding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so binding only clears the flags; after that,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
