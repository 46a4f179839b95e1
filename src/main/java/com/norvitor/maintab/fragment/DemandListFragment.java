/*
 * Shows one tab of a paged demand list inside a lazily loaded fragment, with pull-to-refresh,
 * load-more, a skeleton placeholder and empty or no-network pages. onCreate turns the tab argument
 * into a status code. initView binds the views once and subscribes to the shared filter and login
 * keys. onFragmentFirstVisible builds the adapter, the listeners and the list observer. Loads go
 * through loadFirstPage or loadNextPage into the view model, and its single result stream is
 * handled in observeListData, which reads the view model's page number to choose between replacing
 * and appending rows.
 */
package com.norvitor.maintab.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.common.util.FunctionUtil;
import app.community.filter.LiveDataStore;
import com.norvitor.maintab.R;
import com.norvitor.maintab.adapter.DemandListAdapter;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.maintab.databinding.ModuleFragmetDemandListBinding;
import com.norvitor.maintab.model.DemandModel;
import com.norvitor.maintab.model.DemandSearchModel;
import com.norvitor.maintab.viewmodel.DemandListViewModel;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
public class DemandListFragment extends LazyLoadFragment {
    /**
     * Bundle key written by newInstance and read back in onCreate.
     */
    private static final String TAB_ARG = "tab";
    /**
     * Holds "0", "1" or "2" when the tab label matches a known resource; otherwise it stays null
     * and null is what setTab receives.
     */
    private String tabStatus;
    private ModuleFragmetDemandListBinding binding;
    /**
     * Set only by a true login_refresh value and cleared by every list result, so onFragmentResume
     * reloads once after a login.
     */
    private boolean needsRefresh;
    private DemandListViewModel viewModel;
    private DemandListAdapter demandAdapter;
    /**
     * Replaced wholesale by each demand_params emission; its tab is overwritten with tabStatus
     * before every request.
     */
    private DemandSearchModel searchModel = new DemandSearchModel();
    private SkeletonScreen skeleton;

    private CompositeDisposable disposables = new CompositeDisposable();
    private View footerView;
    /**
     * Gates next-page loads: cleared when a next page is requested or when a page returns fewer
     * than 10 items, and set again by a full page or a failed next page.
     */
    private boolean hasMore = true;

    /**
     * Both observers are bound to the fragment's lifecycle, so they only deliver while it is
     * started.
     */
    private void observeLiveBus() {
        LiveDataStore.getInstance().getLiveData("demand_params", DemandSearchModel.class).observe(this, new Observer<DemandSearchModel>() {
            @Override
            public void onChanged(DemandSearchModel demandSearchModel) {
                DemandListFragment.this.searchModel = demandSearchModel;
                // A new filter restarts from page one, but loadFirstPage does nothing while logged
                // out.
                loadFirstPage();
            }
        });
        LiveDataStore.getInstance().getLiveData("login_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value marks the list stale; false leaves needsRefresh as it is.
                if (aBoolean) {
                    needsRefresh = true;
                }
            }
        });
    }

    private void observeListData() {
        viewModel.getDemands().observe(this, new Observer<NewBaseViewModel<List<DemandModel>>>() {
            @Override
            public void onChanged(NewBaseViewModel<List<DemandModel>> demandListModelBaseViewModel) {
                // Every result, success or failure, ends the refresh and load-more indicators and
                // removes the end footer, which is re-added below only for a last page.
                needsRefresh = false;
                binding.demandListRefreshLl.finishRefresh();
                binding.demandListRefreshLl.setEnableLoadMore(true);

                binding.demandListRefreshLl.finishLoadMore();
                demandAdapter.removeAllFooterView();
                // The skeleton covers the list until the first page's result arrives.
                if (viewModel.getPage() == 1) {
                    skeleton.hide();
                }
                if (demandListModelBaseViewModel.getModel() != null) {
                    // The page number was set before the request, so page 1 replaces the rows and
                    // any later page appends.
                    if (viewModel.getPage() == 1) {
                        demandAdapter.setNewData(demandListModelBaseViewModel.getModel());
                    } else {
                        demandAdapter.addData(demandListModelBaseViewModel.getModel());
                    }
                    // Pages hold up to 10 items. For example, 7 items mark the end: load-more is
                    // disabled and the footer shown. Exactly 10 items leave room for another page.
                    if (demandListModelBaseViewModel.getModel().size() < 10) {
                        hasMore = false;
                        binding.demandListRefreshLl.finishLoadMoreWithNoMoreData();
                        binding.demandListRefreshLl.setEnableLoadMore(false);
                        demandAdapter.addFooterView(footerView);
                    } else {
                        hasMore = true;
                        binding.demandListRefreshLl.finishLoadMore();
                    }
                    // The empty page appears only when the whole list is empty, for example when
                    // page 1 returns 0 items.
                    if (demandAdapter.getData().size() == 0) {
                        binding.demandListDefaultPage.defaultPageLayout.setVisibility(View.VISIBLE);
                        binding.demandListDefaultPage.defaultPageImage.setImageResource(R.drawable.ic_xq_img_wuxiuqiu_normal);
                        binding.demandListDefaultPage.defaultPageText.setText(getResources().getString(R.string.module_demand_no_list));
                    } else {
                        binding.demandListDefaultPage.defaultPageLayout.setVisibility(View.GONE);
                    }
                } else {
                    if (demandListModelBaseViewModel.getErrorMsg() != null) {
                        showToast(demandListModelBaseViewModel.getErrorMsg());
                        if (viewModel.getPage() == 1) {
                            binding.demandListRefreshLl.finishRefresh(false);
                        } else {
                            binding.demandListRefreshLl.finishLoadMore(false);
                        }
                    }
                    // A failed next page rolls the counter back, so page 3 failing returns it to 2
                    // and the next attempt asks for 3 again; hasMore is restored so scrolling can
                    // retry.
                    if (viewModel.getPage() > 1) {
                        viewModel.setPage(viewModel.getPage() - 1);
                        hasMore = true;
                    }
                    // -998: no network connection
                    if (demandListModelBaseViewModel.getErrorCode() == -998) {
                        // The no-network page is shown even when earlier rows are still in the
                        // adapter.
                        binding.demandListDefaultPage.defaultPageLayout.setVisibility(View.VISIBLE);
                        binding.demandListDefaultPage.defaultPageImage.setImageResource(R.drawable.ic_nowifi_seven);
                        binding.demandListDefaultPage.defaultPageText.setText(getResources().getString(R.string.module_demand_no_network));
                    }
                }
            }
        });
    }

    private void loadFirstPage() {
        if(FunctionUtil.isLoggedIn()) {
            // The page is reset before the request, because the observer reads it to treat this
            // result as a replacement.
            viewModel.setPage(1);
            searchModel.setTab(tabStatus);
            viewModel.loadDemands(searchModel, disposables);
        }
    }

    private void loadNextPage() {
        // Has no login or hasMore check of its own; its callers test hasMore first.
        viewModel.setPage(viewModel.getPage() + 1);
        searchModel.setTab(tabStatus);
        viewModel.loadDemands(searchModel, disposables);
    }

    public static DemandListFragment newInstance(String tab) {
        // The tab label must equal one of the three tab string resources, or onCreate leaves
        // tabStatus unset.
        DemandListFragment fragment = new DemandListFragment();
        Bundle args = new Bundle();
        args.putString(TAB_ARG, tab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_fragmet_demand_list;
    }

    @Override
    public void initView(View bindingView) {
        // The null check makes the binding, the view model lookup, the live-bus observers and the
        // footer inflation happen once per fragment instance.
        if (binding == null) {
            binding = ModuleFragmetDemandListBinding.bind(bindingView);
            binding.demandListDefaultPage.defaultPageLayout.setVisibility(View.GONE);
            viewModel = getFragmentViewModelProvider(this).get(DemandListViewModel.class);
            observeLiveBus();
            // Inflated without a parent and attached to the adapter only as the end-of-list
            // footer.
            footerView = getLayoutInflater().inflate(R.layout.module_common_recycle_load_end_footer_view, null);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The label is compared against localized string resources, so the status code depends
            // on the label matching the current locale's text.
            if (getArguments().getString(TAB_ARG).equals(getString(R.string.module_demand_tab_status_all))) {
                this.tabStatus = "0";
            } else if (getArguments().getString(TAB_ARG).equals(getString(R.string.module_demand_tab_status_wait_confirm))) {
                this.tabStatus = "1";
            } else if (getArguments().getString(TAB_ARG).equals(getString(R.string.module_demand_tab_status_finished))) {
                this.tabStatus = "2";
            }
        }
    }

    @Override
    public void onFragmentFirstVisible() {
        List<DemandModel> demandModels = new ArrayList<>();
        // The adapter starts empty, and the skeleton shows 10 placeholder rows over it until the
        // first result.
        demandAdapter = new DemandListAdapter(R.layout.module_item_fragment_demand_list, demandModels);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.demandListRecycleView.setLayoutManager(layoutManager);
        binding.demandListRecycleView.setAdapter(demandAdapter);

        skeleton = Skeleton
                .bind(binding.demandListRecycleView)
                .adapter(demandAdapter)
                .load(R.layout.module_skeketon_recycle_item_demand)
                .count(10)
                .shimmer(true)
                .angle(15)
                .color(R.color.white)
                .duration(1500)
                .frozen(true)
                .show();

        demandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A demand_type of "2" opens the shopping-cart page with isEnquiry=1; any other
                // type opens the recommendation page.
                if (demandAdapter.getData().get(position).getDemand_type().equals("2")) {
                    LinkConfig.loadWeb(DemandListFragment.this.getActivity(), "/recommends/shoppingCart/" + demandAdapter.getData().get(position).getId() + "?isEnquiry=1");
                } else {
                    LinkConfig.loadWeb(DemandListFragment.this.getActivity(), "/recommends/newRecommends/" + demandAdapter.getData().get(position).getId() + "?");
                }
            }
        });
        binding.demandListRefreshLl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refresh) {
                // Ends any pending load-more animation before the first page is reloaded.
                binding.demandListRefreshLl.finishLoadMore();
                loadFirstPage();
            }
        });

        binding.demandListRefreshLl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refresh){
                if (hasMore) {
                    // hasMore is cleared before the request so repeated load-more callbacks don't
                    // start further pages.
                    hasMore = false;
                    loadNextPage();
                }
            }
        });

        binding.demandListRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Prefetches while scrolling down. For example, with 30 rows, once row 25 or later
                // is visible the next page is requested; upward scrolls never trigger it.
                if (lastVisibleItem >= layoutManager.getItemCount() - 5 && dy > 0) {
                    if (hasMore) {
                        loadNextPage();
                        hasMore = false;
                    }
                }
            }
        });
        // The observer is registered last because its callback uses the skeleton, the adapter and
        // the footer created above.
        observeListData();
    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
        if (disposables != null) {
            // Clearing the disposables drops requests still in progress, so the indicators are
            // finished by hand to keep them from spinning.
            disposables.clear();
            binding.demandListRefreshLl.finishRefresh();
            binding.demandListRefreshLl.finishLoadMore();
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Page one reloads when the list is empty, when no placeholder page is visible, or after a
        // login refresh. The reload is skipped only when rows exist, a placeholder is showing and
        // no login refresh is pending.
        if (demandAdapter.getData().size() == 0 || binding.demandListDefaultPage.defaultPageLayout.getVisibility() == View.GONE || needsRefresh) {
            loadFirstPage();
        }
    }

    @Override
    public void stopRecordEvent() {
        super.stopRecordEvent();
        // After the base class stops recording, the inherited eventTime is reset to -1.
        eventTime = -1;
    }
}
