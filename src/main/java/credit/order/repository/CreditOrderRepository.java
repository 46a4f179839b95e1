/*
 * Wraps each credit call of CreditRepository in one fixed pattern and delivers its outcome through
 * a MutableLiveData supplied by the caller and holding a NewBaseViewModel. Every method first
 * calls AppHelper.configureHttpClient(), then subscribes on the RxJava io scheduler and observes
 * on the Android main thread, so both callbacks run where MutableLiveData.setValue may be called.
 * A failure posts a model carrying only the error code and message. A success posts true, the
 * response result, or the data list taken out of the result. No state is kept between calls, and
 * the subscriptions are not stored, so a request can't be cancelled from here.
 */
package credit.order.repository;

import androidx.lifecycle.MutableLiveData;

import app.community.filter.AppHelper;

import com.norvitor.common.base.BaseListResultModel;
import com.norvitor.common.base.BaseObserver;
import com.norvitor.maintab.base.NewBaseViewModel;

import common.net.error.ApiException;
import common.net.ApiResponse;

import credit.order.model.CreditAccount;
import credit.order.model.CreditOrder;
import credit.order.model.CreditOrderInfo;
import credit.order.model.CreditPaymentResult;
import credit.order.model.MarginSwellInfo;
import credit.order.model.WalletCard;
import app.core.credit.api.CreditRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

/**
 * All members are static. A caller creates a MutableLiveData, observes it and passes it in. If the
 * same LiveData is reused for several calls, each response that gets posted replaces the previous
 * value.
 */
public class CreditOrderRepository {
    /**
     * Sends mobile and captcha to validateMobileCode. A success posts true only when the result is
     * non-null and the code equals 1. Any other success response, for example code 0, returns
     * early and posts nothing, so the observer gets neither true nor an error for it.
     */
    public static void verifyCaptcha(MutableLiveData<NewBaseViewModel<Boolean>> resultLiveData, String mobile, String captcha) {
        // Called first in every method, ahead of CreditRepository.getInstance(), so whatever
        // configuration it applies is in place before the request is built.
        AppHelper.configureHttpClient();
        // subscribeOn(io) keeps the network work off the main thread. observeOn(mainThread) moves
        // the callbacks back, which setValue requires because it must be called on the main
        // thread.
        CreditRepository.getInstance().validateMobileCode(mobile, captcha).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Object>() {
            @Override
            public void onFailure(ApiException e, String message) throws Exception {
                NewBaseViewModel<Boolean> responseModel = new NewBaseViewModel<>();
                responseModel.setErrorCode(e.getCode());
                responseModel.setErrorMsg(e.getMsg());
                resultLiveData.setValue(responseModel);
            }

            @Override
            public void onSuccess(ApiResponse<Object> apiResponse) throws Exception {
                // Both checks must pass. A null result or a code other than 1 exits without
                // touching the LiveData.
                if (apiResponse.getResult() == null || apiResponse.getCode() != 1) {
                    return;
                }
                // A new model is built for every post instead of reusing one, so a model already
                // delivered is never changed afterwards.
                NewBaseViewModel<Boolean> responseModel = new NewBaseViewModel<>();
                responseModel.setModel(true);
                resultLiveData.setValue(responseModel);
            }
        });
    }
    /**
     * Follows the same flow as verifyCaptcha but calls validatePassword. True is posted only for a
     * non-null result with code 1, and a failure posts the error code and message.
     */
    public static void validatePassword(MutableLiveData<NewBaseViewModel<Boolean>> resultLiveData, String password) {
        AppHelper.configureHttpClient();
        CreditRepository.getInstance().validatePassword(password).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Object>() {
            @Override
            public void onFailure(ApiException e, String message) throws Exception {
                NewBaseViewModel<Boolean> responseModel = new NewBaseViewModel<>();
                responseModel.setErrorCode(e.getCode());
                responseModel.setErrorMsg(e.getMsg());
                resultLiveData.setValue(responseModel);
            }

            @Override
            public void onSuccess(ApiResponse<Object> apiResponse) throws Exception {
                if (apiResponse.getResult() == null || apiResponse.getCode() != 1) {
                    return;
                }
                NewBaseViewModel<Boolean> responseModel = new NewBaseViewModel<>();
                responseModel.setModel(true);
                resultLiveData.setValue(responseModel);
            }
        });
    }
    /**
     * Sends the password to storePassword. On success it posts true only for a non-null result
     * with code 1 and otherwise posts nothing. On failure it posts the error fields.
     */
    public static void storePassword(MutableLiveData<NewBaseViewModel<Boolean>> resultLiveData, String password) {
        AppHelper.configureHttpClient();
        CreditRepository.getInstance().storePassword(password).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Object>() {
            @Override
            public void onFailure(ApiException e, String message) throws Exception {
                NewBaseViewModel<Boolean> responseModel = new NewBaseViewModel<>();
                responseModel.setErrorCode(e.getCode());
                responseModel.setErrorMsg(e.getMsg());
                resultLiveData.setValue(responseModel);
            }

            @Override
            public void onSuccess(ApiResponse<Object> apiResponse) throws Exception {
                if (apiResponse.getResult() == null || apiResponse.getCode() != 1) {
                    return;
                }
                NewBaseViewModel<Boolean> responseModel = new NewBaseViewModel<>();
                responseModel.setModel(true);
                resultLiveData.setValue(responseModel);
            }
        });
    }
    /**
     * Queries getRecordList with the caller's map passed through unchanged. It then unwraps the
     * BaseListResultModel so the LiveData holds only the List<CreditOrder>; nothing else in the
     * wrapper is passed on.
     */
    public static void getRepaymentOrders(MutableLiveData<NewBaseViewModel<List<CreditOrder>>> resultLiveData, Map<String, Object> map) {
        AppHelper.configureHttpClient();
        // The observer is typed to the wrapper BaseListResultModel<CreditOrder>, which is what
        // getRecordList emits. The list is only taken out inside onSuccess.
        CreditRepository.getInstance().getRecordList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseListResultModel<CreditOrder>>() {
            @Override
            public void onFailure(ApiException e, String message) throws Exception {
                NewBaseViewModel<List<CreditOrder>> responseModel = new NewBaseViewModel<>();
                responseModel.setErrorCode(e.getCode());
                responseModel.setErrorMsg(e.getMsg());
                resultLiveData.setValue(responseModel);
            }

            @Override
            public void onSuccess(ApiResponse<BaseListResultModel<CreditOrder>> apiResponse) throws Exception {
                // Unlike the Boolean calls, the response code is not checked here. Only a null
                // result or a null data list skips posting, so an empty list is still posted.
                if (apiResponse.getResult() == null || apiResponse.getResult().getData() == null) {
                    return;
                }
                NewBaseViewModel<List<CreditOrder>> responseModel = new NewBaseViewModel<>();
                responseModel.setModel(apiResponse.getResult().getData());
                resultLiveData.setValue(responseModel);
            }
        });
    }
    /**
     * Loads one order by id through getCreditShow and posts the returned CreditOrderInfo
     * unchanged. A null result posts nothing.
     */
    public static void getCreditOrderInfo(MutableLiveData<NewBaseViewModel<CreditOrderInfo>> resultLiveData, int id) {
        AppHelper.configureHttpClient();
        CreditRepository.getInstance().getCreditShow(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CreditOrderInfo>() {
            @Override
            public void onFailure(ApiException e, String message) throws Exception {
                NewBaseViewModel<CreditOrderInfo> responseModel = new NewBaseViewModel<>();
                responseModel.setErrorCode(e.getCode());
                responseModel.setErrorMsg(e.getMsg());
                resultLiveData.setValue(responseModel);
            }

            @Override
            public void onSuccess(ApiResponse<CreditOrderInfo> apiResponse) throws Exception {
                // The response code is not read, so any response with a non-null result is posted
                // as a success.
                if (apiResponse.getResult() == null) {
                    return;
                }
                NewBaseViewModel<CreditOrderInfo> responseModel = new NewBaseViewModel<>();
                responseModel.setModel(apiResponse.getResult());
                resultLiveData.setValue(responseModel);
            }
        });
    }

    /**
     * Has the same shape as getRepaymentOrders but uses getPayList. Both post to a
     * List<CreditOrder> LiveData, so a caller that shares one LiveData between them can't tell
     * which request a post came from.
     */
    public static void getCreditOrders(MutableLiveData<NewBaseViewModel<List<CreditOrder>>> resultLiveData, Map<String, Object> map) {
        AppHelper.configureHttpClient();
        CreditRepository.getInstance().getPayList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseListResultModel<CreditOrder>>() {
            @Override
            public void onFailure(ApiException e, String message) throws Exception {
                NewBaseViewModel<List<CreditOrder>> responseModel = new NewBaseViewModel<>();
                responseModel.setErrorCode(e.getCode());
                responseModel.setErrorMsg(e.getMsg());
                resultLiveData.setValue(responseModel);
            }

            @Override
            public void onSuccess(ApiResponse<BaseListResultModel<CreditOrder>> apiResponse) throws Exception {
                if (apiResponse.getResult() == null || apiResponse.getResult().getData() == null) {
                    return;
                }
                NewBaseViewModel<List<CreditOrder>> responseModel = new NewBaseViewModel<>();
                responseModel.setModel(apiResponse.getResult().getData());
                resultLiveData.setValue(responseModel);
            }
        });
    }
    /**
     * Takes no arguments and posts the CreditAccount returned by getCredit. The code is not
     * checked; only a null result is skipped.
     */
    public static void getCreditAccount(MutableLiveData<NewBaseViewModel<CreditAccount>> resultLiveData) {
        AppHelper.configureHttpClient();
        CreditRepository.getInstance().getCredit().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CreditAccount>() {
            @Override
            public void onFailure(ApiException e, String message) throws Exception {
                NewBaseViewModel<CreditAccount> responseModel = new NewBaseViewModel<>();
                responseModel.setErrorCode(e.getCode());
                responseModel.setErrorMsg(e.getMsg());
                resultLiveData.setValue(responseModel);
            }

            @Override
            public void onSuccess(ApiResponse<CreditAccount> apiResponse) throws Exception {
                if (apiResponse.getResult() == null) {
                    return;
                }
                NewBaseViewModel<CreditAccount> responseModel = new NewBaseViewModel<>();
                responseModel.setModel(apiResponse.getResult());
                resultLiveData.setValue(responseModel);
            }
        });
    }
    /**
     * Posts the MarginSwellInfo returned by getEarnestMoney, with its MarginLevel list exactly as
     * received.
     */
    public static void getMarginSwellInfo(MutableLiveData<NewBaseViewModel<MarginSwellInfo>> resultLiveData) {
        AppHelper.configureHttpClient();
        CreditRepository.getInstance().getEarnestMoney().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<MarginSwellInfo>() {
            @Override
            public void onFailure(ApiException e, String message) throws Exception {
                NewBaseViewModel<MarginSwellInfo> responseModel = new NewBaseViewModel<>();
                responseModel.setErrorCode(e.getCode());
                responseModel.setErrorMsg(e.getMsg());
                resultLiveData.setValue(responseModel);
            }

            @Override
            public void onSuccess(ApiResponse<MarginSwellInfo> apiResponse) throws Exception {
                if (apiResponse.getResult() == null) {
                    return;
                }
                NewBaseViewModel<MarginSwellInfo> responseModel = new NewBaseViewModel<>();
                responseModel.setModel(apiResponse.getResult());
                resultLiveData.setValue(responseModel);
            }
        });
    }
    /**
     * Passes the WalletCard to extractEarnestMoney unchanged. It reports only true, and only for a
     * non-null result with code 1; the response body itself is not passed on.
     */
    public static void bindCreditWalletCard(MutableLiveData<NewBaseViewModel<Boolean>> resultLiveData, WalletCard creditWalletCardsModel) {
        AppHelper.configureHttpClient();
        CreditRepository.getInstance().extractEarnestMoney(creditWalletCardsModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Object>() {
            @Override
            public void onFailure(ApiException e, String message) throws Exception {
                NewBaseViewModel<Boolean> responseModel = new NewBaseViewModel<>();
                responseModel.setErrorCode(e.getCode());
                responseModel.setErrorMsg(e.getMsg());
                resultLiveData.setValue(responseModel);
            }

            @Override
            public void onSuccess(ApiResponse<Object> apiResponse) throws Exception {
                if (apiResponse.getResult() == null || apiResponse.getCode() != 1) {
                    return;
                }
                NewBaseViewModel<Boolean> responseModel = new NewBaseViewModel<>();
                responseModel.setModel(true);
                resultLiveData.setValue(responseModel);
            }
        });
    }
    /**
     * Calls payMoney with the order id and the caller's map. A success reports only true, under
     * the same non-null-result and code-1 rule, so any data in the response is discarded.
     */
    public static void payOrder(MutableLiveData<NewBaseViewModel<Boolean>> resultLiveData, int id, Map<String, Object> map) {
        AppHelper.configureHttpClient();
        CreditRepository.getInstance().payMoney(id, map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Object>() {
            @Override
            public void onFailure(ApiException e, String message) throws Exception {
                NewBaseViewModel<Boolean> responseModel = new NewBaseViewModel<>();
                responseModel.setErrorCode(e.getCode());
                responseModel.setErrorMsg(e.getMsg());
                resultLiveData.setValue(responseModel);
            }

            @Override
            public void onSuccess(ApiResponse<Object> apiResponse) throws Exception {
                // As in every Boolean method here, a success with a code other than 1 leaves the
                // LiveData untouched. It does not turn into an error post.
                if (apiResponse.getResult() == null || apiResponse.getCode() != 1) {
                    return;
                }
                NewBaseViewModel<Boolean> responseModel = new NewBaseViewModel<>();
                responseModel.setModel(true);
                resultLiveData.setValue(responseModel);
            }
        });
    }
    /**
     * Sends the pay_ids list to refundPhases and posts the CreditPaymentResult it returns. The
     * list is passed as is, and the response code is not checked.
     */
    public static void getPaymentResult(MutableLiveData<NewBaseViewModel<CreditPaymentResult>> resultLiveData, List<Integer> pay_ids) {
        AppHelper.configureHttpClient();
        CreditRepository.getInstance().refundPhases(pay_ids).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CreditPaymentResult>() {
            @Override
            public void onFailure(ApiException e, String message) throws Exception {
                NewBaseViewModel<CreditPaymentResult> responseModel = new NewBaseViewModel<>();
                responseModel.setErrorCode(e.getCode());
                responseModel.setErrorMsg(e.getMsg());
                resultLiveData.setValue(responseModel);
            }

            @Override
            public void onSuccess(ApiResponse<CreditPaymentResult> apiResponse) throws Exception {
                if (apiResponse.getResult() == null) {
                    return;
                }
                NewBaseViewModel<CreditPaymentResult> responseModel = new NewBaseViewModel<>();
                responseModel.setModel(apiResponse.getResult());
                resultLiveData.setValue(responseModel);
            }
        });
    }
    /**
     * Calls sendSmsCode with the mobile and the usage int, both passed through unchecked. It posts
     * true for a non-null result with code 1.
     */
    public static void sendSmsCode(MutableLiveData<NewBaseViewModel<Boolean>> resultLiveData, String mobile, int usage) {
        AppHelper.configureHttpClient();
        CreditRepository.getInstance().sendSmsCode(mobile, usage).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Object>() {
            @Override
            public void onFailure(ApiException e, String message) throws Exception {
                NewBaseViewModel<Boolean> responseModel = new NewBaseViewModel<>();
                responseModel.setErrorCode(e.getCode());
                responseModel.setErrorMsg(e.getMsg());
                resultLiveData.setValue(responseModel);
            }

            @Override
            public void onSuccess(ApiResponse<Object> apiResponse) throws Exception {
                if (apiResponse.getResult() == null || apiResponse.getCode() != 1) {
                    return;
                }
                NewBaseViewModel<Boolean> responseModel = new NewBaseViewModel<>();
                responseModel.setModel(true);
                resultLiveData.setValue(responseModel);
            }
        });
    }
    /**
     * Forwards all six arguments to submitEarnestMoney in the same order; allocating_credit_id is
     * an Integer and is handed on as it is, null included. It posts the CreditPaymentResult
     * whenever the result is non-null, without checking the code.
     */
    public static void payEarnestMoney(MutableLiveData<NewBaseViewModel<CreditPaymentResult>> resultLiveData, String earnest_money,
                                       String pending_order, String mobile, String captcha, Integer allocating_credit_id, int type) {
        AppHelper.configureHttpClient();
        CreditRepository.getInstance().submitEarnestMoney(earnest_money, pending_order, mobile, captcha, allocating_credit_id, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CreditPaymentResult>() {
            @Override
            public void onFailure(ApiException e, String message) throws Exception {
                NewBaseViewModel<CreditPaymentResult> responseModel = new NewBaseViewModel<>();
                responseModel.setErrorCode(e.getCode());
                responseModel.setErrorMsg(e.getMsg());
                resultLiveData.setValue(responseModel);
            }

            @Override
            public void onSuccess(ApiResponse<CreditPaymentResult> apiResponse) throws Exception {
                if (apiResponse.getResult() == null) {
                    return;
                }
                NewBaseViewModel<CreditPaymentResult> responseModel = new NewBaseViewModel<>();
                responseModel.setModel(apiResponse.getResult());
                resultLiveData.setValue(responseModel);
            }
        });
    }

    /**
     * Lists through getUnpaidList with the same unwrap and null rules as getRepaymentOrders and
     * posts only the data list.
     */
    public static void getRepaymentRecords(MutableLiveData<NewBaseViewModel<List<CreditOrder>>> resultLiveData, Map<String, Object> map) {
        AppHelper.configureHttpClient();
        CreditRepository.getInstance().getUnpaidList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseListResultModel<CreditOrder>>() {
            @Override
            public void onFailure(ApiException e, String message) throws Exception {
                NewBaseViewModel<List<CreditOrder>> responseModel = new NewBaseViewModel<>();
                responseModel.setErrorCode(e.getCode());
                responseModel.setErrorMsg(e.getMsg());
                resultLiveData.setValue(responseModel);
            }

            @Override
            public void onSuccess(ApiResponse<BaseListResultModel<CreditOrder>> apiResponse) throws Exception {
                if (apiResponse.getResult() == null || apiResponse.getResult().getData() == null) {
                    return;
                }
                NewBaseViewModel<List<CreditOrder>> responseModel = new NewBaseViewModel<>();
                responseModel.setModel(apiResponse.getResult().getData());
                resultLiveData.setValue(responseModel);
            }
        });
    }
    /**
     * Posts the List<WalletCard> from getWalletCards directly, because that response is a bare
     * list rather than a BaseListResultModel.
     */
    public static void getCreditWalletCards(MutableLiveData<NewBaseViewModel<List<WalletCard>>> resultLiveData) {
        AppHelper.configureHttpClient();
        CreditRepository.getInstance().getWalletCards().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<WalletCard>>() {
            @Override
            public void onFailure(ApiException e, String message) throws Exception {
                NewBaseViewModel<List<WalletCard>> responseModel = new NewBaseViewModel<>();
                responseModel.setErrorCode(e.getCode());
                responseModel.setErrorMsg(e.getMsg());
                resultLiveData.setValue(responseModel);
            }

            @Override
            public void onSuccess(ApiResponse<List<WalletCard>> apiResponse) throws Exception {
                // An empty list passes this check and is posted. Only a null result is dropped.
                if (apiResponse.getResult() == null) {
                    return;
                }
                NewBaseViewModel<List<WalletCard>> responseModel = new NewBaseViewModel<>();
                responseModel.setModel(apiResponse.getResult());
                resultLiveData.setValue(responseModel);
            }
        });
    }
}
