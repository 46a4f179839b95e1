/*
 * Finds the views of the privacy-policy dialog by id when the binding is built and passes them to
 * the parent's fields; the root RelativeLayout is kept privately. The layout declares no variables
 * or observable fields. The dirty-flag cycle, set by invalidateAll and cleared by executeBindings,
 * therefore only records that a rebind is due and changes no view.
 */
package com.norvitor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.R;

public class ModuleDialogFragmentHomePrivacyPolicyBindingImpl extends ModuleDialogFragmentHomePrivacyPolicyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is the root, so the thirteen ids fill slots 1 to 13 in the
        // order the parent constructor takes them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_dialog_privacy_policy, 1);
        sViewsWithIds.put(R.id.tv_dialog_privacy_policy_title, 2);
        sViewsWithIds.put(R.id.tv_dialog_privacy_policy_content_one, 3);
        sViewsWithIds.put(R.id.tv_dialog_privacy_policy_content_two, 4);
        sViewsWithIds.put(R.id.tv_dialog_privacy_policy_content_three, 5);
        sViewsWithIds.put(R.id.tv_dialog_privacy_policy_content_four, 6);
        sViewsWithIds.put(R.id.rl_tv_dialog_privacy_policy_five, 7);
        sViewsWithIds.put(R.id.tv_dialog_privacy_policy_content_five, 8);
        sViewsWithIds.put(R.id.tv_dialog_privacy_policy_click_five, 9);
        sViewsWithIds.put(R.id.rl_tv_dialog_privacy_policy_six, 10);
        sViewsWithIds.put(R.id.tv_dialog_privacy_policy_content_six, 11);
        sViewsWithIds.put(R.id.tv_dialog_privacy_policy_click_six, 12);
        sViewsWithIds.put(R.id.flow_ll_dialog_privacy_policy, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ModuleDialogFragmentHomePrivacyPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the thirteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ModuleDialogFragmentHomePrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.norvitor.common.view.FlowLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag puts this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and asks for a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single flag 0x1, the only flag this
                // layout has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any flag left set means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, though nothing is stored, since the layout has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
