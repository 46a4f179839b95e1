/*
 * Binds the place-flow layout, which has no variables. The static table maps 24 view ids to slots
 * 1 through 24, and mapBindings fills a 25-slot array with the root in slot 0. The private
 * constructor casts each slot to the superclass field it belongs to. After setup the binding is
 * marked dirty and a rebind is requested, and executeBindings only clears that flag under the
 * object's lock.
 */
package com.norvitor.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.R;

public class ModuleCommunityPopPlaceFlowBindingImpl extends ModuleCommunityPopPlaceFlowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are only indices into the mapBindings array, and they must match the casts
        // in the private constructor. For example, the clean button's id maps to 22, and the
        // constructor casts bindings[22] to Button for btnClean.
        sViewsWithIds.put(R.id.rg_pop_place_flow, 1);
        sViewsWithIds.put(R.id.tv_pop_place_flow_daily, 2);
        sViewsWithIds.put(R.id.view_pop_place_flow_daily, 3);
        sViewsWithIds.put(R.id.tv_pop_place_flow_work_day, 4);
        sViewsWithIds.put(R.id.view_pop_place_flow_work_day, 5);
        sViewsWithIds.put(R.id.tv_pop_place_flow_weekend, 6);
        sViewsWithIds.put(R.id.view_pop_place_flow_weekend, 7);
        sViewsWithIds.put(R.id.tv_pop_place_flow_daily_section_title, 8);
        sViewsWithIds.put(R.id.et_pop_place_flow_daily_min, 9);
        sViewsWithIds.put(R.id.view_pop_place_flow_daily_min, 10);
        sViewsWithIds.put(R.id.et_pop_place_flow_daily_max, 11);
        sViewsWithIds.put(R.id.view_pop_place_flow_daily_section, 12);
        sViewsWithIds.put(R.id.tv_pop_place_flow_work_section_title, 13);
        sViewsWithIds.put(R.id.et_pop_place_flow_work_min, 14);
        sViewsWithIds.put(R.id.view_pop_place_flow_work_min, 15);
        sViewsWithIds.put(R.id.et_pop_place_flow_work_max, 16);
        sViewsWithIds.put(R.id.view_pop_place_flow_work_section, 17);
        sViewsWithIds.put(R.id.tv_pop_place_flow_weekend_section_title, 18);
        sViewsWithIds.put(R.id.et_pop_place_flow_weekend_min, 19);
        sViewsWithIds.put(R.id.view_pop_place_flow_weekend_min, 20);
        sViewsWithIds.put(R.id.et_pop_place_flow_weekend_max, 21);
        sViewsWithIds.put(R.id.btn_pop_place_flow_clean, 22);
        sViewsWithIds.put(R.id.btn_pop_place_flow_confirm, 23);
        // The close control's id takes the last slot, 24, so the array needs 25 entries.
        sViewsWithIds.put(R.id.btn_pop_place_flow_close, 24);
    }

    public ModuleCommunityPopPlaceFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root slot 0 plus the 24 id slots from the table; the count must cover the
        // highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ModuleCommunityPopPlaceFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order. The root
        // ConstraintLayout from slot 0 comes third, and each max input comes before its min, as
        // with bindings[11] before bindings[9] for daily.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[24]
            );
        // Clears the tag on the root ConstraintLayout after mapBindings has read it; setRootTag
        // then attaches this binding to root.
        this.constraintAll.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
        // The observed-field count passed up was 0, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no binding expressions, so clearing the flag is all a rebind does;
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
