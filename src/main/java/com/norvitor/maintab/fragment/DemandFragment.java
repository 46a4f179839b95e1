/*
 * Shows a three-tab demand list with a title bar and three filters: community category, time range
 * and city. Every filter writes into one shared DemandSearchModel, and each applied change stamps
 * it with the selected tab's title and posts it on the "demand_params" LiveDataStore channel. City
 * choice goes through SearchCityActivity: the fragment posts its current choice on
 * "search_city_list_params" and reads the answer from "search_city_result_params".
 * onFragmentFirstVisible uses binding and listViewModel, so initView must have run before it.
 */
package com.norvitor.maintab.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.base.MyFragmentPagerAdapter;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.common.model.CommonMultipleChoiceModel;
import com.norvitor.common.model.CommonSelectionsModel;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.maintab.R;
import com.norvitor.maintab.adapter.CommonMultipleChoiceAdapter;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.maintab.databinding.ModuleFragmentDemandBinding;
import com.norvitor.maintab.databinding.ModulePopCommonChoiceTimeBinding;
import com.norvitor.maintab.databinding.ModulePopCommonMultipleChoiceBinding;
import com.norvitor.maintab.model.DemandSearchModel;
import com.norvitor.maintab.searchcity.SearchCityActivity;
import com.norvitor.maintab.viewmodel.CommonMultipleChoiceViewModel;
import com.norvitor.maintab.viewmodel.DemandListViewModel;

import app.community.filter.CustomerServiceHelper;
import app.community.filter.LiveDataStore;
import ui.popup.DropDownPopup;
import app.security.DialogHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class DemandFragment extends LazyLoadFragment {
    /**
     * Argument key for the mode flag. When true, the title bar's first slot becomes a back arrow,
     * the status-bar top padding is dropped, and the throttled right-image click opens customer
     * service.
     */
    private static final String ACTIVITY_ARG_KEY = "is_activity";
    private ModuleFragmentDemandBinding binding;
    private DemandListViewModel listViewModel;
    private boolean isActivity;
    private List<String> tabTitles;
    /**
     * Filled by observeViewModel, with an "unlimited" entry of id 0 put at index 0. It stays null
     * until loaded, and while it is null or empty the community popup does not open.
     */
    private List<CommonMultipleChoiceModel> categories;
    /**
     * Indexed by tab position when the tabs are labelled, so the order must match tabTitles and
     * there must be at least as many entries as tabs.
     */
    private int statusTexts[] = {R.string.module_demand_status_all, R.string.module_demand_status_wait_confirm, R.string.module_demand_status_finished};//所有  待确认  已完成
    /**
     * The single mutable filter state. The same instance is posted on every publish, so readers
     * see later edits to it.
     */
    private DemandSearchModel searchModel = new DemandSearchModel();
    /**
     * Either the cities result from loadCities or an empty model created on the first city tap. It
     * carries the params map to the city search screen.
     */
    private CommonSelectionsModel selections;
    /**
     * Filled from the default display in onFragmentFirstVisible. Its heightPixels sizes both
     * filter popups.
     */
    private DisplayMetrics displayMetrics = new DisplayMetrics();
    private int statusBarHeight;

    /**
     * Stores the mode flag in the arguments, which onCreate reads back into isActivity.
     */
    public static DemandFragment newInstance(boolean isActivity) {
        DemandFragment fragment = new DemandFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ACTIVITY_ARG_KEY, isActivity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_fragment_demand;
    }

    @Override
    public void initView(View view) {
        // Binding, the view-model lookup and observer registration happen only once. A repeated
        // initView call therefore does not add a second set of LiveData observers.
        if (null == binding) {
            binding = ModuleFragmentDemandBinding.bind(view);
            listViewModel = getFragmentViewModelProvider(this).get(DemandListViewModel.class);
            observeSearchCallbacks();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, isActivity keeps its default of false.
        if (null != getArguments()) {
            isActivity = this.getArguments().getBoolean(ACTIVITY_ARG_KEY);
        }
    }

    @Override
    public void onFragmentFirstVisible() {
        // 设置界面
        statusBarHeight = ImmersionBar.getStatusBarHeight(getActivity());
        // In tab mode the nav bar is pushed down by the status-bar height so the title clears the
        // status bar.
        if (!isActivity) {
            binding.navBar.setPadding(0, statusBarHeight, 0, 0);
        } else {
            binding.navBar.setPadding(0, 0, 0, 0);
        }
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // 设置导航栏
        TitleBarUtil titleBarUtil = new TitleBarUtil.Builder()
                .withTitle(getResources().getString(R.string.module_demand_title))
                .withRightImgDrawable(R.drawable.ic_xq_ic_kefu_normal)
                .withBackClickListener(new TitleBarUtil.BackClickListener() {
                    @Override
                    public void onClick(View view) {
                        CustomerServiceHelper.openServiceChatWithConfig(getActivity());
                    }
                })
                .withRightImg(R.drawable.ic_xq_ic_tianjia_normal)
                .withRightImgOne(R.drawable.ic_sousuo_normal)
                .withRightImgVisible(true)
                .withRightImgOneVisible(true)
                .withRightImgOneClickListener(new TitleBarUtil.RightImgOneClickListener() {
                    @Override
                    public void onClick(View view) {
                        LinkConfig.loadWeb(getActivity(), "/demand/search?");
                    }
                })
                .build();
        binding.setTitleBarUtil(titleBarUtil);
        // Turns right-image clicks into a stream. throttleFirst(2s) passes the first click and
        // drops any more for two seconds. For example, clicks at 0 s, 1 s and 2.5 s let through
        // only the ones at 0 s and 2.5 s.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) throws Exception {

                // The emitter is captured by the title bar's listener, so the stream stays live
                // for as long as that listener is set.
                titleBarUtil.setRightImgClickListener(new TitleBarUtil.RightImgClickListener() {
                    @Override
                    public void onClick(View view) {
                        emitter.onNext(true);
                    }
                });

            }
        }).throttleFirst(2, TimeUnit.SECONDS).subscribe(new io.reactivex.Observer<Boolean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Boolean value) {
                // Only in activity mode does the throttled click do anything. In tab mode the
                // right image shows the add icon and its clicks are dropped here.
                if (isActivity) {
                    CustomerServiceHelper.openServiceChatWithConfig(getActivity());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
        // Swaps the roles of the two slots. The first slot shows a back arrow that finishes the
        // activity, and the right image shows the customer-service icon, handled by the throttled
        // stream above.
        if (isActivity) {
            // 调整导航栏
            titleBarUtil.setRightImgDrawable(R.drawable.ic_back);
            titleBarUtil.setBackClickListener(new TitleBarUtil.BackClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().finish();
                }
            });
            titleBarUtil.setRightImg(R.drawable.ic_xq_ic_kefu_normal);

        }
        // 设置tab和列表
        List<Fragment> list = new ArrayList<>();
        tabTitles = new ArrayList<>();
        tabTitles.add(getResources().getString(R.string.module_demand_tab_status_all));
        tabTitles.add(getResources().getString(R.string.module_demand_tab_status_wait_confirm));
        tabTitles.add(getResources().getString(R.string.module_demand_tab_status_finished));
        // One DemandListFragment per title. The same title string is what publishSearchParams
        // stores as the tab, which ties published params to a page.
        for (int i = 0; i < tabTitles.size(); i++) {
            DemandListFragment demandListFragment = DemandListFragment.newInstance(tabTitles.get(i));
            list.add(demandListFragment);
        }
        MyFragmentPagerAdapter demandListAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), list);
        binding.viewpager.setAdapter(demandListAdapter);
        // With three pages, a limit of 2 keeps every page attached whichever page is current.
        binding.viewpager.setOffscreenPageLimit(2);
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        // setupWithViewPager takes the labels from the adapter, so this loop runs afterwards to
        // replace them with the statusTexts strings.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            binding.tabLayout.getTabAt(i).setText(getResources().getString(statusTexts[i]));
        }
        binding.viewpager.setCurrentItem(0);

        // 设置筛选点击事件
        binding.searchCommunityLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // categories may still be null here, in which case openChoicePopup returns without
                // showing anything.
                openChoicePopup(categories, binding.searchCommunityTv, 1);
            }
        });
        binding.searchTimeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 2 ignores the list and text-view arguments.
                openChoicePopup(null, binding.searchCommunityTv, 2);
            }
        });
        binding.searchCityLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selections may already hold the cities loaded by the view model. It is created
                // here only if nothing has arrived yet.
                if (selections == null) {
                    selections = new CommonSelectionsModel();
                }
                Map<String, Object> paramsMap = new HashMap<String, Object>();
                paramsMap.put("search_city_intent_activity_type", 1);
                // The current city id and its shown label are passed only when a city is set (id >
                // 0). Otherwise the search screen gets only the request type 1.
                if (searchModel.getCity_id() > 0) {
                    paramsMap.put("id", searchModel.getCity_id());
                    paramsMap.put("name", binding.searchCityTv.getText().toString());
                }
                selections.setParamsMap(paramsMap);
                // Posted before the activity starts. postValue delivers on the main thread later,
                // to observers of this key.
                LiveDataStore.getInstance().getLiveData("search_city_list_params", CommonSelectionsModel.class).postValue(selections);

                Intent intent = new Intent(getActivity(), SearchCityActivity.class);
                startActivity(intent);
            }
        });
        observeViewModel();
        refreshData();
    }

    private void observeSearchCallbacks() {
        // Observed with the fragment as lifecycle owner, so results arrive only while the fragment
        // is at least started.
        LiveDataStore.getInstance().getLiveData("search_city_result_params", Map.class).observe(this, new Observer<Map>() {
            @Override
            public void onChanged(Map params) {
                // The result map must carry this key as an Integer. Type 1 marks answers to this
                // fragment's own request, and other types are ignored.
                int intent_activity_type = (int) params.get("search_city_intent_activity_type");
                if (intent_activity_type == 1) {
                    // Both id and name must be non-empty to apply a city, and id must parse as an
                    // int. Any other case resets the city to 0 and the default label, so a cleared
                    // choice also republishes.
                    if (params.get("id") != null && params.get("id").toString().length() > 0 && params.get("name") != null && params.get("name").toString().length() > 0) {
                        searchModel.setCity_id(Integer.parseInt(params.get("id").toString()));
                        binding.searchCityTv.setText(params.get("name").toString());
                        binding.searchCityImg.setImageResource(R.drawable.ic_open_one_button_blue_normal_three);
                        binding.searchCityTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF861D));
                        publishSearchParams();
                    } else {
                        searchModel.setCity_id(0);
                        binding.searchCityTv.setText(getResources().getString(R.string.module_map_search_city));
                        binding.searchCityImg.setImageResource(R.drawable.ic_open_gary_button_normal_three);
                        binding.searchCityTv.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
                        publishSearchParams();
                    }
                }
            }
        });
        // A true value on "login_refresh" reloads the category and city lists, which refreshData
        // skips while logged out.
        LiveDataStore.getInstance().getLiveData("login_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    refreshData();
                }
            }
        });

    }

    private void observeViewModel() {
        listViewModel.getSelections().observe(this, new Observer<NewBaseViewModel<CommonSelectionsModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<CommonSelectionsModel> commonSelectionsModelBaseViewModel) {
                // Takes the model's own categories list and inserts the "unlimited" entry at its
                // front in place. The list then starts with id 0 followed by the loaded
                // categories.
                if (commonSelectionsModelBaseViewModel.getModel() != null) {
                    if (commonSelectionsModelBaseViewModel.getModel().getCategories() != null) {
                        categories = commonSelectionsModelBaseViewModel.getModel().getCategories();
                        CommonMultipleChoiceModel commonMultipleChoiceModel = new CommonMultipleChoiceModel();
                        commonMultipleChoiceModel.setId(0);
                        commonMultipleChoiceModel.setName(getContext().getString(R.string.module_demand_community_type_unlimited));
                        categories.add(0, commonMultipleChoiceModel);
                    }
                }
            }
        });
        listViewModel.getCityData().observe(this, new Observer<NewBaseViewModel<CommonSelectionsModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<CommonSelectionsModel> data) {
                if (data.getModel() != null) {
                    if (data.getModel().getCities() != null) {
                        // selections is replaced only when the response has a cities list, so a
                        // partial response keeps the previous one.
                        selections = data.getModel();
                    }
                }
            }
        });
    }

    private void refreshData() {
        // Nothing is requested while logged out. categories then stays unset and the community
        // filter stays closed.
        if (FunctionUtil.isLoggedIn()) {
            listViewModel.loadSelections();// 社区类型列表
            listViewModel.loadCities();// 常用城市列表
        }

    }

    private void publishSearchParams() {
        // Stamps the params with the title of the currently selected tab, which matches the title
        // given to that page's DemandListFragment.
        searchModel.setTab(tabTitles.get(binding.tabLayout.getSelectedTabPosition()));
        LiveDataStore.getInstance().getLiveData("demand_params", DemandSearchModel.class).postValue(searchModel);
    }

    /**
     * type 1 opens the single-choice community list and type 2 opens the start/end date popup. Any
     * other value does nothing.
     */
    private void openChoicePopup(final List<CommonMultipleChoiceModel> commonMultipleChoiceModelList, final TextView textView, final int type) {
        if (type == 1)// 社区列表
        {
            if (null == commonMultipleChoiceModelList || commonMultipleChoiceModelList.size() == 0) {
                return;
            }
            // Shows the "open" arrow before the popup appears; the dismiss listener switches it
            // back to the closed arrow.
            updateFilterIcons(type, true);
            ModulePopCommonMultipleChoiceBinding baseBinding = ModulePopCommonMultipleChoiceBinding.bindView(getActivity().getLayoutInflater().inflate(R.layout.module_pop_common_multiple_choice, null));
            // Height is screen height minus 121 dp minus the status bar, and the popup is placed
            // 122 dp plus the status bar from the top. For example, with 1920 px, 121 dp = 363 px,
            // 122 dp = 366 px and a 72 px status bar, the height is 1485 px at y = 438.
            final DropDownPopup popup = DropDownPopup.PopupDialogBuilder
                    .create(getActivity(), baseBinding.getRoot())
                    .setFocusable(true).setSize(ViewGroup.LayoutParams.MATCH_PARENT, displayMetrics.heightPixels - FunctionUtil.dpToPx(getContext(), 121.0F) - statusBarHeight)
                    .build();
            popup.showAtLocation(binding.llAll, Gravity.TOP, 0, FunctionUtil.dpToPx(getContext(), 122.0F) + statusBarHeight);
            // Fragment-scoped, so each opening of the popup reuses the same view model and its
            // choice LiveData.
            final CommonMultipleChoiceViewModel model = getFragmentViewModelProvider(this).get(CommonMultipleChoiceViewModel.class);
            final CommonMultipleChoiceAdapter commonMultipleChoiceAdapter = new CommonMultipleChoiceAdapter(getContext(), R.layout.module_pop_item_common_multiple_choice, commonMultipleChoiceModelList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            baseBinding.multipleChoiceRecycleView.setLayoutManager(layoutManager);
            baseBinding.multipleChoiceRecycleView.setAdapter(commonMultipleChoiceAdapter);
            commonMultipleChoiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // Single choice: only the tapped row is marked chosen, and every other row is
                    // cleared.
                    for (int i = 0; i < commonMultipleChoiceModelList.size(); i++) {
                        if (position == i) {
                            commonMultipleChoiceModelList.get(i).setChoose(true);
                        } else {
                            commonMultipleChoiceModelList.get(i).setChoose(false);
                        }
                    }
                    NewBaseViewModel<List<CommonMultipleChoiceModel>> baseViewModelMulti = new NewBaseViewModel<>();
                    baseViewModelMulti.setModel(commonMultipleChoiceModelList);
                    // setValue fires choiceObserver synchronously, which hands the same list back
                    // to the adapter to redraw the marks.
                    model.getChoiceData().setValue(baseViewModelMulti);
                    // Id 0 is the "unlimited" entry, so the label goes back to the generic
                    // community-type text rather than showing "unlimited".
                    if (commonMultipleChoiceModelList.get(position).getId() == 0) {
                        textView.setText(getContext().getResources().getString(R.string.module_demand_item_community_type));
                    } else {
                        textView.setText(commonMultipleChoiceModelList.get(position).getName());
                    }
                    // A category_id of 0 means no category filter. updateFilterIcons treats only
                    // values above 0 as active.
                    searchModel.setCategory_id(commonMultipleChoiceModelList.get(position).getId());
                    // Dismiss runs before publish, so the dismiss listener recolors the filter
                    // using the category just set.
                    popup.dismiss();
                    publishSearchParams();
                }
            });
            final Observer<NewBaseViewModel<List<CommonMultipleChoiceModel>>> choiceObserver = new Observer<NewBaseViewModel<List<CommonMultipleChoiceModel>>>() {
                @Override
                public void onChanged(NewBaseViewModel<List<CommonMultipleChoiceModel>> listBaseViewModel) {
                    commonMultipleChoiceAdapter.setNewData(listBaseViewModel.getModel());
                }
            };
            // Added for each opening and removed in onDismiss, so repeated openings do not stack
            // observers on the shared LiveData.
            model.getChoiceData().observe(this, choiceObserver);
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    model.getChoiceData().removeObserver(choiceObserver);
                    updateFilterIcons(type, false);
                }
            });
            // Tapping the outer area of the popup layout closes it without changing the filter.
            baseBinding.multipleAllLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popup.dismiss();
                }
            });


        } else if (type == 2)// 时间
        {
            updateFilterIcons(type, true);
            final ModulePopCommonChoiceTimeBinding baseBinding = ModulePopCommonChoiceTimeBinding.bindView(getActivity().getLayoutInflater().inflate(R.layout.module_pop_common_choice_time, null));
            final DropDownPopup popup = DropDownPopup.PopupDialogBuilder
                    .create(getActivity(), baseBinding.getRoot())
                    .setFocusable(true).setSize(ViewGroup.LayoutParams.MATCH_PARENT, displayMetrics.heightPixels - FunctionUtil.dpToPx(getContext(), 121.0F) - statusBarHeight)
                    .build();
            popup.showAtLocation(binding.llAll, Gravity.TOP, 0, FunctionUtil.dpToPx(getContext(), 122.0F) + statusBarHeight);
            // Prefills the fields with the applied range, so reopening shows the current filter.
            if (searchModel.getStart() != null && searchModel.getStart().length() > 0) {
                baseBinding.startTimeTv.setText(searchModel.getStart());
            }
            if (searchModel.getEnd() != null && searchModel.getEnd().length() > 0) {
                baseBinding.endTimeTv.setText(searchModel.getEnd());
            }
            baseBinding.startTimeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Passes the opposite field's current text along with true for the start
                    // field. The end field's call passes false.
                    DialogHelper.showDatePicker(baseBinding.startTimeTv, getContext(), 0, baseBinding.endTimeTv.getText().toString(), true);
                }
            });
            baseBinding.endTimeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    DialogHelper.showDatePicker(baseBinding.endTimeTv, getContext(), 0, baseBinding.startTimeTv.getText().toString(), false);
                }
            });
            // Clears only the fields. searchModel keeps its range until confirm is tapped.
            baseBinding.timeClearTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    baseBinding.startTimeTv.setText("");
                    baseBinding.endTimeTv.setText("");
                }
            });
            baseBinding.timeConfirmTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Copies the fields as they are, so confirming empty fields clears the time
                    // filter.
                    searchModel.setStart(baseBinding.startTimeTv.getText().toString());
                    searchModel.setEnd(baseBinding.endTimeTv.getText().toString());
                    // Dismiss comes before publish, so the icon reflects the newly applied range.
                    popup.dismiss();
                    publishSearchParams();
                }
            });
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    updateFilterIcons(type, false);
                }
            });
            baseBinding.chooseTimeAllLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popup.dismiss();
                }
            });

        }
    }

    //type 1为社区，2为时间、isSelected true选中popupWindow打开的对应图片，false选中popupWindow关闭的对应图片
    private void updateFilterIcons(int type, boolean isSelected) {
        // A filter counts as active from searchModel, not from the popup. The community filter is
        // active when category_id > 0, and an active filter shows orange text with blue arrows.
        if (type == 1) {
            if (isSelected) {
                if (searchModel.getCategory_id() > 0) {
                    binding.searchCommunityImg.setImageResource(R.drawable.ic_openup_button_blue_normal_three);
                    binding.searchCommunityTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF861D));
                } else {
                    binding.searchCommunityImg.setImageResource(R.drawable.ic_open_gary_one_button_normal_three);
                    binding.searchCommunityTv.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
                }
            } else {
                if (searchModel.getCategory_id() > 0) {
                    binding.searchCommunityImg.setImageResource(R.drawable.ic_open_one_button_blue_normal_three);
                    binding.searchCommunityTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF861D));
                } else {
                    binding.searchCommunityImg.setImageResource(R.drawable.ic_open_gary_button_normal_three);
                    binding.searchCommunityTv.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
                }
            }
        } else if (type == 2) {
            // The time filter counts as active if either start or end is non-empty. For example, a
            // start date with an empty end still highlights it.
            if (isSelected) {
                if ((searchModel.getStart() != null && searchModel.getStart().length() > 0) || (searchModel.getEnd() != null && searchModel.getEnd().length() > 0)) {
                    binding.searchTimeImg.setImageResource(R.drawable.ic_openup_button_blue_normal_three);
                    binding.searchTimeTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF861D));
                } else {
                    binding.searchTimeImg.setImageResource(R.drawable.ic_open_gary_one_button_normal_three);
                    binding.searchTimeTv.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
                }
            } else {
                if ((searchModel.getStart() != null && searchModel.getStart().length() > 0) || (searchModel.getEnd() != null && searchModel.getEnd().length() > 0)) {
                    binding.searchTimeImg.setImageResource(R.drawable.ic_open_one_button_blue_normal_three);
                    binding.searchTimeTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF861D));
                } else {
                    binding.searchTimeImg.setImageResource(R.drawable.ic_open_gary_button_normal_three);
                    binding.searchTimeTv.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
                }
            }
        }
    }

    @Override
    public void stopRecordEvent() {
        super.stopRecordEvent();
        // After the base handling, sets the inherited eventTime to -1.
        eventTime = -1L;
    }

}
