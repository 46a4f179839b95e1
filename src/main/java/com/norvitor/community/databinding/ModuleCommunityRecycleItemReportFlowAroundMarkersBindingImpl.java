/*
 * Turns a CommunityReportChartItemModel into two lines of text for a list row, using a set of
 * dirty flag bits to decide when to recompute. setModel or invalidateAll marks bits under the
 * object lock and asks the base class for a rebind. executeBindings then snapshots and clears
 * those bits, reads name and distance from the model, and writes either the values or a shared
 * placeholder string into two tagged TextViews. The three views exposed by the parent class are
 * only located here and never written. mDirtyFlags is the state shared between the setters and
 * executeBindings, so each access to it is synchronized.
 */
package com.norvitor.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitor.community.R;
import com.norvitor.community.model.CommunityReportChartItemModel;

import com.norvitor.common.BR;

public class ModuleCommunityRecycleItemReportFlowAroundMarkersBindingImpl extends ModuleCommunityRecycleItemReportFlowAroundMarkersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views whose ids are listed land at these fixed indexes in the bindings array; index 0 is
        // the root, and indexes 1 and 2 are filled by the two tagged TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_report_flow_around_marker_item_show_info, 3);
        sViewsWithIds.put(R.id.img_report_flow_around_marker_item_show_info, 4);
        sViewsWithIds.put(R.id.tv_line_report_flow_around_marker_item, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ModuleCommunityRecycleItemReportFlowAroundMarkersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 sizes the bindings array to cover indexes 0 to 5 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ModuleCommunityRecycleItemReportFlowAroundMarkersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find each view, so
        // the views carry no leftover tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills both text views even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for the whole binding. Both checks in executeBindings use the
                // mask 0x3, so either this bit or the model bit triggers a full update.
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
        // Any other variable id leaves the binding unchanged and is reported as not handled.
        if (BR.model == variableId) {
            setModel((CommunityReportChartItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CommunityReportChartItemModel Bean) {
        this.model = Bean;
        synchronized(this) {
            // Bit 0x1 marks the model as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // requestRebind defers executeBindings, so several setModel calls before the next frame
        // collapse into one pass.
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
            // Copying and then zeroing the flags under the lock means a setModel that arrives
            // during this pass re-marks them and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommunityReportChartItemModel model = this.model;
        String modelName = null;
        String modelDistance = null;
        boolean modelNameIsNotNull = false;
        boolean modelDistanceIsNotNull = false;
        boolean nameShown = false;
        boolean distanceShown;
        String distanceText = null;
        String distanceTextOrDefault = null;

        // Bits 0x4 to 0x200 are scratch bits set only in this local copy to record which branch
        // each value took; they are never stored back into mDirtyFlags.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves both values null, which later yields the placeholder on both
                // lines.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.distance
                    modelDistance = model.getDistance();
                }
                modelNameIsNotNull = modelName != null;
                modelDistanceIsNotNull = modelDistance != null;
            if(modelNameIsNotNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            if(modelDistanceIsNotNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // lengths are only read once the matching value is known not to be null
        boolean distanceNotEmpty = (dirtyFlags & 0x20L) != 0 && (modelDistance != null ? modelDistance.length() : 0) > 0;
        boolean nameNotEmpty = (dirtyFlags & 0x80L) != 0 && (modelName != null ? modelName.length() : 0) > 0;
        if ((dirtyFlags & 0x3L) != 0) {
            distanceShown = modelDistanceIsNotNull && distanceNotEmpty;
            nameShown = modelNameIsNotNull && nameNotEmpty;
            // Example: a distance of "" is non-null but empty, so distanceShown is false and 0x4
            // is set instead of 0x8.
            if(distanceShown) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            if(nameShown) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        else {
            // Only reached when neither the model bit nor the invalidate bit was set, and in that
            // case nothing below writes to a view.
            distanceShown = false;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Example: a distance of "350" becomes the content prefix string, then 350, then the
            // unit string, joined with no separator.
            distanceText = this.mboundView2.getResources().getString(R.string.report_flow_around_distance_content) + modelDistance
                    + this.mboundView2.getResources().getString(R.string.report_flow_around_distance_unit);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (!nameShown) {
                // A null or empty name is replaced on the view by the placeholder; the model
                // itself is not changed.
                modelName = this.mboundView1.getResources().getString(R.string.module_map_no_parameter_message);
            }
            // Uses the same placeholder resource as the name line, so both lines show the same
            // text when data is missing.
            distanceTextOrDefault = distanceShown ? distanceText : this.mboundView2.getResources().getString(R.string.module_map_no_parameter_message);

            TextViewBindingAdapter.setText(this.mboundView1, modelName);
            TextViewBindingAdapter.setText(this.mboundView2, distanceTextOrDefault);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
