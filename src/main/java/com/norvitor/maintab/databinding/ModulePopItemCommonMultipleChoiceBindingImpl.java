/*
 * Binds one multiple-choice item layout to a CommonMultipleChoiceModel. mapBindings collects the
 * root LinearLayout, choiceTv and one view found only by id into numbered slots. executeBindings
 * copies the model's name and choose state into choiceTv. Setting the model through setVariable or
 * setCommonMultipleChoiceModel sets dirty bit 0x1 and requests a rebind. executeBindings later
 * reads and clears the bits under the instance lock. The constructor calls invalidateAll, so a
 * first pass runs even if no model is ever set.
 */
package com.norvitor.maintab.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.maintab.R;

import com.norvitor.common.BR;

public class ModulePopItemCommonMultipleChoiceBindingImpl extends ModulePopItemCommonMultipleChoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the id-only view is listed here, at slot 2. Slot 0 (the root) and slot 1 (choiceTv)
        // are located by mapBindings from their binding tags, which the constructor then clears
        // with setTag(null).
        sViewsWithIds.put(R.id.pop_item_multiple_choice_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ModulePopItemCommonMultipleChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 3 views indexed by slot. The
        // private constructor casts each slot to the type the superclass expects, so the slot
        // numbers here and in sViewsWithIds must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModulePopItemCommonMultipleChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.choiceTv.setTag(null);
        setRootTag(root);
        // Field initializers have already run by this point, so invalidateAll replaces the
        // all-ones starting value of mDirtyFlags with 0x2 and schedules the first executeBindings.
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
        // Only BR.bean is accepted; any other id returns false, telling the caller the variable
        // was not taken. A value of another type fails the cast with ClassCastException.
        if (BR.bean == variableId) {
            setCommonMultipleChoiceModel((com.norvitor.common.model.CommonMultipleChoiceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonMultipleChoiceModel(@Nullable com.norvitor.common.model.CommonMultipleChoiceModel Bean) {
        // The dirty bit is set under the same lock executeBindings uses to read and clear the
        // flags, so a set made during a pass is kept for the next one.
        this.mCommonMultipleChoiceModel = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String popBarItemDataPercentageNum = null;
        boolean isColor = false;
        com.norvitor.common.model.CommonMultipleChoiceModel commonMultipleChoiceModel = mCommonMultipleChoiceModel;

        // Mask 0x3 covers both the model bit and the invalidateAll bit, so either a new model or a
        // full invalidate rereads it. With a null model, choiceTv gets a null name and
        // setTextChooseColor gets false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (commonMultipleChoiceModel != null) {
                    // read commonMultipleChoiceModel.name
                    popBarItemDataPercentageNum = commonMultipleChoiceModel.getName();
                    // read commonMultipleChoiceModel.choose
                    isColor = commonMultipleChoiceModel.isChoose();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.choiceTv, popBarItemDataPercentageNum);
            com.norvitor.common.model.CommonMultipleChoiceModel.setTextChooseColor(this.choiceTv, isColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonMultipleChoiceModel
        flag 1 (0x2L): null
    flag mapping end*/
}
