/*
 * Concrete binding for the attributes row: it finds the views, keeps a bit set of pending changes,
 * and on executeBindings writes the bean's name plus the community_info_attributes string into the
 * market view. setBean and invalidateAll only set bits and request a rebind; the text is computed
 * later in executeBindings, which reads and clears the bits under the same lock the setters use.
 */
package com.norvitor.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitor.common.model.AttributesModel;
import com.norvitor.community.R;

import com.norvitor.common.BR;

public class ModuleRecycleItemCommunityInfoAttributesBindingImpl extends ModuleRecycleItemCommunityInfoAttributesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only attributesName is located by its view id, at slot 2; slots 0 and 1 hold the root
        // and market, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.communit_info_item_attributes_name, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ModuleRecycleItemCommunityInfoAttributesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModuleRecycleItemCommunityInfoAttributesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.market.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so the all-ones start value is replaced here by
        // the full-rebind bit 0x2 and a first binding is scheduled even before any bean is set.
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
        if (BR.Bean == variableId) {
            // A value of another type throws ClassCastException; any other variable id is ignored
            // and reported as false.
            setBean((AttributesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable AttributesModel Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed, so changes made inside the same AttributesModel reach the
        // views only through another setBean or invalidateAll call.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen in one locked step, so a setBean racing with this pass
            // sets fresh bits and gets its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String eNameCommunityInfoAttributes = null;
        com.norvitor.common.model.AttributesModel e = mBean;
        java.lang.String eName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (e != null) {
                    eName = e.getName();
                }


                // Example: a bean named A gives A followed by the community_info_attributes
                // string; with a null bean eName stays null and concatenation yields the text null
                // before that string.
                eNameCommunityInfoAttributes = eName + (market.getResources().getString(R.string.community_info_attributes));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.market, eNameCommunityInfoAttributes);
        }
    }
    // bit 0x1: bean changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
