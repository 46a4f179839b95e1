/*
 * Concrete binding for the simple screen row, which maps the root, the category view and the name
 * text into slots and keeps the dirty-flag bookkeeping. Unlike the other rows here, setModel only
 * stores the model and executeBindings only clears mDirtyFlags. This class therefore writes no
 * view content from the model.
 */
package com.norvitor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.R;
import com.norvitor.common.model.CommonItemModel;

import com.norvitor.common.BR;

public class ModuleRecycleItemScreenBindingImpl extends ModuleRecycleItemScreenBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.view_pop_screen_item_category, 1);
        ModuleRecycleItemScreenBindingImpl.sViewsWithIds.put(R.id.pop_screen_item_name, 2);
    }

    @Override
    public void executeBindings() {
        // Clearing the mask is all a pass does, so hasPendingBindings reports false afterwards
        // until invalidateAll sets 0x2 again.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public ModuleRecycleItemScreenBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, ModuleRecycleItemScreenBindingImpl.sIncludes, ModuleRecycleItemScreenBindingImpl.sViewsWithIds));
    }

    private ModuleRecycleItemScreenBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The arguments are the name text (slot 2) and then the category view (slot 1), which
        // matches the base constructor's parameter order.
        super(dataBindingComponent, view, 0, (TextView)array[2], (View)array[1]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (RelativeLayout)array[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        if (BR.bean == n) {
            this.setModel((CommonItemModel)o);
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public void setModel(@Nullable final CommonItemModel mModel) {
        // No dirty bit is set and no rebind is requested, so setting the model changes neither
        // hasPendingBindings nor the schedule of executeBindings.
        this.mModel = mModel;
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
