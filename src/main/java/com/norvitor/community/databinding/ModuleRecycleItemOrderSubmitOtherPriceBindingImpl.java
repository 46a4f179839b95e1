/*
 * Concrete binding for the other-price item view. The constructor lets mapBindings put the root in
 * slot 0 and the seven views found by id in slots 1 to 7, clears the root's tag and calls
 * invalidateAll. setBean only stores the model and executeBindings only clears the dirty flags, so
 * no view is written from the model here and hasPendingBindings turns false after the first pass.
 */
package com.norvitor.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.community.R;

import com.norvitor.common.BR;

public class ModuleRecycleItemOrderSubmitOtherPriceBindingImpl extends ModuleRecycleItemOrderSubmitOtherPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 7 hold the seven views found by id; slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_order_submit_item_other_price, 1);
        sViewsWithIds.put(R.id.tv_order_submit_item_other_price_name, 2);
        sViewsWithIds.put(R.id.tv_order_submit_item_other_price, 3);
        sViewsWithIds.put(R.id.ll_order_submit_other_price, 4);
        sViewsWithIds.put(R.id.tv_order_submit_other_price_name, 5);
        sViewsWithIds.put(R.id.tv_order_submit_other_price_content, 6);
        sViewsWithIds.put(R.id.tv_order_submit_other_price, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleRecycleItemOrderSubmitOtherPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ModuleRecycleItemOrderSubmitOtherPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields and the views in the parent's alphabetical parameter order, for
        // example the RelativeLayout llOrderSubmitOtherPrice from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, the bit tied to no variable, and requests a rebind; the pass that
                // follows only clears the bit again.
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
        // Calls setBean and returns true only for BR.Bean; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (BR.Bean == variableId) {
            setBean((com.norvitor.community.model.OrderSubmitItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.norvitor.community.model.OrderSubmitItemModel Bean) {
        // Raises no dirty bit and requests no rebind, so this call does not affect
        // hasPendingBindings.
        this.mBean = Bean;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets all flags under the lock; there are no values to compute and no views to write.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Bean
        flag 1 (0x2L): null
    flag mapping end*/
}
