/*
 * Fills the community item row from a CommunityListPhyResModel: the image view, the name text and
 * a price unit label. setItem stores the model, sets dirty bit 1 and requests a rebind, while
 * invalidateAll sets bit 2 instead. executeBindings then takes and clears the flags under the
 * object lock. When either bit is set, it reads name, image and min_price from the model and
 * writes them to the views. Views without expressions are looked up by id and handed to the
 * superclass.
 */
package com.norvitor.community.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitor.community.R;
import com.norvitor.community.model.CommunityListPhyResModel;

import com.norvitor.common.BR;

public class ModuleRecycleItemCommunityItemBindingImpl extends ModuleRecycleItemCommunityItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 4 to 10 of the bindings array; slots 0 to 3 hold the
     * expression-bound views, so the root, image, name and price unit sit at 0, 1, 2 and 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a new model and bit 2 a full refresh; the field starts at -1 so every bit is set
     * before the first bind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    static {
        sViewsWithIds.put(R.id.rl_community_recycle_img, 4);
        sViewsWithIds.put(R.id.community_recycle_name_ll, 5);
        sViewsWithIds.put(R.id.community_item_area, 6);
        sViewsWithIds.put(R.id.ll_community_recycle_price, 7);
        sViewsWithIds.put(R.id.community_item_price, 8);
        sViewsWithIds.put(R.id.community_item_period_type, 9);
        sViewsWithIds.put(R.id.community_item_daily_price, 10);
    }

    public ModuleRecycleItemCommunityItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, one for each index 0 to 10 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ModuleRecycleItemCommunityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[6], (TextView)bindings[10], (TextView)bindings[9], (TextView)bindings[8], (ImageView)bindings[1], (LinearLayout)bindings[5], (LinearLayout)bindings[7], (LinearLayout)bindings[4]);
        // Tags on the expression-bound views are reset to null once mapBindings has located them.
        this.recycleImage.setTag((Object)null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag((Object)null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag((Object)null);
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the BR.bean variable id is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (BR.bean == variableId) {
            this.setItem((CommunityListPhyResModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setItem(@Nullable CommunityListPhyResModel Bean) {
        // The field is written before the flag is set, so a pass triggered by the flag reads the
        // new model.
        this.mItem = Bean;
        synchronized(this){
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this){
            // Copying and then clearing the flags under the lock means that a setItem arriving
            // during this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String mItemMin_price = null;
        String mItemImage = null;
        String mboundView2GetValueMItemGetName = null;
        String priceUnitText = null;
        CommunityListPhyResModel mItem = this.mItem;

        // Mask 3 covers both the new-model bit and the refresh bit; with a null model, all three
        // model strings stay null.
        if ((dirtyFlags & 3L) != 0L) {

            if (mItem != null) {
                mItemMin_price = mItem.getMin_price();
                mboundView2GetValueMItemGetName = mItem.getName();
                mItemImage = mItem.getImage();
            }

            // True only for a non-null, non-empty min_price; for example "0" has length 1 and
            // gives true, while null or "" gives false.
            boolean mItemIsEmpty = (mItemMin_price != null ? mItemMin_price.length() : 0) > 0;
            if ((dirtyFlags & 3L) != 0L) {
                if (mItemIsEmpty) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // The price unit label is shown only when a minimum price is present.
            if (mItemIsEmpty) {
                priceUnitText = this.mboundView3.getResources().getString(R.string.price_unit);
            } else {
                priceUnitText = this.mboundView3.getResources().getString(R.string.module_my_null_string);
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The image string, which may be null, is handed to the model's static loader together
            // with the target view.
            CommunityListPhyResModel.setCommunityItemLoad(this.recycleImage, mItemImage);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2GetValueMItemGetName);
            TextViewBindingAdapter.setText(this.mboundView3, priceUnitText);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count is 0), so no field change triggers
        // a rebind.
        return false;
    }
}
