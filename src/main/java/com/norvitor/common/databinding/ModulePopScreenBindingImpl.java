/*
 * Concrete binding for module_pop_screen that finds its views through their ids, passes them to
 * the parent's fields and tracks only whether a rebind is pending. It has no variables or observed
 * fields, so executeBindings only resets the dirty flag that invalidateAll set.
 */
package com.norvitor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.R;

public class ModulePopScreenBindingImpl extends ModulePopScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Gives each id its slot in the mapped array, with slot 0 kept for the root. For example,
    // pop_screen_clean maps to 3, so bindings[3] becomes popScreenClean.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pop_recycler_pop_screen_group_item_left, 1);
    sViewsWithIds.put(R.id.pop_screen_recycle, 2);
    sViewsWithIds.put(R.id.pop_screen_clean, 3);
    sViewsWithIds.put(R.id.pop_screen_confirm, 4);
  }

  // non-zero while a rebind is pending
  private long mDirtyFlags = -1L;

  public ModulePopScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ModulePopScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (LinearLayout) bindings[0]
        , (Button) bindings[3]
        , (Button) bindings[4]
        , (RecyclerView) bindings[2]
        );
    // Clears the tag that was read on the root during mapping; setRootTag then records this
    // binding on the root.
    this.popScreenAll.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag used. hasPendingBindings reports true for any non-zero value,
        // including the starting -1, until executeBindings sets it to 0.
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
