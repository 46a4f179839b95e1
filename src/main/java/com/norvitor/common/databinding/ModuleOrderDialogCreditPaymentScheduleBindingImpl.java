/*
 * Concrete binding for the credit payment schedule dialog layout. It finds the dialog container,
 * close container, title and RecyclerView by id through mapBindings and hands them to the abstract
 * parent in its constructor order. The layout binds no variables, so the only state it keeps is a
 * dirty flag that invalidateAll sets and executeBindings clears.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.R;

public class ModuleOrderDialogCreditPaymentScheduleBindingImpl extends ModuleOrderDialogCreditPaymentScheduleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots follow the order of the puts: dialog container 1, close container 2, title 3, list 4,
    // with the root at 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_default_dialog_ll, 1);
    sViewsWithIds.put(R.id.app_default_dialog_close_ll, 2);
    sViewsWithIds.put(R.id.app_default_dialog_title_tv, 3);
    sViewsWithIds.put(R.id.recycle_credit_dialog, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ModuleOrderDialogCreditPaymentScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots are used: the root plus the four views registered by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ModuleOrderDialogCreditPaymentScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2, the close container, goes first and slot 1, the dialog container, goes second.
    // Swapping them would compile without error because both are LinearLayouts.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tag on the root view once mapBindings has located it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit marks the pending rebind, because no variables need separate bits.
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
    // No variable is stored, because this layout declares none.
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
    /**
     * The all-ones initial value is overwritten with 0x1 by invalidateAll at the end of the
     * constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
