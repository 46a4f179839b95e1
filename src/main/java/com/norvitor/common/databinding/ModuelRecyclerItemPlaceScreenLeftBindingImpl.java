/*
 * Concrete binding that finds the views of the layout and keeps nameText showing the bean's name,
 * or a fallback string resource when there is no name. mapBindings fills a four-slot array: the
 * static table places the LinearLayout and the tag TextView in slots 2 and 3, and slots 0 and 1
 * hold the root ConstraintLayout and nameText. Setters and invalidation set bits in mDirtyFlags
 * under the object's lock and then call requestRebind. executeBindings later takes and clears
 * those bits and writes the text.
 */
package com.norvitor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.common.R;

import com.norvitor.common.BR;

public class ModuelRecyclerItemPlaceScreenLeftBindingImpl extends ModuelRecyclerItemPlaceScreenLeftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids go to slots 2 and 3 of the bindings array, matching the casts of bindings[2] and
        // bindings[3] in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_pop_place_screen_left, 2);
        sViewsWithIds.put(R.id.tv_pop_place_screen_left_tag, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ModuelRecyclerItemPlaceScreenLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array: root, nameText, leftLayout and tagText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModuelRecyclerItemPlaceScreenLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and nameText carry tags that the constructor clears once they are matched to
        // slots 0 and 1.
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // The first pass sets the text even when no bean is ever supplied, so a fresh item shows
        // the fallback string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2. That bit alone passes the
                // 0x3 test in executeBindings, so the whole text is recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this returns true before the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.norvitor.common.model.PlaceCategoryPropertyResponseModel) variable);
        }
        else {
            // Ids other than BR.bean are rejected with false, and no field changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.norvitor.common.model.PlaceCategoryPropertyResponseModel Bean) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // bean.
        this.bean = Bean;
        synchronized(this) {
            // OR keeps bits already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setBean that arrives during this pass sets
        // fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        com.norvitor.common.model.PlaceCategoryPropertyResponseModel bean = this.bean;
        boolean beanNameNotNull = false;
        java.lang.String nameTextAndroidStringModuleMyNullStringNameTextAndroidStringModuleMyNullString = null;

        // 0x3 covers both the bean changing (0x1) and a full invalidate (0x2). Any other bit
        // pattern leaves the text untouched.
        if ((dirtyFlags & 0x3L) != 0) {



            if (bean != null) {
                // read bean.name
                beanName = bean.getName();
            }


            if ((dirtyFlags & 0x3L) != 0) {
                if(beanName != null) {
                    // read bean.name != null
                    beanNameNotNull = true;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanNameNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read @string/module_my_null_string
                nameTextAndroidStringModuleMyNullStringNameTextAndroidStringModuleMyNullString = ((beanNameNotNull) ? (beanName) : (nameText.getResources().getString(R.string.module_my_null_string)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTextAndroidStringModuleMyNullStringNameTextAndroidStringModuleMyNullString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): bean.name == null
        flag 3 (0x8L): bean.name != null
    flag mapping end*/
}
