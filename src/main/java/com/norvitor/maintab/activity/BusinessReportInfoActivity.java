/*
 * Shows one trade-area report on a single scrolling page with a tab bar that scrolls to its
 * sections. initView builds the page and the tabs. initData parses the two JSON extras, falls back
 * to an empty report and to the report's own detail, then fills each section through showCity,
 * showArea and showPopulation. Each of these hides any part whose data is missing. Both charts use
 * one scale: six axis labels from 0 to 1.2 times the largest value.
 */
package com.norvitor.maintab.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.BaseMvvmActivity;
import com.norvitor.common.model.PieChartModel;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.maintab.R;
import com.norvitor.maintab.adapter.BusinessReportFlowAdapter;
import com.norvitor.maintab.databinding.ModuleMaintabTablayoutItemBusinessReportBinding;
import com.norvitor.maintab.databinding.ModulePopQueryBusinessBinding;
import com.norvitor.maintab.model.BusinessReportChartItemModel;
import com.norvitor.maintab.model.BusinessReportItemModel;
import com.norvitor.maintab.model.BusinessReportModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A trade-area report, opened with its BusinessReportModel ("model") and the report's area detail
 * ("detail"), both as JSON: the city part, the area's flows, prices and ranked areas, and its
 * population. The tabs scroll to the three parts.
 */
public class BusinessReportInfoActivity extends BaseMvvmActivity {
    private ModulePopQueryBusinessBinding binding;
    /**
     * reportModel is never null once initData has run. detail can still be null when the report
     * carries none.
     */
    private BusinessReportModel reportModel;
    private BusinessReportItemModel detail;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.module_pop_query_business);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).init();
        binding.queryBusinessBackLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Tab order must match the sections onTabSelected scrolls to: 0 is the city, 1 the area
        // flow, and any other position the population.
        String[] tabs = {getString(R.string.business_report_city), getString(R.string.business_report_business),
                getString(R.string.module_business_report_population)};
        for (int i = 0; i < tabs.length; i++) {
            ModuleMaintabTablayoutItemBusinessReportBinding tabBinding = ModuleMaintabTablayoutItemBusinessReportBinding.inflate(LayoutInflater.from(this));
            tabBinding.tvPopQueryBusinessTab.setText(tabs[i]);
            // Tab 0 is selected as it is added, before the listener below exists. So the first
            // tab's look is set by markTab here, and the page does not scroll at start.
            binding.tabLayoutBusinessReport.addTab(binding.tabLayoutBusinessReport.newTab().setCustomView(tabBinding.getRoot()), i == 0);
            markTab(tabBinding, i == 0);
        }
        binding.tabLayoutBusinessReport.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // getBinding finds the binding stored on the custom view's root, or null, which
                // markTab ignores.
                markTab(DataBindingUtil.getBinding(tab.getCustomView()), true);
                View target = tab.getPosition() == 0 ? binding.frameBusinessReportCity
                        : tab.getPosition() == 1 ? binding.frameBusinessReportPoiFlow : binding.llBusinessReportPopulationAnalysis;
                // getTop is measured in the target's parent, so the offset is right only while
                // each target is a direct child of the scroll view's content.
                binding.popQueryBusinessScroll.smoothScrollTo(0, target.getTop());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                markTab(DataBindingUtil.getBinding(tab.getCustomView()), false);
            }

            // Tapping the current tab again does not scroll back to its section.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void markTab(ModuleMaintabTablayoutItemBusinessReportBinding tabBinding, boolean selected) {
        if (tabBinding == null) {
            return;
        }
        tabBinding.tvPopQueryBusinessTab.setTextColor(ContextCompat.getColor(this, selected ? R.color.color_FF861D : R.color.color_999999));
        tabBinding.viewPopQueryBusinessTab.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void initData() {
        Gson gson = new Gson();
        // Gson returns null for a missing extra. An absent report becomes an empty one, and an
        // absent detail falls back to the report's own detail, which may still be null.
        reportModel = gson.fromJson(getIntent().getStringExtra("model"), BusinessReportModel.class);
        detail = gson.fromJson(getIntent().getStringExtra("detail"), BusinessReportItemModel.class);
        if (reportModel == null) {
            reportModel = new BusinessReportModel();
        }
        if (detail == null) {
            detail = reportModel.getDetail();
        }
        binding.setBusinessReport(reportModel);
        // Applies the layout's expressions now, rather than on the next frame, before the show
        // methods set views by hand.
        binding.executePendingBindings();
        // showCity reads the detail field for its title (detail's name, else the city's name, else
        // empty), so detail must be set first.
        showCity(reportModel.getCity());
        showArea(detail);
        showPopulation(detail);
    }

    private void showCity(BusinessReportItemModel city) {
        binding.tvInsightReportInfoTitle.setText(detail != null && detail.getName() != null ? detail.getName()
                : city != null ? city.getName() : "");
        binding.popQueryBusinessMapRl.setVisibility(View.GONE);
        if (city == null) {
            binding.popQueryBusinessLinChartLl.setVisibility(View.GONE);
            binding.popQueryBusinessCityRecycleLl.setVisibility(View.GONE);
            binding.popQueryBusinessCityRank.setVisibility(View.GONE);
            return;
        }
        binding.popQueryBusinessLinChartLl.setVisibility(isEmpty(city.getGdps()) ? View.GONE : View.VISIBLE);
        if (!isEmpty(city.getGdps())) {
            List<Double> values = new ArrayList<>();
            List<String> names = new ArrayList<>();
            // max starts at 0, so negative or unparsable values never lower the scale. For
            // example, data "100", "250" and "abc" give values 100, 250 and 0, and max 250.
            double max = 0;
            for (BusinessReportChartItemModel item : city.getGdps()) {
                double value = parse(item.getData());
                values.add(value);
                names.add(item.getName());
                max = Math.max(max, value);
            }
            binding.popQueryBusinessLinChart.setData(values, names, axisLabels(max), step(max));
        }
        // The rank view stays hidden whether or not areas exist. The areas are listed under the
        // city-areas heading instead.
        binding.popQueryBusinessCityRank.setVisibility(View.GONE);
        binding.popQueryBusinessCityRecycleLl.setVisibility(isEmpty(city.getAreas()) ? View.GONE : View.VISIBLE);
        binding.tvQueryBusinessCityInfoCityRanking.setText(R.string.module_business_report_city_areas);
        showRanks(binding.popQueryBusinessCityRecycle, city.getAreas());
    }

    private void showArea(BusinessReportItemModel area) {
        if (area == null) {
            binding.frameBusinessReportPoiFlow.setVisibility(View.GONE);
            return;
        }
        binding.popQueryBusinessAreaAddress.setText(area.getName());
        // A null flow or price shows as "-" after its label.
        binding.queryBusinessAreaInfoDayFlow.setText(getString(R.string.module_business_report_weekday_flow) + text(area.getWeekday_flow()));
        binding.queryBusinessAreaInfoDayOrHolidayFlow.setText(getString(R.string.module_business_report_weekend_flow) + text(area.getWeekend_flow()));
        binding.queryBusinessAreaInfoOldHousePrice.setText(text(area.getSecond_house_price()));
        // The container is hidden when there are no ranked areas, and showRanks then leaves the
        // list without an adapter.
        binding.popQueryBusinessAreaRecycleLl.setVisibility(isEmpty(area.getAreas()) ? View.GONE : View.VISIBLE);
        showRanks(binding.popQueryBusinessAreaRecycle, area.getAreas());
    }

    private void showPopulation(BusinessReportItemModel area) {
        binding.popQueryBusinessShowRadiusMap.setVisibility(View.GONE);
        binding.popQueryBusinessCustomerInfoTv.setText(R.string.module_business_report_population);
        List<BusinessReportChartItemModel> ages = area == null ? null : area.getAge_attribution();
        binding.popQueryBusinessBarChartLl.setVisibility(isEmpty(ages) ? View.GONE : View.VISIBLE);
        if (!isEmpty(ages)) {
            List<Double> values = new ArrayList<>();
            List<String> names = new ArrayList<>();
            double max = 0;
            for (BusinessReportChartItemModel item : ages) {
                double value = parse(item.getData());
                values.add(value);
                names.add(item.getName());
                max = Math.max(max, value);
            }
            binding.popQueryBusinessBarChart.setData(values, names, axisLabels(max), step(max));
        }
        BusinessReportChartItemModel sex = area == null ? null : area.getSex_attribution();
        // Both parts must be present and sum above 0. This also keeps the division below from
        // dividing by zero.
        boolean hasSex = sex != null && sex.getMale() != null && sex.getFemale() != null && sex.getMale() + sex.getFemale() > 0;
        binding.popQueryBusinessPieChartLl.setVisibility(hasSex ? View.VISIBLE : View.GONE);
        if (hasSex) {
            // Shares are in percent: male 30 and female 10 give a total of 40, then slices of 75
            // and 25.
            float total = sex.getMale() + sex.getFemale();
            List<PieChartModel> slices = new ArrayList<>();
            slices.add(slice(sex.getMale() * 100 / total, R.color.color_006aff, getString(R.string.module_business_report_male)));
            slices.add(slice(sex.getFemale() * 100 / total, R.color.color_FF861D, getString(R.string.module_business_report_female)));
            binding.popQueryBusinessPieChart.setDate(slices);
        }
    }

    private void showRanks(androidx.recyclerview.widget.RecyclerView recyclerView, List<BusinessReportChartItemModel> items) {
        if (isEmpty(items)) {
            return;
        }
        // Nested scrolling is off so the list moves with the outer scroll view instead of
        // scrolling on its own.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(new BusinessReportFlowAdapter(R.layout.module_recycle_item_pop_query_business, items));
    }

    private PieChartModel slice(float percent, int color, String label) {
        PieChartModel model = new PieChartModel();
        // The slice gets the percentage, 0 to 100, as its angle value. The label is the given
        // text, a space, the percent through formatPriceOneDecimal, then %.
        model.setAngle(percent);
        model.setColor(color);
        model.setValuer(label + " " + FunctionUtil.formatPriceOneDecimal((double) percent, 1.0) + "%");
        return model;
    }

    /** Six axis labels from 0 up to a little above the largest value. */
    private static List<String> axisLabels(double max) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            // Label i comes from step times i, so the top label, at i = 5, equals 1.2 times max.
            labels.add(FunctionUtil.formatPriceInteger(step(max) * i, 1.0));
        }
        return labels;
    }

    private static double step(double max) {
        // One fifth of 1.2 times max. Max 250 gives 60 and labels from 0, 60 up to 300, so the
        // largest point sits below the top. Max 0, as when no value is positive, gives 1 and
        // labels 0 to 5.
        return max > 0 ? max * 1.2 / 5 : 1;
    }

    private static double parse(String value) {
        try {
            // Null, and text that is not a number such as "" or "12%", count as 0.
            return value == null ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String text(String value) {
        // Only null becomes "-"; an empty string is shown as empty.
        return value == null ? "-" : value;
    }

    private static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
