/*
 * Concrete binding for the gift form. It maps each of the 18 inflated views into a slot array and
 * hands them to the base class; this layout has no included layouts. The title-bar value is only
 * stored. executeBindings clears the dirty flags and updates no view, so the flags matter only to
 * hasPendingBindings. The constructor fills the fields, tags the root, and then marks the binding
 * dirty.
 */
package com.norvitor.maintab.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.maintab.R;

import com.norvitor.common.BR;

public class ModuleMaintabFragmentSetNewUserGiftBindingImpl extends ModuleMaintabFragmentSetNewUserGiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings receives null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 17 hold the views found by id; slot 0 is the root RelativeLayout, giving 18
        // slots.
        sViewsWithIds.put(R.id.ll_new_user_gift_top, 1);
        sViewsWithIds.put(R.id.ll_new_user_gift, 2);
        sViewsWithIds.put(R.id.tv_new_user_gift_content, 3);
        sViewsWithIds.put(R.id.ll_gift_name, 4);
        sViewsWithIds.put(R.id.et_gift_name, 5);
        sViewsWithIds.put(R.id.ll_gift_company, 6);
        sViewsWithIds.put(R.id.et_gift_company, 7);
        sViewsWithIds.put(R.id.ll_gift_brand, 8);
        sViewsWithIds.put(R.id.tv_gift_brand, 9);
        sViewsWithIds.put(R.id.ll_gift_industry, 10);
        sViewsWithIds.put(R.id.tv_gift_industry, 11);
        sViewsWithIds.put(R.id.ll_gift_product, 12);
        sViewsWithIds.put(R.id.et_gift_product, 13);
        sViewsWithIds.put(R.id.ll_gift_confirm, 14);
        sViewsWithIds.put(R.id.tv_gift_confirm, 15);
        sViewsWithIds.put(R.id.img_new_user_gift_close, 16);
        sViewsWithIds.put(R.id.tv_gift_title, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ModuleMaintabFragmentSetNewUserGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 18 must be at least the highest slot index plus one, so that slot 17 fits
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ModuleMaintabFragmentSetNewUserGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the base constructor's parameter order; for example, slot 7 becomes
        // giftCompanyEdit and slot 5 becomes giftNameEdit, matching et_gift_company and
        // et_gift_name above.
        super(bindingComponent, root, 1
            , (com.norvitor.common.view.CleanEditText) bindings[7]
            , (com.norvitor.common.view.CleanEditText) bindings[5]
            , (com.norvitor.common.view.CleanEditText) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so that a later lookup on this view returns this binding.
        setRootTag(root);
        // Leaves the flags at 0x2, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit; no expression reads it, so it only makes
                // hasPendingBindings report work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is still due, even though that pass changes no views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for titleBar's id; other ids are reported as not set.
        if (BR.titleBar == variableId) {
            setTitleBar((com.norvitor.common.util.TitleBarUtil) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBar(@Nullable com.norvitor.common.util.TitleBarUtil TitleBar) {
        // Stores the value for getTitleBar; nothing is marked dirty and no rebind is requested.
        this.mTitleBar = TitleBar;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only case handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.norvitor.common.util.TitleBarUtil) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.norvitor.common.util.TitleBarUtil TitleBar, int fieldId) {
        // Only a whole-object notification sets bit 0x1 and returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every pending bit; no view in this layout takes a bound value, so there is
            // nothing else to do.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
