/*
 * Shows a floor model's name and parent category name in two text views, and uses a shared
 * placeholder string for any value that is null or empty. setModel and invalidateAll mark dirty
 * bits under the instance lock and schedule a rebind. executeBindings then takes and clears the
 * bits, reads both strings from one snapshot of the model and writes both views. The logo view is
 * located by id and passed to the base class, and executeBindings sets no image on it.
 */
package com.norvitor.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.community.R;

import com.norvitor.common.BR;

public class ModuleCommunityRecycleItemReportBasicFloorsBindingImpl extends ModuleCommunityRecycleItemReportBasicFloorsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Places the logo in slot 3. Slots 0 to 2 hold the root and the two text views, which is
        // why the bindings array needs 4 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_record_basic_floor_item_logo, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ModuleCommunityRecycleItemReportBasicFloorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModuleCommunityRecycleItemReportBasicFloorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields are registered, so onFieldChange never has a change to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so a later lookup on the same view can find it.
        setRootTag(root);
        // Queues the first binding pass and replaces the all-ones starting flags, which were set
        // by the field initializer before this body ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards a pending 0x1 bit. Since every check tests the 0x3 mask,
                // the next pass still binds both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views lag behind the current model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.bean is the only id this binding accepts. Other ids return false, and a value that is
        // not a floor model fails at the cast.
        if (BR.bean == variableId) {
            setModel((com.norvitor.community.model.CommunityReportBasicFloorModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvitor.community.model.CommunityReportBasicFloorModel Model) {
        // Written before the lock is taken. Bit 0x1 then tells the next executeBindings the model
        // changed.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        // Schedules the rebind rather than binding now, so several changes before the next pass
        // end in one write to the views.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so an update made during the pass starts
        // a fresh pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mModelNameNNAndAndroidXDatabindingViewDataBindingSafeUnboxMModelName27 = false;
        boolean mModelParentCategoryNameNNAndAndroidXDatabindingViewDataBindingSafeUnboxMModelParentCategoryName61 = false;
        boolean mModelNameNN17 = false;
        // Reads the model once so both getters work on the same instance even if setModel runs
        // meanwhile.
        com.norvitor.community.model.CommunityReportBasicFloorModel vreportBasicFloorModel = mModel;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxMModelName = null;
        boolean mModelParentCategoryNameNN62 = false;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxMModelParentCategoryName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model both strings stay null, and both views later show the
                // placeholder.
                if (vreportBasicFloorModel != null) {
                    androidXDatabindingViewDataBindingSafeUnboxMModelName = vreportBasicFloorModel.getName();
                    androidXDatabindingViewDataBindingSafeUnboxMModelParentCategoryName = vreportBasicFloorModel.getParent_category_name();
                }

                mModelNameNN17 = (androidXDatabindingViewDataBindingSafeUnboxMModelName) != (null);
                mModelParentCategoryNameNN62 = (androidXDatabindingViewDataBindingSafeUnboxMModelParentCategoryName) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(mModelNameNN17) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                if(mModelParentCategoryNameNN62) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // For example, the name "B1" has length 2 and gives true. An empty name leaves the
                // flag false.
                if (androidXDatabindingViewDataBindingSafeUnboxMModelName != null) {
                    mModelNameNNAndAndroidXDatabindingViewDataBindingSafeUnboxMModelName27 = androidXDatabindingViewDataBindingSafeUnboxMModelName.length() > 0;
                }
                if (androidXDatabindingViewDataBindingSafeUnboxMModelParentCategoryName != null) {
                    mModelParentCategoryNameNNAndAndroidXDatabindingViewDataBindingSafeUnboxMModelParentCategoryName61 = androidXDatabindingViewDataBindingSafeUnboxMModelParentCategoryName.length() > 0;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Resets the flag to false when the string was null, so only non-null, non-empty
                // text is shown as is.
                mModelNameNNAndAndroidXDatabindingViewDataBindingSafeUnboxMModelName27 = mModelNameNN17 ? mModelNameNNAndAndroidXDatabindingViewDataBindingSafeUnboxMModelName27 : false;
                mModelParentCategoryNameNNAndAndroidXDatabindingViewDataBindingSafeUnboxMModelParentCategoryName61 = mModelParentCategoryNameNN62 ? mModelParentCategoryNameNNAndAndroidXDatabindingViewDataBindingSafeUnboxMModelParentCategoryName61 : false;
                dirtyFlags |= mModelParentCategoryNameNNAndAndroidXDatabindingViewDataBindingSafeUnboxMModelParentCategoryName61 ? 0x80L : 0x40L;
                dirtyFlags |= mModelNameNNAndAndroidXDatabindingViewDataBindingSafeUnboxMModelName27 ? 0x8L : 0x4L;
        }

        // missing or empty values show the placeholder message
        if ((dirtyFlags & 0x3L) != 0) {

                // Example: a parent category name of "" or null resolves to
                // R.string.module_map_no_parameter_message, looked up through the text view's own
                // resources, while "Retail" is kept as is.
                androidXDatabindingViewDataBindingSafeUnboxMModelName = (mModelNameNNAndAndroidXDatabindingViewDataBindingSafeUnboxMModelName27) ? androidXDatabindingViewDataBindingSafeUnboxMModelName : mboundView1.getResources().getString(R.string.module_map_no_parameter_message);
                androidXDatabindingViewDataBindingSafeUnboxMModelParentCategoryName = (mModelParentCategoryNameNNAndAndroidXDatabindingViewDataBindingSafeUnboxMModelParentCategoryName61) ? androidXDatabindingViewDataBindingSafeUnboxMModelParentCategoryName : mboundView2.getResources().getString(R.string.module_map_no_parameter_message);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidXDatabindingViewDataBindingSafeUnboxMModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidXDatabindingViewDataBindingSafeUnboxMModelParentCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
