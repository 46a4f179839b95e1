/*
 * Gives typed access to the views of the module_flow_fragment_statistics layout and creates that
 * binding through androidx data binding. The inflate overloads, and the bindView pair, each route
 * to one ViewDataBinding entry point with this layout id. The default-component overloads pass
 * DataBindingUtil.getDefaultComponent() into the deprecated component-taking overloads. The
 * returned concrete binding hands each view to the constructor, which stores it once in a final
 * field. The single bindable variable, titleBar, is read with getTitleBar and written only through
 * the abstract setTitleBar, so a binding must come from one of the factories before any field or
 * variable is used.
 */
package com.norvitor.flow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.common.view.BarChartCustomeFlowItemView;
import com.norvitor.common.view.BarChartCustomeFlowView;
import com.norvitor.common.view.FlowLayout;
import com.norvitor.common.view.MyScrollView;
import com.norvitor.common.view.PieCircinateChartView;
import com.norvitor.flow.R;

/**
 * Abstract, so callers always hold a concrete subclass produced by the factories below, and that
 * subclass must implement setTitleBar; every view field is final and fixed for the life of the
 * binding.
 */
public abstract class ModuleFlowFragmentStatisticsBinding extends ViewDataBinding {
    /**
     * flowBarChart and flowBarChartOther come from the third and fourth constructor arguments; the
     * item-view pair declared after them is passed first, so argument order does not follow field
     * order.
     */
    @NonNull
    public final BarChartCustomeFlowView flowBarChart;
    @NonNull
    public final BarChartCustomeFlowView flowBarChartOther;

    /**
     * Filled from the first two constructor arguments, left from
     * barCharFlowLeftViewFlowStatisticsTable and right from
     * barCharFlowRightViewFlowStatisticsTable.
     */
    @NonNull
    public final BarChartCustomeFlowItemView leftFlowBarChart;
    @NonNull
    public final BarChartCustomeFlowItemView rightFlowBarChart;
    /**
     * These ConstraintLayouts arrive as clFlowDialog, constraintFlowStatistics and
     * constraintFlowStoreInfoTab, in that order, near the start of the argument list.
     */
    @NonNull
    public final ConstraintLayout flowDialogLayout;
    @NonNull
    public final ConstraintLayout flowStatisticsLayout;
    @NonNull
    public final ConstraintLayout flowStoreInfoTabLayout;
    /**
     * Declared with the other ConstraintLayouts but passed as rlFlowStatisticsTable, between
     * rlFlowStatisticsBack and rlFlowStoreRank; despite that prefix its parameter and field type
     * are both ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout flowStatisticsTableLayout;

    /**
     * Assigned from constraintLlFlowStatistics, the eighth constructor argument, right after the
     * three ConstraintLayouts above.
     */
    @NonNull
    public final ConstraintLayout flowStatisticsContainer;
    /**
     * Four FlowLayout containers from com.norvitor.common.view, taken from the flowLl parameters
     * in the same order they are declared here.
     */
    @NonNull
    public final FlowLayout flowDurationsAttentionsLayout;
    @NonNull
    public final FlowLayout flowAgeRateLayout;
    @NonNull
    public final FlowLayout flowAgeRateOtherLayout;
    @NonNull
    public final FlowLayout flowGenderRateLayout;
    @NonNull
    public final ProgressBar flowLoadProgress;
    @NonNull
    public final FrameLayout flowStoreRankFrame;
    /**
     * ConstraintLayout Group helpers: a visibility change on a Group is applied to each view the
     * layout lists as its member, so whole sections can be shown or hidden through these fields
     * instead of view by view.
     */
    @NonNull
    public final Group flowDeviceVideoGroup;
    @NonNull
    public final Group flowDurationsAttentionsGroup;
    @NonNull
    public final Group flowHeatMapsGroup;
    @NonNull
    public final Group flowRankStartEndGroup;
    @NonNull
    public final Group flowRankStartEndInfoGroup;
    @NonNull
    public final Group flowAgeRateGroup;
    @NonNull
    public final Group flowGenderRateGroup;
    @NonNull
    public final Group flowStoreRankGroup;
    @NonNull
    public final Group flowTotalStatisticsGroup;
    /**
     * ImageViews, all passed as consecutive image and img parameters; flowStoreRankMoreImage is
     * first, followed by the img arguments, which here are declared in the same order.
     */
    @NonNull
    public final ImageView flowStoreRankMoreImage;
    @NonNull
    public final ImageView endImage;
    @NonNull
    public final ImageView endInfoImage;
    @NonNull
    public final ImageView flowDeviceImage;
    @NonNull
    public final ImageView flowDeviceBgImage;
    @NonNull
    public final ImageView flowHeatMapsImage;
    @NonNull
    public final ImageView flowHeatMapsBgImage;
    @NonNull
    public final ImageView startImage;
    @NonNull
    public final ImageView startInfoImage;
    /**
     * Four LinearLayouts passed as consecutive ll parameters; a fifth LinearLayout,
     * flowTitleBgOtherLayout, is declared further down among the RelativeLayouts.
     */
    @NonNull
    public final LinearLayout flowHeatMapsLoadingLayout;
    @NonNull
    public final LinearLayout flowStoreInfoTitleBarLayout;
    @NonNull
    public final LinearLayout flowStatisticsTableScrollLayout;
    @NonNull
    public final LinearLayout flowTitleBarLayout;
    /**
     * Two PieCircinateChartView fields taken from the peiChart parameters, age rate first, then
     * gender rate.
     */
    @NonNull
    public final PieCircinateChartView flowAgeRatePieChart;
    @NonNull
    public final PieCircinateChartView flowGenderRatePieChart;
    /**
     * The attentions button precedes the durations button in both field and argument order; the
     * RadioGroup declared below arrives separately as rgFlowDurationsAttentions.
     */
    @NonNull
    public final RadioButton flowAttentionsRadio;
    @NonNull
    public final RadioButton flowDurationsRadio;
    @NonNull
    public final RecyclerView flowDurationsAttentionsList;
    /**
     * Typed as the Material TabLayout although its constructor parameter is named
     * recyclerFlowStatisticsTableSelect, so it exposes tab methods, not RecyclerView ones.
     */
    @NonNull
    public final TabLayout flowStatisticsTableSelectTabs;
    @NonNull
    public final RadioGroup flowDurationsAttentionsRadioGroup;
    /**
     * RelativeLayouts from the rl parameters; rlFlowStatisticsTable and rlTitleBgOther share that
     * prefix but are a ConstraintLayout and a LinearLayout.
     */
    @NonNull
    public final RelativeLayout flowMainLayout;
    @NonNull
    public final RelativeLayout flowStatisticsBackLayout;
    @NonNull
    public final RelativeLayout flowStoreRankLayout;
    @NonNull
    public final RelativeLayout flowStoreInfoBackLayout;
    @NonNull
    public final RelativeLayout flowTitleBgLayout;
    /**
     * A LinearLayout fed by rlTitleBgOther, placed here beside flowTitleBgLayout rather than with
     * the other LinearLayouts.
     */
    @NonNull
    public final LinearLayout flowTitleBgOtherLayout;
    /**
     * Vertical scroll container of the custom MyScrollView type, assigned from
     * scrollviewFlowStatistics.
     */
    @NonNull
    public final MyScrollView flowStatisticsScrollView;
    /**
     * A platform HorizontalScrollView assigned from scrollviewFlowStatisticsTable, separate from
     * the LinearLayout flowStatisticsTableScrollLayout.
     */
    @NonNull
    public final HorizontalScrollView flowStatisticsTableScrollView;
    /**
     * Three further Material TabLayouts from the tab parameters, device, heat maps, then
     * statistics table.
     */
    @NonNull
    public final TabLayout flowDeviceTabs;
    @NonNull
    public final TabLayout flowHeatMapsTabs;
    @NonNull
    public final TabLayout flowStatisticsTableTabs;
    /**
     * TextViews, the largest group of fields, each assigned from the tv parameter with the
     * matching position in the argument list.
     */
    @NonNull
    public final TextView companyText;
    @NonNull
    public final TextView endText;
    @NonNull
    public final TextView endInfoText;
    @NonNull
    public final TextView flowDialogIndoorText;
    /**
     * Assigned from the parameter tvFlowDialogIndoorTate, the fifth TextView argument, between
     * tvFlowDialogIndoor and tvFlowDialogPassby.
     */
    @NonNull
    public final TextView flowDialogIndoorRateText;
    @NonNull
    public final TextView flowDialogPassbyText;
    @NonNull
    public final TextView flowDialogTimeText;
    @NonNull
    public final TextView flowDurationsAttentionsText;
    @NonNull
    public final TextView flowHeatMapsText;
    @NonNull
    public final TextView flowHeatMapsLoadingText;
    @NonNull
    public final TextView flowAgeRateTitleText;
    @NonNull
    public final TextView flowGenderRateTitleText;
    @NonNull
    public final TextView flowStatisticsIndoorText;
    @NonNull
    public final TextView flowStatisticsIndoorRateText;
    @NonNull
    public final TextView flowStatisticsPassbyText;
    @NonNull
    public final TextView flowStatisticsTableTitleText;
    @NonNull
    public final TextView flowStoreRankText;
    @NonNull
    public final TextView flowStoreRankMoreText;
    @NonNull
    public final TextView flowStoreStatisticsInfoTitleText;
    /**
     * Numbered today-statistics views: Count1 to Count4 are passed before the Title group, and
     * within the Title group the unnumbered title view comes before Title1 to Title4.
     */
    @NonNull
    public final TextView flowTodayStatisticsCount1Text;
    @NonNull
    public final TextView flowTodayStatisticsCount2Text;
    @NonNull
    public final TextView flowTodayStatisticsCount3Text;
    @NonNull
    public final TextView flowTodayStatisticsCount4Text;
    @NonNull
    public final TextView flowTodayStatisticsTitleText;
    @NonNull
    public final TextView flowTodayStatisticsTitle1Text;
    @NonNull
    public final TextView flowTodayStatisticsTitle2Text;
    @NonNull
    public final TextView flowTodayStatisticsTitle3Text;
    @NonNull
    public final TextView flowTodayStatisticsTitle4Text;
    /**
     * The total-statistics views follow the same pattern as the today block: four counts, the
     * unnumbered title, then four numbered titles.
     */
    @NonNull
    public final TextView flowTotalStatisticsCount1Text;
    @NonNull
    public final TextView flowTotalStatisticsCount2Text;
    @NonNull
    public final TextView flowTotalStatisticsCount3Text;
    @NonNull
    public final TextView flowTotalStatisticsCount4Text;
    @NonNull
    public final TextView flowTotalStatisticsTitleText;
    @NonNull
    public final TextView flowTotalStatisticsTitle1Text;
    @NonNull
    public final TextView flowTotalStatisticsTitle2Text;
    @NonNull
    public final TextView flowTotalStatisticsTitle3Text;
    @NonNull
    public final TextView flowTotalStatisticsTitle4Text;
    /**
     * The last four TextView arguments, in the order tvStart, tvStartInfo, tvTo, tvToInfo.
     */
    @NonNull
    public final TextView startText;
    @NonNull
    public final TextView startInfoText;
    @NonNull
    public final TextView toText;
    @NonNull
    public final TextView toInfoText;

    /**
     * Plain View references typed only as View, so only base View methods such as visibility or
     * layout params are available without a cast.
     */
    @NonNull
    public final View flowDeviceLineView;
    @NonNull
    public final View flowDeviceVideoView;
    @NonNull
    public final View flowHeatMapsView;
    @NonNull
    public final View flowHeatMapsLineView;
    @NonNull
    public final View flowStatisticsIndoorView;
    @NonNull
    public final View flowStatisticsIndoorRateView;
    @NonNull
    public final View flowStatisticsPassbyView;

    /**
     * Last constructor argument; the constructor's final assignment stores it.
     */
    @NonNull
    public final View flowStoreRankView;


    @Bindable
    public TitleBarUtil titleBar;

    /**
     * Takes every view as its own argument in a fixed order that differs from field declaration
     * order, so any new view needs a matching parameter and assignment in the same position.
     */
    public ModuleFlowFragmentStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  BarChartCustomeFlowItemView barCharFlowLeftViewFlowStatisticsTable,
                                                  BarChartCustomeFlowItemView barCharFlowRightViewFlowStatisticsTable,
                                                  BarChartCustomeFlowView barCharViewFlowStatisticsTable,
                                                  BarChartCustomeFlowView barCharViewFlowStatisticsTableOther,
                                                  ConstraintLayout clFlowDialog, ConstraintLayout constraintFlowStatistics,
                                                  ConstraintLayout constraintFlowStoreInfoTab,
                                                  ConstraintLayout constraintLlFlowStatistics,
                                                  FlowLayout flowLlFlowDurationsAttentions, FlowLayout flowLlFlowStatisticsAgeRate,
                                                  FlowLayout flowLlFlowStatisticsAgeRateOther, FlowLayout flowLlFlowStatisticsGenderRate,
                                                  ProgressBar flowLoadProgressBar, FrameLayout frameFlowStoreRank,
                                                  Group groupFlowDeviceVideo, Group groupFlowDurationsAttentions,
                                                  Group groupFlowHeatMaps, Group groupFlowRankStartEnd, Group groupFlowRankStartEndInfo,
                                                  Group groupFlowStatisticsAgeRate, Group groupFlowStatisticsGenderRate,
                                                  Group groupFlowStoreRank, Group groupFlowTotalStatistics, ImageView imageFlowStoreRankMore,
                                                  ImageView imgEnd, ImageView imgEndInfo, ImageView imgFlowDevice, ImageView imgFlowDeviceBg,
                                                  ImageView imgFlowHeatMaps, ImageView imgFlowHeatMapsBg, ImageView imgStart, ImageView imgStartInfo,
                                                  LinearLayout llFlowHeatMapsLoading, LinearLayout llFlowStoreStatisticsInfoTitleBar,
                                                  LinearLayout llScrollviewFlowStatisticsTable, LinearLayout llTitleBarFlowStatistics,
                                                  PieCircinateChartView peiChartFlowStatisticsAgeRate, PieCircinateChartView peiChartFlowStatisticsGenderRate,
                                                  RadioButton rbFlowAttentions, RadioButton rbFlowDurations, RecyclerView recycleFlowDurationsAttentions,
                                                  TabLayout recyclerFlowStatisticsTableSelect, RadioGroup rgFlowDurationsAttentions,
                                                  RelativeLayout rlFlowMain, RelativeLayout rlFlowStatisticsBack, ConstraintLayout rlFlowStatisticsTable,
                                                  RelativeLayout rlFlowStoreRank, RelativeLayout rlFlowStoreStatisticsInfoBack, RelativeLayout rlTitleBg,
                                                  LinearLayout rlTitleBgOther, MyScrollView scrollviewFlowStatistics,
                                                  HorizontalScrollView scrollviewFlowStatisticsTable, TabLayout tabFlowDevice,
                                                  TabLayout tabFlowHeatMaps, TabLayout tabFlowStatisticsTable, TextView tvCompany,
                                                  TextView tvEnd, TextView tvEndInfo, TextView tvFlowDialogIndoor, TextView tvFlowDialogIndoorTate,
                                                  TextView tvFlowDialogPassby, TextView tvFlowDialogTime, TextView tvFlowDurationsAttentions,
                                                  TextView tvFlowHeatMaps, TextView tvFlowHeatMapsLoading, TextView tvFlowStatisticsAgeRateTitle,
                                                  TextView tvFlowStatisticsGenderRateTitle, TextView tvFlowStatisticsIndoor, TextView tvFlowStatisticsIndoorRate,
                                                  TextView tvFlowStatisticsPassby, TextView tvFlowStatisticsTableTitle, TextView tvFlowStoreRank,
                                                  TextView tvFlowStoreRankMore, TextView tvFlowStoreStatisticsInfoTitle, TextView tvFlowTodayStatisticsCount1,
                                                  TextView tvFlowTodayStatisticsCount2, TextView tvFlowTodayStatisticsCount3, TextView tvFlowTodayStatisticsCount4,
                                                  TextView tvFlowTodayStatisticsTitle, TextView tvFlowTodayStatisticsTitle1, TextView tvFlowTodayStatisticsTitle2,
                                                  TextView tvFlowTodayStatisticsTitle3, TextView tvFlowTodayStatisticsTitle4, TextView tvFlowTotalStatisticsCount1,
                                                  TextView tvFlowTotalStatisticsCount2, TextView tvFlowTotalStatisticsCount3, TextView tvFlowTotalStatisticsCount4,
                                                  TextView tvFlowTotalStatisticsTitle, TextView tvFlowTotalStatisticsTitle1, TextView tvFlowTotalStatisticsTitle2,
                                                  TextView tvFlowTotalStatisticsTitle3, TextView tvFlowTotalStatisticsTitle4,
                                                  TextView tvStart, TextView tvStartInfo, TextView tvTo, TextView tvToInfo,
                                                  View viewFlowDeviceLine, View viewFlowDeviceVideo, View viewFlowHeatMaps, View viewFlowHeatMapsLine,
                                                  View viewFlowStatisticsIndoor, View viewFlowStatisticsIndoorRate, View viewFlowStatisticsPassby,
                                                  View viewFlowStoreRank) {
        // Hands the binding component, root view and local field count to ViewDataBinding before
        // any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment stores its argument unchanged with no null check, so the @NonNull on a
        // field holds only when the caller passes a non-null view.
        this.leftFlowBarChart = barCharFlowLeftViewFlowStatisticsTable;
        this.rightFlowBarChart = barCharFlowRightViewFlowStatisticsTable;
        this.flowBarChart = barCharViewFlowStatisticsTable;
        this.flowBarChartOther = barCharViewFlowStatisticsTableOther;
        this.flowDialogLayout = clFlowDialog;
        this.flowStatisticsLayout = constraintFlowStatistics;
        this.flowStoreInfoTabLayout = constraintFlowStoreInfoTab;
        this.flowStatisticsContainer = constraintLlFlowStatistics;
        this.flowDurationsAttentionsLayout = flowLlFlowDurationsAttentions;
        this.flowAgeRateLayout = flowLlFlowStatisticsAgeRate;
        this.flowAgeRateOtherLayout = flowLlFlowStatisticsAgeRateOther;
        this.flowGenderRateLayout = flowLlFlowStatisticsGenderRate;
        this.flowLoadProgress = flowLoadProgressBar;
        this.flowStoreRankFrame = frameFlowStoreRank;
        this.flowDeviceVideoGroup = groupFlowDeviceVideo;
        this.flowDurationsAttentionsGroup = groupFlowDurationsAttentions;
        this.flowHeatMapsGroup = groupFlowHeatMaps;
        this.flowRankStartEndGroup = groupFlowRankStartEnd;
        this.flowRankStartEndInfoGroup = groupFlowRankStartEndInfo;
        this.flowAgeRateGroup = groupFlowStatisticsAgeRate;
        this.flowGenderRateGroup = groupFlowStatisticsGenderRate;
        this.flowStoreRankGroup = groupFlowStoreRank;
        this.flowTotalStatisticsGroup = groupFlowTotalStatistics;
        this.flowStoreRankMoreImage = imageFlowStoreRankMore;
        this.endImage = imgEnd;
        this.endInfoImage = imgEndInfo;
        this.flowDeviceImage = imgFlowDevice;
        this.flowDeviceBgImage = imgFlowDeviceBg;
        this.flowHeatMapsImage = imgFlowHeatMaps;
        this.flowHeatMapsBgImage = imgFlowHeatMapsBg;
        this.startImage = imgStart;
        this.startInfoImage = imgStartInfo;
        this.flowHeatMapsLoadingLayout = llFlowHeatMapsLoading;
        this.flowStoreInfoTitleBarLayout = llFlowStoreStatisticsInfoTitleBar;
        this.flowStatisticsTableScrollLayout = llScrollviewFlowStatisticsTable;
        this.flowTitleBarLayout = llTitleBarFlowStatistics;
        this.flowAgeRatePieChart = peiChartFlowStatisticsAgeRate;
        this.flowGenderRatePieChart = peiChartFlowStatisticsGenderRate;
        this.flowAttentionsRadio = rbFlowAttentions;
        this.flowDurationsRadio = rbFlowDurations;
        this.flowDurationsAttentionsList = recycleFlowDurationsAttentions;
        // The tab view is stored under a TabLayout field even though its parameter name starts
        // with recycler; the types agree, so no cast is needed.
        this.flowStatisticsTableSelectTabs = recyclerFlowStatisticsTableSelect;
        this.flowDurationsAttentionsRadioGroup = rgFlowDurationsAttentions;
        this.flowMainLayout = rlFlowMain;
        this.flowStatisticsBackLayout = rlFlowStatisticsBack;
        // Assigned here, after flowStatisticsBackLayout, matching where rlFlowStatisticsTable sits
        // in the parameter list.
        this.flowStatisticsTableLayout = rlFlowStatisticsTable;
        this.flowStoreRankLayout = rlFlowStoreRank;
        this.flowStoreInfoBackLayout = rlFlowStoreStatisticsInfoBack;
        this.flowTitleBgLayout = rlTitleBg;
        // The LinearLayout rlTitleBgOther becomes flowTitleBgOtherLayout; pairing it with the
        // RelativeLayout flowTitleBgLayout is by argument position only.
        this.flowTitleBgOtherLayout = rlTitleBgOther;
        this.flowStatisticsScrollView = scrollviewFlowStatistics;
        this.flowStatisticsTableScrollView = scrollviewFlowStatisticsTable;
        this.flowDeviceTabs = tabFlowDevice;
        this.flowHeatMapsTabs = tabFlowHeatMaps;
        this.flowStatisticsTableTabs = tabFlowStatisticsTable;
        this.companyText = tvCompany;
        this.endText = tvEnd;
        this.endInfoText = tvEndInfo;
        this.flowDialogIndoorText = tvFlowDialogIndoor;
        // The one TextView whose parameter and field spellings differ beyond the tv prefix:
        // tvFlowDialogIndoorTate feeds flowDialogIndoorRateText.
        this.flowDialogIndoorRateText = tvFlowDialogIndoorTate;
        this.flowDialogPassbyText = tvFlowDialogPassby;
        this.flowDialogTimeText = tvFlowDialogTime;
        this.flowDurationsAttentionsText = tvFlowDurationsAttentions;
        this.flowHeatMapsText = tvFlowHeatMaps;
        this.flowHeatMapsLoadingText = tvFlowHeatMapsLoading;
        this.flowAgeRateTitleText = tvFlowStatisticsAgeRateTitle;
        this.flowGenderRateTitleText = tvFlowStatisticsGenderRateTitle;
        this.flowStatisticsIndoorText = tvFlowStatisticsIndoor;
        this.flowStatisticsIndoorRateText = tvFlowStatisticsIndoorRate;
        this.flowStatisticsPassbyText = tvFlowStatisticsPassby;
        this.flowStatisticsTableTitleText = tvFlowStatisticsTableTitle;
        this.flowStoreRankText = tvFlowStoreRank;
        this.flowStoreRankMoreText = tvFlowStoreRankMore;
        this.flowStoreStatisticsInfoTitleText = tvFlowStoreStatisticsInfoTitle;
        this.flowTodayStatisticsCount1Text = tvFlowTodayStatisticsCount1;
        this.flowTodayStatisticsCount2Text = tvFlowTodayStatisticsCount2;
        this.flowTodayStatisticsCount3Text = tvFlowTodayStatisticsCount3;
        this.flowTodayStatisticsCount4Text = tvFlowTodayStatisticsCount4;
        this.flowTodayStatisticsTitleText = tvFlowTodayStatisticsTitle;
        this.flowTodayStatisticsTitle1Text = tvFlowTodayStatisticsTitle1;
        this.flowTodayStatisticsTitle2Text = tvFlowTodayStatisticsTitle2;
        this.flowTodayStatisticsTitle3Text = tvFlowTodayStatisticsTitle3;
        this.flowTodayStatisticsTitle4Text = tvFlowTodayStatisticsTitle4;
        this.flowTotalStatisticsCount1Text = tvFlowTotalStatisticsCount1;
        this.flowTotalStatisticsCount2Text = tvFlowTotalStatisticsCount2;
        this.flowTotalStatisticsCount3Text = tvFlowTotalStatisticsCount3;
        this.flowTotalStatisticsCount4Text = tvFlowTotalStatisticsCount4;
        this.flowTotalStatisticsTitleText = tvFlowTotalStatisticsTitle;
        this.flowTotalStatisticsTitle1Text = tvFlowTotalStatisticsTitle1;
        this.flowTotalStatisticsTitle2Text = tvFlowTotalStatisticsTitle2;
        this.flowTotalStatisticsTitle3Text = tvFlowTotalStatisticsTitle3;
        this.flowTotalStatisticsTitle4Text = tvFlowTotalStatisticsTitle4;
        this.startText = tvStart;
        this.startInfoText = tvStartInfo;
        this.toText = tvTo;
        this.toInfoText = tvToInfo;
        this.flowDeviceLineView = viewFlowDeviceLine;
        this.flowDeviceVideoView = viewFlowDeviceVideo;
        this.flowHeatMapsView = viewFlowHeatMaps;
        this.flowHeatMapsLineView = viewFlowHeatMapsLine;
        this.flowStatisticsIndoorView = viewFlowStatisticsIndoor;
        this.flowStatisticsIndoorRateView = viewFlowStatisticsIndoorRate;
        this.flowStatisticsPassbyView = viewFlowStatisticsPassby;
        this.flowStoreRankView = viewFlowStoreRank;
    }

    /**
     * Declared abstract here, so writing titleBar and any update that follows depend on the
     * concrete subclass; the argument may be null.
     */
    public abstract void setTitleBar(@Nullable TitleBarUtil titleBarView);

    /**
     * Returns the stored variable as is, null until setTitleBar has run.
     */
    @Nullable
    public TitleBarUtil getTitleBar() {
        return titleBar;
    }

    /**
     * Shortest factory: forwards to the two-argument inflate with the default component, which
     * inflates with a null parent and attachToRoot false, so the caller must add getRoot() to a
     * parent itself.
     */
    @NonNull
    public static ModuleFlowFragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Forwards root and attachToRoot unchanged; with a non-null root and attachToRoot true the
     * inflated layout is added to root, while a null root leaves it detached whatever the flag.
     */
    @NonNull
    public static ModuleFlowFragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Single inflating entry point that both non-null-root paths reach:
     * ViewDataBinding.inflateInternal inflates module_flow_fragment_statistics and the result is
     * cast to this type.
     */
    @NonNull
    @Deprecated
    public static ModuleFlowFragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ModuleFlowFragmentStatisticsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_flow_fragment_statistics, root, attachToRoot, component));
    }
    /**
     * Same as the four-argument form with root fixed to null and attachToRoot to false, so layout
     * params from a parent are not applied at inflation.
     */
    @NonNull
    @Deprecated
    public static ModuleFlowFragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ModuleFlowFragmentStatisticsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_flow_fragment_statistics, null, false, component));
    }
    /**
     * For a view already inflated from module_flow_fragment_statistics; forwards with the default
     * component.
     */
    public static ModuleFlowFragmentStatisticsBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModuleFlowFragmentStatisticsBinding bindView(@NonNull View view, @Nullable Object component) {
        return (ModuleFlowFragmentStatisticsBinding)ViewDataBinding.bind(component, view, R.layout.module_flow_fragment_statistics);
    }
}
