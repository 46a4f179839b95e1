/*
 * Concrete binding for the phy info layout, whose only bound view is the root LinearLayout; it
 * carries no variables and watches no fields. mapBindings collects the root into a one-element
 * array, and the private constructor stores index 0, attaches the binding to the root and marks it
 * dirty. executeBindings only clears mDirtyFlags, and hasPendingBindings reports whether it is
 * still nonzero. Both methods, like invalidateAll, touch the flag under the instance lock.
 */
package com.norvitor.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ModuleCommunityActivityPhyInfoBindingImpl extends ModuleCommunityActivityPhyInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ModuleCommunityActivityPhyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Count 1 covers the root alone; the null include and id tables mean nothing else is looked
    // up.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ModuleCommunityActivityPhyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so binding that view again yields this same instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used. The initializer's all-ones value, set once super returns, is
        // replaced by 1 when the constructor calls this.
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
    // With 0 local fields given to super, nothing is observed, so this never triggers a rebind.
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
