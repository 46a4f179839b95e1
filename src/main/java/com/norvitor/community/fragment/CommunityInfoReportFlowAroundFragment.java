/*
 * Shows the flow-around part of a community report. It covers crowd totals, a population-split
 * pie, and portrait charts for the home or the company population. Data reaches the UI through one
 * LiveData on CommunityReportViewModel. In business mode that LiveData is fed with a model passed
 * in as a JSON argument; otherwise it is fed by a request for the parent
 * CommunityInfoReportFragment's reportId. The observer fills the fixed sections and binds the home
 * portrait, and two mirrored radio groups later rebind it as home or company through bindTypeData.
 * initView must run before onFragmentFirstVisible, because everything after it dereferences
 * binding and viewModel.
 */
package com.norvitor.community.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.model.PieChartModel;
import com.norvitor.common.util.FunctionUtil;
import app.community.filter.LiveDataStore;
import com.norvitor.common.view.MyScrollView;
import com.norvitor.community.R;
import com.norvitor.community.adapter.CommunityInfoReportFlowAroundMarkerAdapter;
import com.norvitor.community.databinding.ModuleCommunityFragmentInfoReportFlowAroundBinding;
import com.norvitor.community.databinding.ModuleCommunityFragmentReportCityFooterBinding;
import com.norvitor.community.databinding.ModuleCommunityItemFragmentReportPoiFlowIndRatioBinding;
import com.norvitor.community.model.CommunityReportBasicFlowAroundModel;
import com.norvitor.community.model.CommunityReportChartItemModel;
import com.norvitor.community.viewmodel.CommunityReportViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Gets its inputs from the arguments and, outside business mode, from the parent fragment's public
 * reportId and reportInfo fields. Anonymous listeners reach the outer state through getModel,
 * getBinding, isBusinessMode and getDepth.
 */
public class CommunityInfoReportFlowAroundFragment extends LazyLoadFragment {
    /**
     * Created on the first initView call and kept afterwards; every later method dereferences it,
     * so none of them may run before initView.
     */
    private ModuleCommunityFragmentInfoReportFlowAroundBinding binding;
    /**
     * Its flow-around LiveData is the single path by which report data reaches the views, in both
     * business and non-business mode.
     */
    private CommunityReportViewModel viewModel;
    /**
     * Current report data, set from the JSON argument in business mode and replaced on each
     * successful LiveData delivery. bindTypeData reads it on every tab switch, so it has to be
     * non-null before the radio groups are used.
     */
    private CommunityReportBasicFlowAroundModel model;
    /**
     * Report id sent by the source-map click only when reportFragment is null, that is in business
     * mode; stays 0 when the argument is absent.
     */
    private int businessReportId;
    /**
     * Picks the data source and which people and ratio sections are filled. When the argument is
     * missing it stays false, which makes a CommunityInfoReportFragment parent a requirement.
     */
    private boolean businessMode;
    /**
     * Shimmer placeholder over the scroll view, shown during first-visible setup and hidden on the
     * first LiveData delivery.
     */
    private SkeletonScreen skeletonScreen;
    /**
     * Consulted only in business mode, where the source-map link stays visible just at depth 2 or
     * 3.
     */
    private int depth;
    /**
     * Parent report screen, cast in non-business mode and left null in business mode. Whether it
     * is null decides the navigation report id and type, the buy reminder and part of the
     * source-map rule.
     */
    private CommunityInfoReportFragment reportFragment;
    /**
     * Bound in initView to a footer layout inflated without a parent.
     */
    private ModuleCommunityFragmentReportCityFooterBinding footerBinding;

    /**
     * Filled with the default display's metrics in initView.
     */
    private DisplayMetrics displayMetrics = new DisplayMetrics();
    @Override
    public void onFragmentFirstVisible() {
        // Each key is checked with bundle.get before it is read, so an absent key leaves the field
        // at its default, false or 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.get("isBusiness") != null)
                businessMode = bundle.getBoolean("isBusiness");

            if (bundle.get("businessReportId") != null)
                businessReportId = bundle.getInt("businessReportId");
            if (bundle.get("depth") != null)
                depth = bundle.getInt("depth");
            // The model argument is JSON text parsed with Gson only when it is present and
            // non-empty. Otherwise model stays null, and in business mode the observer then
            // receives an empty wrapper and takes its error branch.
            if (bundle.get("model") != null && bundle.get("model").toString().length()>0) {
                model = new com.google.gson.Gson().fromJson(bundle.get("model").toString(), CommunityReportBasicFlowAroundModel.class);
            }
        }
        // Outside business mode the parent must be a CommunityInfoReportFragment, or the cast
        // throws ClassCastException. This has to happen before requestData, which reads
        // reportFragment.reportId in that mode.
        if (!businessMode)
            reportFragment = (CommunityInfoReportFragment)getParentFragment();
        // The color passed here is a resource id. The skeleton stays until the observer's first
        // run hides it, whether the load succeeded or not.
        skeletonScreen = Skeleton.bind(binding.scrollView)
                .load(R.layout.module_community_fragment_skeleton_community_report)
                .shimmer(true).angle(15).color(R.color.color_1b1d33).duration(1500).show();
        // In business mode requestData sets the LiveData value before any observer exists.
        // LiveData hands its latest value to an observer registered afterwards once the owner is
        // at least started, so the argument model still reaches observeReportData. The listeners
        // and bold titles only need the binding, not the data.
        requestData();
        observeReportData();
        bindListeners();
        applyBoldTitles();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_community_fragment_info_report_flow_around;
    }

    @Override
    public void stopRecordEvent() {
        // Runs the base behaviour first, then sets the inherited simpleNameCustomized to this
        // class's simple name followed by "-Insight".
        super.stopRecordEvent();
        simpleNameCustomized = this.getClass().getSimpleName()+"-Insight";
    }

    /**
     * Left empty on purpose of the code path: the two-argument overload below does all the view
     * setup.
     */
    @Override
    public void initView(View rootView) {

    }


    @Override
    public void initView(View rootView, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        // The null guard makes this setup run once per fragment instance. The binding, view model,
        // footer binding and display metrics from the first call are kept for later calls.
        if (binding == null) {
            binding = ModuleCommunityFragmentInfoReportFlowAroundBinding.bind(rootView);
            viewModel = getFragmentViewModelProvider(this).get(CommunityReportViewModel.class);
            footerBinding = (ModuleCommunityFragmentReportCityFooterBinding)
                    androidx.databinding.DataBindingUtil.bind(getLayoutInflater().inflate(R.layout.module_community_fragment_report_city_footer, null));
            // getActivity() is dereferenced, so this runs only while the fragment is attached to
            // an activity.
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }
    }

    /**
     * Uses Paint's fake-bold flag on each title's own paint instead of changing the typeface. Text
     * set later with setText keeps the bold look, because the flag stays on the TextView's paint.
     */
    private void applyBoldTitles() {
        binding.tvFamilyInfoTitle.getPaint().setFakeBoldText(true);
        binding.tvPopulationRatioTitle.getPaint().setFakeBoldText(true);
        binding.tvSexRatioTitle.getPaint().setFakeBoldText(true);
        binding.tvAgeRatioTitle.getPaint().setFakeBoldText(true);
        binding.tvEduRatioTitle.getPaint().setFakeBoldText(true);
        binding.tvIndRatioTitle.getPaint().setFakeBoldText(true);
        binding.tvPeopleTitle.getPaint().setFakeBoldText(true);
        binding.tvRankRatioTitle.getPaint().setFakeBoldText(true);

    }

    private void observeReportData() {
        // On each delivery with a model it stores the model, fills the people gauge and the
        // population pie, and binds the home portrait. Then, on success and error alike, it
        // updates the buy reminder, hides the skeleton and decides whether the source-map link is
        // visible.
        viewModel.getFlowAroundLiveData().observe(this, new Observer<NewBaseViewModel<CommunityReportBasicFlowAroundModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<CommunityReportBasicFlowAroundModel> model) {
                // The parameter named model is the response wrapper and shadows the field. The
                // field is written through setModel and read back through getModel for the rest of
                // this method.
                if (model.getModel() != null) {
                    CommunityInfoReportFlowAroundFragment.this.setModel(model.getModel());
                    // Non-business path, needing all three flows. In business mode this condition
                    // is always false, so llPeople is hidden here first and the business block
                    // below decides whether to show it again.
                    if (getModel().getDay_flow() != null &&
                            getModel().getWeekday_flow() != null &&
                            getModel().getWeekend_flow() != null &&
                            !isBusinessMode()) {
                        // Each count is formatted with a factor of 0.0001 and gets a "w" suffix;
                        // the same three TextViews are reused with other labels in business mode.
                        binding.textPeopleWeekdayFlow.setText(FunctionUtil.formatPriceTwoDecimals(getModel().getWeekday_flow(), 0.0001) + "w");
                        binding.textPeopleWeekendFlow.setText(FunctionUtil.formatPriceTwoDecimals(getModel().getWeekend_flow(), 0.0001) + "w");
                        binding.textPeopleDayFlow.setText(FunctionUtil.formatPriceTwoDecimals(getModel().getDay_flow(), 0.0001) + "w");
                        // The gauge gets two percentages: day_flow / (weekday_flow + weekend_flow)
                        // * 100, then weekday_flow over the same sum * 100, each cast to float.
                        binding.gaugeChartPeople.setValues((float) (getModel().getDay_flow() / (getModel().getWeekday_flow() + getModel().getWeekend_flow()) * 100),
                                (float) (getModel().getWeekday_flow() / (getModel().getWeekday_flow() + getModel().getWeekend_flow()) * 100));
                        binding.llPeople.setVisibility(View.VISIBLE);
                    }else {
                        binding.llPeople.setVisibility(View.GONE);
                    }

                    // Business path. The three captions are relabelled as living, working and
                    // permanent, and the value slots show home, company and permanent population.
                    // The gauge shows permanent and home population each divided by home plus
                    // company, times 100.
                    if (getModel().getHome_population() != null &&
                            getModel().getPermanent_population() != null &&
                            getModel().getCompany_population() != null &&
                            isBusinessMode()) {
                        binding.tvPeopleWeekdayFlowContent.setText(getString(R.string.report_poi_flow_population_ratio_live));
                        binding.tvPeopleWeekendFlowContent.setText(getString(R.string.report_poi_flow_population_ratio_work));
                        binding.tvPeopleDayFlowContent.setText(getString(R.string.report_poi_flow_population_ratio_permanent));
                        binding.textPeopleWeekdayFlow.setText(FunctionUtil.formatPriceTwoDecimals(getModel().getHome_population(), 0.0001) + "w");
                        binding.textPeopleWeekendFlow.setText(FunctionUtil.formatPriceTwoDecimals(getModel().getCompany_population(), 0.0001) + "w");
                        binding.textPeopleDayFlow.setText(FunctionUtil.formatPriceTwoDecimals(getModel().getPermanent_population(), 0.0001) + "w");
                        binding.gaugeChartPeople.setValues((float) (getModel().getPermanent_population() / (getModel().getHome_population() + getModel().getCompany_population()) * 100),
                                (float) (getModel().getHome_population() / (getModel().getHome_population() + getModel().getCompany_population()) * 100));
                        binding.llPeople.setVisibility(View.VISIBLE);
                    }else if (isBusinessMode()) {
                        binding.llPeople.setVisibility(View.GONE);
                    }

                    // Population-split pie, non-business only. Items are matched by name against
                    // three localized strings, so server names must equal the resource text. Other
                    // names are ignored, and a repeated name keeps its last value.
                    if (getModel().getPopulation_ratio() != null && getModel().getPopulation_ratio().size() > 0
                            && !isBusinessMode()) {
                        double totalValue = 0;
                        double workValue = 0;
                        double flowValue = 0;
                        double liveValue = 0;
                        for (CommunityReportChartItemModel item: getModel().getPopulation_ratio()) {
                            if (item.getName().equals(getString(R.string.report_poi_flow_population_ratio_work))) {
                                workValue = Double.parseDouble(item.getData());
                            }else if (item.getName().equals(getString(R.string.report_poi_flow_population_ratio_flowing))) {
                                flowValue = Double.parseDouble(item.getData());
                            }else if (item.getName().equals(getString(R.string.report_poi_flow_population_ratio_live))) {
                                liveValue = Double.parseDouble(item.getData());
                            }
                        }
                        // Each share is taken against the sum of the three matched values rather
                        // than against 1, so the pie still fills when the values do not add up to
                        // one.
                        totalValue = workValue + flowValue + liveValue;


                        List<PieChartModel> list = new ArrayList<>();
                        PieChartModel model1 = new PieChartModel();
                            model1.setColor(R.color.color_ffa755);
                            // The label is the work string with the tag string replaced by a
                            // colon, then the share formatted with a factor of 100, then a percent
                            // sign.
                            model1.setValuer(new StringBuffer()
                                    .append(getResources().getString(R.string.report_poi_flow_population_ratio_work).replace(getString(R.string.report_poi_flow_population_tag), ":"))
                                    .append(FunctionUtil.formatPriceTwoDecimals(workValue / totalValue, 100)).append("%")
                                    .toString());
                            // Angles are on a 0–100 scale. Example: work 0.2, flowing 0.3 and
                            // living 0.5 give a total of 1.0, so this slice gets 20 and the
                            // flowing slice 30.
                            model1.setAngle((float)((workValue / totalValue)*100));
                        list.add(model1);

                        PieChartModel model2 = new PieChartModel();
                        model2.setColor(R.color.color_7546ff);
                        model2.setValuer(new StringBuffer()
                                .append(getResources().getString(R.string.report_poi_flow_population_ratio_flowing).replace(getString(R.string.report_poi_flow_population_tag), ":"))
                                .append(FunctionUtil.formatPriceTwoDecimals(flowValue / totalValue, 100)).append("%")
                                .toString());
                        model2.setAngle((float)((flowValue / totalValue)*100));
                        list.add(model2);

                        PieChartModel model3 = new PieChartModel();
                        model3.setColor(R.color.color_5cbbcc);
                        // The living label is built from the remainder 100 minus the first two
                        // angles. It is formatted with a factor of 1 because that remainder is
                        // already a percentage.
                        model3.setValuer(new StringBuffer()
                                .append(getResources().getString(R.string.report_poi_flow_population_ratio_live).replace(getString(R.string.report_poi_flow_population_tag), ":"))
                                .append(FunctionUtil.formatPriceFromString(
                                        String.valueOf(100 - model1.getAngle() - model2.getAngle()), 1)
                                ).append("%")
                                .toString());
                        // Continuing the example, the living slice gets 100 − 20 − 30 = 50. Taking
                        // the remainder makes the three angles add up to 100 within float
                        // precision, whatever the raw living value was.
                        model3.setAngle(100 - model1.getAngle() - model2.getAngle());
                        list.add(model3);

                        binding.pieChartPopulationRatio.setTextColor(R.color.white);//设置文字颜色
                        binding.pieChartPopulationRatio.setOuterLineColor(R.color.color_1b1d33);//设置分割线颜色
                        // The chart receives the slices in the order work, flowing, living, each
                        // carrying its color resource, label and angle.
                        binding.pieChartPopulationRatio.setDate(list);
                        binding.llPopulationRatio.setVisibility(View.VISIBLE);

                    }else {
                        binding.llPopulationRatio.setVisibility(View.GONE);
                    }

                    // After every successful load the home portrait, type 1, is bound; the radio
                    // groups are not touched here.
                    bindTypeData(1);

                } else {
                    // Error path: only a toast with the wrapper's message, and the sections keep
                    // what they last showed. The reminder, skeleton and source-map steps below
                    // still run.
                    showToast(model.getErrorMsg());
                }
                // The buy reminder depends only on the parent report: it shows when the report
                // type is anything but 2. It is hidden in business mode, because reportFragment is
                // null there.
                if (reportFragment != null && reportFragment.reportInfo != null &&
                        reportFragment.reportInfo.getType() != 2) {
                    binding.includeBuyRemind.llReportInfoBuyRemind.setVisibility(View.VISIBLE);
                    // The confirm button shows the parent's type-two point count in parentheses. A
                    // tap passes that same count, together with 2 and 0, to the parent's buy
                    // dialog.
                    binding.includeBuyRemind.btnReportInfoBuyRemindConfirm.setText(getString(R.string.report_info_buy_confirm)
                            + "(" + reportFragment.reportInfo.getTypeTwoPoint() + ")");
                    binding.includeBuyRemind.btnReportInfoBuyRemindService.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            reportFragment.contactService();
                        }
                    });
                    binding.includeBuyRemind.btnReportInfoBuyRemindConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            reportFragment.showBuyPointDialog(reportFragment.reportInfo.getTypeTwoPoint(), 2, 0);

                        }
                    });
                    // Later price updates arrive as strings on the shared
                    // "update_evaluation_price_live_data" LiveData and replace the number in the
                    // confirm text. The observer follows this fragment's lifecycle and is added
                    // each time this branch runs.
                    LiveDataStore.getInstance().getLiveData("update_evaluation_price_live_data", String.class).observe(CommunityInfoReportFlowAroundFragment.this, new Observer<String>() {
                        @Override
                        public void onChanged(String s) {
                            binding.includeBuyRemind.btnReportInfoBuyRemindConfirm.setText(getString(R.string.report_info_buy_confirm)
                                    + "(" + s + ")");
                        }
                    });
                } else {
                    binding.includeBuyRemind.llReportInfoBuyRemind.setVisibility(View.GONE);
                }
                // Hidden on every delivery, including errors, so the shimmer never stays over a
                // failed load.
                skeletonScreen.hide();
                // The link is hidden when the parent report's status is 0, or in business mode
                // unless depth is 2 or 3. In every other case it is shown, including non-business
                // mode when reportInfo is null.
                if ((reportFragment != null && reportFragment.reportInfo != null
                        &&  reportFragment.reportInfo.getStatus() == 0) || (isBusinessMode() &&
                        getDepth() != 2 && getDepth() != 3)) {
                    binding.llSourceMap.setVisibility(View.GONE);
                }else {
                    binding.llSourceMap.setVisibility(View.VISIBLE);
                }
            }

        });
    }

    private void requestData() {
        // Business mode makes no request. It wraps the argument model in a new NewBaseViewModel
        // and sets it with setValue, which LiveData allows only on the main thread. Otherwise it
        // calls requestFlowAround with the parent's reportId.
        if (businessMode) {
            NewBaseViewModel<CommunityReportBasicFlowAroundModel> baseResponseModel = new NewBaseViewModel<>();
            baseResponseModel.setModel(model);
            viewModel.getFlowAroundLiveData().setValue(baseResponseModel);
        } else
            viewModel.requestFlowAround(reportFragment.reportId);
    }

    /**
     * The stored arguments are read back during first-visible setup. model is the JSON text of a
     * CommunityReportBasicFlowAroundModel; null or empty leaves the model field null.
     */
    public static CommunityInfoReportFlowAroundFragment newInstance(boolean isBusiness, int businessReportId,
                                                                    String model, int depth) {
        CommunityInfoReportFlowAroundFragment fragment = new CommunityInfoReportFlowAroundFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isBusiness", isBusiness);
        bundle.putInt("businessReportId", businessReportId);
        bundle.putString("model", model);
        bundle.putInt("depth", depth);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void bindListeners() {
        // One SourceMapClickListener serves the source-map row and checks the clicked view's id
        // itself.
        CommunityInfoReportFlowAroundFragment.SourceMapClickListener clickListener = new CommunityInfoReportFlowAroundFragment.SourceMapClickListener();
        binding.llSourceMap.setOnClickListener(clickListener);
        // rgPortrayal and rgPortrayalTemp are two copies of the home/company switch. Checking a
        // button in one group checks its twin in the other, and that group's listener runs too.
        // Its mirror call lands on a button that is already checked, which raises no further
        // change, so the exchange stops after one round trip.
        binding.rgPortrayal.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_report_flow_around_home_population) {
                    getBinding().rbHomePopulationTemp.setChecked(true);
                    // refreshType runs in both groups' listeners, so one tap binds the chosen type
                    // twice. bindTypeData clears its dynamic containers and replaces the adapter
                    // before adding, so the second pass replaces the first instead of stacking.
                    refreshType(1);
                }else if (checkedId == R.id.rb_report_flow_around_company_population) {
                    getBinding().rbCompanyPopulationTemp.setChecked(true);
                    refreshType(2);
                }
            }
        });
        binding.rgPortrayalTemp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_report_flow_around_home_population_temp) {
                    getBinding().rbHomePopulation.setChecked(true);
                    refreshType(1);
                }else if (checkedId == R.id.rb_report_flow_around_company_population_temp) {
                    getBinding().rbCompanyPopulation.setChecked(true);
                    refreshType(2);
                }
            }
        });

        // Shows the duplicate switch bar once the scroll offset passes the first section's height
        // plus 30dp converted by FunctionUtil.dpToPx. Example: with llPoiFlowFirst at 600px and
        // 30dp converting to 90px, an offset above 690 shows it and 690 or less hides it.
        binding.scrollView.setOnScrollListener(new MyScrollView.ScrollChangeListener() {
            @Override
            public void onScrollChanged(int t) {
                if (t > ((int)getBinding().llPoiFlowFirst.getHeight() + FunctionUtil.dpToPx(getContext(), 30)))
                    getBinding().llPoiFlowPortrayalTemp.setVisibility(View.VISIBLE);
                else
                    getBinding().llPoiFlowPortrayalTemp.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Opens the community list for the source breakdown. With a parent it sends the parent's
     * reportId and reportBasicType 3; in business mode it sends businessReportId and type 4.
     */
    public class SourceMapClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.ll_report_flow_around_source_map) {
                // reportBasicName comes from the source title text, not from the radio state. It
                // is "1" when the title contains the home category string, which bindTypeData
                // writes there for type 1, and "2" otherwise.
                ARouter.getInstance().build("/community/CommunityListActivity")
                        .withInt("reportId", reportFragment != null ? reportFragment.reportId : getBusinessReportId())
                        .withInt("reportBasicType", reportFragment != null ? 3 : 4)
                        .withString("reportBasicName", getBinding().tvSourceTitle.getText().toString().indexOf(getString(R.string.report_flow_around_home_category)) != -1 ? "1" : "2")
                        .navigation();
            }
        }
    }

    /**
     * Used by both radio listeners, which pass 1 for home and 2 for company.
     */
    private void refreshType(int type) {
        bindTypeData(type);
    }

    /**
     * Rebinds every portrait section for one population type: 1 uses the home_* lists and any
     * other value uses the company_* lists. Each section is shown only when its list is non-null
     * and non-empty, and hidden otherwise. The titles at the end get the type's label as a prefix.
     * It reads getModel() throughout, so a model must already be set.
     */
    private void bindTypeData(int type) {
        String tagStr;
        if (type == 1) {
            tagStr = getString(R.string.report_flow_around_home_population);
            // Sex pie: the first item gets one color and every later item a second color, so only
            // two categories are told apart.
            if (getModel().getHome_sex_ratio() != null && getModel().getHome_sex_ratio().size() > 0) {
                List<PieChartModel> list = new ArrayList<>();
                for (int i = 0; i < getModel().getHome_sex_ratio().size(); i++) {
                    PieChartModel model = new PieChartModel();
                    if (i == 0)
                        model.setColor(R.color.color_7546ff);
                    else
                        model.setColor(R.color.color_fedc3a);
                    model.setValuer(new StringBuffer()
                            .append(getModel().getHome_sex_ratio().get(i).getName())
                            .append(":")
                            .append(FunctionUtil.formatPriceFromString(getModel().getHome_sex_ratio().get(i).getData(), 100)).append("%")
                            .toString());
                    // The angle is parsed back from the same factor-100 formatted text used in the
                    // label, so the label and the slice size share one value.
                    model.setAngle(Float.parseFloat(FunctionUtil.formatPriceFromString(getModel().getHome_sex_ratio().get(i).getData(), 100)));
                    list.add(model);
                }
                binding.pieChartSexRatio.setTextColor(R.color.white);//设置文字颜色
                binding.pieChartSexRatio.setOuterLineColor(R.color.color_1b1d33);//设置分割线颜色
                binding.pieChartSexRatio.setDate(list);
                binding.llPoiFlowSexRatio.setVisibility(View.VISIBLE);
            } else
                binding.llPoiFlowSexRatio.setVisibility(View.GONE);

            // The family block shows when at least one of the car, marriage and child lists has
            // items. Each of its three rows is then shown or hidden on its own.
            if ((getModel().getHome_car_ratio() != null && getModel().getHome_car_ratio().size() > 0)
                    || (getModel().getHome_marg_ratio() != null && getModel().getHome_marg_ratio().size() > 0)
                    || (getModel().getHome_child_ratio() != null && getModel().getHome_child_ratio().size() > 0)) {


                if (getModel().getHome_car_ratio() != null && getModel().getHome_car_ratio().size() > 0) {
                    double hasCar = 0;
                    double noCar = 0;
                    // The item named like the has-car string sets hasCar, and every other item
                    // overwrites noCar. With more than two items the last non-matching one wins.
                    for (int i = 0; i < getModel().getHome_car_ratio().size(); i++) {
                        if (getModel().getHome_car_ratio().get(i).getName().equals(getString(R.string.report_poi_flow_has_car))) {
                            hasCar = Double.parseDouble(getModel().getHome_car_ratio().get(i).getData());
                        } else
                            noCar = Double.parseDouble(getModel().getHome_car_ratio().get(i).getData());
                    }
                    // The bar gets zero width and a layout weight of hasCar / noCar, so its share
                    // of the row follows that ratio. Example: hasCar 0.6 and noCar 0.4 give weight
                    // 1.5. The label shows hasCar with a factor of 100.
                    binding.llCarRatio.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, (float)(hasCar / noCar)));
                    StringBuffer carStringBuffer = new StringBuffer();
                    carStringBuffer.append(getString(R.string.report_poi_flow_has_car))
                            .append(FunctionUtil.formatPriceTwoDecimals(hasCar, 100)).append("%");
                    binding.tvCarRatio.setText(carStringBuffer);
                    binding.llCarRatioAll.setVisibility(View.VISIBLE);
                } else
                    binding.llCarRatioAll.setVisibility(View.GONE);


                if (getModel().getHome_marg_ratio() != null && getModel().getHome_marg_ratio().size() > 0) {
                    double marg = 0;
                    double noMarg = 0;
                    // Same matching rule as the car row, keyed on the married string; the last
                    // non-matching item sets noMarg.
                    for (int i = 0; i < getModel().getHome_marg_ratio().size(); i++) {
                        if (getModel().getHome_marg_ratio().get(i).getName().equals(getString(R.string.report_poi_flow_married))) {
                            marg = Double.parseDouble(getModel().getHome_marg_ratio().get(i).getData());
                        } else
                            noMarg = Double.parseDouble(getModel().getHome_marg_ratio().get(i).getData());
                    }
                    // Weight is marg / noMarg; for example, 0.7 married and 0.3 not give a weight
                    // of about 2.33.
                    binding.llMargRatio.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, (float)(marg / noMarg)));
                    StringBuffer margStringBuffer = new StringBuffer();
                    margStringBuffer.append(getString(R.string.report_poi_flow_married))
                            .append(FunctionUtil.formatPriceTwoDecimals(marg, 100)).append("%");
                    binding.tvMargRatio.setText(margStringBuffer);
                    binding.llMargRatioAll.setVisibility(View.VISIBLE);
                } else
                    binding.llMargRatioAll.setVisibility(View.GONE);

                if (getModel().getHome_child_ratio() != null && getModel().getHome_child_ratio().size() > 0) {
                    double child = 0;
                    double noChild = 0;
                    for (int i = 0; i < getModel().getHome_child_ratio().size(); i++) {
                        // Matching uses the has_child_tag string, while the label below uses
                        // has_child, so the two resources may hold different text.
                        if (getModel().getHome_child_ratio().get(i).getName().equals(getString(R.string.report_poi_flow_has_child_tag))) {
                            child = Double.parseDouble(getModel().getHome_child_ratio().get(i).getData());
                        } else
                            noChild = Double.parseDouble(getModel().getHome_child_ratio().get(i).getData());
                    }
                    // Weight is child / noChild, by the same rule as the car and marriage rows.
                    binding.llChildRatio.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, (float)(child / noChild)));
                    StringBuffer childStringBuffer = new StringBuffer();
                    childStringBuffer.append(getString(R.string.report_poi_flow_has_child))
                            .append(FunctionUtil.formatPriceTwoDecimals(child, 100)).append("%");
                    binding.tvChildRatio.setText(childStringBuffer);
                    binding.llChildRatioAll.setVisibility(View.VISIBLE);
                } else
                    binding.llChildRatioAll.setVisibility(View.GONE);
                // The title set here is set again with the type label in the shared title step
                // after the two branches.
                binding.tvFamilyInfoTitle.setText(getString(R.string.report_poi_flow_portrayal_all_title) + getString(R.string.report_poi_flow_family_info_title));
                binding.llFamilyInfo.setVisibility(View.VISIBLE);
            } else
                binding.llFamilyInfo.setVisibility(View.GONE);

            //排名
            if (getModel().getHome_rank_ratio() != null && getModel().getHome_rank_ratio().size() > 0) {
                List<PieChartModel> list = new ArrayList<>();
                // A new Random is made on each call, so items past the fourth get new colors on
                // every rebind, including each tab switch.
                Random rnd = new Random();
                for (int i = 0; i < getModel().getHome_rank_ratio().size(); i++) {
                    // OR-ing 0xff000000 makes the color fully opaque, and nextInt(0x00ffffff)
                    // supplies the red, green and blue bytes. It is computed for every item but
                    // used only from the fifth on, as a raw color int where the first four use
                    // resource ids.
                    int color = 0xff000000 | rnd.nextInt(0x00ffffff);
                    PieChartModel model = new PieChartModel();
                    if (i == 0)
                        model.setColor(R.color.color_ffa755);
                    else if (i == 1)
                        model.setColor(R.color.color_f76063);
                    else if (i == 2)
                        model.setColor(R.color.color_7546ff);
                    else if (i == 3)
                        model.setColor(R.color.color_5cbbcc);
                    else
                        model.setColor(color);

                    model.setValuer(new StringBuffer()
                            .append(getModel().getHome_rank_ratio().get(i).getName())
                            .append(":")
                            .append(FunctionUtil.formatPriceFromString(getModel().getHome_rank_ratio().get(i).getData(), 100)).append("%")
                            .toString());
                    // Unlike the sex pie, the angle is the raw data times 100 with no rounding;
                    // for example, "0.25" gives 25. The label still uses the formatted value.
                    model.setAngle(Float.parseFloat(getModel().getHome_rank_ratio().get(i).getData()) * 100);
                    list.add(model);
                }
                binding.pieChartRankRatio.setTextColor(R.color.white);//设置文字颜色
                binding.pieChartRankRatio.setOuterLineColor(R.color.color_1b1d33);//设置分割线颜色
                binding.pieChartRankRatio.setDate(list);
                binding.llRankRatio.setVisibility(View.VISIBLE);
            } else
                binding.llRankRatio.setVisibility(View.GONE);

            //年龄
            if (getModel().getHome_age_ratio() != null && getModel().getHome_age_ratio().size() > 0) {
                // setData takes values a, names b and axis labels c. c holds six labels for 0, 20,
                // 40, 60, 80 and 100, each formatted with a factor of 1 and ending in a percent
                // sign, which matches the step of 20 passed as the last argument.
                List<Double> a = new ArrayList<>();
                List<String> b = new ArrayList<>();
                List<String> c = new ArrayList<>();
                for (int i = 0; i< 6; i++) {
                    c.add(FunctionUtil.formatPriceTwoDecimals(20d*i, 1) + "%");
                }
                for (CommunityReportChartItemModel item: getModel().getHome_age_ratio()) {
                    // Items missing data or name are skipped, so a and b stay aligned index by
                    // index. Each value is the data formatted to one decimal with a factor of 100
                    // and parsed back to double.
                    if (item.getData() != null && item.getData().length() > 0 && item.getName() != null && item.getName().length() > 0) {
                        a.add(Double.parseDouble(FunctionUtil.formatPriceOneDecimalFromString(item.getData(), 100)));
                        b.add(item.getName());
                    }
                }
                binding.barChartAgeRatio.setData(a, b, c, 20d);
                binding.llAgeRatio.setVisibility(View.VISIBLE);
            } else
                binding.llAgeRatio.setVisibility(View.GONE);

            //学历
            if (getModel().getHome_edu_ratio() != null && getModel().getHome_edu_ratio().size() > 0) {
                List<Double> a = new ArrayList<>();
                List<String> b = new ArrayList<>();
                List<String> c = new ArrayList<>();
                for (int i = 0; i< 6; i++) {
                    c.add(FunctionUtil.formatPriceTwoDecimals(20d*i, 1) + "%");
                }
                // Same axis labels and filtering as the age chart; only the bar color is set in
                // addition.
                for (CommunityReportChartItemModel item: getModel().getHome_edu_ratio()) {
                    if (item.getData() != null && item.getData().length() > 0 && item.getName() != null && item.getName().length() > 0) {
                        a.add(Double.parseDouble(FunctionUtil.formatPriceOneDecimalFromString(item.getData(), 100)));
                        b.add(item.getName());
                    }
                }
                binding.barChartEduRatio.setBarColor(R.color.color_FF861D);
                binding.barChartEduRatio.setData(a, b, c, 20d);
                binding.llEduRatio.setVisibility(View.VISIBLE);
            } else
                binding.llEduRatio.setVisibility(View.GONE);

            if (getModel().getHome_ind_ratio() != null && getModel().getHome_ind_ratio().size() > 0) {
                List<PieChartModel> list = new ArrayList<>();
                // Both legend containers are cleared first, so a rebind does not add a second set
                // of rows.
                binding.flowIndRatio.removeAllViews();
                binding.flowPoiIndRatioOther.removeAllViews();
                Random rnd = new Random();
                for (int i = 0; i < getModel().getHome_ind_ratio().size(); i++) {
                    // Each item inflates its own legend row without a parent. The row takes its
                    // slice's color: a matching rounded drawable for the first eight items, a
                    // plain background color after that.
                    ModuleCommunityItemFragmentReportPoiFlowIndRatioBinding indBinding = ModuleCommunityItemFragmentReportPoiFlowIndRatioBinding
                            .bind(getActivity().getLayoutInflater().inflate(R.layout.module_community_item_fragment_report_poi_flow_ind_ratio, null));
                    PieChartModel model = new PieChartModel();
                    int color = 0xff000000 | rnd.nextInt(0x00ffffff);
                    if (i == 0) {
                        model.setColor(R.color.color_3db1f7);
                        indBinding.indRatioColorView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_3db1f7_rectangle_radius_2));
                    } else if (i == 1) {
                        model.setColor(R.color.color_f76063);
                        indBinding.indRatioColorView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_f76063_rectangle_radius_2));
                    } else if (i == 2) {
                        model.setColor(R.color.color_5ccc92);
                        indBinding.indRatioColorView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_5ccc92_rectangle_radius_2));
                    } else if (i == 3) {
                        model.setColor(R.color.color_019199);
                        indBinding.indRatioColorView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_019199_rectangle_radius_2));
                    } else if (i == 4) {
                        model.setColor(R.color.color_7546ff);
                        indBinding.indRatioColorView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_7546ff_rectangle_radius_2));
                    } else if (i == 5) {
                        model.setColor(R.color.color_2a6834);
                        indBinding.indRatioColorView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_2a6834_rectangle_radius_2));
                    } else if (i == 6) {
                        model.setColor(R.color.color_ffa755);
                        indBinding.indRatioColorView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_ffa755_rectangle_radius_2));
                    } else if (i == 7) {
                        model.setColor(R.color.color_5cbbcc);
                        indBinding.indRatioColorView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_5cbbcc_rectangle_radius_2));
                    } else {
                        model.setColor(color);
                        indBinding.indRatioColorView.setBackgroundColor(color);
                    }


                    model.setValuer(new StringBuffer()
                            .append(getModel().getHome_ind_ratio().get(i).getName())
                            .append(":")
                            .append(FunctionUtil.formatPriceFromString(getModel().getHome_ind_ratio().get(i).getData(), 100)).append("%")
                            .toString());
                    // Angle is the raw data times 100, as in the rank pie.
                    model.setAngle(Float.parseFloat(getModel().getHome_ind_ratio().get(i).getData()) * 100);
                    list.add(model);
                    // The legend text is exactly the slice label, name followed by the percentage.
                    indBinding.indRatioText.setText(model.getValuer());
                    // Home rows alternate columns: even indexes go to flowIndRatio and odd ones to
                    // flowPoiIndRatioOther. For example, items 0, 2 and 4 land in the first and 1
                    // and 3 in the second.
                    if (i%2 == 0)
                        binding.flowIndRatio.addView(indBinding.getRoot());
                    else
                        binding.flowPoiIndRatioOther.addView(indBinding.getRoot());
                }
                binding.pieCircinateIndRatio.setTextColor(R.color.white);//设置文字颜色
                binding.pieCircinateIndRatio.setOuterLineColor(R.color.color_1b1d33);//设置分割线颜色
                binding.pieCircinateIndRatio.setDate(list);
                binding.llIndRatio.setVisibility(View.VISIBLE);
            } else
                binding.llIndRatio.setVisibility(View.GONE);


            // Source bar chart. max is the largest data value, starting from 0, and maxStr is the
            // longest name passed to setVerticalAxisMaxStr. Both consider only items with
            // non-empty data and name.
            if (getModel().getHome_source() != null && getModel().getHome_source().size() > 0) {
                List<Double> a = new ArrayList<>();
                List<String> b = new ArrayList<>();
                List<String> l = new ArrayList<>();
                double max = 0;
                String maxStr = "";
                for (CommunityReportChartItemModel item: getModel().getHome_source()) {
                    if (item.getData() != null && item.getData().length() > 0 && item.getName() != null && item.getName().length() > 0) {
                        if (Double.parseDouble(item.getData()) > max)
                            max = Double.parseDouble(item.getData());
                        if (item.getName().length() > maxStr.length())
                            maxStr = item.getName();

                        // Values stay on the data's own scale, one decimal with a factor of 1,
                        // unlike the percentage charts above.
                        a.add(Double.parseDouble(FunctionUtil.formatPriceOneDecimalFromString(item.getData(), 1)));
                        l.add(item.getName());
                    }
                }
                // Seven axis labels with step max / 7 * 1.5, and the same step goes to setData.
                // Example: max 700 gives step 150 and labels 0, 150, … 900, so the top label sits
                // at 9/7 of the tallest bar.
                for (int i = 0; i< 7; i++) {
                    b.add(FunctionUtil.formatPriceInteger(i*(max/7 * 1.5), 1));
                }
                binding.barChartFlowAround.setVerticalAxisMaxStr(maxStr);
                binding.barChartFlowAround.setxTextColor(R.color.color_1b1d33);
                binding.barChartFlowAround.setGradualStartColor(R.color.color_fd8964);
                binding.barChartFlowAround.setGradualEndColor(R.color.color_f44f63);
                binding.barChartFlowAround.setData(a, b, l, max/7 * 1.5);
                binding.llSource.setVisibility(View.VISIBLE);
            } else
                binding.llSource.setVisibility(View.GONE);
            if (getModel().getHome_brands() != null && getModel().getHome_brands().size() > 0) {
                // Brands are rebuilt each time: the flow layout is cleared, then one TextView is
                // added for each non-empty name.
                binding.flowBrands.removeAllViews();
                // One LayoutParams with 16dp side margins and 3dp top and bottom margins is shared
                // by all brand views.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(FunctionUtil.dpToPx(getContext(), 16), FunctionUtil.dpToPx(getContext(), 3),
                        FunctionUtil.dpToPx(getContext(), 16), FunctionUtil.dpToPx(getContext(), 3));
                for (CommunityReportChartItemModel item: getModel().getHome_brands()) {
                    if (item.getName() != null && item.getName().length()>0) {
                        TextView brandsTextView = new TextView(getContext());
                        brandsTextView.setText(item.getName());
                        brandsTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_99a2c0));
                        // setTextSize(float) takes scaled pixels, so this is 14sp.
                        brandsTextView.setTextSize(14);
                        brandsTextView.setLayoutParams(params);
                        binding.flowBrands.addView(brandsTextView);
                    }
                }
                binding.llBrands.setVisibility(View.VISIBLE);
            } else
                binding.llBrands.setVisibility(View.GONE);

            if (getModel().getHome_markets() != null && getModel().getHome_markets().size() > 0) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.recyclerMarkers.setLayoutManager(layoutManager);
                // With nested scrolling off, the list scrolls with the outer scroll view instead
                // of on its own.
                binding.recyclerMarkers.setNestedScrollingEnabled(false);
                // A new adapter over the home_markets list is created on every rebind and replaces
                // the previous one.
                CommunityInfoReportFlowAroundMarkerAdapter adapter = new CommunityInfoReportFlowAroundMarkerAdapter(R.layout.module_community_recycle_item_report_flow_around_markers, getModel().getHome_markets());
                binding.recyclerMarkers.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                        // Home market taps always navigate with the item's place_id; the company
                        // branch navigates only when place_id is above 0.
                        ARouter.getInstance().build("/community/CommunityListActivity")
                                .withInt("communityId", adapter.getData().get(i).getPlace_id())
                                .withBoolean("isCommunityInfo", true)
                                .navigation();
                    }
                });
                binding.llMarkets.setVisibility(View.VISIBLE);
            } else
                binding.llMarkets.setVisibility(View.GONE);
        } else {
            // Company branch, taken for any type other than 1. It mirrors the home branch section
            // by section using the company_* lists. The differences are the swapped legend columns
            // and the place_id check on market taps.
            tagStr = getString(R.string.report_flow_around_company_population);
            if (getModel().getCompany_sex_ratio() != null && getModel().getCompany_sex_ratio().size() > 0) {
                List<PieChartModel> list = new ArrayList<>();
                for (int i = 0; i < getModel().getCompany_sex_ratio().size(); i++) {
                    PieChartModel model = new PieChartModel();
                    if (i == 0)
                        model.setColor(R.color.color_7546ff);
                    else
                        model.setColor(R.color.color_fedc3a);
                    model.setValuer(new StringBuffer()
                            .append(getModel().getCompany_sex_ratio().get(i).getName())
                            .append(":")
                            .append(FunctionUtil.formatPriceFromString(getModel().getCompany_sex_ratio().get(i).getData(), 100)).append("%")
                            .toString());
                    model.setAngle(Float.parseFloat(FunctionUtil.formatPriceFromString(getModel().getCompany_sex_ratio().get(i).getData(), 100)));
                    list.add(model);
                }
                binding.pieChartSexRatio.setTextColor(R.color.white);//设置文字颜色
                binding.pieChartSexRatio.setOuterLineColor(R.color.color_1b1d33);//设置分割线颜色
                binding.pieChartSexRatio.setDate(list);
                binding.llPoiFlowSexRatio.setVisibility(View.VISIBLE);
            } else
                binding.llPoiFlowSexRatio.setVisibility(View.GONE);

            if ((getModel().getCompany_car_ratio() != null && getModel().getCompany_car_ratio().size() > 0)
                    || (getModel().getCompany_marg_ratio() != null && getModel().getCompany_marg_ratio().size() > 0)
                    || (getModel().getCompany_child_ratio() != null && getModel().getCompany_child_ratio().size() > 0)) {
                if (getModel().getCompany_car_ratio() != null && getModel().getCompany_car_ratio().size() > 0) {
                    double hasCar = 0;
                    double noCar = 0;
                    // Same matching as the home car row: the has-car item sets hasCar, and any
                    // other item overwrites noCar.
                    for (int i = 0; i < getModel().getCompany_car_ratio().size(); i++) {
                        if (getModel().getCompany_car_ratio().get(i).getName().equals(getString(R.string.report_poi_flow_has_car))) {
                            hasCar = Double.parseDouble(getModel().getCompany_car_ratio().get(i).getData());
                        } else
                            noCar = Double.parseDouble(getModel().getCompany_car_ratio().get(i).getData());
                    }
                    // Weight hasCar / noCar, as in the home branch; 0.6 and 0.4 again give 1.5.
                    binding.llCarRatio.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, (float)(hasCar / noCar)));
                    StringBuffer carStringBuffer = new StringBuffer();
                    carStringBuffer.append(getString(R.string.report_poi_flow_has_car))
                            .append(FunctionUtil.formatPriceTwoDecimals(hasCar, 100)).append("%");
                    binding.tvCarRatio.setText(carStringBuffer);
                    binding.llCarRatioAll.setVisibility(View.VISIBLE);
                } else
                    binding.llCarRatioAll.setVisibility(View.GONE);

                if (getModel().getCompany_marg_ratio() != null && getModel().getCompany_marg_ratio().size() > 0) {
                    double marg = 0;
                    double noMarg = 0;
                    for (int i = 0; i < getModel().getCompany_marg_ratio().size(); i++) {
                        if (getModel().getCompany_marg_ratio().get(i).getName().equals(getString(R.string.report_poi_flow_married))) {
                            marg = Double.parseDouble(getModel().getCompany_marg_ratio().get(i).getData());
                        } else
                            noMarg = Double.parseDouble(getModel().getCompany_marg_ratio().get(i).getData());
                    }
                    binding.llMargRatio.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, (float)(marg / noMarg)));
                    StringBuffer margStringBuffer = new StringBuffer();
                    margStringBuffer.append(getString(R.string.report_poi_flow_married))
                            .append(FunctionUtil.formatPriceTwoDecimals(marg, 100)).append("%");
                    binding.tvMargRatio.setText(margStringBuffer);
                    binding.llMargRatioAll.setVisibility(View.VISIBLE);
                } else
                    binding.llMargRatioAll.setVisibility(View.GONE);

                if (getModel().getCompany_child_ratio() != null && getModel().getCompany_child_ratio().size() > 0) {
                    double child = 0;
                    double noChild = 0;
                    for (int i = 0; i < getModel().getCompany_child_ratio().size(); i++) {
                        if (getModel().getCompany_child_ratio().get(i).getName().equals(getString(R.string.report_poi_flow_has_child_tag))) {
                            child = Double.parseDouble(getModel().getCompany_child_ratio().get(i).getData());
                        } else
                            noChild = Double.parseDouble(getModel().getCompany_child_ratio().get(i).getData());
                    }
                    binding.llChildRatio.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, (float)(child / noChild)));
                    StringBuffer childStringBuffer = new StringBuffer();
                    childStringBuffer.append(getString(R.string.report_poi_flow_has_child))
                            .append(FunctionUtil.formatPriceTwoDecimals(child, 100)).append("%");
                    binding.tvChildRatio.setText(childStringBuffer);
                    binding.llChildRatioAll.setVisibility(View.VISIBLE);
                } else
                    binding.llChildRatioAll.setVisibility(View.GONE);
                binding.tvFamilyInfoTitle.setText(getString(R.string.report_poi_flow_portrayal_all_title) + getString(R.string.report_poi_flow_family_info_title));
                binding.llFamilyInfo.setVisibility(View.VISIBLE);
            } else
                binding.llFamilyInfo.setVisibility(View.GONE);

            //排名
            if (getModel().getCompany_rank_ratio() != null && getModel().getCompany_rank_ratio().size() > 0) {
                List<PieChartModel> list = new ArrayList<>();
                // As in the home branch, items past the fourth get a fresh random opaque color on
                // each call.
                Random rnd = new Random();
                for (int i = 0; i < getModel().getCompany_rank_ratio().size(); i++) {
                    int color = 0xff000000 | rnd.nextInt(0x00ffffff);
                    PieChartModel model = new PieChartModel();
                    if (i == 0)
                        model.setColor(R.color.color_ffa755);
                    else if (i == 1)
                        model.setColor(R.color.color_f76063);
                    else if (i == 2)
                        model.setColor(R.color.color_7546ff);
                    else if (i == 3)
                        model.setColor(R.color.color_5cbbcc);
                    else
                        model.setColor(color);

                    model.setValuer(new StringBuffer()
                            .append(getModel().getCompany_rank_ratio().get(i).getName())
                            .append(":")
                            .append(FunctionUtil.formatPriceFromString(getModel().getCompany_rank_ratio().get(i).getData(), 100)).append("%")
                            .toString());
                    model.setAngle(Float.parseFloat(getModel().getCompany_rank_ratio().get(i).getData()) * 100);
                    list.add(model);
                }
                binding.pieChartRankRatio.setTextColor(R.color.white);//设置文字颜色
                binding.pieChartRankRatio.setOuterLineColor(R.color.color_1b1d33);//设置分割线颜色
                binding.pieChartRankRatio.setDate(list);
                binding.llRankRatio.setVisibility(View.VISIBLE);
            } else
                binding.llRankRatio.setVisibility(View.GONE);

            //年龄
            if (getModel().getCompany_age_ratio() != null && getModel().getCompany_age_ratio().size() > 0) {
                List<Double> a = new ArrayList<>();
                List<String> b = new ArrayList<>();
                List<String> c = new ArrayList<>();
                for (int i = 0; i< 6; i++) {
                    c.add(FunctionUtil.formatPriceTwoDecimals(20d*i, 1) + "%");
                }
                for (CommunityReportChartItemModel item: getModel().getCompany_age_ratio()) {
                    if (item.getData() != null && item.getData().length() > 0 && item.getName() != null && item.getName().length() > 0) {
                        a.add(Double.parseDouble(FunctionUtil.formatPriceOneDecimalFromString(item.getData(), 100)));
                        b.add(item.getName());
                    }
                }
                binding.barChartAgeRatio.setData(a, b, c, 20d);
                binding.llAgeRatio.setVisibility(View.VISIBLE);
            } else
                binding.llAgeRatio.setVisibility(View.GONE);

            //学历
            if (getModel().getCompany_edu_ratio() != null && getModel().getCompany_edu_ratio().size() > 0) {
                List<Double> a = new ArrayList<>();
                List<String> b = new ArrayList<>();
                List<String> c = new ArrayList<>();
                for (int i = 0; i< 6; i++) {
                    c.add(FunctionUtil.formatPriceTwoDecimals(20d*i, 1) + "%");
                }
                for (CommunityReportChartItemModel item: getModel().getCompany_edu_ratio()) {
                    if (item.getData() != null && item.getData().length() > 0 && item.getName() != null && item.getName().length() > 0) {
                        a.add(Double.parseDouble(FunctionUtil.formatPriceOneDecimalFromString(item.getData(), 100)));
                        b.add(item.getName());
                    }
                }
                binding.barChartEduRatio.setBarColor(R.color.color_FF861D);
                binding.barChartEduRatio.setData(a, b, c, 20d);
                binding.llEduRatio.setVisibility(View.VISIBLE);
            } else
                binding.llEduRatio.setVisibility(View.GONE);

            if (getModel().getCompany_ind_ratio() != null && getModel().getCompany_ind_ratio().size() > 0) {
                List<PieChartModel> list = new ArrayList<>();
                binding.flowIndRatio.removeAllViews();
                binding.flowPoiIndRatioOther.removeAllViews();
                Random rnd = new Random();
                for (int i = 0; i < getModel().getCompany_ind_ratio().size(); i++) {
                    ModuleCommunityItemFragmentReportPoiFlowIndRatioBinding indBinding = ModuleCommunityItemFragmentReportPoiFlowIndRatioBinding
                            .bind(getActivity().getLayoutInflater().inflate(R.layout.module_community_item_fragment_report_poi_flow_ind_ratio, null));
                    PieChartModel model = new PieChartModel();
                    int color = 0xff000000 | rnd.nextInt(0x00ffffff);
                    if (i == 0) {
                        model.setColor(R.color.color_3db1f7);
                        indBinding.indRatioColorView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_3db1f7_rectangle_radius_2));
                    } else if (i == 1) {
                        model.setColor(R.color.color_f76063);
                        indBinding.indRatioColorView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_f76063_rectangle_radius_2));
                    } else if (i == 2) {
                        model.setColor(R.color.color_5ccc92);
                        indBinding.indRatioColorView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_5ccc92_rectangle_radius_2));
                    } else if (i == 3) {
                        model.setColor(R.color.color_019199);
                        indBinding.indRatioColorView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_019199_rectangle_radius_2));
                    } else if (i == 4) {
                        model.setColor(R.color.color_7546ff);
                        indBinding.indRatioColorView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_7546ff_rectangle_radius_2));
                    } else if (i == 5) {
                        model.setColor(R.color.color_2a6834);
                        indBinding.indRatioColorView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_2a6834_rectangle_radius_2));
                    } else if (i == 6) {
                        model.setColor(R.color.color_ffa755);
                        indBinding.indRatioColorView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_ffa755_rectangle_radius_2));
                    } else if (i == 7) {
                        model.setColor(R.color.color_5cbbcc);
                        indBinding.indRatioColorView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_5cbbcc_rectangle_radius_2));
                    } else {
                        model.setColor(color);
                        indBinding.indRatioColorView.setBackgroundColor(color);
                    }


                    model.setValuer(new StringBuffer()
                            .append(getModel().getCompany_ind_ratio().get(i).getName())
                            .append(":")
                            .append(FunctionUtil.formatPriceFromString(getModel().getCompany_ind_ratio().get(i).getData(), 100)).append("%")
                            .toString());
                    model.setAngle(Float.parseFloat(getModel().getCompany_ind_ratio().get(i).getData()) * 100);
                    list.add(model);
                    indBinding.indRatioText.setText(model.getValuer());
                    // Company rows alternate the other way: even indexes go to
                    // flowPoiIndRatioOther and odd ones to flowIndRatio.
                    if (i%2 == 0)
                        binding.flowPoiIndRatioOther.addView(indBinding.getRoot());
                    else
                        binding.flowIndRatio.addView(indBinding.getRoot());
                }
                binding.pieCircinateIndRatio.setTextColor(R.color.white);//设置文字颜色
                binding.pieCircinateIndRatio.setOuterLineColor(R.color.color_1b1d33);//设置分割线颜色
                binding.pieCircinateIndRatio.setDate(list);
                binding.llIndRatio.setVisibility(View.VISIBLE);
            } else
                binding.llIndRatio.setVisibility(View.GONE);

            if (getModel().getCompany_source() != null && getModel().getCompany_source().size() > 0) {
                List<Double> a = new ArrayList<>();
                List<String> b = new ArrayList<>();
                List<String> l = new ArrayList<>();
                double max = 0;
                String maxStr = "";
                for (CommunityReportChartItemModel item: getModel().getCompany_source()) {
                    if (item.getData() != null && item.getData().length() > 0 && item.getName() != null && item.getName().length() > 0) {
                        if (Double.parseDouble(item.getData()) > max)
                            max = Double.parseDouble(item.getData());
                        if (item.getName().length() > maxStr.length())
                            maxStr = item.getName();

                        a.add(Double.parseDouble(FunctionUtil.formatPriceOneDecimalFromString(item.getData(), 1)));
                        l.add(item.getName());
                    }
                }
                // Same axis step as the home source chart: max / 7 * 1.5, with seven labels.
                for (int i = 0; i< 7; i++) {
                    b.add(FunctionUtil.formatPriceInteger(i*(max/7 * 1.5), 1));
                }
                binding.barChartFlowAround.setVerticalAxisMaxStr(maxStr);
                binding.barChartFlowAround.setxTextColor(R.color.color_1b1d33);
                binding.barChartFlowAround.setGradualStartColor(R.color.color_fd8964);
                binding.barChartFlowAround.setGradualEndColor(R.color.color_f44f63);
                binding.barChartFlowAround.setData(a, b, l, max/7 * 1.5);
                binding.llSource.setVisibility(View.VISIBLE);
            } else
                binding.llSource.setVisibility(View.GONE);
            if (getModel().getCompany_brands() != null && getModel().getCompany_brands().size() > 0) {
                binding.flowBrands.removeAllViews();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(FunctionUtil.dpToPx(getContext(), 16), FunctionUtil.dpToPx(getContext(), 3),
                        FunctionUtil.dpToPx(getContext(), 16), FunctionUtil.dpToPx(getContext(), 3));
                for (CommunityReportChartItemModel item: getModel().getCompany_brands()) {
                    if (item.getName() != null && item.getName().length()>0) {
                        TextView brandsTextView = new TextView(getContext());
                        brandsTextView.setText(item.getName());
                        brandsTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_99a2c0));
                        brandsTextView.setTextSize(14);
                        brandsTextView.setLayoutParams(params);
                        binding.flowBrands.addView(brandsTextView);
                    }
                }
                binding.llBrands.setVisibility(View.VISIBLE);
            } else
                binding.llBrands.setVisibility(View.GONE);

            if (getModel().getCompany_markets() != null && getModel().getCompany_markets().size() > 0) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.recyclerMarkers.setLayoutManager(layoutManager);
                binding.recyclerMarkers.setNestedScrollingEnabled(false);
                CommunityInfoReportFlowAroundMarkerAdapter adapter = new CommunityInfoReportFlowAroundMarkerAdapter(R.layout.module_community_recycle_item_report_flow_around_markers, getModel().getCompany_markets());
                binding.recyclerMarkers.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                        // Taps on markets whose place_id is 0 or below do nothing.
                        if (adapter.getData().get(i).getPlace_id() > 0)
                            ARouter.getInstance().build("/community/CommunityListActivity")
                                    .withInt("communityId", adapter.getData().get(i).getPlace_id())
                                    .withBoolean("isCommunityInfo", true)
                                    .navigation();
                    }
                });
                binding.llMarkets.setVisibility(View.VISIBLE);
            } else
                binding.llMarkets.setVisibility(View.GONE);
        }

        // All titles are rebuilt from tagStr on every call, so switching type relabels every
        // section, hidden ones included.
        binding.tvSexRatioTitle.setText(tagStr + getString(R.string.report_poi_flow_sex_ratio_title));
        binding.tvFamilyInfoTitle.setText(tagStr + getString(R.string.report_poi_flow_family_info_title));
        binding.tvRankRatioTitle.setText(tagStr + getString(R.string.report_poi_flow_rank_ratio_title));
        binding.tvAgeRatioTitle.setText(tagStr + getString(R.string.report_poi_flow_age_ratio_title));
        binding.tvEduRatioTitle.setText(tagStr + getString(R.string.report_poi_flow_edu_ratio_title));
        binding.tvIndRatioTitle.setText(tagStr + getString(R.string.report_poi_flow_ind_ratio_title));

        // The source title and caption name the home or company category. SourceMapClickListener
        // later searches this title for the home category, so changing these strings changes what
        // it sends.
        if (tagStr.equals(getString(R.string.report_flow_around_company_population))) {
            binding.tvSourceTitle.setText(tagStr + getString(R.string.report_flow_around_source) + getString(R.string.report_flow_around_company_category));
            binding.tvSourceContent.setText(getString(R.string.report_flow_around_source_content_two) + getString(R.string.report_flow_around_company_category) + getString(R.string.report_flow_around_source_content_three));
        }else if (tagStr.equals(getString(R.string.report_flow_around_home_population))) {
            binding.tvSourceTitle.setText(tagStr + getString(R.string.report_flow_around_source) + getString(R.string.report_flow_around_home_category));
            binding.tvSourceContent.setText(getString(R.string.report_flow_around_source_content_two) + getString(R.string.report_flow_around_home_category) + getString(R.string.report_flow_around_source_content_three));
        }

        // Brand and market titles take the same type prefix as the others.
        binding.tvBrandsTitle.setText(tagStr + getString(R.string.report_flow_around_brands));
        binding.tvMarketsTitle.setText(tagStr + getString(R.string.report_flow_around_markets));


    }


    /**
     * Read by the observer and listeners to choose between the flow and population sections.
     */
    public boolean isBusinessMode() {
        return businessMode;
    }

    public CommunityReportBasicFlowAroundModel getModel() {
        return model;
    }

    /**
     * Returns the model it was given, so it can be stored and used in one expression.
     */
    public CommunityReportBasicFlowAroundModel setModel(CommunityReportBasicFlowAroundModel model) {
        this.model = model;
        return model;
    }

    /**
     * Sent as the navigation report id when there is no parent report fragment.
     */
    public int getBusinessReportId() {
        return businessReportId;
    }

    /**
     * Read only by the source-map visibility rule in the observer.
     */
    public int getDepth() {
        return depth;
    }

    /**
     * Lets the radio, scroll and click listeners reach the views through the outer instance.
     */
    public ModuleCommunityFragmentInfoReportFlowAroundBinding getBinding() {
        return binding;
    }
}
