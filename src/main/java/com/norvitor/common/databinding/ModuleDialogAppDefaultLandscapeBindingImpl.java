/*
 * Builds the landscape default dialog binding from an inflated tree. Its id table and slot order
 * are identical to ModuleDialogAppDefaultBindingImpl's, so both layouts must keep the same eleven
 * ids for the two bindings to expose the same views. The public constructor asks the library to
 * map 12 slots, and the private one casts them into the parent's fields, tags the root and marks
 * the binding dirty. executeBindings only resets the dirty word, because no values are bound.
 */
package com.norvitor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.R;
import com.norvitor.common.view.CleanEditText;

public class ModuleDialogAppDefaultLandscapeBindingImpl extends ModuleDialogAppDefaultLandscapeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 11, with slot 0 reserved for the root LinearLayout; a new id needs a
        // new slot here, a larger count in the constructor and a matching cast.
        sViewsWithIds.put(R.id.app_default_dialog_ll, 1);
        sViewsWithIds.put(R.id.app_default_dialog_close_ll, 2);
        sViewsWithIds.put(R.id.app_default_dialog_title_tv, 3);
        sViewsWithIds.put(R.id.app_default_dialog_content_tv, 4);
        sViewsWithIds.put(R.id.app_default_dialog_content_et, 5);
        sViewsWithIds.put(R.id.app_default_imgv, 6);
        sViewsWithIds.put(R.id.app_default_dialog_one_btn_tv, 7);
        sViewsWithIds.put(R.id.app_default_dialog_cancel_tv, 8);
        sViewsWithIds.put(R.id.app_default_dialog_confirm_tv, 9);
        sViewsWithIds.put(R.id.ll_app_default_dialog_link, 10);
        sViewsWithIds.put(R.id.tv_app_default_dialog_link, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ModuleDialogAppDefaultLandscapeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ModuleDialogAppDefaultLandscapeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type the layout declares under that id, or construction
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[9]
            , (CleanEditText) bindings[5]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules a rebind, so the first frame sees the binding as
        // pending.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it, so the check agrees with their writes.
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

    /**
     * Returns false for every field, because nothing observable is registered and so no change can
     * call for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets to 0, after which hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
