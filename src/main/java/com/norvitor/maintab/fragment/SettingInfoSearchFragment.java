/*
 * Lets the user pick brands (type 1) or industries (type 2) from a list, shows each pick as a
 * removable chip in a collapsible flow, and on confirm either sends the picked ids to an account
 * update or posts the picked items to an activity-scoped view model before popping back. initView
 * reads the arguments once, then onFragmentFirstVisible builds the title bar and runs initData,
 * initObserver, initClick and requestData in that order, so the adapters exist before any observer
 * fills them. The picks live in three places that each handler keeps in step: selectedItems (chips
 * and summary), checkedIds (request body) and the adapters' shared checkedMap (row check state).
 * Brands are paged from the server 100 at a time, with a second keyword-result list; industries
 * load once and are filtered locally.
 */
package com.norvitor.maintab.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import app.inject.ViewInjector;
import app.community.filter.ConfigStore;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.model.CommonListItemModel;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.common.view.CustomDialog;
import com.norvitor.maintab.R;
import com.norvitor.maintab.adapter.SettingInfoSearchAdapter;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.maintab.databinding.ModuleFragmentSettingInfoSearchBinding;
import com.norvitor.maintab.databinding.ModuleMaintabRecyclerItemSettingSearchCheckedBinding;
import com.norvitor.maintab.model.AuthUpdateBodyModel;
import com.norvitor.maintab.viewmodel.AccountViewModel;
import com.norvitor.maintab.viewmodel.SearchCommonViewModel;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Setup is split across the LazyLoadFragment callbacks: initView binds views and reads arguments,
 * and onFragmentFirstVisible wires data, observers and clicks.
 */
public class SettingInfoSearchFragment extends LazyLoadFragment {
    private ModuleFragmentSettingInfoSearchBinding viewBinding;
    private AccountViewModel accountViewModel;
    private SearchCommonViewModel searchCommonViewModel;
    /**
     * primaryAdapter shows the full list (paged brands with no keyword, or industries filtered
     * locally); secondaryAdapter exists only in brand mode and shows server results for the typed
     * keyword. After initData both hold the same checkedMap instance.
     */
    private SettingInfoSearchAdapter primaryAdapter, secondaryAdapter;
    private CustomDialog addDialog;
    private String title, newBrandName;
    /**
     * type selects the mode and requestCode selects what the confirm button does (1 sends ids to
     * the server, 2 hands items back). Both page counters are 1-based.
     */
    private int type, requestCode, primaryPage = 1, secondaryPage = 1;//1品牌  2行业
    /**
     * selectedItems keeps picks in the order they were made and drives the chips; allItems
     * accumulates every loaded list so industry mode can filter it without a request.
     */
    private List<CommonListItemModel> selectedItems, allItems;
    /**
     * checkedIds mirrors the ids in selectedItems for the update body; savedIds holds ids of
     * brands the user created, persisted as a JSON array in ConfigStore and used to colour their
     * chips.
     */
    private List<Integer> checkedIds, savedIds;
    /**
     * Only created in brand mode, where savedIds is read and written as JSON.
     */
    private Gson gson;
    //上滑加载是否可继续
    private boolean canLoadMorePrimary = true, canLoadMoreSecondary = true;

    @Override
    public int getLayoutRes() {
        return R.layout.module_fragment_setting_info_search;
    }

    @Override
    public void initView(View rootView) {
        // Runs only while no binding exists, so the arguments and lists are set up once per
        // fragment instance rather than each time the view is recreated.
        if ((viewBinding == null)) {
            viewBinding = ModuleFragmentSettingInfoSearchBinding.bind(rootView);
            searchCommonViewModel = new ViewModelProvider(getActivity()).get(SearchCommonViewModel.class);
            // Top padding is the status bar height but never less than 25dp; e.g. a 20dp status
            // bar still gets 25dp of padding.
            int heightStatus = ImmersionBar.getStatusBarHeight(this);
            if (heightStatus < (FunctionUtil.dpToPx(getActivity(), 25.0F))) {
                heightStatus = FunctionUtil.dpToPx(getActivity(), 25.0F);
            }
            viewBinding.searchAllLayout.setPadding(0, heightStatus, 0, 0);
            ViewInjector.injectFragmentClickListeners(this, viewBinding.getRoot());
            // accountViewModel is scoped to this fragment, while searchCommonViewModel is scoped
            // to the activity so values posted to it are still readable after this fragment is
            // popped.
            accountViewModel = getFragmentViewModelProvider(this).get(AccountViewModel.class);
            selectedItems = new ArrayList<>();
            allItems = new ArrayList<>();
            checkedIds = new ArrayList<>();
            Bundle bundle = getArguments();
            if (bundle != null) {
                if (bundle.get("title") != null) {
                    title = bundle.getString("title");
                }
                if (bundle.get("type") != null) {
                    type = bundle.getInt("type");
                }
                // A passed list replaces the empty one and becomes the preselection; initData
                // later marks these items checked and builds their chips.
                if (bundle.get("list") != null) {
                    selectedItems = (List<CommonListItemModel>)bundle.getSerializable("list");
                }
                if (bundle.get("requestCode") != null) {
                    requestCode = bundle.getInt("requestCode");
                }
            }
            // In brand mode an empty stored string gives an empty list instead of being parsed, so
            // savedIds is non-null whenever chips check it.
            if (type == 1) {
                gson = new Gson();
                if (ConfigStore.getInstance().getBrandAddIds().length() > 0) {
                    savedIds = gson.fromJson(ConfigStore.getInstance().getBrandAddIds(), new TypeToken<List<Integer>>() {}.getType());
                } else {
                    savedIds = new ArrayList<>();
                }
            }
        }
    }

    @Override
    public void onFragmentFirstVisible() {
        // The back icon pops the navigation stack; the right-hand text acts as the confirm button.
        TitleBarUtil titleBarUtil = new TitleBarUtil.Builder()
                .withRightImgDrawable(com.norvitor.community.R.drawable.ic_back)
                .withBackClickListener(new TitleBarUtil.BackClickListener() {
                    @Override
                    public void onClick(View view) {
                        NavHostFragment.findNavController(SettingInfoSearchFragment.this).popBackStack();
                    }
                })
                .withTitle(title)
                .withRightTitle(getString(R.string.module_map_confirm))
                .withRightTitleVisible(true)
                .withRightTitleClickListener(new TitleBarUtil.RightTitleClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With requestCode 1 only the field matching the type is set and the pop
                        // waits for the auth-update observer to report success; with requestCode 2
                        // the items are posted and the pop happens at once. Any other requestCode
                        // makes confirm do nothing.
                        if (requestCode == 1) {
                            AuthUpdateBodyModel bodyModel = new AuthUpdateBodyModel();
                            if (type == 1) {
                                bodyModel.setBrand_ids(checkedIds);
                            } else if (type == 2) {
                                bodyModel.setIndustry_ids(checkedIds);
                            }
                            accountViewModel.updateAuthInfo(bodyModel);
                        } else if (requestCode == 2) {
                            if (type == 1) {
                                searchCommonViewModel.getBrandsLiveData().postValue(selectedItems);
                            } else if (type == 2) {
                                searchCommonViewModel.getIndustriesLiveData().postValue(selectedItems);
                            }
                            NavHostFragment.findNavController(SettingInfoSearchFragment.this).popBackStack();

                        }
                    }
                })
                .build();
        viewBinding.setTitleBar(titleBarUtil);
        // initData must come before initObserver because the observers write into adapters it
        // creates, and requestData comes last so its responses reach registered observers.
        initData();
        initObserver();
        initClick();
        requestData();
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Each resume checks the login state; when logged out the hosting activity is finished and
        // the login route is opened with fixed intent flags.
        if (!FunctionUtil.isLoggedIn()) {
            getActivity().finish();
            ARouter.getInstance().build("/maintab/LoginActivity").withFlags(872415232).navigation();
        }
    }

    /**
     * Routes clicks by view id: the pack-up row toggles the chip flow between folded and expanded,
     * and the add text opens the add-brand dialog.
     */
    public class ActionClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.ll_setting_search_pack_up) {
                updateCheckedFlow(false);
            } else if (viewId == R.id.tv_setting_search_add) {
                showAddBrandDialog();
            }
        }
    }

    /**
     * newBrandName is cleared first so a stale name cannot be paired with a later add result. The
     * dialog is prefilled with the current search text; empty input shows a toast and leaves the
     * dialog open, otherwise the name is kept for the add-brand observer and the request is sent.
     */
    private void showAddBrandDialog() {
        newBrandName = null;
        FunctionUtil.showEditDialog(getActivity(), getString(R.string.module_setting_search_brand_add_dialog_title), getString(R.string.module_setting_search_brand_add_hint), viewBinding.searchKeywordBar.searchEt.getText().toString(), getString(R.string.module_map_confirm), true, new FunctionUtil.InputConfirmCallback() {
            @Override
            public void onInputConfirm(String s, CustomDialog customDialog) {
                if (s.length() == 0) {
                    showToast(getString(R.string.community_default_et_hint));
                    return;
                }
                newBrandName = s;
                showProgressDialog();
                accountViewModel.addBrand(s);
                customDialog.dismiss();
                FunctionUtil.hideKeyboard(getActivity());
            }
        }, addDialog);
    }

    /**
     * With isPackUp true the flow is rebuilt only when folded (the label shows the open text),
     * showing just the last four picks, e.g. six picks show indexes 2 to 5; when expanded the
     * caller's direct chip change is left as is. With false it toggles between those states.
     */
    private void updateCheckedFlow(boolean isPackUp) {
        //true：折叠状态下重新绘制  false：在展开与折叠之间切换
        if (isPackUp) {
            if (viewBinding.packUpText.getText().toString().equals(getResources().getString(R.string.module_search_city_open))) {
                viewBinding.checkedFlow.removeAllViews();
                viewBinding.checkedFlow.folded = true;
                if (selectedItems.size() > 4) {
                    for (int i = selectedItems.size() - 4; i < selectedItems.size(); i++) {
                        addCheckedItemView(selectedItems.get(i));
                    }
                } else {
                    for (int i = 0; i < selectedItems.size(); i++) {
                        addCheckedItemView(selectedItems.get(i));
                    }
                }
            }
        } else {
            viewBinding.checkedFlow.removeAllViews();
            // The close label means the flow is expanded, so this branch folds it to the last four
            // chips; the layout pass and label swap are posted 100ms later so the flow has laid
            // out its new children before updateCheckedLayout reads heights.
            if (viewBinding.packUpText.getText().toString().equals(getResources().getString(R.string.module_search_city_close))) {
                viewBinding.checkedFlow.folded = true;
                for (int i = selectedItems.size() - 4; i < selectedItems.size(); i++) {
                    addCheckedItemView(selectedItems.get(i));
                }
                Handler handler = new Handler();
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        updateCheckedLayout();
                        viewBinding.packUpText.setText(getResources().getString(R.string.module_search_city_open));
                        viewBinding.packUpImage.setImageResource(R.drawable.ic_shouqi_seven);
                    }
                };
                handler.postDelayed(runnable, 100);
            } else {
                // Expanding shows every pick; the same 100ms delay lets the taller flow be
                // measured before the container height is set and the label switches to close.
                viewBinding.checkedFlow.folded = false;
                for (int i = 0; i < selectedItems.size(); i++) {
                    addCheckedItemView(selectedItems.get(i));
                }

                Handler handler = new Handler();
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        updateCheckedLayout();
                        viewBinding.packUpText.setText(getResources().getString(R.string.module_search_city_close));
                        viewBinding.packUpImage.setImageResource(R.drawable.ic_zhankai_seven);
                    }
                };
                handler.postDelayed(runnable, 100);
            }
        }
    }

    /**
     * The chip's view id is set to the item id so removeCheckedItemView can find it later; in
     * brand mode chips for user-created brands get a distinct text colour.
     */
    private void addCheckedItemView(CommonListItemModel model) {
        ModuleMaintabRecyclerItemSettingSearchCheckedBinding binding = ModuleMaintabRecyclerItemSettingSearchCheckedBinding.bind(getActivity().getLayoutInflater().inflate(R.layout.module_maintab_recycler_item_setting_search_checked, null));
        binding.getRoot().setId(model.getId());
        binding.checkedItemText.setText(model.getName());
        if (type == 1) {
            if (savedIds.contains(model.getId())) {
                binding.checkedItemText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF861D));
            } else {
                binding.checkedItemText.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
            }
        }
        binding.checkedItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removing a chip undoes the pick everywhere: the shared check map, selectedItems
                // and checkedIds, then the flow, container height and pack-up row are refreshed.
                viewBinding.checkedFlow.removeView(binding.getRoot());
                primaryAdapter.checkedMap.put(model.getId(), false);
                primaryAdapter.notifyDataSetChanged();
                removeSelectedItem(model);
                // The Integer cast makes List.remove match by value; an int would be taken as an
                // index.
                checkedIds.remove((Integer)model.getId());
                updateCheckedFlow(true);
                updateCheckedLayout();
                updatePackUpVisibility();
            }
        });
        viewBinding.checkedFlow.addView(binding.getRoot());
    }

    /**
     * Removes only the first entry with a matching id and stops.
     */
    private void removeSelectedItem(CommonListItemModel commonItemModel) {
       for (int i = 0; i < selectedItems.size(); i++) {
           if (selectedItems.get(i).getId() == commonItemModel.getId()) {
               selectedItems.remove(i);
               break;
           }
       }
    }

    /**
     * Looks for the chip by its view id; if the item is not currently shown because the flow is
     * folded, nothing is removed here and the caller's refresh rebuilds the folded view.
     */
    private void removeCheckedItemView(CommonListItemModel commonItemModel) {
        for (int i = 0; i < viewBinding.checkedFlow.getChildCount(); i++) {
            View childView = viewBinding.checkedFlow.getChildAt(i);
            if (childView.getId() == commonItemModel.getId()) {
                viewBinding.checkedFlow.removeView(childView);
                primaryAdapter.checkedMap.put(commonItemModel.getId(), false);
                primaryAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * When the flow is taller than 130dp the container is fixed at 130dp plus the pack-up row, the
     * count text and 14dp; otherwise it wraps its content. It reads measured heights, so it gives
     * current values only after layout has run.
     */
    private void updateCheckedLayout() {
        if (selectedItems.size() == 0) {
            viewBinding.checkedLayout.setVisibility(View.GONE);
        } else {
            int heightWrap;
            if (viewBinding.checkedFlow.getHeight() > FunctionUtil.dpToPx(getContext(), 130.0F)) {
                heightWrap = FunctionUtil.dpToPx(getContext(), 130.0F) + viewBinding.packUpLayout.getHeight() + viewBinding.checkedSizeText.getHeight() + FunctionUtil.dpToPx(getContext(), 14.0F);
            } else {
                heightWrap = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightWrap);
            viewBinding.checkedLayout.setLayoutParams(layoutParams);
        }
        updateCheckedSizeText();
    }

    /**
     * The pack-up row appears only above four picks, matching the four chips a folded flow shows.
     */
    private void updatePackUpVisibility() {
        if (selectedItems.size() > 4) {
            viewBinding.packUpLayout.setVisibility(View.VISIBLE);
        } else {
            viewBinding.packUpLayout.setVisibility(View.GONE);
        }
    }

    private StringBuffer summaryText;

    /**
     * Builds the heading as the mode's label followed by the pick count in full-width brackets,
     * e.g. three picks give label（3）, and hides the whole block when there are none.
     */
    private void updateCheckedSizeText(){
        summaryText = new StringBuffer();
        if (type == 1) {
            summaryText.append(getString(R.string.module_setting_search_brand_checked));
        } else if (type == 2) {
            summaryText.append(getString(R.string.module_setting_search_industries_checked));
        }
        summaryText.append("（");
        summaryText.append(selectedItems.size());
        summaryText.append("）");
        viewBinding.checkedSizeText.setText(summaryText);
        viewBinding.checkedLayout.setVisibility(selectedItems.size() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is hidden on both pause and resume so it does not stay up over or after
        // this screen.
        FunctionUtil.hideKeyboard(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        FunctionUtil.hideKeyboard(getActivity());
    }

    @Override
    public void stopRecordEvent() {
        super.stopRecordEvent();
    }

    private void initObserver() {
        // One LiveData returns both plain brand pages and keyword searches; where a result goes is
        // decided by whether the search box is empty when it arrives. An empty result shows the
        // empty page with an add-brand button.
        accountViewModel.getBrandsLiveData().observe(this, new Observer<NewBaseViewModel<List<CommonListItemModel>>>() {
            @Override
            public void onChanged(NewBaseViewModel<List<CommonListItemModel>> listBaseViewModel) {
                if (listBaseViewModel.getModel() != null) {
                    if (listBaseViewModel.getModel().size() == 0) {
                        viewBinding.keywordListDefaultPage.defaultPageLayout.setVisibility(View.VISIBLE);
                        viewBinding.keywordListDefaultPage.defaultPageImage.setImageResource(R.drawable.ic_xq_img_wuxiuqiu_normal);
                        viewBinding.keywordListDefaultPage.defaultPageText.setText(getResources().getString(R.string.module_setting_search_brands_no_data_hint));
                        viewBinding.keywordListDefaultPage.defaultPageButton.setVisibility(View.VISIBLE);
                        viewBinding.keywordListDefaultPage.defaultPageButton.setText(getResources().getString(R.string.module_setting_search_brands_add_data));
                        viewBinding.keywordListDefaultPage.defaultPageButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showAddBrandDialog();
                            }
                        });
                        FunctionUtil.hideKeyboard(getActivity());
                    } else {
                        viewBinding.keywordListDefaultPage.defaultPageLayout.setVisibility(View.GONE);
                        // Keyword results go to the secondary list: page 1 replaces it, later
                        // pages append, and 100 or more items allow another page, e.g. 100
                        // continues while 37 stops.
                        if (!TextUtils.isEmpty(viewBinding.searchKeywordBar.searchEt.getText().toString())) {
                            // Reassigned so the keyword list keeps using the same check map as the
                            // primary list.
                            secondaryAdapter.checkedMap = primaryAdapter.checkedMap;
                            if (secondaryPage == 1) {
                                secondaryAdapter.setNewData(listBaseViewModel.getModel());
                            } else {
                                secondaryAdapter.addData(listBaseViewModel.getModel());
                            }
                            viewBinding.brandKeywordListLayout.setVisibility(View.VISIBLE);
                            canLoadMoreSecondary = listBaseViewModel.getModel().size() >= 100;
                        } else {
                            // Without a keyword the result belongs to the primary list; each page
                            // is also appended to allItems, and the keyword list is hidden.
                            if (primaryPage == 1) {
                                primaryAdapter.setNewData(listBaseViewModel.getModel());
                            } else {
                                primaryAdapter.addData(listBaseViewModel.getModel());
                            }
                            allItems.addAll(listBaseViewModel.getModel());
                            viewBinding.brandKeywordListLayout.setVisibility(View.GONE);
                            canLoadMorePrimary = listBaseViewModel.getModel().size() >= 100;
                        }
                    }
                }
            }
        });
        // A positive id with a pending name means the brand was created: its id is persisted to
        // savedIds, and it is checked, given a chip and added to both selection lists. Any other
        // result shows the error message.
        accountViewModel.getAddBrandLiveData().observe(this, new Observer<NewBaseViewModel<Integer>>() {
            @Override
            public void onChanged(NewBaseViewModel<Integer> booleanBaseViewModel) {
                hideProgressDialog();
                FunctionUtil.hideKeyboard(getActivity());
                if (booleanBaseViewModel.getModel() != null && booleanBaseViewModel.getModel() > 0 && newBrandName != null) {
                    CommonListItemModel model = new CommonListItemModel();
                    model.setId(booleanBaseViewModel.getModel());
                    model.setName(newBrandName);
                    savedIds.add(booleanBaseViewModel.getModel());
                    //更新保存到本地的id
                    ConfigStore.getInstance().setBrandAddIds(gson.toJson(savedIds));

                    primaryAdapter.checkedMap.put(model.getId(), true);
                    addCheckedItemView(model);
                    selectedItems.add(model);
                    checkedIds.add((Integer)model.getId());

                    // Clearing the box fires the debounced text listener with an empty string,
                    // which resets both page counters and reloads brand page 1 into the primary
                    // list.
                    viewBinding.searchKeywordBar.searchEt.setText("");

                    updateCheckedFlow(true);
                    updateCheckedLayout();
                    updatePackUpVisibility();
                } else {
                    showToast(booleanBaseViewModel.getErrorMsg());
                }
            }
        });
        // Industries arrive in one response with no paging; the list is shown and copied into
        // allItems for local filtering.
        accountViewModel.getIndustriesLiveData().observe(this, new Observer<NewBaseViewModel<List<CommonListItemModel>>>() {
            @Override
            public void onChanged(NewBaseViewModel<List<CommonListItemModel>> listBaseViewModel) {
                if (listBaseViewModel.getModel() != null) {
                    primaryAdapter.setNewData(listBaseViewModel.getModel());
                    allItems.addAll(listBaseViewModel.getModel());
                }
            }
        });
        // A true result means the server accepted the picked ids and the screen closes; otherwise
        // its error message is shown and the user stays here.
        accountViewModel.getAuthInfoUpdateLiveData().observe(this, new Observer<NewBaseViewModel<Boolean>>() {
            @Override
            public void onChanged(NewBaseViewModel<Boolean> booleanBaseViewModel) {
                if (booleanBaseViewModel.getModel() != null && booleanBaseViewModel.getModel()) {
                    NavHostFragment.findNavController(SettingInfoSearchFragment.this).popBackStack();
                } else {
                    showToast(booleanBaseViewModel.getErrorMsg());
                }
            }
        });
    }

    /**
     * Brands start from primaryPage with an empty keyword; industries are requested whole.
     */
    private void requestData() {
        if (type == 1) {
            accountViewModel.loadBrands("", primaryPage);
        } else if (type == 2){
            accountViewModel.loadIndustries();
        }
    }

    private void initData() {
        // Only the edit text of the shared search bar is used here; its search and cancel buttons
        // are hidden.
        viewBinding.searchKeywordBar.searchTv.setVisibility(View.GONE);
        viewBinding.searchKeywordBar.cancelTv.setVisibility(View.GONE);
        viewBinding.searchKeywordBar.searchEt.setVisibility(View.VISIBLE);
        viewBinding.checkedSizeText.getPaint().setFakeBoldText(true);
        if (type == 1) {
            viewBinding.searchKeywordBar.searchEt.setHint(getString(R.string.module_setting_search_brand_hint));
        } else if (type == 2) {
            viewBinding.searchKeywordBar.searchEt.setHint(getString(R.string.module_setting_search_industries_hint));
        }
        // skip(1) drops the text emitted at subscription, and debounce waits for a 500ms pause in
        // typing; debounce emits on another scheduler, so results are moved back to the main
        // thread before touching views.
        RxTextView.textChanges(viewBinding.searchKeywordBar.searchEt).skip(1).debounce(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<CharSequence>(){
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(CharSequence cs) {
                // In brand mode every keyword change restarts keyword paging at page 1, and an
                // emptied box also restarts primary paging; the keyword is sent to the server and
                // the result is routed by the brand observer.
                if (type == 1) {
                    secondaryPage = 1;
                    canLoadMoreSecondary = true;
                    if (cs.length() == 0) {
                        primaryPage = 1;
                        canLoadMorePrimary = true;
                    }
                    accountViewModel.loadBrands(cs.toString(), secondaryPage);
                } else {
                    // Industry mode filters allItems locally by case-sensitive substring, e.g.
                    // "tech" matches "Fintech" but not "Tech"; an empty box restores the full
                    // list.
                    List<CommonListItemModel> searchData = new ArrayList<>();
                    if (cs.toString().length() > 0) {
                        for (int i = 0; i < allItems.size(); i++) {
                            if (allItems.get(i).getName().indexOf(cs.toString()) != -1) {
                                searchData.add(allItems.get(i));
                            }
                        }
                        primaryAdapter.setNewData(searchData);
                    } else {
                        primaryAdapter.setNewData(allItems);
                    }
                    // An empty filtered list shows the industry empty page without an add button
                    // and hides the keyboard.
                    if (primaryAdapter.getData().size() == 0) {
                        viewBinding.keywordListDefaultPage.defaultPageLayout.setVisibility(View.VISIBLE);
                        viewBinding.keywordListDefaultPage.defaultPageImage.setImageResource(R.drawable.ic_xq_img_wuxiuqiu_normal);
                        viewBinding.keywordListDefaultPage.defaultPageText.setText(getResources().getString(R.string.module_setting_search_industries_no_data_hint));
                        FunctionUtil.hideKeyboard(getActivity());
                    } else {
                        viewBinding.keywordListDefaultPage.defaultPageLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onComplete() {

            }
        });
        // Preselected items are marked checked and their ids added to checkedIds before any list
        // data arrives, so rows render as checked when they load.
        primaryAdapter = new SettingInfoSearchAdapter(R.layout.module_maintab_recycler_item_setting_search, null, 1);
        if (selectedItems != null && selectedItems.size() > 0) {
            for (CommonListItemModel model : selectedItems) {
                primaryAdapter.checkedMap.put(model.getId(), true);
                checkedIds.add((Integer)model.getId());
            }
        }

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.searchResultRecycler.setLayoutManager(layoutManager);
        viewBinding.searchResultRecycler.setAdapter(primaryAdapter);
        // A tap toggles the row: a checked item is unchecked and removed from the chips and both
        // selection lists, an unchecked one is added to all three. Both paths refresh the flow,
        // container and pack-up row, then redraw the list.
        primaryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (primaryAdapter.checkedMap != null && primaryAdapter.checkedMap.get(((CommonListItemModel) primaryAdapter.getData().get(position)).getId()) != null && primaryAdapter.checkedMap.get(((CommonListItemModel) primaryAdapter.getData().get(position)).getId())) {
                    primaryAdapter.checkedMap.put(((CommonListItemModel) primaryAdapter.getData().get(position)).getId(), false);
                    removeCheckedItemView((CommonListItemModel) primaryAdapter.getData().get(position));
                    removeSelectedItem((CommonListItemModel) primaryAdapter.getData().get(position));
                    // The Integer cast makes List.remove match by value; an int would be taken as
                    // an index.
                    checkedIds.remove((Integer)((CommonListItemModel) primaryAdapter.getData().get(position)).getId());

                    updateCheckedFlow(true);
                    updateCheckedLayout();
                    updatePackUpVisibility();
                } else {
                    primaryAdapter.checkedMap.put(((CommonListItemModel) primaryAdapter.getData().get(position)).getId(), true);
                    addCheckedItemView((CommonListItemModel) primaryAdapter.getData().get(position));
                    selectedItems.add((CommonListItemModel) primaryAdapter.getData().get(position));
                    checkedIds.add((Integer)((CommonListItemModel) primaryAdapter.getData().get(position)).getId());

                    updateCheckedFlow(true);
                    updateCheckedLayout();
                    updatePackUpVisibility();
                }
                primaryAdapter.notifyDataSetChanged();
            }
        });

        //二级
        if (type == 1){
            //品牌二级搜索分页
            secondaryAdapter = new SettingInfoSearchAdapter(R.layout.module_maintab_recycler_item_setting_search, null, 2);
            // Sharing one map means a pick made in either list shows as checked in both.
            secondaryAdapter.checkedMap = primaryAdapter.checkedMap;
            final LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
            layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
            viewBinding.brandKeywordRecycler.setLayoutManager(layoutManager1);
            viewBinding.brandKeywordRecycler.setAdapter(secondaryAdapter);
            secondaryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping an already checked keyword result only shows a toast; there is no
                    // unchecking from this list.
                    if (secondaryAdapter.checkedMap != null && secondaryAdapter.checkedMap.get(((CommonListItemModel) secondaryAdapter.getData().get(position)).getId()) != null && secondaryAdapter.checkedMap.get(((CommonListItemModel) secondaryAdapter.getData().get(position)).getId())) {
                        showToast(getString(R.string.module_setting_search_brand_add_error));
                    } else {
                        //本地数据处理
                        primaryAdapter.checkedMap.put(((CommonListItemModel) secondaryAdapter.getData().get(position)).getId(), true);
                        secondaryAdapter.checkedMap.put(((CommonListItemModel) secondaryAdapter.getData().get(position)).getId(), true);
                        addCheckedItemView((CommonListItemModel) secondaryAdapter.getData().get(position));
                        selectedItems.add((CommonListItemModel) secondaryAdapter.getData().get(position));
                        checkedIds.add((Integer)((CommonListItemModel) secondaryAdapter.getData().get(position)).getId());

                        updateCheckedFlow(true);
                        updateCheckedLayout();
                        updatePackUpVisibility();

                        // After a pick the keyword list is hidden and the box cleared, which
                        // through the debounced listener reloads the primary list from page 1.
                        viewBinding.brandKeywordListLayout.setVisibility(View.GONE);
                        //一级搜索适配器更新已选中
                        primaryAdapter.notifyDataSetChanged();
                        viewBinding.searchKeywordBar.searchEt.setText("");
                        //关闭输入框
                        FunctionUtil.hideKeyboard(getActivity());
                    }
                }
            });
            viewBinding.searchResultRecycler.addOnScrollListener(new RecyclerView.OnScrollListener(){
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Loads the next page once the last visible row is within five of the end
                    // while scrolling down, e.g. with 100 rows loaded, row 95 becomes visible and
                    // page 2 is requested; the flag is cleared at once so further scrolling cannot
                    // send duplicate requests.
                    if (layoutManager.findLastVisibleItemPosition() >= (layoutManager.getItemCount() - 5) && dy > 0 && canLoadMorePrimary) {
                        primaryPage++;
                        accountViewModel.loadBrands("", primaryPage);
                        canLoadMorePrimary = false;
                    }
                }
            });

            viewBinding.brandKeywordRecycler.addOnScrollListener(new RecyclerView.OnScrollListener(){
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Keyword paging sends the current box text so each later page continues the
                    // same search.
                    if (layoutManager1.findLastVisibleItemPosition() >= (layoutManager1.getItemCount() - 5) && dy > 0 && canLoadMoreSecondary) {
                        secondaryPage++;
                        accountViewModel.loadBrands(viewBinding.searchKeywordBar.searchEt.getText().toString(), secondaryPage);
                        canLoadMoreSecondary = false;
                    }
                }
            });
        }

        //组装
        if (selectedItems.size() > 0) {
            // Preselected items get chips in full, unfolded, then the container height and pack-up
            // row are set from their count.
            for (CommonListItemModel model : selectedItems) {
                addCheckedItemView(model);
            }
            updateCheckedLayout();
            updatePackUpVisibility();
        }
    }

    /**
     * Routes taps on the pack-up row and the add text through the one ActionClickListener, which
     * tells them apart by view id.
     */
    private void initClick() {
        SettingInfoSearchFragment.ActionClickListener actionClickListener = new SettingInfoSearchFragment.ActionClickListener();
        viewBinding.packUpLayout.setOnClickListener(actionClickListener);
        viewBinding.addText.setOnClickListener(actionClickListener);
    }


}
