/*
 * Concrete binding for the community type row that writes the CommonItemModel's name and count
 * into the two text views. setModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the instance lock and, when bit 0 or
 * bit 1 is set, copies getName and getCount into the views. A null model gives both views null
 * text.
 */
package com.norvitor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitor.common.model.CommonItemModel;

import com.norvitor.common.BR;

public class ModuleRecycleItemPopQueryCommunityTypeBindingImpl extends ModuleRecycleItemPopQueryCommunityTypeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // No id table is needed: mapBindings fills all three slots (root, count text, name text)
        // without one.
        sViewsWithIds = null;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CommonItemModel model = this.mModel;
        // Bit 0x1 (model set) or bit 0x2 (invalidateAll) selects this pass. After construction the
        // mask is 0x2, and 0x2 & 0x3 is non-zero, so both texts are written.
        final long dirtyFlags2 = dirtyFlags & 0x3L;
        String count = null;
        String name = null;
        // The labelled block leaves name and count null unless a mask bit is set and the model is
        // non-null; only in that case are both read from the model.
        Label_0071: {
            if (dirtyFlags2 == 0L) {
                name = null;
                break Label_0071;
            }
            if (model != null) {
                String s = model.getName();
                count = model.getCount();
                name = s;
                break Label_0071;
            }
            name = null;
        }
        // Both views are updated together, so a null model empties both instead of leaving a
        // previous row's values behind.
        if (dirtyFlags2 != 0L) {
            TextViewBindingAdapter.setText(this.countText, count);
            TextViewBindingAdapter.setText(this.nameText, name);
        }
    }

    public ModuleRecycleItemPopQueryCommunityTypeBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, ModuleRecycleItemPopQueryCommunityTypeBindingImpl.sIncludes, ModuleRecycleItemPopQueryCommunityTypeBindingImpl.sViewsWithIds));
    }

    private ModuleRecycleItemPopQueryCommunityTypeBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slot 1 is the count view and slot 2 the name view; swapping them would show the count
        // where the name belongs.
        super(dataBindingComponent, view, 0, (TextView)array[1], (TextView)array[2]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout)array[0]).setTag((Object)null);
        this.countText.setTag((Object)null);
        this.nameText.setTag((Object)null);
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
            // Replaces the mask with bit 1, which falls inside the 0x3 test, so the next pass
            // rewrites both views.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // Only BR.bean is handled, and its value is cast to CommonItemModel; any other id returns
        // false.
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
        this.mModel = mModel;
        synchronized (this) {
            // Bit 0 is set under the lock before the rebind request, so executeBindings picks up
            // the new model.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
