/*
 * Wires the video link row's views into its binding: mapBindings locates the root and the two
 * id-tagged views in a three-slot array, and the constructor passes them to the superclass.
 * setVariable accepts only BR.bean and routes it to setVideoUrl, which stores the model.
 * executeBindings clears the dirty flags under the lock and writes to no view.
 */
package com.norvitor.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.model.CommunityVideoUrlModel;
import com.norvitor.community.R;

import com.norvitor.common.BR;

public class ModuleRecycleItemCommunityVideoUrlBindingImpl extends ModuleRecycleItemCommunityVideoUrlBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the video view in slot 1 and the name text in slot 2; slot 0 holds the root
     * LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 with all bits set; invalidateAll replaces it with 2, and executeBindings resets
     * it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.view_community_info_video_item, 1);
        sViewsWithIds.put(R.id.tv_community_info_video_item_name, 2);
    }

    public ModuleRecycleItemCommunityVideoUrlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count for indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ModuleRecycleItemCommunityVideoUrlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[2], (View)bindings[1]);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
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
            // True whenever any flag is set, including the initial -1.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.bean returns false and leaves the model untouched.
        if (BR.bean == variableId) {
            this.setVideoUrl((CommunityVideoUrlModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setVideoUrl(@Nullable CommunityVideoUrlModel Bean) {
        // Only the field changes here; no flag is set and no rebind is requested.
        this.mVideoUrl = Bean;
    }

    @Override
    public void executeBindings() {
        synchronized(this){
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }
}
