/*
 * Fills a CreditActivity's public fields from the extras of the Intent that started it, using each
 * field's name as the extra key. Every read passes the field's current value as the default, so an
 * extra that is absent leaves the field as it was. Boolean and int fields use the Intent's typed
 * getters directly, while the two String fields are read from the extras Bundle.
 */
package com.norvitor.order.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class CreditActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException if inject is given any object other than a
        // CreditActivity.
        CreditActivity substitute = (CreditActivity)target;
        substitute.isOpenPage = substitute.getIntent().getBooleanExtra("isOpenPage", substitute.isOpenPage);
        substitute.isAddCaseDeposit = substitute.getIntent().getBooleanExtra("isAddCaseDeposit", substitute.isAddCaseDeposit);
        // Strings come from the Bundle, and getExtras() is null when nothing was put, so that case
        // keeps the current value instead of dereferencing null.
        substitute.orderSubmitPrice = substitute.getIntent().getExtras() == null ? substitute.orderSubmitPrice : substitute.getIntent().getExtras().getString("orderSubmitPrice", substitute.orderSubmitPrice);
        substitute.cashDepositPrice = substitute.getIntent().getExtras() == null ? substitute.cashDepositPrice : substitute.getIntent().getExtras().getString("cashDepositPrice", substitute.cashDepositPrice);
        substitute.isHistoryAllPage = substitute.getIntent().getBooleanExtra("isHistoryAllPage", substitute.isHistoryAllPage);
        substitute.isHistoryPaymentPage = substitute.getIntent().getBooleanExtra("isHistoryPaymentPage", substitute.isHistoryPaymentPage);
        substitute.isPaymentPage = substitute.getIntent().getBooleanExtra("isPaymentPage", substitute.isPaymentPage);
        // For example, a launch without payOrderId leaves it at 0, the int field's initial value,
        // unless it was set before inject.
        substitute.payOrderId = substitute.getIntent().getIntExtra("payOrderId", substitute.payOrderId);
        substitute.orderId = substitute.getIntent().getIntExtra("orderId", substitute.orderId);
        substitute.periods = substitute.getIntent().getIntExtra("periods", substitute.periods);
        substitute.isHistoryInfoPage = substitute.getIntent().getBooleanExtra("isHistoryInfoPage", substitute.isHistoryInfoPage);
        substitute.historyInfoId = substitute.getIntent().getIntExtra("historyInfoId", substitute.historyInfoId);
        substitute.isSetPw = substitute.getIntent().getBooleanExtra("isSetPw", substitute.isSetPw);
    }
}
