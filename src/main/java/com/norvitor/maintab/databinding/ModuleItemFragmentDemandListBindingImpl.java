/*
 * Fills the demand list item views from a DemandModel through a dirty-flag scheme. setDemandModel
 * and invalidateAll each set a bit in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, reads the model's getters once and derives
 * the status text, the product text and a visibility flag. It then writes every value into the
 * views, which the constructor located once from the array that mapBindings returns. Bit 0x1 marks
 * a model change, 0x2 marks a full refresh, and the higher bits record which branch each pass
 * took.
 */
package com.norvitor.maintab.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.maintab.R;
import com.norvitor.maintab.model.DemandModel;

import com.norvitor.common.BR;

public class ModuleItemFragmentDemandListBindingImpl extends ModuleItemFragmentDemandListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by id and mapped to slots 9 to 12 of the bindings array.
        // mapBindings fills the remaining slots 0 to 8 without using this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.demand_item_inquiry, 9);
        sViewsWithIds.put(R.id.demand_item_status_img_view, 10);
        sViewsWithIds.put(R.id.rl_demand_item_count_group, 11);
        sViewsWithIds.put(R.id.flow_demand_item_community_count, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * This container is passed to setDemandListVisibility together with recommendStatusVisible on
     * each pass.
     */
    @NonNull
    private final android.widget.RelativeLayout demandListLayout;

    public ModuleItemFragmentDemandListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each index from 0 to 12 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ModuleItemFragmentDemandListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, so no observable fields are tracked. Each slot is cast
        // to the type the base constructor expects, in its parameter order: slot 3 becomes cityTv
        // and slot 1 becomes demandNameTv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.norvitor.common.view.FlowLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            );
        // Only views taken from slots 0 to 8 get their tags cleared. The four views looked up by
        // id (inquiry, status image, count flow, count group) keep their tags.
        this.cityTv.setTag(null);
        this.communityTypeTv.setTag(null);
        this.demandStatusTv.setTag(null);
        this.demandNameTv.setTag(null);
        this.productTv.setTag(null);
        this.recommendStatusTv.setTag(null);
        this.timeTv.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.demandListLayout = (android.widget.RelativeLayout) bindings[7];
        this.demandListLayout.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes every view, even before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending model bit; 0x2 alone already
                // passes every 0x3 check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the demandModel id is accepted. Any other id leaves the state untouched and returns
        // false, so the caller can tell it was not handled.
        if (BR.demandModel == variableId) {
            setDemandModel((DemandModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDemandModel(@Nullable DemandModel Bean) {
        // The field is written before the dirty bit is set, so the pass requested below reads the
        // new model.
        this.mDemandModel = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners registered on this binding see that the demandModel property changed.
        notifyPropertyChanged(BR.demandModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the field count is 0). Changes made inside a
        // DemandModel therefore reach the views only when setDemandModel or invalidateAll is
        // called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being written sets a fresh bit and a new rebind request, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String demandModelProductValue = null;
        java.lang.String demandModelEndValue = null;
        // Read once into a local so the whole pass uses a single model, even if the field is
        // replaced meanwhile.
        com.norvitor.maintab.model.DemandModel demandModel = mDemandModel;
        java.lang.String demandModelCategoriesValue = null;
        java.lang.String demandModelCitiesValue = null;
        java.lang.String demandModelRecommendStatusValue = null;
        java.lang.String demandModelStartValue = null;
        java.lang.String demandModelNameValue = null;
        java.lang.String demandModelShowStatusValue = null;
        java.lang.String demandStatusText = null;
        java.lang.String productText = null;
        boolean hasRecommendStatus = false;
        boolean hasProduct = false;
        boolean recommendStatusVisible = false;

        // Derived values are computed only when the model changed or a full refresh was requested.
        // A null model leaves every getter value null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (demandModel != null) {
                    demandModelCategoriesValue = demandModel.getCategories();
                    demandModelCitiesValue = demandModel.getCities();
                    demandModelRecommendStatusValue = demandModel.getRecommend_status();
                    demandModelProductValue = demandModel.getProduct();
                    demandModelStartValue = demandModel.getStart();
                    demandModelNameValue = demandModel.getName();
                    demandModelEndValue = demandModel.getEnd();
                    demandModelShowStatusValue = demandModel.getShow_status();
                }

                // Records whether a recommend status exists at all. The 0x8 bit set from this
                // below gates the length check that follows.
                hasRecommendStatus = (demandModelRecommendStatusValue) != (null);
                // status tag text followed by the show status
                demandStatusText = demandStatusTv.getResources().getString(R.string.module_demand_item_tag_new) + demandModelShowStatusValue;
            if((dirtyFlags & 0x3L) != 0) {
                if(hasRecommendStatus) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Null and empty products both count as missing, because a null product yields
                // length 0 and so hasProduct is false.
                hasProduct = (demandModelProductValue != null ? demandModelProductValue.length() : 0) > 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(hasProduct) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // Example: a recommend status of "" sets 0x8 but has length 0, so
                // recommendStatusVisible is false; a status of "A" gives true.
                recommendStatusVisible = (demandModelRecommendStatusValue != null ? demandModelRecommendStatusValue.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // placeholder text when there is no product
                productText = hasProduct ? demandModelProductValue : productTv.getResources().getString(R.string.module_map_no_parameter_message);
                // A missing recommend status always ends as false here.
                if (!hasRecommendStatus) {
                        recommendStatusVisible = false;
                }
                if (recommendStatusVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }
        else {
                recommendStatusVisible = false;
        }
        // Every view is rewritten together on each pass, even after a change to a single model
        // property. With a null model, the plain text views receive null.
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityTv, demandModelCitiesValue);
                // The category, time and container values go through DemandModel's static methods
                // instead of plain setText, so how they are shown is decided there.
                com.norvitor.maintab.model.DemandModel.setDemandCity(this.communityTypeTv, demandModelCategoriesValue);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.demandStatusTv, demandStatusText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.demandNameTv, demandModelNameValue);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTv, productText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recommendStatusTv, demandModelRecommendStatusValue);
                com.norvitor.maintab.model.DemandModel.setDemandTime(this.timeTv, demandModelStartValue, demandModelEndValue);
                com.norvitor.maintab.model.DemandModel.setDemandListVisibility(this.demandListLayout, recommendStatusVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
