/*
 * Concrete skeleton binding whose layout binds only the root LinearLayout, with no child ids
 * mapped, so mapBindings fills a single slot. It keeps one dirty flag, which the constructor sets
 * through invalidateAll and executeBindings clears. It accepts the community model through the
 * Bean variable id.
 */
package com.norvitor.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norvitor.community.model.CommunityModel;

import com.norvitor.common.BR;

public class ModuleSkeletonRecycleItemCommunityListBindingImpl extends ModuleSkeletonRecycleItemCommunityListBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Null because no child view is looked up by id. Together with the count of 1, this makes
     * mapBindings return only the root in slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1;

    public ModuleSkeletonRecycleItemCommunityListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ModuleSkeletonRecycleItemCommunityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rootLayout = ((LinearLayout) bindings[0]);
        // Clears the root's mapping tag. setRootTag then stores this binding on the root, so
        // bind() on that view returns it.
        rootLayout.setTag(null);
        setRootTag(root);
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
        // The Bean id maps to the community model, and any other id returns false. A non-null
        // value of another type fails the cast.
        if (BR.Bean == variableId) {
            setCommunityModel((CommunityModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCommunityModel(@Nullable CommunityModel Bean) {
        // Stores the field only: no dirty bit is set and no rebind is requested.
        mCommunityModel = Bean;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no view reads the model here.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
