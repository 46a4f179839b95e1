/*
 * Binds a SellingResModel bean to a list-item layout, turning its period type, size, deposit,
 * special category and subsidy percent into texts and visibilities. The constructor locates the
 * views, clears their tags and marks the binding dirty. setBean and invalidateAll set bits in
 * mDirtyFlags under a lock and then request a rebind. executeBindings takes and clears those bits
 * under the same lock, and writes the views only when bit 0x1 or 0x2 was set. The bean's getters
 * are read once per pass and no field is observed, so editing the bean in place without calling
 * setBean or invalidateAll leaves the views unchanged.
 */
package com.norvitor.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitor.community.R;

import com.norvitor.common.BR;

public class ModuleRecycleItemCommunityInfoSellingResBindingImpl extends ModuleRecycleItemCommunityInfoSellingResBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View ids with no binding expression get fixed slots 7 to 13 in the bindings array; the bound
     * views reach slots 1 to 6 through their layout tags, and the root takes slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.community_info_item_sell_lhb_tag, 7);
        sViewsWithIds.put(R.id.community_info_item_sell_location_tag, 8);
        sViewsWithIds.put(R.id.community_info_sell_item_price_ll, 9);
        sViewsWithIds.put(R.id.community_info_sell_item_price, 10);
        sViewsWithIds.put(R.id.community_info_sell_item_deposit, 11);
        sViewsWithIds.put(R.id.community_info_sell_item_reserve, 12);
        sViewsWithIds.put(R.id.community_info_sell_item_labels, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mRoot;
    @NonNull
    private final android.widget.ImageView mSellTag;

    public ModuleRecycleItemCommunityInfoSellingResBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root at slot 0 plus slots 1 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ModuleRecycleItemCommunityInfoSellingResBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange has nothing to
        // handle; the array slots are cast in the order the abstract binding's constructor
        // declares its views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (com.norvitor.common.view.FlowLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        // The bound views were found through their layout tags during mapBindings, and the tags
        // are cleared once the references are held.
        this.communityInfoItemSellPeriodType.setTag(null);
        this.communityInfoItemSellSize.setTag(null);
        this.communityInfoPhyItemPriceUnit.setTag(null);
        this.communityInfoSellItemDepositLl.setTag(null);
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mSellTag = (android.widget.ImageView) bindings[4];
        this.mSellTag.setTag(null);
        this.communityInfoItemSellCustomDimension.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone is enough: every branch in
                // executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is accepted, and any other id returns false without touching the binding; a
        // non-SellingResModel value for BR.bean fails at the cast.
        if (BR.bean == variableId) {
            setBean((com.norvitor.community.model.SellingResModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.norvitor.community.model.SellingResModel Bean) {
        // The field is written outside the lock, but the dirty bit is set inside it, so the next
        // executeBindings sees 0x1 and rebuilds every view.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there are no field changes to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setBean that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String periodTypeTvStrOneAndPeriodType = null;
        boolean displaySubsidy = false;
        boolean periodTypeTvStrOneAndPeriodTypeGreaterThan0 = false;
        java.lang.String periodTypeResourcesGetStringCommunityInfoSellingPeriodTypeFirstPeriodType = null;
        java.lang.String periodTypeResourcesGetStringCommunityInfoSellingPeriodTypeFirstPeriodTypeResourcesGetStringCommunityInfoSellingPeriodTypeSecond = null;
        // With a null bean, periodType and size stay null and deposit and subsidy stay 0, so both
        // optional views are hidden and the concatenations below insert the text null.
        com.norvitor.community.model.SellingResModel sellingRes = mBean;
        java.lang.String depositTvStr = null;
        double subsidy = 0;
        double depsit = 0;
        java.lang.String periodType = null;
        java.lang.String size = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (sellingRes != null) {
                    periodType = sellingRes.getPeriod_type();
                    size = sellingRes.getSize();
                    depsit = sellingRes.getDeposit();
                    depositTvStr = sellingRes.getSpecial_category();
                    subsidy = sellingRes.getSubsidy_percent();
                }

                // The period text is built in two steps: the first resource string plus periodType
                // here, then the second resource string appended further down.
                periodTypeResourcesGetStringCommunityInfoSellingPeriodTypeFirstPeriodType = communityInfoItemSellPeriodType.getResources().getString(R.string.community_info_selling_period_type_first)
                        + periodType;

            // periodType followed by the price-unit resource string becomes the text of
            // communityInfoPhyItemPriceUnit.
            periodTypeTvStrOneAndPeriodType = periodType + (communityInfoPhyItemPriceUnit.getResources().getString(R.string.module_map_price_unit_tv_str_two));

            // This flag holds only the deposit check. A deposit of 0.0 or less hides
            // communityInfoSellItemDepositLl.
            periodTypeTvStrOneAndPeriodTypeGreaterThan0 = depsit > 0.0;
            // A subsidy above 0.0 shows mSellTag; zero or a negative percent hides it.
            displaySubsidy = subsidy > 0.0;

            // Bits 0x8/0x4 and 0x20/0x10 record which branch the deposit and subsidy conditions
            // took in this pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(periodTypeTvStrOneAndPeriodTypeGreaterThan0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(displaySubsidy) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            periodTypeResourcesGetStringCommunityInfoSellingPeriodTypeFirstPeriodTypeResourcesGetStringCommunityInfoSellingPeriodTypeSecond = periodTypeResourcesGetStringCommunityInfoSellingPeriodTypeFirstPeriodType
                        + communityInfoItemSellPeriodType.getResources().getString(R.string.community_info_selling_period_type_second);
        }

        // All six view updates run together whenever 0x1 or 0x2 was set; no single field is
        // updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.communityInfoItemSellPeriodType, periodTypeResourcesGetStringCommunityInfoSellingPeriodTypeFirstPeriodTypeResourcesGetStringCommunityInfoSellingPeriodTypeSecond);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.communityInfoItemSellSize, size);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.communityInfoPhyItemPriceUnit, periodTypeTvStrOneAndPeriodType);
            // The visibility helper on SellingResModel gets the deposit result for the deposit row
            // and the subsidy result for the tag image.
            com.norvitor.community.model.SellingResModel.setCommunitySellVisibility(this.communityInfoSellItemDepositLl, periodTypeTvStrOneAndPeriodTypeGreaterThan0);
            com.norvitor.community.model.SellingResModel.setCommunitySellVisibility(this.mSellTag, displaySubsidy);
            // The res-name view shows the size; communityInfoItemSellCustomDimension shows the special category.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.communityInfoItemSellCustomDimension, depositTvStr);
        }
    }
    // dirty flag: 0x1 model changed, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
