/*
 * Concrete binding for the place spot info layout, whose only bound view is the root LinearLayout;
 * it has no variables and observes nothing. The public constructor maps the root into a
 * one-element array through mapBindings. The private constructor keeps element 0, tags the root
 * with this binding and marks it dirty. Rebinding only clears mDirtyFlags, and hasPendingBindings
 * tests it under the lock shared with invalidateAll.
 */
package com.norvitor.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ModuleCommunityActivityPlaceSpotInfoBindingImpl extends ModuleCommunityActivityPlaceSpotInfoBinding {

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

  public ModuleCommunityActivityPlaceSpotInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 1 holds just the root; the null tables mean no includes and no further views with
    // ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ModuleCommunityActivityPlaceSpotInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Puts this binding on the root so binding that view again returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used. The all-ones initial value, applied once super returns, is cut to 1
        // when the constructor calls this.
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
    // Super was given 0 local fields, so no observable exists to report a change.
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
