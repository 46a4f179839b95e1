/*
 * Binds the area item's model to its name label. The constructor finds the views, clears their
 * lookup tags and marks everything dirty. executeBindings later copies the model's name into the
 * label, or the string resource module_my_null_string when the name is null. mDirtyFlags records
 * what changed: bit 0x1 for a new model and bit 0x2 for invalidateAll. The flags are read and
 * written under the instance lock, so a setter on another thread cannot lose a change that happens
 * during a pass.
 */
package com.norvitor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitor.common.R;
import com.norvitor.common.model.CommonItemModel;

import com.norvitor.common.BR;

public class ModuleRecycleItemAreaBindingImpl extends ModuleRecycleItemAreaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the ids of the two views that carry no binding tag to slots 2 and 3 of the bindings
   * array. Slots 0 and 1 are found by their tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.pop_area_item_view, 2);
    sViewsWithIds.put(R.id.pop_area_item_check, 3);
  }

  /**
   * Starts with every bit set, so nothing counts as clean until the constructor's invalidateAll
   * narrows the flags to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ModuleRecycleItemAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Requests four slots: 0 is the root row, 1 is the name label, and 2 and 3 are the views
    // listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ModuleRecycleItemAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.view.View) bindings[2]
        );
    // The tags were needed only to find these views; they are cleared now that the views are held
    // in fields.
    this.popAreaItemName.setTag(null);
    this.popAreaItemRl.setTag(null);
    // Stores this binding on the root, so a later bind on the same root view returns this
    // instance.
    setRootTag(root);
    // Forces a first pass so the label gets text before any model is set. With a null model, that
    // text is the fallback string.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: bit 0x2 alone passes the 0x3 mask in executeBindings, so every
        // binding is re-run.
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

  /**
   * Accepts only BR.itemModel; any other id returns false, so a caller can tell this layout does
   * not declare that variable. The cast throws ClassCastException if the object is not a
   * CommonItemModel.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.itemModel == variableId) {
      setAreaItemModel((com.norvitor.common.model.CommonItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAreaItemModel(@Nullable CommonItemModel AreaItemModel) {
    this.mAreaItemModel = AreaItemModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Property listeners hear of BR.itemModel at once, but the label changes only when the
    // scheduled executeBindings runs.
    notifyPropertyChanged(BR.itemModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The model is not observed, so changes inside it never trigger a rebind. The label refreshes
    // only when a model is set again.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step. A setter that runs during this pass sets
    // fresh bits and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.norvitor.common.model.CommonItemModel areaItemModel = mAreaItemModel;
    java.lang.String androidStringModuleMyNullStringPopAreaItemNameAndroidStringModuleMyNullString = null;
    java.lang.String areaItemModelName = null;
    boolean areaItemModelNameNotNull = false;

    // Example: after setAreaItemModel with a model whose name is null, dirtyFlags is 0x1. The mask
    // passes, the null check fails, and the label receives module_my_null_string.
    if ((dirtyFlags & 0x3L) != 0) {

                if (areaItemModel != null) {
                    // read areaItemModel.name
                    areaItemModelName = areaItemModel.getName();
                }

                // read areaItemModel.name != null
                areaItemModelNameNotNull = (areaItemModelName) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(areaItemModelNameNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // A null model and a null name take the same path, because areaItemModelName stays
                // null in both cases.
                if (!areaItemModelNameNotNull) {

                    // read pop_area_item_name.getResources().getString(R.string.module_my_null_string)
                    androidStringModuleMyNullStringPopAreaItemNameAndroidStringModuleMyNullString = popAreaItemName.getResources().getString(R.string.module_my_null_string);
                    areaItemModelName = androidStringModuleMyNullStringPopAreaItemNameAndroidStringModuleMyNullString;
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Runs when either bit was set, passing either the real name or the fallback.
        // TextViewBindingAdapter skips setText when the text is unchanged.
        TextViewBindingAdapter.setText(this.popAreaItemName, areaItemModelName);
    }
  }
}
