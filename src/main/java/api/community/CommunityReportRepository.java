/*
 * Wraps the Retrofit-created ReportApi with one method per community report section, each
 * returning the api's Observable unchanged, so no request runs until a caller subscribes. Callers
 * get an instance through getInstance. It normally returns the one instance kept in
 * ReportRepositoryHolder. When FunctionUtil.isCustomBaseUrl() is true, it first builds a new
 * repository, and with it a new api service from RetrofitProvider, and stores that in the holder.
 * Only getFlowAroundSource and getInsightFacilities add logic: one picks an endpoint, the other
 * fixes a paging argument.
 */
package api.community;

import com.norvitor.common.util.FunctionUtil;
import com.norvitor.community.model.CommunityReportAroundInfoModel;
import com.norvitor.community.model.CommunityReportBasicFloorModel;
import com.norvitor.community.model.CommunityReportBasicFlowAroundModel;
import com.norvitor.community.model.CommunityReportBasicFlowAroundSourceModel;
import com.norvitor.community.model.CommunityReportBasicInfoModel;
import com.norvitor.community.model.CommunityReportBasicPoiFlowModel;
import com.norvitor.community.model.CommunityReportCaseReviewModel;
import com.norvitor.community.model.CommunityReportCityModel;
import com.norvitor.community.model.CommunityReportInfoModel;
import com.norvitor.community.model.CommunityReportStoreModel;
import com.norvitor.community.model.ReportInsightFacilityModel;

import common.net.ApiResponse;
import common.net.RetrofitProvider;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.List;

public class CommunityReportRepository {
	private ReportApi api;
	/**
	 * Builds the service once per repository; every request method below goes through this api
	 * field.
	 */
	public CommunityReportRepository() {api = RetrofitProvider.getInstance().create(ReportApi.class);}

	public static CommunityReportRepository getInstance() {
		// While isCustomBaseUrl() is true, each call replaces the holder's instance, so two calls
		// return different objects; otherwise the same instance comes back every time.
		if (FunctionUtil.isCustomBaseUrl()){
			ReportRepositoryHolder.setInstance(new CommunityReportRepository());
		}
		return ReportRepositoryHolder.getInstance();
	}

	public Observable<ApiResponse<CommunityReportAroundInfoModel>> getAroundInfo(int id){return api.getReportAround(id);}
	public Observable<ApiResponse<CommunityReportCaseReviewModel>> getCaseReview(int id){return api.getReportCase(id);}
    public Observable<ApiResponse<LinkedHashMap<String, List<CommunityReportBasicFloorModel>>>> getBasicFloors(int id){ return api.getReportFloors(id);}
    public Observable<ApiResponse<CommunityReportBasicFlowAroundModel>> getBasicFlowAround(int id){ return api.getReportFlowAround(id);}
	/**
	 * isInsight true calls getReportSource and false calls getReportFlowSource; both produce the
	 * same CommunityReportBasicFlowAroundSourceModel response type.
	 */
	public Observable<ApiResponse<CommunityReportBasicFlowAroundSourceModel>> getFlowAroundSource(int id, boolean isInsight){
		if (isInsight){
			return api.getReportSource(id);
		}else{
			return api.getReportFlowSource(id);
		}
	}
	// Fixed page size of 10
	public Observable<ApiResponse<List<ReportInsightFacilityModel>>> getInsightFacilities(int id, String supportType, int page){ return api.getReportSupports(id, supportType, page,10);}

	/**
	 * The tag list comes from the api's getReportPhotos call.
	 */
	public Observable<ApiResponse<List<String>>> getReportTags(int id){return api.getReportPhotos(id);}

	public Observable<ApiResponse<CommunityReportBasicPoiFlowModel>> getPoiFlow(int id){return api.getReportPoiFlow(id);}
	public Observable<ApiResponse<CommunityReportBasicInfoModel>> getBasicInfo(int id){ return api.getReportBasic(id);}
	public Observable<ApiResponse<CommunityReportCityModel>> getCity(int id){ return api.getReportCity(id);}
	public Observable<ApiResponse<CommunityReportInfoModel>> getReportInfo(int id){return api.getReportInfo(id);}
	/**
	 * isTemplate is an int passed straight through to getPlacePrice, and the summary arrives as a
	 * plain String.
	 */
	public Observable<ApiResponse<String>> getReportSummary(int id, int isTemplate){return api.getPlacePrice(id, isTemplate);}
	/**
	 * Report detail is fetched through the api's shareReport call and shares its model type with
	 * getReportInfo.
	 */
	public Observable<ApiResponse<CommunityReportInfoModel>> getReportDetail(int id){return api.shareReport(id);}
	public Observable<ApiResponse<Object>> sendReportByEmail(int id, String email){return api.sendReportMail(id, email);}
	public Observable<ApiResponse<CommunityReportStoreModel>> getStoreInfo(int place_id, int page){return api.getReportStore(place_id, page);}

	/**
	 * The static field is set when this holder class first loads, which the first getInstance call
	 * triggers. In the custom base URL case, that initial instance is replaced right away by the
	 * one getInstance passes to setInstance.
	 */
	public static class ReportRepositoryHolder {
		private static CommunityReportRepository instance = new CommunityReportRepository();
		private ReportRepositoryHolder() {}
		public static CommunityReportRepository getInstance() {
			return instance;
		}
		/**
		 * Stores and returns the given repository; later getInstance calls on either class see it
		 * until it is replaced again.
		 */
		public static CommunityReportRepository setInstance(CommunityReportRepository npl) {
			instance = npl;
			return instance;
		}
	}
}
