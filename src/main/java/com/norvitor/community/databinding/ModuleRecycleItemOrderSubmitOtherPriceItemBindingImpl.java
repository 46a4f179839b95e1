/*
 * Concrete binding that locates the row's views, keeps a single dirty flag and accepts the row
 * model through the generic Bean variable id. Construction maps the view tree into a four-slot
 * array and hands the slots to the parent constructor. It then tags the root and marks the binding
 * dirty, so the next frame runs executeBindings, which here only clears the flag.
 */
package com.norvitor.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitor.community.R;
import com.norvitor.community.model.OrderSubmitItemModel;

import com.norvitor.common.BR;

public class ModuleRecycleItemOrderSubmitOtherPriceItemBindingImpl extends ModuleRecycleItemOrderSubmitOtherPriceItemBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 belongs to the root, so
     * three ids make the count of 4 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows it to 2. Any nonzero
     * value means a rebind is pending, and every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_order_submit_item_other_price_item_hint, 1);
        sViewsWithIds.put(R.id.tv_order_submit_item_other_price_item_name, 2);
        sViewsWithIds.put(R.id.tv_order_submit_item_other_price_item_price, 3);
    }

    public ModuleRecycleItemOrderSubmitOtherPriceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ModuleRecycleItemOrderSubmitOtherPriceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout)bindings[0], (TextView)bindings[1], (TextView)bindings[2], (TextView)bindings[3]);
        // Clears the tag left on the root layout after mapping. setRootTag then records this
        // binding on the root view, so a later bind() on that view finds it.
        this.otherPriceItemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the Bean id is accepted, and any other id returns false so the caller knows nothing
        // was applied. A non-null object of another type makes the cast throw ClassCastException.
        if (BR.Bean == variableId) {
            this.setBean((OrderSubmitItemModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setBean(@Nullable OrderSubmitItemModel Bean) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.mBean = Bean;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag so hasPendingBindings reports false. No view is written here.
            this.mDirtyFlags = 0L;
        }
    }
}
