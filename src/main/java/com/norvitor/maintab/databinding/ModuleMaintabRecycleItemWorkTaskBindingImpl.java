/*
 * Keeps a work task row's text view in step with a WorkTaskListModel. mapBindings fills a
 * three-slot array, which the constructor casts into the image view, the text view and a private
 * root ConstraintLayout. setWorkTask stores the model, sets dirty bit 0x1, notifies BR.bean
 * observers and schedules a rebind. executeBindings then takes and clears the flags under the lock
 * and writes the model's name into the text view.
 */
package com.norvitor.maintab.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitor.maintab.R;
import com.norvitor.maintab.model.WorkTaskListModel;

import com.norvitor.common.BR;

public class ModuleMaintabRecycleItemWorkTaskBindingImpl extends ModuleMaintabRecycleItemWorkTaskBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the image view needs an id entry. The root at slot 0 and the bound text view at slot 1
    // are found by their binding tags, so three slots are requested.
    sViewsWithIds.put(R.id.image_work_task_item, 2);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  public ModuleMaintabRecycleItemWorkTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ModuleMaintabRecycleItemWorkTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the binding tags left after mapping; setRootTag then stores this binding on the root.
    this.rootLayout.setTag(null);
    this.tvWorkTaskItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A lone 0x2 is enough for the name to be rewritten, because executeBindings tests mask
        // 0x3.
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
    // Only BR.bean is accepted; any other id returns false and changes nothing.
    if (BR.bean == variableId) {
      setWorkTask((WorkTaskListModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWorkTask(@Nullable WorkTaskListModel Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // OR keeps any pending full invalidation; observers are notified before the rebind pass
      // runs.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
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
      // Takes a snapshot of the flags and resets them together, so a later setWorkTask is handled
      // by a fresh pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String beanName = null;
    com.norvitor.maintab.model.WorkTaskListModel bean = mBean;

    if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves beanName null, so the text view is given null and shows no
                // text.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
            // The text is written only when flag 0x1 or 0x2 was set in the snapshot.
            TextViewBindingAdapter.setText(this.tvWorkTaskItem, beanName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
