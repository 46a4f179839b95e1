/*
 * Lets the user pick booking dates for a selling resource on a scrolling month calendar, shows the
 * resulting price, subsidy and deposit, and hands the choice to order submission, an enquiry chat
 * or a demand list page. The resource arrives as a serialized argument and configures
 * CalendarUtils, whose generated cells are shared by the grid adapter, the item decoration and the
 * selection code. Each tap either toggles one day or, for resources with a multi-day period,
 * rebuilds a whole range in selectDateRange. updateSelectionUi then refreshes the summary through
 * buildSelectionSummary, which also refills selectedDateModels for the action buttons and
 * goToOrderSubmit. Blocked permission checks set needsRefresh so session data is reloaded on the
 * next resume.
 */
package com.norvitor.community.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.adapter.CalendarDateAdapter;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.common.model.CalendarDateInfoModel;
import com.norvitor.common.model.MyInfoModel;
import com.norvitor.common.model.PermissionInfo;
import com.norvitor.common.util.CalendarDateDecoration;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.community.R;
import com.norvitor.community.activity.CommunityPhyInfoActivity;
import com.norvitor.community.databinding.ModuleCommunityFragmentSellingResChooseDateBinding;
import com.norvitor.community.model.InquiryDateRequestModel;
import com.norvitor.community.model.InquiryRequestModel;
import com.norvitor.community.model.OrderInfoModel;
import com.norvitor.community.model.OrderSubmitDateModel;
import com.norvitor.community.model.OrderSubmitItemModel;
import com.norvitor.community.model.OrderSubmitModel;
import com.norvitor.community.model.SellingResModel;
import com.norvitor.community.viewmodel.PhyResViewModel;

import app.core.base.session.SessionHelper;
import app.community.filter.CalendarUtils;
import app.community.filter.ClickGuard;
import app.community.filter.CustomerServiceHelper;
import app.community.filter.EventTracker;
import app.community.filter.ConfigStore;
import app.event.track.EventBuffer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The host activity must be a CommunityPhyInfoActivity, since onFragmentFirstVisible casts it; all
 * view setup runs lazily in onFragmentFirstVisible rather than in initView.
 */
public class SellingResChooseDateFragment extends LazyLoadFragment{
    private ModuleCommunityFragmentSellingResChooseDateBinding binding;
    private PhyResViewModel viewModel;
    /**
     * Holds the price list, advance days and unavailable dates taken from the resource, so every
     * later buildCalendar call works from the same settings.
     */
    private CalendarUtils calendarHelper = new CalendarUtils();
    /**
     * Grid cells, including month title cells of type 1; this list is handed to the adapter and
     * grown in place by scrolling and range selection, each time followed by a notify call.
     */
    private List<CalendarDateInfoModel> calendarDates;
    private SellingResModel resModel;
    private CalendarDateAdapter dateAdapter;
    /**
     * Keeps the scroll listener from starting a second append while one is running.
     */
    private boolean canLoadMore = true;
    /**
     * Indices into calendarDates of the chosen cells; buildSelectionSummary sorts this list in
     * place, so after any UI update index 0 is the earliest chosen cell, which goToOrderSubmit
     * relies on.
     */
    private List<Integer> selectedPositions = new ArrayList<>();
    /**
     * Request payloads rebuilt by buildSelectionSummary: one per chosen day for single-day
     * resources, only the start day for multi-day ones.
     */
    private List<OrderSubmitDateModel> selectedDateModels = new ArrayList<>();
    /**
     * selectedDatesText keeps the joined date labels for the order item; priceText is a scratch
     * buffer that is reassigned before each use.
     */
    private StringBuffer selectedDatesText, priceText;
    private VectorDrawableCompat drawable;
    private CommunityPhyInfoActivity activity;

    private InquiryRequestModel inquiryModel;
    /**
     * isCommunityInfo decides whether back closes the activity or pops the navigation stack;
     * needsRefresh asks onFragmentResume to reload session info after a blocked action.
     */
    private boolean isCommunityInfo, needsRefresh;
    /**
     * Query values for the cashier page opened by the points recharge observer.
     */
    private String bizPoints, amount;

    @Override
    public int getLayoutRes() {
        return R.layout.module_community_fragment_selling_res_choose_date;
    }
    @Override
    public void initView(View view) {
        // Binds only once, so repeated initView calls keep the first binding and view model.
        if(binding == null){
            binding = DataBindingUtil.bind(view);
            viewModel = getFragmentViewModelProvider(this).get(PhyResViewModel.class);
        }
    }

    @Override
    public void onFragmentFirstVisible() {
        // The status bar height is floored at 25dp before it becomes the top padding of
        // rlOrderAll, so a height reported too small still leaves room above the title bar.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        if(statusBarHeight < FunctionUtil.dpToPx(getActivity(), 25))
            statusBarHeight = FunctionUtil.dpToPx(getActivity(), 25);
        activity = (CommunityPhyInfoActivity) getActivity();
        drawable = VectorDrawableCompat.create(
                getResources(), R.drawable.ic_changdiguwen, getContext().getTheme());
        // All three actions stay disabled until updateSelectionUi sees at least one chosen cell.
        binding.tvChooseDateSubmit.setEnabled(false);
        binding.tvChooseDateEnquiry.setEnabled(false);
        binding.llAddDemandInventory.setEnabled(false);
        TitleBarUtil titleBarUtil = new TitleBarUtil.Builder()
                .withRightImgDrawable(R.drawable.ic_back)
                .withBackClickListener(new TitleBarUtil.BackClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When opened directly from community info there is no earlier destination
                        // to pop to, so the activity is closed instead.
                        if(isCommunityInfo) {
                            getActivity().finish();
                        } else {
                            NavController navController = NavHostFragment.findNavController(SellingResChooseDateFragment.this);
                            navController.popBackStack();
                        }
                    }
                }).withTitle(getString(R.string.sel_res_order_title))
                .withRightTitleVisible(true)
                .withRightTitle(getString(R.string.sel_res_order_clean_date))
                .withRightTitleColor(R.color.color_FF861D)
                .withRightTitleClickListener(new TitleBarUtil.RightTitleClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The right title clears the selection: each chosen cell is reset to not
                        // chosen with interval type -1, then updateSelectionUi falls back to the
                        // empty state.
                        if(selectedPositions.size() > 0) {
                            for(int i = 0; i < selectedPositions.size(); i++){
                                calendarDates.get(selectedPositions.get(i)).setChooseDay(false);
                                calendarDates.get(selectedPositions.get(i)).setIntervalType(-1);
                            }
                        }
                        selectedPositions.clear();
                        dateAdapter.notifyDataSetChanged();
                        updateSelectionUi();
                    }
                }).build();
        binding.setTitleBarUtil(titleBarUtil);
        binding.rlOrderAll.setPadding(0, statusBarHeight, 0, 0);

        // Both arguments are read only if present; the helper receives the resource's prices,
        // advance days and unavailable dates before the first buildCalendar call below.
        Bundle info = getArguments();
        if(info != null && info.get("sel_res") != null) {
            resModel = (SellingResModel) info.getSerializable("sel_res");
            calendarHelper.setPrices(resModel.getData());
            calendarHelper.setDaysInAdvance(resModel.getDays_in_advance());
            calendarHelper.setExpDates(resModel.getUnavailable_dates());
        }
        if(info != null && info.get("is_community_info") != null) {
            isCommunityInfo = info.getBoolean("is_community_info");
        }
        // A null anchor starts the calendar afresh; later calls pass the last cell as anchor to
        // continue from it, and the second argument is the month count, as the days / 30 + 1 call
        // in selectDateRange also shows.
        calendarDates = calendarHelper.buildCalendar(null, 3);
        binding.rlOrder.addItemDecoration(new CalendarDateDecoration(getContext(), new CalendarDateDecoration.GroupIdProvider() {
            @Override
            public String getGroupId(int position) {
                // The decoration groups cells by their group name; NO_POSITION and positions past
                // the end get an empty id instead of throwing.
                if (position == RecyclerView.NO_POSITION) return "";
                if(position < calendarDates.size())
                    return calendarDates.get(position).getGroupName();
                return "";
            }
        }));

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The adapter gets the shared cell list together with the screen width in pixels.
        dateAdapter = new CalendarDateAdapter(getContext(),calendarDates,dm.widthPixels);
        // Seven columns, one per weekday; the span lookup below lets type 1 cells fill a whole
        // row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 7);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = calendarDates.get(position).getType();
                // Month title rows span the whole week
                return type == 1 ? 7 : 1;
            }
        });
        binding.rlOrder.setLayoutManager(layoutManager);
        binding.rlOrder.setAdapter(dateAdapter);

        binding.rlOrder.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                // Append further months when scrolling near the end
                if(lastItemPosition >= layoutManager.getItemCount() - 14 && dy > 0 && canLoadMore) {
                    canLoadMore = false;
                    calendarDates.addAll(calendarHelper.buildCalendar(calendarDates.get(calendarDates.size()-1), 3));
                    dateAdapter.notifyDataSetChanged();
                    canLoadMore = true;
                }
            }
        });
        dateAdapter.onItemClickListener = new CalendarDateAdapter.OnItemClickListener() {
            @Override
            public void click(int position) {
                // For multi-day resources any tap, on a chosen cell or not, restarts the range
                // from the tapped day; for single-day resources the tap toggles just that day and
                // refreshes only its cell.
                if(calendarDates.get(position).isChooseDay()) {
                    if(resModel.getDays() > 1) {
                        selectDateRange(position);
                    } else {
                        calendarDates.get(position).setChooseDay(false);
                        calendarDates.get(position).setIntervalType(-1);
                        // Integer.valueOf forces remove(Object); remove(int) would treat the
                        // position as a list index.
                        selectedPositions.remove(Integer.valueOf(position));
                        dateAdapter.notifyItemChanged(position);
                    }
                } else {
                    if(resModel.getDays() > 1) {
                        selectDateRange(position);
                    } else {
                        calendarDates.get(position).setChooseDay(true);
                        calendarDates.get(position).setIntervalType(1);
                        selectedPositions.add(position);
                        dateAdapter.notifyItemChanged(position);
                    }
                }
                // Runs after every tap so prices, date chips and button states follow
                // selectedPositions.
                updateSelectionUi();
            }
        };
        bindClickListeners();
        bindObservers();
        // A "schedule" event with space, spot and sku ids is sent once, on first display; resModel
        // must be set by this point.
        Map<String,Object> map = EventBuffer.newEventMap();
        map.put("spaceId", resModel.getCommunity_id());
        map.put("spotId", resModel.getPhysical_resource_id());
        map.put("skuId", resModel.getSupply_id());
        EventTracker.trackClickEvent(getContext(), "schedule", map);
        initTracking();
    }

    /**
     * Replaces the whole selection with a range starting at position: the start cell gets interval
     * type 0, following available cells type 1, and the cell whose count reaches the period length
     * type 2.
     */
    private void selectDateRange(int position){
        if(selectedPositions.size() > 0) {
            for(int i = 0; i < selectedPositions.size(); i++){
                calendarDates.get(selectedPositions.get(i)).setChooseDay(false);
                calendarDates.get(selectedPositions.get(i)).setIntervalType(-1);
            }
        }
        selectedPositions.clear();
        calendarDates.get(position).setChooseDay(true);
        calendarDates.get(position).setIntervalType(0);
        // After the start cell is recorded, the calendar is extended when fewer than period length
        // + 21 cells follow position: for a 30-day period that means fewer than 51 cells, and 30 /
        // 30 + 1 = 2 more months are appended after the last cell.
        selectedPositions.add(position);
        // Make sure the calendar is long enough to hold the whole range
        if((calendarDates.size() - position) < resModel.getData().get(0).getDays() + 21)
            calendarDates.addAll(calendarHelper.buildCalendar(calendarDates.get(calendarDates.size()-1), resModel.getData().get(0).getDays() / 30 + 1));
        // Reserved days (type 2) count towards the range but are not selected
        for(int i = 1 + position, selectedCount = 2;i < calendarDates.size() && selectedCount <= resModel.getData().get(0).getDays(); i++) {
            // Counting starts at 2 because the start cell is day 1. Only reserve types 0 and 2
            // advance the count; other types are skipped uncounted, pushing the range end further
            // out, and type 2 cells use up a day but stay unselected. For a 3-day period: start, a
            // type 0 cell (count 2, interval 1), then a type 2 cell (count 3, unselected) ends the
            // loop with no cell of type 2.
            if(calendarDates.get(i).getReserveType() == 0 || calendarDates.get(i).getReserveType() == 2) {
                if(calendarDates.get(i).getReserveType() != 2) {
                    calendarDates.get(i).setChooseDay(true);
                    // Interval type 2 marks the cell whose count equals the period length, closing
                    // the range.
                    if(selectedCount == resModel.getData().get(0).getDays()) {
                        calendarDates.get(i).setIntervalType(2);
                    } else {
                        calendarDates.get(i).setIntervalType(1);
                    }
                    selectedPositions.add(i);
                }
                selectedCount++;
            }
        }
        // A full refresh is needed because the cleared old cells and the new range can lie
        // anywhere in the list.
        dateAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the date labels and fills the price, subsidy and deposit rows from the chosen cells,
     * refilling selectedDateModels as a side effect; sorting the passed list in place also
     * reorders selectedPositions, which is what updateSelectionUi passes.
     */
    private List<String> buildSelectionSummary(List<Integer> checkedPosition){
        Collections.sort(checkedPosition);
        List<String> buildTextList = new ArrayList<>();
        List<String> similarList = new ArrayList<>();
        // subsidy_percent is a whole percentage: 20 becomes 0.2.
        double subsidyPercent = resModel.getSubsidy_percent() * 0.01;
        // price is the subsidised total and stays 0 without a subsidy; dueToPrice is the
        // undiscounted total; deposit is the largest deposit among the counted cells.
        double price = 0, dueToPrice = 0, deposit = 0;
        selectedDateModels = new ArrayList<>();
        if(checkedPosition.size() > 0) {
            // A multi-day period is priced once, from its start cell alone, and labelled start-end
            // from the first and last chosen cells; only the start cell becomes a submit date
            // model.
            if(resModel.getDays() > 1) {
                if(subsidyPercent > 0)
                    price = price + Double.parseDouble(calendarDates.get(checkedPosition.get(0)).getPrice()) - Double.parseDouble
                            (calendarDates.get(checkedPosition.get(0)).getPrice()) * subsidyPercent;
                dueToPrice = dueToPrice + Double.parseDouble(calendarDates.get(checkedPosition.get(0)).getPrice());
                if(calendarDates.get(checkedPosition.get(0)).getDeposit() > 0) {
                    if(deposit == 0 || calendarDates.get(checkedPosition.get(0)).getDeposit() > deposit)
                        deposit = calendarDates.get(checkedPosition.get(0)).getDeposit();
                }
                String builder = calendarDates.get(checkedPosition.get(0)).dateToOtherString() + "-" +
                        calendarDates.get(checkedPosition.get(checkedPosition.size()-1)).dateToOtherString();
                buildTextList.add(builder);
                OrderSubmitDateModel info = new OrderSubmitDateModel();
                info.setPeriod_type(calendarDates.get(checkedPosition.get(0)).getPeriod_type());
                info.setDate(calendarDates.get(checkedPosition.get(0)).dateToStandardString());
                info.setPeriod_id(calendarDates.get(checkedPosition.get(0)).getPeriod_id());
                info.setId(calendarDates.get(checkedPosition.get(0)).getId());
                selectedDateModels.add(info);

            } else {
                // Single-day resources sum every chosen day: with subsidy 20 and two days priced
                // "100", price = 80 + 80 = 160 and dueToPrice = 200.
                CalendarDateInfoModel sameDemandDate = calendarDates.get(checkedPosition.get(0));
                // Consecutive days are grouped so they can be shown as "start-end"
                List<List<String>> buildTextListTwo = new ArrayList<>();
                for (int i = 0; i < checkedPosition.size(); i++) {
                    if(subsidyPercent > 0)
                        price = price + Double.parseDouble(calendarDates.get(checkedPosition.get(i)).getPrice()) - Double.parseDouble
                                (calendarDates.get(checkedPosition.get(i)).getPrice()) * subsidyPercent;
                    dueToPrice = dueToPrice + Double.parseDouble(calendarDates.get(checkedPosition.get(i)).getPrice());
                    if(calendarDates.get(checkedPosition.get(i)).getDeposit() > 0) {
                        if(deposit == 0 || calendarDates.get(checkedPosition.get(i)).getDeposit() > deposit)
                            deposit = calendarDates.get(checkedPosition.get(i)).getDeposit();
                    }
                    if(i <= 0) {
                        similarList = new ArrayList<>();
                        similarList.add(calendarDates.get(checkedPosition.get(i)).dateToOtherString());
                    } else {
                        // Day difference from the previous chosen cell: exactly 1 extends the
                        // current run, anything else closes it and opens a new one, so three
                        // consecutive days plus a later lone day give two runs.
                        long day = calendarHelper.getDayDiff(sameDemandDate, calendarDates.get(checkedPosition.get(i)));
                        if (day - 1 == 0) {
                            similarList.add(calendarDates.get(checkedPosition.get(i)).dateToOtherString());
                        } else {
                            buildTextListTwo.add(similarList);
                            similarList = new ArrayList<>();
                            similarList.add(calendarDates.get(checkedPosition.get(i)).dateToOtherString());
                        }
                    }
                    // The open run is added only here, so a single chosen day still produces one
                    // group.
                    if(i == checkedPosition.size() - 1)
                        buildTextListTwo.add(similarList);
                    // Becomes the previous cell for the next day-difference check.
                    sameDemandDate = calendarDates.get(checkedPosition.get(i));
                    OrderSubmitDateModel info = new OrderSubmitDateModel();
                    info.setPeriod_type(calendarDates.get(checkedPosition.get(i)).getPeriod_type());
                    info.setDate(calendarDates.get(checkedPosition.get(i)).dateToStandardString());
                    info.setPeriod_id(calendarDates.get(checkedPosition.get(i)).getPeriod_id());
                    info.setId(calendarDates.get(checkedPosition.get(i)).getId());
                    selectedDateModels.add(info);
                }
                // Runs longer than one day collapse to "first-last"; single days keep their own
                // label.
                for(int i = 0; i < buildTextListTwo.size(); i++) {
                    if(buildTextListTwo.get(i).size() > 1) {
                        buildTextList.add(buildTextListTwo.get(i).get(0) + "-" + buildTextListTwo.get(i).get(buildTextListTwo.get(i).size() - 1));
                    } else {
                        buildTextList.add(buildTextListTwo.get(i).get(0));
                    }
                }
            }
        }
        // The subsidised line ends with a full-width comma that goToOrderSubmit strips again when
        // reading it back; empty text there means no subsidy applies.
        priceText = new StringBuffer();
        if(price > 0) {
            priceText.append(getString(R.string.price_unit)).append(FunctionUtil.formatPriceTwoDecimals(price, 1)).append("，");
            binding.llSubsidyPrice.setVisibility(View.VISIBLE);
        } else {
            binding.llSubsidyPrice.setVisibility(View.GONE);
        }
        binding.tvOrderDiscountPrice.setText(priceText);
        priceText = new StringBuffer();
        if(dueToPrice > 0) {
            priceText.append(getString(R.string.price_unit)).append(FunctionUtil.formatPriceTwoDecimals(dueToPrice, 1));
        }
        binding.tvOrderOriginalPrice.setText(priceText);
        // With a subsidy the original price is struck through under the regular label; without one
        // it is the payable amount, shown in red under the other label.
        if(price > 0) {
            binding.tvOrderOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvOrderOriginalPriceName.setText(getString(R.string.sel_res_order_original_price));
            binding.tvOrderOriginalPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
        } else {
            binding.tvOrderOriginalPriceName.setText(getString(R.string.sel_res_order_original_price_other_name));
            binding.tvOrderOriginalPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.default_red));
        }
        priceText = new StringBuffer();
        if(deposit > 0) {
            priceText.append(getString(R.string.price_unit)).append(FunctionUtil.formatPriceTwoDecimals(deposit, 1));
            binding.llDeposit.setVisibility(View.VISIBLE);
        } else {
            binding.llDeposit.setVisibility(View.GONE);
        }
        binding.tvOrderDeposit.setText(priceText);
        // The price panel is shown even when every total is 0; only updateSelectionUi hides it,
        // when nothing is chosen.
        binding.llOrderPrice.setVisibility(View.VISIBLE);
        return buildTextList;
    }

    /**
     * With a selection, rebuilds one chip per date label via buildSelectionSummary and enables and
     * colours the three actions; with none, hides prices, clears selectedDateModels and greys the
     * actions out.
     */
    private void updateSelectionUi(){
        if(selectedPositions.size() > 0) {
            binding.flChooseDate.removeAllViews();
            List<String> datePriceInterval = buildSelectionSummary(selectedPositions);
            priceText = new StringBuffer();
            selectedDatesText = new StringBuffer();
            // Every label but the last gets a "、" separator, and selectedDatesText collects the
            // same pieces, so it reads as the chips joined in order.
            for(int i = 0; i < datePriceInterval.size(); i++) {
                priceText = new StringBuffer();
                LinearLayout.LayoutParams priceLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                priceLp.setMargins(0, FunctionUtil.dpToPx(getContext(), 6), FunctionUtil.dpToPx(getContext(), 4), 0);
                TextView priceInfo = new TextView(getContext());
                priceText.append(datePriceInterval.get(i));
                if(i < datePriceInterval.size() - 1) {
                    priceText.append("、");
                }
                selectedDatesText.append(priceText);
                priceInfo.setText(priceText);
                priceInfo.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
                priceInfo.setTextSize(14);
                priceInfo.setLayoutParams(priceLp);
                binding.flChooseDate.addView(priceInfo);
            }
            // getHeight reports the size from the last layout pass, before the new chips are
            // measured; at 54dp or more the date panel is fixed at 75dp, otherwise it wraps its
            // content.
            if(binding.flChooseDate.getHeight() >= FunctionUtil.dpToPx(getContext(), 54)) {
                LinearLayout.LayoutParams bottomLl = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, FunctionUtil.dpToPx(getContext(), 75));
                binding.llOrderDateShow.setLayoutParams(bottomLl);
            } else {
                LinearLayout.LayoutParams bottomLl = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                binding.llOrderDateShow.setLayoutParams(bottomLl);
            }
            binding.tvChooseDateSubmit.setEnabled(true);
            binding.tvChooseDateEnquiry.setEnabled(true);
            binding.llAddDemandInventory.setEnabled(true);
            binding.tvOrderAddDetailed.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
            // The vector drawable is tinted and set again so the add-to-list icon matches its text
            // colour.
            drawable.setTint(getResources().getColor(R.color.headline_tv_color));
            binding.imgAddDetailed.setImageDrawable(drawable);
            binding.tvChooseDateEnquiry.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF861D));
            binding.tvChooseDateSubmit.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_FF861D));
        } else {
            binding.llOrderPrice.setVisibility(View.GONE);
            binding.flChooseDate.removeAllViews();
            selectedDateModels.clear();
            binding.tvChooseDateSubmit.setEnabled(false);
            binding.tvChooseDateEnquiry.setEnabled(false);
            binding.llAddDemandInventory.setEnabled(false);
            binding.tvOrderAddDetailed.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            drawable.setTint(getResources().getColor(R.color.color_999999));
            binding.imgAddDetailed.setImageDrawable(drawable);
            binding.tvChooseDateEnquiry.setTextColor(ContextCompat.getColor(getContext(), R.color.color_66ff861d));
            binding.tvChooseDateSubmit.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_66ff861d));
            LinearLayout.LayoutParams bottomLl = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            binding.llOrderDateShow.setLayoutParams(bottomLl);
        }
    }

    /**
     * One listener for the three bottom actions, dispatched by view id; checkPermissionTip
     * returning a non-empty string means the action is blocked.
     */
    public class ActionClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.ll_sel_res_choose_date_add_demand_inventory) {
                if(FunctionUtil.checkPermissionTip(getActivity(), "add-list", false).length() > 0)
                    return;
                // Each chosen date becomes one request item; multi-day resources also get an end
                // item dated start plus the period length, so each range yields two items with the
                // same price id.
                List<InquiryDateRequestModel> dateList = new ArrayList<>();
                for(OrderSubmitDateModel item:selectedDateModels) {
                    InquiryDateRequestModel dateItem = new InquiryDateRequestModel();
                    dateItem.setSelling_resource_price_id(item.getId());
                    dateItem.setDate(item.getDate());
                    dateList.add(dateItem);
                    // Multi-day resources also send the end date of each period
                    if(resModel.getDays() > 1) {
                        InquiryDateRequestModel dateItemTwo = new InquiryDateRequestModel();
                        dateItemTwo.setSelling_resource_price_id(item.getId());
                        dateItemTwo.setDate(CalendarUtils.addDays(item.getDate(), resModel.getDays()));
                        dateList.add(dateItemTwo);
                    }
                }
                // The chosen dates travel as a JSON array in the query string of the demand page.
                LinkConfig.loadWeb(getActivity(), new StringBuffer("/resource/add/demands/")
                        .append(resModel.getCommunity_id()).append("?")
                        .append("&lease_term_type=").append(resModel.getPeriod_type())
                        .append("&selectedDates=").append(new Gson().toJson(dateList)).toString());
                Map<String,Object> map = EventBuffer.newEventMap();
                map.put("spaceId", resModel.getCommunity_id());
                map.put("spotId", resModel.getPhysical_resource_id());
                map.put("skuId", resModel.getSupply_id());
                EventTracker.trackClickEvent(getContext(), "schedule_addList_click", map);
            } else if (id == R.id.tv_sel_res_choose_date_enquiry) {
                // When blocked, needsRefresh makes the next onFragmentResume reload brief info and
                // permissions.
                if(FunctionUtil.checkPermissionTip(getActivity(), "publish-enquiry", false).length() > 0) {
                    needsRefresh = true;
                    return;
                }
                CustomerServiceHelper.openServiceChatWithConfig(getContext());
            } else if (id == R.id.tv_sel_res_choose_date_submit) {
                // Authorization is checked before permissions; either failure stops the submit
                // before any order event is tracked.
                if(!checkAuthorization())
                    return;
                if(FunctionUtil.checkPermissionTip(getActivity(), "submit-order", false).length() > 0) {
                    needsRefresh = true;
                    return;
                }
                // Non-standard resources need the user to confirm a reminder naming the field type
                // first; the order event below is tracked as soon as the dialog opens, whether or
                // not it is confirmed.
                if(resModel.getIs_standard() == 1) {
                    goToOrderSubmit();
                } else {
                    FunctionUtil.showOneButtonDialog(getActivity(),
                            new StringBuffer(resModel.getField_type()).append(getString(R.string.sel_res_choose_remind)).toString(),
                            getString(R.string.sel_res_choose_remind_confirm), new FunctionUtil.ClickCallback() {
                        @Override
                        public void onClick2() {
                            goToOrderSubmit();
                        }
                    });
                }
                Map<String,Object> mapOrder = EventBuffer.newEventMap();
                mapOrder.put("spaceId", resModel.getCommunity_id());
                mapOrder.put("spotId", resModel.getPhysical_resource_id());
                mapOrder.put("skuId", resModel.getSupply_id());
                EventTracker.trackClickEvent(getContext(), "schedule_order_click", mapOrder);
            }
        }
    }

    /**
     * Turns the displayed totals and the chosen dates into an OrderSubmitModel and navigates to
     * the order submit page. It reads text views filled by buildSelectionSummary, so it depends on
     * updateSelectionUi having handled a non-empty selection; ClickGuard drops calls that come too
     * soon after the previous one.
     */
    private void goToOrderSubmit() {
        if(!ClickGuard.isIntervalElapsed())
            return;
        OrderSubmitModel submitInfo = new OrderSubmitModel();
        // Strip the leading currency sign (and the trailing comma of the subsidy price)
        if(binding.tvOrderDiscountPrice.getText().toString().length() > 0) {
            submitInfo.setActual_fee(binding.tvOrderDiscountPrice.getText().toString().substring(1, binding.tvOrderDiscountPrice.getText().toString().length() - 1));
        } else {
            // Days priced zero leave the original price text empty: the fee is then 0.
            submitInfo.setActual_fee(binding.tvOrderOriginalPrice.getText().length() > 0
                    ? binding.tvOrderOriginalPrice.getText().toString().substring(1) : "0");
        }
        // Only the leading character is dropped from the deposit text; the deposit stays unset
        // when no deposit is shown.
        if(binding.tvOrderDeposit.getText().toString().length() > 0)
            submitInfo.setDeposit(binding.tvOrderDeposit.getText().toString().substring(1));
        // Payment is the actual fee plus the deposit, with a missing deposit counted as 0: a fee
        // of 160 and a deposit of 50 pass 210 to formatPriceTwoDecimals.
        submitInfo.setPayment(FunctionUtil.formatPriceTwoDecimals(
                Double.parseDouble(submitInfo.getActual_fee()) + Double.parseDouble((submitInfo.getDeposit() != null
                        && submitInfo.getDeposit().length() > 0
                        ? submitInfo.getDeposit() : "0")), 1));
        List<OrderSubmitItemModel> lists = new ArrayList<>();
        OrderSubmitItemModel item = new OrderSubmitItemModel();
        item.setActual_payment(submitInfo.getActual_fee());
        item.setDeposit_payment(submitInfo.getDeposit());
        item.setPic_url(resModel.getPic_url());
        item.setTitle(resModel.getTitle());
        item.setCommunity_name(resModel.getCommunity_name());
        item.setSize(resModel.getOrigin_size());
        item.setSpecial_category(resModel.getSpecial_category());
        item.setDate_str(selectedDatesText.toString());
        item.setData_list(selectedDateModels);
        item.setId(resModel.getSupply_id());
        // selectedPositions was sorted by buildSelectionSummary, so this is the earliest chosen
        // cell.
        item.setDays(calendarDates.get(selectedPositions.get(0)).getDays());
        item.setWater(resModel.getWater());
        item.setWater_amount(resModel.getWater_amount());
        item.setWater_unit(resModel.getWater_unit());
        item.setElectricity(resModel.getElectricity());
        item.setElectricity_amount(resModel.getElectricity_amount());
        item.setElectricity_type(resModel.getElectricity_type());
        item.setElectricity_unit(resModel.getElectricity_unit());
        item.setNetwork(resModel.getNetwork());
        item.setNetwork_amount(resModel.getNetwork_amount());
        item.setNetwork_type(resModel.getNetwork_type());
        item.setHas_invoice(resModel.getHas_invoice());
        item.setIs_ebooking(resModel.getIs_ebooking());
        lists.add(item);
        submitInfo.setLists(lists);
        // The start is the first submit date; for a multi-day period the end is the last start
        // date plus the period length, otherwise it is the last chosen day.
        submitInfo.setOrderStart(selectedDateModels.get(0).getDate());
        if(resModel.getDays() > 1) {
            submitInfo.setOrderEnd(
                    CalendarUtils.addDays(
                            selectedDateModels.get(selectedDateModels.size() - 1).getDate(),
                            resModel.getDays()));
        } else {
            submitInfo.setOrderEnd(selectedDateModels.get(selectedDateModels.size() - 1).getDate());
        }
        // One is added to daysBetween so both the start and the end day are counted.
        submitInfo.setOrderDays(CalendarUtils.daysBetween(submitInfo.getOrderStart(), submitInfo.getOrderEnd()) + 1);
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", submitInfo);
        bundle.putSerializable("isEBooking", resModel.getIs_ebooking());
        NavHostFragment.findNavController(SellingResChooseDateFragment.this)
                .navigate(R.id.action_sellingResOrderFragment_to_orderSubmitFragment, bundle);
    }

    /**
     * Handles the inquiry and points recharge responses; both observers follow the fragment
     * lifecycle and close the progress dialog first.
     */
    private void bindObservers() {
        viewModel.getInquiryLiveData().observe(this, new Observer<NewBaseViewModel<InquiryRequestModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<InquiryRequestModel> baseResponseModel) {
                hideProgressDialog();
                // A positive error code with a model counts as success; only a positive demand id
                // opens the enquiry cart page and tracks the pay layer exposure.
                if(baseResponseModel.getModel() != null && baseResponseModel.getErrorCode() > 0) {
                    if(baseResponseModel.getModel().getDemand_id() > 0) {
                        LinkConfig.loadWeb(getActivity(), new StringBuffer("/recommends/shoppingCart/")
                                .append(baseResponseModel.getModel().getDemand_id()).append("?isEnquiry=1").toString());
                        Map<String,Object> map = EventBuffer.newEventMap();
                        map.put("buyType", "询价");
                        EventTracker.trackClickEvent(getActivity(), "qidianPayLayer_exposure", map);
                    }
                } else if(baseResponseModel.getErrorCode() == -96){
                    // The error message carries the administrator contact as JSON
                    if(baseResponseModel.getErrorMsg() != null && baseResponseModel.getErrorMsg().length() > 0) {
                        // For -96 the error message is parsed as PermissionInfo JSON; the contact
                        // dialog appears only when both admin and mobile are present, with the
                        // mobile styled through an HTML font tag.
                        PermissionInfo permissionInfo = new Gson().fromJson(baseResponseModel.getErrorMsg(), PermissionInfo.class);
                        if(permissionInfo.getAdmin() != null && permissionInfo.getMobile() != null) {
                            StringBuffer stringBuffer = new StringBuffer()
                                    .append(getResources().getString(R.string.business_report_contact_manager))
                                    .append("\t")
                                    .append(permissionInfo.getAdmin()).append("\t")
                                    .append("<font color= \"#ff861d\" size='16px'>")
                                    .append(permissionInfo.getMobile())
                                    .append("</font>");
                            FunctionUtil.showCallServiceDialog(getActivity(), getResources().getString(R.string.business_report_point_error),
                                    stringBuffer.toString(), permissionInfo.getMobile());
                        }
                    }
                } else if(baseResponseModel.getErrorCode() == -95) {
                    // -95 shows the enquiry permission tip and schedules a session refresh on
                    // resume; any other code only toasts its message.
                    FunctionUtil.checkPermissionTip(getActivity(), "publish-enquiry", true);
                    needsRefresh = true;
                } else
                    showToast(baseResponseModel.getErrorMsg());
            }
        });
        viewModel.getPointsRechargeLiveData().observe(this, new Observer<NewBaseViewModel<OrderInfoModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<OrderInfoModel> responseModel) {
                hideProgressDialog();
                // Without a model, -95 shows the recharge permission tip and anything else toasts;
                // with one, the cashier opens only when both a positive payment id and a non-empty
                // order number came back.
                if(responseModel.getModel() == null) {
                    if(responseModel.getErrorCode() == -95)
                        FunctionUtil.checkPermissionTip(getActivity(), "recharge-point", true);
                    else
                        showToast(responseModel.getErrorMsg());
                } else {
                    if(responseModel.getModel().getPayment_id() > 0 && responseModel.getModel().getOrder_num() != null &&
                            responseModel.getModel().getOrder_num().length() > 0) {
                        StringBuffer stringBuffer = new StringBuffer()
                                .append("/cashier?")
                                .append("biz_points=")
                                .append(bizPoints)
                                .append("&amount=")
                                .append(amount)
                                .append("&order_num=")
                                .append(responseModel.getModel().getOrder_num())
                                .append("&paymentId=")
                                .append(responseModel.getModel().getPayment_id());
                        LinkConfig.loadWeb(getActivity(), stringBuffer.toString());
                        // Both query values are reset to null once the cashier page has been
                        // opened.
                        amount = null;
                        bizPoints = null;
                    }
                }
            }
        });
    }
    private void bindClickListeners() {
        ActionClickListener clickListener = new ActionClickListener();
        binding.tvChooseDateEnquiry.setOnClickListener(clickListener);
        binding.tvChooseDateSubmit.setOnClickListener(clickListener);
        binding.llAddDemandInventory.setOnClickListener(clickListener);
    }

    /**
     * Returns true when the stored brief info is missing or has status 1. A user without a tenant
     * also passes when the app is unverified on the channel checked below; otherwise that user
     * sees the authorize dialog, a user with a tenant gets the enterprise toast, and both cases
     * return false.
     */
    private Boolean checkAuthorization() {
        MyInfoModel briefInfo = new Gson().fromJson(ConfigStore.getInstance().getBriefInfo(), MyInfoModel.class);
        if(briefInfo == null || briefInfo.getStatus() == 1) {
            return true;
        }
        if(briefInfo.getTenantId() == 0) {
            if(ConfigStore.getInstance().getAppIsVerified() != 1 && ConfigStore.getInstance().getChannel().equals("yingyongbao")) {
                return true;
            }
            FunctionUtil.showOneButtonDialog(this.getActivity(), this.getResources().getString(R.string.module_home_authorize_dialog_content),
                    this.getResources().getString(R.string.module_home_authorize_btn), null);

        } else {
            showToast(this.getResources().getString(R.string.module_home_enterprise_authorize_dialog_content));
        }
        return false;
    }

    /**
     * Sends no event; it only asks SessionHelper to refresh brief info and permissions on first
     * display, the same two calls onFragmentResume makes after a blocked action.
     */
    private void initTracking() {
        SessionHelper.updateBriefInfo();
        SessionHelper.checkPermissions();
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // The refresh runs once per blocked action because the flag is cleared right after.
        if(needsRefresh) {
            SessionHelper.updateBriefInfo();
            SessionHelper.checkPermissions();
            needsRefresh = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused to receive key events, so the back key can
        // be caught here.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener(){
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back is consumed only when opened from community info, where it closes the
                // activity like the title bar does; returning false leaves every other case to the
                // default back handling.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    if(isCommunityInfo) {
                        getActivity().finish();
                        return true;
                    }
                }
                return false;
            }
        });
    }
}
