/*
 * Concrete binding for module_pop_area that finds its views through their ids, passes them to the
 * parent's fields and tracks only whether a rebind is pending. It has no variables and observes no
 * fields, so executeBindings has nothing to push into the views and only clears the dirty flag.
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

public class ModulePopAreaBindingImpl extends ModulePopAreaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the root, so
   * pop_area_clean, for example, lands in slot 4 and becomes popAreaClean.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pop_screen_area_first, 1);
    sViewsWithIds.put(R.id.pop_screen_area_second, 2);
    sViewsWithIds.put(R.id.pop_screen_area_third, 3);
    sViewsWithIds.put(R.id.pop_area_clean, 4);
    sViewsWithIds.put(R.id.pop_area_confirm, 5);
  }

  // non-zero while a rebind is pending
  private long mDirtyFlags = -1L;

  public ModulePopAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for six slots: the root plus the five ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ModulePopAreaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes zero local fields, which matches onFieldChange never reporting a change.
    super(bindingComponent, root, 0
        , (Button) bindings[4]
        , (Button) bindings[5]
        , (LinearLayout) bindings[0]
        , (RecyclerView) bindings[1]
        , (RecyclerView) bindings[2]
        , (RecyclerView) bindings[3]
        );
    // Clears the tag that was read on the root during mapping; setRootTag then records this
    // binding on the root view.
    this.popScreenAreaAll.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding sets. Any non-zero value, including the initial -1,
        // makes hasPendingBindings return true until executeBindings resets it to 0.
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
