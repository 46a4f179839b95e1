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

import common.network.ApiResponse;
import common.network.RetrofitProvider;

import f.a.b0;

import java.util.List;
import java.util.Map;

/**
 * Thin wrapper over SupplyOrderApi; each method returns the API observable as is.
 */
public class SupplyOrderRepository {
	private SupplyOrderApi api;
	public SupplyOrderRepository() {
		api = RetrofitProvider.getInstance().create(SupplyOrderApi.class);
	}

	/**
	 * With a custom base URL each call replaces the shared instance with a newly built one.
	 * Otherwise the holder's instance is reused.
	 */
	public static SupplyOrderRepository getInstance() {
		if (FunctionUtil.isCustomBaseUrl()){
			SupplyOrderRepositoryHolder.setInstance(new SupplyOrderRepository());
		}
		return SupplyOrderRepositoryHolder.getInstance();
	}

	public b0<ApiResponse<InquiryRequestModel>> payInquiryPoint(InquiryRequestModel model){return api.payInquiryPoint(model);}

	/**
	 * community_id is sent as the place_id query parameter.
	 */
	public b0<ApiResponse<InquiryRequestModel>> checkInquiryPoint(int community_id){return api.checkInquiryPoint(community_id);}

	public b0<ApiResponse<List<OrderCreditPeriodsModel>>> getCreditPeriods() {
		return api.getCreditPeriods();
	}
	public b0<ApiResponse<ContactModel>> getDefaultAddress() {
		return api.getDefaultAddress();
	}
	public b0<ApiResponse<OrderRequireModel>> getAdditionalRequirements() {
		return api.getAdditionalRequirements();
	}
	public b0<ApiResponse<PhysicalResModel>> getBoothDetail(int id) {
		return api.getBoothDetail(id);
	}
	public b0<ApiResponse<PhysicalResModel>> getSupplyDetail(int id) {
		return api.getSupplyDetail(id);
	}
	public b0<ApiResponse<OrderInfoModel>> submitOrder(OrderSubmitRequestModel model) {
		return api.submitOrder(model);
	}

	public b0<ApiResponse<OrderInfoModel>> getPaymentStatus(String serial_num){return api.getPaymentStatus(serial_num);}

	public b0<ApiResponse<OrderInfoModel>> rechargePoints(String amount, String points) {
		return api.rechargePoints(amount, points);
	}
	/**
	 * isSellingRes true reads supply reviews, false reads booth reviews. options becomes extra
	 * query parameters in both cases.
	 */
	public b0<ApiResponse<PhyReviewResultModel<PhyReviewModel>>> getReviews(int id, Map<String, Object> options, boolean isSellingRes){
		if (isSellingRes){
			return api.getSupplyReviews(id, options);
		}else{
			return api.getBoothReviews(id, options);
		}
	}

	public b0<ApiResponse<Object>> sendVerificationEmail(String email) {
		return api.sendVerificationEmail(email);
	}

	/**
	 * spot_id may be null and is passed through unchanged.
	 */
	public b0<ApiResponse<PlaceSpotInfoModel>> getSpotInfo(Integer spot_id){return api.getSpotInfo(spot_id);}

	public b0<ApiResponse<OrderInfoModel>> payWallet(){return api.payWallet();}
	/**
	 * Holds the shared instance; setInstance replaces it without locking.
	 */
	public static class SupplyOrderRepositoryHolder {
		private static SupplyOrderRepository instance = new SupplyOrderRepository();
		private SupplyOrderRepositoryHolder() {}
		public static SupplyOrderRepository getInstance() {
			return instance;
		}
		public static SupplyOrderRepository setInstance(SupplyOrderRepository npl) {
			instance = npl;
			return instance;
		}
	}
}
