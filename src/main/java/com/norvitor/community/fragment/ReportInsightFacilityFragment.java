/*
 * Pages through insight facility rows for one id and type, fetched through
 * CommunityReportViewModel, and shows them in a pull-to-refresh list that can load more. Each
 * request sets pageIndex and calls the view model; one LiveData observer handles every result and
 * uses pageIndex to choose between replacing and appending. It also decides whether more pages
 * remain and shows the end footer, the empty page or the no-network page. The hasMore flag is
 * shared by the load-more listener, the scroll pre-load listener and the observer, and it is
 * cleared when a next page is requested, so the two triggers do not stack requests.
 * onFragmentFirstVisible uses the binding, view model and footer that initView(View, Bundle)
 * creates, so that method must run first.
 */
package com.norvitor.community.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.community.R;
import com.norvitor.community.adapter.ReportInsightFacilityAdapter;
import com.norvitor.community.databinding.ModuleCommunityReportInsightFacilityBinding;
import com.norvitor.community.model.ReportInsightFacilityModel;
import com.norvitor.community.viewmodel.CommunityReportViewModel;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ReportInsightFacilityFragment extends LazyLoadFragment {

    private ModuleCommunityReportInsightFacilityBinding binding;
    private CommunityReportViewModel viewModel;
    private ReportInsightFacilityAdapter adapter;

    private String name;
    private int id;
    private String facilityType;

    /**
     * True while a next page may be requested; the observer sets it from each result's size.
     */
    private boolean hasMore = true;
    /**
     * Page last requested; 1 means the observer replaces the list rather than appending.
     */
    private int pageIndex = 1;

    /**
     * End-of-list footer, added only when a page comes back short.
     */
    private View footerView;

    private void observeData() {
        viewModel.getInsightFacilityLiveData().observe(this, new Observer<NewBaseViewModel<List<ReportInsightFacilityModel>>>() {
            @Override
            public void onChanged(NewBaseViewModel<List<ReportInsightFacilityModel>> listBaseResponseModel) {
                // Each result ends the spinner, refresh and load-more states before the data is
                // applied.
                hideProgressDialog();
                binding.reportInsightFacilityRefreshLl.finishRefresh();
                binding.reportInsightFacilityRefreshLl.setEnableLoadMore(true);
                binding.reportInsightFacilityRefreshLl.finishLoadMore();
                // Dropping the footer first means it is added at most once, even when several
                // short pages arrive.
                adapter.removeAllFooterView();
                if (listBaseResponseModel.getModel() != null) {
                    if (pageIndex == 1) {
                        adapter.setNewData(listBaseResponseModel.getModel());
                    } else {
                        adapter.addData(listBaseResponseModel.getModel());
                    }

                    // A page with fewer than 10 rows is taken as the last one; for example, 7 rows
                    // clear hasMore, disable load-more and add the footer, while exactly 10 keep
                    // paging.
                    if (listBaseResponseModel.getModel().size() < 10) {
                        hasMore = false;
                        binding.reportInsightFacilityRefreshLl.finishLoadMoreWithNoMoreData();
                        binding.reportInsightFacilityRefreshLl.setEnableLoadMore(false);
                        adapter.addFooterView(footerView);
                    } else {
                        hasMore = true;
                        binding.reportInsightFacilityRefreshLl.finishLoadMore();
                    }

                    // Checked after replacing or appending, so the empty page appears only when
                    // page 1 came back with no rows.
                    if (adapter.getData().size() == 0) {
                        binding.reportInsightFacilityDefaultPage.defaultPageLl.setVisibility(View.VISIBLE);
                        binding.reportInsightFacilityDefaultPage.defaultPageImg.setImageResource(R.drawable.ic_xq_img_wuxiuqiu_normal);
                        binding.reportInsightFacilityDefaultPage.defaultPageTv.setText(getResources().getString(R.string.business_report_history_no_data));
                    } else {
                        binding.reportInsightFacilityDefaultPage.defaultPageLl.setVisibility(View.GONE);
                    }
                } else {
                    // The toast and the failed refresh or load-more state need an error message;
                    // without one, only the page rollback and the -998 check run.
                    if (listBaseResponseModel.getErrorMsg() != null) {
                        showToast(listBaseResponseModel.getErrorMsg());
                        if (pageIndex == 1) {
                            binding.reportInsightFacilityRefreshLl.finishRefresh(false);
                        } else {
                            binding.reportInsightFacilityRefreshLl.finishLoadMore(false);
                        }
                    }

                    // A failed later page is asked for again on the next load-more.
                    if (pageIndex > 1) {
                        pageIndex = pageIndex - 1;
                        hasMore = true;
                    }

                    // Error code -998 switches to the no-network image and text.
                    if (listBaseResponseModel.getErrorCode() == -998) {
                        binding.reportInsightFacilityDefaultPage.defaultPageLl.setVisibility(View.VISIBLE);
                        binding.reportInsightFacilityDefaultPage.defaultPageImg.setImageResource(R.drawable.ic_nowifi_seven);
                        binding.reportInsightFacilityDefaultPage.defaultPageTv.setText(getResources().getString(R.string.module_demand_no_network));
                    }
                }
            }
        });
    }

    /**
     * Resetting pageIndex to 1 makes the observer replace the list instead of appending.
     */
    private void requestFirstPage() {
        pageIndex = 1;
        viewModel.requestInsightFacility(id, facilityType, pageIndex);
    }

    /**
     * pageIndex is raised before the call, and the observer lowers it again if that page fails.
     */
    private void requestNextPage() {
        pageIndex = pageIndex + 1;
        viewModel.requestInsightFacility(id, facilityType, pageIndex);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_community_report_insight_facility;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);

        // Only the first call creates the binding, view model and footer, so later calls keep the
        // same instances.
        if (binding == null) {
            binding = ModuleCommunityReportInsightFacilityBinding.bind(view);
            viewModel = getFragmentViewModelProvider(this).get(CommunityReportViewModel.class);
            footerView = getLayoutInflater().inflate(R.layout.module_common_recycle_load_end_footer_view, null);
        }

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void onFragmentFirstVisible() {

        // A missing "id" reads as 0 and a missing "name" leaves the title without a suffix.
        Bundle bundle = getArguments();
        if (bundle != null) {
            name = bundle.getString("name");
            id = bundle.getInt("id");
            facilityType = bundle.getString("type");
        }

        TitleBarUtil titleBar = new TitleBarUtil.Builder().withTitle(getString(R.string.report_insight_facility_title) + (name == null ? "" : name))
                .withRightImgDrawable(R.drawable.ic_back)
                .withBackClickListener(new TitleBarUtil.BackClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().finish();
                    }
                }).build();
        titleBar.setBarRlAlpha(0);
        binding.setTitleBar(titleBar);

        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        // The status bar height has a 25dp floor; if it reads as 0 px, the top padding becomes
        // 25dp converted to pixels.
        if (statusBarHeight < FunctionUtil.dpToPx(getActivity(), 25.0F)) {
            statusBarHeight = FunctionUtil.dpToPx(getActivity(), 25.0F);
        }

        binding.llReportInsightFacilityAll.setPadding(0, statusBarHeight, 0, 0);

        binding.reportInsightFacilityDefaultPage.defaultPageLl.setVisibility(View.GONE);

        adapter = new ReportInsightFacilityAdapter(R.layout.module_community_recycle_item_report_insight_facility, null);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        binding.reportInsightFacilityRecycleView.setLayoutManager(layoutManager);
        binding.reportInsightFacilityRecycleView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only rows with a positive place id open the community page; other taps do
                // nothing.
                if (ReportInsightFacilityFragment.this.adapter.getData().get(position).getPlace_id() > 0) {
                    ARouter.getInstance().build("/community/CommunityListActivity")
                            .withInt("communityId", ReportInsightFacilityFragment.this.adapter.getData().get(position).getPlace_id())
                            .withBoolean("isCommunityInfo", true)
                            .navigation();
                }
            }
        });

        binding.reportInsightFacilityRefreshLl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Any load-more still in progress is ended before page 1 is requested again.
                binding.reportInsightFacilityRefreshLl.finishLoadMore();
                requestFirstPage();
            }
        });

        binding.reportInsightFacilityRefreshLl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // hasMore is cleared before the request so that further load-more calls are
                // ignored until the observer sets it again.
                if (hasMore) {
                    hasMore = false;
                    requestNextPage();
                }
            }
        });

        // 滑动到接近底部时预加载下一页
        binding.reportInsightFacilityRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //判断底部的item条目
                int position = layoutManager.findLastVisibleItemPosition();
                //距离底部不足5条且向下滑动时,若还有更多数据则请求下一页
                if (position >= layoutManager.getItemCount() - 5 && dy > 0) {
                    if (hasMore) {
                        requestNextPage();
                        hasMore = false;
                    }
                }
            }
        });

        // The observer hides this dialog when the first result arrives.
        showProgressDialog();
        requestFirstPage();
        // The observer is registered after the first request is sent; LiveData gives an active
        // observer its latest value, so a result set before registration still reaches it.
        observeData();
        initExtras();
    }

    private void initExtras() {
    }

    @Override
    public void onResume() {
        super.onResume();
        //获取焦点以接收返回键事件
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // Only a back key-down is handled: it finishes the activity and consumes the event, while
        // every other key returns false and passes on.
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN
                        && i == KeyEvent.KEYCODE_BACK) {

                    getActivity().finish();
                    return true;
                }
                return false;
            }
        });
    }
}
