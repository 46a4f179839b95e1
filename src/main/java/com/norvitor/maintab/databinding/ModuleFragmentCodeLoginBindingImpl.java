/*
 * Builds the code-login binding from a view tree. A single scan of the tree fills a 15-slot array:
 * slot 0 is the root ConstraintLayout and slots 1 to 14 are the views listed in sViewsWithIds.
 * Each slot is cast and handed to the parent constructor. The layout has no variables or
 * expressions, so the dirty flag only records that a rebind was asked for, and executeBindings
 * just clears it.
 */
package com.norvitor.maintab.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.maintab.R;

public class ModuleFragmentCodeLoginBindingImpl extends ModuleFragmentCodeLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. For example, R.id.login_btn goes to
        // slot 9, which the constructor casts to Button for loginBtn. Adding a view needs a new
        // id, a new slot and a larger count in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.code_login_sv, 1);
        sViewsWithIds.put(R.id.ll_code_login_all, 2);
        sViewsWithIds.put(R.id.code_login_register, 3);
        sViewsWithIds.put(R.id.tv_code_login_title, 4);
        sViewsWithIds.put(R.id.login_mobile, 5);
        sViewsWithIds.put(R.id.login_code, 6);
        sViewsWithIds.put(R.id.login_get_code, 7);
        sViewsWithIds.put(R.id.login_get_code_help, 8);
        sViewsWithIds.put(R.id.login_btn, 9);
        sViewsWithIds.put(R.id.goto_account_login, 10);
        sViewsWithIds.put(R.id.ll_trail, 11);
        sViewsWithIds.put(R.id.ll_register_agreement, 12);
        sViewsWithIds.put(R.id.register_check, 13);
        sViewsWithIds.put(R.id.flow_ll_register_agreement, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ModuleFragmentCodeLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one slot for the root plus the 14 mapped views; sIncludes is null because this
        // layout includes no other layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ModuleFragmentCodeLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ScrollView) bindings[1]
            , (com.norvitor.common.view.FlowLayout) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Button) bindings[9]
            , (com.norvitor.common.view.CleanEditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.norvitor.common.view.CleanEditText) bindings[5]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag after mapping. setRootTag then records this binding on the
        // root, so the binding can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of dirtyFlags with 0x1 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards dirtyFlags, which hasPendingBindings and executeBindings read or clear
        // under the same monitor.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // There is nothing to push into views, so running bindings only marks them done.
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
