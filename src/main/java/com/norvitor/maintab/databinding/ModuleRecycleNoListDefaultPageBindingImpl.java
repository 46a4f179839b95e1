/*
 * Fills the empty-list page binding. mapBindings gathers four views into slots: the root by its
 * tag in slot 0, and the image, text and button by id in slots 1 to 3. The constructor hands these
 * to the base fields. With no variables and no watched fields, a binding pass only clears the
 * dirty mask.
 */
package com.norvitor.maintab.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.maintab.R;

/**
 * No variables: the views are set by the screens that include it.
 */
public class ModuleRecycleNoListDefaultPageBindingImpl extends ModuleRecycleNoListDefaultPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are the slots the constructor below reads, so a change here needs the same
        // change there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.default_page_image, 1);
        sViewsWithIds.put(R.id.default_page_text, 2);
        sViewsWithIds.put(R.id.default_page_button, 3);
    }

    public ModuleRecycleNoListDefaultPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ModuleRecycleNoListDefaultPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes button, image, layout, text, so slot 3 goes first and the
        // root, slot 0, goes third.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The root is reached through the base field defaultPageLayout, since no separate root
        // field is kept. Its tag is cleared before setRootTag stores this binding.
        this.defaultPageLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // Returns true for every id, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass, since no view here takes a bound value.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
