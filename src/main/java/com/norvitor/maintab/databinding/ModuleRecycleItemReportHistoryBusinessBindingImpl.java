/*
 * Fills one business report history row from a BusinessReportHistoryModel: the first text view
 * gets an address built by BusinessReportHistoryModel.setBusinessAddress, and the second gets
 * created_at with dashes turned into dots. mDirtyFlags tracks pending work, with bit 0x1 for a new
 * model and bit 0x2 for a full invalidate. setModel and invalidateAll set bits and request a
 * rebind, and executeBindings later takes and clears the bits under the object lock before
 * touching any view. The model is not observed, so edits to its fields show only after setModel or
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

public class ModuleRecycleItemReportHistoryBusinessBindingImpl extends ModuleRecycleItemReportHistoryBusinessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views listed here carry an id but no bound expression; index 3 becomes bindings[3], the
        // delete layout handed to the parent constructor, while indices 0 to 2 are found through
        // their binding tags.
        sViewsWithIds.put(R.id.report_history_community_delete, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ModuleRecycleItemReportHistoryBusinessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 4 slots, one per index 0 to 3, which
        // the private constructor splits up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModuleRecycleItemReportHistoryBusinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, because the model is not watched for property changes;
        // onFieldChange returns false for the same reason.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tags mapBindings used to locate each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first bind, so the text views are written even before setModel, with null
        // values while no model is set.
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
        java.lang.String mModelRadius = null;
        java.lang.String mModelSize = null;
        java.lang.String mModelCreated_atReplaceDashWith = null;
        java.lang.String mModelCreated_atReplaceDashWithPieceD = null;
        java.lang.String mModelName = null;
        com.norvitor.maintab.model.BusinessReportHistoryModel model = mModel;
        int mModelType = 0;

        // Either bit triggers the same work, so all five values are read again; with a null model
        // the strings stay null and type stays 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.radius
                    mModelRadius = model.getRadius();
                    // read model.size
                    mModelSize = model.getSize();
                    // read model.created_at
                    mModelCreated_atReplaceDashWith = model.getCreated_at();
                    // read model.name
                    mModelName = model.getName();
                    // read model.type
                    mModelType = model.getType();
                }
                // Example: a created_at of a-b-c becomes a.b.c; a null created_at leaves the
                // displayed date null.
                if((mModelCreated_atReplaceDashWith) != null) {
                    // model.created_at with '-' replaced by '.'
                    mModelCreated_atReplaceDashWithPieceD = ((mModelCreated_atReplaceDashWith)).replace('-', '.');
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The three radius strings are looked up from resources on every bind and passed with
            // name, radius, type and size; how they are combined is decided inside
            // setBusinessAddress.
            com.norvitor.maintab.model.BusinessReportHistoryModel.setBusinessAddress(this.mboundView1, mModelName, mModelRadius, this.mboundView1.getResources().getString(R.string.business_report_radius_one), this.mboundView1.getResources().getString(R.string.business_report_radius_two), this.mboundView1.getResources().getString(R.string.business_report_radius_three), mModelType, mModelSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mModelCreated_atReplaceDashWithPieceD);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
