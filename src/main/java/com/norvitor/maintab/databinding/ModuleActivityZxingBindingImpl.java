/*
 * Fills the eight view fields of the abstract scanner binding from the inflated layout.
 * mapBindings puts the root RelativeLayout in slot 0 and the views listed in sViewsWithIds in
 * slots 1 to 7. Because the root is itself an exposed field (rlZxingAll), there is no separate
 * root field. There are no variables, so the dirty-flag cycle only records whether a rebind is
 * pending.
 */
package com.norvitor.maintab.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitor.maintab.R;

public class ModuleActivityZxingBindingImpl extends ModuleActivityZxingBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 1 to 7 are read by the private constructor's casts; slot 0 is always the root.
    sViewsWithIds.put(R.id.zxing_qrcode, 1);
    sViewsWithIds.put(R.id.fl_zxing_my_container, 2);
    sViewsWithIds.put(R.id.ll_zxing_center, 3);
    sViewsWithIds.put(R.id.tv_zxing_content, 4);
    sViewsWithIds.put(R.id.btn_zxing_manual_input, 5);
    sViewsWithIds.put(R.id.tv_zxing_manual_input, 6);
    sViewsWithIds.put(R.id.ll_back, 7);
  }

  public ModuleActivityZxingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 8 is the root slot plus seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ModuleActivityZxingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the abstract constructor's parameter order, not the slot order. For
    // example, bindings[5] (the manual-input button) comes first and bindings[0] (the root) comes
    // fifth.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.FrameLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.RelativeLayout) bindings[0]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[1]
      );
    // Clears the root's tag through its field, and setRootTag then stores this binding on the root
    // view.
    this.rlZxingAll.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit marks "rebind everything", which is all a layout without variables needs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work until executeBindings has cleared the flags.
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
    // There are no observed fields, so every change notification goes unhandled.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole binding pass because no expressions are bound.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
