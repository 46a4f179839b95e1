/*
 * Concrete binding for the place-spot info layout. It walks the inflated tree once, collects its
 * 42 views into an array and hands them to the parent constructor. It then runs a binding pass
 * that has no expressions to evaluate. The static id table maps each view id to its array slot,
 * and slot 0 holds the root. The dirty flag is the only mutable field: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether a pass is
 * still due. Each of these methods reads or writes the flag under the instance lock.
 */
package com.norvitor.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.community.R;

public class ModuleCommunityFragmentPlaceSpotInfoBindingImpl extends ModuleCommunityFragmentPlaceSpotInfoBinding {

    /**
     * Null tells mapBindings that this tree has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is not listed
        // because mapBindings puts the root there. The slots run from 1 to 41 with no gaps.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_sv_place_spot, 1);
        sViewsWithIds.put(R.id.view_place_spot_black, 2);
        sViewsWithIds.put(R.id.card_place_spot_banner, 3);
        sViewsWithIds.put(R.id.constraint_place_spot_banner, 4);
        sViewsWithIds.put(R.id.banner_place_spot, 5);
        sViewsWithIds.put(R.id.img_place_spot_video, 6);
        sViewsWithIds.put(R.id.tv_place_spot_banner, 7);
        sViewsWithIds.put(R.id.constraint_place_spot_title_bar, 8);
        sViewsWithIds.put(R.id.rl_place_spot_close, 9);
        sViewsWithIds.put(R.id.tv_place_spot_name, 10);
        sViewsWithIds.put(R.id.constraint_place_spot_check, 11);
        sViewsWithIds.put(R.id.tv_place_spot_check_content, 12);
        sViewsWithIds.put(R.id.view_place_spot_check, 13);
        sViewsWithIds.put(R.id.tv_place_spot_check_btn, 14);
        sViewsWithIds.put(R.id.fl_place_spot_label, 15);
        sViewsWithIds.put(R.id.view_place_spot_label, 16);
        sViewsWithIds.put(R.id.tv_place_spot_area, 17);
        sViewsWithIds.put(R.id.tv_place_spot_stall_time, 18);
        sViewsWithIds.put(R.id.tv_place_spot_flow, 19);
        sViewsWithIds.put(R.id.tv_place_spot_area_title, 20);
        sViewsWithIds.put(R.id.tv_place_spot_stall_time_title, 21);
        sViewsWithIds.put(R.id.tv_place_spot_flow_title, 22);
        sViewsWithIds.put(R.id.view_place_spot_banner, 23);
        sViewsWithIds.put(R.id.tv_place_spot_brief_title, 24);
        sViewsWithIds.put(R.id.tv_place_spot_industry_title, 25);
        sViewsWithIds.put(R.id.tv_place_spot_industry, 26);
        sViewsWithIds.put(R.id.tv_place_spot_prohibit_category_title, 27);
        sViewsWithIds.put(R.id.tv_place_spot_prohibit_category, 28);
        sViewsWithIds.put(R.id.tv_place_spot_property_requirement_title, 29);
        sViewsWithIds.put(R.id.tv_place_spot_property_requirement, 30);
        sViewsWithIds.put(R.id.tv_place_spot_floor_title, 31);
        sViewsWithIds.put(R.id.tv_place_spot_floor, 32);
        sViewsWithIds.put(R.id.tv_place_spot_exhibition_direction_title, 33);
        sViewsWithIds.put(R.id.tv_place_spot_exhibition_direction, 34);
        sViewsWithIds.put(R.id.tv_place_spot_construction_title, 35);
        sViewsWithIds.put(R.id.tv_place_spot_construction, 36);
        sViewsWithIds.put(R.id.tv_place_spot_description_title, 37);
        sViewsWithIds.put(R.id.tv_place_spot_description, 38);
        sViewsWithIds.put(R.id.card_place_spot_subscribe, 39);
        sViewsWithIds.put(R.id.constraint_place_spot_title_bar_temp, 40);
        sViewsWithIds.put(R.id.rl_place_spot_close_temp, 41);
    }

    public ModuleCommunityFragmentPlaceSpotInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings visits the view tree and stores each view whose id is in sViewsWithIds at
        // its slot. The count 42 is one more than the highest slot, 41. A new table entry needs
        // this count raised as well, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Private so that the array can only come from mapBindings. Each cast picks its slot from the
     * id table: for example, bannerPlaceSpot is bindings[5] because banner_place_spot was put at
     * 5. A local field count of 0 means no field is observed.
     */
    private ModuleCommunityFragmentPlaceSpotInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.norvitor.common.view.MyCardView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (com.norvitor.common.view.FlowLayout) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (com.norvitor.common.view.DampingReboundNestedScrollView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            );
        // Clears the root's tag after mapping. setRootTag then stores this binding on the root
        // view so that the library can later find it from that view.
        this.constraintPlaceSpotAll.setTag(null);
        setRootTag(root);
        // The constructor body runs after the field initializer, so this call replaces the
        // all-ones value with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value matters only as non-zero: hasPendingBindings is its only reader, and
                // executeBindings ignores the bits.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and schedules executeBindings to run later rather than calling it
        // inline.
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
        // This binding holds no variable fields, so nothing is stored, and true is returned for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, because no observable field is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag. No view is updated, so the flag returns to 0 after each pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag; all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
