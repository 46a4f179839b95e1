/*
 * Shows a model's name and category name in two text views of the companies list item, and uses
 * one placeholder string for any value that is missing or empty. setModel and invalidateAll only
 * set dirty bits and schedule a rebind. executeBindings later takes and clears those bits under
 * the instance lock, reads both strings from a single snapshot of the model, and writes them out.
 * mDirtyFlags is the state shared between the setters and the binding pass, and every write to it
 * is guarded by synchronized(this).
 */
package com.norvitor.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.community.R;

import com.norvitor.common.BR;

public class ModuleCommunityRecycleItemReportBasicCompaniesBindingImpl extends ModuleCommunityRecycleItemReportBasicCompaniesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Places the two views found by id in slots 3 and 4 of the bindings array. Slots 0 to 2
        // hold the root and the two text views that show the name and category name.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_report_basic_item_staff_count, 3);
        sViewsWithIds.put(R.id.tv_report_basic_item_staff_count, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ModuleCommunityRecycleItemReportBasicCompaniesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array to cover slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModuleCommunityRecycleItemReportBasicCompaniesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, so onFieldChange never has a field to react to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root, so a later lookup on the same view can find it.
        setRootTag(root);
        // Schedules the first binding pass. This replaces the all-ones starting value of
        // mDirtyFlags, because field initializers run before this constructor body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means bind everything. Assigning it drops any pending 0x1 bit, which
                // changes nothing because every check uses the 0x3 mask and treats both bits
                // alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setModel or invalidateAll, means the views do not yet show
            // the current model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id BR.bean is accepted. Any other id returns false to signal it was ignored,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (BR.bean == variableId) {
            setModel((com.norvitor.community.model.CommunityReportBasicInfoTrafficMapItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvitor.community.model.CommunityReportBasicInfoTrafficMapItemModel Model) {
        // The field is written outside the lock. Bit 0x1 then tells the next executeBindings that
        // the model changed.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        // Schedules a rebind instead of binding immediately, so several updates before the next
        // pass result in a single write to the views.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setModel call during the pass sets a
        // fresh bit and schedules another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxMModelName = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxMModelCategoryName = null;
        boolean mModelNameNNAndAndroidXDatabindingViewDataBindingSafeUnboxMModelName16 = false;
        boolean mModelNameNN17 = false;
        // Reads mModel once into a local so both getters see the same model even if setModel runs
        // meanwhile.
        com.norvitor.community.model.CommunityReportBasicInfoTrafficMapItemModel vreportBasicInfoCompaniesModel = mModel;
        boolean mModelCategoryNameNNAndAndroidXDatabindingViewDataBindingSafeUnboxMModelCategoryName51 = false;
        boolean mModelCategoryNameNN52 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves both strings null, so both views fall back to the
                // placeholder.
                if (vreportBasicInfoCompaniesModel != null) {
                    androidXDatabindingViewDataBindingSafeUnboxMModelName = vreportBasicInfoCompaniesModel.getName();
                    androidXDatabindingViewDataBindingSafeUnboxMModelCategoryName = vreportBasicInfoCompaniesModel.getCategory_name();
                }

                mModelNameNN17 = (androidXDatabindingViewDataBindingSafeUnboxMModelName) != (null);
                mModelCategoryNameNN52 = (androidXDatabindingViewDataBindingSafeUnboxMModelCategoryName) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(mModelNameNN17) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                if(mModelCategoryNameNN52) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // Checks for a non-empty string. For example, "Cafe" has length 4 and gives true,
                // while "" leaves the flag false.
                if (androidXDatabindingViewDataBindingSafeUnboxMModelName != null) {
                    mModelNameNNAndAndroidXDatabindingViewDataBindingSafeUnboxMModelName16 = androidXDatabindingViewDataBindingSafeUnboxMModelName.length() > 0;
                }
                if (androidXDatabindingViewDataBindingSafeUnboxMModelCategoryName != null) {
                    mModelCategoryNameNNAndAndroidXDatabindingViewDataBindingSafeUnboxMModelCategoryName51 = androidXDatabindingViewDataBindingSafeUnboxMModelCategoryName.length() > 0;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Forces false when the value was null, so only a non-null, non-empty string
                // counts as present.
                mModelNameNNAndAndroidXDatabindingViewDataBindingSafeUnboxMModelName16 = mModelNameNN17 ? mModelNameNNAndAndroidXDatabindingViewDataBindingSafeUnboxMModelName16 : false;
                mModelCategoryNameNNAndAndroidXDatabindingViewDataBindingSafeUnboxMModelCategoryName51 = mModelCategoryNameNN52 ? mModelCategoryNameNNAndAndroidXDatabindingViewDataBindingSafeUnboxMModelCategoryName51 : false;
                dirtyFlags |= mModelCategoryNameNNAndAndroidXDatabindingViewDataBindingSafeUnboxMModelCategoryName51 ? 0x20L : 0x10L;
                dirtyFlags |= mModelNameNNAndAndroidXDatabindingViewDataBindingSafeUnboxMModelName16 ? 0x8L : 0x4L;
        }

        // missing or empty values show the placeholder message
        if ((dirtyFlags & 0x3L) != 0) {

                // Example: a name that is null or "" shows
                // R.string.module_map_no_parameter_message, looked up through the text view's own
                // resources, while "Cafe" is shown unchanged.
                androidXDatabindingViewDataBindingSafeUnboxMModelName = (mModelNameNNAndAndroidXDatabindingViewDataBindingSafeUnboxMModelName16) ? androidXDatabindingViewDataBindingSafeUnboxMModelName : mboundView1.getResources().getString(R.string.module_map_no_parameter_message);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidXDatabindingViewDataBindingSafeUnboxMModelName);

                // Same rule as the name: a null or empty category name falls back to the same
                // placeholder.
                androidXDatabindingViewDataBindingSafeUnboxMModelCategoryName = (mModelCategoryNameNNAndAndroidXDatabindingViewDataBindingSafeUnboxMModelCategoryName51) ? androidXDatabindingViewDataBindingSafeUnboxMModelCategoryName : mboundView2.getResources().getString(R.string.module_map_no_parameter_message);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidXDatabindingViewDataBindingSafeUnboxMModelCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
