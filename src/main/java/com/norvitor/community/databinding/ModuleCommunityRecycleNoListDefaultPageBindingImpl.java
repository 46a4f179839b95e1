/*
 * Implements the placeholder page binding. Four child ids are mapped to slots 1 to 4, and the root
 * becomes the public defaultPageLl field instead of a private one. A single dirty-flag word under
 * this object's lock records whether a rebind is pending. With nothing bound, executeBindings just
 * resets that word. All content of the page is set by callers through the base class's public
 * fields, so rebinding never overwrites what they wrote.
 */
package com.norvitor.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.BR;
import com.norvitor.community.R;

public class ModuleCommunityRecycleNoListDefaultPageBindingImpl extends ModuleCommunityRecycleNoListDefaultPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 4 line up with the image, title, text and button arguments of the base
        // constructor. Slot 0 holds the root.
        sViewsWithIds.put(R.id.default_page_img, 1);
        sViewsWithIds.put(R.id.default_page_title_tv, 2);
        sViewsWithIds.put(R.id.default_page_tv, 3);
        sViewsWithIds.put(R.id.default_page_btn, 4);
    }


    public ModuleCommunityRecycleNoListDefaultPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ModuleCommunityRecycleNoListDefaultPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed up as defaultPageLl, so no separate root field is kept here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]);
        // The tag is cleared through the public field because that field is the root.
        this.defaultPageLl.setTag(null);
        setRootTag(root);
        // Overrides the all-ones start value with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment sets exactly the one defined flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock that executeBindings uses to clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout declares no variable for variableId to match.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a second invalidateAll during this pass is kept for the
            // next one.
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set until the constructor runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
