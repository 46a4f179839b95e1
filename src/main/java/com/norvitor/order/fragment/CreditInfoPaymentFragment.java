/*
 * Shows a paged list of credit orders with their repayment schedule items, lets the user tick
 * items one by one or all at once, totals the ticked amounts and submits them for repayment.
 * Pull-to-refresh, load-more and near-end scrolling call requestFirstPage or requestNextPage,
 * which store the page in the view model before loading. The payment observer then replaces the
 * list when that page is 1 and appends it otherwise. Ticks live in adapter.checkedStates; the
 * selection listener and the select-all click both rebuild selectedIds and totalAmount from it,
 * and refreshPayButton shows the total and enables or disables paying. A successful repayment
 * submission opens a cashier web route, and the registered success command reloads page 1 and
 * resets the selection.
 */
package com.norvitor.order.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.order.R;
import com.norvitor.order.activity.CreditActivity;
import com.norvitor.order.adapter.CreditInfoPaymentAdapter;
import com.norvitor.order.databinding.ModuleOrderFragmentCreditInfoPaymentBinding;
import com.norvitor.order.viewmodel.CreditInfoViewModel;

import com.app.webview.command.CommandManager;
import com.app.webview.command.ResultCallback;
import com.app.webview.command.CommandCallback;

import credit.order.model.CreditOrder;
import credit.order.model.CreditPaymentResult;
import credit.order.model.RepaymentItem;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CreditInfoPaymentFragment extends LazyLoadFragment {
    private ModuleOrderFragmentCreditInfoPaymentBinding binding;
    private CreditInfoPaymentAdapter adapter;
    private CreditInfoViewModel viewModel;
    private View footerView;
    /**
     * True after a page of 10 or more orders arrives. It is cleared as soon as a next-page request
     * goes out, so scrolling and load-more cannot both request the same page before the response
     * sets it again.
     */
    private boolean hasMore = true;
    /**
     * Ids of the ticked schedule items that submitRepayment sends. The list is replaced with a new
     * one, not cleared, on every selection change and on select-all.
     */
    private List<Integer> selectedIds = new ArrayList<>();
    private CreditActivity activity;
    /**
     * Sum of the ticked items' amount strings parsed as doubles. The repayment observer reads it
     * to put the amount in the cashier route, so it must match the selection at submit time.
     */
    private double totalAmount;
    private final CommandCallback paymentSuccessCommand = new CommandCallback() {
        @Override
        public void execute(Context act, Map params, ResultCallback commandResult) {
            // A detached fragment has no activity and no views to reset, so the command is ignored
            // then.
            if (getActivity() == null) {
                return;
            }
            // The reset touches views, so it is posted to the UI thread. Reloading page 1 also
            // clears the ticks once the response arrives.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    requestFirstPage();
                    binding.cbCreditInfoPayment.setChecked(false);
                    binding.tvCreditInfoPaymentTotal.setText("0");
                    refreshPayButton(0);
                }
            });
        }

        @Override
        public String name() {
            // Identifier of this callback once it is passed to registerCommand at the end of
            // onFragmentFirstVisible.
            return "command_credit_payment_success";
        }
    };

    private void observeData() {
        // viewModel.getPage() is read when the response arrives. Page 1 replaces the list and
        // clears the old checked states, and with them the selection, total and pay button; any
        // later page is appended.
        viewModel.getPaymentLiveData().observe(this, new Observer<NewBaseViewModel<List<CreditOrder>>>() {
            @Override
            public void onChanged(NewBaseViewModel<List<CreditOrder>> baseResponseModel) {
                // Every response, success or failure, ends the progress dialog and both refresh
                // animations. It also drops the end-of-list footer, which is added back only when
                // a short page arrives.
                hideProgressDialog();
                binding.creditPaymentRefreshLl.finishRefresh();
                // Load-more is switched back on here because an earlier short page switched it
                // off.
                binding.creditPaymentRefreshLl.setEnableLoadMore(true);
                binding.creditPaymentRefreshLl.finishLoadMore();
                adapter.removeAllFooterView();
                if (baseResponseModel.getModel() != null) {
                    if (viewModel.getPage() == 1) {
                        adapter.checkedStates.clear();
                        adapter.setNewData(baseResponseModel.getModel());
                        adapter.selectionListener.onSelectionChanged(adapter.checkedStates);
                    } else {
                        adapter.addData(baseResponseModel.getModel());
                    }
                    if (baseResponseModel.getModel().size() < 10) {//不足10条，代表不足一页，这样就不应该继续触发加载更多
                        // Example: page 3 returns 7 orders, so paging stops and the footer shows.
                        // With 10 orders another page is still requested, and if that page is
                        // empty it ends paging instead.
                        hasMore = false;
                        binding.creditPaymentRefreshLl.finishLoadMoreWithNoMoreData();
                        binding.creditPaymentRefreshLl.setEnableLoadMore(false);
                        adapter.addFooterView(footerView);
                    } else {
                        hasMore = true;
                        binding.creditPaymentRefreshLl.finishLoadMore();
                    }
                    if (adapter.getData().size() == 0) {//判断空，展示空视图
                        binding.creditPaymentDefaultPage.defaultLayout.setVisibility(View.VISIBLE);
                        binding.creditPaymentDefaultPage.defaultImage.setImageResource(R.drawable.ic_xq_img_wuxiuqiu_normal);
                        binding.creditPaymentDefaultPage.defaultContentText.setText(getResources().getString(R.string.business_report_history_no_data));
                        // With no orders there is nothing to pay, so the select-all box, the total
                        // and the pay button are reset.
                        binding.cbCreditInfoPayment.setChecked(false);
                        binding.tvCreditInfoPaymentTotal.setText("0");
                        refreshPayButton(0);
                    } else {
                        binding.creditPaymentDefaultPage.defaultLayout.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // Failure branch: the error toast and the failed-refresh or failed-load-more
                    // state are chosen by the page that was requested.
                    if (baseResponseModel.getErrorMsg() != null) {
                        showToast(baseResponseModel.getErrorMsg());
                        if (viewModel.getPage() == 1) {
                            binding.creditPaymentRefreshLl.finishRefresh(false);
                        } else {
                            binding.creditPaymentRefreshLl.finishLoadMore(false);
                        }
                    }
                    if (baseResponseModel.getErrorCode() == -998) {// 无网络
                        // Shows the no-network image and text in the default page.
                        binding.creditPaymentDefaultPage.defaultLayout.setVisibility(View.VISIBLE);
                        binding.creditPaymentDefaultPage.defaultImage.setImageResource(R.drawable.ic_nowifi_seven);
                        binding.creditPaymentDefaultPage.defaultContentText.setText(getResources().getString(R.string.module_demand_no_network));
                    }
                }
            }
        });
        viewModel.getRepaymentLiveData().observe(this, new Observer<NewBaseViewModel<CreditPaymentResult>>() {
            @Override
            public void onChanged(NewBaseViewModel<CreditPaymentResult> baseResponseModel) {
                hideProgressDialog();
                if (baseResponseModel.getModel() != null) {//跳转支付
                    // Cashier route query: payment id and repayment number come from the response,
                    // and the amount comes from totalAmount formatted by formatPriceTwoDecimals.
                    StringBuffer buffer = new StringBuffer("/cashier?")
                            .append("id=").append(baseResponseModel.getModel().getOrder_payment_id())
                            .append("&isSecurityFund=").append(3)
                            .append("&amount=").append(FunctionUtil.formatPriceTwoDecimals(totalAmount, 1))
                            .append("&order_num=").append(baseResponseModel.getModel().getRepayment_num());
                    LinkConfig.loadWeb(getActivity(), buffer.toString());
                } else {
                    // Error code -95 shows a permission tip for "credit-pay-repayment"; any other
                    // failure shows its message as a toast.
                    if (baseResponseModel.getErrorCode() == -95) {
                        FunctionUtil.checkPermissionTip(getActivity(), "credit-pay-repayment", true);
                    } else {
                        showToast(baseResponseModel.getErrorMsg());
                    }
                }
            }
        });
    }

    private void requestFirstPage() {
        // Page 1 makes the observer replace the list and clear all ticks.
        viewModel.setPage(1);
        viewModel.loadPaymentsByPage();
    }

    private void requestNextPage() {
        // The stored page is increased before loading, because the observer reads it to decide
        // between append and replace.
        int page = viewModel.getPage();
        page += 1;
        viewModel.setPage(page);
        viewModel.loadPaymentsByPage();
    }

    /**
     * Handles the pay button and the select-all checkbox, both bound in bindClickListeners.
     */
    public class PaymentClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btn_credit_info_payment_pay) {// 选择支付
                // The result arrives in the repayment observer, which closes the dialog.
                showProgressDialog();
                viewModel.submitRepayment(selectedIds);
            } else if (v.getId() == R.id.cb_credit_info_payment) {// 全选
                // Select-all rebuilds the selection from scratch, using the checkbox state after
                // the click.
                totalAmount = 0;
                selectedIds = new ArrayList<>();
                boolean isChecked = binding.cbCreditInfoPayment.isChecked();
                for (CreditOrder order : adapter.getData()) {
                    if (order.getRepayment_schedules() != null && order.getRepayment_schedules().size() > 0) {
                        for (RepaymentItem item : order.getRepayment_schedules()) {
                            // Items with pay_state 2 are skipped, and their checked state is left
                            // as it was.
                            if (item.getPay_state() != 2) {
                                // Items with status 1 are always set unchecked; every other item
                                // follows the checkbox.
                                adapter.checkedStates.put(item.getId(), item.getStatus() != 1 ? isChecked : false);
                                // An item is added only if it is checked, has a positive id and a
                                // non-empty amount. Example: "100.50" and "20" give 120.5. A
                                // non-numeric amount makes parseDouble throw
                                // NumberFormatException.
                                if (isChecked && item.getId() > 0 && item.getAmount() != null && item.getAmount().length() > 0 && item.getStatus() != 1) {
                                    selectedIds.add(item.getId());
                                    totalAmount += Double.parseDouble(item.getAmount());
                                }
                            }
                        }
                    }
                }
                // Redraws the rows so their checkboxes match the updated checkedStates.
                adapter.notifyDataSetChanged();
                refreshPayButton(totalAmount);
            }
        }
    }
    private void bindClickListeners() {
        PaymentClickListener clickListener = new PaymentClickListener();
        binding.btnCreditInfoPaymentPay.setOnClickListener(clickListener);
        binding.cbCreditInfoPayment.setOnClickListener(clickListener);
    }

    /**
     * The total text is set in both branches. A positive total enables the button; zero or less
     * disables it and unticks select-all.
     */
    private void refreshPayButton(double totalAmount) {
        if (totalAmount > 0) {
            binding.tvCreditInfoPaymentTotal.setText(FunctionUtil.formatPriceTwoDecimals(totalAmount, 1));
            binding.btnCreditInfoPaymentPay.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.module_bg_rectangle_ff861d_radius_2));
            binding.btnCreditInfoPaymentPay.setEnabled(true);
        } else {
            binding.tvCreditInfoPaymentTotal.setText(FunctionUtil.formatPriceTwoDecimals(totalAmount, 1));
            binding.btnCreditInfoPaymentPay.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.module_bg_rectangle_76ff861d_radius_2));
            binding.btnCreditInfoPaymentPay.setEnabled(false);
            binding.cbCreditInfoPayment.setChecked(false);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_order_fragment_credit_info_payment;
    }

    @Override
    public void initView(View rootView) {
        // The binding, view model, footer and padding are set up only on the first call for this
        // instance.
        if (binding == null) {
            binding = DataBindingUtil.bind(rootView);
            viewModel = getFragmentViewModelProvider(this).get(CreditInfoViewModel.class);
            footerView = getLayoutInflater().inflate(R.layout.module_common_recycle_load_end_footer_view, null);
            // The host must be a CreditActivity or this cast throws; isPaymentPage is read from it
            // for back handling.
            activity = (CreditActivity) getActivity();
            int currentActionBarHeight = ImmersionBar.getStatusBarHeight(this);
            // The top padding is at least 25dp. Example: a 20dp status bar still gets 25dp of
            // padding.
            if (currentActionBarHeight < FunctionUtil.dpToPx(getActivity(), 25)) {
                currentActionBarHeight = FunctionUtil.dpToPx(getActivity(), 25);
            }
            binding.allLayout.setPadding(0, currentActionBarHeight, 0, 0);
        }
    }

    @Override
    public void onFragmentFirstVisible() {
        TitleBarUtil titleBarUtil = new TitleBarUtil.Builder()
                .withRightImgDrawable(R.drawable.ic_back)
                .withTitle(getString(R.string.credit_info_payment_title))
                .withBackClickListener(new TitleBarUtil.BackClickListener() {
                    @Override
                    public void onClick(View view) {
                        // When isPaymentPage is set, back closes the whole activity; otherwise it
                        // pops this fragment off the navigation stack.
                        if (activity.isPaymentPage) {
                            getActivity().finish();
                        } else {
                            NavHostFragment.findNavController(CreditInfoPaymentFragment.this).popBackStack();
                        }
                    }
                }).build();
        binding.setTitleBar(titleBarUtil);
        binding.cbCreditInfoPayment.setChecked(false);
        binding.creditPaymentDefaultPage.defaultLayout.setVisibility(View.GONE);//刚开始先隐藏，等着接口返回数据了再决定是否展示
        // The adapter starts with no data; the first page fills it through the observer.
        adapter = new CreditInfoPaymentAdapter(R.layout.module_order_recycle_item_credit_info_payment, null, 1, getContext());
        LinearLayoutManager layoutManager =  new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycleCreditInfoPayment.setLayoutManager(layoutManager);
        binding.recycleCreditInfoPayment.setAdapter(adapter);
        // Called by the adapter, and by the observer after page 1, with the current checkedStates.
        // It recomputes selectedIds, totalAmount and the select-all box.
        adapter.selectionListener = new CreditInfoPaymentAdapter.OnSelectionChangedListener() {
            @Override
            public void onSelectionChanged(Map<Integer, Boolean> checkedStates) {
                if (checkedStates != null) {
                    selectedIds = new ArrayList<>();
                    totalAmount = 0;
                    int selectedCount = 0;
                    int allCount = 0;
                    for (CreditOrder order : adapter.getData()) {
                        if (order.getRepayment_schedules() != null && order.getRepayment_schedules().size() > 0) {
                            for (RepaymentItem item : order.getRepayment_schedules()) {
                                // The pay_state check is not used for counting ticked items. Only
                                // a positive id, a non-empty amount and a true entry count.
                                if (item.getId() > 0 && item.getAmount() != null && item.getAmount().length() > 0) {
                                    // Ids that were never ticked have no entry, so get returns
                                    // null and is checked before unboxing.
                                    if (checkedStates.get(item.getId()) != null && checkedStates.get(item.getId())) {
                                        selectedIds.add(item.getId());
                                        totalAmount += Double.parseDouble(item.getAmount());
                                        selectedCount++;
                                    }
                                }
                                // allCount counts every item whose pay_state is not 2, whatever
                                // its id or amount. Example: 3 such items with all 3 ticked check
                                // the select-all box.
                                if (item.getPay_state() != 2) {
                                    allCount++;
                                }
                            }
                        }
                    }
                    // On an empty list both counts are 0, so the box is checked here, but
                    // refreshPayButton(0) then unchecks it.
                    if (selectedCount == allCount) {
                        binding.cbCreditInfoPayment.setChecked(true);
                    } else {
                        binding.cbCreditInfoPayment.setChecked(false);
                    }
                    refreshPayButton(totalAmount);
                }
            }
        };
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_credit_info_payment_item_order_info) {// 点击item
                    Bundle bundle = new Bundle();
                    // The fragment's own adapter is named explicitly because the callback
                    // parameter hides it. The order id is passed as "id" to the order-info screen.
                    bundle.putInt("id", ((CreditOrder)CreditInfoPaymentFragment.this.adapter.getData().get(position)).getId());
                    NavHostFragment.findNavController(CreditInfoPaymentFragment.this).navigate(R.id.action_creditInfoPaymentFragment_to_creditInfoOrderInfoFragment, bundle);
                }
            }
        });
        binding.creditPaymentRefreshLl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh cancels any pending load-more and unticks select-all before reloading
                // page 1.
                binding.creditPaymentRefreshLl.finishLoadMore();
                binding.cbCreditInfoPayment.setChecked(false);
                requestFirstPage();
            }
        });
        binding.creditPaymentRefreshLl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // hasMore is cleared before the request so that repeated load-more events during
                // loading are ignored.
                if (hasMore) {
                    hasMore = false;
                    requestNextPage();
                }
            }
        });
        binding.recycleCreditInfoPayment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Prefetches once the last visible position is within 5 of the item count, which
                // includes the footer. Example: 20 items and last visible index 15 gives 15 >= 15,
                // so the next page loads.
                if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 5) {
                    // Only downward scrolls count, so layout passes and upward scrolls never
                    // trigger a load.
                    if (dy > 0) {//滚动
                        if (hasMore) {
                            requestNextPage();
                            hasMore = false;
                        }
                    }
                }

            }
        });
        bindClickListeners();
        requestFirstPage();
        // The observers are attached after the first request. LiveData hands an active observer
        // its latest value, so a response already stored is still delivered.
        observeData();
        // 注册支付成功命令，收到后刷新列表
        CommandManager.getInstance().registerCommand(2, paymentSuccessCommand);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused to receive the key events below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                 if (event.getAction() == KeyEvent.ACTION_DOWN) {
                     switch (keyCode) {
                     case KeyEvent.KEYCODE_BACK:
                         // Back is consumed only on the payment page, where it closes the
                         // activity. Otherwise onKey returns false and normal back handling runs.
                         if (activity.isPaymentPage) {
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
