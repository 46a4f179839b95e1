/*
 * Binds a city report screen. One cityInfo model supplies the city name and description texts, and
 * an included buy-remind layout is bound as a child binding. Setting the model or invalidating
 * raises bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock, writes both texts with fallback strings for null values, then always runs
 * the child's bindings. The static tables map the layout's views into a 33-slot array, and the
 * constructor hands each slot by index to the parent class's view fields.
 */
package com.norvitor.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.norvitor.community.R;

import com.norvitor.common.BR;

public class ModuleCommunityFragmentInfoReportCityInfoBindingImpl extends ModuleCommunityFragmentInfoReportCityInfoBinding {

    /**
     * Include table sized to the 33 binding slots. The include registered under view slot 1 places
     * the buy-remind child binding in slot 4, which the constructor casts to the child binding
     * type.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(1, 
            new String[] {"module_community_fragment_report_buy_remind"},
            new int[] {4},
            new int[] {R.layout.module_community_fragment_report_buy_remind});
        // Maps view ids to fixed slots 5 to 32. These slot numbers must match the indices the
        // private constructor reads, or a view lands in the wrong field or fails its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_report_city_all, 5);
        sViewsWithIds.put(R.id.sv_report_city, 6);
        sViewsWithIds.put(R.id.ll_report_city_first, 7);
        sViewsWithIds.put(R.id.map_rl_report_city, 8);
        sViewsWithIds.put(R.id.map_report_city_districts, 9);
        sViewsWithIds.put(R.id.tv_report_city_description_title, 10);
        sViewsWithIds.put(R.id.ll_report_city_chart, 11);
        sViewsWithIds.put(R.id.tv_report_city_gdp_title, 12);
        sViewsWithIds.put(R.id.chart_report_city, 13);
        sViewsWithIds.put(R.id.ll_report_city_business_district, 14);
        sViewsWithIds.put(R.id.tv_report_city_business_district_title, 15);
        sViewsWithIds.put(R.id.map_rl_report_city_business_district, 16);
        sViewsWithIds.put(R.id.map_report_city_business_district, 17);
        sViewsWithIds.put(R.id.ll_report_city_business_district_primary, 18);
        sViewsWithIds.put(R.id.tv_report_city_business_district_primary_title, 19);
        sViewsWithIds.put(R.id.flow_report_city_business_district_primary, 20);
        sViewsWithIds.put(R.id.ll_report_city_business_district_minor, 21);
        sViewsWithIds.put(R.id.tv_report_city_business_district_minor_title, 22);
        sViewsWithIds.put(R.id.flow_report_city_business_district_minor, 23);
        sViewsWithIds.put(R.id.ll_report_city_business_district_other, 24);
        sViewsWithIds.put(R.id.tv_report_city_business_district_other_title, 25);
        sViewsWithIds.put(R.id.flow_report_city_business_district_other, 26);
        sViewsWithIds.put(R.id.ll_report_city_business_city_rank_one, 27);
        sViewsWithIds.put(R.id.tv_report_city_passenger_flow_title, 28);
        sViewsWithIds.put(R.id.tv_report_city_info_city_ranking_one, 29);
        sViewsWithIds.put(R.id.recycle_report_city, 30);
        sViewsWithIds.put(R.id.ll_report_city_business_city_rank, 31);
        sViewsWithIds.put(R.id.tv_report_city_info_city_ranking, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Slot 1 container that holds the included buy-remind layout, per the include table.
     */
    @NonNull
    private final android.widget.LinearLayout llReportCityLayout;
    /**
     * Slot 2 text: the city name, or a fallback string when the name is null.
     */
    @NonNull
    private final android.widget.TextView tvCityName;
    /**
     * Slot 3 text: the description, or a fallback string when it is null.
     */
    @NonNull
    private final android.widget.TextView tvCityDescription;

    public ModuleCommunityFragmentInfoReportCityInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 33-element array using the
        // include and id tables. Slots 0 to 3 are views tracked without ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ModuleCommunityFragmentInfoReportCityInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the buy-remind child, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.norvitor.common.view.LineChartView) bindings[13]
            , (com.norvitor.common.view.FlowLayout) bindings[23]
            , (com.norvitor.common.view.FlowLayout) bindings[26]
            , (com.norvitor.common.view.FlowLayout) bindings[20]
            , (com.norvitor.community.databinding.ModuleCommunityFragmentReportBuyRemindBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (com.amap.api.maps.MapView) bindings[17]
            , (com.amap.api.maps.MapView) bindings[9]
            , (com.norvitor.common.view.MyMapRelativeLayout) bindings[8]
            , (com.norvitor.common.view.MyMapRelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.norvitor.common.view.MyScrollView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            );
        // Links the child to this binding so that the child's changes come back through
        // onFieldChange as field 0.
        setContainedBinding(this.buyRemindBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags these views carried for binding lookup, leaving them null once binding
        // is set up.
        this.rootLayout.setTag(null);
        this.llReportCityLayout = (android.widget.LinearLayout) bindings[1];
        this.llReportCityLayout.setTag(null);
        this.tvCityName = (android.widget.TextView) bindings[2];
        this.tvCityName.setTag(null);
        this.tvCityDescription = (android.widget.TextView) bindings[3];
        this.tvCityDescription.setTag(null);
        setRootTag(root);
        // Replaces the field initializer's all-ones value with 0x4 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 0x4 alone is enough because executeBindings tests
                // the mask 0x6, which covers both this bit and the cityInfo bit 0x2.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its views are rebound along with these.
        buyRemindBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own bit counts, including 0x1 raised by a child change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the child has work queued.
        if (buyRemindBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the cityInfo id is accepted; any other id returns false. A wrong object type for
        // cityInfo fails the cast.
        if (BR.cityInfo == variableId) {
            setCityInfo((com.norvitor.community.model.CommunityReportCityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCityInfo(@Nullable com.norvitor.community.model.CommunityReportCityModel CityInfo) {
        // Only the reference is stored; the model is not registered for change events. Edits to
        // its fields show only after setCityInfo is called again or the binding is invalidated.
        this.mCityInfo = CityInfo;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings recompute both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cityInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both bindings follow one lifecycle.
        buyRemindBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the only observed field, the buy-remind child.
            case 0 :
                return onChangeBuyRemind((com.norvitor.community.databinding.ModuleCommunityFragmentReportBuyRemindBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBuyRemind(com.norvitor.community.databinding.ModuleCommunityFragmentReportBuyRemindBinding BuyRemind, int fieldId) {
        // Only a whole-object change counts; any other field id leaves the flags unchanged and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0x6 text mask. It only schedules a pass that runs
                    // the child's bindings, without touching the texts.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cityInfoDescription = null;
        java.lang.String cityInfoCityName = null;
        java.lang.String tvCityNameAndroidStringModuleMyNullString = null;
        java.lang.String tvCityDescriptionAndroidStringBusinessReportHistoryNoData = null;
        boolean cityInfoCityNameJavaLangObjectNull = false;
        boolean cityInfoDescriptionJavaLangObjectNull = false;
        com.norvitor.community.model.CommunityReportCityModel cityInfo = mCityInfo;

        // Example: after setCityInfo, bit 0x2 is set and 0x2 & 0x6 is nonzero, so both texts are
        // recomputed. A lone 0x1 from the child gives zero and skips them.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null model leaves both values null, so both texts fall back to their string
                // resources below.
                if (cityInfo != null) {
                    // read cityInfo.description
                    cityInfoDescription = cityInfo.getDescription();
                    // read cityInfo.cityName
                    cityInfoCityName = cityInfo.getCity_name();
                }


                // read (cityInfo.description) != (null)
                cityInfoDescriptionJavaLangObjectNull = (cityInfoDescription) != (null);
                // read (cityInfo.cityName) != (null)
                cityInfoCityNameJavaLangObjectNull = (cityInfoCityName) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(cityInfoDescriptionJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(cityInfoCityNameJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (cityInfo.description) != (null) ? cityInfo.description : @string/business_report_history_no_data
                tvCityDescriptionAndroidStringBusinessReportHistoryNoData = ((cityInfoDescriptionJavaLangObjectNull) ? (cityInfoDescription) : (tvCityDescription.getResources().getString(R.string.business_report_history_no_data)));
                // read (cityInfo.cityName) != (null) ? cityInfo.cityName : @string/module_my_null_string
                tvCityNameAndroidStringModuleMyNullString = ((cityInfoCityNameJavaLangObjectNull) ? (cityInfoCityName) : (tvCityName.getResources().getString(R.string.module_my_null_string)));
        }
        // Example: city_name "X" with a null description shows "X" as the name and the
        // business_report_history_no_data string as the description. An empty string is not null
        // and is shown as is.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityName, tvCityNameAndroidStringModuleMyNullString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityDescription, tvCityDescriptionAndroidStringBusinessReportHistoryNoData);
        }
        // Runs outside the mask, so the child is bound on every pass, including passes caused only
        // by its own 0x1 bit.
        executeBindingsOn(buyRemindBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buyRemind
        flag 1 (0x2L): cityInfo
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): cityInfo.cityName == null
        flag 4 (0x10L): cityInfo.cityName != null
        flag 5 (0x20L): cityInfo.description == null
        flag 6 (0x40L): cityInfo.description != null
    flag mapping end*/
}
