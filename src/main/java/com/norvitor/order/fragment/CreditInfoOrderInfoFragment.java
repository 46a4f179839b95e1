/*
 * Shows one credit order's details once the page first becomes visible. It builds the title bar,
 * reads the "id" argument, subscribes to the view model's history-info LiveData and then requests
 * that order. When a model arrives, it binds the order, formats the creation time and fills two
 * vertical lists using the same item layout: sub-orders, which open a web detail page when
 * clicked, and the repayment schedule. The title-bar back button and the hardware back key both
 * finish the activity when CreditActivity.isHistoryInfoPage is set. Otherwise the title button
 * pops the navigation back stack and the back key is left unhandled.
 */
package com.norvitor.order.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.order.R;
import com.norvitor.order.activity.CreditActivity;
import com.norvitor.order.adapter.CreditInfoPaymentScheduleAdapter;
import com.norvitor.order.databinding.ModuleOrderFragmentCreditInfoOrderInfoBinding;
import com.norvitor.order.viewmodel.CreditInfoViewModel;

import credit.order.model.CreditOrderInfo;

/**
 * 合作详情-订单信息页
 */

public class CreditInfoOrderInfoFragment extends LazyLoadFragment {

    /**
     * Set once in initView; onFragmentFirstVisible and the observer depend on it being non-null.
     */
    private ModuleOrderFragmentCreditInfoOrderInfoBinding binding;
    private CreditInfoViewModel viewModel;
    private CreditActivity creditActivity;
    /**
     * Holds the latest delivered order, which the sub-order click listener reads when building its
     * detail path.
     */
    private CreditOrderInfo orderInfo;
    /**
     * Stays 0 when the arguments have no "id", and that 0 is still passed to loadHistoryInfo.
     */
    private int orderId;

    @Override
    public int getLayoutRes() {
        return R.layout.module_order_fragment_credit_info_order_info;
    }

    @Override
    public void initView(View view) {
        //防止重复初始化
        if(binding != null) {
            return;
        }
        binding = DataBindingUtil.bind(view);
        viewModel  = getFragmentViewModelProvider(this).get(CreditInfoViewModel.class);
        // The cast fails if the fragment is hosted by any activity other than CreditActivity,
        // since the back handling reads its isHistoryInfoPage flag.
        creditActivity = (CreditActivity) getActivity();

        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        // Sets a minimum top padding: a reported height under 25dp, such as 0, is replaced with
        // 25dp so the content still clears the status bar.
        if (statusBarHeight < FunctionUtil.dpToPx(getActivity(), 25)) {
            statusBarHeight = FunctionUtil.dpToPx(getActivity(), 25);
        }
        binding.allLayout.setPadding(0, statusBarHeight, 0, 0);
    }

    @Override
    public void onFragmentFirstVisible() {
        TitleBarUtil titleBarUtil = new TitleBarUtil.Builder()
                .withRightImgDrawable(R.drawable.ic_back)
                .withTitle(getString(R.string.credit_info_order_info_title))
                .withBackClickListener(new TitleBarUtil.BackClickListener(){
                    @Override
                    public void onClick(View view) {
                        if(creditActivity.isHistoryInfoPage) {
                            getActivity().finish();
                        }else{
                            NavHostFragment.findNavController(CreditInfoOrderInfoFragment.this).popBackStack();
                        }
                    }
                })
                .build();
        binding.setTitleBar(titleBarUtil);
        Bundle bundle = getArguments();
        // Reads the id only when present, so a missing key leaves orderId at its default.
        if (bundle.get("id") != null) {
            orderId = bundle.getInt("id");
        }
        // The observer is attached before the load request so the response reaches onChanged.
        observeCreditInfo();
        loadOrderInfo();
        boldTitleViews();
    }

    private void observeCreditInfo() {
        viewModel.getHistoryInfoLiveData().observe(this, new Observer<NewBaseViewModel<CreditOrderInfo>>() {
            @Override
            public void onChanged(NewBaseViewModel<CreditOrderInfo> creditHistoryInfoModelBaseResponseModel) {
                // A null model is treated as a failed request, and the response's error message is
                // shown as a toast instead.
                if(creditHistoryInfoModelBaseResponseModel.getModel() != null) {
                    orderInfo = creditHistoryInfoModelBaseResponseModel.getModel();
                    binding.setBean(orderInfo);
                    // Each '-' in the created_at text becomes '.'.
                    binding.tvCreditInfoOrderInfoTime.setText(orderInfo.getCreated_at().replace('-', '.'));
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    binding.recycleCreditInfoOrderInfoSmallOrder.setLayoutManager(linearLayoutManager);
                    // Passes 4 as the trailing argument, where the schedule list below passes 3,
                    // with the same item layout.
                    CreditInfoPaymentScheduleAdapter adapter = new CreditInfoPaymentScheduleAdapter(
                            R.layout.module_order_recycle_item_credit_info_payment_recycle,
                            orderInfo.getField_order_items(),4);
                    binding.recycleCreditInfoOrderInfoSmallOrder.setAdapter(adapter);
                    //小订单条目点击事件
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            StringBuffer stringBuffer = new StringBuffer();
                            // Looks up the clicked position in orderInfo's item list; an item with
                            // id 57 yields "/order/detail/57?".
                            stringBuffer.append("/order/detail/").append(orderInfo.getField_order_items().get(position).getId()).append("?");
                            LinkConfig.loadWeb(getContext(), stringBuffer.toString());
                        }
                    });

                    //支付计划
                    binding.recycleCreditInfoOrderInfoPaymentSchedule.setNestedScrollingEnabled(false);
                    CreditInfoPaymentScheduleAdapter scheduleAdapter = new CreditInfoPaymentScheduleAdapter(
                            R.layout.module_order_recycle_item_credit_info_payment_recycle,
                            orderInfo.getRepaymentSchedule(),3);
                    LinearLayoutManager scheduleManager = new LinearLayoutManager(getContext());
                    scheduleManager.setOrientation(LinearLayoutManager.VERTICAL);
                    binding.recycleCreditInfoOrderInfoPaymentSchedule.setLayoutManager(scheduleManager);
                    binding.recycleCreditInfoOrderInfoPaymentSchedule.setAdapter(scheduleAdapter);
                }else {
                    showToast(creditHistoryInfoModelBaseResponseModel.getErrorMsg());
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is requested on every resume so that this view's key listener receives the back
        // key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_DOWN handles each press once rather than again on its
                // ACTION_UP.
                if( event.getAction() == KeyEvent.ACTION_DOWN ){//只需要处理一次就行
                    switch ( keyCode ) {
                        case KeyEvent.KEYCODE_BACK:
                            if (creditActivity.isHistoryInfoPage) {
                                getActivity().finish();
                                return true;
                            }
                            break;
                        default:break;
                    }
                }
                // Returning false leaves the key unconsumed, so the activity's default back
                // handling runs.
                return false;
            }
        });
    }


    private void loadOrderInfo() {
        // The result is delivered through getHistoryInfoLiveData to the observer registered in
        // observeCreditInfo.
        viewModel.loadHistoryInfo(orderId);
    }

    private void boldTitleViews() {
        // Fake bold is applied to each view's Paint at runtime.
        binding.tvCreditInfoOrderInfoAmountCommunity.getPaint().setFakeBoldText(true);
        binding.tvCreditInfoOrderInfoAmountService.getPaint().setFakeBoldText(true);
        binding.tvCreditInfoOrderInfoTime.getPaint().setFakeBoldText(true);
    }
}
