/*
 * Binds a CommonItemModel to the community info case item, putting its url into the image view and
 * its name into the title. The constructor finds the views, clears their lookup tags, stores
 * itself on the root and marks everything dirty. Setting the model, whether directly or through
 * setVariable with BR.itemModel, sets bit 0x1 and schedules a pass; invalidateAll sets bit 0x2.
 * executeBindings reads and clears those bits under the instance lock. It then writes both views,
 * using the string resource module_map_no_parameter_message whenever the name is null.
 */
package com.norvitor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.R;
import com.norvitor.common.model.CommonItemModel;

import com.norvitor.common.BR;

public class ModuleRecycleItemCommunityInfoCaseBindingImpl extends ModuleRecycleItemCommunityInfoCaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The LinearLayout and the end View carry no binding tag, so they are found by id into slots 3
   * and 4.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.community_info_case_item_ll, 3);
    sViewsWithIds.put(R.id.community_info_case_item_view_end, 4);
  }

  /**
   * Root LinearLayout, kept only so its lookup tag can be cleared.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with all bits set, until the constructor's invalidateAll narrows the flags to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ModuleRecycleItemCommunityInfoCaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Requests five slots: 0 is the root, 1 the image, 2 the title, and 3 and 4 the views found by
    // id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ModuleRecycleItemCommunityInfoCaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.norvitor.common.view.OvalImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags that mapBindings used to find these views, now that the views are held in
    // fields.
    this.communityInfoCaseItemImgView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCommunityItemTitle.setTag(null);
    setRootTag(root);
    // Forces a first pass, so the title shows the fallback string before any model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone passes the 0x3 mask in executeBindings, so every binding is re-run.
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
    // Only BR.itemModel is handled; other ids return false. A non-CommonItemModel argument throws
    // ClassCastException at the cast.
    if (BR.itemModel == variableId) {
      setCaseItemModel((com.norvitor.common.model.CommonItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCaseItemModel(@Nullable CommonItemModel CaseItemModel) {
    this.mCaseItemModel = CaseItemModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Listeners are told at once, but the views change only when the scheduled pass runs.
    notifyPropertyChanged(BR.itemModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The model is not observed, so changes inside it never trigger a rebind by themselves.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step, so a setter that runs during the pass
    // schedules a fresh one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.norvitor.common.model.CommonItemModel caseItemModel = mCaseItemModel;
    java.lang.String androidStringModuleMapNoParameterMessageTvCommunityItemTitleAndroidStringModuleMapNoParameterMessage = null;
    java.lang.String caseItemModelUrl = null;
    boolean caseItemModelNameNotNull = false;
    java.lang.String caseItemModelName = null;

    // Example: invalidateAll with no model gives dirtyFlags 0x2. The url and name stay null, the
    // title gets module_map_no_parameter_message, and the image helper receives a null url.
    if ((dirtyFlags & 0x3L) != 0) {

                if (caseItemModel != null) {
                    // read caseItemModel.name
                    caseItemModelName = caseItemModel.getName();
                    // read caseItemModel.url
                    caseItemModelUrl = caseItemModel.getUrl();
                }

                // read caseItemModel.name != null
                caseItemModelNameNotNull = (caseItemModelName) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(caseItemModelNameNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Only the name has a fallback. A null url is passed on as it is.
                if (!caseItemModelNameNotNull) {

                    // read tvCommunityItemTitle.getResources().getString(R.string.module_map_no_parameter_message)
                    androidStringModuleMapNoParameterMessageTvCommunityItemTitleAndroidStringModuleMapNoParameterMessage = tvCommunityItemTitle.getResources().getString(R.string.module_map_no_parameter_message);
                    caseItemModelName = androidStringModuleMapNoParameterMessageTvCommunityItemTitleAndroidStringModuleMapNoParameterMessage;
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The image is loaded by a static helper on CommonItemModel, which receives the view and
        // the url, possibly null.
        com.norvitor.common.model.CommonItemModel.setCommunityInfoCaseSrcLoad(this.communityInfoCaseItemImgView, caseItemModelUrl);
        // TextViewBindingAdapter skips setText when the text is unchanged.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityItemTitle, caseItemModelName);
    }
  }
}
