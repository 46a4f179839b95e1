/*
 * Fills ModuleActivityDefaultFragmentBinding from an inflated module_activity_default_fragment
 * view tree. The public constructor has mapBindings collect four slots: the root plus three mapped
 * ids. The private constructor casts these slots into the parent's fields. The layout has no
 * variables, includes or observed fields, so the dirty-flag word is the only state: invalidateAll
 * sets it and requests a rebind, and executeBindings just clears it.
 */
package com.norvitor.maintab.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitor.maintab.R;

public class ModuleActivityDefaultFragmentBindingImpl extends ModuleActivityDefaultFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.default_activity_fragment_frame, 1);
        sViewsWithIds.put(R.id.default_fragment_bottom_ll, 2);
        sViewsWithIds.put(R.id.default_fragment_bottom_tv, 3);
    }

    public ModuleActivityDefaultFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 counts the root at slot 0 plus the ids mapped to slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModuleActivityDefaultFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes defaultFragmentAllLl. The local field count is 0 because
        // nothing is observed.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            );
        // The root's layout tag is cleared once it is captured, and setRootTag then records this
        // binding on root.
        this.defaultFragmentAllLl.setTag(null);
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
