/*
 * Concrete binding for the topic row. It maps twenty-eight view slots, passes twenty-seven of them
 * to the base constructor in its fixed order, and keeps the root as mboundView0. One dirty-flag
 * word tracks pending work: invalidateAll sets bit 0x2, and a title-bar change notification for
 * every property sets bit 0x1. executeBindings clears the word, and hasPendingBindings tests it
 * for nonzero. setVariable routes the titleBar variable id to setTitleBar and rejects every other
 * id.
 */
package com.norvitor.maintab.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.maintab.R;

import com.norvitor.common.BR;

public class ModuleMaintabRecyclerItemTopicBindingImpl extends ModuleMaintabRecyclerItemTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the 27 ids take slots 1 to 27, and the array mapBindings fills
        // has 28 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_topic_item_choose, 1);
        sViewsWithIds.put(R.id.cb_topic_item_checked_delete, 2);
        sViewsWithIds.put(R.id.img_topic_item_checked, 3);
        sViewsWithIds.put(R.id.img_topic_item, 4);
        sViewsWithIds.put(R.id.rl_topic_item_image, 5);
        sViewsWithIds.put(R.id.img_topic_item_0, 6);
        sViewsWithIds.put(R.id.ll_topic_image_size_2, 7);
        sViewsWithIds.put(R.id.img_topic_item_1, 8);
        sViewsWithIds.put(R.id.img_topic_item_2, 9);
        sViewsWithIds.put(R.id.ll_topic_image_size_4, 10);
        sViewsWithIds.put(R.id.img_topic_item_3, 11);
        sViewsWithIds.put(R.id.img_topic_item_4, 12);
        sViewsWithIds.put(R.id.tv_topic_item_name, 13);
        sViewsWithIds.put(R.id.tv_topic_item_community_type, 14);
        sViewsWithIds.put(R.id.tv_topic_address, 15);
        sViewsWithIds.put(R.id.ll_topic_item_people_area, 16);
        sViewsWithIds.put(R.id.ll_topic_item_people, 17);
        sViewsWithIds.put(R.id.tv_topic_item_people, 18);
        sViewsWithIds.put(R.id.tv_topic_item_grade, 19);
        sViewsWithIds.put(R.id.ll_topic_item_area, 20);
        sViewsWithIds.put(R.id.tv_topic_item_area, 21);
        sViewsWithIds.put(R.id.tv_topic_item_area_unit, 22);
        sViewsWithIds.put(R.id.tv_topic_item_price, 23);
        sViewsWithIds.put(R.id.tv_topic_item_price_unit, 24);
        sViewsWithIds.put(R.id.tv_topic_item_type, 25);
        sViewsWithIds.put(R.id.tv_topic_item_community_size, 26);
        sViewsWithIds.put(R.id.tv_topic_item_creator, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleMaintabRecyclerItemTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the root slot plus the 27 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ModuleMaintabRecyclerItemTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local field 0, which onFieldChange routes to
        // onTitleBarChange. The casts follow the base constructor's order. For example,
        // bindings[2] holds the view at R.id.cb_topic_item_checked_delete, is cast to ImageView,
        // and becomes checkedDeleteImage. bindings[1] holds the CheckBox, which becomes
        // chooseCheckBox.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        // The root is kept here because slot 0 is not among the views passed to the base
        // constructor.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2, which stays distinct from the 0x1 bit that onTitleBarChange ORs
                // in. It also replaces the all-ones starting value.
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
        // Only the titleBar id is handled; any other id returns false so the caller knows the
        // variable was not applied.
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
        // Stores the title bar without setting a dirty bit or requesting a rebind.
        this.mTitleBar = TitleBar;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ViewDataBinding calls this when a tracked local field reports a change. Local field 0 is
        // the title bar; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onTitleBarChange((com.norvitor.common.util.TitleBarUtil) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChange(com.norvitor.common.util.TitleBarUtil TitleBar, int fieldId) {
        // BR._all means every property of the observable changed. Only then is bit 0x1 set and
        // true returned, for example turning 0x2 into 0x3. Any narrower field id leaves the flags
        // as they were and returns false.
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
            // Clears both the 0x1 and 0x2 bits, so hasPendingBindings returns false until another
            // invalidation or title-bar change.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
