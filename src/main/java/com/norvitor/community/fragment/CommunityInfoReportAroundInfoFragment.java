/*
 * Shows the around-info section of a community report: market and entertainment lists, a
 * restaurant bar chart and a purchase prompt. In the first-visible hook it takes the parent
 * CommunityInfoReportFragment and covers the layout with a shimmering skeleton. It then asks the
 * CommunityReportViewModel to load data for the parent's report id and observes the result. Each
 * delivery fills the two lists through CommunityInfoReportAroundInfoMarkerAdapter, charts
 * restaurants, hides sections that have no data, decides whether the buy prompt shows and then
 * removes the skeleton. The parent must be a CommunityInfoReportFragment, since it is cast
 * directly.
 */
package com.norvitor.community.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.util.FunctionUtil;
import app.community.filter.LiveDataStore;
import com.norvitor.community.R;
import com.norvitor.community.adapter.CommunityInfoReportAroundInfoMarkerAdapter;
import com.norvitor.community.databinding.ModuleCommunityFragmentInfoReportAroundInfoBinding;
import com.norvitor.community.databinding.ModuleCommunityFragmentReportCityFooterBinding;
import com.norvitor.community.model.CommunityReportAroundInfoModel;
import com.norvitor.community.model.CommunityReportChartItemModel;
import com.norvitor.community.viewmodel.CommunityReportViewModel;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;
import java.util.List;

public class CommunityInfoReportAroundInfoFragment extends LazyLoadFragment {
    private ModuleCommunityFragmentInfoReportAroundInfoBinding binding;
    private CommunityReportAroundInfoModel aroundInfo;
    private CommunityReportViewModel viewModel;
    private ModuleCommunityFragmentReportCityFooterBinding footerBinding;
    private SkeletonScreen skeleton;
    /**
     * Supplies reportId, reportInfo and the service and purchase actions used by the observer.
     */
    private CommunityInfoReportFragment parentFragment;
    /**
     * Rebuilt from scratch for each section title, so earlier text never carries over.
     */
    private StringBuffer titleBuffer;
    private DisplayMetrics displayMetrics = new DisplayMetrics();

    @Override
    public int getLayoutRes() {
        return R.layout.module_community_fragment_info_report_around_info;
    }

    /**
     * Left empty: setup happens in the two-argument variant below, which also receives the saved
     * state.
     */
    @Override
    public void initView(View view) {

    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Binding, view model and the other helpers are created only on the first call.
        if(binding == null){
            binding = ModuleCommunityFragmentInfoReportAroundInfoBinding.bind(view);
            viewModel = getFragmentViewModelProvider(this).get(CommunityReportViewModel.class);
            footerBinding = DataBindingUtil.bind(getLayoutInflater().inflate(R.layout.module_community_fragment_report_city_footer, null));

            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }
    }

    @Override
    public void onFragmentFirstVisible() {
        parentFragment = (CommunityInfoReportFragment) getParentFragment();

        // Loading placeholder, hidden once the data arrives. It is shown before observing, since
        // a value the view model already holds is delivered during observe.
        skeleton = Skeleton.bind(binding.llReportAroundInfoAll)
                .load(R.layout.module_community_fragment_skeleton_community_report)
                .shimmer(true)
                .angle(15)
                .color(R.color.color_1b1d33)
                .duration(1500)
                .show();
        // parentFragment must already be set here, since the request reads its reportId.
        requestAroundInfo();
        observeAroundInfo();
        boldTitles();
    }

    private void observeAroundInfo(){
        viewModel.getAroundInfoLiveData().observe(this, new Observer<NewBaseViewModel<CommunityReportAroundInfoModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<CommunityReportAroundInfoModel> communityReportAroundInfoModelBaseResponseModel) {
                // A null model counts as failure. Only the error message is shown and the three
                // sections keep their current visibility, while the buy-prompt check and the
                // skeleton hide still run.
                if(communityReportAroundInfoModelBaseResponseModel.getModel() != null){
                    aroundInfo = communityReportAroundInfoModelBaseResponseModel.getModel();

                    // Markets and entertainment follow the same pattern. Each gets a vertical list
                    // with nested scrolling off, so it scrolls with the enclosing page. Its title
                    // is a prefix, then the item count, then a suffix: 4 markets give the prefix,
                    // "4" and the market suffix.
                    if(aroundInfo.getMarket() != null && aroundInfo.getMarket().size() > 0){
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        binding.recyclerReportAroundMarkers.setLayoutManager(mLayoutManager);
                        binding.recyclerReportAroundMarkers.setNestedScrollingEnabled(false);
                        CommunityInfoReportAroundInfoMarkerAdapter marketReportCityMarkerAdapter = new CommunityInfoReportAroundInfoMarkerAdapter(R.layout.module_community_recycle_item_report_arount_marker, aroundInfo.getMarket());
                        binding.recyclerReportAroundMarkers.setAdapter(marketReportCityMarkerAdapter);
                        binding.llReportAroundMarkers.setVisibility(View.VISIBLE);
                        titleBuffer = new StringBuffer();
                        titleBuffer.append(getString(R.string.report_around_info_title_one))
                                .append(aroundInfo.getMarket().size())
                                .append(getString(R.string.report_around_info_marker_title_two));
                        binding.tvReportAroundMarkersTitle.setText(titleBuffer);
                    }else{
                        binding.llReportAroundMarkers.setVisibility(View.GONE);
                    }
                    if(aroundInfo.getEntertainment() != null && aroundInfo.getEntertainment().size() > 0){
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        binding.recyclerReportAroundEntertainment.setLayoutManager(mLayoutManager);
                        binding.recyclerReportAroundEntertainment.setNestedScrollingEnabled(false);
                        CommunityInfoReportAroundInfoMarkerAdapter marketReportCityMarkerAdapter = new CommunityInfoReportAroundInfoMarkerAdapter(R.layout.module_community_recycle_item_report_arount_marker, aroundInfo.getEntertainment());
                        binding.recyclerReportAroundEntertainment.setAdapter(marketReportCityMarkerAdapter);
                        binding.llReportAroundEntertainment.setVisibility(View.VISIBLE);
                        titleBuffer = new StringBuffer();
                        titleBuffer.append(getString(R.string.report_around_info_title_one))
                                .append(aroundInfo.getEntertainment().size())
                                .append(getString(R.string.report_around_info_entertainment_title_two));
                        binding.tvReportAroundEntertainmentTitle.setText(titleBuffer);
                    }else{
                        binding.llReportAroundEntertainment.setVisibility(View.GONE);
                    }
                    if(aroundInfo.getRestaurant() != null && aroundInfo.getRestaurant().size() > 0){
                        // valueMax tracks the largest value and sets the axis scale. dataCount
                        // sums the values that parse as integers and becomes the number in the
                        // title.
                        double valueMax = 0;
                        int dataCount = 0;
                        List<Double> valueList = new ArrayList<>();
                        List<String> dateList = new ArrayList<>();
                        List<String> valueListFour = new ArrayList<>();
                        for(CommunityReportChartItemModel item:aroundInfo.getRestaurant()){
                            // Items with empty data or an empty name are skipped entirely, so they
                            // affect neither the chart nor the count.
                            if(item.getData() != null && item.getData().length() > 0 && item.getName() != null && item.getName().length() > 0){
                                if(Double.parseDouble(item.getData()) > valueMax)
                                    valueMax = Double.parseDouble(item.getData());
                                // A value such as "2.5" fails Integer.parseInt and adds nothing to
                                // dataCount, yet it is still charted and can raise valueMax.
                                try{
                                    dataCount += Integer.parseInt(item.getData());
                                }catch (Exception e){

                                }
                                // Each value passes through the one-decimal formatter before being
                                // parsed back to double. The item's name is added at the same
                                // index as the bar label.
                                valueList.add(Double.parseDouble(FunctionUtil.formatPriceOneDecimalFromString(item.getData(), 1)));
                                dateList.add(item.getName());
                            }
                        }
                        // Six axis labels spanning 1.3 times the largest value
                        for(int j = 0; j < 6; j++){
                            // With valueMax 30 the step is 30 / 6 * 1.3 = 6.5, so the labels are
                            // formatted from 0, 6.5, 13, 19.5, 26 and 32.5; the same step is
                            // passed to setData.
                            valueListFour.add(FunctionUtil.formatPriceInteger(valueMax / 6 * 1.3 * j, 1));
                        }
                        binding.barChartReportAroundRestaurant.setBarColor(R.color.color_f76063);
                        binding.barChartReportAroundRestaurant.setDataEndStr("个");
                        binding.barChartReportAroundRestaurant.setData(valueList, dateList, valueListFour, valueMax / 6 * 1.3);
                        binding.llReportAroundRestaurant.setVisibility(View.VISIBLE);
                        titleBuffer = new StringBuffer();
                        titleBuffer.append(getString(R.string.report_around_info_title_one))
                                .append(dataCount)
                                .append(getString(R.string.report_around_info_restaurant_title_two));
                        binding.tvReportAroundRestaurantTitle.setText(titleBuffer);
                    }else{
                        binding.llReportAroundRestaurant.setVisibility(View.GONE);
                    }
                }else{
                    showToast(communityReportAroundInfoModelBaseResponseModel.getErrorMsg());
                }
                // The buy prompt appears whenever report info exists and its type is not 2. The
                // confirm button then shows the parent's type-two point value in parentheses.
                if(parentFragment.reportInfo != null && parentFragment.reportInfo.getType() != 2){
                    binding.includeReportBuyRemind.llReportInfoBuyRemind.setVisibility(View.VISIBLE);
                    binding.includeReportBuyRemind.btnReportInfoBuyRemindConfirm.setText(getString(R.string.report_info_buy_confirm) + "(" + parentFragment.reportInfo.getTypeTwoPoint() + ")");
                    binding.includeReportBuyRemind.btnReportInfoBuyRemindService.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            parentFragment.contactService();
                        }
                    });
                    binding.includeReportBuyRemind.btnReportInfoBuyRemindConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            parentFragment.showBuyPointDialog(parentFragment.reportInfo.getTypeTwoPoint(), 2, 0);
                        }
                    });

                    // Values posted later under this key replace the text in the parentheses: "30"
                    // gives the confirm text followed by "(30)".
                    LiveDataStore.getInstance().getLiveData("update_evaluation_price_live_data", String.class).observe(CommunityInfoReportAroundInfoFragment.this, new Observer<String>() {
                        @Override
                        public void onChanged(String s) {
                            binding.includeReportBuyRemind.btnReportInfoBuyRemindConfirm.setText(getString(R.string.report_info_buy_confirm) + "(" + s + ")");
                        }
                    });
                }else{
                    // Missing report info, or a type of 2, hides the prompt.
                    binding.includeReportBuyRemind.llReportInfoBuyRemind.setVisibility(View.GONE);
                }
                // Runs after every delivery, whether it succeeded or failed.
                skeleton.hide();
            }
        });
    }

    private void requestAroundInfo(){
        // Uses the parent's reportId; the result comes back through getAroundInfoLiveData to the
        // observer above.
        viewModel.requestAroundInfo(parentFragment.reportId);
    }

    private void boldTitles(){
        // Fake bold is set on the paint rather than in the text, so it still applies to titles the
        // observer sets later.
        binding.tvReportAroundEntertainmentTitle.getPaint().setFakeBoldText(true);
        binding.tvReportAroundMarkersTitle.getPaint().setFakeBoldText(true);
        binding.tvReportAroundRestaurantTitle.getPaint().setFakeBoldText(true);
    }
}
