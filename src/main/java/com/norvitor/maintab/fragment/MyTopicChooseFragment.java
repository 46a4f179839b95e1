/*
 * Shows a searchable, paged list of topics of one of two kinds, chosen by the request model's
 * type, and lets the user tick topics to add to the request's item id list. When the fragment is
 * first visible, it reads the request model from the arguments, builds the views, subscribes to
 * two topic LiveData streams that both feed showTopicResult, and issues the first load. loadData
 * and loadNextPage share a page counter held in TopicViewModel. canLoadMore blocks overlapping
 * page requests until a result arrives. Leaving the screen posts the request model to an
 * activity-scoped view model, so the previous destination receives the selection.
 */
package com.norvitor.maintab.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.maintab.R;
import com.norvitor.maintab.adapter.MyTopicAdapter;
import com.norvitor.maintab.databinding.ModuleFragmentMaintabMyTopicChooseBinding;
import com.norvitor.maintab.model.MyTopicModel;
import com.norvitor.maintab.model.MyTopicRequestBodyModel;
import com.norvitor.maintab.viewmodel.SearchCommonViewModel;
import com.norvitor.maintab.viewmodel.TopicViewModel;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
public class MyTopicChooseFragment extends LazyLoadFragment {
    private MyTopicAdapter adapter;
    private ModuleFragmentMaintabMyTopicChooseBinding binding;
    private View footerView;
    /**
     * Guards paging: it is cleared when a next-page request starts and set again by
     * showTopicResult only when a full page arrives or a failed page is rolled back.
     */
    private boolean canLoadMore = true;
    /**
     * Comes from the "model" argument. Its type selects the kind of topic (1 or 2), and its item
     * list holds the ids already chosen. Almost every method reads it, so it must be set before
     * initViews runs.
     */
    private MyTopicRequestBodyModel requestModel;
    private SearchCommonViewModel searchViewModel;
    private TopicViewModel topicViewModel;
    private SkeletonScreen skeletonScreen;
    private StringBuffer selectedText;
    private int selectedIndex = -1;
    /**
     * Held so that onDestroy can end the debounced search-text subscription.
     */
    private Disposable searchDisposable;

    public class CreateClickListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            // Earlier chosen ids are kept first, and newly ticked ids from the adapter's map are
            // appended in map order without any check for repeats. Entries with a null or false
            // value are skipped.
            if (view.getId() == R.id.btn_topic_create_choose) {
                List<Integer> ids = new ArrayList<>();
                if (requestModel.getItems() != null && requestModel.getItems().size() > 0) {
                    ids.addAll(requestModel.getItems());
                }
                for (Map.Entry<Integer, Boolean> entry : adapter.checkedMap.entrySet()) {
                    if (entry.getValue() != null && entry.getValue().booleanValue()) {
                        ids.add(entry.getKey());
                    }
                }
                requestModel.setItems(ids);
                // Clearing the search text makes loadData send "ids" instead of "keyword", so the
                // list switches to the chosen topics. The text change also reaches the debounced
                // subscriber about 500 ms later, which clears the ticks and loads again.
                binding.barTopicSearch.searchEt.setText("");
                loadData();
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_fragment_maintab_my_topic_choose;
    }

    @Override
    public void initView(View view) {
        // initView can run again for a recreated view. The null check keeps the first binding, the
        // footer and both view models instead of rebuilding them.
        if (binding == null) {
            binding = ModuleFragmentMaintabMyTopicChooseBinding.bind(view);
            footerView = getLayoutInflater().inflate(R.layout.module_common_recycle_load_end_footer_view, null);
            topicViewModel = getFragmentViewModelProvider(this).get(TopicViewModel.class);
            // Scoped to the activity, not the fragment, so the request model posted in handleBack
            // reaches other screens in the same activity.
            searchViewModel = new ViewModelProvider(getActivity()).get(SearchCommonViewModel.class);
        }
    }

    @Override
    public void onFragmentFirstVisible() {
        Bundle bundle = getArguments();
        // If the bundle has no "model" entry, requestModel stays null, and initViews then
        // dereferences it.
        if (bundle.get("model") != null) {
            requestModel = (MyTopicRequestBodyModel) bundle.get("model");
        }
        // Order matters: initViews creates the adapter and skeleton that showTopicResult uses, and
        // the observers must be attached before loadData so the response is not missed.
        initViews();
        observeViewModels();
        loadData();
        bindClickListeners();
    }

    private void observeViewModels() {
        topicViewModel.getCommunityTopicsLiveData().observe(this, new Observer<NewBaseViewModel<List<MyTopicModel>>>() {
            @Override
            public void onChanged(NewBaseViewModel<List<MyTopicModel>> responseModel) {
                showTopicResult(responseModel);
            }
        });
        topicViewModel.getTopicPhyLiveData().observe(this, new Observer<NewBaseViewModel<List<MyTopicModel>>>() {
            @Override
            public void onChanged(NewBaseViewModel<List<MyTopicModel>> responseModel) {
                showTopicResult(responseModel);
            }
        });
    }

    private void loadData() {
        Map<String, Object> mapRequestParams;
        // Every call restarts at page 1, so showTopicResult replaces the list instead of
        // appending.
        topicViewModel.setPage(1);
        mapRequestParams = new HashMap<>();
        // Empty search text sends the chosen ids, if there are any. Any other text sends only the
        // trimmed keyword, and the chosen ids are ignored. With no text and no ids, the map goes
        // out empty.
        if (binding.barTopicSearch.searchEt.getText().toString().trim().length() == 0) {
            if (requestModel.getItems() != null && requestModel.getItems().size() > 0) {
                mapRequestParams.put("ids", requestModel.getItems());
            }
        }else {
            mapRequestParams.put("keyword", binding.barTopicSearch.searchEt.getText().toString().trim());
        }
        // Only types 1 and 2 issue a request. Any other type sends nothing, and the skeleton stays
        // visible.
        if (requestModel.getType() == 1) {
            topicViewModel.requestCommunityTopics(mapRequestParams);
        }else {
            if (requestModel.getType() == 2) {
                topicViewModel.requestMoreTopics(mapRequestParams);
            }
        }
    }

    private void initViews() {
        binding.barTopicSearch.searchTv.setVisibility(View.GONE);
        binding.barTopicSearch.cancelTv.setVisibility(View.GONE);
        binding.barTopicSearch.searchEt.setVisibility(View.VISIBLE);
        if (requestModel.getType() == 1) {
            binding.barTopicSearch.searchEt.setHint(getString(R.string.topic_create_choose_community_hint));
        }else {
            if (requestModel.getType() == 2) {
                binding.barTopicSearch.searchEt.setHint(getString(R.string.topic_create_choose_phy_hint));
            }
        }
        // reload once typing pauses; the initial text emission is skipped
        RxTextView.textChanges(binding.barTopicSearch.searchEt).skip(1L).debounce(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<CharSequence>() {
            @Override
            public void onSubscribe(Disposable d) {
                searchDisposable = d;
            }

            @Override
            public void onNext(CharSequence value) {
                // Any change to the search text drops all ticks, because ticks refer to rows of
                // the list that is about to be replaced. The confirm button is then disabled.
                adapter.checkedMap.clear();
                refreshConfirmButton();
                loadData();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
        TitleBarUtil titleBarUtil = new TitleBarUtil.Builder()
                .withRightImgDrawable(com.norvitor.order.R.drawable.ic_back)
                .withTitle(getString(R.string.topic_choose_title) + getString(requestModel.getType() == 1 ? R.string.topic_create_choose_community : R.string.topic_create_choose_phy))
                .withBackClickListener(new TitleBarUtil.BackClickListener() {
                    @Override
                    public void onClick(View view) {
                        handleBack();
                    }
                })
                .build();
        binding.setTitleBar(titleBarUtil);
        binding.defaultPageTopicChoose.defaultPageLayout.setVisibility(View.GONE);
        adapter = new MyTopicAdapter(R.layout.module_maintab_recycler_item_topic, null);
        // Adapter modes 2 and 3 are the browse layouts for types 1 and 2. showTopicResult switches
        // to 4 and 5 when the chosen-topic list is shown.
        adapter.type = requestModel.getType() == 1 ? 2 : 3;
        adapter.keyword = binding.barTopicSearch.searchEt.getText().toString().trim();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerTopicChoose.setLayoutManager(layoutManager);
        binding.recyclerTopicChoose.setAdapter(adapter);

        // The placeholder rows stay until the first result, success or failure, reaches
        // showTopicResult, which hides them.
        skeletonScreen = Skeleton.bind(binding.recyclerTopicChoose).adapter(adapter)
                .load(R.layout.module_skeketon_recycle_item_report_history_business).count(10).shimmer(true).angle(15).color(R.color.white)
                .duration(1500).frozen(true).show();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (requestModel.getType() == 1) {
                    ARouter.getInstance()
                            .build("/community/CommunityListActivity")
                            .withInt("communityId", ((MyTopicModel) MyTopicChooseFragment.this.adapter.getData().get(position)).getId())
                            .withBoolean("isCommunityInfo", true)
                            .navigation();
                }else {
                    ARouter.getInstance()
                            .build("/community/CommunityPhyInfoActivity")
                            .withInt("id", ((MyTopicModel) MyTopicChooseFragment.this.adapter.getData().get(position)).getId())
                            .navigation();
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.cb_topic_item_checked_delete) {
                    // Integer.valueOf makes this remove the matching id object instead of the
                    // element at that index. The list is then reloaded with the remaining ids.
                    // getItems() is not null-checked here.
                    requestModel.getItems().remove(Integer.valueOf(((MyTopicModel)MyTopicChooseFragment.this.adapter.getData().get(position)).getId()));
                    loadData();
                }else if (view.getId() == R.id.cb_topic_item_choose) {
                    // Flips the tick for this row's topic id: a true entry becomes false, and a
                    // missing or false entry becomes true. The map is keyed by topic id, not row
                    // position, so ticks survive appended pages.
                    if (MyTopicChooseFragment.this.adapter.checkedMap != null && MyTopicChooseFragment.this.adapter.checkedMap.get(((MyTopicModel)MyTopicChooseFragment.this.adapter.getData().get(position)).getId()) != null && MyTopicChooseFragment.this.adapter.checkedMap.get(((MyTopicModel)MyTopicChooseFragment.this.adapter.getData().get(position)).getId()).booleanValue()) {
                        MyTopicChooseFragment.this.adapter.checkedMap.put(((MyTopicModel)MyTopicChooseFragment.this.adapter.getData().get(position)).getId(), false);
                    }else {
                        MyTopicChooseFragment.this.adapter.checkedMap.put(((MyTopicModel)MyTopicChooseFragment.this.adapter.getData().get(position)).getId(), true);
                    }
                    // Redraws every row so each checkbox reflects the map. The confirm button is
                    // then re-evaluated.
                    MyTopicChooseFragment.this.adapter.notifyDataSetChanged();
                    refreshConfirmButton();
                }
            }
        });

        binding.refreshLlTopicChoose.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Any pending load-more indicator is closed before the refresh reloads from page
                // 1.
                binding.refreshLlTopicChoose.finishLoadMore();
                loadData();
            }
        });
        binding.refreshLlTopicChoose.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (canLoadMore) {
                    canLoadMore = false;
                    loadNextPage();
                }
            }
        });
        binding.recyclerTopicChoose.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);
                // Triggers while scrolling down once the last visible row is within five of the
                // end. With 20 items, row 15 becomes visible, and 15 >= 20 - 5 starts the next
                // page.
                if ((layoutManager.findLastVisibleItemPosition()) >= layoutManager.getItemCount() - 5 && dy > 0) { //判断是否滑到底部
                    if (MyTopicChooseFragment.this.canLoadMore) {
                        // canLoadMore is cleared after the call here, but before it in onLoadMore.
                        // Both run on the main thread, so either order blocks a second request
                        // until the result arrives.
                        loadNextPage();
                        canLoadMore = false;
                    }
                }
            }
        });
    }

    private void loadNextPage() {
        Map<String, Object> mapRequestParams;
        int page = topicViewModel.getPage();
        // The counter is advanced before the request. If the request fails, showTopicResult moves
        // it back. For example, a failed page 3 returns the counter to 2.
        topicViewModel.setPage(page + 1);
        mapRequestParams = new HashMap<>();
        if (binding.barTopicSearch.searchEt.getText().toString().trim().length() == 0) {
            if (requestModel.getItems() != null && requestModel.getItems().size() > 0) {
                mapRequestParams.put("ids", requestModel.getItems());
            }
        }else {
            mapRequestParams.put("keyword", binding.barTopicSearch.searchEt.getText().toString().trim());
        }
        if (requestModel.getType() == 1) {
            topicViewModel.requestCommunityTopics(mapRequestParams);
        }else {
            if (requestModel.getType() == 2) {
                topicViewModel.requestMoreTopics(mapRequestParams);
            }
        }
    }

    private void bindClickListeners() {
        CreateClickListener createClickListener = new CreateClickListener();
        binding.btnTopicCreateChoose.setOnClickListener(createClickListener);
    }
    
    private void handleBack() {
        // While a search runs over existing choices, back clears the search and returns to the
        // chosen list. Otherwise the fragment pops itself and hands requestModel back through the
        // shared view model.
        if (binding.barTopicSearch.searchEt.getText().toString().length() > 0 && requestModel.getItems() != null && requestModel.getItems().size() > 0) {
            binding.barTopicSearch.searchEt.setText("");
        }else {
            NavHostFragment.findNavController(this).popBackStack();
            searchViewModel.getTopicBodyLiveData().postValue(requestModel);
        }
    }

    private void refreshConfirmButton() {
        boolean hasChoose = false;
        // Stops at the first true entry. An empty map or all-false entries leave the button
        // disabled.
        for (Map.Entry<Integer, Boolean> entry : adapter.checkedMap.entrySet()) {
            if (entry.getValue() != null && entry.getValue().booleanValue()) {
                hasChoose = true;
                break;
            }
        }
        if (hasChoose) {
            binding.btnTopicCreateChoose.setEnabled(true);
            binding.btnTopicCreateChoose.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.module_bg_rectangle_ff861d_radius_2));
        }else {
            binding.btnTopicCreateChoose.setEnabled(false);
            binding.btnTopicCreateChoose.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.module_bg_rectangle_76ff861d_radius_2));
        }
    }

    private void showTopicResult(NewBaseViewModel<List<MyTopicModel>> responseModel) {
        // When ids exist, the adapter gets the request's own list object, not a copy, so later
        // changes to requestModel's items are seen by the adapter.
        if (requestModel.getItems() != null && requestModel.getItems().size() > 0) {
            adapter.checkedIds = requestModel.getItems();
        }else {
            adapter.checkedIds.clear();
        }
        // The chosen-topic mode applies only with blank search text and at least one chosen id. It
        // hides the create bar and shows a label built from two strings around the id count and
        // the kind's name.
        if (binding.barTopicSearch.searchEt.getText().toString().trim().length() == 0 && requestModel.getItems() != null && requestModel.getItems().size() > 0) {
            adapter.type = requestModel.getType() == 1 ? 4 : 5;
            adapter.keyword = binding.barTopicSearch.searchEt.getText().toString().trim();
            binding.llTopicCreateChoose.setVisibility(View.GONE);
            binding.tvTopicCheckedSize.setVisibility(View.VISIBLE);
            selectedText = new StringBuffer();
            selectedText.append(getString(R.string.topic_choose_size_content_one));
            selectedText.append(requestModel.getItems().size());
            selectedText.append(getString(R.string.topic_choose_size_content_two));
            selectedText.append(requestModel.getType() == 1 ? getString(R.string.topic_create_choose_community) : getString(R.string.topic_create_choose_phy));
            binding.tvTopicCheckedSize.setText(selectedText);
        }else {
            adapter.type = requestModel.getType() == 1 ? 2 : 3;
            adapter.keyword = binding.barTopicSearch.searchEt.getText().toString().trim();
            binding.llTopicCreateChoose.setVisibility(View.VISIBLE);
            binding.tvTopicCheckedSize.setVisibility(View.GONE);
        }
        binding.refreshLlTopicChoose.finishRefresh();

        binding.refreshLlTopicChoose.setEnableLoadMore(true);
        binding.refreshLlTopicChoose.finishLoadMore();
        // The end-of-list footer is removed first, so it is re-added only when this response turns
        // out to be the last page.
        adapter.removeAllFooterView();
        if (responseModel.getModel() != null) {
            // The page counter was set before the request, so page 1 means a fresh load that
            // replaces the list, and later pages append to it.
            if (topicViewModel.getPage() == 1) {
                adapter.setNewData(responseModel.getModel());
            }else {
                adapter.addData(responseModel.getModel());
            }
            // A page shorter than 10 is taken as the last one. For example, 7 results stop paging,
            // disable load-more and show the footer, while exactly 10 keep paging open.
            if (responseModel.getModel().size() < 10) {
                canLoadMore = false;
                binding.refreshLlTopicChoose.finishLoadMoreWithNoMoreData();
                binding.refreshLlTopicChoose.setEnableLoadMore(false);
                adapter.addFooterView(footerView);
            }else {
                canLoadMore = true;
                binding.refreshLlTopicChoose.finishLoadMore();
            }
            // Checks the adapter's total data, not this response, so an empty later page does not
            // show the empty state over rows already loaded.
            if (adapter.getData().size() == 0) {
                binding.defaultPageTopicChoose.defaultPageLayout.setVisibility(View.VISIBLE);
                binding.defaultPageTopicChoose.defaultPageImage.setImageResource(R.drawable.ic_xq_img_wuxiuqiu_normal);
                binding.defaultPageTopicChoose.defaultPageText.setText(getResources().getString(R.string.business_report_history_no_data));
            }else {
                binding.defaultPageTopicChoose.defaultPageLayout.setVisibility(View.GONE);
            }
        }else {
            // A null model is a failure. The toast and the failed-finish state of the refresh or
            // load-more indicator depend on an error message being present.
            if (responseModel.getErrorMsg() != null) {
                showToast(responseModel.getErrorMsg());
                if (topicViewModel.getPage() == 1) {
                    binding.refreshLlTopicChoose.finishRefresh(false);
                }else {
                    binding.refreshLlTopicChoose.finishLoadMore(false);
                }
            }
            // Rolls back the page increment from loadNextPage and reopens paging, so the same page
            // is requested again next time.
            if (topicViewModel.getPage() > 1) {
                topicViewModel.setPage(topicViewModel.getPage() - 1);
                canLoadMore = true;
            }
            // Only error code -998 shows the default page with the no-network image and text.
            // Other failures leave the current list in place.
            if (responseModel.getErrorCode() == -998) {
                binding.defaultPageTopicChoose.defaultPageLayout.setVisibility(View.VISIBLE);
                binding.defaultPageTopicChoose.defaultPageImage.setImageResource(R.drawable.ic_nowifi_seven);
                binding.defaultPageTopicChoose.defaultPageText.setText(getResources().getString(R.string.module_demand_no_network));
            }
        }
        // Runs for every response, so the skeleton ends after the first load whether it succeeded
        // or not.
        skeletonScreen.hide();
    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
        FunctionUtil.hideKeyboardIfActive(getActivity());
    }

    @Override
    public void onDestroy() {
        // The subscription exists only after initViews has run, so this can still be null if the
        // fragment was never visible.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused to receive key events, so the hardware back
        // key reaches the listener below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of back is consumed, so handleBack runs once per press and all
                // other keys pass through.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    handleBack();
                    return true;
                }
                return false;
            }
        });
    }
}
