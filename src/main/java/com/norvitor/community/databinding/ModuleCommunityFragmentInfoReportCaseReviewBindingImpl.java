/*
 * Concrete binding for the report case/review layout. At construction it maps the inflated
 * hierarchy into a 15-slot array, passes the slots to the parent constructor, registers the
 * included buy-remind binding and requests a first pass. Its state is one dirty-flag long guarded
 * by synchronized(this). invalidateAll and changes reported by the included binding set bits;
 * executeBindings clears them and forwards to the included binding. basicInfo is stored but no
 * view here reads it, so a binding pass writes nothing to this layout's own views.
 */
package com.norvitor.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norvitor.community.R;

import com.norvitor.common.BR;

public class ModuleCommunityFragmentInfoReportCaseReviewBindingImpl extends ModuleCommunityFragmentInfoReportCaseReviewBinding {

    /**
     * Describes the include: slot 1, the LinearLayout passed as reportCaseReviewAllLayout,
     * contains the buy-remind layout, whose binding goes into slot 2. The 15 is the total slot
     * count and must equal the count given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"module_community_fragment_report_buy_remind"},
            new int[] {2},
            new int[] {R.layout.module_community_fragment_report_buy_remind});
        // Maps each view id to its slot so mapBindings can place views it finds by id. Slots 0 and
        // 1 are absent because those two views are found by their binding tags, which the
        // constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_report_case, 3);
        sViewsWithIds.put(R.id.tv_report_case_title, 4);
        sViewsWithIds.put(R.id.recycler_report_case, 5);
        sViewsWithIds.put(R.id.ll_report_orders, 6);
        sViewsWithIds.put(R.id.tv_report_order_title, 7);
        sViewsWithIds.put(R.id.tv_report_order_user_count, 8);
        sViewsWithIds.put(R.id.tv_report_order_unit_count, 9);
        sViewsWithIds.put(R.id.tv_report_order_comment_count, 10);
        sViewsWithIds.put(R.id.tv_report_order_positive_rate, 11);
        sViewsWithIds.put(R.id.ll_report_review, 12);
        sViewsWithIds.put(R.id.tv_report_review_title, 13);
        sViewsWithIds.put(R.id.recycler_report_review, 14);
    }

    /**
     * Public entry point: mapBindings walks root and fills an Object[15] from the two tables
     * above, then the private constructor casts each slot.
     */
    public ModuleCommunityFragmentInfoReportCaseReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ModuleCommunityFragmentInfoReportCaseReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot, used for the included binding. Each index here must
        // agree with sViewsWithIds and sIncludes. For example, slot 0 is the root scroll view and
        // slot 2 is the included binding.
        super(bindingComponent, root, 1
            , (com.norvitor.community.databinding.ModuleCommunityFragmentReportBuyRemindBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.norvitor.common.view.MyScrollView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        // Makes this binding the container of the included one, so rebind requests from the
        // included binding are routed through this binding.
        setContainedBinding(this.buyRemindBinding);
        // Clears the binding tags that mapBindings used to find these two views.
        this.reportCaseReviewAllLayout.setTag(null);
        this.reportCaseScrollView.setTag(null);
        // Tags root with this binding so that later lookups on the same view find this instance.
        setRootTag(root);
        // Sets the initial dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        buyRemindBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buyRemindBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.basicInfo == variableId) {
            setBasicInfo((com.norvitor.community.model.CommunityReportBasicInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBasicInfo(@Nullable com.norvitor.community.model.CommunityReportBasicInfoModel BasicInfo) {
        this.mBasicInfo = BasicInfo;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        buyRemindBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBuyRemind((com.norvitor.community.databinding.ModuleCommunityFragmentReportBuyRemindBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when the whole included binding reports a change (BR._all) and ignores
     * specific field ids; returning true tells the caller a rebind is needed.
     */
    private boolean onChangeBuyRemind(com.norvitor.community.databinding.ModuleCommunityFragmentReportBuyRemindBinding BuyRemind, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(buyRemindBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
