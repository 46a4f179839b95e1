/*
 * Concrete binding for the place category group row, which maps the inflated views into an array
 * and tracks pending changes in a bit mask. setCategoryProperty and invalidateAll set bits and
 * request a rebind. executeBindings later takes a snapshot of the mask and clears it under the
 * instance lock, then writes the category name into nameText only when bit 0 or bit 1 is set. A
 * null model or a null name shows the string resource module_my_null_string instead.
 */
package com.norvitor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.R;
import com.norvitor.common.model.PlaceCategoryPropertyResponseModel;

import com.norvitor.common.BR;

public class ModuleRecycleItemPlaceScreenGroupBindingImpl extends ModuleRecycleItemPlaceScreenGroupBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    
    /**
     * Pending update bits: 0x1 means the category property changed and 0x2 means a full
     * invalidation; executeBindings resets the mask to zero.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.ll_pop_screen_group_item_more, 2);
        ModuleRecycleItemPlaceScreenGroupBindingImpl.sViewsWithIds.put(R.id.tv_pop_screen_group_item_more, 3);
        ModuleRecycleItemPlaceScreenGroupBindingImpl.sViewsWithIds.put(R.id.img_pop_screen_group_item_more, 4);
        ModuleRecycleItemPlaceScreenGroupBindingImpl.sViewsWithIds.put(R.id.recycler_pop_screen_group_item, 5);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot and the reset happen under the same lock the setters use, so a bit that
        // setCategoryProperty sets from another thread is either seen in this pass or kept for the
        // next one, never lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PlaceCategoryPropertyResponseModel categoryProperty = this.mCategoryProperty;
        // Only bits 0 and 1 affect the name. After setCategoryProperty the mask is 0x1, and 0x1 &
        // 0x3 = 1, so the name is read again; after invalidateAll it is 0x2 and 0x2 & 0x3 = 2,
        // which also passes.
        final long dirtyFlags2 = dirtyFlags & 0x3L;
        String string = null;
        String name = null;
        if (dirtyFlags2 != 0L) {
            if (categoryProperty != null) {
                name = categoryProperty.getName();
            }
            if (dirtyFlags2 != 0L) {
                if (name != null) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        final long n = dirtyFlags & 0x3L;
        if (n != 0L) {
            // fall back to the placeholder text when no name is set
            if (name != null) {
                string = name;
            }
            else {
                // The placeholder is resolved from the name view's own resources each time a pass
                // runs with no name.
                string = this.nameText.getResources().getString(R.string.module_my_null_string);
            }
        }
        // When no relevant bit is set the text view is left alone, so a pass with nothing to do
        // does not overwrite its text.
        if (n != 0L) {
            TextViewBindingAdapter.setText(this.nameText, string);
        }
    }

    public ModuleRecycleItemPlaceScreenGroupBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // mapBindings fills an array of six slots, one per tracked view, using the tables above;
        // the private constructor then casts each slot to its view type.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, ModuleRecycleItemPlaceScreenGroupBindingImpl.sIncludes, ModuleRecycleItemPlaceScreenGroupBindingImpl.sViewsWithIds));
    }

    private ModuleRecycleItemPlaceScreenGroupBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The slot order must match sViewsWithIds (4 icon, 2 more layout, 5 recycler, 3 more text,
        // 1 name text). A mismatch would throw ClassCastException or connect the wrong view.
        super(dataBindingComponent, view, 0, (ImageView)array[4], (LinearLayout)array[2], (RecyclerView)array[5], (TextView)array[3], (TextView)array[1]);
        // Starts with every bit set; invalidateAll below replaces this with 0x2, which still makes
        // the first executeBindings write the name.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (RelativeLayout)array[0]).setTag((Object)null);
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
            // Overwrites the mask rather than adding to it: a pending 0x1 is dropped, but 0x2
            // alone still passes the 0x3 test and rebinds the name.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // Only the variable id BR.bean is accepted, and its value must be a
        // PlaceCategoryPropertyResponseModel or null, otherwise the cast throws. A return of false
        // tells the caller this layout has no such variable.
        if (BR.bean == n) {
            this.setCategoryProperty((PlaceCategoryPropertyResponseModel)o);
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public void setCategoryProperty(@Nullable final PlaceCategoryPropertyResponseModel mCategoryProperty) {
        this.mCategoryProperty = mCategoryProperty;
        synchronized (this) {
            // Bit 0 is set before the notification and the rebind request, so the scheduled
            // executeBindings sees the change.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // The base constructor received a local field count of 0, so no observable fields are
        // tracked and a field change never causes a rebind.
        return false;
    }
}
