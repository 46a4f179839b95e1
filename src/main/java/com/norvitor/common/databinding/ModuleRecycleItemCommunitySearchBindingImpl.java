/*
 * Backs the community search item. The constructor finds the root RelativeLayout by its tag and
 * the four child views by id, clears the root's tag, stores itself on the root and schedules a
 * first pass. setVariable routes BR.itemModel to setSearchItemModel, which keeps the model in the
 * field that getSearchItemModel returns. executeBindings only clears mDirtyFlags, so no view is
 * written by this binding.
 */
package com.norvitor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.R;
import com.norvitor.common.model.CommunitySearchItemModel;

import com.norvitor.common.BR;

public class ModuleRecycleItemCommunitySearchBindingImpl extends ModuleRecycleItemCommunitySearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * All four child views are found by id, into slots 1 to 4; slot 0 is the root, which is found by
   * its tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_community_search_item, 1);
    sViewsWithIds.put(R.id.community_search_item_img, 2);
    sViewsWithIds.put(R.id.tv_business_insight_search_item, 3);
    sViewsWithIds.put(R.id.community_search_item_name, 4);
  }

  /**
   * Starts with all bits set, until invalidateAll narrows the flags to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ModuleRecycleItemCommunitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Requests five slots: the root plus the four views from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ModuleRecycleItemCommunitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // Only the root carried a lookup tag, so it is the only tag cleared.
    this.communitySearchItemRl.setTag(null);
    // Stores this binding on the root, so a later bind on that view returns this instance.
    setRootTag(root);
    // Schedules one pass, which only clears the flags; until it runs, hasPendingBindings returns
    // true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.itemModel is handled; other ids return false. A non-CommunitySearchItemModel
    // argument throws ClassCastException at the cast.
    if (BR.itemModel == variableId) {
      setSearchItemModel((com.norvitor.common.model.CommunitySearchItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSearchItemModel(@Nullable CommunitySearchItemModel SearchItemModel) {
    // Stores the reference that getSearchItemModel returns.
    this.mSearchItemModel = SearchItemModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The model is not observed, so changes inside it are not tracked here.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
