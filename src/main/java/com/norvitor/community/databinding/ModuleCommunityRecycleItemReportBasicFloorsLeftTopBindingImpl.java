/*
 * Binds a String name into a floors row whose two text views are captured by id. setName stores
 * the string and sets dirty bit 0x1, invalidateAll sets bit 0x2, and executeBindings writes the
 * stored string to the text views when either bit is set. A null name clears them.
 */
package com.norvitor.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.BR;
import com.norvitor.community.R;

public class ModuleCommunityRecycleItemReportBasicFloorsLeftTopBindingImpl extends ModuleCommunityRecycleItemReportBasicFloorsLeftTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The name view maps to slot 1 and the name-type view to slot 2, and both are passed up to
        // the base class in that order.
        sViewsWithIds.put(R.id.tv_report_basic_floors_item_name, 1);
        sViewsWithIds.put(R.id.tv_report_basic_floors_item_name_type, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleCommunityRecycleItemReportBasicFloorsLeftTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed: the root and the two id-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ModuleCommunityRecycleItemReportBasicFloorsLeftTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.name is accepted: a non-String value throws ClassCastException in the cast, and
        // other ids return false.
        if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        // The name is stored before the flag is raised, so the next pass reads the new name.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset under the lock, so a setName call during the pass
        // raises bit 0x1 again for a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 joins the name bit and the invalidateAll bit; a pass with neither bit set
        // changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, mName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTypeView, mName);
        }
    }

    /**
     * All bits are set at first, and the constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
