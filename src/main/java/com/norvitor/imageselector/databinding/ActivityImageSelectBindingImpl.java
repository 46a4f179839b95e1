/*
 * Concrete binding for activity_image_select that locates the layout's views and passes them to
 * the abstract parent. A static table maps each view id to a slot in the array that mapBindings
 * fills. The public constructor builds that array, and the private one casts each slot to the
 * parent's field types. The binding handles no variables or observed fields, so the rebind cycle
 * only moves one dirty flag. invalidateAll sets the flag and schedules a pass, executeBindings
 * clears it, and hasPendingBindings tests it.
 */
package com.norvitor.imageselector.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.imageselector.R;

public class ActivityImageSelectBindingImpl extends ActivityImageSelectBinding {

    /**
     * Null because the layout pulls in no included bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 28, and index 0 is left for the root, which gives the array size of
        // 29 passed to mapBindings. If the inflated layout has no view with one of these ids, that
        // slot stays null and the matching parent field receives null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top_bar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.btn_folder, 3);
        sViewsWithIds.put(R.id.tv_folder_name, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
        sViewsWithIds.put(R.id.ll_selector_choose_picture_or_video, 7);
        sViewsWithIds.put(R.id.tv_selector_choose_picture, 8);
        sViewsWithIds.put(R.id.tv_selector_choose_video, 9);
        sViewsWithIds.put(R.id.rl_choose_image_or_video, 10);
        sViewsWithIds.put(R.id.rv_image, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
        sViewsWithIds.put(R.id.masking, 13);
        sViewsWithIds.put(R.id.rv_folder, 14);
        sViewsWithIds.put(R.id.recycle_choose_video, 15);
        sViewsWithIds.put(R.id.rl_camera_image_select, 16);
        sViewsWithIds.put(R.id.previewView_image_select, 17);
        sViewsWithIds.put(R.id.image_camera_image_select, 18);
        sViewsWithIds.put(R.id.rl_bottom_bar, 19);
        sViewsWithIds.put(R.id.btn_preview, 20);
        sViewsWithIds.put(R.id.tv_preview, 21);
        sViewsWithIds.put(R.id.constraint_checked_image_or_video, 22);
        sViewsWithIds.put(R.id.recycler_checked_image_or_video, 23);
        sViewsWithIds.put(R.id.tv_selector_choose_size_first, 24);
        sViewsWithIds.put(R.id.tv_selector_choose_size, 25);
        sViewsWithIds.put(R.id.tv_selector_choose_size_second, 26);
        sViewsWithIds.put(R.id.tv_selector_choose_confirm, 27);
        sViewsWithIds.put(R.id.tab_selector_choose_image_or_video, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the tree under root and stores each view listed in sViewsWithIds at its
     * slot, with the root in slot 0.
     */
    public ActivityImageSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityImageSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. Indexes must agree with sViewsWithIds:
        // btn_back is put at 2, so bindings[2] is passed as btnBack. A wrong index either fails
        // the cast or quietly binds another view of the same type.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[13]
            , (androidx.camera.view.PreviewView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // The root is kept only here, not in the parent. Its tag is cleared, and setRootTag then
        // stores this binding on the root so the binding can be retrieved from the view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that one pass of executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. It replaces the all-ones start value with 1.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass instead of running executeBindings inline. executePendingBindings
        // forces the pass at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled, yet true is returned for every id and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable is registered, so there is never a change to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views, so a pass only clears the flag. After
            // that, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
