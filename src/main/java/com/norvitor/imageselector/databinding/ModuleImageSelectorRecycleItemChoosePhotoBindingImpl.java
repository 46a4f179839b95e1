/*
 * Concrete binding for the photo item layout. The id table gives the image slot 1 and the
 * RelativeLayout slot 2, and mapBindings puts the root LinearLayout in slot 0, so the array has 3
 * entries. Unlike the other Impl classes here, the root is also a public field, so no separate
 * root reference is kept. The rebind cycle only sets, tests and clears one dirty flag.
 */
package com.norvitor.imageselector.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.imageselector.R;

public class ModuleImageSelectorRecycleItemChoosePhotoBindingImpl extends ModuleImageSelectorRecycleItemChoosePhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two non-root views are listed. The root needs no id entry because mapBindings
        // always places it at index 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_choose_photo_item, 1);
        sViewsWithIds.put(R.id.rl_choose_photo_item_close, 2);
    }

    public ModuleImageSelectorRecycleItemChoosePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModuleImageSelectorRecycleItemChoosePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] becomes llChoosePhotoItemAll, which is why the root's tag is cleared through
        // that field below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Clears the root's layout tag, then setRootTag attaches this binding to the root.
        this.llChoosePhotoItemAll.setTag(null);
        setRootTag(root);
        // The first pass is scheduled, not run, and it writes nothing to the views.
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
            // Returns true for any id and does not keep the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass consists only of clearing the flag, so hasPendingBindings becomes false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
