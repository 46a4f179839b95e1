/*
 * Concrete binding for the work-tool row. The constructor collects the root and five id-mapped
 * views through mapBindings, passes them to the abstract parent, and marks the binding dirty. A
 * long flag field, read and written under the instance lock, tracks pending work: invalidateAll
 * sets it and requests a rebind, executeBindings zeroes it, and hasPendingBindings reports whether
 * it is non-zero. setVariable routes the workTool id into setWorkTool.
 */
package com.norvitor.maintab.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitor.maintab.R;
import com.norvitor.maintab.model.WorkToolModel;

import com.norvitor.common.BR;

public class ModuleMaintabRecyclerItemWorkToolBindingImpl extends ModuleMaintabRecyclerItemWorkToolBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Maps each view id to a slot in the bindings array, with slot 0 kept for the root; for
    // example tv_work_tool_item_title goes to slot 1, which the constructor passes as
    // tvWorkToolItemTitle.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_work_tool_item_title, 1);
    sViewsWithIds.put(R.id.img_work_tool_item, 2);
    sViewsWithIds.put(R.id.constraint_work_tool_badge, 3);
    sViewsWithIds.put(R.id.tv_work_tool_item, 4);
    sViewsWithIds.put(R.id.tv_work_tool_item_tag, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts at -1 so every bit reads as set until the constructor's invalidateAll replaces it with
   * 0x2.
   */
  private long mDirtyFlags = -1L;

  public ModuleMaintabRecyclerItemWorkToolBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the array size: the root in slot 0 plus the five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ModuleMaintabRecyclerItemWorkToolBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The casts must match the slot numbers in sViewsWithIds, not the field order; 0 observed
    // fields fits onFieldChange returning false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is used; executeBindings does not test bits, it just resets the field to
        // zero.
        mDirtyFlags = 0x2L;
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
    // Returns false for every other id, telling the caller the variable was not taken.
    if (BR.workTool == variableId) {
      setWorkTool((WorkToolModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWorkTool(@Nullable WorkToolModel Bean) {
    // Stores the reference only; no flag bit is set and no rebind is requested.
    this.mWorkTool = Bean;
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
