/*
 * Fills the home topic row binding from an inflated view. A static table maps four view ids to
 * slots in the array that mapBindings fills from the root. The private constructor casts those
 * slots into the parent's fields. setVariable sends BR.bean to setTopic, which only stores the
 * model. executeBindings just clears the dirty flags and writes to no view.
 */
package com.norvitor.maintab.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.community.model.TopicModel;
import com.norvitor.maintab.R;

import com.norvitor.common.BR;

public class ModuleMaintabRecycleItemHomeTopicBindingImpl extends ModuleMaintabRecycleItemHomeTopicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each number is an index into the bindings array, and slot 0 is the root. That is why
    // mapBindings is asked for 5 slots, covering indices 0 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.home_case_title_ll, 1);
    sViewsWithIds.put(R.id.tv_home_topic_item_title, 2);
    sViewsWithIds.put(R.id.ll_home_topic_item_show_more, 3);
    sViewsWithIds.put(R.id.recycler_home_topic_item, 4);
  }

  public ModuleMaintabRecycleItemHomeTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ModuleMaintabRecycleItemHomeTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[3]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[2]
        );
    // The tag is cleared after mapping so the root's marker tag does not stay on the view;
    // setRootTag then records this binding on the root.
    this.homeCaseLl.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The 0x2 flag means a full invalidation. hasPendingBindings reports true until
        // executeBindings resets it to 0.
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
      setTopic((TopicModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTopic(@Nullable TopicModel Bean) {
    // Only stores the model for getTopic: no dirty bit is set, no listener is notified and no view
    // reads it.
    this.mTopic = Bean;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding was built with a local field count of 0, so no observable field can report a
    // change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
