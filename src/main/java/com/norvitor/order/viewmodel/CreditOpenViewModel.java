/*
 * Forwards each request (margin information, SMS code sending and captcha checks, password
 * creation and checks, earnest-money payment and order payment) to a static CreditOrderRepository
 * method along with the LiveData meant for that step's result. Every request method has its own
 * LiveData, each created on first use by its getter, so observers can tell the results apart.
 * Unlike CreditInfoViewModel it extends ViewModel directly and keeps no paging state. The class
 * enforces no order between steps such as sending a code, verifying it and paying; any sequencing
 * is up to the caller.
 */
package com.norvitor.order.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norvitor.maintab.base.NewBaseViewModel;

import credit.order.model.CreditPaymentResult;
import credit.order.model.MarginSwellInfo;
import credit.order.repository.CreditOrderRepository;

import java.util.Map;

public class CreditOpenViewModel extends ViewModel {
    /**
     * Receives the CreditPaymentResult from createOrder, while payOrder reports only a Boolean
     * into orderPayLiveData.
     */
    private MutableLiveData<NewBaseViewModel<CreditPaymentResult>> orderLiveData;
    private MutableLiveData<NewBaseViewModel<Boolean>> codeLiveData;
    private MutableLiveData<NewBaseViewModel<Boolean>> orderPayLiveData;
    private MutableLiveData<NewBaseViewModel<Boolean>> createPwLiveData;
    private MutableLiveData<NewBaseViewModel<Boolean>> checkPwLiveData;
    private MutableLiveData<NewBaseViewModel<Boolean>> checkCaptchaLiveData;
    private MutableLiveData<NewBaseViewModel<MarginSwellInfo>> cashDepositLiveData;

    public void loadCashDeposit() {
        // Margin information arrives as MarginSwellInfo in cashDepositLiveData.
        CreditOrderRepository.getMarginSwellInfo(getCashDepositLiveData());
    }

    public void createOrder(String earnest_money, String pending_order, String mobile, String captcha, Integer allocating_credit_id, int type) {
        // Arguments are forwarded unchanged; allocating_credit_id is a boxed Integer, so null may
        // be passed through to payEarnestMoney.
        CreditOrderRepository.payEarnestMoney(getOrderLiveData(), earnest_money, pending_order, mobile, captcha, allocating_credit_id, type);
    }

    public void payOrder(int id, Map<String, Object> params) {
        // id and params go to the repository as given; this method does not inspect the map.
        CreditOrderRepository.payOrder(getOrderPayLiveData(), id, params);
    }

    public void sendOpenCode(String mobile, int usage) {
        // Same sendSmsCode call as CreditInfoViewModel.sendCode, but the result lands in this view
        // model's own codeLiveData.
        CreditOrderRepository.sendSmsCode(getCodeLiveData(), mobile, usage);
    }

    /**
     * Creating a password goes through storePassword, and its result lands in createPwLiveData.
     */
    public void createPassword(String password) {
        CreditOrderRepository.storePassword(getCreatePwLiveData(), password);
    }

    /**
     * Checking goes through validatePassword and reports to checkPwLiveData, kept apart from
     * creation results.
     */
    public void checkPassword(String password) {
        CreditOrderRepository.validatePassword(getCheckPwLiveData(), password);
    }

    public void verifyCaptcha(String mobile, String captcha) {
        // Captcha verification reports to checkCaptchaLiveData, separate from the codeLiveData
        // that sendOpenCode fills.
        CreditOrderRepository.verifyCaptcha(getCheckCaptchaLiveData(), mobile, captcha);
    }

    public MutableLiveData<NewBaseViewModel<Boolean>> getCheckCaptchaLiveData() {
        // Lazily created on first access, and recreated if the setter stored null, so this and
        // every other getter here never return null.
        if (checkCaptchaLiveData == null) {
            checkCaptchaLiveData = new MutableLiveData<>();
        }
        return checkCaptchaLiveData;
    }

    /**
     * A replacement LiveData receives later verifyCaptcha results; observers still attached to the
     * old one do not.
     */
    public void setCheckCaptchaLiveData(MutableLiveData<NewBaseViewModel<Boolean>> checkCaptchaLiveData) {
        this.checkCaptchaLiveData = checkCaptchaLiveData;
    }

    public MutableLiveData<NewBaseViewModel<Boolean>> getCheckPwLiveData() {
        if (checkPwLiveData == null) {
            checkPwLiveData = new MutableLiveData<>();
        }
        return checkPwLiveData;
    }

    public void setCheckPwLiveData(MutableLiveData<NewBaseViewModel<Boolean>> checkPwLiveData) {
        this.checkPwLiveData = checkPwLiveData;
    }

    public MutableLiveData<NewBaseViewModel<Boolean>> getCreatePwLiveData() {
        if (createPwLiveData == null) {
            createPwLiveData = new MutableLiveData<>();
        }
        return createPwLiveData;
    }

    public void setCreatePwLiveData(MutableLiveData<NewBaseViewModel<Boolean>> createPwLiveData) {
        this.createPwLiveData = createPwLiveData;
    }

    public MutableLiveData<NewBaseViewModel<Boolean>> getOrderPayLiveData() {
        if (orderPayLiveData == null) {
            orderPayLiveData = new MutableLiveData<>();
        }
        return orderPayLiveData;
    }

    public void setOrderPayLiveData(MutableLiveData<NewBaseViewModel<Boolean>> orderPayLiveData) {
        this.orderPayLiveData = orderPayLiveData;
    }

    public MutableLiveData<NewBaseViewModel<Boolean>> getCodeLiveData() {
        if (codeLiveData == null) {
            codeLiveData = new MutableLiveData<>();
        }
        return codeLiveData;
    }

    public void setCodeLiveData(MutableLiveData<NewBaseViewModel<Boolean>> codeLiveData) {
        this.codeLiveData = codeLiveData;
    }

    public MutableLiveData<NewBaseViewModel<CreditPaymentResult>> getOrderLiveData() {
        if (orderLiveData == null) {
            orderLiveData = new MutableLiveData<>();
        }
        return orderLiveData;
    }

    public void setOrderLiveData(MutableLiveData<NewBaseViewModel<CreditPaymentResult>> orderLiveData) {
        this.orderLiveData = orderLiveData;
    }

    public MutableLiveData<NewBaseViewModel<MarginSwellInfo>> getCashDepositLiveData() {
        if (cashDepositLiveData == null) {
            cashDepositLiveData = new MutableLiveData<>();
        }
        return cashDepositLiveData;
    }

    public void setCashDepositLiveData(MutableLiveData<NewBaseViewModel<MarginSwellInfo>> cashDepositLiveData) {
        this.cashDepositLiveData = cashDepositLiveData;
    }
}
