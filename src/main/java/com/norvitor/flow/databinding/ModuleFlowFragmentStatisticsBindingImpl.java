/*
 * Wires the statistics fragment layout to a data-binding object. The static tables tell
 * mapBindings which slot of a 105-entry array each view and the one included title-bar layout land
 * in. The constructor hands those slots, cast to their view types, to the superclass fields. The
 * only bound variable is a TitleBarUtil, observed as local field 0. Setting it or calling
 * invalidateAll raises bits in mDirtyFlags and requests a rebind; executeBindings later takes and
 * clears those bits and, if any relevant bit is set, forwards the title bar to the included
 * binding, which it then runs.
 */
package com.norvitor.flow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.flow.R;
import com.norvitor.common.util.TitleBarUtil;

import com.norvitor.common.BR;

public class ModuleFlowFragmentStatisticsBindingImpl extends ModuleFlowFragmentStatisticsBinding {

    /**
     * Include table read by mapBindings; it is filled once in the static block below and shared by
     * every instance of this class.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id this class needs to its slot in the bindings array; slots 0, 1 and 2 are
     * not listed here, the last being filled through the include table instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Binding of the included title bar, taken from slot 2; invalidation, pending checks, the
     * lifecycle owner and every rebind pass are all forwarded to it.
     */
    @Nullable
    private final com.norvitor.common.databinding.ModuleActivityTitleBarBinding mboundView1;
    /**
     * Pending-change bits: 0x1 means the title bar variable or its observed object changed, 0x2
     * means a full invalidation. Starting at -1 sets every bit, so a new binding counts as pending
     * until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        // The size 105 must equal the count passed to mapBindings and cover the highest slot used
        // below, 104.
        sIncludes = new ViewDataBinding.IncludedLayouts(105);
        // Slot 1 hosts the single include; the parallel arrays give its layout tag, the slot (2)
        // its binding is stored in, and its layout resource.
        sIncludes.setIncludes(1, 
                new String[] {"module_activity_title_bar"},
                new int[] {2},
                new int[] {com.norvitor.common.R.layout.module_activity_title_bar});
        // Slots 3 to 104 are assigned by id, and a view whose slot is read in the constructor has
        // to be registered here or in the include table so that mapBindings fills that slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_flow_store_statistics_info_title_bar, 3);
        sViewsWithIds.put(R.id.rl_flow_store_statistics_info_back, 4);
        sViewsWithIds.put(R.id.tv_flow_store_statistics_info_title, 5);
        sViewsWithIds.put(R.id.constraint_flow_store_info_tab, 6);
        sViewsWithIds.put(R.id.tab_flow_statistics_table, 7);
        sViewsWithIds.put(R.id.tv_start_info, 8);
        sViewsWithIds.put(R.id.img_start_info, 9);
        sViewsWithIds.put(R.id.tv_to_info, 10);
        sViewsWithIds.put(R.id.tv_end_info, 11);
        sViewsWithIds.put(R.id.img_end_info, 12);
        sViewsWithIds.put(R.id.group_flow_rank_start_end_info, 13);
        sViewsWithIds.put(R.id.scrollview_flow_statistics, 14);
        sViewsWithIds.put(R.id.rl_title_bg, 15);
        sViewsWithIds.put(R.id.rl_title_bg_other, 16);
        sViewsWithIds.put(R.id.rl_flow_statistics_back, 17);
        sViewsWithIds.put(R.id.tv_company, 18);
        sViewsWithIds.put(R.id.constraint_flow_statistics, 19);
        sViewsWithIds.put(R.id.tv_flow_today_statistics_title, 20);
        sViewsWithIds.put(R.id.tv_flow_today_statistics_count_1, 21);
        sViewsWithIds.put(R.id.tv_flow_today_statistics_count_2, 22);
        sViewsWithIds.put(R.id.tv_flow_today_statistics_count_3, 23);
        sViewsWithIds.put(R.id.tv_flow_today_statistics_count_4, 24);
        sViewsWithIds.put(R.id.tv_flow_today_statistics_title_1, 25);
        sViewsWithIds.put(R.id.tv_flow_today_statistics_title_2, 26);
        sViewsWithIds.put(R.id.tv_flow_today_statistics_title_3, 27);
        sViewsWithIds.put(R.id.tv_flow_today_statistics_title_4, 28);
        sViewsWithIds.put(R.id.tv_flow_total_statistics_title, 29);
        sViewsWithIds.put(R.id.tv_flow_total_statistics_count_1, 30);
        sViewsWithIds.put(R.id.tv_flow_total_statistics_count_2, 31);
        sViewsWithIds.put(R.id.tv_flow_total_statistics_count_3, 32);
        sViewsWithIds.put(R.id.tv_flow_total_statistics_count_4, 33);
        sViewsWithIds.put(R.id.tv_flow_total_statistics_title_1, 34);
        sViewsWithIds.put(R.id.tv_flow_total_statistics_title_2, 35);
        sViewsWithIds.put(R.id.tv_flow_total_statistics_title_3, 36);
        sViewsWithIds.put(R.id.tv_flow_total_statistics_title_4, 37);
        sViewsWithIds.put(R.id.group_flow_total_statistics, 38);
        sViewsWithIds.put(R.id.tv_flow_statistics_table_title, 39);
        sViewsWithIds.put(R.id.recycler_flow_statistics_table_select, 40);
        sViewsWithIds.put(R.id.tv_start, 41);
        sViewsWithIds.put(R.id.img_start, 42);
        sViewsWithIds.put(R.id.tv_to, 43);
        sViewsWithIds.put(R.id.tv_end, 44);
        sViewsWithIds.put(R.id.img_end, 45);
        sViewsWithIds.put(R.id.group_flow_rank_start_end, 46);
        sViewsWithIds.put(R.id.view_flow_statistics_indoor, 47);
        sViewsWithIds.put(R.id.tv_flow_statistics_indoor, 48);
        sViewsWithIds.put(R.id.view_flow_statistics_passby, 49);
        sViewsWithIds.put(R.id.tv_flow_statistics_passby, 50);
        sViewsWithIds.put(R.id.view_flow_statistics_indoor_rate, 51);
        sViewsWithIds.put(R.id.tv_flow_statistics_indoor_rate, 52);
        sViewsWithIds.put(R.id.rl_flow_statistics_table, 53);
        sViewsWithIds.put(R.id.bar_char_view_flow_statistics_table, 54);
        sViewsWithIds.put(R.id.ll_scrollview_flow_statistics_table, 55);
        sViewsWithIds.put(R.id.bar_char_flow_left_view_flow_statistics_table, 56);
        sViewsWithIds.put(R.id.scrollview_flow_statistics_table, 57);
        sViewsWithIds.put(R.id.bar_char_view_flow_statistics_table_other, 58);
        sViewsWithIds.put(R.id.bar_char_flow_right_view_flow_statistics_table, 59);
        sViewsWithIds.put(R.id.cl_flow_dialog, 60);
        sViewsWithIds.put(R.id.tv_flow_dialog_time, 61);
        sViewsWithIds.put(R.id.tv_flow_dialog_indoor, 62);
        sViewsWithIds.put(R.id.tv_flow_dialog_passby, 63);
        sViewsWithIds.put(R.id.tv_flow_dialog_indoor_tate, 64);
        sViewsWithIds.put(R.id.tv_flow_statistics_gender_rate_title, 65);
        sViewsWithIds.put(R.id.pei_chart_flow_statistics_gender_rate, 66);
        sViewsWithIds.put(R.id.flow_ll_flow_statistics_gender_rate, 67);
        sViewsWithIds.put(R.id.group_flow_statistics_gender_rate, 68);
        sViewsWithIds.put(R.id.tv_flow_statistics_age_rate_title, 69);
        sViewsWithIds.put(R.id.pei_chart_flow_statistics_age_rate, 70);
        sViewsWithIds.put(R.id.flow_ll_flow_statistics_age_rate, 71);
        sViewsWithIds.put(R.id.flow_ll_flow_statistics_age_rate_other, 72);
        sViewsWithIds.put(R.id.group_flow_statistics_age_rate, 73);
        sViewsWithIds.put(R.id.view_flow_heat_maps, 74);
        sViewsWithIds.put(R.id.tv_flow_heat_maps, 75);
        sViewsWithIds.put(R.id.tab_flow_heat_maps, 76);
        sViewsWithIds.put(R.id.view_flow_heat_maps_line, 77);
        sViewsWithIds.put(R.id.img_flow_heat_maps_bg, 78);
        sViewsWithIds.put(R.id.img_flow_heat_maps, 79);
        sViewsWithIds.put(R.id.ll_flow_heat_maps_loading, 80);
        sViewsWithIds.put(R.id.flow_load_progress_bar, 81);
        sViewsWithIds.put(R.id.tv_flow_heat_maps_loading, 82);
        sViewsWithIds.put(R.id.group_flow_heat_maps, 83);
        sViewsWithIds.put(R.id.rg_flow_durations_attentions, 84);
        sViewsWithIds.put(R.id.rb_flow_durations, 85);
        sViewsWithIds.put(R.id.rb_flow_attentions, 86);
        sViewsWithIds.put(R.id.recycle_flow_durations_attentions, 87);
        sViewsWithIds.put(R.id.flow_ll_flow_durations_attentions, 88);
        sViewsWithIds.put(R.id.tv_flow_durations_attentions, 89);
        sViewsWithIds.put(R.id.group_flow_durations_attentions, 90);
        sViewsWithIds.put(R.id.view_flow_device_video, 91);
        sViewsWithIds.put(R.id.tab_flow_device, 92);
        sViewsWithIds.put(R.id.view_flow_device_line, 93);
        sViewsWithIds.put(R.id.img_flow_device_bg, 94);
        sViewsWithIds.put(R.id.img_flow_device, 95);
        sViewsWithIds.put(R.id.group_flow_device_video, 96);
        sViewsWithIds.put(R.id.view_flow_store_rank, 97);
        sViewsWithIds.put(R.id.tv_flow_store_rank, 98);
        sViewsWithIds.put(R.id.image_flow_store_rank_more, 99);
        sViewsWithIds.put(R.id.tv_flow_store_rank_more, 100);
        sViewsWithIds.put(R.id.rl_flow_store_rank, 101);
        sViewsWithIds.put(R.id.frame_flow_store_rank, 102);
        sViewsWithIds.put(R.id.group_flow_store_rank, 103);
        sViewsWithIds.put(R.id.rl_flow_main, 104);
    }

    /**
     * Entry point used when the layout is inflated: mapBindings walks the view tree under root and
     * fills a 105-slot array from the two static tables, which the private constructor then
     * unpacks.
     */
    public ModuleFlowFragmentStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 105, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of the matching superclass constructor parameter, so the
     * argument order below must follow that parameter order exactly.
     */
    private ModuleFlowFragmentStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields, matching the single registration index 0
        // used by setTitleBar and onFieldChange.
        super(bindingComponent, root, 1
            , (com.norvitor.common.view.BarChartCustomeFlowItemView) bindings[56]
            , (com.norvitor.common.view.BarChartCustomeFlowItemView) bindings[59]
            , (com.norvitor.common.view.BarChartCustomeFlowView) bindings[54]
            , (com.norvitor.common.view.BarChartCustomeFlowView) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.norvitor.common.view.FlowLayout) bindings[88]
            , (com.norvitor.common.view.FlowLayout) bindings[71]
            , (com.norvitor.common.view.FlowLayout) bindings[72]
            , (com.norvitor.common.view.FlowLayout) bindings[67]
            , (android.widget.ProgressBar) bindings[81]
            , (android.widget.FrameLayout) bindings[102]
            , (androidx.constraintlayout.widget.Group) bindings[96]
            , (androidx.constraintlayout.widget.Group) bindings[90]
            , (androidx.constraintlayout.widget.Group) bindings[83]
            , (androidx.constraintlayout.widget.Group) bindings[46]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[73]
            , (androidx.constraintlayout.widget.Group) bindings[68]
            , (androidx.constraintlayout.widget.Group) bindings[103]
            , (androidx.constraintlayout.widget.Group) bindings[38]
            , (android.widget.ImageView) bindings[99]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[95]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[1]
            , (com.norvitor.common.view.PieCircinateChartView) bindings[70]
            , (com.norvitor.common.view.PieCircinateChartView) bindings[66]
            , (android.widget.RadioButton) bindings[86]
            , (android.widget.RadioButton) bindings[85]
            , (androidx.recyclerview.widget.RecyclerView) bindings[87]
            , (com.google.android.material.tabs.TabLayout) bindings[40]
            , (android.widget.RadioGroup) bindings[84]
            , (android.widget.RelativeLayout) bindings[104]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[101]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.norvitor.common.view.MyScrollView) bindings[14]
            , (android.widget.HorizontalScrollView) bindings[57]
            , (com.google.android.material.tabs.TabLayout) bindings[92]
            , (com.google.android.material.tabs.TabLayout) bindings[76]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[93]
            , (android.view.View) bindings[91]
            , (android.view.View) bindings[74]
            , (android.view.View) bindings[77]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[97]
            );
        // Sets these two views' tags to null now that mapping has read them; the root gets its own
        // tag from setRootTag below.
        this.flowStatisticsContainer.setTag(null);
        this.flowTitleBarLayout.setTag(null);
        this.mboundView1 = (com.norvitor.common.databinding.ModuleActivityTitleBarBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView1);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first rebind with everything dirty, so the title bar value, even if still
        // null, is passed to the include without setTitleBar ever being called.
        invalidateAll();
    }

    /**
     * Stores bit 0x2 alone, replacing any pending bits; that is enough because 0x2 passes the 0x3
     * mask in executeBindings. The included binding is invalidated too before a rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding has any dirty bit or the included title bar binding still has pending
     * work; the child is asked only when this binding's own bits are clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.titleBar is accepted, and the value is cast to TitleBarUtil, so an object of another
     * type throws ClassCastException; any other id leaves state alone and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.titleBar == variableId) {
            setTitleBar((TitleBarUtil) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters: the observer at local field 0 is moved to the new object first so its later
     * changes reach onFieldChange, then the field and bit 0x1 are set before the property change
     * is announced and a rebind is scheduled.
     */
    @Override
    public void setTitleBar(@Nullable TitleBarUtil TitleBar) {
        updateRegistration(0, TitleBar);
        this.titleBar = TitleBar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBar);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so both observe under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change; local field 0 is the title bar, and
     * any other index returns false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBarFieldChange((TitleBarUtil) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification sets bit 0x1 and returns true; a change reported for one named
     * property returns false and marks nothing dirty.
     */
    private boolean onTitleBarFieldChange(TitleBarUtil TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed in one locked step, so a change arriving mid-run sets fresh bits
     * for the next pass instead of being lost. After setTitleBar the bits are 0x1, and 0x1 & 0x3
     * is 1; after invalidateAll they are 0x2, and 0x2 & 0x3 is 2. Either case forwards the title
     * bar, while 0 forwards nothing.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so one snapshot of the field is used for the whole pass.
        TitleBarUtil titleBar = this.titleBar;

        // pass the title bar on to the included title bar layout
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setTitleBar(titleBar);
        }
        // Runs on every pass, even when nothing here was dirty, giving the included binding the
        // chance to apply its own pending changes.
        executeBindingsOn(mboundView1);
    }
}
