/*
 * Wires the choose-enterprise views, the included title bar binding and the titleBar variable into
 * one binding cycle. Dirty bit 0 means the nested binding reported a change, bit 1 means titleBar
 * changed and bit 2 is set by invalidateAll. setTitleBar observes the new value and sets bit 1.
 * executeBindings passes titleBar to the nested binding whenever bit 1 or bit 2 is set, and then
 * runs the nested binding's own pending work. The file imports R and BR from the common module, so
 * ids for this module's views are written with the full maintab R.
 */
package com.norvitor.maintab.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitor.common.R;

import com.norvitor.common.BR;

public class ModuleFragmentChooseEnterpriseBindingImpl extends ModuleFragmentChooseEnterpriseBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // There are 13 slots. setIncludes(1, ...) records that the view in slot 1, the
    // ConstraintLayout, includes module_activity_title_bar and that its binding goes into slot 2.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(1, 
            new String[] {"module_activity_title_bar"},
            new int[] {2},
            new int[] {R.layout.module_activity_title_bar});
    sViewsWithIds = new android.util.SparseIntArray();
    // The view ids fill slots 3 to 12; slot 0 is the root, 1 the ConstraintLayout and 2 the
    // included title bar.
    sViewsWithIds.put(com.norvitor.maintab.R.id.choose_enterprise_default_rl, 3);
    sViewsWithIds.put(com.norvitor.maintab.R.id.choose_enterprise_default_name, 4);
    sViewsWithIds.put(com.norvitor.maintab.R.id.choose_enterprise_default_right, 5);
    sViewsWithIds.put(com.norvitor.maintab.R.id.choose_enterprise_default_status, 6);
    sViewsWithIds.put(com.norvitor.maintab.R.id.choose_enterprise_recycle, 7);
    sViewsWithIds.put(com.norvitor.maintab.R.id.choose_enterprise_bottom, 8);
    sViewsWithIds.put(com.norvitor.maintab.R.id.btn_choose_enterprise_logout, 9);
    sViewsWithIds.put(com.norvitor.maintab.R.id.choose_enterprise_add_btn, 10);
    sViewsWithIds.put(com.norvitor.maintab.R.id.tv_choose_enterprise_add, 11);
    sViewsWithIds.put(com.norvitor.maintab.R.id.tv_choose_enterprise_departments_add, 12);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ModuleFragmentChooseEnterpriseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ModuleFragmentChooseEnterpriseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count of 2 local fields gives id 0 to the nested title bar binding and id 1 to the
    // titleBar variable, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
      , (android.widget.Button) bindings[9]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.TextView) bindings[4]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.RelativeLayout) bindings[3]
      , (android.widget.TextView) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      , (com.norvitor.common.databinding.ModuleActivityTitleBarBinding) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[12]
      );
    this.rootConstraintLayout.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the included binding as contained in this one, so its rebind requests are routed
    // through this binding.
    setContainedBinding(this.titleBarBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is bit 2, which is outside the two mapped flags but inside executeBindings' 0x6
        // mask, so a full invalidation pushes titleBar to the nested binding again.
        mDirtyFlags = 0x4L;
    }
    // The nested binding must be invalidated as well, or its own expressions would not be
    // re-evaluated.
    titleBarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work is pending if either this binding or the included title bar still has dirty flags.
    if (titleBarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.titleBar is accepted; any other id leaves the state unchanged and returns false.
    if (BR.titleBar == variableId) {
      setTitleBar((com.norvitor.common.util.TitleBarUtil) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleBar(@Nullable com.norvitor.common.util.TitleBarUtil TitleBar) {
    // Moves the observer for local field 1 to the new value, so later change events from it reach
    // onFieldChange; the previous value stops being observed.
    updateRegistration(1, TitleBar);
    this.titleBar = TitleBar;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.titleBar);
    // Schedules executeBindings, which reads this field and sees bit 1 set.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The object argument is cast to the type registered for that id, so ids 0 and 1 must stay
        // tied to these two types.
        return onChangeTitleBarBinding((com.norvitor.common.databinding.ModuleActivityTitleBarBinding) object, fieldId);
      case 1 :
        return onChangeTitleBar((com.norvitor.common.util.TitleBarUtil) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBarBinding(com.norvitor.common.databinding.ModuleActivityTitleBarBinding TitleBarBinding, int fieldId) {
    // Only a BR._all notification marks the value dirty; a notification for any single property
    // returns false and causes no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0 is outside executeBindings' 0x6 mask, so a change in the nested binding alone
          // does not push titleBar again.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleBar(com.norvitor.common.util.TitleBarUtil TitleBar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Same bit as setTitleBar, so a BR._all notification from the observed TitleBarUtil
          // re-pushes it to the nested binding.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so that any LiveData the included title bar observes follows the same
    // lifecycle.
    titleBarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared in one locked step, so changes that arrive during this pass
      // set fresh bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.norvitor.common.util.TitleBarUtil titleBar = this.titleBar;

    // The 0x6 mask covers bits 1 and 2. After setTitleBar the flags are 0x2, so the value is
    // pushed; after only a nested change they are 0x1, so it is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
        this.titleBarBinding.setTitleBar(titleBar);
    }
    // Runs on every pass, whatever the flags, so the title bar's own pending bindings are executed
    // together with this binding's.
    executeBindingsOn(titleBarBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBarBinding
      flag 1 (0x2L): titleBar
    flag mapping end*/
}
