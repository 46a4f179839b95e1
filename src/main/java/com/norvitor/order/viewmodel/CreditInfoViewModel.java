/*
 * Collects credit-account requests and exposes their outcomes as LiveData: each load, send, submit
 * or save method passes its arguments, plus the LiveData meant for the result, to a static
 * CreditOrderRepository method. Results arrive wrapped in NewBaseViewModel, and each LiveData is
 * created lazily by its getter, so an observer may attach before the first request is made. The
 * three payment-list loads build the same page and per_page map from the inherited page counter
 * and all post into one LiveData, so page must be set before calling them and observers cannot
 * tell which call produced a list.
 */
package com.norvitor.order.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.norvitor.maintab.viewmodel.BaseListViewModel;
import com.norvitor.maintab.base.NewBaseViewModel;

import credit.order.model.CreditAccount;
import credit.order.model.CreditOrder;
import credit.order.model.CreditOrderInfo;
import credit.order.model.CreditPaymentResult;
import credit.order.model.WalletCard;
import credit.order.repository.CreditOrderRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreditInfoViewModel extends BaseListViewModel {
    /**
     * Shared by loadPaymentsByPage, loadPayments and loadMorePayments, so it carries whichever
     * list those requests post.
     */
    private MutableLiveData<NewBaseViewModel<List<CreditOrder>>> paymentLiveData;
    private MutableLiveData<NewBaseViewModel<Boolean>> codeLiveData;
    private MutableLiveData<NewBaseViewModel<Boolean>> extractLiveData;
    private MutableLiveData<NewBaseViewModel<CreditPaymentResult>> repaymentLiveData;
    private MutableLiveData<NewBaseViewModel<CreditAccount>> infoLiveData;
    private MutableLiveData<NewBaseViewModel<CreditOrderInfo>> historyInfoLiveData;

    private MutableLiveData<NewBaseViewModel<List<WalletCard>>> walletCardsLiveData;

    public void loadPaymentsByPage() {
        Map<String, Object> params = new HashMap<>();
        // page comes from BaseListViewModel and per_page is fixed at 10, so with page = 2 the
        // repository receives {page=2, per_page=10}.
        params.put("page", page);
        params.put("per_page", 10);
        CreditOrderRepository.getRepaymentRecords(getPaymentLiveData(), params);
    }

    public void loadWalletCards() {
        CreditOrderRepository.getCreditWalletCards(getWalletCardsLiveData());
    }

    public void loadPayments() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("per_page", 10);
        CreditOrderRepository.getRepaymentOrders(getPaymentLiveData(), params);
    }

    public void loadMorePayments() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("per_page", 10);
        // Fetches through getCreditOrders rather than a repayment call, yet still posts into
        // paymentLiveData.
        CreditOrderRepository.getCreditOrders(getPaymentLiveData(), params);
    }

    public void sendCode(String mobile, int usage) {
        CreditOrderRepository.sendSmsCode(getCodeLiveData(), mobile, usage);
    }

    public void loadInfo() {
        CreditOrderRepository.getCreditAccount(getInfoLiveData());
    }

    public void loadHistoryInfo(int id) {
        CreditOrderRepository.getCreditOrderInfo(getHistoryInfoLiveData(), id);
    }

    /**
     * The id list goes to the repository as given; this method checks neither for null nor for an
     * empty list.
     */
    public void submitRepayment(List<Integer> ids) {
        CreditOrderRepository.getPaymentResult(getRepaymentLiveData(), ids);
    }

    public void saveWalletCard(WalletCard model) {
        // A null model is replaced by a new default WalletCard, so bindCreditWalletCard never
        // receives null; the result posts to extractLiveData.
        if (model == null) {
            model = new WalletCard();
        }
        CreditOrderRepository.bindCreditWalletCard(getExtractLiveData(), model);
    }

    public MutableLiveData<NewBaseViewModel<CreditOrderInfo>> getHistoryInfoLiveData() {
        // Created on first access; since a null stored through the setter is also replaced here,
        // this getter never returns null. The other getters follow the same rule.
        if(historyInfoLiveData == null){
            historyInfoLiveData = new MutableLiveData<>();
        }
        return historyInfoLiveData;
    }

    /**
     * Replacing the instance detaches observers of the old one: later requests post through the
     * getter into the new LiveData.
     */
    public void setHistoryInfoLiveData(MutableLiveData<NewBaseViewModel<CreditOrderInfo>> historyInfoLiveData) {
        this.historyInfoLiveData = historyInfoLiveData;
    }

    public MutableLiveData<NewBaseViewModel<Boolean>> getExtractLiveData() {
        if(extractLiveData == null){
            extractLiveData = new MutableLiveData<>();
        }
        return extractLiveData;
    }

    public void setExtractLiveData(MutableLiveData<NewBaseViewModel<Boolean>> extractLiveData) {
        this.extractLiveData = extractLiveData;
    }

    public MutableLiveData<NewBaseViewModel<Boolean>> getCodeLiveData() {
        if(codeLiveData == null){
            codeLiveData = new MutableLiveData<>();
        }
        return codeLiveData;
    }

    public void setCodeLiveData(MutableLiveData<NewBaseViewModel<Boolean>> codeLiveData) {
        this.codeLiveData = codeLiveData;
    }

    public MutableLiveData<NewBaseViewModel<CreditAccount>> getInfoLiveData() {
        if(infoLiveData == null){
            infoLiveData = new MutableLiveData<>();
        }
        return infoLiveData;
    }

    public void setInfoLiveData(MutableLiveData<NewBaseViewModel<CreditAccount>> infoLiveData) {
        this.infoLiveData = infoLiveData;
    }

    public MutableLiveData<NewBaseViewModel<List<CreditOrder>>> getPaymentLiveData() {
        if(paymentLiveData == null){
            paymentLiveData = new MutableLiveData<>();
        }
        return paymentLiveData;
    }

    public void setPaymentLiveData(MutableLiveData<NewBaseViewModel<List<CreditOrder>>> paymentLiveData) {
        this.paymentLiveData = paymentLiveData;
    }

    public MutableLiveData<NewBaseViewModel<CreditPaymentResult>> getRepaymentLiveData() {
        if(repaymentLiveData == null){
            repaymentLiveData = new MutableLiveData<>();
        }
        return repaymentLiveData;
    }

    public void setRepaymentLiveData(MutableLiveData<NewBaseViewModel<CreditPaymentResult>> repaymentLiveData) {
        this.repaymentLiveData = repaymentLiveData;
    }

    public MutableLiveData<NewBaseViewModel<List<WalletCard>>> getWalletCardsLiveData() {
        if(walletCardsLiveData == null){
            walletCardsLiveData = new MutableLiveData<>();
        }
        return walletCardsLiveData;
    }

    public void setWalletCardsLiveData(MutableLiveData<NewBaseViewModel<List<WalletCard>>> walletCardsLiveData) {
        this.walletCardsLiveData = walletCardsLiveData;
    }
}
