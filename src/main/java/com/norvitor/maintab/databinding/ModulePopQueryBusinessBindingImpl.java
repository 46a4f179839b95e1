/*
 * Renders a BusinessReportModel into the business query popup. mapBindings gathers 38 views into
 * numbered slots, and the private constructor passes them to ModulePopQueryBusinessBinding in that
 * class's field order. executeBindings writes the report's city name and description into
 * mboundView1 and mboundView2. setBusinessReport, or setVariable with BR.bean, stores the model,
 * sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and
 * clears the bits under the instance lock, then chooses which texts to read based on whether the
 * city is null. No other view receives data here.
 */
package com.norvitor.maintab.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.maintab.R;
import com.norvitor.maintab.model.BusinessReportModel;

import com.norvitor.common.BR;

public class ModulePopQueryBusinessBindingImpl extends ModulePopQueryBusinessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 37 are found by view id. Slots 0, 1 and 2 (the root and the two bound
        // TextViews) come from binding tags instead, which is why the constructor clears only
        // those three tags.
        sViewsWithIds.put(R.id.pop_add_demand_close, 3);
        sViewsWithIds.put(R.id.tv_insight_report_info_title, 4);
        sViewsWithIds.put(R.id.tab_layout_business_report, 5);
        sViewsWithIds.put(R.id.frame_business_report_city, 6);
        sViewsWithIds.put(R.id.pop_query_business_scroll, 7);
        sViewsWithIds.put(R.id.pop_query_business_city_all, 8);
        sViewsWithIds.put(R.id.pop_query_business_map_rl, 9);
        sViewsWithIds.put(R.id.pop_query_business_map, 10);
        sViewsWithIds.put(R.id.pop_query_business_lin_chart_ll, 11);
        sViewsWithIds.put(R.id.pop_query_business_lin_chart, 12);
        sViewsWithIds.put(R.id.pop_query_business_city_recycle_ll, 13);
        sViewsWithIds.put(R.id.tv_query_business_city_info_city_ranking, 14);
        sViewsWithIds.put(R.id.pop_query_business_city_recycle, 15);
        sViewsWithIds.put(R.id.pop_query_business_area_all, 16);
        sViewsWithIds.put(R.id.pop_query_business_area_address, 17);
        sViewsWithIds.put(R.id.query_business_area_info_day_flow, 18);
        sViewsWithIds.put(R.id.query_business_area_info_day_or_holiday_flow, 19);
        sViewsWithIds.put(R.id.query_business_area_info_old_house_price, 20);
        sViewsWithIds.put(R.id.query_business_area_info_old_house, 21);
        sViewsWithIds.put(R.id.pop_query_business_area_recycle_ll, 22);
        sViewsWithIds.put(R.id.pop_query_business_area_recycle, 23);
        sViewsWithIds.put(R.id.pop_query_business_customer_info_tv, 24);
        sViewsWithIds.put(R.id.pop_query_business_bar_chart_ll, 25);
        sViewsWithIds.put(R.id.pop_query_business_bar_chart, 26);
        sViewsWithIds.put(R.id.pop_query_business_pie_chart_ll, 27);
        sViewsWithIds.put(R.id.pop_query_business_pie_chart, 28);
        sViewsWithIds.put(R.id.pop_query_business_city_rank, 29);
        sViewsWithIds.put(R.id.tv_query_business_city_info_city_ranking_temp, 30);
        sViewsWithIds.put(R.id.frame_business_report_poi_flow, 31);
        sViewsWithIds.put(R.id.ll_business_report_population_analysis, 32);
        sViewsWithIds.put(R.id.ll_business_report_population_analysis_remind, 33);
        sViewsWithIds.put(R.id.frame_business_report_population_analysis, 34);
        sViewsWithIds.put(R.id.pop_query_business_show_radius_map, 35);
        sViewsWithIds.put(R.id.query_business_back_ll, 36);
        sViewsWithIds.put(R.id.query_business_back_img, 37);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slot 2 shows the city description, with the same fallback.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ModulePopQueryBusinessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 38 must exceed every slot index in use, and the highest is 37. A view mapped
        // to a higher slot needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ModulePopQueryBusinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the superclass parameter at the same position. For example,
        // bindings[0] is the root, passed as llInsightReportInfoAll, and bindings[6] is passed as
        // frameBusinessReportCity.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (com.norvitor.common.view.BarChartView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (com.norvitor.common.view.LineChartView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.amap.api.maps.MapView) bindings[10]
            , (com.norvitor.common.view.MyMapRelativeLayout) bindings[9]
            , (com.norvitor.common.view.PieChartView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (com.norvitor.common.view.MyScrollView) bindings[7]
            , (com.amap.api.maps.MapView) bindings[35]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[36]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[30]
            );
        // Clears the binding tags that mapBindings used to place slots 0, 1 and 2.
        this.llInsightReportInfoAll.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2, so the first pass shows the
        // no-data string even if no report is ever set.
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
        // Only BR.bean is taken; other ids return false and leave the model unchanged. A value
        // that is not a BusinessReportModel fails the cast.
        if (BR.bean == variableId) {
            setBusinessReport((BusinessReportModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBusinessReport(@Nullable BusinessReportModel Bean) {
        this.mBusinessReport = Bean;
        // Set under the same lock executeBindings uses, so a report set during a pass still
        // triggers the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0). A change inside the model
        // therefore reaches the views only when setBusinessReport or invalidateAll runs again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags lets requests made during this pass queue a further
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean businessReportCityIsNull = false;
        com.norvitor.maintab.model.BusinessReportModel businessReport = mBusinessReport;
        com.norvitor.maintab.model.BusinessReportItemModel businessReportCity = null;
        java.lang.String businessReportCityName = null;
        java.lang.String businessReportCityDescription = null;

        // Mask 0x3 fires on a new report or a full invalidate. A null report leaves
        // businessReportCity null, which is treated the same as a report without a city.
        if ((dirtyFlags & 0x3L) != 0) {
                if (businessReport != null) {
                    // read businessReport.city
                    businessReportCity = businessReport.getCity();
                }


                // read businessReport.city == null
                businessReportCityIsNull = (businessReportCity) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                // The local dirtyFlags copy gains 0x8 and 0x20 when a city exists, and those bits
                // gate the name and description reads below. It gains 0x4 and 0x10 in the null
                // case, following the flag mapping.
                if(businessReportCityIsNull) {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Example: a city with name "North" and description "Mall" sets bits 0x20 and 0x8, so both
        // values are read here and just below, and they reach the TextViews unchanged.
        if ((dirtyFlags & 0x20L) != 0) {
                if (businessReportCity != null) {
                    // read businessReport.city.description
                    businessReportCityDescription = businessReportCity.getDescription();
                }
        }
        // A city that exists but has a null name passes null to setText. The no-data string
        // replaces the value only when the city itself is null.
        if ((dirtyFlags & 0x8L) != 0) {
                if (businessReportCity != null) {
                    // read businessReport.city.name
                    businessReportCityName = businessReportCity.getName();
                }
        }

        // without a city both texts show the "no data" string
        if ((dirtyFlags & 0x3L) != 0) {
            if(businessReportCityIsNull) {
                    // Each fallback string is looked up through the target TextView's own
                    // resources.
                    businessReportCityName = this.mboundView1.getResources().getString(R.string.business_report_history_no_data);
            }
            if(businessReportCityIsNull) {
                    businessReportCityDescription = this.mboundView2.getResources().getString(R.string.business_report_history_no_data);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both TextViews are written on every pass with bit 0x1 or 0x2 set, and on no pass
            // with neither bit set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, businessReportCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, businessReportCityDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): businessReport
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 4 (0x10L): businessReport.city == null
        flag 3 (0x8L): businessReport.city.name
        flag 5 (0x20L): businessReport.city.description
    flag mapping end*/
}
