/*
 * Concrete binding for the payment schedule item that writes only one view, stagesText, from the
 * model's periods string; the other views are located once and exposed but never written here. A
 * long of dirty bits records what changed: setModel sets 0x1 and invalidateAll sets 0x2, and both
 * request a rebind. executeBindings later copies and clears the bits under the object's lock, then
 * computes the text. When periods is null or empty, a string resource is shown instead.
 */
package com.norvitor.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitor.community.R;
import com.norvitor.community.model.OrderSubmitCreditPaymentScheduleModel;

import com.norvitor.common.BR;

public class ModuleCommunityOrderRecyclerItemCreditPaymentScheduleBindingImpl extends ModuleCommunityOrderRecyclerItemCreditPaymentScheduleBinding {

    /**
     * There are no included layouts, so null goes to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root and slot 1 is
        // stagesText, which is found by its binding tag rather than by id, so it has no entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_credit_item_payment_schedule_item_price, 2);
        sViewsWithIds.put(R.id.ll_credit_item_payment_schedule_item_time, 3);
        sViewsWithIds.put(R.id.tv_credit_item_payment_schedule_item_time, 4);
        sViewsWithIds.put(R.id.rl_order_submit_credit_item_payment_ratio_subtract, 5);
        sViewsWithIds.put(R.id.view_order_submit_credit_item_payment_ratio_subtract, 6);
        sViewsWithIds.put(R.id.tv_order_submit_credit_item_payment_ratio, 7);
        sViewsWithIds.put(R.id.rl_order_submit_credit_item_payment_ratio_add, 8);
        sViewsWithIds.put(R.id.view_order_submit_credit_item_payment_ratio_add_horizontal, 9);
        sViewsWithIds.put(R.id.view_order_submit_credit_item_payment_ratio_add_vertical, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleCommunityOrderRecyclerItemCreditPaymentScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: the root, stagesText, and the nine id-mapped views
        // in slots 2 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ModuleCommunityOrderRecyclerItemCreditPaymentScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. There are none, so onFieldChange never
        // causes a rebind.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that were used to find the root and stagesText during mapping.
        this.mboundView0.setTag(null);
        this.stagesText.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x2. As a result, the first executeBindings sets the text even if no model
        // was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. That does no harm because
                // 0x2 passes the same 0x3 checks.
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
        // Returns true only for BR.model. Any other id is ignored and reported as not set, which
        // tells a generic caller that the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.norvitor.community.model.OrderSubmitCreditPaymentScheduleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvitor.community.model.OrderSubmitCreditPaymentScheduleModel Bean) {
        this.mModel = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // The view is not updated here; setText runs later, when the runtime calls
        // executeBindings.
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
            // Copying and then zeroing under the lock means a setModel that arrives during binding
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderSubmitCreditPaymentScheduleModel model = mModel;
        boolean modelHasStage = false;
        java.lang.String modelStageCount = null;
        boolean modelStageCountNotNullAndModelStageCountLengthGt0 = false;
        java.lang.String stagesTextAndroidStringModuleMapNoParameterMessageModelStageCount = null;
        boolean modelStageCountLengthGt0 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.periods
                    modelStageCount = model.getPeriods();
                }

                // The 0x10/0x20 and 0x4/0x8 bits set next exist only in the local copy; they just
                // steer which later blocks run. Because of 0x20, length() is only read when
                // periods is non-null.
                modelHasStage = (modelStageCount) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelHasStage) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // the length is only read when the periods are not null
        if ((dirtyFlags & 0x20L) != 0) {

                // read model.periods.length() > 0
                modelStageCountLengthGt0 = ((modelStageCount != null) ? modelStageCount.length() : 0) > 0;
        }
        // Combines the two checks. Periods "12" gives length 2 > 0, so true; "" gives false; null
        // gives false without reading the length.
        if ((dirtyFlags & 0x3L) != 0) {

                // read model.periods != null ? model.periods.length() > 0 : false
                modelStageCountNotNullAndModelStageCountLengthGt0 = modelHasStage ? modelStageCountLengthGt0 : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(modelStageCountNotNullAndModelStageCountLengthGt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: periods "12" shows "12", while null or "" shows
        // module_map_no_parameter_message. That string is looked up from stagesText's resources on
        // each pass.
        if ((dirtyFlags & 0x3L) != 0) {

                // the periods, or the "no parameter" message when there are none
                stagesTextAndroidStringModuleMapNoParameterMessageModelStageCount = ((modelStageCountNotNullAndModelStageCountLengthGt0) ? (modelStageCount) : (stagesText.getResources().getString(R.string.module_map_no_parameter_message)));
        }
        // Runs on either a model change or a full invalidation, so the view always reflects the
        // current model after a pass.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.stagesText, stagesTextAndroidStringModuleMapNoParameterMessageModelStageCount);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
