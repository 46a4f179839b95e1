/*
 * Fills one row of a store ranking list from a StoreFlowStats bean. A name and three text
 * statistics are copied into four TextViews, and each statistic is replaced by a shared resource
 * message when it is null or empty. The constructor maps the inflated view tree into an indexed
 * array, hands the views to the superclass and schedules a first pass. setBean or setVariable then
 * stores the bean, raises a dirty bit and asks for a rebind. executeBindings later reads and
 * clears the dirty bits under the instance lock, and it writes the texts only when the bean bit or
 * the full-refresh bit was set.
 */
package com.norvitor.flow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.flow.R;

import com.norvitor.common.BR;
import app.data.model.StoreFlowStats;

public class ModuleFlowRecycleItemStoresRankBindingImpl extends ModuleFlowRecycleItemStoresRankBinding  {

    /**
     * Stays null because this row layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout IDs to slots in the array that mapBindings builds. Slots 5 to 11 are found
        // by ID, slot 0 is the root, and slots 1 to 4 are the views carrying binding tags, so the
        // array size passed below is 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_flow_store_rank_num, 5);
        sViewsWithIds.put(R.id.tv_flow_store_rank_indoor, 6);
        sViewsWithIds.put(R.id.view_flow_store_rank_indoor_data, 7);
        sViewsWithIds.put(R.id.tv_flow_store_rank_passby, 8);
        sViewsWithIds.put(R.id.view_flow_store_rank_passby_data, 9);
        sViewsWithIds.put(R.id.tv_flow_store_rank_indoor_rate, 10);
        sViewsWithIds.put(R.id.view_flow_store_rank, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Public entry used when the layout is inflated: mapBindings walks root once and fills a
     * 12-slot array, which the private constructor then unpacks.
     */
    public ModuleFlowRecycleItemStoresRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The cast order must follow the superclass constructor's parameter order. A mismatched index
     * would hand the wrong view to a field or fail with ClassCastException at inflation.
     */
    private ModuleFlowRecycleItemStoresRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding markers placed on the root and on the four views whose text is bound,
        // so those views keep no leftover tag values.
        this.rootLayout.setTag(null);
        this.tvFlowStoreRankIndoorCount.setTag(null);
        this.tvFlowStoreRankIndoorRateValue.setTag(null);
        this.tvFlowStoreRankName.setTag(null);
        this.tvFlowStoreRankPassbyCount.setTag(null);
        // setRootTag records this binding on root so it can be looked up again from the view.
        // invalidateAll then forces the first full bind.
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
        if (BR.bean == variableId) {
            setBean((StoreFlowStats) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable StoreFlowStats Bean) {
        this.mBean = Bean;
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
        // Copies and zeroes the flags in one locked step. A setBean arriving during this pass
        // therefore raises a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanIndoorRate = null;
        java.lang.String beanPassbyCount = null;
        boolean beanIndoorCountJavaLangStringNull = false;
        boolean beanPassbyCountJavaLangStringNull = false;
        boolean beanIndoorRateJavaLangStringNull = false;
        java.lang.String beanIndoorCount = null;
        int beanIndoorCountLength = 0;
        int beanIndoorRateLength = 0;
        int beanPassbyCountLength = 0;
        boolean beanIndoorCountNotEmpty = false;
        boolean beanIndoorRateNotEmpty = false;
        boolean beanPassbyCountNotEmpty = false;
        boolean hasIndoorCount = false;
        boolean hasIndoorRate = false;
        boolean hasPassbyCount = false;
        java.lang.String indoorCountText = null;
        java.lang.String indoorRateText = null;
        java.lang.String passbyCountText = null;
        StoreFlowStats bean = mBean;
        java.lang.String beanName = null;

        // Runs only when the bean bit 0x1 or the full-refresh bit 0x2 is set. With a null bean
        // every getter value stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.passbyCount
                    beanPassbyCount = bean.getPassbyCount();
                    // read bean.indoorRate
                    beanIndoorRate = bean.getIndoorRate();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.indoorCount
                    beanIndoorCount = bean.getIndoorCount();
                }


                // read bean.passbyCount != null
                beanPassbyCountJavaLangStringNull = (beanPassbyCount) != (null);
                // read bean.indoorRate != null
                beanIndoorRateJavaLangStringNull = (beanIndoorRate) != (null);
                // read bean.indoorCount != null
                beanIndoorCountJavaLangStringNull = (beanIndoorCount) != (null);
            // Records whether each statistic is null as a local bit: 0x8/0x4 for passbyCount,
            // 0x2000/0x1000 for indoorRate and 0x200/0x100 for indoorCount. Only the non-null bits
            // lead to a length read below, which keeps length() away from null strings.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanPassbyCountJavaLangStringNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIndoorRateJavaLangStringNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIndoorCountJavaLangStringNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // Example: an indoorCount of "" is non-null, so 0x200 is set, and its length 0 makes
        // beanIndoorCountNotEmpty false.
        if ((dirtyFlags & 0x200L) != 0) {

                if (beanIndoorCount != null) {
                    // read bean.indoorCount.length()
                    beanIndoorCountLength = beanIndoorCount.length();
                }


                // read bean.indoorCount.length() > 0
                beanIndoorCountNotEmpty = (beanIndoorCountLength) > (0);
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                if (beanIndoorRate != null) {
                    // read bean.indoorRate.length()
                    beanIndoorRateLength = beanIndoorRate.length();
                }


                // read bean.indoorRate.length() > 0
                beanIndoorRateNotEmpty = (beanIndoorRateLength) > (0);
        }
        if((dirtyFlags & 0x8L) != 0) {

                if (beanPassbyCount != null) {
                    // read bean.passbyCount.length()
                    beanPassbyCountLength = beanPassbyCount.length();
                }


                // read bean.passbyCount.length() > 0
                beanPassbyCountNotEmpty = (beanPassbyCountLength) > (0);
        }

        // Each has-flag is true only for a non-null, non-empty string. For "128" it is true; for
        // "" or null it is false.
        if((dirtyFlags & 0x3L) != 0) {

                // read bean.passbyCount != null ? bean.passbyCount.length() > 0 : false
                hasPassbyCount = ((beanPassbyCountJavaLangStringNull) ? (beanPassbyCountNotEmpty) : (false));
                // read bean.indoorCount != null ? bean.indoorCount.length() > 0 : false
                hasIndoorCount = ((beanIndoorCountJavaLangStringNull) ? (beanIndoorCountNotEmpty) : (false));
                // read bean.indoorRate != null ? bean.indoorRate.length() > 0 : false
                hasIndoorRate = ((beanIndoorRateJavaLangStringNull) ? (beanIndoorRateNotEmpty) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(hasPassbyCount) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasIndoorCount) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasIndoorRate) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // The fallback message is loaded through each TextView's own resources. With passbyCount
        // null the passby field shows that message, while a non-empty value such as "56" is shown
        // unchanged.
        if((dirtyFlags & 0x3L) != 0) {



                // read (bean.passbyCount != null ? bean.passbyCount.length() > 0 : false) ? bean.passbyCount : @string/module_map_no_parameter_message
                passbyCountText = hasPassbyCount ? beanPassbyCount
: this.tvFlowStoreRankPassbyCount.getResources().getString(R.string.module_map_no_parameter_message);
                // read (bean.indoorCount != null ? bean.indoorCount.length() > 0 : false) ? bean.indoorCount : @string/module_map_no_parameter_message
                indoorCountText = hasIndoorCount ? beanIndoorCount
: this.tvFlowStoreRankIndoorCount.getResources().getString(R.string.module_map_no_parameter_message);
                // read (bean.indoorRate != null ? bean.indoorRate.length() > 0 : false) ? bean.indoorRate : @string/module_map_no_parameter_message
                indoorRateText = hasIndoorRate ? beanIndoorRate
: this.tvFlowStoreRankIndoorRateValue.getResources().getString(R.string.module_map_no_parameter_message);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlowStoreRankIndoorCount, indoorCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlowStoreRankIndoorRateValue, indoorRateText);
            // The name is written as read with no fallback, so an absent name reaches setText as
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlowStoreRankName, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlowStoreRankPassbyCount, passbyCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
