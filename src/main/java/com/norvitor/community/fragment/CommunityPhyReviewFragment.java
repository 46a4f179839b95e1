/*
 * Shows a paged list of reviews for an id and a selling flag read from the fragment arguments,
 * with pull-to-refresh, load-more and an automatic load when scrolling near the end. The page
 * number lives in the view model: loadFirstPage sets it to 1, loadNextPage increments it, and a
 * single LiveData observer handles every answer by replacing or appending data and updating the
 * title count, the end footer and the empty or no-network page. hasMore means both that more pages
 * may exist and that no next-page request is pending, so a second request cannot start before the
 * observer answers. A skeleton placeholder covers the list until page 1 answers.
 */
package com.norvitor.community.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.community.R;
import com.norvitor.community.adapter.PhyReviewAdapter;
import com.norvitor.community.databinding.ModuleCommunityFragmentPhyReviewBinding;
import com.norvitor.community.model.PhyReviewModel;
import com.norvitor.community.viewmodel.PhyResViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CommunityPhyReviewFragment extends LazyLoadFragment {
    private ModuleCommunityFragmentPhyReviewBinding binding;
    private PhyResViewModel viewModel;
    private PhyReviewAdapter adapter;
    /**
     * Stays 0 unless the arguments carry "id"; passed with sellingRes on every load.
     */
    private int pageId;
    private boolean hasMore = true;
    private SkeletonScreen skeletonScreen;
    private View footerView;
    private boolean sellingRes;
    private TitleBarUtil titleBar;

    private void observeData() {
        viewModel.getReviewLiveData().observe(this, new Observer<NewBaseViewModel<List<PhyReviewModel>>>() {
            @Override
            public void onChanged(NewBaseViewModel<List<PhyReviewModel>> listBaseResponseModel) {
                // Every answer first ends any running refresh or load-more and removes the footer,
                // so the footer only returns when this answer marks the end.
                binding.reviewRefreshLayout.finishRefresh();
                binding.reviewRefreshLayout.setEnableLoadMore(true);
                binding.reviewRefreshLayout.finishLoadMore();
                adapter.removeAllFooterView();
                if (listBaseResponseModel.getModel() != null) {
                    // On page 1 the title shows the total from the first item's score model, e.g.
                    // a total of 23 gives the title followed by "(23)"; an empty first page leaves
                    // the title unchanged.
                    if (viewModel.getPage() == 1 && !listBaseResponseModel.getModel().isEmpty()) {
                        titleBar.setTitle(new StringBuffer(getString(R.string.phy_review_title))
                                .append("(").append(listBaseResponseModel.getModel().get(0).getScoreModel().getTotal())
                                .append(")").toString());
                    }
                    if (viewModel.getPage() == 1) {
                        adapter.setNewData(listBaseResponseModel.getModel());
                    } else {
                        adapter.addData(listBaseResponseModel.getModel());
                    }
                    // A page with fewer than 10 items is taken as the last one: 10 items keep
                    // paging on, while 7 items switch load-more off and show the end footer.
                    if (listBaseResponseModel.getModel().size() < 10) {
                        hasMore = false;
                        binding.reviewRefreshLayout.finishLoadMoreWithNoMoreData();
                        binding.reviewRefreshLayout.setEnableLoadMore(false);
                        adapter.addFooterView(footerView);
                    } else {
                        hasMore = true;
                        binding.reviewRefreshLayout.finishLoadMore();
                    }
                    // Tests the whole adapter list, not just this page, so an empty later page
                    // does not hide items that are already shown.
                    if (adapter.getData().size() == 0) {
                        binding.reviewDefaultPage.defaultPageLl.setVisibility(View.VISIBLE);
                        binding.reviewDefaultPage.defaultPageImg
                                .setImageResource(R.drawable.ic_xq_img_wuxiuqiu_normal);
                        binding.reviewDefaultPage.defaultPageTv
                                .setText(getResources().getString(R.string.business_report_history_no_data));
                    } else {
                        binding.reviewDefaultPage.defaultPageLl.setVisibility(View.GONE);
                    }
                } else {
                    // An error without a message skips the toast and the failed-finish state, but
                    // the no-network check below still runs.
                    if (listBaseResponseModel.getErrorMsg() != null) {
                        showToast(listBaseResponseModel.getErrorMsg());
                        if (viewModel.getPage() == 1) {
                            binding.reviewRefreshLayout.finishRefresh(false);
                        } else {
                            binding.reviewRefreshLayout.finishLoadMore(false);
                        }
                    }
                    // -998: no network connection
                    if (listBaseResponseModel.getErrorCode() == -998) {
                        binding.reviewDefaultPage.defaultPageLl.setVisibility(View.VISIBLE);
                        binding.reviewDefaultPage.defaultPageImg
                                .setImageResource(R.drawable.ic_nowifi_seven);
                        binding.reviewDefaultPage.defaultPageTv.setText(getResources().getString(R.string.module_demand_no_network));
                    }
                }
                // Runs on any page-1 answer, success or failure, so the placeholder never stays up
                // after the first answer.
                if (viewModel.getPage() == 1) {
                    skeletonScreen.hide();
                }
                // A failed next page steps the page back and allows paging to try that page again.
                if (listBaseResponseModel.getModel() == null && viewModel.getPage() > 1) {
                    viewModel.setPage(viewModel.getPage() - 1);
                    hasMore = true;
                }
            }
        });
    }

    private void loadFirstPage() {
        viewModel.setPage(1);
        viewModel.loadReviews(pageId, sellingRes);
    }

    /**
     * The page is raised before the request, so the observer reads the page that was asked for
     * through getPage.
     */
    private void loadNextPage() {
        int page = viewModel.getPage();
        viewModel.setPage(page + 1);
        viewModel.loadReviews(pageId, sellingRes);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_community_fragment_phy_review;
    }

    @Override
    public void initView(View view) {
        if (binding == null) {
            binding = ModuleCommunityFragmentPhyReviewBinding.bind(view);
            viewModel = getFragmentViewModelProvider(this).get(PhyResViewModel.class);
            footerView = getLayoutInflater().inflate(R.layout.module_common_recycle_load_end_footer_view, null);
        }
    }

    @Override
    public void onFragmentFirstVisible() {
        // Each key is checked for presence, so a missing key keeps the field's default value.
        if(getArguments()!=null) {
            if (getArguments().get("id") != null) {
                pageId = getArguments().getInt("id");
            }
            if (getArguments().get("isSellingRes") != null) {
                sellingRes = getArguments().getBoolean("isSellingRes");
            }
        }
        // The top padding is at least the pixel size of 25dp, e.g. a status bar shorter than that
        // is padded as if it were 25dp.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        if (statusBarHeight < FunctionUtil.dpToPx(getActivity(), 25f)) {
            statusBarHeight = FunctionUtil.dpToPx(getActivity(), 25f);
        }
        binding.reviewAll.setPadding(0, statusBarHeight, 0, 0);
        titleBar = new TitleBarUtil.Builder()
                .withRightImgDrawable(R.drawable.ic_back)
                .withBackClickListener(new TitleBarUtil.BackClickListener() {
                    @Override
                    public void onClick(View view) {
                        NavHostFragment.findNavController(CommunityPhyReviewFragment.this).popBackStack();
                    }
                })
                .withTitle(getString(R.string.phy_review_title))
                .build();
        binding.setTitleBar(titleBar);
        binding.reviewDefaultPage.defaultPageLl.setVisibility(View.GONE);
        List<PhyReviewModel> list = new ArrayList<>();
        adapter = new PhyReviewAdapter(R.layout.module_recycle_item_community_phy_info_review, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.reviewRecycleView.setLayoutManager(linearLayoutManager);
        binding.reviewRecycleView.setAdapter(adapter);
        skeletonScreen = Skeleton.bind(binding.reviewRecycleView)
                .adapter(adapter)
                .load(R.layout.module_skeleton_recycle_item_community_phy_info_review)
                .count(10)
                .shimmer(true)
                .angle(15)
                .color(R.color.white)
                .duration(1500)
                .frozen(true)
                .show();
        binding.reviewRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Ends any pending load-more before reloading from page 1.
                binding.reviewRefreshLayout.finishLoadMore();
                loadFirstPage();
            }
        });
        binding.reviewRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // hasMore is cleared before the request, so further load-more events send nothing
                // until the observer sets it again.
                if (hasMore) {
                    hasMore = false;
                    loadNextPage();
                }
            }
        });
        binding.reviewRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Loads ahead when scrolling down and the last visible position is within five of
                // the item count, e.g. with 20 items any position from 15 on triggers it.
                if ((linearLayoutManager.findLastVisibleItemPosition()) >= linearLayoutManager.getItemCount() - 5  && dy > 0) {
                    if (hasMore) {
                        loadNextPage();
                        hasMore = false;
                    }
                }
            }
        });
        // The observer is registered before the first request, so the page-1 answer goes through
        // the same handling as later pages.
        observeData();
        loadFirstPage();
    }
}
