/*
 * Connects the views of the default dialog layout to the typed fields of
 * ModuleDialogAppDefaultBinding. The public constructor has the library walk the inflated tree
 * into a 12-slot array, using sViewsWithIds to decide which slot each id lands in. The private
 * constructor then casts the slots out in the order the parent constructor expects. One dirty-flag
 * word is shared by invalidateAll, hasPendingBindings and executeBindings under this object's
 * lock, and since no values are bound, executing bindings only clears that word.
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

public class ModuleDialogAppDefaultBindingImpl extends ModuleDialogAppDefaultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is an index into the bindings array, and slot 0 is kept for the root, so ids
        // start at 1. For example, app_default_dialog_cancel_tv maps to 8, and bindings[8] becomes
        // the first view argument to super.
        sViewsWithIds = new SparseIntArray();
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

    public ModuleDialogAppDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the array size: the root plus the eleven ids in the table, so it must grow
        // with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ModuleDialogAppDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the root's own tag now that mapping is done, and setRootTag then records this
        // binding on root so a later lookup of that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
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

    /**
     * Stores nothing and returns true for any id and any value, null included.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The parent was built with a local field count of 0, so nothing is observed and every
     * notification is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the word is the whole effect, because no view is written, so a scheduled rebind
        // just marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
