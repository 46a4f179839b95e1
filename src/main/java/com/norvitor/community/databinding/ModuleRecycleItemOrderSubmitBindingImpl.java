/*
 * Fills one order-submit item view from an OrderSubmitItemModel. setBean stores the model, raises
 * dirty bit 0x1 and asks for a rebind, while invalidateAll, called once by the constructor, sets
 * bit 0x2. executeBindings runs later, takes and clears those bits under the object lock and reads
 * the model's getters once. It then writes picture, title, community name, date, size, custom
 * dimension and both payment texts, while the other twenty-two views are only looked up and
 * exposed through the parent's fields.
 */
package com.norvitor.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.community.R;

import com.norvitor.common.BR;

public class ModuleRecycleItemOrderSubmitBindingImpl extends ModuleRecycleItemOrderSubmitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the bindings-array slot, 9 to 30, for each view located by id. mapBindings fills slots
     * 0 to 8 (the root and the eight views executeBindings writes) without entries here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_order_submit_item_tag, 9);
        sViewsWithIds.put(R.id.ll_order_submit_item_size, 10);
        sViewsWithIds.put(R.id.ll_order_submit_item_water_power, 11);
        sViewsWithIds.put(R.id.ll_order_submit_item_water, 12);
        sViewsWithIds.put(R.id.tv_order_submit_item_water, 13);
        sViewsWithIds.put(R.id.cb_order_submit_item_water, 14);
        sViewsWithIds.put(R.id.ll_order_submit_item_power, 15);
        sViewsWithIds.put(R.id.tv_order_submit_item_power, 16);
        sViewsWithIds.put(R.id.cb_order_submit_item_power, 17);
        sViewsWithIds.put(R.id.ll_order_submit_item_network, 18);
        sViewsWithIds.put(R.id.tv_order_submit_item_network, 19);
        sViewsWithIds.put(R.id.cb_order_submit_item_network, 20);
        sViewsWithIds.put(R.id.tv_order_submit_item_deposit_name, 21);
        sViewsWithIds.put(R.id.tv_order_submit_item_actual_name, 22);
        sViewsWithIds.put(R.id.ll_order_submit_item_other_price_total, 23);
        sViewsWithIds.put(R.id.ll_order_submit_item_other_price, 24);
        sViewsWithIds.put(R.id.tv_order_submit_item_other_price, 25);
        sViewsWithIds.put(R.id.img_order_submit_item_other_price, 26);
        sViewsWithIds.put(R.id.flow_order_submit_item_other_price_add, 27);
        sViewsWithIds.put(R.id.view_order_submit_item, 28);
        sViewsWithIds.put(R.id.tv_order_submit_leave_words, 29);
        sViewsWithIds.put(R.id.et_order_submit_leave_words, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ModuleRecycleItemOrderSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size, covering slots 0 to 30; mapBindings walks the root's view tree
        // once and puts each view in its slot, for example img_order_submit_item_tag in slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ModuleRecycleItemOrderSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields and the views in the parent constructor's alphabetical parameter
        // order. For example, the first argument, cbOrderSubmitItemNetwork, is slot 20, the slot
        // sViewsWithIds gives to cb_order_submit_item_network. A slot holding a different widget
        // type fails its cast here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[14]
            , (com.norvitor.common.view.CleanEditText) bindings[30]
            , (com.norvitor.common.view.FlowLayout) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[28]
            );
        // Clears the tags of the root and the eight written views (slots 0 to 8) once they are
        // captured.
        this.imgOrderSubmitItemPic.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOrderSubmitItemActual.setTag(null);
        this.tvOrderSubmitItemCommunityName.setTag(null);
        this.tvOrderSubmitItemCustomDimension.setTag(null);
        this.tvOrderSubmitItemDate.setTag(null);
        this.tvOrderSubmitItemDeposit.setTag(null);
        this.tvOrderSubmitItemName.setTag(null);
        this.tvOrderSubmitItemSize.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the views get their placeholder texts even if setBean is never
        // called.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it, so a pending 0x1 is dropped; executeBindings still
     * refreshes everything because it tests both bits with mask 0x3 (0x2 & 0x3 = 0x2, 0x1 & 0x3 =
     * 0x1). The field starts as all ones, so bindings already count as pending before this runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts, so this is true from construction and after each setBean or
     * invalidateAll until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets code that knows only a variable id set the model. For BR.Bean it calls setBean and
     * returns true; for any other id it returns false and changes nothing. A value that is not an
     * OrderSubmitItemModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.Bean == variableId) {
            setBean((com.norvitor.community.model.OrderSubmitItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters: the field is stored before the bit is raised, so a pass started by this
     * request sees the new model. Views change only in executeBindings, which runs later unless
     * the caller forces it with executePendingBindings.
     */
    @Override
    public void setBean(@Nullable com.norvitor.community.model.OrderSubmitItemModel Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Because the flags are copied and cleared under the lock, a setBean that arrives while views
     * are being written raises a fresh bit and causes another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.norvitor.community.model.OrderSubmitItemModel bean = mBean;
        java.lang.String beanPicUrl = null;
        java.lang.String beanCommunityName = null;
        java.lang.String beanTitle = null;
        java.lang.String beanDateStr = null;
        java.lang.String sizeText = null;
        java.lang.String customDimensionText = null;
        java.lang.String actualText = null;
        java.lang.String depositText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String beanDepositPayment = null;
            java.lang.String beanSize = null;
            java.lang.String beanSpecialCategory = null;
            java.lang.String beanActualPayment = null;
            if (bean != null) {
                beanDepositPayment = bean.getDeposit_payment();
                beanPicUrl = bean.getPic_url();
                beanSize = bean.getSize();
                beanCommunityName = bean.getCommunity_name();
                beanSpecialCategory = bean.getSpecial_category();
                beanActualPayment = bean.getActual_payment();
                beanTitle = bean.getTitle();
                beanDateStr = bean.getDate_str();
            }
            // Appends the phy_info_area_unit string, read from the size view's resources, after
            // the size; for example size "80" becomes "80" followed by that string.
            sizeText = beanSize + tvOrderSubmitItemSize.getResources().getString(R.string.phy_info_area_unit);
            // Null and "" both count as missing, so an empty payment shows price_unit_zero instead
            // of price_unit alone.
            final boolean hasDepositPayment = beanDepositPayment != null && beanDepositPayment.length() > 0;
            final boolean hasSpecialCategory = beanSpecialCategory != null && beanSpecialCategory.length() > 0;
            final boolean hasActualPayment = beanActualPayment != null && beanActualPayment.length() > 0;
            // non-empty values get their prefix, missing or empty ones a placeholder text
            customDimensionText = hasSpecialCategory
                    ? tvOrderSubmitItemCustomDimension.getResources().getString(R.string.phy_info_custom_dimension_one) + beanSpecialCategory
                    : tvOrderSubmitItemCustomDimension.getResources().getString(R.string.module_my_null_string);
            // For example, actual_payment "25" gives the price_unit string followed by "25", while
            // "" or null gives price_unit_zero; the deposit text below follows the same rule.
            actualText = hasActualPayment
                    ? tvOrderSubmitItemActual.getResources().getString(R.string.price_unit) + beanActualPayment
                    : tvOrderSubmitItemActual.getResources().getString(R.string.price_unit_zero);
            depositText = hasDepositPayment
                    ? tvOrderSubmitItemDeposit.getResources().getString(R.string.price_unit) + beanDepositPayment
                    : tvOrderSubmitItemDeposit.getResources().getString(R.string.price_unit_zero);
        }
        // Uses the same mask as above, so views are written exactly when the values were
        // recomputed; otherwise the locals stay null and nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // Picture loading goes through the static OrderSubmitItemModel.setOrderSubmitImgLoad
            // with the view and the URL, which is null when the model is null.
            com.norvitor.community.model.OrderSubmitItemModel.setOrderSubmitImgLoad(this.imgOrderSubmitItemPic, beanPicUrl);
            // TextViewBindingAdapter.setText leaves a view untouched when the new text has the
            // same content as the text already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderSubmitItemActual, actualText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderSubmitItemCommunityName, beanCommunityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderSubmitItemCustomDimension, customDimensionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderSubmitItemDate, beanDateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderSubmitItemDeposit, depositText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderSubmitItemName, beanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderSubmitItemSize, sizeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Bean
        flag 1 (0x2L): null
    flag mapping end*/
}
