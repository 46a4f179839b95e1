/*
 * Fills the place-list row from a PlaceListItemModel. setItem stores the model, sets bit 0x1 in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears the flags under the
 * object lock, reads name, category and picture list once, and writes the first picture, the name
 * and the category name to three views. invalidateAll sets bit 0x2 instead, and either bit passes
 * the 0x3 mask that guards all the reading and writing. The other views are only looked up through
 * sViewsWithIds, and the constructor ends with invalidateAll so the first pass fills the bound
 * views.
 */
package com.norvitor.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitor.community.R;

import com.norvitor.common.BR;

public class ModuleCommunityRecycleItemPlaceListBindingImpl extends ModuleCommunityRecycleItemPlaceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 (root, picture, name
        // and type views) are not listed; those are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_place_item_top, 4);
        sViewsWithIds.put(R.id.card_place_item_img, 5);
        sViewsWithIds.put(R.id.image_place_item_panorama, 6);
        sViewsWithIds.put(R.id.image_place_item_video, 7);
        sViewsWithIds.put(R.id.tv_place_item_area, 8);
        sViewsWithIds.put(R.id.tv_place_item_area_view, 9);
        sViewsWithIds.put(R.id.tv_place_item_flow, 10);
        sViewsWithIds.put(R.id.img_place_item_address, 11);
        sViewsWithIds.put(R.id.tv_place_item_address, 12);
        sViewsWithIds.put(R.id.rl_place_item_label, 13);
        sViewsWithIds.put(R.id.fl_place_item_label, 14);
        sViewsWithIds.put(R.id.ll_place_item_label_image, 15);
        sViewsWithIds.put(R.id.image_place_item_label_property, 16);
        sViewsWithIds.put(R.id.image_place_item_label_schedule, 17);
        sViewsWithIds.put(R.id.image_place_item_label_featured, 18);
    }
    /**
     * The root ConstraintLayout from slot 0, kept here because the base class has no field for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ModuleCommunityRecycleItemPlaceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 covers slots 0 through 18, the highest slot used above. A new id-bearing
        // view needs a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ModuleCommunityRecycleItemPlaceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given to that view. For example, cardPlaceItemImg comes from
        // slot 5, matching R.id.card_place_item_img, and imagePlaceItem from slot 1. The 0 means
        // no observed fields, which agrees with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.norvitor.common.view.FlowLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Tags are cleared after mapping so these views carry no leftover tag.
        this.imagePlaceItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPlaceItemName.setTag(null);
        this.tvPlaceItemType.setTag(null);
        // Tags the root with this binding so a later bind call on the same view can find it.
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings writes all three views even if setItem is
        // never called; they then receive null.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in, which drops a pending 0x1. Either bit still passes the
     * 0x3 mask, so a full refresh follows.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts, including the all-ones starting value before the constructor's
     * invalidateAll.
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
     * Only BR.item is accepted, and any other id returns false. A value of the wrong type under
     * BR.item throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.norvitor.community.model.PlaceListItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null, in which case every view gets a null value on the next pass. Observers of
     * BR.item are notified and executeBindings is scheduled.
     */
    @Override
    public void setItem(@Nullable com.norvitor.community.model.PlaceListItemModel Bean) {
        this.mItem = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * No fields are observed, so changes made inside the model after setItem reach the views only
     * when setItem or invalidateAll is called again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setItem that arrives while the views
        // are being written sets a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitor.community.model.PlaceListItemModel Bean = mItem;
        java.lang.String beanPlacePictureIndex01 = null;
        boolean beanPlacePictureInt0PlacePictureJavaLangStringNull = false;
        java.util.List<java.lang.String> beanPlacePicture = null;
        com.norvitor.common.model.CommonItemModel beanCategory = null;
        java.lang.String beanCategoryName = null;
        boolean beanPlacePictureJavaUtilListJavaLangStringNull = false;
        boolean beanCategoryJavaLangObjectNull = false;
        java.lang.String beanName = null;
        int beanPlacePictureSize = 0;

        // When Bean is null every value below keeps its default: null name, null category name,
        // size 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Bean != null) {
                    // read Bean.placePicture
                    beanPlacePicture = Bean.getPlacePicture();
                    // read Bean.name
                    beanName = Bean.getName();
                    // read Bean.category
                    beanCategory = Bean.getCategory();
                }


                // read Bean.placePicture != null
                beanPlacePictureJavaUtilListJavaLangStringNull = (beanPlacePicture) != (null);
                // read Bean.category != null
                beanCategoryJavaLangObjectNull = (beanCategory) != (null);


                // Bit 0x20 records a non-null picture list and 0x10 a null one. Only 0x20 is
                // tested later, to decide whether the size is compared with zero.
                if((dirtyFlags & 0x3L) != 0) {
                    if(beanPlacePictureJavaUtilListJavaLangStringNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Bits 0x8 and 0x4 record whether a category exists. The null check below already
                // guards the name read.
                if((dirtyFlags & 0x3L) != 0) {
                    if(beanCategoryJavaLangObjectNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // read Bean.category.name
                    beanCategoryName = ((beanCategory != null) ? beanCategory.getName() : null);


                // read Bean.placePicture != null ? Bean.placePicture.size() : 0
                beanPlacePictureInt0PlacePictureJavaLangStringNull = beanPlacePictureJavaUtilListJavaLangStringNull;
                // The size is read only for a non-null list, so a null list never throws here.
                if (beanPlacePictureInt0PlacePictureJavaLangStringNull) {
                        // read Bean.placePicture.size()
                        beanPlacePictureSize = beanPlacePicture.size();
                }
        }

        // Afterwards the flag holds "list non-null and non-empty". A list of two entries gives
        // size 2 and true; an empty list gives size 0 and false. A null list skips this block and
        // keeps false.
        if ((dirtyFlags & 0x20L) != 0) {

            // read (Bean.placePicture != null ? Bean.placePicture.size() : 0) > 0
            beanPlacePictureInt0PlacePictureJavaLangStringNull = (beanPlacePictureSize) > (0);
        }

        java.lang.String beanPlacePictureInt0PlacePictureJavaLangStringNullBeanPlacePictureSize0BeanCategoryName = null;
        java.lang.String beanPlacePictureIndex0 = null;
        // The type view gets the category name only when a category exists; otherwise it gets
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read beanCategoryJavaLangObjectNull ? beanCategoryName : null
                beanPlacePictureInt0PlacePictureJavaLangStringNullBeanPlacePictureSize0BeanCategoryName = (beanCategoryJavaLangObjectNull) ? (beanCategoryName) : (null);
                // read beanPlacePictureJavaUtilListJavaLangStringNull ? beanPlacePictureInt0PlacePictureJavaLangStringNull : false
                beanPlacePictureInt0PlacePictureJavaLangStringNull = (beanPlacePictureJavaUtilListJavaLangStringNull) ? (beanPlacePictureInt0PlacePictureJavaLangStringNull) : (false);


                // Bit 0x80 records that a first picture exists and 0x40 that none does. These bits
                // are not tested again in this method.
                if((dirtyFlags & 0x3L) != 0) {
                    if(beanPlacePictureInt0PlacePictureJavaLangStringNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read beanPlacePictureInt0PlacePictureJavaLangStringNull ? beanPlacePicture.get(0) : null
                beanPlacePictureIndex0 = (beanPlacePictureInt0PlacePictureJavaLangStringNull) ? (beanPlacePicture.get(0)) : (null);
                // read beanPlacePictureInt0PlacePictureJavaLangStringNull ? beanPlacePicture[0] : null
                beanPlacePictureIndex01 = (beanPlacePictureInt0PlacePictureJavaLangStringNull) ? (beanPlacePictureIndex0) : (null);
        }
        // All three views are written on the same mask check, so they refresh together. The
        // picture and type writers are static methods on PlaceListItemModel and receive null
        // unchanged: an empty list passes null as the picture.
        if ((dirtyFlags & 0x3L) != 0) {

            com.norvitor.community.model.PlaceListItemModel.setCommunityListLoad(this.imagePlaceItem, beanPlacePictureIndex01);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlaceItemName, beanName);
            com.norvitor.community.model.PlaceListItemModel.setCommunityListText(this.tvPlaceItemType, beanPlacePictureInt0PlacePictureJavaLangStringNullBeanPlacePictureSize0BeanCategoryName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): Bean.category == null
        flag 3 (0x8L): Bean.category != null
        flag 4 (0x10L): Bean.placePicture == null
        flag 5 (0x20L): Bean.placePicture != null
        flag 6 (0x40L): Bean.placePicture is null or empty
        flag 7 (0x80L): Bean.placePicture is not empty
    flag mapping end*/
}
