/*
 * Lets the user search managers by name, tick several of them, and hand the ticked list back to
 * the previous screen. On first visibility it reads the managers already chosen, which arrive as
 * JSON, and marks them in the adapter's checkedMap. It then wires the list, pull-to-refresh,
 * scroll paging and debounced text input, and fires a page-1 search. Every search or page request
 * goes through the fragment-scoped view model, and every result comes back through one LiveData
 * observer that updates the rows, footer and empty page. Confirming posts checkedList to the
 * activity-scoped navigation view model before popping back.
 */
package com.norvitor.flow.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.flow.R;
import com.norvitor.flow.adapter.CustomerFlowSearchManagerAdapter;
import com.norvitor.flow.databinding.ModuleFlowFragmentSearchManagerBinding;
import com.norvitor.flow.viewmodel.CustomerFlowNavigationViewModel;
import com.norvitor.flow.viewmodel.CustomerFlowViewModel;

import app.data.model.FlowUser;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ModuleFlowSearchManagerFragment extends LazyLoadFragment {
    private ModuleFlowFragmentSearchManagerBinding binding;
    private CustomerFlowViewModel viewModel;
    private CustomerFlowNavigationViewModel navigationViewModel;
    /**
     * Guards paging so one gesture asks for at most one further page; it is cleared before each
     * page request and after any non-empty result.
     */
    private boolean canLoadMore = true;
    private CustomerFlowSearchManagerAdapter adapter;
    /**
     * Inflated once and reused as the end-of-list footer; every result removes it first, so it is
     * never attached twice.
     */
    private View footerView;
    /**
     * Managers ticked so far, in tick order; confirm posts this list back, and it must stay in
     * step with adapter.checkedMap, which drives the checkbox state.
     */
    private List<FlowUser> checkedList;
    /**
     * Held so onDestroy can stop the debounced text subscription.
     */
    private Disposable textChangeDisposable;


    @Override
    public int getLayoutRes() {
        return R.layout.module_flow_fragment_search_manager;
    }

    @Override
    public void initView(View view) {
        // initView may run more than once; the null check keeps the first binding and view models.
        if (binding == null) {
            binding = ModuleFlowFragmentSearchManagerBinding.bind(view);
            viewModel = getFragmentViewModelProvider(this)
                    .get(CustomerFlowViewModel.class);
            // The navigation view model is scoped to the activity so the set-manager screen shares
            // the same instance and its checked-managers LiveData.
            navigationViewModel = new ViewModelProvider(getActivity())
                    .get(CustomerFlowNavigationViewModel.class);
            footerView = getLayoutInflater().inflate(R.layout.module_common_recycle_load_end_footer_view, null);
        }
    }

    @Override
    public void onFragmentFirstVisible() {
        // setupViews must run first because it creates the adapter and checkedList that the
        // observer and click handlers use.
        setupViews();
        bindClickListeners();
        observeSearchResults();
        search();
    }

    private void observeSearchResults() {
        viewModel.getManagerSearchResult().observe(this, new Observer<NewBaseViewModel<List<FlowUser>>>() {
            @Override
            public void onChanged(NewBaseViewModel<List<FlowUser>> data) {
                // Each result ends both a pending refresh and a pending load-more, and drops the
                // footer so it is re-added only for a non-empty list.
                binding.refreshLlFlowStoresRank.finishRefresh();
                binding.refreshLlFlowStoresRank.setEnableLoadMore(true);
                binding.refreshLlFlowStoresRank.finishLoadMore();
                adapter.removeAllFooterView();
                if (data.getModel() != null) {
                    // setNewData replaces the shown rows with this result rather than appending to
                    // them.
                    adapter.setNewData(data.getModel());
                    if (adapter.getData().size() == 0) {
                        binding.listDefaultPageFlowSearchManager.recycleNoDefaultLl.setVisibility(View.VISIBLE);
                        binding.listDefaultPageFlowSearchManager.recycleNoDefaultImg.setImageResource(R.drawable.ic_xq_img_wuxiuqiu_normal);
                        binding.listDefaultPageFlowSearchManager.recycleNoDefaultContent.setText(getResources().getString(R.string.business_report_history_no_data));
                    } else {
                        binding.listDefaultPageFlowSearchManager.recycleNoDefaultLl.setVisibility(View.GONE);
                        // A non-empty result switches paging off: canLoadMore is cleared, the
                        // layout shows its no-more-data state and the end footer is added.
                        canLoadMore = false;
                        binding.refreshLlFlowStoresRank.finishLoadMoreWithNoMoreData();
                        binding.refreshLlFlowStoresRank.setEnableLoadMore(false);
                        adapter.addFooterView(footerView);
                    }
                } else {
                    // With no model the result is treated as an error: any message is toasted and
                    // the refresh is marked failed, and error code -998 switches the empty page to
                    // the no-network image and text.
                    if (data.getErrorMsg() != null) {
                        showToast(data.getErrorMsg());
                        binding.refreshLlFlowStoresRank.finishRefresh(false);
                    }
                    if (data.getErrorCode() ==  -998) {
                        binding.listDefaultPageFlowSearchManager.recycleNoDefaultLl.setVisibility(View.VISIBLE);
                        binding.listDefaultPageFlowSearchManager.recycleNoDefaultImg.setImageResource(R.drawable.ic_nowifi_seven);
                        binding.listDefaultPageFlowSearchManager.recycleNoDefaultContent.setText(getResources().getString(R.string.module_demand_no_network));
                    }
                }
            }
        });
    }

    /**
     * Every fresh search restarts at page 1 with whatever text is in the search box.
     */
    private void search() {
        viewModel.setPage(1);
        viewModel.searchManagers(binding.cleanEtFlowStore.getText().toString());
    }


    private void setupViews() {
        checkedList = new ArrayList<>();
        Bundle bundle = getArguments();
        // getArguments must be non-null; "checkedList" holds JSON of the set-manager screen's
        // current managers, and the TypeToken makes Gson build FlowUser objects rather than maps.
        if (bundle.get("checkedList") != null) {
            checkedList = new Gson().fromJson(bundle.get("checkedList").toString(),
                    new TypeToken<List<FlowUser>>() {
            }.getType());
        }
        // Top padding equal to the status bar height keeps the content below the status bar.
        binding.llFlowStoreSearch.setPadding(0, ImmersionBar.getStatusBarHeight(getActivity()), 0, 0);
        TitleBarUtil titleBarUtil = new TitleBarUtil.Builder()
                .withRightImgDrawable(R.drawable.ic_back)
                .withTitle(getString(R.string.module_flow_choose_manager_title))
                .withBackClickListener(new TitleBarUtil.BackClickListener() {
                    @Override
                    public void onClick(View view) {
                        NavHostFragment.findNavController(ModuleFlowSearchManagerFragment.this).popBackStack();
                    }
                })
                .build();
        binding.setTitleBar(titleBarUtil);
        binding.listDefaultPageFlowSearchManager.recycleNoDefaultLl.setVisibility(View.GONE);
        adapter = new CustomerFlowSearchManagerAdapter(R.layout.module_recycle_item_common_search, null);
        // Pre-selected managers are marked by id so their checkboxes render ticked once rows
        // arrive.
        if (checkedList != null && checkedList.size() > 0) {
            for (FlowUser flowUserModel: checkedList
            ) {
                adapter.checkedMap.put(flowUserModel.getId(), true);
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycleViewFlowSearchManager.setLayoutManager(linearLayoutManager);
        binding.recycleViewFlowSearchManager.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.cb_search_item) {
                    // A tick flips checkedMap for the row's id and keeps checkedList in step:
                    // unticking removes the first entry with that id, ticking appends the row. For
                    // example, tapping id 7 twice first stores 7 -> true and appends it, then
                    // stores 7 -> false and removes it. The null check avoids unboxing a missing
                    // map entry.
                    if (ModuleFlowSearchManagerFragment.this.adapter.checkedMap.get(ModuleFlowSearchManagerFragment.this.adapter.getData().get(position).getId()) != null && ModuleFlowSearchManagerFragment.this.adapter.checkedMap.get(ModuleFlowSearchManagerFragment.this.adapter.getData().get(position).getId())) {
                        ModuleFlowSearchManagerFragment.this.adapter.checkedMap.put(ModuleFlowSearchManagerFragment.this.adapter.getData().get(position).getId(), false);
                        for (int i = 0;i < checkedList.size(); i++) {
                            if (checkedList.get(i).getId() == ModuleFlowSearchManagerFragment.this.adapter.getData().get(position).getId()) {
                                checkedList.remove(i);
                                break;
                            }
                        }
                    } else {
                        ModuleFlowSearchManagerFragment.this.adapter.checkedMap.put(ModuleFlowSearchManagerFragment.this.adapter.getData().get(position).getId(), true);
                        checkedList.add(ModuleFlowSearchManagerFragment.this.adapter.getData().get(position));
                    }
                    // Redraws all rows so every checkbox reflects checkedMap.
                    ModuleFlowSearchManagerFragment.this.adapter.notifyDataSetChanged();
                }
            }
        });
        binding.refreshLlFlowStoresRank.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends any pending load-more before restarting at page 1.
                binding.refreshLlFlowStoresRank.finishLoadMore();
                search();
            }
        });

        binding.refreshLlFlowStoresRank.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // canLoadMore is cleared before the request so repeated triggers ask for only one
                // page.
                if (canLoadMore) {
                    canLoadMore = false;
                    loadNextPage();
                }
            }
        });
        // Load-more starts disabled; the result observer enables it.
        binding.refreshLlFlowStoresRank.setEnableLoadMore(false);
        binding.recycleViewFlowSearchManager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                int totalItemCount = linearLayoutManager.getItemCount();
                // Requests the next page only while scrolling down with the last visible row
                // within five of the end: with 20 rows, reaching row 15 (0-based) qualifies, since
                // 15 >= 20 - 5.
                if (lastVisibleItem >= totalItemCount - 5 && dy > 0) {
                    if (canLoadMore) {
                        loadNextPage();
                        canLoadMore = false;
                    }
                }
            }
        });
        // Search again 500 ms after the text stops changing, skipping the initial value
        RxTextView.textChanges(binding.cleanEtFlowStore)
                .skip(1)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Kept so onDestroy can cancel this subscription.
                        textChangeDisposable = disposable;

                    }

                    @Override
                    public void onNext(CharSequence charSequence) {
                        // Runs on the main thread because of observeOn, since debounce emits on a
                        // background scheduler and search reads the EditText.
                        search();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void loadNextPage() {
        // Advances from the view model's current page, for example 1 to 2, and searches with the
        // same text.
        int page = viewModel.getPage() + 1;
        viewModel.setPage(page);
        viewModel.searchManagers(binding.cleanEtFlowStore.getText().toString());
    }

    private void bindClickListeners() {
        SearchManagerConfirmListener confirmListener = new SearchManagerConfirmListener();
        binding.tvFlowSearchManagerConfirm.setOnClickListener(confirmListener);
    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
        // Hides the soft keyboard whenever the fragment leaves view.
        FunctionUtil.hideKeyboardIfActive(getActivity());
    }

    @Override
    public void onDestroy() {
        // Disposing stops debounced searches from firing after the fragment is destroyed.
        if (textChangeDisposable != null) {
            textChangeDisposable.dispose();
        }
        super.onDestroy();
    }

    public class SearchManagerConfirmListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_flow_search_manager_confirm) {
                // At least one manager must be ticked before confirming.
                if (checkedList.size() == 0) {
                    showToast(getString(R.string.module_flow_choose_manager_error));
                    return;
                }
                // postValue hands the list to the activity-scoped LiveData, which the set-manager
                // fragment observes once this screen is popped.
                navigationViewModel.getCheckedManagers().postValue(checkedList);
                NavHostFragment.findNavController(ModuleFlowSearchManagerFragment.this).popBackStack();
            }
        }
    }
}
