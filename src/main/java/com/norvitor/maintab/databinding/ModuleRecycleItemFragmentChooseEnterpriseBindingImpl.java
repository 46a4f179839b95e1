/*
 * Concrete binding for the enterprise list item: it locates the views once and writes the model's
 * name into the name TextView whenever the model changes or everything is invalidated. Its state
 * is a two-bit dirty mask guarded by synchronized(this). setChooseEnterpriseModel and
 * invalidateAll set bits and call requestRebind, and executeBindings takes and clears the mask,
 * then writes the text if either bit was set. Only the name view is driven by the model; the other
 * views are just exposed as fields.
 */
package com.norvitor.maintab.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitor.maintab.R;
import com.norvitor.maintab.model.ChooseEnterpriseModel;

import com.norvitor.common.BR;

public class ModuleRecycleItemFragmentChooseEnterpriseBindingImpl extends ModuleRecycleItemFragmentChooseEnterpriseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are not listed; they are the
        // root and the name view, whose tags the constructor resets after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.enterprise_item_view, 2);
        sViewsWithIds.put(R.id.ll_enterprise_item_choose, 3);
        sViewsWithIds.put(R.id.enterprise_item_right, 4);
        sViewsWithIds.put(R.id.tv_enterprise_item_status, 5);
        sViewsWithIds.put(R.id.img_enterprise_item_change, 6);
        sViewsWithIds.put(R.id.ll_enterprise_item_remind_authorization, 7);
        sViewsWithIds.put(R.id.tv_enterprise_item_remind_authorization, 8);
        sViewsWithIds.put(R.id.rl_enterprise_item_departments, 9);
        sViewsWithIds.put(R.id.recycler_enterprise_item_departments, 10);
    }

    public ModuleRecycleItemFragmentChooseEnterpriseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an 11-slot array (indexes 0 to 10) laid
        // out as in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ModuleRecycleItemFragmentChooseEnterpriseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: for example, slot 4 goes to enterpriseItemRight
        // and slot 2 to enterpriseItemView. A wrong pairing would throw ClassCastException or bind
        // the wrong view. Zero local fields means the model is not observed field by field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.chooseEnterpriseDefaultRl.setTag(null);
        this.enterpriseItemName.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes the name view even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) means full refresh. Assigning replaces any bit 0 already set, but
                // the 0x3 test in executeBindings still covers both bits.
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
        // Only BR.model is accepted. Any other id returns false, so a caller can tell the variable
        // does not belong to this layout; a value of the wrong type throws at the cast.
        if (BR.model == variableId) {
            setChooseEnterpriseModel((com.norvitor.maintab.model.ChooseEnterpriseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChooseEnterpriseModel(@Nullable ChooseEnterpriseModel Bean) {
        this.chooseEnterpriseModel = Bean;
        synchronized(this) {
            // Bit 0 marks the model as changed. Several sets before the scheduled pass still
            // produce one text update, using the last model.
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
            // Copies and clears the mask under the lock, so a setter running meanwhile leaves
            // fresh bits for the next pass instead of losing them. Example: after construction and
            // one setChooseEnterpriseModel the copy is 0x3, and 0x3 & 0x3 is nonzero, so the name
            // is read and written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chooseEnterpriseModelName = null;
        com.norvitor.maintab.model.ChooseEnterpriseModel chooseEnterpriseModel = this.chooseEnterpriseModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the name null, which clears the TextView's text.
                if (chooseEnterpriseModel != null) {
                    // read chooseEnterpriseModel.name
                    chooseEnterpriseModelName = chooseEnterpriseModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enterpriseItemName, chooseEnterpriseModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chooseEnterpriseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
