/*
 * Shows a paged list of business report history with a shimmer skeleton until the first result
 * arrives. It offers pull-to-refresh and two load-more triggers: the refresh layout and scrolling
 * near the end. The page number lives in the view model; refreshData resets it to 1 and
 * loadMoreData increments it before each request. The history observer either replaces or appends
 * data, and rolls the page back on failure. The canLoadMore flag keeps a second load-more from
 * starting while one is pending. A single report-data observer serves two flows: after a confirmed
 * delete it removes the row, and after an item tap it opens the report detail screen.
 */
package com.norvitor.maintab.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.maintab.R;
import com.norvitor.maintab.activity.BusinessReportInfoActivity;
import com.norvitor.maintab.adapter.BusinessReportHistoryBusinessAdapter;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.maintab.databinding.ModuleFragmentReportHistoryBinding;
import com.norvitor.maintab.model.BusinessReportHistoryModel;
import com.norvitor.maintab.model.BusinessReportModel;
import com.norvitor.maintab.viewmodel.MapQueryBusinessViewModel;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import app.community.filter.EventTracker;
import app.security.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
public class ReportBusinessFragment extends LazyLoadFragment {
    private MapQueryBusinessViewModel viewModel;
    private BusinessReportHistoryBusinessAdapter reportAdapter;
    private BusinessReportHistoryModel selectedReport;
    private ModuleFragmentReportHistoryBinding binding;
    /**
     * Cleared when a load-more starts or when a short page arrives; set again on a full page or on
     * a failure.
     */
    private boolean canLoadMore = true;
    private View footerView;
    /**
     * -1 means no delete is waiting for its response.
     */
    private int deletePosition = -1;
    private SkeletonScreen skeletonScreen;

    private void initObservers() {
        this.viewModel.getReportHistoryData().observe(this, new Observer<NewBaseViewModel<List<BusinessReportHistoryModel>>>() {
            @Override
            public void onChanged(NewBaseViewModel<List<BusinessReportHistoryModel>> listBaseViewModel) {
                // Refresh and load-more states and the footer are reset first, so each result
                // starts from a clean state.
                binding.reportHistoryRefreshLl.finishRefresh();
                binding.reportHistoryRefreshLl.setEnableLoadMore(true);
                binding.reportHistoryRefreshLl.finishLoadMore();
                reportAdapter.removeAllFooterView();
                if (listBaseViewModel.getModel() != null) {
                    // Page 1 replaces the list; later pages append to it.
                    if (viewModel.getPage() == 1) {
                        reportAdapter.setNewData(listBaseViewModel.getModel());
                    } else {
                        reportAdapter.addData(listBaseViewModel.getModel());
                    }
                    // A page of fewer than 10 items is treated as the last one. For example, 7
                    // items disables load-more and adds the end footer, while exactly 10 keeps
                    // load-more open.
                    if (listBaseViewModel.getModel().size() < 10) {
                        canLoadMore = false;
                        binding.reportHistoryRefreshLl.finishLoadMoreWithNoMoreData();
                        binding.reportHistoryRefreshLl.setEnableLoadMore(false);
                        reportAdapter.addFooterView(footerView);
                    } else {
                        canLoadMore = true;
                        binding.reportHistoryRefreshLl.finishLoadMore();
                    }
                    // The empty-state view depends on the adapter's total data, not on this page
                    // alone.
                    if (reportAdapter.getData().size() == 0) {
                        binding.reportHistoryDefaultPage.defaultPageLayout.setVisibility(View.VISIBLE);
                        binding.reportHistoryDefaultPage.defaultPageImage.setImageResource(R.drawable.ic_xq_img_wuxiuqiu_normal);
                        binding.reportHistoryDefaultPage.defaultPageText.setText(getResources().getString(R.string.business_report_history_no_data));
                    } else {
                        binding.reportHistoryDefaultPage.defaultPageLayout.setVisibility(View.GONE);
                    }
                } else {
                    canLoadMore = true;
                    // Rolling the page back makes the next load-more ask for the same page again.
                    // For example, if page 3 fails, the page is set to 2, and loadMoreData then
                    // requests 3.
                    if (viewModel.getPage() > 1) {
                        viewModel.setPage(viewModel.getPage() - 1);
                    }
                    if (listBaseViewModel.getErrorMsg() != null) {
                        showToast(listBaseViewModel.getErrorMsg());
                        // The page is read after the rollback, so a failed page 2 is reported
                        // through finishRefresh(false).
                        if (viewModel.getPage() == 1) {
                            binding.reportHistoryRefreshLl.finishRefresh(false);
                        } else {
                            binding.reportHistoryRefreshLl.finishLoadMore(false);
                        }
                    }
                    // -998 marks a network failure
                    if (listBaseViewModel.getErrorCode() == -998) {
                        binding.reportHistoryDefaultPage.defaultPageLayout.setVisibility(View.VISIBLE);
                        binding.reportHistoryDefaultPage.defaultPageImage.setImageResource(R.drawable.ic_nowifi_seven);
                        binding.reportHistoryDefaultPage.defaultPageText.setText(getResources().getString(R.string.module_demand_no_network));
                    }
                }
                // The skeleton is hidden after every history result, whether it succeeded or
                // failed.
                skeletonScreen.hide();
            }
        });
        this.viewModel.getReportData().observe(this, new Observer<NewBaseViewModel<BusinessReportModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<BusinessReportModel> model) {
                hideProgressDialog();
                if (model.getModel() != null) {
                    // A model with id -1 while a delete is pending removes the row at the stored
                    // position and clears the pending marker.
                    if (model.getModel().getId() == -1 && deletePosition > -1) {
                        reportAdapter.getData().remove(deletePosition);
                        reportAdapter.notifyDataSetChanged();
                        deletePosition = -1;
                    } else if (model.getModel() != null && model.getModel().getId() > 0
                            && (model.getModel().getCity() != null || model.getModel().getDetail() != null)) {
                        Gson gson = new Gson();
                        Intent intent = new Intent(getActivity(), BusinessReportInfoActivity.class);
                        intent.putExtra("model", gson.toJson(model.getModel()));
                        intent.putExtra("detail", gson.toJson(model.getModel().getDetail()));
                        startActivity(intent);
                    }
                } else {
                    showToast(model.getErrorMsg());
                }
            }
        });
    }

    private void refreshData() {
        this.viewModel.setPage(1);
        this.viewModel.loadReportHistory();
    }

    private void loadMoreData() {
        // The page is advanced before the request; the observer undoes this if the load fails.
        int nextPage = this.viewModel.getPage() + 1;
        this.viewModel.setPage(nextPage);
        this.viewModel.loadReportHistory();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_fragment_report_history;
    }

    @Override
    public void initView(View bindView) {
        // The guard keeps binding, view model lookup and footer inflation to a single run.
        if (this.binding == null) {
            this.binding = ModuleFragmentReportHistoryBinding.bind(bindView);
            viewModel = getFragmentViewModelProvider(this).get(MapQueryBusinessViewModel.class);
            this.footerView = getLayoutInflater().inflate(R.layout.module_common_recycle_load_end_footer_view, null);
        }
    }

    @Override
    public void onFragmentFirstVisible() {
        this.binding.reportHistoryDefaultPage.defaultPageLayout.setVisibility(View.GONE);
        // The adapter starts empty, so the skeleton can stand in for its rows.
        List<BusinessReportHistoryModel> modelList = new ArrayList<>();
        reportAdapter = new BusinessReportHistoryBusinessAdapter(R.layout.module_recycle_item_report_history_business, modelList);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.reportHistoryRecycleView.setLayoutManager(layoutManager);
        binding.reportHistoryRecycleView.setAdapter(reportAdapter);
        // Ten placeholder rows shimmer over the list until the history observer hides them.
        skeletonScreen = Skeleton.bind(binding.reportHistoryRecycleView)
                .adapter(reportAdapter)
                .load(R.layout.module_skeketon_recycle_item_report_history_business)
                .count(10)
                .shimmer(true)
                .angle(15)
                .color(R.color.white)
                .duration(1500)
                .frozen(true)
                .show();
        reportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectedReport = reportAdapter.getItem(position);
                // Only reports with a positive id load their detail, but the click event is
                // tracked for every tap.
                if (selectedReport.getId() > 0) {
                    showProgressDialog();
                    viewModel.loadReportDetail(selectedReport.getId());
                }
                EventTracker.trackClickEvent(getContext(), "reportHistory_commercialArea_click", null);
            }
        });
        reportAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.report_history_community_delete) {
                    DialogHelper.showConfirmDialog(getActivity(), getResources().getString(R.string.business_report_delete_remind),
                            getResources().getString(R.string.module_map_confirm), getResources().getString(R.string.module_map_cancel), new DialogHelper.ActionCallback() {
                                @Override
                                public void onAction() {
                                    showProgressDialog();
                                    // The position is recorded only on confirm, so the report-data
                                    // observer knows which row to remove.
                                    deletePosition = position;
                                    viewModel.loadReportById(reportAdapter.getItem(position).getId());
                                }
                            }, null);
                }
            }
        });
        binding.reportHistoryRefreshLl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Any pending load-more is ended before the list is reloaded from page 1.
                binding.reportHistoryRefreshLl.finishLoadMore();
                refreshData();
            }
        });
        binding.reportHistoryRefreshLl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The flag is cleared before loading, so repeated callbacks do not request the
                // same page twice.
                if (canLoadMore) {
                    canLoadMore = false;
                    loadMoreData();
                }
            }
        });
        binding.reportHistoryRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Triggers once the last visible item is within 5 of the item count while
                // scrolling down. For example, with 20 items, reaching index 15 starts the next
                // page.
                if (layoutManager.findLastVisibleItemPosition() >= (layoutManager.getItemCount() - 5)) {
                    if (dy > 0 && canLoadMore) {
                        loadMoreData();
                        canLoadMore = false;
                    }
                }
            }
        });
        // Observers are registered only now, because they use the adapter and skeleton built
        // above. Then page 1 is requested.
        initObservers();
        refreshData();
    }
}
