/*
 * Fills one community report history row from a BusinessReportHistoryModel: address, comprehensive
 * score and category go straight into text views, the deadline is prefixed with a resource label,
 * and the image and title go through static helpers on BusinessReportHistoryModel. setModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings swaps the bits out
 * under the lock and, when bit 0x1 or 0x2 is set, re-reads every model value and writes all six
 * bound views. The model is not observed, so edits to its fields show only after setModel or
 * invalidateAll.
 */
package com.norvitor.maintab.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.maintab.R;

import com.norvitor.common.BR;

public class ModuleRecycleItemReportHistoryCommunityBindingImpl extends ModuleRecycleItemReportHistoryCommunityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 7 is the container view handed to the parent; indices 0 to 6 are found through
        // binding tags in the layout.
        sViewsWithIds.put(R.id.report_history_community_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleRecycleItemReportHistoryCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot per index 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ModuleRecycleItemReportHistoryCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor: address 4, expiration date 5, grade 6,
        // image 1, title 2, type 3, container 7.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Clears the marker tags mapBindings used to locate each bound view; the container view at
        // index 7 keeps its tag.
        this.addressText.setTag(null);
        this.expirationDateText.setTag(null);
        this.gradeText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are written even before setModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x2 instead of adding to them; 0x2 still passes the 0x3
                // mask in executeBindings.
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
        if (BR.model == variableId) {
            setModel((com.norvitor.maintab.model.BusinessReportHistoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvitor.maintab.model.BusinessReportHistoryModel Bean) {
        // The field is written before bit 0x1 is set, so a rebind that sees the bit reads the new
        // model.
        this.mModel = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            // Taking and clearing the bits inside the lock means a setModel during this pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mModelDeadline = null;
        java.lang.String mModelComprehensive_score = null;
        java.lang.String mModelName = null;
        java.lang.String mModelAddress = null;
        java.lang.String mModelImage = null;
        java.lang.String ModelDeadlineExpirationDateTextAndroidStringBusinessReportDeadlineMModelDeadline = null;
        java.lang.String mModelCategory = null;
        com.norvitor.maintab.model.BusinessReportHistoryModel model = mModel;

        // Either bit triggers the same work; with a null model every value read below stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.deadline
                    mModelDeadline = model.getDeadline();
                    // read model.comprehensive_score
                    mModelComprehensive_score = model.getComprehensive_score();
                    // read model.name
                    mModelName = model.getName();
                    // read model.address
                    mModelAddress = model.getAddress();
                    // read model.image
                    mModelImage = model.getImage();
                    // read model.category
                    mModelCategory = model.getCategory();
                }


                // deadline label followed by model.deadline
                ModelDeadlineExpirationDateTextAndroidStringBusinessReportDeadlineMModelDeadline = (expirationDateText.getResources().getString(R.string.business_report_deadline)) + (mModelDeadline);
        }
        // The deadline label is looked up from expirationDateText's resources on each bind before
        // being joined to the deadline value.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, mModelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expirationDateText, ModelDeadlineExpirationDateTextAndroidStringBusinessReportDeadlineMModelDeadline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gradeText, mModelComprehensive_score);
            // Image loading is left to setCommunityRecordLoad, which gets the raw image string.
            com.norvitor.maintab.model.BusinessReportHistoryModel.setCommunityRecordLoad(this.coverImage, mModelImage);
            // The title receives both name and category, and the next line also writes category
            // alone into the type view.
            com.norvitor.maintab.model.BusinessReportHistoryModel.setCommunityName(this.titleText, mModelName, mModelCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, mModelCategory);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
