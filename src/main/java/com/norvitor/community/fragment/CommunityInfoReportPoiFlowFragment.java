/*
 * Shows the foot-traffic and visitor-portrait section of a community report inside a lazily loaded
 * fragment. On first visibility it reads its arguments and shows a skeleton. In business mode it
 * then pushes a model parsed from the "model" argument into the view model's LiveData; otherwise
 * it asks the view model to request the data by the parent report's id. The LiveData observer
 * renders the flow figures and population pie, hands the portrait sections to refreshPortrayal,
 * and hides the skeleton. The shared basicModel field feeds both the observer and
 * refreshPortrayal, and two mirrored radio groups switch the portrait between all-period and
 * weekend data. In business mode it also shows house-price and facility insights plus buy-insight
 * buttons that call a listener supplied by the host.
 */
package com.norvitor.community.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvitor.common.adapter.BusinessReportCommunityTypeAdapter;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.model.CommonItemModel;
import com.norvitor.common.model.PieChartModel;
import com.norvitor.common.util.FunctionUtil;
import app.community.filter.LiveDataStore;
import com.norvitor.common.view.MyScrollView;
import com.norvitor.community.R;
import com.norvitor.community.adapter.CommunityInfoReportCityBusinessDistrictAdapter;
import com.norvitor.community.databinding.ModuleCommunityFragmentInfoReportPoiFlowBinding;
import com.norvitor.community.databinding.ModuleCommunityFragmentReportCityFooterBinding;
import com.norvitor.community.databinding.ModuleCommunityItemFragmentReportPoiFlowIndRatioBinding;
import com.norvitor.community.model.CommunityReportBasicPoiFlowModel;
import com.norvitor.community.model.CommunityReportBusinessDistrictsModel;
import com.norvitor.community.model.CommunityReportChartItemModel;
import com.norvitor.community.viewmodel.CommunityReportViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.community.filter.ClickGuard;
/**
 * Created through newInstance. Outside business mode it must be a child of
 * CommunityInfoReportFragment, because onFragmentFirstVisible casts getParentFragment to that type
 * and loadData reads its reportId.
 */
public class CommunityInfoReportPoiFlowFragment extends LazyLoadFragment {
    /**
     * Bound once in initView(View, Bundle) and used by every rendering method; it is null before
     * that call.
     */
    private ModuleCommunityFragmentInfoReportPoiFlowBinding binding;

    /**
     * Fragment-scoped view model. Its poi-flow LiveData carries both the model injected locally in
     * business mode and results requested from the parent report id.
     */
    private CommunityReportViewModel viewModel;
    /**
     * Last report data seen. In business mode it starts as the JSON argument parsed in
     * onFragmentFirstVisible. The observer replaces it with each non-null delivered model, and
     * refreshPortrayal reads it, returning early while it is null.
     */
    private CommunityReportBasicPoiFlowModel basicModel;
    /**
     * Chooses the data source in loadData and enables the insight block, the buy-insight buttons
     * and the first branch of ClickHandler. It stays false unless the argument sets it.
     */
    private boolean isBusiness;
    /**
     * Forwarded as reportInsightFacilityId when a facility type cell is tapped.
     */
    private int businessReportId;
    /**
     * In business mode, a value of 2 or 3 makes refreshPortrayal hide both buy-insight layouts;
     * any other value shows the layout that matches the selected period.
     */
    private int depth;
    private List<CommunityReportBusinessDistrictsModel> businessDistricts;

    /**
     * Scratch buffer that refreshPortrayal replaces with a fresh StringBuffer before building each
     * label, so no text carries over from one label to the next.
     */
    private StringBuffer reportText;

    private CommunityInfoReportCityBusinessDistrictAdapter districtAdapter;
    private ModuleCommunityFragmentReportCityFooterBinding footerBinding;
    private DisplayMetrics metrics = new DisplayMetrics();
    /**
     * Placeholder shown over the scroll view in onFragmentFirstVisible and hidden at the end of
     * every observer delivery, whether the load succeeded or failed.
     */
    private SkeletonScreen skeletonLoader;
    /**
     * Assigned only outside business mode. While it is null the observer hides the buy-reminder
     * bar.
     */
    private CommunityInfoReportFragment parentFragment;
    /**
     * Read when data arrives. When non-empty it is shown in the business insight block; otherwise
     * that text view is hidden.
     */
    public String insightName;
    /**
     * Receives taps on the buy-insight layouts. The all-period branch of ClickHandler checks it
     * for null before calling it.
     */
    public BuyInsightListener buyInsightListener;

    /**
     * Registers one observer on the poi-flow LiveData, tied to this fragment's lifecycle. LiveData
     * hands its latest value to an observer when that observer becomes active, so the value that
     * loadData sets in business mode still arrives even though loadData runs before this
     * registration. Each delivery sets every section's content and visibility again from the new
     * data.
     */
    private void observeBasicPoiFlow() {
        viewModel.getPoiFlowLiveData().observe(this, new Observer<NewBaseViewModel<CommunityReportBasicPoiFlowModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<CommunityReportBasicPoiFlowModel> response) {
                // A null model is treated as a failed load: only the error toast is shown for the
                // content. The buy-reminder bar and the skeleton handling below still run in both
                // cases.
                if (response.getModel() != null) {
                    // Stored so that refreshPortrayal and the radio-group listeners can re-render
                    // from it later without another request.
                    basicModel = response.getModel();

                    // All three flow values are required because the gauge divides by weekday plus
                    // weekend; if any one is null, the whole people block is hidden.
                    if (basicModel.getDay_flow() != null && basicModel.getWeekday_flow() != null && basicModel.getWeekend_flow() != null) {
                        // The three labels share the 0.0001 multiplier and the "w" suffix, so a
                        // change of unit must touch all three lines together.
                        binding.peopleWeekdayFlowText.setText(FunctionUtil.formatPriceTwoDecimals(basicModel.getWeekday_flow(), 0.0001) + "w");
                        binding.peopleWeekendFlowText.setText(FunctionUtil.formatPriceTwoDecimals(basicModel.getWeekend_flow(), 0.0001) + "w");
                        binding.peopleDayFlowText.setText(FunctionUtil.formatPriceTwoDecimals(basicModel.getDay_flow(), 0.0001) + "w");
                        // The gauge gets two percentages of the weekday-plus-weekend total: day
                        // flow first, weekday flow second. With day 3000, weekday 8000 and weekend
                        // 2000 the total is 10000, giving 30 and 80. A zero total yields NaN or
                        // infinity from the floating division rather than an exception.
                        binding.peopleGaugeChart.setValues((float) (basicModel.getDay_flow() / (basicModel.getWeekday_flow() + basicModel.getWeekend_flow()) * 100), (float) ((basicModel.getWeekday_flow() / (basicModel.getWeekday_flow() + basicModel.getWeekend_flow())) * 100));
                        binding.peopleLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.peopleLayout.setVisibility(View.GONE);
                    }
                    if (basicModel.getPopulation_ratio() != null && basicModel.getPopulation_ratio().size() > 0) {
                        // Shares whose names are missing from the list stay 0, and the sum covers
                        // only the three matched values.
                        double workNum = 0, flowingNum = 0, liveNum = 0, populationRatioSum;
                        for (CommunityReportChartItemModel populationRatioModel : basicModel.getPopulation_ratio()) {
                            // Entries are matched against localized string resources, so the names
                            // from the server must equal the text for the current locale.
                            // Unmatched names are ignored, a later duplicate overwrites an earlier
                            // one, a null name throws on equals, and non-numeric data throws
                            // NumberFormatException.
                            if (populationRatioModel.getName().equals(getString(R.string.report_poi_flow_population_ratio_work))) {
                                workNum = Double.parseDouble(populationRatioModel.getData());
                            } else if (populationRatioModel.getName().equals(getString(R.string.report_poi_flow_population_ratio_flowing))) {
                                flowingNum = Double.parseDouble(populationRatioModel.getData());
                            } else if (populationRatioModel.getName().equals(getString(R.string.report_poi_flow_population_ratio_live))) {
                                liveNum = Double.parseDouble(populationRatioModel.getData());
                            }
                        }
                        // Worked example: work 2, flowing 3 and live 5 give a sum of 10. The work
                        // and flowing angles become 20 and 30, and live takes the 50 that remains.
                        populationRatioSum = workNum + flowingNum + liveNum;
                        List<PieChartModel> populationRatioPieChartModelList = new ArrayList<>();
                        PieChartModel workModel = new PieChartModel();
                        workModel.setColor(R.color.color_ffa755);
                        // The label is the resource text with the tag resource replaced by a
                        // colon, followed by the fraction of the sum formatted with multiplier 100
                        // and a percent sign. In the example above the work fraction is 0.2.
                        workModel.setValuer(new StringBuffer().append(getResources().getString(R.string.report_poi_flow_population_ratio_work).replace(getString(R.string.report_poi_flow_population_tag), ":")).append(FunctionUtil.formatPriceTwoDecimals(Double.valueOf(workNum / populationRatioSum), 100)).append("%").toString());
                        workModel.setAngle((float) ((workNum / populationRatioSum) * 100));
                        populationRatioPieChartModelList.add(workModel);
                        // Same construction as the work slice, using the flowing share and its own
                        // color and resource.
                        PieChartModel flowingModel = new PieChartModel();
                        flowingModel.setColor(R.color.color_7546ff);
                        flowingModel.setValuer(new StringBuffer().append(getResources().getString(R.string.report_poi_flow_population_ratio_flowing).replace(getString(R.string.report_poi_flow_population_tag), ":")).append(FunctionUtil.formatPriceTwoDecimals(Double.valueOf(flowingNum / populationRatioSum), 100)).append("%").toString());
                        flowingModel.setAngle((float) ((flowingNum / populationRatioSum) * 100));
                        populationRatioPieChartModelList.add(flowingModel);
                        PieChartModel liveModel = new PieChartModel();
                        liveModel.setColor(R.color.color_5cbbcc);
                        // The live slice does not use liveNum directly. It takes whatever is left
                        // of 100 after the work and flowing angles, so the three angles add up to
                        // 100 apart from float rounding. Its label formats that remainder with
                        // multiplier 1 because the remainder is already a percentage.
                        liveModel.setValuer(new StringBuffer().append(getResources().getString(R.string.report_poi_flow_population_ratio_live).replace(getString(R.string.report_poi_flow_population_tag), ":")).append(FunctionUtil.formatPriceFromString(String.valueOf(100 - workModel.getAngle() - flowingModel.getAngle()), 1)).append("%").toString());
                        liveModel.setAngle(100 - workModel.getAngle() - flowingModel.getAngle());
                        populationRatioPieChartModelList.add(liveModel);
                        binding.populationRatioPieChart.setTextColor(R.color.white);
                        binding.populationRatioPieChart.setOuterLineColor(R.color.color_1b1d33);
                        // The pie receives the slices in the fixed order work, flowing, live,
                        // matching the colors set above.
                        binding.populationRatioPieChart.setDate(populationRatioPieChartModelList);
                        binding.populationRatioLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.populationRatioLayout.setVisibility(View.GONE);
                    }
                    // Every delivery redraws the portrait with the all-period data, whichever
                    // radio button is checked at that moment.
                    refreshPortrayal(1);
                    if (isBusiness) {
                        // The two buy-insight titles are bolded through the paint's fake-bold
                        // flag, the same way the section titles are bolded in
                        // onFragmentFirstVisible.
                        binding.buyInsightText.getPaint().setFakeBoldText(true);
                        binding.buyInsightWeekendText.getPaint().setFakeBoldText(true);
                        binding.insightLayout.setVisibility(View.VISIBLE);
                        if (insightName != null && insightName.length() > 0) {
                            binding.insightAddressText.setText(insightName);
                            binding.insightAddressText.setVisibility(View.VISIBLE);
                        } else {
                            binding.insightAddressText.setVisibility(View.GONE);
                        }
                        // The house comparison needs a market price plus at least one of the
                        // second-hand or new prices. Each of those two rows is then shown or
                        // hidden on its own.
                        if (basicModel.getMarket_house_price() != null && basicModel.getMarket_house_price().length() > 0 && ((basicModel.getSecond_house_price() != null && basicModel.getSecond_house_price().length() > 0) || (basicModel.getNew_house_price() != null && basicModel.getNew_house_price().length() > 0))) {
                            binding.insightHouseLayout.setVisibility(View.VISIBLE);
                            if (basicModel.getSecond_house_price() != null && basicModel.getSecond_house_price().length() > 0) {
                                StringBuffer oldHouseStr = new StringBuffer();
                                oldHouseStr.append(getResources().getString(R.string.query_business_area_info_old_house)).append("\n");
                                // Prices arrive as strings and are parsed here, so a non-numeric
                                // value throws NumberFormatException. The test is strictly
                                // greater, so a price equal to the market price falls into the
                                // lower-than-market wording.
                                if (Double.parseDouble(basicModel.getSecond_house_price()) > Double.parseDouble(basicModel.getMarket_house_price())) {
                                    oldHouseStr.append("高于市场价");
                                } else {
                                    oldHouseStr.append("低于市场价");
                                }
                                // The gap is the absolute difference divided by the market price,
                                // formatted with multiplier 100. A second-hand price of 12000
                                // against a market price of 10000 gives 0.2, shown after the
                                // higher-than-market text. A market price of zero makes this
                                // division give infinity or NaN.
                                oldHouseStr.append(FunctionUtil.formatPriceTwoDecimals(Double.valueOf(Math.abs(Double.parseDouble(basicModel.getSecond_house_price()) - Double.parseDouble(basicModel.getMarket_house_price())) / Double.parseDouble(basicModel.getMarket_house_price())), 100)).append("%");
                                binding.insightOldHouseText.setText(oldHouseStr.toString());
                                // The raw price string is shown unchanged with the
                                // per-square-metre unit; only the comparison above is parsed.
                                binding.insightOldHousePriceText.setText(basicModel.getSecond_house_price() + "元/平");
                                binding.insightOldHousePriceLayout.setVisibility(View.VISIBLE);
                            } else {
                                binding.insightOldHousePriceLayout.setVisibility(View.GONE);
                            }
                            if (basicModel.getNew_house_price() != null && basicModel.getNew_house_price().length() > 0) {
                                StringBuffer newHouseStr = new StringBuffer();
                                newHouseStr.append(getResources().getString(R.string.query_business_area_info_new_house)).append("\n");
                                if (Double.parseDouble(basicModel.getNew_house_price()) > Double.parseDouble(basicModel.getMarket_house_price())) {
                                    newHouseStr.append("高于市场价");
                                } else {
                                    newHouseStr.append("低于市场价");
                                }
                                // Same comparison and formula as the second-hand row, measured
                                // against the same market price.
                                newHouseStr.append(FunctionUtil.formatPriceTwoDecimals(Double.valueOf(Math.abs(Double.parseDouble(basicModel.getNew_house_price()) - Double.parseDouble(basicModel.getMarket_house_price())) / Double.parseDouble(basicModel.getMarket_house_price())), 100)).append("%");
                                binding.insightNewHouseText.setText(newHouseStr.toString());
                                binding.insightNewHousePriceText.setText(basicModel.getNew_house_price() + "元/平");
                                binding.insightNewHousePriceLayout.setVisibility(View.VISIBLE);
                            } else {
                                binding.insightNewHousePriceLayout.setVisibility(View.GONE);
                            }
                        } else {
                            binding.insightHouseLayout.setVisibility(View.GONE);
                        }
                        if (basicModel.getInfo() != null && basicModel.getInfo().getData() != null && basicModel.getInfo().getData().size() > 0) {
                            // Facility types are laid out three per row. Nested scrolling is
                            // turned off so the grid moves with the outer scroll view instead of
                            // scrolling on its own.
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
                            gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            binding.insightCommunityRecycler.setLayoutManager(gridLayoutManager);
                            binding.insightCommunityRecycler.setNestedScrollingEnabled(false);
                            // A new adapter is created on every delivery and replaces the previous
                            // one, so the grid always shows the latest info list.
                            final BusinessReportCommunityTypeAdapter typeAdapter = new BusinessReportCommunityTypeAdapter(R.layout.module_recycle_item_pop_query_community_type, basicModel.getInfo().getData());
                            binding.insightCommunityRecycler.setAdapter(typeAdapter);
                            binding.insightCommunityLayout.setVisibility(View.VISIBLE);
                            typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Opens the community list filtered to the tapped facility
                                    // type. It passes businessReportId together with the type and
                                    // name of that item, reading the item from the adapter's
                                    // current data by position and casting it to CommonItemModel.
                                    ARouter.getInstance().build("/community/CommunityListActivity").withInt("reportInsightFacilityId", businessReportId).withString("reportInsightFacilityType", ((CommonItemModel) typeAdapter.getData().get(position)).getType()).withString("reportInsightFacilityName", ((CommonItemModel) typeAdapter.getData().get(position)).getName()).navigation();
                                }
                            });
                        } else {
                            binding.insightCommunityLayout.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Failure path: the error message from the response is shown and no section
                    // content is changed.
                    showToast(response.getErrorMsg());
                }
                // The buy-reminder bar needs a parent report whose type is not 2. In business mode
                // parentFragment is never set, so the bar is always hidden there.
                if (parentFragment != null && parentFragment.reportInfo != null && parentFragment.reportInfo.getType() != 2) {
                    binding.buyRemindBinding.llReportInfoBuyRemind.setVisibility(View.VISIBLE);
                    // The confirm label is the resource text followed by the parent's typeTwoPoint
                    // in parentheses. The shared LiveData observer below can replace that value
                    // later.
                    binding.buyRemindBinding.btnReportInfoBuyRemindConfirm.setText(getString(R.string.report_info_buy_confirm) + "(" + parentFragment.reportInfo.getTypeTwoPoint() + ")");
                    binding.buyRemindBinding.btnReportInfoBuyRemindService.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            parentFragment.contactService();
                        }
                    });
                    binding.buyRemindBinding.btnReportInfoBuyRemindConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the typeTwoPoint read at click time, followed by 2 and 0 as
                            // the remaining arguments.
                            parentFragment.showBuyPointDialog(parentFragment.reportInfo.getTypeTwoPoint(), 2, 0);
                        }
                    });

                    // Listens on the shared "update_evaluation_price_live_data" key so that a
                    // value published elsewhere rewrites the confirm label. The observer is tied
                    // to this fragment's lifecycle and is registered again on each delivery that
                    // reaches this branch.
                    LiveDataStore.getInstance().getLiveData("update_evaluation_price_live_data", String.class).observe(CommunityInfoReportPoiFlowFragment.this, new Observer<String>() {
                        @Override
                        public void onChanged(String s) {
                            binding.buyRemindBinding.btnReportInfoBuyRemindConfirm.setText(getString(R.string.report_info_buy_confirm) + "(" + s + ")");
                        }
                    });
                } else {
                    binding.buyRemindBinding.llReportInfoBuyRemind.setVisibility(View.GONE);
                }
                // The skeleton is hidden after both the success and the failure branches, so a
                // failed load also removes the placeholder.
                skeletonLoader.hide();
            }
        });
    }


    /**
     * Starts the data flow. Business mode makes no request: it wraps the argument model in a
     * NewBaseViewModel and sets it on the LiveData directly; if no model argument was given, the
     * model is null and the observer takes the error-toast branch. Otherwise it asks the view
     * model to load by the parent report id, which requires parentFragment to be assigned first,
     * as onFragmentFirstVisible does.
     */
    private void loadData() {
        if (isBusiness) {
            NewBaseViewModel<CommunityReportBasicPoiFlowModel> result = new NewBaseViewModel<>();
            result.setModel(basicModel);
            // setValue runs on the main thread and stores the value at once. The observer
            // registered afterwards receives it when it becomes active.
            viewModel.getPoiFlowLiveData().setValue(result);


        } else {
            viewModel.requestPoiFlow(parentFragment.reportId);
        }
    }


    /**
     * Packs the four inputs into the argument bundle; they are read back only in
     * onFragmentFirstVisible. basicModel is a JSON string that fastjson parses into
     * CommunityReportBasicPoiFlowModel, and a null or empty string leaves the field unset.
     */
    public static CommunityInfoReportPoiFlowFragment newInstance(boolean isBusiness, int businessReportId, String basicModel, int depth) {
        CommunityInfoReportPoiFlowFragment communityInfoReportPoiFlowFragment = new CommunityInfoReportPoiFlowFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isBusiness", isBusiness);
        bundle.putInt("businessReportId", businessReportId);
        bundle.putString("model", basicModel);
        bundle.putInt("depth", depth);
        communityInfoReportPoiFlowFragment.setArguments(bundle);
        return communityInfoReportPoiFlowFragment;
    }

    /**
     * Shared listener for both buy-insight layouts, dispatched on the view id. Because &&
     * short-circuits, the all-period branch consults ClickGuard.isIntervalElapsed only after
     * isBusiness and a non-null listener pass. The weekend branch consults it as soon as the id
     * matches.
     */
    public class ClickHandler implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.ll_report_poi_flow_buy_insight) {
                if (isBusiness && buyInsightListener != null && ClickGuard.isIntervalElapsed()) {
                    buyInsightListener.onBuyInsightClick();
                }
            } else if (id == R.id.ll_report_poi_flow_buy_insight_weekend && ClickGuard.isIntervalElapsed()) {
                buyInsightListener.onBuyInsightClick();
            }
        }

    }

    /**
     * Wires the buy-insight layouts, the two portrait radio groups and the scroll listener. It
     * runs once from onFragmentFirstVisible, after observeBasicPoiFlow has been registered.
     */
    private void bindClickListeners() {
        ClickHandler handler = new ClickHandler();
        binding.buyInsightLayout.setOnClickListener(handler);
        binding.buyInsightWeekendLayout.setOnClickListener(handler);
        // The main group and its sticky copy mirror each other: checking a button here checks the
        // matching button in the copy, whose listener then checks this button back. That loop
        // stops because setChecked on an already checked button fires no change. Both listeners
        // call refreshPortrayal, so one tap renders the chosen period twice with the same type.
        binding.portrayalGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_report_poi_flow_portrayal_all) {
                    binding.portrayalAllTempButton.setChecked(true);
                    refreshPortrayal(1);
                } else if (checkedId == R.id.rb_report_poi_flow_portrayal_weekend) {
                    binding.portrayalWeekendTempButton.setChecked(true);
                    refreshPortrayal(2);
                }
            }
        });
        // Sticky copy of the main group, using the same mapping of buttons to types 1 and 2.
        binding.portrayalTempGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_report_poi_flow_portrayal_all_temp) {
                    binding.portrayalAllButton.setChecked(true);
                    refreshPortrayal(1);
                } else if (checkedId == R.id.rb_report_poi_flow_portrayal_weekend_temp) {
                    binding.portrayalWeekendButton.setChecked(true);
                    refreshPortrayal(2);
                }
            }
        });
        binding.scrollView.setOnScrollListener(new MyScrollView.ScrollChangeListener() {
            @Override
            public void onScrollChanged(int scrollY) {
                // The sticky copy appears once the page scrolls past the top section's height plus
                // 30 dp converted to pixels, and it hides again when the page scrolls back. With a
                // 600 px top section on a screen where 30 dp is 90 px, it shows from scrollY 691.
                if (scrollY > (binding.firstLayout.getHeight() + FunctionUtil.dpToPx(getContext(), 30))) {
                    binding.portrayalTempLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.portrayalTempLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Renders the portrayal sections from basicModel and does nothing while it is null. Type 1 uses the
     * all-period data and any other value uses the weekend data. Each section is hidden when its
     * list is null or empty.
     */
    private void refreshPortrayal(int type) {
        if (basicModel == null) {
            return;
        }
        // title is the period prefix that is joined to every section title at the end of the
        // method. The six counters start at 0 on every call, so a list that lacks a matching name
        // leaves that value at 0.
        String title;
        double car = 0;
        double noCar = 0;
        double marriage = 0;
        double noMarriage = 0;
        double children = 0;
        double noChildren = 0;
        if (type == 1) {
            title = getString(R.string.report_poi_flow_portrayal_all_title);
            //全部
            if (basicModel.getSex_ratio() != null && basicModel.getSex_ratio().size() > 0) {
                List<PieChartModel> sexRatioPieChartModelList = new ArrayList<>();
                // Only the first slice is purple; every later slice is yellow, so three or more
                // entries share a color.
                for (int i = 0; i < basicModel.getSex_ratio().size(); i++) {
                    PieChartModel sexRatioPieChartModel = new PieChartModel();
                    if (i == 0) {
                        sexRatioPieChartModel.setColor(R.color.color_7546ff);
                    } else {
                        sexRatioPieChartModel.setColor(R.color.color_fedc3a);
                    }
                    // The label formats the data with multiplier 100, and the angle parses that
                    // same formatted string, so the format must produce text that Float.parseFloat
                    // accepts.
                    sexRatioPieChartModel.setValuer(new StringBuffer().append(basicModel.getSex_ratio().get(i).getName()).append(":").append(FunctionUtil.formatPriceFromString(basicModel.getSex_ratio().get(i).getData(), 100)).append("%").toString());
                    sexRatioPieChartModel.setAngle(Float.parseFloat(FunctionUtil.formatPriceFromString(basicModel.getSex_ratio().get(i).getData(), 100)));
                    sexRatioPieChartModelList.add(sexRatioPieChartModel);
                }
                binding.sexRatioPieChart.setTextColor(R.color.white);
                binding.sexRatioPieChart.setOuterLineColor(R.color.color_1b1d33);
                binding.sexRatioPieChart.setDate(sexRatioPieChartModelList);
                binding.sexRatioLayout.setVisibility(View.VISIBLE);
            } else {
                binding.sexRatioLayout.setVisibility(View.GONE);
            }
            // The family block appears if any one of the car, marriage or child lists is
            // non-empty. Each row inside it is then shown or hidden on its own.
            if ((basicModel.getCar_ratio() != null && basicModel.getCar_ratio().size() > 0) || (basicModel.getMarg_ratio() != null && basicModel.getMarg_ratio().size() > 0) || (basicModel.getChild_ratio() != null && basicModel.getChild_ratio().size() > 0)) {
                if (basicModel.getCar_ratio() != null && basicModel.getCar_ratio().size() > 0) {
                    for (int i = 0; i < basicModel.getCar_ratio().size(); i++) {
                        // Any entry whose name is not the has-car text counts as no-car, and a
                        // later entry overwrites an earlier one.
                        if (basicModel.getCar_ratio().get(i).getName().equals(getString(R.string.report_poi_flow_has_car))) {
                            car = Double.parseDouble(basicModel.getCar_ratio().get(i).getData());
                        } else {
                            noCar = Double.parseDouble(basicModel.getCar_ratio().get(i).getData());
                        }
                    }
                    // The bar width is a layout weight equal to car divided by no-car: 0.6 against
                    // 0.4 gives 1.5. A zero no-car value gives an infinite weight, and a zero car
                    // value gives a zero weight. The text shows the car share formatted with
                    // multiplier 100.
                    binding.carRatioLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, (float) (car / noCar)));
                    reportText = new StringBuffer();
                    reportText.append(getString(R.string.report_poi_flow_has_car)).append(FunctionUtil.formatPriceTwoDecimals(Double.valueOf(car), 100)).append("%");
                    binding.carRatioText.setText(reportText);
                    binding.carRatioAllLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.carRatioAllLayout.setVisibility(View.GONE);
                }
                if (basicModel.getMarg_ratio() != null && basicModel.getMarg_ratio().size() > 0) {
                    for (int i = 0; i < basicModel.getMarg_ratio().size(); i++) {
                        // Same split and weight rule as the car row, keyed on the married resource
                        // text.
                        if (basicModel.getMarg_ratio().get(i).getName().equals(getString(R.string.report_poi_flow_married))) {
                            marriage = Double.parseDouble(basicModel.getMarg_ratio().get(i).getData());
                        } else {
                            noMarriage = Double.parseDouble(basicModel.getMarg_ratio().get(i).getData());
                        }
                    }
                    binding.margRatioLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, (float) (marriage / noMarriage)));
                    reportText = new StringBuffer();
                    reportText.append(getString(R.string.report_poi_flow_married)).append(FunctionUtil.formatPriceTwoDecimals(Double.valueOf(marriage), 100)).append("%");
                    binding.margRatioText.setText(reportText);
                    binding.margRatioAllLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.margRatioAllLayout.setVisibility(View.GONE);
                }
                if (basicModel.getChild_ratio() != null && basicModel.getChild_ratio().size() > 0) {
                    for (int i = 0; i < basicModel.getChild_ratio().size(); i++) {
                        // Children are matched against the has-child tag resource, while the label
                        // below uses the has-child resource, so the two strings are separate
                        // resources.
                        if (basicModel.getChild_ratio().get(i).getName().equals(getString(R.string.report_poi_flow_has_child_tag))) {
                            children = Double.parseDouble(basicModel.getChild_ratio().get(i).getData());
                        } else {
                            noChildren = Double.parseDouble(basicModel.getChild_ratio().get(i).getData());
                        }
                    }
                    binding.childRatioLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, (float) (children / noChildren)));
                    reportText = new StringBuffer();
                    reportText.append(getString(R.string.report_poi_flow_has_child)).append(FunctionUtil.formatPriceTwoDecimals(Double.valueOf(children), 100)).append("%");
                    binding.childRatioText.setText(reportText);
                    binding.childRatioAllLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.childRatioAllLayout.setVisibility(View.GONE);
                }
                // The end of the method sets this title again with the period prefix; for the
                // all-period branch the resulting text is the same.
                binding.familyInfoTitleText.setText(getString(R.string.report_poi_flow_portrayal_all_title) + getString(R.string.report_poi_flow_family_info_title));
                binding.familyInfoLayout.setVisibility(View.VISIBLE);
            } else {
                binding.familyInfoLayout.setVisibility(View.GONE);
            }
            if (basicModel.getRank_ratio() != null && basicModel.getRank_ratio().size() > 0) {
                List<PieChartModel> rankRatioPieChartModelList = new ArrayList<>();
                // A new Random is created on every call, so slices from the fifth onward get
                // different colors on each refresh.
                Random random = new Random();
                int color;
                for (int i = 0; i < basicModel.getRank_ratio().size(); i++) {
                    PieChartModel rankRatioPieChartModel = new PieChartModel();
                    // Random opaque color: the top byte is forced to 0xff and the low 24 bits come
                    // from nextInt(0xffffff), whose range excludes 0xffffff itself. A color is
                    // drawn on every pass but used only from index 4 on; the first four slices get
                    // color resource ids instead.
                    color = 0xff000000 | random.nextInt(0xffffff);
                    if (i == 0) {
                        rankRatioPieChartModel.setColor(R.color.color_ffa755);
                    } else if (i == 1) {
                        rankRatioPieChartModel.setColor(R.color.color_f76063);
                    } else if (i == 2) {
                        rankRatioPieChartModel.setColor(R.color.color_7546ff);
                    } else if (i == 3) {
                        rankRatioPieChartModel.setColor(R.color.color_5cbbcc);
                    } else {
                        rankRatioPieChartModel.setColor(color);
                    }
                    reportText = new StringBuffer();
                    reportText.append(basicModel.getRank_ratio().get(i).getName()).append(":").append(FunctionUtil.formatPriceFromString(basicModel.getRank_ratio().get(i).getData(), 100)).append("%");
                    rankRatioPieChartModel.setValuer(reportText.toString());
                    // Unlike the sex chart, this angle is the raw share multiplied by 100 and
                    // parsed straight from the data: "0.25" gives 25.
                    rankRatioPieChartModel.setAngle(Float.parseFloat(basicModel.getRank_ratio().get(i).getData()) * 100);
                    rankRatioPieChartModelList.add(rankRatioPieChartModel);

                }
                binding.rankRatioPieChart.setTextColor(R.color.white);
                binding.rankRatioPieChart.setOuterLineColor(R.color.color_1b1d33);
                binding.rankRatioPieChart.setDate(rankRatioPieChartModelList);
                binding.rankRatioLayout.setVisibility(View.VISIBLE);
            } else {
                binding.rankRatioLayout.setVisibility(View.GONE);
            }
            if (basicModel.getAge_ratio() != null && basicModel.getAge_ratio().size() > 0) {
                List<Double> ageRatioData = new ArrayList<>();
                List<String> ageRatioName = new ArrayList<>();
                List<String> ageRatioYName = new ArrayList<>();
                String unit = "%";
                // The Y-axis labels are six steps of 20, from 0 through 100, each formatted with
                // multiplier 1 and given a percent sign; this matches the step of 20 passed to
                // setData.
                for (int i = 0; i < 6; i++) {
                    ageRatioYName.add(FunctionUtil.formatPriceTwoDecimals(Double.valueOf(i * 20), 1) + unit);
                }
                for (CommunityReportChartItemModel model : basicModel.getAge_ratio()) {
                    // Items with a null or empty value or name are skipped, so the data and name
                    // lists keep the same length and order. Each value is formatted to one decimal
                    // with multiplier 100 and then parsed back to a double.
                    if (model.getData() != null && model.getData().length() > 0 && model.getName() != null && model.getName().length() > 0) {
                        ageRatioData.add(Double.valueOf(Double.parseDouble(FunctionUtil.formatPriceOneDecimalFromString(model.getData(), 100))));
                        ageRatioName.add(model.getName());
                    }
                }
                binding.ageRatioChart.setData(ageRatioData, ageRatioName, ageRatioYName, 20);
                binding.ageRatioLayout.setVisibility(View.VISIBLE);
            } else {
                binding.ageRatioLayout.setVisibility(View.GONE);
            }
            if (basicModel.getEdu_ratio() != null && basicModel.getEdu_ratio().size() > 0) {
                List<Double> eduRatioData = new ArrayList<>();
                List<String> eduRatioName = new ArrayList<>();
                List<String> eduRatioYName = new ArrayList<>();
                String unit = "%";
                for (int i = 0; i < 6; i++) {
                    eduRatioYName.add(FunctionUtil.formatPriceTwoDecimals(Double.valueOf(i * 20), 1) + unit);
                }
                for (CommunityReportChartItemModel model : basicModel.getEdu_ratio()) {
                    if (model.getData() != null && model.getData().length() > 0 && model.getName() != null && model.getName().length() > 0) {
                        eduRatioData.add(Double.valueOf(Double.parseDouble(FunctionUtil.formatPriceOneDecimalFromString(model.getData(), 100))));
                        eduRatioName.add(model.getName());
                    }
                }
                // The bar color is set before setData, and the age chart keeps its own default
                // color.
                binding.eduRatioChart.setBarColor(R.color.color_FF861D);
                binding.eduRatioChart.setData(eduRatioData, eduRatioName, eduRatioYName, 20);
                binding.eduRatioLayout.setVisibility(View.VISIBLE);
            } else {
                binding.eduRatioLayout.setVisibility(View.GONE);
            }
            if (basicModel.getInd_ratio() != null && basicModel.getInd_ratio().size() > 0) {
                List<PieChartModel> indRatioPieChartModelList = new ArrayList<>();
                // Legend views from a previous render are removed first so that re-rendering does
                // not stack duplicates.
                binding.indRatioFlow.removeAllViews();
                binding.indRatioOtherFlow.removeAllViews();
                Random random = new Random();
                int color;
                for (int i = 0; i < basicModel.getInd_ratio().size(); i++) {
                    // Each legend row is inflated with no parent and bound to the item layout.
                    // getActivity must be non-null at this point.
                    ModuleCommunityItemFragmentReportPoiFlowIndRatioBinding indRatioBinding = ModuleCommunityItemFragmentReportPoiFlowIndRatioBinding.bind(getActivity().getLayoutInflater().inflate(R.layout.module_community_item_fragment_report_poi_flow_ind_ratio, null));
                    PieChartModel indRatioPieChartModel = new PieChartModel();
                    color = 0xff000000 | random.nextInt(0xffffff);
                    // The first eight entries pair a color resource for the pie with a matching
                    // rounded drawable for the legend swatch. Later entries use one random color
                    // for both, applied with setBackgroundColor.
                    if (i == 0) {
                        indRatioPieChartModel.setColor(R.color.color_3db1f7);
                        indRatioBinding.indRatioColorView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_3db1f7_rectangle_radius_2));
                    } else if (i == 1) {
                        indRatioPieChartModel.setColor(R.color.color_f76063);
                        indRatioBinding.indRatioColorView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_f76063_rectangle_radius_2));
                    } else if (i == 2) {
                        indRatioPieChartModel.setColor(R.color.color_5ccc92);
                        indRatioBinding.indRatioColorView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_5ccc92_rectangle_radius_2));
                    } else if (i == 3) {
                        indRatioPieChartModel.setColor(R.color.color_019199);
                        indRatioBinding.indRatioColorView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_019199_rectangle_radius_2));
                    } else if (i == 4) {
                        indRatioPieChartModel.setColor(R.color.color_7546ff);
                        indRatioBinding.indRatioColorView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_7546ff_rectangle_radius_2));
                    } else if (i == 5) {
                        indRatioPieChartModel.setColor(R.color.color_2a6834);
                        indRatioBinding.indRatioColorView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_2a6834_rectangle_radius_2));
                    } else if (i == 6) {
                        indRatioPieChartModel.setColor(R.color.color_ffa755);
                        indRatioBinding.indRatioColorView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_ffa755_rectangle_radius_2));
                    } else if (i == 7) {
                        indRatioPieChartModel.setColor(R.color.color_5cbbcc);
                        indRatioBinding.indRatioColorView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_5cbbcc_rectangle_radius_2));
                    } else {
                        indRatioPieChartModel.setColor(color);
                        indRatioBinding.indRatioColorView.setBackgroundColor(color);
                    }
                    reportText = new StringBuffer();
                    reportText.append(basicModel.getInd_ratio().get(i).getName()).append(":").append(FunctionUtil.formatPriceFromString(basicModel.getInd_ratio().get(i).getData(), 100)).append("%");
                    indRatioPieChartModel.setValuer(reportText.toString());
                    indRatioPieChartModel.setAngle(Float.parseFloat(basicModel.getInd_ratio().get(i).getData()) * 100);
                    indRatioPieChartModelList.add(indRatioPieChartModel);
                    indRatioBinding.indRatioText.setText(indRatioPieChartModel.getValuer());
                    // Legend rows alternate between two flow containers: even indexes go to the
                    // first and odd indexes to the other. The weekend branch uses the opposite
                    // assignment.
                    if (i % 2 == 0) {
                        binding.indRatioFlow.addView(indRatioBinding.getRoot());
                    } else {
                        binding.indRatioOtherFlow.addView(indRatioBinding.getRoot());
                    }
                }
                binding.indRatioPieChart.setTextColor(R.color.white);
                binding.indRatioPieChart.setOuterLineColor(R.color.color_1b1d33);
                binding.indRatioPieChart.setDate(indRatioPieChartModelList);
                binding.indRatioLayout.setVisibility(View.VISIBLE);
            } else {
                binding.indRatioLayout.setVisibility(View.GONE);
            }
            if (isBusiness) {
                // Business mode only: depth 2 or 3 hides both buy buttons; otherwise the
                // all-period button is shown and the weekend button hidden. Outside business mode
                // the buttons keep whatever visibility they already have.
                if (depth == 2 || depth == 3) {
                    binding.buyInsightLayout.setVisibility(View.GONE);
                    binding.buyInsightWeekendLayout.setVisibility(View.GONE);
                } else {
                    binding.buyInsightLayout.setVisibility(View.VISIBLE);
                    binding.buyInsightWeekendLayout.setVisibility(View.GONE);
                }
            }
        } else {
            // Weekend branch: the same steps as the all-period branch, run over the weekend_ lists
            // and using the weekend title prefix.
            title = getString(R.string.report_poi_flow_portrayal_weekend_title);
            //周末
            if (basicModel.getWeekend_sex_ratio() != null && basicModel.getWeekend_sex_ratio().size() > 0) {
                List<PieChartModel> sexRatioPieChartModelList = new ArrayList<>();
                for (int i = 0; i < basicModel.getWeekend_sex_ratio().size(); i++) {
                    PieChartModel sexRatioPieChartModel = new PieChartModel();
                    if (i == 0) {
                        sexRatioPieChartModel.setColor(R.color.color_7546ff);
                    } else {
                        sexRatioPieChartModel.setColor(R.color.color_fedc3a);
                    }
                    sexRatioPieChartModel.setValuer(new StringBuffer().append(basicModel.getWeekend_sex_ratio().get(i).getName()).append(":").append(FunctionUtil.formatPriceFromString(basicModel.getWeekend_sex_ratio().get(i).getData(), 100)).append("%").toString());
                    sexRatioPieChartModel.setAngle(Float.parseFloat(FunctionUtil.formatPriceFromString(basicModel.getWeekend_sex_ratio().get(i).getData(), 100)));
                    sexRatioPieChartModelList.add(sexRatioPieChartModel);
                }
                binding.sexRatioPieChart.setTextColor(R.color.white);
                binding.sexRatioPieChart.setOuterLineColor(R.color.color_1b1d33);
                binding.sexRatioPieChart.setDate(sexRatioPieChartModelList);
                // This title uses the all-period prefix, but the end of the method sets it again
                // with the weekend prefix.
                binding.sexRatioTitleText.setText(getString(R.string.report_poi_flow_portrayal_all_title) + getString(R.string.report_poi_flow_sex_ratio_title));
                binding.sexRatioLayout.setVisibility(View.VISIBLE);
            } else {
                binding.sexRatioLayout.setVisibility(View.GONE);
            }
            if ((basicModel.getWeekend_car_ratio() != null && basicModel.getWeekend_car_ratio().size() > 0) || (basicModel.getWeekend_marg_ratio() != null && basicModel.getWeekend_marg_ratio().size() > 0) || (basicModel.getWeekend_child_ratio() != null && basicModel.getWeekend_child_ratio().size() > 0)) {
                if (basicModel.getWeekend_car_ratio() != null && basicModel.getWeekend_car_ratio().size() > 0) {
                    for (int i = 0; i < basicModel.getWeekend_car_ratio().size(); i++) {
                        if (basicModel.getWeekend_car_ratio().get(i).getName().equals(getString(R.string.report_poi_flow_has_car))) {
                            car = Double.parseDouble(basicModel.getWeekend_car_ratio().get(i).getData());
                        } else {
                            noCar = Double.parseDouble(basicModel.getWeekend_car_ratio().get(i).getData());
                        }
                    }
                    binding.carRatioLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, (float) (car / noCar)));
                    reportText = new StringBuffer();
                    reportText.append(getString(R.string.report_poi_flow_has_car)).append(FunctionUtil.formatPriceTwoDecimals(Double.valueOf(car), 100)).append("%");
                    binding.carRatioText.setText(reportText);
                    binding.carRatioAllLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.carRatioAllLayout.setVisibility(View.GONE);
                }
                if (basicModel.getWeekend_marg_ratio() != null && basicModel.getWeekend_marg_ratio().size() > 0) {
                    for (int i = 0; i < basicModel.getWeekend_marg_ratio().size(); i++) {
                        if (basicModel.getWeekend_marg_ratio().get(i).getName().equals(getString(R.string.report_poi_flow_married))) {
                            marriage = Double.parseDouble(basicModel.getWeekend_marg_ratio().get(i).getData());
                        } else {
                            noMarriage = Double.parseDouble(basicModel.getWeekend_marg_ratio().get(i).getData());
                        }
                    }
                    binding.margRatioLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, (float) (marriage / noMarriage)));
                    reportText = new StringBuffer();
                    reportText.append(getString(R.string.report_poi_flow_married)).append(FunctionUtil.formatPriceTwoDecimals(Double.valueOf(marriage), 100)).append("%");
                    binding.margRatioText.setText(reportText);
                    binding.margRatioAllLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.margRatioAllLayout.setVisibility(View.GONE);
                }
                if (basicModel.getWeekend_child_ratio() != null && basicModel.getWeekend_child_ratio().size() > 0) {
                    for (int i = 0; i < basicModel.getWeekend_child_ratio().size(); i++) {
                        if (basicModel.getWeekend_child_ratio().get(i).getName().equals(getString(R.string.report_poi_flow_has_child_tag))) {
                            children = Double.parseDouble(basicModel.getWeekend_child_ratio().get(i).getData());
                        } else {
                            noChildren = Double.parseDouble(basicModel.getWeekend_child_ratio().get(i).getData());
                        }
                    }
                    binding.childRatioLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, (float) (children / noChildren)));
                    reportText = new StringBuffer();
                    reportText.append(getString(R.string.report_poi_flow_has_child)).append(FunctionUtil.formatPriceTwoDecimals(Double.valueOf(children), 100)).append("%");
                    binding.childRatioText.setText(reportText);
                    binding.childRatioAllLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.childRatioAllLayout.setVisibility(View.GONE);
                }
                binding.familyInfoTitleText.setText(getString(R.string.report_poi_flow_portrayal_all_title) + getString(R.string.report_poi_flow_family_info_title));
                binding.familyInfoLayout.setVisibility(View.VISIBLE);
            } else {
                binding.familyInfoLayout.setVisibility(View.GONE);
            }
            // Same fixed colors, random fallback and raw-share angle as the all-period rank chart.
            if (basicModel.getWeekend_rank_ratio() != null && basicModel.getWeekend_rank_ratio().size() > 0) {
                List<PieChartModel> rankRatioPieChartModelList = new ArrayList<>();
                Random random = new Random();
                int color;
                for (int i = 0; i < basicModel.getWeekend_rank_ratio().size(); i++) {
                    PieChartModel rankRatioPieChartModel = new PieChartModel();
                    color = 0xff000000 | random.nextInt(0xffffff);
                    if (i == 0) {
                        rankRatioPieChartModel.setColor(R.color.color_ffa755);
                    } else if (i == 1) {
                        rankRatioPieChartModel.setColor(R.color.color_f76063);
                    } else if (i == 2) {
                        rankRatioPieChartModel.setColor(R.color.color_7546ff);
                    } else if (i == 3) {
                        rankRatioPieChartModel.setColor(R.color.color_5cbbcc);
                    } else {
                        rankRatioPieChartModel.setColor(color);
                    }
                    reportText = new StringBuffer();
                    reportText.append(basicModel.getWeekend_rank_ratio().get(i).getName()).append(":").append(FunctionUtil.formatPriceFromString(basicModel.getWeekend_rank_ratio().get(i).getData(), 100)).append("%");
                    rankRatioPieChartModel.setValuer(reportText.toString());
                    rankRatioPieChartModel.setAngle(Float.parseFloat(basicModel.getWeekend_rank_ratio().get(i).getData()) * 100);
                    rankRatioPieChartModelList.add(rankRatioPieChartModel);

                }
                binding.rankRatioPieChart.setTextColor(R.color.white);
                binding.rankRatioPieChart.setOuterLineColor(R.color.color_1b1d33);
                binding.rankRatioPieChart.setDate(rankRatioPieChartModelList);
                binding.rankRatioLayout.setVisibility(View.VISIBLE);
            } else {
                binding.rankRatioLayout.setVisibility(View.GONE);
            }
            if (basicModel.getWeekend_age_ratio() != null && basicModel.getWeekend_age_ratio().size() > 0) {
                List<Double> ageRatioData = new ArrayList<>();
                List<String> ageRatioName = new ArrayList<>();
                List<String> ageRatioYName = new ArrayList<>();
                String unit = "%";
                for (int i = 0; i < 6; i++) {
                    ageRatioYName.add(FunctionUtil.formatPriceTwoDecimals(Double.valueOf(i * 20), 1) + unit);
                }
                for (CommunityReportChartItemModel model : basicModel.getWeekend_age_ratio()) {
                    if (model.getData() != null && model.getData().length() > 0 && model.getName() != null && model.getName().length() > 0) {
                        ageRatioData.add(Double.valueOf(Double.parseDouble(FunctionUtil.formatPriceOneDecimalFromString(model.getData(), 100))));
                        ageRatioName.add(model.getName());
                    }
                }
                binding.ageRatioChart.setData(ageRatioData, ageRatioName, ageRatioYName, 20);
                binding.ageRatioLayout.setVisibility(View.VISIBLE);
            } else {
                binding.ageRatioLayout.setVisibility(View.GONE);
            }
            if (basicModel.getWeekend_edu_ratio() != null && basicModel.getWeekend_edu_ratio().size() > 0) {
                List<Double> eduRatioData = new ArrayList<>();
                List<String> eduRatioName = new ArrayList<>();
                List<String> eduRatioYName = new ArrayList<>();
                String unit = "%";
                for (int i = 0; i < 6; i++) {
                    eduRatioYName.add(FunctionUtil.formatPriceTwoDecimals(Double.valueOf(i * 20), 1) + unit);
                }
                for (CommunityReportChartItemModel model : basicModel.getWeekend_edu_ratio()) {
                    if (model.getData() != null && model.getData().length() > 0 && model.getName() != null && model.getName().length() > 0) {
                        eduRatioData.add(Double.valueOf(Double.parseDouble(FunctionUtil.formatPriceOneDecimalFromString(model.getData(), 100))));
                        eduRatioName.add(model.getName());
                    }
                }
                binding.eduRatioChart.setBarColor(R.color.color_FF861D);
                binding.eduRatioChart.setData(eduRatioData, eduRatioName, eduRatioYName, 20);
                binding.eduRatioLayout.setVisibility(View.VISIBLE);
            } else {
                binding.eduRatioLayout.setVisibility(View.GONE);
            }
            if (basicModel.getWeekend_ind_ratio() != null && basicModel.getWeekend_ind_ratio().size() > 0) {
                List<PieChartModel> indRatioPieChartModelList = new ArrayList<>();
                binding.indRatioFlow.removeAllViews();
                binding.indRatioOtherFlow.removeAllViews();
                Random random = new Random();
                int color;
                for (int i = 0; i < basicModel.getWeekend_ind_ratio().size(); i++) {
                    ModuleCommunityItemFragmentReportPoiFlowIndRatioBinding indRatioBinding = ModuleCommunityItemFragmentReportPoiFlowIndRatioBinding.bind(getActivity().getLayoutInflater().inflate(R.layout.module_community_item_fragment_report_poi_flow_ind_ratio, null));
                    PieChartModel indRatioPieChartModel = new PieChartModel();
                    color = 0xff000000 | random.nextInt(0xffffff);
                    if (i == 0) {
                        indRatioPieChartModel.setColor(R.color.color_3db1f7);
                        indRatioBinding.indRatioColorView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_3db1f7_rectangle_radius_2));
                    } else if (i == 1) {
                        indRatioPieChartModel.setColor(R.color.color_f76063);
                        indRatioBinding.indRatioColorView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_f76063_rectangle_radius_2));
                    } else if (i == 2) {
                        indRatioPieChartModel.setColor(R.color.color_5ccc92);
                        indRatioBinding.indRatioColorView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_5ccc92_rectangle_radius_2));
                    } else if (i == 3) {
                        indRatioPieChartModel.setColor(R.color.color_019199);
                        indRatioBinding.indRatioColorView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_019199_rectangle_radius_2));
                    } else if (i == 4) {
                        indRatioPieChartModel.setColor(R.color.color_7546ff);
                        indRatioBinding.indRatioColorView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_7546ff_rectangle_radius_2));
                    } else if (i == 5) {
                        indRatioPieChartModel.setColor(R.color.color_2a6834);
                        indRatioBinding.indRatioColorView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_2a6834_rectangle_radius_2));
                    } else if (i == 6) {
                        indRatioPieChartModel.setColor(R.color.color_ffa755);
                        indRatioBinding.indRatioColorView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_ffa755_rectangle_radius_2));
                    } else if (i == 7) {
                        indRatioPieChartModel.setColor(R.color.color_5cbbcc);
                        indRatioBinding.indRatioColorView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_5cbbcc_rectangle_radius_2));
                    } else {
                        indRatioPieChartModel.setColor(color);
                        indRatioBinding.indRatioColorView.setBackgroundColor(color);
                    }
                    reportText = new StringBuffer();
                    reportText.append(basicModel.getWeekend_ind_ratio().get(i).getName()).append(":").append(FunctionUtil.formatPriceFromString(basicModel.getWeekend_ind_ratio().get(i).getData(), 100)).append("%");
                    indRatioPieChartModel.setValuer(reportText.toString());
                    indRatioPieChartModel.setAngle(Float.parseFloat(basicModel.getWeekend_ind_ratio().get(i).getData()) * 100);
                    indRatioPieChartModelList.add(indRatioPieChartModel);
                    indRatioBinding.indRatioText.setText(indRatioPieChartModel.getValuer());
                    if (i % 2 == 0) {
                        // Reverse of the all-period placement: here index 0 goes to the other flow
                        // and index 1 to the first.
                        binding.indRatioOtherFlow.addView(indRatioBinding.getRoot());
                    } else {
                        binding.indRatioFlow.addView(indRatioBinding.getRoot());
                    }
                }
                binding.indRatioPieChart.setTextColor(R.color.white);
                binding.indRatioPieChart.setOuterLineColor(R.color.color_1b1d33);
                binding.indRatioPieChart.setDate(indRatioPieChartModelList);
                binding.indRatioLayout.setVisibility(View.VISIBLE);
            } else {
                binding.indRatioLayout.setVisibility(View.GONE);
            }
            if (isBusiness) {
                // The weekend view shows the weekend buy button instead of the all-period one,
                // unless depth is 2 or 3.
                if (depth == 2 || depth == 3) {
                    binding.buyInsightLayout.setVisibility(View.GONE);
                    binding.buyInsightWeekendLayout.setVisibility(View.GONE);
                } else {
                    binding.buyInsightLayout.setVisibility(View.GONE);
                    binding.buyInsightWeekendLayout.setVisibility(View.VISIBLE);
                }
            }

        }
        // These six lines run for both periods and set the final section titles, overriding any
        // titles set inside the branches.
        binding.sexRatioTitleText.setText(title + getString(R.string.report_poi_flow_sex_ratio_title));
        binding.familyInfoTitleText.setText(title + getString(R.string.report_poi_flow_family_info_title));
        binding.rankRatioTitleText.setText(title + getString(R.string.report_poi_flow_rank_ratio_title));
        binding.ageRatioTitleText.setText(title + getString(R.string.report_poi_flow_age_ratio_title));
        binding.eduRatioTitleText.setText(title + getString(R.string.report_poi_flow_edu_ratio_title));
        binding.indRatioTitleText.setText(title + getString(R.string.report_poi_flow_ind_ratio_title));
    }


    /**
     * The view later passed to initView is bound as
     * ModuleCommunityFragmentInfoReportPoiFlowBinding, so this layout must match that binding
     * class.
     */
    @Override
    public int getLayoutRes() {
        return R.layout.module_community_fragment_info_report_poi_flow;
    }

    @Override
    public void initView(View view) {

    }

    /**
     * Guarded by binding == null: the binding, view model, footer binding and display metrics are
     * set on the first call only, and later calls keep the first binding.
     */
    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);

        if (binding == null) {
            binding = ModuleCommunityFragmentInfoReportPoiFlowBinding.bind(view);
            // Passing this fragment as the scope gives each fragment instance its own view model
            // and therefore its own poi-flow LiveData.
            viewModel = getFragmentViewModelProvider(this).get(CommunityReportViewModel.class);
            // The footer layout is inflated with no parent and bound through DataBindingUtil, so
            // it is not attached to any view by this call.
            footerBinding = DataBindingUtil.bind((getLayoutInflater().inflate(R.layout.module_community_fragment_report_city_footer, null)));
            // Fills the metrics field in place with the default display's size and density.
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        }
    }

    /**
     * Runs when the lazy-load base class reports first visibility, and everything that needs
     * arguments or data starts here. Order matters: the arguments and parentFragment must be set
     * before loadData. loadData may set a value before observeBasicPoiFlow registers, and LiveData
     * still delivers that value.
     */
    @Override
    public void onFragmentFirstVisible() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Each key is checked with get before it is read, so a missing key leaves the field at
            // its default of false or 0.
            if (bundle.get("isBusiness") != null) {
                isBusiness = bundle.getBoolean("isBusiness");
            }
            if (bundle.get("businessReportId") != null) {
                businessReportId = bundle.getInt("businessReportId");
            }
            // A present but empty string is skipped. A non-empty string is parsed by fastjson into
            // the model, and malformed JSON makes parseObject throw.
            if (bundle.get("model") != null && bundle.getString("model").length() > 0) {
                basicModel = JSON.parseObject(bundle.getString("model"), CommunityReportBasicPoiFlowModel.class);
            }
            if (bundle.get("depth") != null) {
                depth = bundle.getInt("depth");
            }
        }
        if (!isBusiness) {
            // The cast assumes the parent is a CommunityInfoReportFragment; any other parent type
            // throws ClassCastException.
            parentFragment = (CommunityInfoReportFragment) getParentFragment();
        }

        // The skeleton covers the scroll view with a shimmering placeholder layout, using a
        // 15-degree angle and a 1500 ms cycle, until the observer hides it.
        skeletonLoader = Skeleton.bind(binding.scrollView).load(R.layout.module_community_fragment_skeleton_community_report).shimmer(true).angle(15).color(R.color.color_1b1d33).duration(1500).show();
        loadData();
        observeBasicPoiFlow();
        bindClickListeners();
        // Section titles are bolded through the paint's fake-bold flag rather than a typeface; the
        // observer does the same for the buy-insight titles.
        binding.familyInfoTitleText.getPaint().setFakeBoldText(true);
        binding.peopleTitleText.getPaint().setFakeBoldText(true);
        binding.sexRatioTitleText.getPaint().setFakeBoldText(true);
        binding.ageRatioTitleText.getPaint().setFakeBoldText(true);
        binding.eduRatioTitleText.getPaint().setFakeBoldText(true);
        binding.indRatioTitleText.getPaint().setFakeBoldText(true);
        binding.populationRatioTitleText.getPaint().setFakeBoldText(true);
        binding.rankRatioTitleText.getPaint().setFakeBoldText(true);
    }

    /**
     * Implemented by the host and assigned to buyInsightListener. ClickHandler calls it when
     * either buy-insight layout is tapped.
     */
    public interface BuyInsightListener {
        void onBuyInsightClick();
    }
}
