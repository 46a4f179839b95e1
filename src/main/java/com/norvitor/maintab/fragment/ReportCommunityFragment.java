/*
 * Shows a paged list of community report history entries, with pull-to-refresh, prefetching on
 * scroll, a skeleton placeholder and empty or no-network views. Filter parameters arrive through
 * the shared "report_history_community_params" LiveData. Each change resets to page 1 and asks the
 * view model for data, and the view model's report history LiveData returns each result to one
 * observer, which replaces or appends rows. The page number kept in the view model, together with
 * the hasMore, loading and paused flags, decides which request is allowed next. onFragmentPause
 * cancels requests in flight, and onFragmentResume issues them again.
 */
package com.norvitor.maintab.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvitor.common.base.LazyLoadFragment;
import app.community.filter.LiveDataStore;
import com.norvitor.maintab.R;
import com.norvitor.maintab.adapter.BusinessReportHistoryCommunityAdapter;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.maintab.databinding.ModuleFragmentReportHistoryBinding;
import com.norvitor.maintab.model.BusinessReportBodyModel;
import com.norvitor.maintab.model.BusinessReportHistoryModel;
import com.norvitor.maintab.viewmodel.MapQueryBusinessViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import app.community.filter.EventTracker;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import app.event.track.EventBuffer;
public class ReportCommunityFragment extends LazyLoadFragment {
    /**
     * Argument key under which newInstance stores the activity-mode flag that initView reads back.
     */
    private static final String ACTIVITY_KEY = "is_activity";
    private MapQueryBusinessViewModel viewModel;
    private ModuleFragmentReportHistoryBinding binding;
    private BusinessReportHistoryCommunityAdapter adapter;
    private SkeletonScreen skeleton;
    /**
     * Set in onFragmentPause and cleared at the end of onFragmentResume; while it is set, outside
     * activity mode, filter changes are dropped.
     */
    private boolean paused;
    /**
     * Last filter body received; every page request and the reissue on resume send it.
     */
    private BusinessReportBodyModel params = new BusinessReportBodyModel();
    /**
     * Gate for next-page requests: it is cleared as soon as one is sent, so repeated scroll or
     * load-more events cannot send the same page twice, and each result sets it again.
     */
    private boolean hasMore = true;
    private boolean isActivity;
    private CompositeDisposable disposables = new CompositeDisposable();
    private View footerView;
    /**
     * True from the moment a request is sent until its result arrives, so resume can tell that a
     * pause cancelled it.
     */
    private boolean loading;

    /**
     * The progress dialog appears only outside activity mode and while not paused. The parameters
     * are taken while not paused, or at any time in activity mode, so activity mode refreshes
     * silently in the background.
     */
    private void observeParams(){
        LiveDataStore.getInstance()
                .getLiveData("report_history_community_params", BusinessReportBodyModel.class)
                .observe(this, new Observer<BusinessReportBodyModel>() {
                    @Override
                    public void onChanged(BusinessReportBodyModel busupdateAddressCity) {
                        if(!isActivity&&!paused)
                            showProgressDialog();
                        if(!paused||isActivity){
                            params = busupdateAddressCity;
                            refreshData();
                        }
                    }
                });
    }
    /**
     * Every result clears the progress and refresh states and the end footer first, so a stale
     * footer never stays below new rows.
     */
    private void observeListData(){
        viewModel.getReportHistoryData().observe(this, new Observer<NewBaseViewModel<List<BusinessReportHistoryModel>>>() {
            @Override
            public void onChanged(NewBaseViewModel<List<BusinessReportHistoryModel>> listBaseViewModel) {
                hideProgressDialog();
                loading = false;
                binding.reportHistoryRefreshLl.finishRefresh();
                binding.reportHistoryRefreshLl.setEnableLoadMore(true);
                binding.reportHistoryRefreshLl.finishLoadMore();
                adapter.removeAllFooterView();
                if (listBaseViewModel.getModel() != null) {
                    // Page 1 replaces the rows and posts a total on "finish_report_total", taken
                    // from the first item's getTotal, or "0" when the page is empty; later pages
                    // are appended.
                    if(viewModel.getPage() == 1) {
                        String total = listBaseViewModel.getModel().size()>0? listBaseViewModel.getModel().get(0).getTotal():"0";
                        LiveDataStore.getInstance()
                                .getLiveData("finish_report_total", String.class).postValue(total);
                        adapter.setNewData(listBaseViewModel.getModel());
                    }
                    else{
                        adapter.addData(listBaseViewModel.getModel());
                    }
                    // A batch under 10 items is treated as the last page: for example 7 items turn
                    // off load-more and add the end footer, while exactly 10 items keep paging on.
                    if(listBaseViewModel.getModel().size() < 10){
                        hasMore = false;
                        binding.reportHistoryRefreshLl.finishLoadMoreWithNoMoreData();
                        binding.reportHistoryRefreshLl.setEnableLoadMore(false);
                        adapter.addFooterView(footerView);
                    }
                    else{
                        hasMore = true;
                        binding.reportHistoryRefreshLl.finishLoadMore();
                    }
                    // The empty view depends on all rows held, not on this batch alone.
                    if(adapter.getData().size() == 0){
                        binding.reportHistoryDefaultPage.defaultPageLayout.setVisibility(View.VISIBLE);
                        binding.reportHistoryDefaultPage.defaultPageImage.setImageResource(R.drawable.ic_xq_img_wuxiuqiu_normal);
                        binding.reportHistoryDefaultPage.defaultPageText.setText(getResources().getString(R.string.business_report_history_no_data));
                    }
                    else{
                        binding.reportHistoryDefaultPage.defaultPageLayout.setVisibility(View.GONE);
                    }
                } else {

                    // On failure, the refresh or load-more indicator is finished as failed,
                    // depending on which page was asked for.
                    if (listBaseViewModel.getErrorMsg() != null) {
                        showToast(listBaseViewModel.getErrorMsg());
                        if(viewModel.getPage() == 1){
                            binding.reportHistoryRefreshLl.finishRefresh(false);
                        }
                        else{
                            binding.reportHistoryRefreshLl.finishLoadMore(false);
                        }
                    }
                    // This error code swaps the default page to the no-network image and text.
                    if (listBaseViewModel.getErrorCode() == -998) {
                        binding.reportHistoryDefaultPage.defaultPageLayout.setVisibility(View.VISIBLE);
                        binding.reportHistoryDefaultPage.defaultPageImage.setImageResource(R.drawable.ic_nowifi_seven);
                        binding.reportHistoryDefaultPage.defaultPageText.setText(getResources().getString(R.string.module_demand_no_network));
                    }

            }
                // The skeleton covers the list only until the first page answers, whether it
                // succeeds or fails.
                if(viewModel.getPage() == 1)
                    skeleton.hide();
                // A failed next page is rolled back so that it can be requested again.
                if(listBaseViewModel.getModel() == null && viewModel.getPage() > 1) {
                    viewModel.setPage(viewModel.getPage()-1);
                    hasMore = true;
                }
            }
        });



    }
    /**
     * Always restarts at page 1. Setting loading before the call lets a pause that comes before
     * the result trigger a reissue.
     */
    private void refreshData(){
        viewModel.setPage(1);
        loading = true;

        viewModel.loadReportHistoryPage(params, disposables);
    }
    /**
     * Moves the page up before the request, for example from 2 to 3; if that page fails, the
     * observer sets it back to 2.
     */
    private void loadMore(){
        viewModel.setPage(viewModel.getPage()+1);
        loading = true;
        viewModel.loadReportHistoryPage(params, disposables);
    }
    /**
     * Stores the activity-mode flag as an argument, so it is read from the arguments in initView.
     */
    public static ReportCommunityFragment newInstance(boolean isActivity) {
        Bundle args = new Bundle();

        ReportCommunityFragment fragment = new ReportCommunityFragment();
        args.putBoolean(ACTIVITY_KEY, isActivity);

        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int getLayoutRes() {
        return R.layout.module_fragment_report_history;
    }

    @Override
    public void initView(View view) {
        // The null check keeps the first binding, so a later call neither binds again nor
        // registers a second params observer.
        if (binding == null) {
            binding = ModuleFragmentReportHistoryBinding.bind(view);
            viewModel = getFragmentViewModelProvider(this).get(MapQueryBusinessViewModel.class);
            // Inflated once and added as a footer whenever the last page has been reached.
            footerView = getLayoutInflater().inflate(R.layout.module_common_recycle_load_end_footer_view, null);
            viewModel.setPage(1);
            if(getArguments() != null)
                isActivity = getArguments().getBoolean(ACTIVITY_KEY);
            observeParams();
        }
    }

    /**
     * Relies on the binding and view model set in initView; it builds the adapter and starts
     * observing results only once, when the fragment is first visible.
     */
    @Override
    public void onFragmentFirstVisible() {
        binding.reportHistoryDefaultPage.defaultPageLayout.setVisibility(View.GONE);
        List<BusinessReportHistoryModel> data = new ArrayList<BusinessReportHistoryModel>();
        adapter = new BusinessReportHistoryCommunityAdapter(
                R.layout.module_recycle_item_report_history_community
                , data);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.reportHistoryRecycleView.setLayoutManager(layoutManager);
        binding.reportHistoryRecycleView.setAdapter(adapter);
        // Shows 10 shimmering placeholder rows until the observer hides them after the page 1
        // result.
        skeleton = Skeleton
                .bind(binding.reportHistoryRecycleView)
                .adapter(adapter)
                .load(R.layout.module_skeketon_recycle_item_report_history_community)
                .count(10)
                .shimmer(true)
                .angle(15)
                .color(R.color.white)
                .duration(1500)
                .frozen(true)
                .show();
        // Opens the community list for the tapped report with its id and name. In activity mode it
        // also posts true on "save_community_report_history", and then records a click event with
        // the id as spaceId.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ARouter.getInstance().build("/community/CommunityListActivity")
                        .withInt("reportId", ReportCommunityFragment.this.adapter.getItem(position).getId())
                        .withString("reportBasicName", ReportCommunityFragment.this.adapter.getItem(position).getName())
                        .navigation();
                if(isActivity){
                    LiveDataStore.getInstance().getLiveData("save_community_report_history", Boolean.class).postValue(true);
                }
                Map<String, Object> mapjson = EventBuffer.newEventMap();
                mapjson.put("spaceId",ReportCommunityFragment.this.adapter.getItem(position).getId());
                EventTracker.trackClickEvent(getContext(), "reportHistory_space_click", mapjson);

            }
        });
        binding.reportHistoryRefreshLl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        binding.reportHistoryRefreshLl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Clearing the flag before the request blocks a second load-more until this page's
                // result sets it again.
                if(hasMore) {
                    hasMore = false;
                    loadMore();
                }
            }
        });
        binding.reportHistoryRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Prefetches while scrolling down once the last visible position is within 5 of
                // the item count: with 20 items, position 15 triggers it. The hasMore check stops
                // repeated triggers while the request is pending.
                if((layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount()-5) && dy>0 && hasMore) {
                    loadMore();
                    hasMore = false;
                }
            }
        });
        observeListData();

    }

    /**
     * loading stays true after the cancel, which is how onFragmentResume knows to send the request
     * again.
     */
    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
        paused = true;
        if(disposables != null) {
            disposables.clear();//取消所有网络请求
            binding.reportHistoryRefreshLl.finishRefresh();//结束刷新
            binding.reportHistoryRefreshLl.finishLoadMore();//结束加载更多
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // A request cancelled by the pause is issued again for the same page. Otherwise it
        // reloads on resume only when nothing is loaded and no empty or no-network view is
        // showing, and never in activity mode.
        if(paused && loading)
            viewModel.loadReportHistoryPage(params, disposables);
        else if(adapter.getData().size() == 0 && binding.reportHistoryDefaultPage.defaultPageLayout.getVisibility() == View.GONE && !isActivity)
            refreshData();
        // Cleared only after the checks above, since they rely on whether the fragment was paused.
        paused = false;
    }
}
