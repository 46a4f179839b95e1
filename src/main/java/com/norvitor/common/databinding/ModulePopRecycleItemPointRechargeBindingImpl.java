/*
 * Concrete list-row binding that copies the title and description of a PointComboModel into two
 * TextViews. setPointComboModel (or setVariable with BR.pointComboModel) stores the model, sets a
 * dirty bit and requests a rebind. invalidateAll sets a separate full-rebind bit. executeBindings
 * takes the flags and clears them under the lock, then writes both strings whenever either bit was
 * set. Views are found through layout tags rather than ids, so the mapping table is null.
 */
package com.norvitor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitor.common.model.PointComboModel;

import com.norvitor.common.BR;

public class ModulePopRecycleItemPointRechargeBindingImpl extends ModulePopRecycleItemPointRechargeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No view is looked up by id; all three views are reached through their binding tags.
    sViewsWithIds = null;
  }

  // bit 0: pointComboModel changed, bit 1: full rebind
  private long mDirtyFlags = -1L;

  public ModulePopRecycleItemPointRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root LinearLayout, the title and the description.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ModulePopRecycleItemPointRechargeBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 1 is the title and slot 2 the description, so the cast order here is reversed from the
    // field order to match the parent's parameter list.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // All three views carried a tag that was read during mapping; clearing the tags leaves the
    // views' own tag free for other use.
    this.llPopRecycleItemPointRegister.setTag(null);
    this.tvPopRecycleItemPointRegisterDescription.setTag(null);
    this.tvPopRecycleItemPointRegisterTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 requests a full rebind. executeBindings treats it the same as a model change,
        // because it tests the mask 0x3.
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
    // Only the pointComboModel id is accepted. Any other id leaves the binding untouched and
    // returns false, so the caller can tell the variable was not applied.
    if (BR.pointComboModel == variableId) {
      setPointComboModel((PointComboModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPointComboModel(@Nullable PointComboModel Bean) {
    this.mPointComboModel = Bean;
    synchronized(this) {
      // ORs in bit 0 rather than assigning it, so a pending full rebind (0x2) is kept. Setting the
      // model after invalidateAll leaves 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.pointComboModel);
    // The rebind is scheduled, not run here, so several setter calls before the next pass lead to
    // one executeBindings.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies the flags and zeroes them under the same lock the setters use. A change that
      // arrives while the views are updating then sets a new bit and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String pointComboModelDescription = null;
    java.lang.String pointComboModelTitle = null;
    com.norvitor.common.model.PointComboModel pointComboModel = mPointComboModel;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, so both TextViews are given null text
                // and the previous row's text does not remain.
                if (pointComboModel != null) {
                    // read pointComboModel.description
                    pointComboModelDescription = pointComboModel.getDescription();
                    // read pointComboModel.title
                    pointComboModelTitle = pointComboModel.getTitle();
                }
    }
    // For example, flags 0x1 from the setter give 0x1 & 0x3 = 1, and 0x2 from invalidateAll gives
    // 2. Either value passes this test, while 0 skips the view update.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.tvPopRecycleItemPointRegisterDescription, pointComboModelDescription);
      TextViewBindingAdapter.setText(this.tvPopRecycleItemPointRegisterTitle, pointComboModelTitle);
    }
  }
}
