/*
 * Gives screens one entry point to SupplyOrderApi: every method forwards to the matching api call
 * and returns its Observable untouched. getReviews alone chooses between two endpoints. Instances
 * come from getInstance, which uses the same holder pattern as the report repository. When
 * isCustomBaseUrl() is true, getInstance rebuilds the repository and its api service on every
 * call; otherwise it returns the one stored in SupplyOrderRepositoryHolder.
 */
package api.community;

import com.norvitor.common.model.ContactModel;
import com.norvitor.common.util.FunctionUtil;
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
import common.net.RetrofitProvider;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class SupplyOrderRepository {
	private SupplyOrderApi api;
	public SupplyOrderRepository() {
		// Creates the service once per repository; all forwarding methods rely on this field.
		api = RetrofitProvider.getInstance().create(SupplyOrderApi.class);
	}

	public static SupplyOrderRepository getInstance() {
		// Each call made while isCustomBaseUrl() is true swaps in a new repository, so callers
		// should not count on getting the same object twice.
		if (FunctionUtil.isCustomBaseUrl()){
			SupplyOrderRepositoryHolder.setInstance(new SupplyOrderRepository());
		}
		return SupplyOrderRepositoryHolder.getInstance();
	}

	public Observable<ApiResponse<InquiryRequestModel>> payInquiryPoint(InquiryRequestModel model){return api.payInquiryPoint(model);}

	/**
	 * community_id is sent to the server as the place_id query parameter.
	 */
	public Observable<ApiResponse<InquiryRequestModel>> checkInquiryPoint(int community_id){return api.checkInquiryPoint(community_id);}

	public Observable<ApiResponse<List<OrderCreditPeriodsModel>>> getCreditPeriods() {
		return api.getCreditPeriods();
	}
	public Observable<ApiResponse<ContactModel>> getDefaultAddress() {
		return api.getDefaultAddress();
	}
	public Observable<ApiResponse<OrderRequireModel>> getAdditionalRequirements() {
		return api.getAdditionalRequirements();
	}
	public Observable<ApiResponse<PhysicalResModel>> getBoothDetail(int id) {
		return api.getBoothDetail(id);
	}
	public Observable<ApiResponse<PhysicalResModel>> getSupplyDetail(int id) {
		return api.getSupplyDetail(id);
	}
	public Observable<ApiResponse<OrderInfoModel>> submitOrder(OrderSubmitRequestModel model) {
		return api.submitOrder(model);
	}

	public Observable<ApiResponse<OrderInfoModel>> getPaymentStatus(String serial_num){return api.getPaymentStatus(serial_num);}

	public Observable<ApiResponse<OrderInfoModel>> rechargePoints(String amount, String points) {
		return api.rechargePoints(amount, points);
	}
	/**
	 * isSellingRes true reads supply reviews and false reads booth reviews. options pass through
	 * unchanged as extra query parameters, so paging keys belong in that map.
	 */
	public Observable<ApiResponse<PhyReviewResultModel<PhyReviewModel>>> getReviews(int id, Map<String, Object> options, boolean isSellingRes){
		if (isSellingRes){
			return api.getSupplyReviews(id, options);
		}else{
			return api.getBoothReviews(id, options);
		}
	}

	public Observable<ApiResponse<Object>> sendVerificationEmail(String email) {
		return api.sendVerificationEmail(email);
	}

	/**
	 * spot_id may be null; it is forwarded as is to getSpotInfo.
	 */
	public Observable<ApiResponse<PlaceSpotInfoModel>> getSpotInfo(Integer spot_id){return api.getSpotInfo(spot_id);}

	public Observable<ApiResponse<OrderInfoModel>> payWallet(){return api.payWallet();}
	/**
	 * The static field is created when the holder class loads on first use. In the custom base URL
	 * case, getInstance overwrites it straight away with a fresh repository.
	 */
	public static class SupplyOrderRepositoryHolder {
		private static SupplyOrderRepository instance = new SupplyOrderRepository();
		private SupplyOrderRepositoryHolder() {}
		public static SupplyOrderRepository getInstance() {
			return instance;
		}
		/**
		 * Replaces the shared instance and returns it; later getInstance calls see this object.
		 */
		public static SupplyOrderRepository setInstance(SupplyOrderRepository npl) {
			instance = npl;
			return instance;
		}
	}
}
