/*
 * Binds the basic-info section of a community report screen. The constructor takes the 55-slot
 * view array built by mapBindings, hands the views that have ids to the superclass and keeps six
 * untagged TextViews here. Setting a model marks bit 0x2 in mDirtyFlags, invalidateAll marks 0x4,
 * and a change reported by the included buy-remind binding marks 0x1. When 0x2 or 0x4 is set,
 * executeBindings reads six strings from the model, uses a shared "no data" resource string for
 * each null one, and writes them to the TextViews. Invalidation, pending checks, the lifecycle
 * owner and execution are all forwarded to the included binding.
 */
package com.norvitor.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitor.common.BR;

public class ModuleCommunityFragmentInfoReportBasicInfoBindingImpl extends ModuleCommunityFragmentInfoReportBasicInfoBinding {

    /**
     * Tells mapBindings which layouts are included and which binding slot each one fills; the size
     * matches the 55 slots that the public constructor asks mapBindings for.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(55);
        // The buy-remind layout is included inside slot 1 (llReportBasicAll). Its binding is
        // stored in slot 8 and becomes includeReportBuyRemind.
        sIncludes.setIncludes(1, 
            new String[] {"module_community_fragment_report_buy_remind"},
            new int[] {8},
            new int[] {com.norvitor.community.R.layout.module_community_fragment_report_buy_remind});
        // Maps each view id to the slot that mapBindings fills for it. Slots 9 to 54 are found
        // this way; slots 0 to 7 have no entry and are found through their binding tags, which is
        // why the constructor clears those tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvitor.community.R.id.card_report_basic_cover, 9);
        sViewsWithIds.put(com.norvitor.community.R.id.img_report_basic_cover, 10);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_report_basic_score, 11);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_report_basic_score_title, 12);
        sViewsWithIds.put(com.norvitor.community.R.id.spider_report_basic_score, 13);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_report_basic_description, 14);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_report_basic_description_title, 15);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_report_basic_shops, 16);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_report_basic_shops_title, 17);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_flow_report_basic_shops, 18);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_report_basic_shops_show_more, 19);
        sViewsWithIds.put(com.norvitor.community.R.id.img_report_basic_shops_show_more, 20);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_report_basic_shops_show_more, 21);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_report_basic_brands, 22);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_report_basic_brands_title, 23);
        sViewsWithIds.put(com.norvitor.community.R.id.bar_chart_report_basic_brands, 24);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_report_basic_companies, 25);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_report_basic_companies, 26);
        sViewsWithIds.put(com.norvitor.community.R.id.recycle_report_basic_companies, 27);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_report_basic_business_districts, 28);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_report_basic_business_districts_title, 29);
        sViewsWithIds.put(com.norvitor.community.R.id.bar_chart_report_basic_business_districts, 30);
        sViewsWithIds.put(com.norvitor.community.R.id.recycler_report_basic_business_districts, 31);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_report_basic_traffic, 32);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_report_basic_traffic_title, 33);
        sViewsWithIds.put(com.norvitor.community.R.id.card_report_basic_traffic, 34);
        sViewsWithIds.put(com.norvitor.community.R.id.map_rl_report_basic_traffic, 35);
        sViewsWithIds.put(com.norvitor.community.R.id.map_report_basic_traffic, 36);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_report_basic_buses, 37);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_report_basic_buses_title, 38);
        sViewsWithIds.put(com.norvitor.community.R.id.recycler_report_basic_buses, 39);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_report_basic_stations, 40);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_report_basic_stations_title, 41);
        sViewsWithIds.put(com.norvitor.community.R.id.recycler_report_basic_stations, 42);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_report_basic_heat_maps, 43);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_report_basic_heat_maps_title, 44);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_report_basic_workday, 45);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_report_basic_weekend, 46);
        sViewsWithIds.put(com.norvitor.community.R.id.card_report_basic_heat_maps, 47);
        sViewsWithIds.put(com.norvitor.community.R.id.map_rl_report_basic_heat_maps, 48);
        sViewsWithIds.put(com.norvitor.community.R.id.map_report_basic_heat_maps, 49);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_report_basic_interior_style, 50);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_report_basic_interior_style_title, 51);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_report_basic_interior_style_show_more, 52);
        sViewsWithIds.put(com.norvitor.community.R.id.card_report_basic_interior_style, 53);
        sViewsWithIds.put(com.norvitor.community.R.id.img_report_basic_interior_style, 54);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Together with mboundView2, these TextViews in slots 2 to 7 receive name (2), description
     * (3), type name (4), rank (5), build year (6) and address (7), and they are the only views
     * this class writes to.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the tree under root once and returns 55 slots indexed as sIncludes and
     * sViewsWithIds define; the private constructor then hands them out.
     */
    public ModuleCommunityFragmentInfoReportBasicInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private ModuleCommunityFragmentInfoReportBasicInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves id 0 for the included buy-remind binding, which
        // onFieldChange dispatches. The model is never registered, so edits inside a model object
        // do not trigger a rebind; only a new call to setBasicInfoModel or invalidateAll does.
        super(bindingComponent, root, 1
            , (com.norvitor.common.view.CrosswiseBarChartView) bindings[24]
            , (com.norvitor.common.view.CrosswiseBarChartView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[47]
            , (androidx.cardview.widget.CardView) bindings[53]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[20]
            , (com.norvitor.community.databinding.ModuleCommunityFragmentReportBuyRemindBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[32]
            , (com.amap.api.maps.MapView) bindings[49]
            , (com.amap.api.maps.MapView) bindings[36]
            , (com.norvitor.common.view.MyMapRelativeLayout) bindings[48]
            , (com.norvitor.common.view.MyMapRelativeLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (com.norvitor.common.view.SpiderChartView) bindings[13]
            , (com.norvitor.common.view.MyScrollView) bindings[0]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            );
        // Marks the include as contained by this binding, so its rebind requests are routed
        // through this one and its work runs from executeBindingsOn below.
        setContainedBinding(this.includeReportBuyRemind);
        // Clears the tags that mapBindings used to find tagged views; the views stay reachable
        // through the fields set here.
        this.llReportBasicAll.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.svReportBasic.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Replaces the initial -1 flags with just 0x4 and schedules the first pass. That pass
        // fills all six texts, with the no-data fallback while no model is set.
        invalidateAll();
    }

    /**
     * Bit 0x4 forces every model-derived text to be recomputed, because executeBindings tests the
     * mask 0x6. The include is invalidated as well because it keeps its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeReportBuyRemind.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any local bit is set or the include still has work; the lock guards only
     * the read of the local flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeReportBuyRemind.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the id BR.basicInfoModel from the common module's BR. Any other id returns
     * false and changes nothing, and an object of the wrong type for this id fails at the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.basicInfoModel == variableId) {
            setBasicInfoModel((com.norvitor.community.model.CommunityReportBasicInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed and makes every text fall back to the no-data string. notifyPropertyChanged
     * informs listeners on this binding, and requestRebind schedules the pass that consumes bit
     * 0x2.
     */
    @Override
    public void setBasicInfoModel(@Nullable com.norvitor.community.model.CommunityReportBasicInfoModel BasicInfoModel) {
        this.mBasicInfoModel = BasicInfoModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.basicInfoModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the include so both bindings pause and resume rebinding on the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeReportBuyRemind.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Id 0 is the only registered source; any other id returns false, and false requests no
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCBasicInfoBuyRemind((com.norvitor.community.databinding.ModuleCommunityFragmentReportBuyRemindBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1, and per-property ids are ignored. Bit 0x1
     * lies outside the 0x6 mask, so it does not refresh the six texts; the include applies its own
     * changes through executeBindingsOn.
     */
    private boolean onChangeCBasicInfoBuyRemind(com.norvitor.community.databinding.ModuleCommunityFragmentReportBuyRemindBinding CBasicInfoBuyRemind, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setter running during this pass re-marks
     * its bit for the next pass instead of losing it. Bits: 0x1 include changed, 0x2 model set,
     * 0x4 full invalidation; the mask 0x6 covers the last two.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String basicInfoModelAddress = null;
        java.lang.String basicInfoModelType_name = null;
        java.lang.String basicInfoModelName = null;
        java.lang.String basicInfoModelRank = null;
        java.lang.String basicInfoModelDescription = null;
        java.lang.String basicInfoModelBuild_year = null;
        boolean basicInfoModelAddressJavaLangStringNull = false;
        boolean basicInfoModelType_nameJavaLangStringNull = false;
        boolean basicInfoModelNameJavaLangStringNull = false;
        boolean basicInfoModelRankJavaLangStringNull = false;
        boolean basicInfoModelDescriptionJavaLangStringNull = false;
        boolean basicInfoModelBuild_yearJavaLangStringNull = false;
        com.norvitor.community.model.CommunityReportBasicInfoModel basicInfoModel = mBasicInfoModel;

        // Both the model reads and the text writes run only when 0x2 or 0x4 is set; a pass caused
        // only by bit 0x1 leaves the texts untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model all six strings stay null, so each one later takes the no-data
                // resource.
                if (basicInfoModel != null) {
                    // read basicInfoModel.address
                    basicInfoModelAddress = basicInfoModel.getAddress();
                    // read basicInfoModel.type_name
                    basicInfoModelType_name = basicInfoModel.getType_name();
                    // read basicInfoModel.name
                    basicInfoModelName = basicInfoModel.getName();
                    // read basicInfoModel.rank
                    basicInfoModelRank = basicInfoModel.getRank();
                    // read basicInfoModel.description
                    basicInfoModelDescription = basicInfoModel.getDescription();
                    // read basicInfoModel.build_year
                    basicInfoModelBuild_year = basicInfoModel.getBuild_year();
                }


                // read basicInfoModel.address != null
                basicInfoModelAddressJavaLangStringNull = (basicInfoModelAddress) != (null);
                // read basicInfoModel.type_name != null
                basicInfoModelType_nameJavaLangStringNull = (basicInfoModelType_name) != (null);
                // read basicInfoModel.name != null
                basicInfoModelNameJavaLangStringNull = (basicInfoModelName) != (null);
                // read basicInfoModel.rank != null
                basicInfoModelRankJavaLangStringNull = (basicInfoModelRank) != (null);
                // read basicInfoModel.description != null
                basicInfoModelDescriptionJavaLangStringNull = (basicInfoModelDescription) != (null);
                // read basicInfoModel.build_year != null
                basicInfoModelBuild_yearJavaLangStringNull = (basicInfoModelBuild_year) != (null);
                // Each pair of bits records the branch a field took, with the higher bit meaning
                // non-null: name 0x10/0x8, description 0x40/0x20, rank 0x100/0x80, address
                // 0x400/0x200, type name 0x1000/0x800, build year 0x4000/0x2000. These bits live
                // only in the local copy of the flags.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (basicInfoModelAddressJavaLangStringNull) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (basicInfoModelType_nameJavaLangStringNull) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (basicInfoModelNameJavaLangStringNull) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (basicInfoModelRankJavaLangStringNull) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (basicInfoModelDescriptionJavaLangStringNull) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (basicInfoModelBuild_yearJavaLangStringNull) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
        }

        java.lang.String basicInfoModelNameOrNoData = null;
        java.lang.String basicInfoModelDescriptionOrNoData = null;
        java.lang.String basicInfoModelRankOrNoData = null;
        java.lang.String basicInfoModelAddressOrNoData = null;
        java.lang.String basicInfoModelType_nameOrNoData = null;
        java.lang.String basicInfoModelBuild_yearOrNoData = null;

        // A non-null value is shown unchanged and only null is replaced. For example, name "A"
        // with a null description shows "A" in mboundView2 and the no-data text in mboundView3.
        if ((dirtyFlags & 0x6L) != 0) {

                if (basicInfoModelNameJavaLangStringNull) {
                    basicInfoModelNameOrNoData = basicInfoModelName;
                }
                else {
                    // The fallback is resolved through the target view's own resources, so it
                    // follows that view's configuration.
                    basicInfoModelNameOrNoData = mboundView2.getResources().getString(com.norvitor.community.R.string.business_report_history_no_data);
                }
                if (basicInfoModelDescriptionJavaLangStringNull) {
                    basicInfoModelDescriptionOrNoData = basicInfoModelDescription;
                }
                else {
                    basicInfoModelDescriptionOrNoData = mboundView3.getResources().getString(com.norvitor.community.R.string.business_report_history_no_data);
                }
                if (basicInfoModelRankJavaLangStringNull) {
                    basicInfoModelRankOrNoData = basicInfoModelRank;
                }
                else {
                    basicInfoModelRankOrNoData = mboundView5.getResources().getString(com.norvitor.community.R.string.business_report_history_no_data);
                }
                if (basicInfoModelAddressJavaLangStringNull) {
                    basicInfoModelAddressOrNoData = basicInfoModelAddress;
                }
                else {
                    basicInfoModelAddressOrNoData = mboundView7.getResources().getString(com.norvitor.community.R.string.business_report_history_no_data);
                }
                if (basicInfoModelType_nameJavaLangStringNull) {
                    basicInfoModelType_nameOrNoData = basicInfoModelType_name;
                }
                else {
                    basicInfoModelType_nameOrNoData = mboundView4.getResources().getString(com.norvitor.community.R.string.business_report_history_no_data);
                }
                if (basicInfoModelBuild_yearJavaLangStringNull) {
                    basicInfoModelBuild_yearOrNoData = basicInfoModelBuild_year;
                }
                else {
                    basicInfoModelBuild_yearOrNoData = mboundView6.getResources().getString(com.norvitor.community.R.string.business_report_history_no_data);
                }
        }
        // TextViewBindingAdapter.setText leaves a view alone when its current text already equals
        // the new string, which avoids needless relayouts on repeated passes.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, basicInfoModelNameOrNoData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, basicInfoModelDescriptionOrNoData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, basicInfoModelType_nameOrNoData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, basicInfoModelRankOrNoData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, basicInfoModelBuild_yearOrNoData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, basicInfoModelAddressOrNoData);
        }
        // Runs on every pass whatever bits were set, so the include's pending changes are applied
        // in the same pass as this binding's.
        executeBindingsOn(includeReportBuyRemind);
    }
}
