/*
 * Maps the inflated topic list views into the parent's fields and wraps the included title bar
 * layout as a nested binding. It also pushes the TitleBarUtil variable into that nested binding.
 * Setters record changes in mDirtyFlags under the object lock and request a rebind.
 * executeBindings then takes and clears the flags and forwards titleBar when bit 0x1 or 0x4 is
 * set. Invalidation, pending-binding checks and lifecycle owner changes are passed on to the
 * nested binding too, so the two stay in step.
 */
package com.norvitor.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitor.common.BR;
import com.norvitor.common.R;

public class ModuleCommunityTopicListBindingImpl extends ModuleCommunityTopicListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Eight slots: 0 is the root, 1 the view hosting the include, 2 the included binding itself
    // and 3 to 7 the id views listed below.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, 
            new String[] {"module_activity_title_bar"},
            new int[] {2},
            new int[] {R.layout.module_activity_title_bar});
    sViewsWithIds = new android.util.SparseIntArray();
    // Maps each view id to its slot so mapBindings can place that view in the array.
    sViewsWithIds.put(com.norvitor.community.R.id.img_community_topic, 3);
    sViewsWithIds.put(com.norvitor.community.R.id.ll_community_topic_tab_recycler, 4);
    sViewsWithIds.put(com.norvitor.community.R.id.tab_community_topic_city, 5);
    sViewsWithIds.put(com.norvitor.community.R.id.tab_community_topic_category, 6);
    sViewsWithIds.put(com.norvitor.community.R.id.recycler_community_topic, 7);
  }
  @Nullable
  private final com.norvitor.common.databinding.ModuleActivityTitleBarBinding mboundView1;

  public ModuleCommunityTopicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills the 8-element array that the private
    // constructor unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ModuleCommunityTopicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves observation slot 0 for the TitleBarUtil registered in
    // setTitleBar.
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[3]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      , (com.google.android.material.tabs.TabLayout) bindings[6]
      , (com.google.android.material.tabs.TabLayout) bindings[5]
      );
    // Clears the tags mapBindings used to find these two views, so they no longer carry binding
    // markers.
    this.llCommunityTopicAll.setTag(null);
    this.llTitlebar.setTag(null);
    // Slot 2 holds the binding built for the include; setContainedBinding links it to this binding
    // as a child.
    this.mboundView1 = (com.norvitor.common.databinding.ModuleActivityTitleBarBinding) bindings[2];
    setContainedBinding(this.mboundView1);
    setRootTag(root);
    // Starts with a full rebind, so the first executeBindings pushes titleBar even if setTitleBar
    // is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
    }
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids come from the common module's BR class. Any other id returns false, which tells the
    // caller the variable is not part of this layout.
    if (BR.physicalResModel == variableId) {
      setPhysicalResModel((com.norvitor.community.model.PhysicalResModel) variable);
    }
    else if (BR.titleBar == variableId) {
      setTitleBar((com.norvitor.common.util.TitleBarUtil) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPhysicalResModel(@Nullable com.norvitor.community.model.PhysicalResModel PhysicalResModel) {
    this.mPhysicalResModel = PhysicalResModel;
  }

  @Override
  public void setTitleBar(@Nullable com.norvitor.common.util.TitleBarUtil TitleBar) {
    // Moves observation slot 0 to the new object and drops the old one, so later changes arrive
    // through onFieldChange with localFieldId 0.
    updateRegistration(0, TitleBar);
    this.mTitleBar = TitleBar;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.titleBar);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTitleBarFieldChange((com.norvitor.common.util.TitleBarUtil) object, fieldId);
    }
    return false;
  }
  private boolean onTitleBarFieldChange(com.norvitor.common.util.TitleBarUtil TitleBar, int fieldId) {
    // Only a whole-object change (BR._all) marks titleBar dirty; any other field id returns false
    // and causes no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setter running during this pass sets fresh bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.norvitor.common.util.TitleBarUtil titleBar = mTitleBar;

    // 0x5 is 0x1 plus 0x4. After setTitleBar, 0x1 & 0x5 = 0x1 and the value is pushed. After
    // invalidateAll, 0x4 & 0x5 = 0x4 also pushes. Flags of 0 skip the push.
    if ((dirtyFlags & 0x5L) != 0) {
        mboundView1.setTitleBar(titleBar);
    }
    // Runs the nested binding's pending work in this same pass, after it has received the new
    // titleBar.
    executeBindingsOn(mboundView1);
  }
  // dirty flags: 0x1 titleBar changed, 0x4 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included layout's bindings follow the same lifecycle.
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }
}
