/*
 * Shows a ranked list of stores by customer flow, paged through CustomerFlowViewModel, in one of
 * two modes chosen by the "isChild" argument. Standalone mode has a title bar, pull-to-refresh,
 * load-more and scroll prefetch at 10 items per page. Embedded mode hides the title bar, turns off
 * refresh and paging, loads 4 items and publishes the list size through LiveDataStore.
 * onFragmentFirstVisible sets up the views, binds the sort headers, starts observing and loads
 * page 1. Every request sends the shared query with the view model's page counter, and the
 * observer replaces the data on page 1 and appends it on later pages.
 */
package com.norvitor.flow.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.base.LazyLoadFragment;
import app.community.filter.LiveDataStore;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.flow.R;
import com.norvitor.flow.adapter.CustomerFlowStoreRankAdapter;
import com.norvitor.flow.databinding.ModuleFlowFragmentStoresRankBinding;
import com.norvitor.flow.viewmodel.CustomerFlowViewModel;

import app.util.StringUtils;
import app.data.model.PageQuery;
import app.data.model.StoreFlowStats;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ModuleFlowStoresRankFragment extends LazyLoadFragment {
    private CustomerFlowViewModel viewModel;
    /**
     * Holds the view binding for the fragment layout, not a list adapter; it is created once in
     * initView.
     */
    private ModuleFlowFragmentStoresRankBinding adapter;
    private TitleBarUtil titleBar;
    private CustomerFlowStoreRankAdapter adapter2;
    /**
     * Gates next-page requests: it is cleared when one starts, set again when a full page of 10
     * arrives, and set again when a failed later page is rolled back.
     */
    private boolean hasMore = true;
    private View footerView;
    private boolean isChild;
    private StringBuffer textBuffer;
    /**
     * The single request object for every load; page size and sort field and direction are written
     * into it before requests.
     */
    private PageQuery query;
    private String sortField;
    /**
     * Null means unsorted; otherwise it is "asc" or "desc" for sortField.
     */
    private String sortOrder;

    @Override
    public int getLayoutRes() {
        return R.layout.module_flow_fragment_stores_rank;
    }
    /**
     * Handles every list response; it runs for first-page loads, next-page loads and sort reloads
     * alike.
     */
    private void observeStoreList() {
        viewModel.getStoreRankList().observe(this, new Observer<NewBaseViewModel<List<StoreFlowStats>>>() {
            @Override
            public void onChanged(NewBaseViewModel<List<StoreFlowStats>> listBaseResponseModel) {
                // In standalone mode the refresh and load-more indicators are stopped on both
                // success and failure, and load-more is enabled after the first response.
                if (!isChild) {
                    adapter.refreshLlFlowStoresRank.finishRefresh();
                    adapter.refreshLlFlowStoresRank.setEnableLoadMore(true);
                    adapter.refreshLlFlowStoresRank.finishLoadMore();
                }
                // The end footer is removed each time and only added back when the last page is
                // detected.
                adapter2.removeAllFooterView();
                if (listBaseResponseModel.getModel() != null) {
                    // The page counter was set before the request, so page 1 means refresh or
                    // re-sort and the data is replaced; later pages append.
                    if (viewModel.getPage() == 1) {
                        adapter2.setNewData(listBaseResponseModel.getModel());
                    } else {
                        adapter2.addData(listBaseResponseModel.getModel());
                    }
                    if (!isChild) {
                        if (adapter2.getData().size() == 0) {
                            adapter.listDefaultPageFlowStoresRank.recycleNoDefaultLl.setVisibility(View.VISIBLE);
                            adapter.listDefaultPageFlowStoresRank.recycleNoDefaultImg.setImageResource(R.drawable.ic_xq_img_wuxiuqiu_normal);
                            adapter.listDefaultPageFlowStoresRank.recycleNoDefaultContent.setText(getResources().getString(R.string.business_report_history_no_data));
                        } else {
                            adapter.listDefaultPageFlowStoresRank.recycleNoDefaultLl.setVisibility(View.GONE);
                            // A page shorter than the page size of 10 is treated as the last one;
                            // for example, 7 items stop load-more and show the footer.
                            if (listBaseResponseModel.getModel().size() < 10) {
                                hasMore = false;
                                adapter.refreshLlFlowStoresRank.finishLoadMoreWithNoMoreData();
                                adapter.refreshLlFlowStoresRank.setEnableLoadMore(false);
                                adapter2.addFooterView(footerView);
                            } else {
                                hasMore = true;
                            }
                        }
                    } else {
                        // Embedded mode publishes the total item count instead of managing
                        // indicators.
                        LiveDataStore.getInstance().getLiveData("flow_store_rank_list_size_live_data", Integer.class).postValue(adapter2.getData().size());
                    }
                } else {
                    if (!isChild) {
                        // Rolls back the page increment so the same page is retried; for example,
                        // a failed page 3 sets the counter to 2, and the next loadNextPage asks
                        // for 3 again.
                        if (viewModel.getPage() > 1) {
                            viewModel.setPage(viewModel.getPage() - 1);
                            hasMore = true;
                        }
                        if (listBaseResponseModel.getErrorMsg() != null) {
                            showToast(listBaseResponseModel.getErrorMsg());
                            adapter.refreshLlFlowStoresRank.finishRefresh(false);
                        }
                        // Error code -998 shows the no-network image and text in the empty view.
                        if (listBaseResponseModel.getErrorCode() == -998) {
                            adapter.listDefaultPageFlowStoresRank.recycleNoDefaultLl.setVisibility(View.VISIBLE);
                            adapter.listDefaultPageFlowStoresRank.recycleNoDefaultImg.setImageResource(R.drawable.ic_nowifi_seven);
                            adapter.listDefaultPageFlowStoresRank.recycleNoDefaultContent.setText(getResources().getString(R.string.module_demand_no_network));
                        }
                    }
                }
            }
        });
    }
    @Override
    public void initView(View view) {
        // Only the first call binds; later calls keep the existing binding, view model and footer
        // view.
        if (adapter == null) {
            adapter = ModuleFlowFragmentStoresRankBinding.bind(view);
            viewModel = getFragmentViewModelProvider(this).get(CustomerFlowViewModel.class);
            footerView = getLayoutInflater().inflate(R.layout.module_common_recycle_load_end_footer_view, null);
        }
    }
    /**
     * The query travels as a Serializable argument and is read back in setupContent.
     */
    public static ModuleFlowStoresRankFragment newInstance(boolean isChild, PageQuery query) {
        ModuleFlowStoresRankFragment instance = new ModuleFlowStoresRankFragment();
        Bundle args = new Bundle();
        args.putBoolean("isChild", isChild);
        args.putSerializable("query", query);
        instance.setArguments(args);
        return instance;
    }
    private void setupContent() {
        Bundle bundle = this.getArguments();
        // Fields keep their defaults (not embedded, fresh query) when arguments are missing.
        if (bundle != null && bundle.get("isChild") != null) {
            isChild = bundle.getBoolean("isChild");
        }
        if (bundle != null && bundle.get("query") != null) {
            query = (PageQuery) bundle.getSerializable("query");
            // Any sort carried in by the caller is cleared, so the list opens unsorted, matching
            // the null sortField and sortOrder.
            query.setAsc(null);
            query.setSortField(null);
        } else {
            query = new PageQuery();
            query.setAsc(null);
            query.setSortField(null);
        }
        // Top padding equal to the status bar height keeps the title below it when the bar is
        // immersive.
        adapter.llTitleBarFlowStoresRank.setPadding(0, ImmersionBar.getStatusBarHeight(getActivity()), 0, 0);
        titleBar = new TitleBarUtil.Builder().withRightImgDrawable(R.drawable.ic_back).withTitle(getString(R.string.module_flow_stores_rank)).withBackClickListener(new TitleBarUtil.BackClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        }).build();
        adapter.setTitleBarUtil(titleBar);
        adapter.listDefaultPageFlowStoresRank.recycleNoDefaultLl.setVisibility(View.GONE);
        // The list adapter starts with no data; the observer fills it.
        adapter2 = new CustomerFlowStoreRankAdapter(R.layout.module_flow_recycle_item_stores_rank, null);
        LinearLayoutManager linearLayoutManager  = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        adapter.recycleViewFlowStoresRank.setLayoutManager(linearLayoutManager);
        adapter.recycleViewFlowStoresRank.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the store's flow page through an ARouter route, passing the tapped store's
                // id and name.
                ARouter.getInstance().build("/flow/ModuleFlowActivityMainActivity").withInt("storeId", adapter2.getData().get(position).getStoreId()).withString("company", adapter2.getData().get(position).getName()).navigation();
            }
        });
        if (!isChild) {
            adapter.refreshLlFlowStoresRank.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Ends any load-more in progress before reloading from page 1.
                    adapter.refreshLlFlowStoresRank.finishLoadMore();
                    loadFirstPage();
                }
            });
            adapter.refreshLlFlowStoresRank.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // hasMore is cleared before the request so the load-more listener and the
                    // scroll listener cannot both request the same page.
                    if (hasMore) {
                        hasMore = false;
                        loadNextPage();
                    }
                }
            });
            // Stays disabled until the first response enables it in the observer.
            adapter.refreshLlFlowStoresRank.setEnableLoadMore(false);
            adapter.recycleViewFlowStoresRank.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Prefetches when scrolling down with the last visible item within 5 of the
                    // end; for example, with 20 items, reaching index 15 triggers the next page.
                    if (linearLayoutManager.findLastVisibleItemPosition() >= linearLayoutManager.getItemCount() - 5 && dy > 0 && hasMore) {
                        loadNextPage();
                        hasMore = false;
                    }
                }
            });
            // Page size 10 matches the under-10 last-page check in the observer.
            query.setSize(10);
        } else {
            adapter.llTitleBarFlowStoresRank.setVisibility(View.GONE);
            adapter.refreshLlFlowStoresRank.setEnableLoadMore(false);
            adapter.refreshLlFlowStoresRank.setEnableRefresh(false);
            adapter.recycleViewFlowStoresRank.setNestedScrollingEnabled(false);
            // Embedded mode loads a single short page of 4 and never pages further.
            query.setSize(4);
        }
    }
    /**
     * The counter is incremented before the request so the observer sees a page above 1 and
     * appends.
     */
    private void loadNextPage() {
        int page = viewModel.getPage();
        viewModel.setPage(page + 1);
        viewModel.loadStoreRankList(query);
    }
    /**
     * Resetting to page 1 makes the observer replace the list rather than append.
     */
    private void loadFirstPage() {
        viewModel.setPage(1);
        viewModel.loadStoreRankList(query);
    }
    /**
     * setupContent must run first because it creates the list adapter and the query that the later
     * steps use; the observer is attached before the first request is sent.
     */
    @Override
    public void onFragmentFirstVisible() {
        setupContent();
        bindClickListeners();
        observeStoreList();
        loadFirstPage();
    }

    private void bindClickListeners() {
        SortClickListener listener = new SortClickListener();
        this.adapter.tvFlowStoresIndoorCount.setOnClickListener(listener);
        this.adapter.imgFlowStoresIndoorCount.setOnClickListener(listener);
        this.adapter.tvFlowStoresPassbyCount.setOnClickListener(listener);
        this.adapter.imgFlowStoresPassbyCount.setOnClickListener(listener);
        this.adapter.tvFlowStoresIndoorRate.setOnClickListener(listener);
        this.adapter.imgFlowStoresIndoorRate.setOnClickListener(listener);
    }

    /**
     * Resets all three header icons, then marks only the clicked column; when cycling has cleared
     * sortOrder, every icon stays in its normal state.
     */
    private void updateSortIcons(int type) {
        // 先把三个都重置为初始状态
        adapter.imgFlowStoresIndoorCount.setImageResource(R.drawable.ic_jiageshaixuan_normal);
        adapter.imgFlowStoresPassbyCount.setImageResource(R.drawable.ic_jiageshaixuan_normal);
        adapter.imgFlowStoresIndoorRate.setImageResource(R.drawable.ic_jiageshaixuan_normal);

        // 针对当前点击项，根据排序方向切换图标
        if (type == 1) { // 室内客流
            if (sortOrder != null) {
                if (sortOrder.equals("asc")) {
                    adapter.imgFlowStoresIndoorCount.setImageResource(R.drawable.ic_jiageshaixuan_desc);
                } else if (sortOrder.equals("desc")) {
                    adapter.imgFlowStoresIndoorCount.setImageResource(R.drawable.ic_jiageshaixuan_asc);
                }
            }
        } else if (type == 2) { // 路过客流
            if (sortOrder != null) {
                if (sortOrder.equals("asc")) {
                    adapter.imgFlowStoresPassbyCount.setImageResource(R.drawable.ic_jiageshaixuan_desc);
                } else if (sortOrder.equals("desc")) {
                    adapter.imgFlowStoresPassbyCount.setImageResource(R.drawable.ic_jiageshaixuan_asc);
                }
            }
        } else if (type == 3) { // 室内率
            if (sortOrder != null) {
                if (sortOrder.equals("asc")) {
                    adapter.imgFlowStoresIndoorRate.setImageResource(R.drawable.ic_jiageshaixuan_desc);
                } else if (sortOrder.equals("desc")) {
                    adapter.imgFlowStoresIndoorRate.setImageResource(R.drawable.ic_jiageshaixuan_asc);
                }
            }
        }
    }
    /**
     * Maps the column type to a field name, then cycles the direction from none to asc to desc and
     * back to none. For example, clicking indoor count three times gives asc, desc, then no sort.
     * Clicking passby count after indoor count restarts at asc, because the query still holds the
     * previous field.
     */
    private void applySort(int type) {
        if (type == 1) {
            sortField = "indoorCount";
        } else if (type == 2) {
            sortField = "passbyCount";
        } else if (type == 3) {
            sortField = "indoorRate";
        }

        // query still holds the previous field here, so a change of column restarts the direction
        // cycle.
        if (query.getSortField() != null && !query.getSortField().equals(sortField)) {
            sortOrder = null;
        }

        if (sortOrder == null) {
            sortOrder = "asc";
        } else if (sortOrder.equals("asc")) {
            sortOrder = "desc";
        } else {
            // The third click clears both the direction and the field, so the query is sent
            // unsorted.
            sortOrder = null;
            sortField = null;
        }

        updateSortIcons(type);

        // Ascending is sent whenever the direction is asc or none; with no sort the field is null
        // anyway.
        if (StringUtils.isNotEmpty(sortOrder) && sortOrder.equals("desc")) {
            query.setAsc(false);
        } else {
            query.setAsc(true);
        }

        query.setSortField(sortField);
        // A sort change always reloads from page 1, so the observer replaces the list.
        loadFirstPage();
    }

    /**
     * Routes clicks on each column's label and icon to the same sort type (1 indoor count, 2
     * passby count, 3 indoor rate).
     */
    public class SortClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_flow_stores_indoor_count || id == R.id.img_flow_stores_indoor_count) {
                applySort(1);
            } else if (id == R.id.tv_flow_stores_passby_count || id == R.id.img_flow_stores_passby_count) {
                applySort(2);
            } else if (id == R.id.tv_flow_stores_indoor_rate || id == R.id.img_flow_stores_indoor_rate) {
                applySort(3);
            }
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused for its key listener to receive the back
        // key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Reacting only to ACTION_DOWN finishes the activity once per back press instead
                // of again on key up.
                if( keyEvent.getAction() == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_BACK){
                    getActivity().finish();
                    return true;
                }else{

                    return false;
                }
            }
        });



    }
    @Override
    public void stopRecordEvent() {
        super.stopRecordEvent();
        // Only the embedded instance resets eventTime to -1 after the base handling.
        if (isChild) {
            eventTime = -1;
        }
    }
}
