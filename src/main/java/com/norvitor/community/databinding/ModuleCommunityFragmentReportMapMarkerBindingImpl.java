/*
 * Concrete binding for the map marker layout. Its constructor finds the six child views by id,
 * gives them to the base class and schedules one initial pass. It declares no variables and
 * observes no fields, so the dirty flag only records whether that pass is still pending, and
 * executeBindings just clears it.
 */
package com.norvitor.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitor.community.R;

public class ModuleCommunityFragmentReportMapMarkerBindingImpl extends ModuleCommunityFragmentReportMapMarkerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here must match the indexes the private constructor casts. For example,
        // slot 4 is read back as imgMapMarker and slot 2 as imgMapMarkerLeft, which is not the
        // order the ids are listed in.
        sViewsWithIds.put(R.id.ll_community_report_map_marker, 1);
        sViewsWithIds.put(R.id.img_community_report_map_marker_left, 2);
        sViewsWithIds.put(R.id.tv_community_report_map_marker, 3);
        sViewsWithIds.put(R.id.img_community_report_map_marker, 4);
        sViewsWithIds.put(R.id.rl_community_report_source_map_marker, 5);
        sViewsWithIds.put(R.id.tv_community_report_source_map_marker_name, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleCommunityFragmentReportMapMarkerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 for the root LinearLayout and 1 to 6 for the mapped ids. There are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModuleCommunityFragmentReportMapMarkerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the views are in place before a rebind is requested. It also replaces the
        // all-ones starting value of mDirtyFlags with the single invalidate-all bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
