/*
 * Shows report history in two ViewPager tabs, one for communities and one for businesses, with a
 * filter bar for category, city and score order. Every filter change mutates one shared
 * BusinessReportBodyModel and posts it to the LiveDataStore key "report_history_community_params".
 * City picking goes through SearchCityActivity: current selections are posted to
 * "search_city_list_params" before launch, and the result comes back on
 * "search_city_result_params" tagged with type 4. Categories load in initData, and an "unlimited"
 * entry is prepended on arrival. A reminder banner filled from "finish_report_total" is shown only
 * while the first tab is in view.
 */
package com.norvitor.maintab.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.BaseMvvmActivity;
import com.norvitor.common.base.MyFragmentPagerAdapter;
import com.norvitor.common.model.CommonMultipleChoiceModel;
import com.norvitor.common.model.CommonSelectionsModel;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.maintab.R;
import com.norvitor.maintab.adapter.CommonMultipleChoiceAdapter;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.maintab.databinding.ModuleActivityReportHistoryBinding;
import com.norvitor.maintab.databinding.ModulePopCommonMultipleChoiceBinding;
import com.norvitor.maintab.fragment.ReportBusinessFragment;
import com.norvitor.maintab.fragment.ReportCommunityFragment;
import com.norvitor.maintab.model.BusinessReportBodyModel;
import com.norvitor.maintab.searchcity.SearchCityActivity;
import com.norvitor.maintab.viewmodel.CommonMultipleChoiceViewModel;
import com.norvitor.maintab.viewmodel.MapQueryBusinessViewModel;

import app.community.filter.LiveDataStore;
import ui.popup.DropDownPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessReportHistoryActivity extends BaseMvvmActivity {
    private ModuleActivityReportHistoryBinding binding;
    private TitleBarUtil titleBarUtil;
    private MapQueryBusinessViewModel viewModel;
    /**
     * Indexed by tab position, so the order must match the fragments added to the pager: community
     * first, business second.
     */
    private int[] tabTitles = new int[]{R.string.business_report_community, R.string.business_report_business};

    /**
     * True while the reminder banner is active. The page listener reads it to restore the banner
     * when scrolling back to tab 0, and the close button clears it.
     */
    private boolean isRemiand = false;
    /**
     * Kept so a second tap while the popup is showing is ignored, and so item clicks can dismiss
     * it.
     */
    private DropDownPopup popupWindow;
    /**
     * Stays null until selection data arrives. Until then a category tap does nothing, because
     * buildCategoryPopup returns on a null or empty list.
     */
    private List<CommonMultipleChoiceModel> categories;
    /**
     * The single filter object for all three filters. The same instance is posted on every change,
     * so it always carries the category, city and sort state together.
     */
    private BusinessReportBodyModel businessReportBodyModel = new BusinessReportBodyModel();

    /**
     * These three hold the current city selection. They are handed to the city search screen and
     * replaced wholesale by the lists it returns.
     */
    public List<Integer> cityIds = new ArrayList<>();//选中城市IDs
    public List<String> cityNames = new ArrayList<>();//选中城市名称
    public HashMap<String, Integer> cityMaps = new HashMap<>();//区域 城市 ID 缓存

    private List<String> cityNameList;

    /**
     * Index of the tab shown first, read from the "item" extra; it stays 0 (community) when that
     * extra is absent.
     */
    private int intent_type = 0;

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).keyboardEnable(true).init();
        binding = DataBindingUtil.setContentView(this, R.layout.module_activity_report_history);
        viewModel = getActivityViewModelProvider(this).get(MapQueryBusinessViewModel.class);

        // The status bar height is floored at 25dp before being used as the nav bar's top padding.
        // For example, a measured 20dp becomes 25dp, while 30dp is kept.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        if(statusBarHeight < FunctionUtil.dpToPx(getActivity(), 25f))
            statusBarHeight = FunctionUtil.dpToPx(getActivity(), 25f);
        binding.demandNavBar.setPadding(0, statusBarHeight, 0, 0);

        // Back closes the screen, and the right image opens SearchReportHistoryActivity.
        titleBarUtil = new TitleBarUtil.Builder()
                .withTitle(getResources().getString(R.string.business_report_history_title))
                .withRightImgDrawable(R.drawable.ic_back)
                .withBackClickListener(new TitleBarUtil.BackClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                })
                .withTitle(getResources().getString(R.string.business_report_history_title))
                .withRightImg(R.drawable.ic_sousuo_normal)
                .withRightImgVisible(true)
                .withRightImgClickListener(new TitleBarUtil.RightImgClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(BusinessReportHistoryActivity.this, SearchReportHistoryActivity.class));
                    }
                }).build();
        binding.setTitleBar(titleBarUtil);

        Intent intent = getIntent();
        // The extras are checked before the key, so an intent without extras leaves intent_type at
        // 0.
        if (intent.getExtras() != null) {
            if (intent.getExtras().get("item") != null)
                intent_type = intent.getExtras().getInt("item");
        }

        /**
         * viewpager
         */
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new ReportCommunityFragment());
        fragmentList.add(new ReportBusinessFragment());
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        binding.viewpager.setAdapter(adapter);
        // A limit of 2 keeps both fragments alive while switching tabs.
        binding.viewpager.setOffscreenPageLimit(2);
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        /**
         * 设置tab标题
         */
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            binding.tabLayout.getTabAt(i).setText(getResources().getString(tabTitles[i]));
        }
        binding.viewpager.setCurrentItem(intent_type);
        // Visibility is driven from onPageScrolled, which runs on every scroll frame with the
        // index of the leftmost visible page. The filter bar therefore shows whenever page 0 is at
        // least partly on screen and hides once page 1 is fully shown.
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {
                if (position == 0) {
                    titleBarUtil.setRightImgVisible(true);
                    binding.searchLl.setVisibility(View.VISIBLE);
                    binding.searchView.setVisibility(View.VISIBLE);

                    // The banner reappears on tab 0 only if it has not been closed.
                    if (isRemiand){
                        binding.remindLl.remindLayout.setVisibility(View.VISIBLE);
                    }else {
                        binding.remindLl.remindLayout.setVisibility(View.GONE);
                    }
                } else {
                    titleBarUtil.setRightImgVisible(false);
                    binding.searchLl.setVisibility(View.GONE);
                    binding.searchView.setVisibility(View.GONE);
                    binding.remindLl.remindLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        observeViewModels();

        bindClickListeners();
    }

    private void observeViewModels() {
        viewModel.getSelectionsData().observe(this, new Observer<NewBaseViewModel<CommonSelectionsModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<CommonSelectionsModel> commonSelectionsModelBaseViewModel) {
                // Ignores emissions with no model or no category list, so categories keeps its
                // previous value.
                if (commonSelectionsModelBaseViewModel.getModel() == null || commonSelectionsModelBaseViewModel.getModel().getCategories() == null)
                    return;
                categories = commonSelectionsModelBaseViewModel.getModel().getCategories();
                CommonMultipleChoiceModel model = new CommonMultipleChoiceModel();
                model.setId(0);
                model.setName(getResources().getString(R.string.module_demand_community_type_unlimited));
                // The entry with id 0 means "no category". An item click on it clears category_id
                // instead of filtering.
                categories.add(0, model);
            }
        });
        LiveDataStore.getInstance().getLiveData("search_city_result_params", Map.class).observe(this, new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                // Only results tagged 4, the type this screen sends when opening the city search,
                // are handled. Results meant for other screens that share this store key are
                // ignored.
                if (((Integer) map.get("search_city_intent_activity_type")).intValue() == 4) {
                    // The selection is applied only when all four keys are present. The city icon
                    // is refreshed either way.
                    if (map.get("city_ids") != null && map.get("city_names") != null && map.get("city_maps") != null && map.get("is_not_operation") != null){
                        cityIds = (List<Integer>) map.get("city_ids");
                        cityNames = (List<String>) map.get("city_names");
                        cityMaps = (HashMap<String, Integer>) map.get("city_maps");

                        // When is_not_operation is true, the city filter sent out is cleared to
                        // null, but the ids and names are still kept locally for the next search.
                        if (Boolean.parseBoolean(map.get("is_not_operation").toString())){
                            businessReportBodyModel.setCity_ids(null);
                        }else {
                            businessReportBodyModel.setCity_ids(cityIds);
                        }
                        sendReportParams();
                    }
                    // Returns the city arrow to its closed state and rewrites the label from the
                    // new selection.
                    refreshImg(2, false);
                }
            }
        });
        LiveDataStore.getInstance().getLiveData("finish_report_total", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The banner is filled only once. Closing it hides the layout but leaves the text
                // set, so later totals do not show it again.
                if (!isRemiand && binding.remindLl.remindText.getText().toString().length() == 0){
                    isRemiand = true;
                    binding.remindLl.remindLayout.setVisibility(View.VISIBLE);
                    binding.remindLl.remindText.setText(new StringBuffer()
                            .append(getResources().getString(R.string.business_report_remind_one))
                            .append(s)
                            .append(getResources().getString(R.string.business_report_remind_two)));
                    binding.remindLl.remindCloseImg.setVisibility(View.VISIBLE);
                    binding.remindLl.remindCloseImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            binding.remindLl.remindLayout.setVisibility(View.GONE);
                            isRemiand = false;
                        }
                    });
                }
            }
        });
    }

    /**
     * postValue delivers on the main thread later. If several changes are posted before delivery,
     * observers receive only the latest.
     */
    private void sendReportParams() {
        LiveDataStore.getInstance().getLiveData("report_history_community_params", BusinessReportBodyModel.class).postValue(businessReportBodyModel);
    }

    private void bindClickListeners() {
        binding.searchCommunityTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildCategoryPopup(categories, binding.searchCommunityTv);
            }
        });

        binding.searchCityTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 4 tags the later result as belonging to this screen. The current ids, names
                // and cache go along with it, and they are posted before the activity starts.
                CommonSelectionsModel model = new CommonSelectionsModel();
                Map<String, Object> map = new HashMap<>();
                map.put("search_city_intent_activity_type", 4);
                map.put("is_multiple", "1");
                map.put("city_ids", cityIds);
                map.put("city_names", cityNames);
                map.put("city_maps", cityMaps);
                model.setParamsMap(map);
                LiveDataStore.getInstance().getLiveData("search_city_list_params", CommonSelectionsModel.class).postValue(model);
                Intent intent = new Intent(BusinessReportHistoryActivity.this, SearchCityActivity.class);
                startActivity(intent);
            }
        });

        binding.searchScoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap cycles the order: none, then score asc, then score desc, then none
                // again. For example, three taps give asc, desc, then both fields null. If sort_by
                // holds anything other than "score", a tap changes nothing.
                if (businessReportBodyModel.getSort() == null && businessReportBodyModel.getSort_by() == null) {
                    businessReportBodyModel.setSort_by("score");
                    businessReportBodyModel.setSort("asc");
                } else {
                    if (businessReportBodyModel.getSort_by().equals("score")){
                        if (businessReportBodyModel.getSort().equals("asc")) {
                            businessReportBodyModel.setSort("desc");
                        } else if (businessReportBodyModel.getSort().equals("desc")) {
                            businessReportBodyModel.setSort(null);
                            businessReportBodyModel.setSort_by(null);
                        }
                    }
                }
                // The icon is refreshed first, then the new order is posted.
                refreshImg(3, true);
                sendReportParams();
            }
        });
    }

    /**
     * type selects the filter: 1 is category, 2 is city, 3 is score. isClick picks the arrow
     * variant used while a dropdown is open rather than closed. The accent colour marks a filter
     * that is currently active.
     */
    private void refreshImg(int type, boolean isClick) {
        if (type == 1) {//社群
            if (isClick) {
                if (businessReportBodyModel.getCategory_id() != null && businessReportBodyModel.getCategory_id() > 0) {
                    binding.searchCommunityImg.setImageResource(R.drawable.ic_openup_button_blue_normal_three);
                    binding.searchCommunityTv.setTextColor(ContextCompat.getColor(BusinessReportHistoryActivity.this, R.color.color_FF861D));
                } else {
                    binding.searchCommunityImg.setImageResource(R.drawable.ic_open_gary_one_button_normal_three);
                    binding.searchCommunityTv.setTextColor(ContextCompat.getColor(BusinessReportHistoryActivity.this, R.color.headline_tv_color));
                }
            } else {
                if (businessReportBodyModel.getCategory_id() != null && businessReportBodyModel.getCategory_id() > 0) {
                    binding.searchCommunityImg.setImageResource(R.drawable.ic_open_one_button_blue_normal_three);
                    binding.searchCommunityTv.setTextColor(ContextCompat.getColor(BusinessReportHistoryActivity.this, R.color.color_FF861D));
                } else {
                    binding.searchCommunityImg.setImageResource(R.drawable.ic_open_gary_button_normal_three);
                    binding.searchCommunityTv.setTextColor(ContextCompat.getColor(BusinessReportHistoryActivity.this, R.color.headline_tv_color));
                }
            }

        } else if (type == 2) {//城市
            if (isClick) {
                if (businessReportBodyModel.getCity_ids() != null && businessReportBodyModel.getCity_ids().size() > 0) {
                    binding.searchCityImg.setImageResource(R.drawable.ic_openup_button_blue_normal_three);
                    binding.searchCityTv.setTextColor(ContextCompat.getColor(BusinessReportHistoryActivity.this, R.color.color_FF861D));
                } else {
                    binding.searchCityImg.setImageResource(R.drawable.ic_open_gary_one_button_normal_three);
                    binding.searchCityTv.setTextColor(ContextCompat.getColor(BusinessReportHistoryActivity.this, R.color.headline_tv_color));
                }
            } else {
                if (businessReportBodyModel.getCity_ids() != null && businessReportBodyModel.getCity_ids().size() > 0) {
                    binding.searchCityImg.setImageResource(R.drawable.ic_open_one_button_blue_normal_three);
                    binding.searchCityTv.setTextColor(ContextCompat.getColor(BusinessReportHistoryActivity.this, R.color.color_FF861D));
                    // Joins the names with commas and drops the last comma, so ["A","B"] becomes
                    // "A,B". This expects cityNames to be non-empty whenever city_ids is.
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < cityNames.size(); i++) {
                        stringBuffer.append(cityNames.get(i) + ",");
                    }
                    binding.searchCityTv.setText(stringBuffer.substring(0, stringBuffer.length() - 1));
                } else {
                    binding.searchCityImg.setImageResource(R.drawable.ic_open_gary_button_normal_three);
                    binding.searchCityTv.setTextColor(ContextCompat.getColor(BusinessReportHistoryActivity.this, R.color.headline_tv_color));
                    // With no cities selected, the label goes back to its default text.
                    binding.searchCityTv.setText(getResources().getString(R.string.business_report_city));
                }
            }

        } else if (type == 3) {
            // Both fields must be non-empty to show an arrow. Otherwise the neutral icon and
            // colour are restored.
            if (businessReportBodyModel.getSort_by() != null && businessReportBodyModel.getSort_by().length() > 0 && businessReportBodyModel.getSort() != null && businessReportBodyModel.getSort().length() > 0) {
                if (businessReportBodyModel.getSort_by().equals("score")) {
                    if (businessReportBodyModel.getSort().equals("asc")) {
                        binding.searchScoreImg.setImageResource(R.drawable.ic_jiageshaixuan_asc);
                        binding.searchScoreTv.setTextColor(ContextCompat.getColor(BusinessReportHistoryActivity.this, R.color.color_FF861D));
                    } else if (businessReportBodyModel.getSort().equals("desc")) {
                        binding.searchScoreImg.setImageResource(R.drawable.ic_jiageshaixuan_desc);
                        binding.searchScoreTv.setTextColor(ContextCompat.getColor(BusinessReportHistoryActivity.this, R.color.color_FF861D));
                    }
                }
            } else {
                // This branch also covers the third tap of the cycle, which nulls both fields.
                binding.searchScoreImg.setImageResource(R.drawable.ic_jiageshaixuan_normal);
                binding.searchScoreTv.setTextColor(ContextCompat.getColor(BusinessReportHistoryActivity.this, R.color.headline_tv_color));
            }

        }
    }

    private void buildCategoryPopup(final List<CommonMultipleChoiceModel> items, final TextView textView) {
        if (items == null || items.size() == 0)
            return;
        if (popupWindow != null && popupWindow.isShowing())
            return;

        // The arrow switches to its open state here and is set back to closed in the dismiss
        // listener.
        refreshImg(1, true);

        ModulePopCommonMultipleChoiceBinding popBinding = ModulePopCommonMultipleChoiceBinding
                .bindView(getLayoutInflater()
                        .inflate(R.layout.module_pop_common_multiple_choice, null));

        popupWindow = DropDownPopup.PopupDialogBuilder.create(this, popBinding.getRoot())
                .setFocusable(true)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .build();
        popupWindow.showAsDropDown(binding.searchView);

        // The choice view model is scoped to the activity, so it outlives each popup. That is why
        // its observer has to be removed when the popup is dismissed.
        final CommonMultipleChoiceViewModel choiceViewModel = getActivityViewModelProvider(this).get(CommonMultipleChoiceViewModel.class);
        final CommonMultipleChoiceAdapter adapter = new CommonMultipleChoiceAdapter(this, R.layout.module_pop_item_common_multiple_choice, items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        popBinding.multipleChoiceRecycleView.setLayoutManager(layoutManager);
        popBinding.multipleChoiceRecycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: only the clicked position is marked chosen, and every other
                // item is cleared.
                for (int i = 0; i < items.size(); i++) {
                    if (position == i) {
                        items.get(i).setChoose(true);
                    } else {
                        items.get(i).setChoose(false);
                    }
                }
                NewBaseViewModel<List<CommonMultipleChoiceModel>> model = new NewBaseViewModel<>();
                model.setModel(items);
                // setValue runs choiceObserver at once, which refreshes the adapter with the new
                // choose flags.
                choiceViewModel.getChoiceData().setValue(model);
                // Id 0 is the prepended "unlimited" entry. It clears the category filter and
                // restores the default label.
                if (items.get(position).getId() == 0) {
                    textView.setText(getResources().getString(R.string.module_demand_item_community_type));
                    businessReportBodyModel.setCategory_id(null);
                } else {
                    textView.setText(items.get(position).getName());
                    businessReportBodyModel.setCategory_id(items.get(position).getId());
                }

                // Dismissing first also runs the dismiss listener, which resets the arrow before
                // the new filter is posted.
                popupWindow.dismiss();
                sendReportParams();
            }
        });
        final Observer<NewBaseViewModel<List<CommonMultipleChoiceModel>>> choiceObserver = new Observer<NewBaseViewModel<List<CommonMultipleChoiceModel>>>() {
            @Override
            public void onChanged(NewBaseViewModel<List<CommonMultipleChoiceModel>> listBaseViewModel) {
                adapter.setNewData(listBaseViewModel.getModel());
            }
        };
        // A new observer is attached for each popup. Removing it on dismiss stops observers from
        // piling up across repeated opens.
        choiceViewModel.getChoiceData().observe(this, choiceObserver);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                choiceViewModel.getChoiceData().removeObserver(choiceObserver);
                refreshImg(1, false);
            }
        });
        // Tapping the popup's outer container closes it without changing the selection.
        popBinding.multipleAllLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public void initData() {
        // The result reaches categories through the observer registered in observeViewModels.
        viewModel.loadSelections();
    }

    @Override
    public void stopRecordEvent() {
        super.stopRecordEvent();
        // The value is assigned after super runs, so it replaces whatever the base class left in
        // eventTime.
        eventTime = -1;
    }
}
