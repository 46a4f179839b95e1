/*
 * Fills in the map search binding. A static table maps each of eight view ids to a slot in a
 * nine-entry array that mapBindings fills from the inflated tree. The constructor casts the slots
 * and passes them to the superclass in its parameter order. Dirty flags held under the instance
 * lock record pending work, and because there are no variables, executeBindings only clears them.
 */
package com.norvitor.maintab.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitor.maintab.R;

public class ModuleActivityMapSearchPolBindingImpl extends ModuleActivityMapSearchPolBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headrelativelayout, 1);
        // Slot 2 is cast to ImageView and stored by the superclass as mapSearchBackImg.
        sViewsWithIds.put(R.id.map_search_back_textview, 2);
        sViewsWithIds.put(R.id.map_edit_search, 3);
        sViewsWithIds.put(R.id.map_search_map_address_textview, 4);
        sViewsWithIds.put(R.id.mapsearch_address_list, 5);
        sViewsWithIds.put(R.id.mapsearch_history_layout, 6);
        sViewsWithIds.put(R.id.map_search_delete_img, 7);
        sViewsWithIds.put(R.id.mapsearch_list, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleActivityMapSearchPolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ModuleActivityMapSearchPolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. The edit field is slot 3 but the second
        // argument, and the delete image is slot 7 but the fourth argument. The root LinearLayout
        // in slot 0 is kept here as mboundView0 and is not passed up.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (com.norvitor.common.view.CleanEditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 makes hasPendingBindings report true until the requested rebind runs
                // executeBindings.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
