/*
 * Declares the Retrofit HTTP endpoints behind the supply and booth ordering flow, covering order
 * setup, detail and review lookups, point and wallet payments, and inquiry point charges. Each
 * method returns an RxJava Observable of ApiResponse, so a request is only sent on subscription.
 * Query and form parameters are named by the annotations, and request bodies are model objects.
 */
package api.community;

import com.norvitor.common.model.ContactModel;
import com.norvitor.community.model.InquiryRequestModel;
import com.norvitor.community.model.OrderCreditPeriodsModel;
import com.norvitor.community.model.OrderInfoModel;
import com.norvitor.community.model.OrderRequireModel;
import com.norvitor.community.model.OrderSubmitRequestModel;
import com.norvitor.community.model.PhyReviewModel;
import com.norvitor.community.model.PhyReviewResultModel;
import com.norvitor.community.model.PhysicalResModel;
import com.norvitor.community.model.PlaceSpotInfoModel;

import common.net.ApiResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface SupplyOrderApi {
	@GET("v1/orders/addition")
	Observable<ApiResponse<OrderRequireModel>> getAdditionalRequirements();

	@GET("v1/credit/grading_interest")
	Observable<ApiResponse<List<OrderCreditPeriodsModel>>> getCreditPeriods();

	@GET("v1/addresses/default")
	Observable<ApiResponse<ContactModel>> getDefaultAddress();

	@POST("v1/orders")
	Observable<ApiResponse<OrderInfoModel>> submitOrder(@Body OrderSubmitRequestModel model);

	@FormUrlEncoded
	@POST("v1/auth/template/send")
	Observable<ApiResponse<Object>> sendVerificationEmail(@Field("email") String email);

	@GET("v1/booths/show")
	Observable<ApiResponse<PhysicalResModel>> getBoothDetail(@Query("id") int id);

	@GET("v1/supplies/show")
	Observable<ApiResponse<PhysicalResModel>> getSupplyDetail(@Query("id") int id);

	/**
	 * id is sent as a query parameter and every map entry is added as another; for example, id 5
	 * with {page=2} yields ?id=5&page=2. Retrofit rejects a null map or null entries.
	 */
	@GET("v1/supplies/reviews")
	Observable<ApiResponse<PhyReviewResultModel<PhyReviewModel>>> getSupplyReviews(@Query("id") int id, @QueryMap Map<String, Object> params);

	@GET("v1/booths/reviews")
	Observable<ApiResponse<PhyReviewResultModel<PhyReviewModel>>> getBoothReviews(@Query("id") int id, @QueryMap Map<String, Object> params);

	/**
	 * Both values travel as form-encoded strings, so any number formatting is up to the caller.
	 */
	@FormUrlEncoded
	@POST("v1/points/recharge")
	Observable<ApiResponse<OrderInfoModel>> rechargePoints(@Field("amount") String amount, @Field("points") String points);

	/**
	 * Payment status is looked up by serial_num as a query parameter and answered with the same
	 * OrderInfoModel that submitOrder returns.
	 */
	@GET("v1/wallet/pay/status")
	Observable<ApiResponse<OrderInfoModel>> getPaymentStatus(@Query("serial_num") String serial_num);

	@GET("v1/demands/check_inquiry_point")
	Observable<ApiResponse<InquiryRequestModel>> checkInquiryPoint(@Query("place_id") int place_id);

	/**
	 * The same InquiryRequestModel type is used as request body and as response payload.
	 */
	@POST("v1/demands/inquiry/pay_biz_point")
	Observable<ApiResponse<InquiryRequestModel>> payInquiryPoint(@Body InquiryRequestModel model);

	@GET("terra/v2/spot/show")
	Observable<ApiResponse<PlaceSpotInfoModel>> getSpotInfo(@Query("id") Integer id);

	/**
	 * Takes no parameters, so the request carries nothing identifying what is being paid.
	 */
	@POST("v1/wallet/pay")
	Observable<ApiResponse<OrderInfoModel>> payWallet();

}
