/*
 * Concrete binding for the privacy policy dialog. The public constructor walks the inflated tree
 * once with mapBindings, using sViewsWithIds to put each view that has an id at a fixed array
 * index. The private constructor then hands those entries up to the parent's fields. The layout
 * has no variables, so the dirty flag only records whether a bind pass is still pending, and
 * executeBindings writes nothing to the views.
 */
package com.norvitor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.R;

public class ModuleDialogPrivacyPolicyBindingImpl extends ModuleDialogPrivacyPolicyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 0 is kept for the root, so the ids use 1 to 3; for example,
        // R.id.tv_login_policy_cancel maps to 2 and comes back as bindings[2] for
        // tvLoginPolicyCancel.
        sViewsWithIds.put(R.id.app_default_dialog_ll, 1);
        sViewsWithIds.put(R.id.tv_login_policy_cancel, 2);
        sViewsWithIds.put(R.id.tv_login_policy_confirm, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleDialogPrivacyPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root plus the three ids; sIncludes is null because no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModuleDialogPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root comes from index 0; its tag is cleared, and setRootTag then ties this binding
        // to the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pending pass, so the first bind still runs executeBindings.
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
