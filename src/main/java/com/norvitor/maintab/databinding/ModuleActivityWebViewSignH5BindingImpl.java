/*
 * Fills the abstract binding's view fields from the inflated layout and runs a minimal dirty-flag
 * cycle. mapBindings walks the view tree and puts each view into an array slot: slot 0 holds the
 * root LinearLayout, and the ids in sViewsWithIds give slots 1 to 3. The layout has no variables
 * or observables, so executeBindings only clears the single flag that invalidateAll sets.
 */
package com.norvitor.maintab.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitor.maintab.R;

public class ModuleActivityWebViewSignH5BindingImpl extends ModuleActivityWebViewSignH5Binding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The slot numbers here must match the casts in the private constructor: 1 is the ImageView, 2
    // the TextView and 3 the WebView.
    sViewsWithIds.put(R.id.sign_back_imgv_btn, 1);
    sViewsWithIds.put(R.id.sign_title_tv, 2);
    sViewsWithIds.put(R.id.web_view_sign, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ModuleActivityWebViewSignH5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 4 is the root slot plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ModuleActivityWebViewSignH5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.webkit.WebView) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the root LinearLayout carried from inflation; setRootTag then stores this
    // binding on the root so a later bind on the same view finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because there is nothing to track except that a rebind is needed.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction until executeBindings runs and sets the flags to 0.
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
    // There are no observed fields, so no change is ever reported as handled.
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
