/*
 * Shows a DemandModel in a row: its show_status goes to processText and its name to productText,
 * while itemImage is located but gets no value here. setBean stores the model, sets dirty bit 0x1
 * under the lock and requests a rebind. executeBindings takes and clears the flags and pushes both
 * texts when 0x1 or the invalidateAll bit 0x2 is set. The constructor calls invalidateAll, so one
 * pass always runs.
 */
package com.norvitor.maintab.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitor.maintab.R;
import com.norvitor.maintab.model.DemandModel;

import com.norvitor.common.BR;

public class ModuleRecycleItemHomeDemandBindingImpl extends ModuleRecycleItemHomeDemandBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view has only an id, so it is found through this table and put in slot 3,
        // after the tagged root (0), product text (1) and process text (2).
        sViewsWithIds.put(R.id.home_community_item_img_view, 3);
    }

    // bit 0: bean changed, bit 1: invalidate all
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    public ModuleRecycleItemHomeDemandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the three tagged views plus the id-only image in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ModuleRecycleItemHomeDemandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Only the tagged views have their tags cleared, since the image was found by id rather
        // than by tag.
        this.processText.setTag(null);
        this.productText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with 0x2, which alone satisfies the mask-3 checks in
            // executeBindings.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Rejects every id but BR.bean with false, and a value for BR.bean that is not a
        // DemandModel fails at the cast.
        if (BR.bean == variableId) {
            setBean((DemandModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable DemandModel bean) {
        // The model is stored before the dirty bit so the triggered pass reads it.
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (local field count 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear in one locked step keeps a bit raised by a concurrent setBean for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String demandModelName = null;
        String demandModelShowStatus = null;
        com.norvitor.maintab.model.DemandModel demandModel = mBean;
        if ((dirtyFlags & 3L) != 0) {

            // A null model leaves both strings null, and both are still pushed, so the two texts
            // are cleared.
            if (demandModel != null) {
                demandModelName = demandModel.getName();
                demandModelShowStatus = demandModel.getShow_status();
            }
        }
        if ((dirtyFlags & 3) != 0) {

            // Example: show_status "Done" and name "Bolt" put "Done" in processText and "Bolt" in
            // productText.
            TextViewBindingAdapter.setText(this.processText, demandModelShowStatus);
            TextViewBindingAdapter.setText(this.productText, demandModelName);
        }
    }
}
