/*
 * Connects the surrounding-info layout, including a nested buy-remind layout, to the typed fields
 * of its abstract parent and passes binding work on to that nested binding. The static tables put
 * the root scroll view at slot 0, the LinearLayout holding the include at slot 1, the included
 * binding at slot 2 and the views with ids at slots 3 to 11. The included binding is observed as
 * local field 0, and its changes set bit 0x1 through onFieldChange. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the nested binding.
 */
package com.norvitor.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.norvitor.common.BR;

public class ModuleCommunityFragmentInfoReportAroundInfoBindingImpl extends ModuleCommunityFragmentInfoReportAroundInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 12 matches the bindings array. setIncludes states that the view at slot 1
        // contains one include of the buy-remind layout, and its binding goes to slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"module_community_fragment_report_buy_remind"},
            new int[] {2},
            new int[] {com.norvitor.community.R.layout.module_community_fragment_report_buy_remind});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvitor.community.R.id.ll_report_around_markers, 3);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_report_around_markers_title, 4);
        sViewsWithIds.put(com.norvitor.community.R.id.recycler_report_around_markers, 5);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_report_around_entertainment, 6);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_report_around_entertainment_title, 7);
        sViewsWithIds.put(com.norvitor.community.R.id.recycler_report_around_entertainment, 8);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_report_around_restaurant, 9);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_report_around_restaurant_title, 10);
        sViewsWithIds.put(com.norvitor.community.R.id.bar_chart_report_around_restaurant, 11);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public ModuleCommunityFragmentInfoReportAroundInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ModuleCommunityFragmentInfoReportAroundInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, which setContainedBinding below fills with
        // the included binding as field 0.
        super(bindingComponent, root, 1
            , (com.norvitor.common.view.BarChartView) bindings[11]
            , (com.norvitor.community.databinding.ModuleCommunityFragmentReportBuyRemindBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.norvitor.common.view.MyScrollView) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // Registers the nested binding as a contained binding, so its change notices arrive in
        // onFieldChange with local id 0.
        setContainedBinding(this.includeReportBuyRemind);
        this.llReportAroundInfoAll.setTag(null);
        this.svReportAroundInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4 here and then invalidates the nested binding too, so both report
                // pending work until their next executeBindings.
                mDirtyFlags = 0x4L;
        }
        includeReportBuyRemind.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first; if they are clear, pending work in the
        // nested binding still counts.
        if (includeReportBuyRemind.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the nested binding on the same lifecycle owner as this one.
        includeReportBuyRemind.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.basicInfoModel is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (BR.basicInfoModel == variableId) {
            setBasicInfoModel((com.norvitor.community.model.CommunityReportBasicInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBasicInfoModel(@Nullable com.norvitor.community.model.CommunityReportBasicInfoModel Bean) {
        // Only stores the reference; no dirty bit is set and executeBindings reads nothing from
        // the model.
        this.mBasicInfoModel = Bean;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReportBuyRemind((com.norvitor.community.databinding.ModuleCommunityFragmentReportBuyRemindBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReportBuyRemind(ModuleCommunityFragmentReportBuyRemindBinding IncludeReportBuyRemind, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other field id
        // returns false.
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
        // Runs the nested binding's pending work after this binding's own flags have been cleared.
        executeBindingsOn(includeReportBuyRemind);
    }
}
