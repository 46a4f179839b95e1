/*
 * Concrete binding for the physical resource row: it fills the sixteen view slots, then on
 * executeBindings writes area, name, price unit, image and daily price from the bean. Setters only
 * record dirty bits and request a rebind. executeBindings takes and clears those bits under a lock
 * and derives every text in one pass when bit 0x1 or 0x2 is set. It also adds bit 0x8 or 0x4 to
 * its local copy to decide whether the daily price is read from the bean at all.
 */
package com.norvitor.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitor.community.R;
import com.norvitor.community.model.CommunityListPhyResModel;

import com.norvitor.common.BR;

public class ModuleRecycleItemCommunityInfoPhyResBindingImpl extends ModuleRecycleItemCommunityInfoPhyResBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without a binding expression are found by id at slots 6 to 15; slots 0 to 5 are
        // the root and the five bound views whose tags the constructor clears.
        sViewsWithIds.put(R.id.community_info_phy_item_rl, 6);
        sViewsWithIds.put(R.id.community_info_phy_item_area_tv, 7);
        sViewsWithIds.put(R.id.community_info_phy_item_price_all, 8);
        sViewsWithIds.put(R.id.community_info_phy_item_price_ll, 9);
        sViewsWithIds.put(R.id.community_info_phy_item_price_one, 10);
        sViewsWithIds.put(R.id.community_info_phy_item_price, 11);
        sViewsWithIds.put(R.id.community_info_phy_item_show_sell_img, 12);
        sViewsWithIds.put(R.id.community_info_phy_item_label, 13);
        sViewsWithIds.put(R.id.community_info_phy_item_show_sell_rl, 14);
        sViewsWithIds.put(R.id.community_info_phy_item_recycle, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ModuleRecycleItemCommunityInfoPhyResBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ModuleRecycleItemCommunityInfoPhyResBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching constructor parameter, so the casts and
        // the base constructor's order must change together; a slot holding another view type
        // fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.norvitor.common.view.OvalImageView) bindings[1]
            , (com.norvitor.common.view.FlowLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            );
        this.area.setTag(null);
        this.dailyPrice.setTag(null);
        this.itemImage.setTag(null);
        this.name.setTag(null);
        this.priceUnit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and schedules the first binding; with no bean
        // yet, area and price unit show null followed by their suffix strings.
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
            // Wrong types throw ClassCastException; ids other than BR.Bean leave the row untouched
            // and return false.
            setBean((CommunityListPhyResModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable CommunityListPhyResModel Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean's own fields are not observed, so editing the same CommunityListPhyResModel in
        // place shows only after setBean or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock means a setBean arriving mid-pass
            // leaves bit 0x1 set, to be bound on the next pass.
            mDirtyFlags = 0;
        }
        String eGetImage = null;
        java.lang.String eGetPeriodTypePriceUnit = null;
        java.lang.String eGetTotalArea = null;
        com.norvitor.community.model.CommunityListPhyResModel e = mBean;
        java.lang.String eGetPeriodType = null;
        java.lang.String eGetDailyPrice = null;
        java.lang.String eGetName = null;
        boolean showDailyPrice = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (e != null) {
                    eGetPeriodType = e.getPeriod_type();
                    eGetTotalArea = e.getTotal_area();
                    eGetName = e.getName();
                    eGetImage = e.getImage();
                }


                // the daily price is shown unless the period type is the day period
                showDailyPrice = !((eGetPeriodType) != null ? eGetPeriodType.equals(dailyPrice.getResources().getString(R.string.community_info_selling_period_type_day)) : false);
                // Concatenation turns a null period type into the text null, so a bean without one
                // still shows a price unit ending in the module_map_price_unit_tv_str_two string.
                eGetPeriodTypePriceUnit = eGetPeriodType + (priceUnit.getResources().getString(R.string.module_map_price_unit_tv_str_two));
                // eGetTotalArea is reused: the raw total area is replaced by the display text, so
                // after this line it no longer holds the bean value alone.
                eGetTotalArea = eGetTotalArea + (area.getResources().getString(R.string.community_info_total_area));
            // Bits 0x8 and 0x4 live only in this local copy, because mDirtyFlags was cleared above
            // and no setter here ever sets them.
            if((dirtyFlags & 0x3L) != 0) {
                if(showDailyPrice) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: a period type equal to the day string makes showDailyPrice false, so bit 0x4 is
        // set, getDaily_price is never called and the daily price view receives null.
        if (((dirtyFlags & 0x8L) != 0) && (e != null)) {
            eGetDailyPrice = e.getDaily_price();
        }
        if ((dirtyFlags & 0x3L) != 0) {

                if(!showDailyPrice) {
                    eGetDailyPrice = null;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.area, eGetTotalArea);
            // Daily price and image go through static setters on CommunityListPhyResModel rather
            // than setText, so how a null value is shown there is up to those methods.
            com.norvitor.community.model.CommunityListPhyResModel.setCommunityPhyDailyPrice(this.dailyPrice, eGetDailyPrice);
            com.norvitor.community.model.CommunityListPhyResModel.setCommunityItemLoad(this.itemImage, eGetImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, eGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceUnit, eGetPeriodTypePriceUnit);
        }
    }
    // bit 0x1: bean changed, bit 0x2: full rebind requested,
    // bits 0x4 / 0x8: daily price hidden / shown
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
