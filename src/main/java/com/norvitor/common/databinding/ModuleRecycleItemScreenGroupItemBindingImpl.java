/*
 * Binds a CommonItemModel to a row with a name TextView and a nested RecyclerView, showing only
 * the item's name. The constructor pulls the views out of a three-slot array, clears their binding
 * tags and marks everything dirty. setItem and setVariable store the item, set a dirty bit and
 * request a rebind. executeBindings takes and clears the dirty bits under a lock, then writes the
 * name, or a fallback string resource when the item or its name is null.
 */
package com.norvitor.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitor.common.R;

import com.norvitor.common.BR;

public class ModuleRecycleItemScreenGroupItemBindingImpl extends ModuleRecycleItemScreenGroupItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the RecyclerView is located by id, into slot 2; slot 0 is the root and slot 1 the name
     * view, which mapBindings finds by its binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pop_screen_group_item_recycle, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ModuleRecycleItemScreenGroupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots match indices 0 to 2 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModuleRecycleItemScreenGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.popScreenGroupItemName.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass writes the name even with no item set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x2 alone satisfies the 0x3 check in executeBindings.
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
        // Any other variable id is reported as not set; a wrong-type value for item throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.norvitor.common.model.CommonItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.norvitor.common.model.CommonItemModel Bean) {
        // Example: flags of 0x2 after construction become 0x3 here, and the next pass reads this
        // item's name.
        this.mItem = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock keeps the bit from a concurrent setItem for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitor.common.model.CommonItemModel item = mItem;
        java.lang.String modelNameResources = null;
        java.lang.String modelName = null;
        boolean modelNameNotNull = false;

        // Runs when the item changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.name
                    modelName = item.getName();
                }


                // With a null item modelName stays null, so a missing item and a missing name both
                // show module_my_null_string.
                modelNameNotNull = (modelName) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelNameNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                    // read modelNameNotNull ? modelName : @string/module_my_null_string
                    modelNameResources = modelNameNotNull ? modelName : popScreenGroupItemName.getResources().getString(R.string.module_my_null_string);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
                    // read item.name
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popScreenGroupItemName, modelNameResources);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.name == null
        flag 3 (0x8L): item.name != null
    flag mapping end*/
}
