/*
 * Shows the floor directory for one target: it asks the view model for floor data, lists floor
 * keys on the left sorted highest first, shows parent categories as horizontal tabs, and shows the
 * matching items in the main list. Shared state links the steps: floorsList holds the server map,
 * choose_key is the selected floor, floorsMap is the floor or category subset on view, and KeyMap
 * caches each floor's tab names. The text watcher filters floorsMap, so a click on a floor or tab
 * always sets floorsMap before searchFloors runs. Adapters are built in onFragmentFirstVisible
 * before the LiveData observer is added, because the observer writes straight into them.
 */
package com.norvitor.community.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.community.R;
import com.norvitor.community.adapter.CommunityInfoReportBasicFloorsAdapter;
import com.norvitor.community.adapter.CommunityInfoReportBasicFloorsLeftTopAdapter;
import com.norvitor.community.databinding.ModuleCommunityFragmentInfoReportFloorsBinding;
import com.norvitor.community.model.CommunityReportBasicFloorModel;
import com.norvitor.community.viewmodel.CommunityReportViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CommunityInfoReportFloorsFragment extends LazyLoadFragment {
    private ModuleCommunityFragmentInfoReportFloorsBinding binding;
    private CommunityReportViewModel viewModel;
    private DisplayMetrics displayMetrics = new DisplayMetrics();

    private String fragmentName;
    private int targetId;
    private CommunityInfoReportBasicFloorsAdapter floorsAdapter;
    private CommunityInfoReportBasicFloorsLeftTopAdapter floorLeftTopAdapter;
    private CommunityInfoReportBasicFloorsLeftTopAdapter categoryAdapter;
    /**
     * Cache of tab names per floor key, filled once per key by showCategories; each list starts
     * with the "all" tag, followed by distinct parent category names.
     */
    private LinkedHashMap<String, List<String>> KeyMap = new LinkedHashMap<>();

    /**
     * Sorted floor keys. They are handed to floorLeftTopAdapter as its data, so a left-list
     * position indexes this list directly.
     */
    private List<String> mapKeys = new ArrayList<>();
    private String choose_key;
    /**
     * Server map from floor key to that floor's items; searchFloors has a parameter with the same
     * name and reaches this field only through this.floorsList.
     */
    private LinkedHashMap<String, List<CommunityReportBasicFloorModel>> floorsList;
    /**
     * Items of the selected floor, or of the selected category on that floor, before text
     * filtering; the debounced text watcher re-filters this list.
     */
    private List<CommunityReportBasicFloorModel> floorsMap = new ArrayList<>();
    private Disposable textChangeDisposable;

    /**
     * Floor labels from lowest to highest; a label's index is its sort rank, so a larger index
     * sorts earlier.
     */
    private String[] floorsOrder = new String[]{"B5", "LG5", "B4", "LG4", "B3", "LG3", "B2", "LG2", "B1", "LG1", "LG", "M", "MU",
            "G", "GF", "RG", "UG", "1F", "2F", "3F", "4F", "5F", "6F", "7F", "8F", "9F", "10F", "11F", "12F", "13F", "14F", "15F", "16F", "17F", "18F"
            , "19F", "20F", "21F", "22F", "23F", "24F", "25F", "26F", "27F", "28F", "29F", "30F", "31F", "32F", "33F", "34F", "35F", "36F", "37F", "38F", "39F"
            , "40F", "41F", "42F", "43F", "44F", "45F", "46F", "47F", "48F", "49F", "50F"};
    @Override
    public int getLayoutRes() {
        return R.layout.module_community_fragment_info_report_floors;
    }

    @Override
    public void initView(View view) {
        // The null check makes repeat calls keep the first binding and view model instead of
        // rebinding.
        if (binding == null){
            binding = ModuleCommunityFragmentInfoReportFloorsBinding.bind(view);
            viewModel = getFragmentViewModelProvider(this).get(CommunityReportViewModel.class);
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }
    }

    @Override
    public void onFragmentFirstVisible() {

        Bundle bundle = getArguments();
        if(bundle != null) {
            fragmentName = bundle.getString("name");
            targetId = bundle.getInt("id");
        }
        // The empty-state page stays hidden until searchFloors decides whether the result is
        // empty.
        binding.reportBasicFloorsDefaultPage.defaultPageLl.setVisibility(View.GONE);
        TitleBarUtil titleBarUtil = new TitleBarUtil.Builder()
                .withTitle((fragmentName == null ? "" : fragmentName) + getString(R.string.report_basic_floors_title))
                .withTitleColor(R.color.white)
                .withRightImgDrawable(R.drawable.ic_back_white)
                .withBackClickListener(new TitleBarUtil.BackClickListener(){
                    @Override
                    public void onClick(View view) {
                        getActivity().finish();
                    }
                })
                .build();
        titleBarUtil.setBarRlAlpha(0);
        binding.setTitleBar(titleBarUtil);
        // Top padding is the status bar height but never less than 25dp; for example a reported
        // 60px on a screen where 25dp is 75px gives 75px padding.
        int mStateHeight = ImmersionBar.getStatusBarHeight(this);
        if (mStateHeight < FunctionUtil.dpToPx(getActivity(), 25.0F)){
            mStateHeight = FunctionUtil.dpToPx(getActivity(), 25.0F);
        }
        binding.llReportBasicFloorsAll.setPadding(0, mStateHeight, 0, 0);

        LinearLayoutManager floorsLayoutManager = new LinearLayoutManager(getContext());
        floorsLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycleReportBasicFloors.setLayoutManager(floorsLayoutManager);
        floorsAdapter = new CommunityInfoReportBasicFloorsAdapter(R.layout.module_community_recycle_item_report_basic_floors, null);
        binding.recycleReportBasicFloors.setAdapter(floorsAdapter);

        LinearLayoutManager floorsLeftLayoutManager = new LinearLayoutManager(getContext());
        floorsLeftLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycleReportBasicFloorsLeft.setLayoutManager(floorsLeftLayoutManager);
        // The left floor list and the top category tabs use the same adapter class, told apart by
        // the last constructor argument.
        floorLeftTopAdapter = new CommunityInfoReportBasicFloorsLeftTopAdapter(R.layout.module_community_recycle_item_report_basic_floors_left_top, null, 1);
        binding.recycleReportBasicFloorsLeft.setAdapter(floorLeftTopAdapter);
        floorLeftTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: clear every flag, then mark only the clicked position.
                floorLeftTopAdapter.cleanChooseMap();
                floorLeftTopAdapter.chooseMap.put(position, true);
                floorLeftTopAdapter.notifyDataSetChanged();
                // This works only because the adapter's data is mapKeys, so the same position
                // gives the same key.
                choose_key = mapKeys.get(position);
                // showCategories resets the tabs to "all" at index 0, which is why floorsMap is
                // then set to the floor's full list to match.
                showCategories(floorLeftTopAdapter.getData().get(position), floorsList.get(floorLeftTopAdapter.getData().get(position)));
                floorsMap = floorsList.get(floorLeftTopAdapter.getData().get(position));
                searchFloors(floorsList.get(floorLeftTopAdapter.getData().get(position)));
            }
        });

        LinearLayoutManager categoryLayoutManager = new LinearLayoutManager(getContext());
        categoryLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recycleReportBasicFloorsTop.setLayoutManager(categoryLayoutManager);
        categoryAdapter = new CommunityInfoReportBasicFloorsLeftTopAdapter(R.layout.module_community_recycle_item_report_basic_floors_left_top, null, 2);
        binding.recycleReportBasicFloorsTop.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                categoryAdapter.cleanChooseMap();
                categoryAdapter.chooseMap.put(position, true);
                categoryAdapter.notifyDataSetChanged();
                // The "all" tab shows the whole selected floor; any other tab keeps only items
                // whose parent category name equals the tab text exactly.
                if (categoryAdapter.getData().get(position).toString().equals(getString(R.string.report_basic_floors_top_all_tag))){
                    floorsMap = floorsList.get(choose_key);
                    searchFloors(floorsList.get(choose_key));
                }else {
                    List<CommunityReportBasicFloorModel> categoryItemFloors = new ArrayList<>();
                    for (CommunityReportBasicFloorModel item: floorsList.get(choose_key)
                    ) {
                        if (item.getParent_category_name().equals(categoryAdapter.getData().get(position))){
                            categoryItemFloors.add(item);
                        }
                    }
                    floorsMap = categoryItemFloors;
                    searchFloors(categoryItemFloors);
                }
            }
        });

        // textChanges emits the current text as soon as it subscribes, and skip(1) drops that
        // initial value before debouncing. The search always runs against floorsMap, so it respects the
        // floor and category already chosen.
        RxTextView.textChanges(binding.etReportBasicFloors).skip(1).debounce(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<CharSequence>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept so onDestroy can cancel the subscription.
                textChangeDisposable = d;
            }

            @Override
            public void onNext(CharSequence charSequence) {
                searchFloors(floorsMap);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });
        // The dialog is hidden inside the LiveData observer as soon as any response arrives, data
        // or error.
        showProgressDialog();
        requestFloors();
        // LiveData hands an already-set value to a new observer once the owner is active, so
        // adding the observer after the request still delivers the response.
        observeFloorData();
        initPlaceholder();
    }

    private void observeFloorData() {
        viewModel.getFloorsLiveData().observe(this, new Observer<NewBaseViewModel<CommunityReportBasicFloorModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<CommunityReportBasicFloorModel> mapBaseResponseModel) {
                hideProgressDialog();
                // A null model shows the error message; a null or empty floor map returns without
                // a message, leaving the lists blank and the empty page hidden.
                if (mapBaseResponseModel.getModel() != null){
                    if (mapBaseResponseModel.getModel().getFloor() != null){
                        if (mapBaseResponseModel.getModel().getFloor().size() > 0){
                            floorsList = mapBaseResponseModel.getModel().getFloor();
                        }else {
                            return;
                        }
                    }else {
                        return;
                    }
                }else {
                    showToast(mapBaseResponseModel.getErrorMsg());
                    return;
                }
                // Keys are gathered in the map's iteration order and sorted just below.
                for (Map.Entry<String, List<CommunityReportBasicFloorModel>> entry : floorsList.entrySet()) {
                    String mapKey = entry.getKey();
                    mapKeys.add(mapKey);
                }
                // highest floor first, by position in floorsOrder
                Collections.sort(mapKeys, new Comparator<String>() {
                    @Override
                    public int compare(String str1, String str2) {
                        // Equal indexes tie; otherwise the larger index comes first. With keys B1,
                        // 2F and G, at indexes 8, 18 and 13, the order becomes 2F, G, B1.
                        if(FunctionUtil.indexOfString(floorsOrder, str1) == FunctionUtil.indexOfString(floorsOrder, str2)) {
                            return 0;
                        }
                        return FunctionUtil.indexOfString(floorsOrder, str1) < FunctionUtil.indexOfString(floorsOrder, str2) ? 1 : -1;
                    }
                });
                // The first sorted key, the highest floor, is the default choice; floorsMap,
                // choose_key, the tabs and the left highlight are set together here, just as the
                // floor click handler sets them.
                floorsMap = floorsList.get(mapKeys.get(0));
                searchFloors(floorsList.get(mapKeys.get(0)));
                choose_key = mapKeys.get(0);
                showCategories(mapKeys.get(0), floorsList.get(mapKeys.get(0)));
                floorLeftTopAdapter.cleanChooseMap();
                // The highlight is marked before setNewData so the first render of the left list
                // already shows position 0 as selected.
                floorLeftTopAdapter.chooseMap.put(0, true);
                floorLeftTopAdapter.setNewData(mapKeys);
            }
        });
    }

    private void requestFloors() {
        viewModel.requestFloors(targetId);
    }

    @Override
    public void onDestroy() {
        // Disposing stops a pending debounce from calling searchFloors once the fragment is
        // destroyed.
        if (textChangeDisposable != null) {
            textChangeDisposable.dispose();
        }
        super.onDestroy();
    }

    private void initPlaceholder() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hiding the keyboard on pause keeps it from staying open after the fragment leaves the
        // screen.
        FunctionUtil.hideKeyboard(getActivity());
    }

    /**
     * With empty search text the given list is shown as it is; otherwise only items whose name,
     * category name or parent category name contains the text are kept, and the match is
     * case-sensitive. For example "Caf" keeps an item named "Cafe" but not one named "cafe". The
     * guard checks the whole floor map, not the given list.
     */
    private void searchFloors(List<CommunityReportBasicFloorModel> floorsList) {
        if(!TextUtils.isEmpty(binding.etReportBasicFloors.getText().toString())){
            if (this.floorsList != null && this.floorsList.size() > 0){
                List<CommunityReportBasicFloorModel> searchFloorsList = new ArrayList<>();
                for (CommunityReportBasicFloorModel item: floorsList
                ) {
                    if (item.getName().indexOf(binding.etReportBasicFloors.getText().toString()) != -1
                            || item.getCategory_name().indexOf(binding.etReportBasicFloors.getText().toString()) != -1
                            || item.getParent_category_name().indexOf(binding.etReportBasicFloors.getText().toString()) != -1){
                        searchFloorsList.add(item);
                    }
                }
                floorsAdapter.setNewData(searchFloorsList);
            }else {
                floorsAdapter.setNewData(floorsList);
            }
        }else {
            floorsAdapter.setNewData(floorsList);
        }
        // The empty-state image and text show whenever the list ends up empty, from a search with
        // no matches or from an empty category.
        if(floorsAdapter.getData().size() == 0){
            binding.reportBasicFloorsDefaultPage.defaultPageLl.setVisibility(View.VISIBLE);
            binding.reportBasicFloorsDefaultPage.defaultPageImg.setImageResource(R.drawable.ic_xq_img_wuxiuqiu_normal);
            binding.reportBasicFloorsDefaultPage.defaultPageTv.setText(getResources().getString(R.string.business_report_history_no_data));
        }else {
            binding.reportBasicFloorsDefaultPage.defaultPageLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused to receive key events through this listener.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN of the back key finishes the activity and consumes the event;
                // the matching ACTION_UP and every other key return false.
                if( keyCode == KeyEvent.KEYCODE_BACK ){
                    if(event.getAction() == KeyEvent.ACTION_DOWN) {
                        getActivity().finish();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Tab names are built only the first time a floor key is seen: distinct parent category names
     * in order of first appearance, with the "all" tag inserted at index 0. For example parents
     * Food, Retail, Food give all, Food, Retail. Later calls reuse the cached list. Every call
     * selects tab 0 again, so the tabs always reopen on "all".
     */
    private void showCategories(String key, List<CommunityReportBasicFloorModel> categories) {
        if (KeyMap.get(key) == null){
            List<String> categoryNames = new ArrayList<>();
            for (CommunityReportBasicFloorModel item: categories
            ) {
                if (!categoryNames.contains(item.getParent_category_name())){
                    categoryNames.add(item.getParent_category_name());
                }
            }
            categoryNames.add(0, getString(R.string.report_basic_floors_top_all_tag));
            KeyMap.put(key, categoryNames);
        }
        categoryAdapter.cleanChooseMap();
        categoryAdapter.chooseMap.put(0, true);
        categoryAdapter.setNewData(KeyMap.get(key));
    }
}
