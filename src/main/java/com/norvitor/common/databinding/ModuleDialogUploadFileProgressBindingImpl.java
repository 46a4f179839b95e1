/*
 * Concrete binding for the upload progress dialog. The public constructor walks the inflated tree
 * once with mapBindings, putting each id listed in sViewsWithIds at its index. The private
 * constructor then hands the entries to the parent in the parent's parameter order. The layout has
 * no variables, so the dirty flag only records a pending bind pass, and executeBindings writes
 * nothing to the seven views.
 */
package com.norvitor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.R;

public class ModuleDialogUploadFileProgressBindingImpl extends ModuleDialogUploadFileProgressBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 0 is the root LinearLayout, so the seven ids take 1 to 7.
        sViewsWithIds.put(R.id.img_choose_file_progress_dialog, 1);
        sViewsWithIds.put(R.id.tv_choose_file_progress_dialog_title, 2);
        sViewsWithIds.put(R.id.ll_choose_file_progress_dialog, 3);
        sViewsWithIds.put(R.id.progress_choose_file_progress_dialog, 4);
        sViewsWithIds.put(R.id.tv_choose_file_progress_dialog_progress, 5);
        sViewsWithIds.put(R.id.tv_choose_file_progress_dialog_progress_tag, 6);
        sViewsWithIds.put(R.id.tv_choose_file_progress_dialog_cancel, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleDialogUploadFileProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the root plus seven ids; sIncludes is null because no included layouts are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ModuleDialogUploadFileProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes do not follow the parameter order; for example,
        // R.id.tv_choose_file_progress_dialog_cancel maps to 7, so bindings[7] becomes
        // tvChooseFileProgressDialogCancel, the fourth view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root's tag, then ties this binding to the root view.
        setRootTag(root);
        // Leaves one pending pass so the first bind still runs.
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
