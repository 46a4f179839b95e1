/*
 * Shows a paged credit order history inside a pull-to-refresh list, with a placeholder page for
 * empty or failed loads. The page number lives in CreditInfoViewModel: resetAndLoad and
 * fetchNextPage set it and then call loadPayments or loadMorePayments depending on historyType.
 * The observer registered in observeHistory reads the page back to decide whether to replace or
 * append rows. canLoadMore is shared by the load-more listener and the scroll listener, so only
 * one of them fetches the next page until the observer answers. Back from the title bar or the
 * hardware key finishes the activity when a host flag is set; otherwise the title bar pops the
 * navigation stack.
 */
package com.norvitor.order.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.order.R;
import com.norvitor.order.activity.CreditActivity;
import com.norvitor.order.adapter.CreditInfoPaymentAdapter;
import com.norvitor.order.databinding.ModuleOrderFragmentCreditHistoryBinding;
import com.norvitor.order.viewmodel.CreditInfoViewModel;

import app.community.filter.ClickGuard;
import credit.order.model.CreditOrder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class CreditHistoryFragment extends LazyLoadFragment {
    private ModuleOrderFragmentCreditHistoryBinding binding;
    private CreditInfoViewModel viewModel;
    private CreditInfoPaymentAdapter paymentAdapter;
    private View footerView;
    /**
     * Read from the historyType argument; 1 and 2 each select a load call, and any other value,
     * including the default 0, loads nothing.
     */
    private int historyType;
    private CreditActivity hostActivity;
    /**
     * Cleared just before a next-page fetch and set again by the observer, so scrolling and the
     * load-more gesture cannot request the same page twice.
     */
    private boolean canLoadMore = true;

    private void observeHistory() {
        viewModel.getPaymentLiveData().observe(this, new Observer<NewBaseViewModel<List<CreditOrder>>>() {
            @Override
            public void onChanged(NewBaseViewModel<List<CreditOrder>> listBaseResponseModel) {
                // Each response ends both the refresh and the load-more animations first,
                // whichever of them started the request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.setEnableLoadMore(true);
                binding.refreshLayout.finishLoadMore();
                // The footer is removed before the decision is made again, so at most one end
                // footer is shown.
                paymentAdapter.removeAllFooterView();
                if (listBaseResponseModel.getModel() != null) {
                    // Page 1 replaces the rows, as on the first load and on pull-to-refresh; later
                    // pages are appended.
                    if (viewModel.getPage() == 1) {
                        paymentAdapter.setNewData(listBaseResponseModel.getModel());
                    } else {
                        paymentAdapter.addData(listBaseResponseModel.getModel());
                    }
                    // A page shorter than 10 rows counts as the last one: with 4 rows on page 3,
                    // loading more is turned off and the end footer is added, while a full page of
                    // 10 rows re-enables fetching.
                    if (listBaseResponseModel.getModel().size() < 10) {
                        canLoadMore = false;
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        binding.refreshLayout.setEnableLoadMore(false);
                        paymentAdapter.addFooterView(footerView);
                    } else {
                        canLoadMore = true;
                        binding.refreshLayout.finishLoadMore();
                    }
                    // Checks the adapter's whole list, so an empty later page leaves the earlier
                    // rows visible and the placeholder hidden.
                    if (paymentAdapter.getData().size() == 0) {
                        binding.creditHistoryDefaultPage.defaultLayout.setVisibility(View.VISIBLE);
                        binding.creditHistoryDefaultPage.defaultImage.setImageResource(R.drawable.ic_xq_img_wuxiuqiu_normal);
                        binding.creditHistoryDefaultPage.defaultContentText.setText(getResources().getString(R.string.business_report_history_no_data));
                    } else {
                        binding.creditHistoryDefaultPage.defaultLayout.setVisibility(View.GONE);
                    }
                } else {
                    if (listBaseResponseModel.getErrorMsg() != null) {
                        showToast(listBaseResponseModel.getErrorMsg());
                        if (viewModel.getPage() == 1) {
                            binding.refreshLayout.finishRefresh(false);
                        } else {
                            binding.refreshLayout.finishLoadMore(false);
                        }
                    }
                    // Undoes a failed page: a failed page 3 puts the counter back to 2 and reopens
                    // fetching, so the next scroll retries page 3. A failed page 1 stays at 1.
                    if (viewModel.getPage() > 1) {
                        viewModel.setPage(viewModel.getPage() - 1);
                        canLoadMore = true;
                    }
                    // Error code -998 switches the placeholder to the no-network image and text;
                    // other errors leave the placeholder as it was.
                    if (listBaseResponseModel.getErrorCode() == -998) {
                        binding.creditHistoryDefaultPage.defaultLayout.setVisibility(View.VISIBLE);
                        binding.creditHistoryDefaultPage.defaultImage.setImageResource(R.drawable.ic_nowifi_seven);
                        binding.creditHistoryDefaultPage.defaultContentText.setText(getResources().getString(R.string.module_demand_no_network));
                    }
                }
            }
        });
    }

    private void resetAndLoad() {
        viewModel.setPage(1);
        if (historyType == 1) {
            viewModel.loadPayments();
        } else if (historyType == 2) {
            viewModel.loadMorePayments();
        }
    }

    /**
     * Advances the page before loading; on failure the observer rolls it back.
     */
    private void fetchNextPage() {
        int page = viewModel.getPage();
        viewModel.setPage(page + 1);
        if (historyType == 1) {
            viewModel.loadPayments();
        } else if (historyType == 2) {
            viewModel.loadMorePayments();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_order_fragment_credit_history;
    }

    @Override
    public void initView(View mRootView) {
        // Setup runs only once per fragment instance; a later call keeps the first binding, view
        // model and footer.
        if (binding == null) {
            binding = DataBindingUtil.bind(mRootView);
            viewModel = getFragmentViewModelProvider(this).get(CreditInfoViewModel.class);
            footerView = getLayoutInflater().inflate(R.layout.module_common_recycle_load_end_footer_view, null);
            hostActivity = (CreditActivity) getActivity();
            int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
            // Top padding is at least 25dp: a 20dp status bar gets 25dp of padding, while a 30dp
            // one keeps 30dp.
            statusBarHeight = statusBarHeight < FunctionUtil.dpToPx(getActivity(), 25.0F) ? FunctionUtil.dpToPx(getActivity(), 25.0F) : statusBarHeight;
            binding.creditHistoryAll.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    @Override
    public void onFragmentFirstVisible() {
        TitleBarUtil titleBarUtil = new TitleBarUtil.Builder()
                .withRightImgDrawable(R.drawable.ic_back)
                .withTitle(getString(R.string.credit_history_all))
                .withBackClickListener(new TitleBarUtil.BackClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the hostActivity set in initView, so initView must have run before
                        // the page first becomes visible.
                        if (hostActivity.isHistoryAllPage || hostActivity.isHistoryPaymentPage) {
                            getActivity().finish();
                        } else {
                            NavHostFragment.findNavController(CreditHistoryFragment.this).popBackStack();
                        }
                    }
                })
                .build();
        binding.setTitleBar(titleBarUtil);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key leaves historyType unchanged.
            if (bundle.get("historyType") != null) {
                historyType = bundle.getInt("historyType");
            }
        }
        // The builder has already set the all-history title; type 2 replaces it with the payment
        // title.
        if (historyType == 1) {
            titleBarUtil.setTitle(getString(R.string.credit_history_all));
        } else if (historyType == 2) {
            titleBarUtil.setTitle(getString(R.string.credit_history_payment));
        }
        binding.creditHistoryDefaultPage.defaultLayout.setVisibility(View.GONE);
        // The adapter receives historyType plus one, so 1 becomes 2 and 2 becomes 3.
        paymentAdapter = new CreditInfoPaymentAdapter(R.layout.module_order_recycle_item_credit_info_payment, null, historyType + 1, getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.creditHistoryList.setLayoutManager(layoutManager);
        binding.creditHistoryList.setAdapter(paymentAdapter);
        paymentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // ClickGuard throttles repeated taps, and the tapped order's id is passed to the
                // order detail destination.
                if (view.getId() == R.id.ll_credit_info_payment_item_order_info && ClickGuard.isIntervalElapsed()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", ((CreditOrder) paymentAdapter.getData().get(position)).getId());
                    NavHostFragment.findNavController(CreditHistoryFragment.this).navigate(R.id.action_creditHistoryFragment_to_creditInfoOrderInfoFragment, bundle);
                }
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends any running load-more before resetting to page 1.
                binding.refreshLayout.finishLoadMore();
                resetAndLoad();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (canLoadMore) {
                    canLoadMore = false;
                    fetchNextPage();
                }
            }
        });
        binding.creditHistoryList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fetches once the last visible row is within 5 of the end while scrolling down:
                // with 20 rows, seeing row 15 triggers the fetch.
                if ((layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount()-5) && dy > 0) {
                    if (canLoadMore) {
                        canLoadMore = false;
                        fetchNextPage();
                    }
                }
            }
        });
        // The load starts before the observer is attached; LiveData delivers its latest value when
        // observation begins, so an early response is not lost.
        resetAndLoad();
        observeHistory();
    }

    @Override
    public void stopRecordEvent() {
        super.stopRecordEvent();
        // Tags recorded events with the history type, for example CreditHistoryFragment2 for
        // payment history.
        simpleNameCustomized = getClass().getSimpleName()+String.valueOf(historyType);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view must take focus to receive key events through this listener.
        getView().setFocusableInTouchMode(true);
        this.getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // Only back key-downs with a host flag set are consumed; everything else
                        // returns false and falls through to default handling.
                        if (hostActivity.isHistoryAllPage || hostActivity.isHistoryPaymentPage) {
                            getActivity().finish();
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }
}
