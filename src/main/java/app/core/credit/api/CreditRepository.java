/*
 * Wraps the Retrofit CreditService endpoints for credit records, wallet codes and passwords,
 * earnest money and payments in a repository whose methods return the service's RxJava Observables
 * unchanged. Callers reach one shared repository through getInstance, which keeps it in
 * InstanceHolder, and the constructor creates that repository's service proxy once. Most methods
 * pass their arguments straight through; only payMoney and submitEarnestMoney change them first.
 */
package app.core.credit.api;

import com.norvitor.common.base.BaseListResultModel;
import com.norvitor.common.util.FunctionUtil;

import credit.order.model.CreditAccount;
import credit.order.model.CreditOrder;
import credit.order.model.CreditOrderInfo;
import credit.order.model.CreditPaymentResult;
import credit.order.model.MarginSwellInfo;
import credit.order.model.WalletCard;

import common.net.ApiResponse;
import common.net.RetrofitProvider;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class CreditRepository {

    /**
     * Retrofit proxy built once in the constructor; every request method delegates to it, so a
     * repository keeps the service that RetrofitProvider created at construction time.
     */
    private CreditService service;

    /**
     * Replaces the shared instance whenever FunctionUtil.isCustomBaseUrl() reports true, so
     * calls go through a service created after the change. Otherwise the existing instance is
     * returned.
     */
    public static CreditRepository getInstance() {
        if (FunctionUtil.isCustomBaseUrl()) {
            InstanceHolder.setInstance(new CreditRepository());
        }
        return InstanceHolder.getInstance();
    }

    public CreditRepository() {
        service = RetrofitProvider.getInstance().create(CreditService.class);
    }

    public Observable<ApiResponse<Object>> validateMobileCode(String mobile, String code) {
        return service.validateWalletCode(mobile, code);
    }

    public Observable<ApiResponse<Object>> validatePassword(String password) {
        return service.validateWalletPassword(password);
    }

    public Observable<ApiResponse<Object>> storePassword(String password) {
        return service.storeWalletPassword(password);
    }

    public Observable<ApiResponse<BaseListResultModel<CreditOrder>>> getRecordList(Map<String, Object> params) {
        return service.getCreditRecordList(params);
    }

    public Observable<ApiResponse<CreditOrderInfo>> getCreditShow(int id) {
        return service.getCreditShow(id);
    }

    public Observable<ApiResponse<BaseListResultModel<CreditOrder>>> getPayList(Map<String, Object> params) {
        return service.getCreditPayList(params);
    }

    public Observable<ApiResponse<CreditAccount>> getCredit() {
        return service.getCredit();
    }

    public Observable<ApiResponse<MarginSwellInfo>> getEarnestMoney() {
        return service.getEarnestMoney();
    }

    public Observable<ApiResponse<Object>> extractEarnestMoney(WalletCard walletCard) {
        return service.extractEarnestMoney(walletCard);
    }

    /**
     * Writes order_id into the caller's map under "id", which replaces any existing "id" entry and
     * changes the map the caller still holds; the map must be non-null and mutable or put throws.
     */
    public Observable<ApiResponse<Object>> payMoney(int order_id, Map<String, Object> map) {
        map.put("id", order_id);
        return service.payMoney(map);
    }

    public Observable<ApiResponse<CreditPaymentResult>> refundPhases(List<Integer> ids) {
        return service.refundPhases(ids);
    }
    public Observable<ApiResponse<Object>> sendSmsCode(String mobile,int usage) {
        return service.sendSmsCode(mobile,usage);
    }

    public Observable<ApiResponse<CreditPaymentResult>> submitEarnestMoney(String creditUseMoney, String pendingOrder, String
            mobile, String captcha, Integer allocatingCreditId, int jump_type) {
        // An empty captcha becomes null, and Retrofit leaves null @Field values out of the form
        // body, so the server gets no captcha field rather than an empty one; captcha itself must
        // not be null because length() is called on it.
        if (captcha.length() == 0) {
            captcha = null;
        }
        return service.submitEarnestMoney(creditUseMoney, pendingOrder, mobile, captcha, allocatingCreditId, jump_type);
    }

    public Observable<ApiResponse<BaseListResultModel<CreditOrder>>> getUnpaidList(Map<String, Object> params) {
        return service.getUnpaidList(params);
    }

    public Observable<ApiResponse<List<WalletCard>>> getWalletCards() {
        return service.getWalletCards();
    }

    /**
     * Holds the shared repository; the first one is created when this class is first used, and
     * setInstance returns the stored value so a caller can use it at once.
     */
    public static class InstanceHolder {
        private static CreditRepository instance = new CreditRepository();

        public static CreditRepository getInstance() {
            return instance;
        }

        public static CreditRepository setInstance(CreditRepository instance) {
            InstanceHolder.instance = instance;
            return InstanceHolder.instance;
        }

        private InstanceHolder() {
        }
    }
}
