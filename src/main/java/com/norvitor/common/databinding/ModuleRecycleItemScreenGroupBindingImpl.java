/*
 * Binds a CommonItemModel to a row layout holding a title TextView, a RecyclerView and two groups
 * of input and min/max fields, and writes only the model's name into the title. Construction maps
 * the inflated views into a nine-slot array, hands them to the parent binding and marks everything
 * dirty. setModel and setVariable store the model, set a dirty bit and request a rebind.
 * executeBindings later takes the dirty bits under a lock and updates the title, falling back to a
 * string resource when the model or its name is null.
 */
package com.norvitor.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitor.common.R;

import com.norvitor.common.BR;

public class ModuleRecycleItemScreenGroupBindingImpl extends ModuleRecycleItemScreenGroupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array; slots 2 to 8 are found by id, slot 0 is
     * the root and slot 1 is the title, which mapBindings picks up from its binding tag instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pop_screen_group_item_recycle, 2);
        sViewsWithIds.put(R.id.pop_screen_item_input, 3);
        sViewsWithIds.put(R.id.pop_screen_item_min, 4);
        sViewsWithIds.put(R.id.pop_screen_item_max, 5);
        sViewsWithIds.put(R.id.pop_screen_item_input_people, 6);
        sViewsWithIds.put(R.id.pop_screen_item_min_people, 7);
        sViewsWithIds.put(R.id.pop_screen_item_max_people, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ModuleRecycleItemScreenGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ModuleRecycleItemScreenGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observables are registered, which is why onFieldChange just
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty so the first executeBindings writes the title even if no
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x2 alone still matches the 0x3 mask in
                // executeBindings, so a pending model bit is not needed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any dirty bit is set, including right after construction before the
            // first binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is recognised; any other id returns false and changes nothing,
        // and a value that is not a CommonItemModel fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setModel((com.norvitor.common.model.CommonItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvitor.common.model.CommonItemModel Bean) {
        // The field is written before the dirty bit, so the pass that sees 0x1 reads this model.
        // Example: flags are 0x2 after construction and become 0x3 here.
        this.mModel = Bean;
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
            // Snapshot and clear under the lock, so a setModel arriving during this pass sets bits
            // for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitor.common.model.CommonItemModel model = this.mModel;
        java.lang.String modelNameResources = null;
        java.lang.String modelName = null;
        boolean modelNameNotNull = false;

        // 0x3 covers both the model bit and the invalidate-all bit; with neither set the title
        // keeps its current text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }


                // A null model leaves modelName null, so both a missing model and a missing name
                // show module_my_null_string; a name "Alpha" shows "Alpha".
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
                    modelNameResources = modelNameNotNull ? modelName : titleText.getResources().getString(R.string.module_my_null_string);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
                    // read model.name
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelNameResources);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.name == null
        flag 3 (0x8L): model.name != null
    flag mapping end*/
}
