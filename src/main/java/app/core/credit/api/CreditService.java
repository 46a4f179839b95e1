/*
 * Declares the credit, wallet and payment HTTP endpoints as a Retrofit interface, each returning
 * an Observable of ApiResponse around its model type. GET calls send their parameters as query
 * strings or query maps. @FormUrlEncoded POST calls send @Field values as a form body, and the
 * @Body POST calls send an object through the converter the Retrofit instance was built with.
 */
package app.core.credit.api;

import com.norvitor.common.base.BaseListResultModel;

import credit.order.model.CreditAccount;
import credit.order.model.CreditOrder;
import credit.order.model.CreditOrderInfo;
import credit.order.model.CreditPaymentResult;
import credit.order.model.MarginSwellInfo;
import credit.order.model.WalletCard;

import common.net.ApiResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CreditService {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * part of the base URL, unlike the relative "v1/..." paths; getEarnestMoney works the same
     * way.
     */
    @GET("/v1/credit/pay_list")
    Observable<ApiResponse<BaseListResultModel<CreditOrder>>> getCreditPayList(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("v1/auth/code/send")
    Observable<ApiResponse<Object>> sendSmsCode(@Field("mobile") String mobile, @Field("usage") int usage);

    /**
     * Retrofit sends one "pay_ids[]" form field per list element, so ids [3, 7] become two fields
     * with the same name.
     */
    @FormUrlEncoded
    @POST("v1/credit/phases_refund")
    Observable<ApiResponse<CreditPaymentResult>> refundPhases(@Field("pay_ids[]") List<Integer> ids);

    @FormUrlEncoded
    @POST("v1/wallet/code/validate")
    Observable<ApiResponse<Object>> validateWalletCode(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * Not form-encoded: the WalletCard object itself becomes the request body.
     */
    @POST("v1/credit/extract_earnest_money")
    Observable<ApiResponse<Object>> extractEarnestMoney(@Body WalletCard walletCard);

    @GET("v1/credit")
    Observable<ApiResponse<CreditAccount>> getCredit();

    @GET("v1/credit/record_list")
    Observable<ApiResponse<BaseListResultModel<CreditOrder>>> getCreditRecordList(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("v1/wallet/password/validate")
    Observable<ApiResponse<Object>> validateWalletPassword(@Field("password") String password);

    @GET("v1/credit/unpaid_list")
    Observable<ApiResponse<BaseListResultModel<CreditOrder>>> getUnpaidList(@QueryMap Map<String, Object> params);

    @GET("v1/wallet/cards/index")
    Observable<ApiResponse<List<WalletCard>>> getWalletCards();

    @GET("v1/credit/show")
    Observable<ApiResponse<CreditOrderInfo>> getCreditShow(@Query("id") int id);

    /**
     * Null captcha or allocatingCreditId values are left out of the form, and jump_type is sent
     * under the name credit_apply_type.
     */
    @FormUrlEncoded
    @POST("v1/credit/earnest_money")
    Observable<ApiResponse<CreditPaymentResult>> submitEarnestMoney(@Field("earnest_money") String creditUseMoney, @Field("pending_order") String pendingOrder, @Field("mobile") String mobile, @Field("captcha") String captcha, @Field("allocating_credit_id") Integer allocatingCreditId, @Field("credit_apply_type") int jump_type);

    @FormUrlEncoded
    @POST("v1/wallet/password/store")
    Observable<ApiResponse<Object>> storeWalletPassword(@Field("password") String password);

    /**
     * Sent as a request body rather than a form; the map carries the "id" key that
     * CreditRepository.payMoney adds, and the path sits under "api/" rather than "v1/".
     */
    @POST("api/pay/pay_money")
    Observable<ApiResponse<Object>> payMoney(@Body Map<String, Object> creditUseMoneyBody);

    @GET("/v1/credit/earnest_money")
    Observable<ApiResponse<MarginSwellInfo>> getEarnestMoney();
}
