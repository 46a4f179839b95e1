/*
 * Concrete binding for module_pop_points_recharge that finds its views through their ids, fills
 * the parent's fields and keeps the root LinearLayout in a private field. It has no variables and
 * observes no fields, so the only state is a dirty flag. invalidateAll sets that flag, and
 * executeBindings only clears it.
 */
package com.norvitor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.R;

public class ModulePopPointsRechargeBindingImpl extends ModulePopPointsRechargeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pop_ll_point_title, 1);
    sViewsWithIds.put(R.id.pop_ll_point_recharge_close, 2);
    sViewsWithIds.put(R.id.pop_tv_point_recharge_content, 3);
    sViewsWithIds.put(R.id.pop_recycle_point_recharge, 4);
    sViewsWithIds.put(R.id.pop_btn_point_recharge, 5);
  }

  // non-zero while a rebind is pending
  private long mDirtyFlags = -1L;
  /**
   * The root view from slot 0. The parent class has no field for it, so only this class can reach
   * it.
   */
  @NonNull
  private final LinearLayout mboundView0;

  public ModulePopPointsRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ModulePopPointsRechargeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[5]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[1]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that was read on the root while mapping, before setRootTag stores this
    // binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the only flag this class uses. Any non-zero value, including the starting -1, keeps
        // hasPendingBindings true until executeBindings sets it back to 0.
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
}
