package app.community.api;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.norvitor.common.base.BaseObserver;
import com.norvitor.common.base.BaseResponseModel;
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

import app.community.filter.AppHelper;
import app.community.service.CommunityReportService;
import common.net.ApiResponse;
import common.net.error.ApiException;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Static helpers that each issue one request and publish at most one BaseResponseModel into the
 * given LiveData. On success the model is set and the error code is left unset, except in
 * getStoreInfo. On failure the code and message are set and the model stays null, again except in
 * getStoreInfo. Every call starts a new subscription, so repeated calls can post results in any
 * order.
 */
public class CommunityReportRepository {
    public static void getAroundInfo(final MutableLiveData<BaseResponseModel<CommunityReportAroundInfoModel>> data_set, int id) {
        AppHelper.beforeRequest();
        // observeOn the main thread must stay after subscribeOn and before subscribe, because
        // MutableLiveData.setValue throws when called off the main thread. Every method below
        // relies on the same chain.
        CommunityReportService.getInstance().getAroundInfo(id).
                subscribeOn(f.a.e1.b_2.c()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<CommunityReportAroundInfoModel>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        // A raw type is used so the same failure object can be posted into a
                        // LiveData of any model type, at the cost of an unchecked assignment. Only
                        // the code and message are filled. The errorMsg parameter is not read
                        // here.
                        BaseResponseModel baseResponse = new BaseResponseModel();
                        baseResponse.setErrorCode(e.getCode());
                        baseResponse.setErrorMsg(e.getMsg());
                        data_set.setValue(baseResponse);
                    }

                    @Override
                    public void onSuccess(ApiResponse<CommunityReportAroundInfoModel> communityReportInfoModelApiResponse) throws Exception {
                        // A null result posts nothing. The LiveData keeps its previous value and
                        // observers are not notified, so the caller gets no signal for this call.
                        // Every onSuccess in this class follows the same rule.
                        if (communityReportInfoModelApiResponse.getResult() != null) {
                            BaseResponseModel<CommunityReportAroundInfoModel> baseResponse = new BaseResponseModel<>();
                            baseResponse.setModel(communityReportInfoModelApiResponse.getResult());
                            data_set.setValue(baseResponse);
                        }
                    }
                });
    }

    public static void getCaseReview(final MutableLiveData<BaseResponseModel<CommunityReportCaseReviewModel>> data_set, int id) {
        AppHelper.beforeRequest();
        CommunityReportService.getInstance().getCaseReview(id).
                subscribeOn(f.a.e1.b_2.c()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<CommunityReportCaseReviewModel>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        BaseResponseModel baseResponse = new BaseResponseModel();
                        baseResponse.setErrorCode(e.getCode());
                        baseResponse.setErrorMsg(e.getMsg());
                        data_set.setValue(baseResponse);
                    }

                    @Override
                    public void onSuccess(ApiResponse<CommunityReportCaseReviewModel> communityReportInfoModelApiResponse) throws Exception {
                        if (communityReportInfoModelApiResponse.getResult() != null) {
                            BaseResponseModel<CommunityReportCaseReviewModel> baseResponse = new BaseResponseModel<>();
                            baseResponse.setModel(communityReportInfoModelApiResponse.getResult());
                            data_set.setValue(baseResponse);
                        }
                    }
                });
    }

    public static void getBasicFloor(final MutableLiveData<BaseResponseModel<CommunityReportBasicFloorModel>> data_set, int id) {
        AppHelper.beforeRequest();
        CommunityReportService.getInstance().getBasicFloor(id).
                subscribeOn(f.a.e1.b_2.c()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<LinkedHashMap<String, List<CommunityReportBasicFloorModel>>>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        BaseResponseModel baseResponse = new BaseResponseModel();
                        baseResponse.setErrorCode(e.getCode());
                        baseResponse.setErrorMsg(e.getMsg());
                        data_set.setValue(baseResponse);
                    }

                    @Override
                    public void onSuccess(ApiResponse<LinkedHashMap<String, List<CommunityReportBasicFloorModel>>> communityReportInfoModelApiResponse) throws Exception {
                        if (communityReportInfoModelApiResponse.getResult() != null) {
                            // The floor map is wrapped in a new model so the LiveData type
                            // matches, and nothing else on that model is filled. Because the map
                            // is a LinkedHashMap, its keys keep the order they had in the response
                            // JSON.
                            BaseResponseModel<CommunityReportBasicFloorModel> baseResponse = new BaseResponseModel<>();
                            CommunityReportBasicFloorModel basicFloorModel = new CommunityReportBasicFloorModel();
                            basicFloorModel.setFloor(communityReportInfoModelApiResponse.getResult());
                            baseResponse.setModel(basicFloorModel);
                            data_set.setValue(baseResponse);
                        }
                    }
                });
    }

    public static void getBasicFlowAround(final MutableLiveData<BaseResponseModel<CommunityReportBasicFlowAroundModel>> data_set, int id) {
        AppHelper.beforeRequest();
        CommunityReportService.getInstance().getBasicFlowAround(id).
                subscribeOn(f.a.e1.b_2.c()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<CommunityReportBasicFlowAroundModel>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        BaseResponseModel baseResponse = new BaseResponseModel();
                        baseResponse.setErrorCode(e.getCode());
                        baseResponse.setErrorMsg(e.getMsg());
                        data_set.setValue(baseResponse);
                    }

                    @Override
                    public void onSuccess(ApiResponse<CommunityReportBasicFlowAroundModel> communityReportInfoModelApiResponse) throws Exception {
                        if (communityReportInfoModelApiResponse.getResult() != null) {
                            BaseResponseModel<CommunityReportBasicFlowAroundModel> baseResponse = new BaseResponseModel<>();
                            baseResponse.setModel(communityReportInfoModelApiResponse.getResult());
                            data_set.setValue(baseResponse);
                        }
                    }
                });
    }

    public static void getBasicFlowAroundSource(final MutableLiveData<BaseResponseModel<CommunityReportBasicFlowAroundSourceModel>> data_set, int id, boolean isInsight) {
        AppHelper.beforeRequest();
        CommunityReportService.getInstance().getBasicFlowAroundSource(id, isInsight).
                subscribeOn(f.a.e1.b_2.c()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<CommunityReportBasicFlowAroundSourceModel>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        BaseResponseModel baseResponse = new BaseResponseModel();
                        baseResponse.setErrorCode(e.getCode());
                        baseResponse.setErrorMsg(e.getMsg());
                        data_set.setValue(baseResponse);
                    }

                    @Override
                    public void onSuccess(ApiResponse<CommunityReportBasicFlowAroundSourceModel> communityReportInfoModelApiResponse) throws Exception {
                        if (communityReportInfoModelApiResponse.getResult() != null) {
                            BaseResponseModel<CommunityReportBasicFlowAroundSourceModel> baseResponse = new BaseResponseModel<>();
                            baseResponse.setModel(communityReportInfoModelApiResponse.getResult());
                            data_set.setValue(baseResponse);
                        }
                    }
                });
    }

    public static void getInsightFacilities(final MutableLiveData<BaseResponseModel<List<ReportInsightFacilityModel>>> data_set, int id, String type, int page) {
        AppHelper.beforeRequest();
        CommunityReportService.getInstance().getInsightFacilities(id, type, page).
                subscribeOn(f.a.e1.b_2.c()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<List<ReportInsightFacilityModel>>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        BaseResponseModel baseResponse = new BaseResponseModel();
                        baseResponse.setErrorCode(e.getCode());
                        baseResponse.setErrorMsg(e.getMsg());
                        data_set.setValue(baseResponse);
                    }

                    @Override
                    public void onSuccess(ApiResponse<List<ReportInsightFacilityModel>> communityReportInfoModelApiResponse) throws Exception {
                        // An empty list is non-null, so an empty page is still posted as a model
                        // rather than skipped.
                        if (communityReportInfoModelApiResponse.getResult() != null) {
                            BaseResponseModel<List<ReportInsightFacilityModel>> baseResponse = new BaseResponseModel<>();
                            baseResponse.setModel(communityReportInfoModelApiResponse.getResult());
                            data_set.setValue(baseResponse);
                        }
                    }
                });
    }

    public static void getPhotos(final MutableLiveData<BaseResponseModel<CommunityReportBasicInfoModel>> data_set, int id) {
        AppHelper.beforeRequest();
        CommunityReportService.getInstance().getPhotos(id).
                subscribeOn(f.a.e1.b_2.c()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        BaseResponseModel baseResponse = new BaseResponseModel();
                        baseResponse.setErrorCode(e.getCode());
                        baseResponse.setErrorMsg(e.getMsg());
                        data_set.setValue(baseResponse);
                    }

                    @Override
                    public void onSuccess(ApiResponse<List<String>> communityReportInfoModelApiResponse) throws Exception {
                        if (communityReportInfoModelApiResponse.getResult() != null) {
                            // Only the photo list is set. Every other field keeps its default, so
                            // this model carries none of the data that getBasicInfo posts into the
                            // same model type.
                            BaseResponseModel<CommunityReportBasicInfoModel> baseResponse = new BaseResponseModel<>();
                            CommunityReportBasicInfoModel basicInfoModel = new CommunityReportBasicInfoModel();
                            basicInfoModel.setPhotos(communityReportInfoModelApiResponse.getResult());
                            baseResponse.setModel(basicInfoModel);
                            data_set.setValue(baseResponse);
                        }
                    }
                });
    }

    public static void getBasicPoiFlow(final MutableLiveData<BaseResponseModel<CommunityReportBasicPoiFlowModel>> data_set, int id) {
        AppHelper.beforeRequest();
        CommunityReportService.getInstance().getBasicPoiFlow(id).
                subscribeOn(f.a.e1.b_2.c()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<CommunityReportBasicPoiFlowModel>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        BaseResponseModel baseResponse = new BaseResponseModel();
                        baseResponse.setErrorCode(e.getCode());
                        baseResponse.setErrorMsg(e.getMsg());
                        data_set.setValue(baseResponse);
                    }

                    @Override
                    public void onSuccess(ApiResponse<CommunityReportBasicPoiFlowModel> communityReportInfoModelApiResponse) throws Exception {
                        if (communityReportInfoModelApiResponse.getResult() != null) {
                            BaseResponseModel<CommunityReportBasicPoiFlowModel> baseResponse = new BaseResponseModel<>();
                            baseResponse.setModel(communityReportInfoModelApiResponse.getResult());
                            data_set.setValue(baseResponse);
                        }
                    }
                });
    }

    public static void getBasicInfo(final MutableLiveData<BaseResponseModel<CommunityReportBasicInfoModel>> data_set, int id) {
        AppHelper.beforeRequest();
        CommunityReportService.getInstance().getBasicInfo(id).
                subscribeOn(f.a.e1.b_2.c()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<CommunityReportBasicInfoModel>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        BaseResponseModel baseResponse = new BaseResponseModel();
                        baseResponse.setErrorCode(e.getCode());
                        baseResponse.setErrorMsg(e.getMsg());
                        data_set.setValue(baseResponse);
                    }

                    @Override
                    public void onSuccess(ApiResponse<CommunityReportBasicInfoModel> communityReportInfoModelApiResponse) throws Exception {
                        if (communityReportInfoModelApiResponse.getResult() != null) {
                            BaseResponseModel<CommunityReportBasicInfoModel> baseResponse = new BaseResponseModel<>();
                            baseResponse.setModel(communityReportInfoModelApiResponse.getResult());
                            data_set.setValue(baseResponse);
                        }
                    }
                });
    }

    public static void getCity(final MutableLiveData<BaseResponseModel<CommunityReportCityModel>> data_set, int id) {
        AppHelper.beforeRequest();
        CommunityReportService.getInstance().getCity(id).
                subscribeOn(f.a.e1.b_2.c()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<CommunityReportCityModel>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        BaseResponseModel baseResponse = new BaseResponseModel();
                        baseResponse.setErrorCode(e.getCode());
                        baseResponse.setErrorMsg(e.getMsg());
                        data_set.setValue(baseResponse);
                    }

                    @Override
                    public void onSuccess(ApiResponse<CommunityReportCityModel> communityReportInfoModelApiResponse) throws Exception {
                        if (communityReportInfoModelApiResponse.getResult() != null) {
                            BaseResponseModel<CommunityReportCityModel> baseResponse = new BaseResponseModel<>();
                            baseResponse.setModel(communityReportInfoModelApiResponse.getResult());
                            data_set.setValue(baseResponse);
                        }
                    }
                });
    }

    public static void getReportInfo(final MutableLiveData<BaseResponseModel<CommunityReportInfoModel>> data_set, int id) {
        AppHelper.beforeRequest();
        CommunityReportService.getInstance().getReportInfo(id).
                subscribeOn(f.a.e1.b_2.c()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<CommunityReportInfoModel>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        BaseResponseModel baseResponse = new BaseResponseModel();
                        baseResponse.setErrorCode(e.getCode());
                        baseResponse.setErrorMsg(e.getMsg());
                        data_set.setValue(baseResponse);
                    }

                    @Override
                    public void onSuccess(ApiResponse<CommunityReportInfoModel> communityReportInfoModelApiResponse) throws Exception {
                        if (communityReportInfoModelApiResponse.getResult() != null) {
                            BaseResponseModel<CommunityReportInfoModel> baseResponse = new BaseResponseModel<>();
                            baseResponse.setModel(communityReportInfoModelApiResponse.getResult());
                            data_set.setValue(baseResponse);
                        }
                    }
                });
    }

    public static void getReportText(final MutableLiveData<BaseResponseModel<String>> data_set, int id, int type) {
        AppHelper.beforeRequest();
        CommunityReportService.getInstance().getReportText(id, type).
                subscribeOn(f.a.e1.b_2.c()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<String>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        BaseResponseModel baseResponse = new BaseResponseModel();
                        baseResponse.setErrorCode(e.getCode());
                        baseResponse.setErrorMsg(e.getMsg());
                        data_set.setValue(baseResponse);
                    }

                    @Override
                    public void onSuccess(ApiResponse<String> communityReportInfoModelApiResponse) throws Exception {
                        // An empty string is non-null and is posted like any other text.
                        if (communityReportInfoModelApiResponse.getResult() != null) {
                            BaseResponseModel<String> baseResponse = new BaseResponseModel<>();
                            baseResponse.setModel(communityReportInfoModelApiResponse.getResult());
                            data_set.setValue(baseResponse);
                        }
                    }
                });
    }

    public static void getReportDetail(final MutableLiveData<BaseResponseModel<CommunityReportInfoModel>> data_set, int id) {
        AppHelper.beforeRequest();
        CommunityReportService.getInstance().getReportDetail(id).
                subscribeOn(f.a.e1.b_2.c()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<CommunityReportInfoModel>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        BaseResponseModel baseResponse = new BaseResponseModel();
                        baseResponse.setErrorCode(e.getCode());
                        baseResponse.setErrorMsg(e.getMsg());
                        data_set.setValue(baseResponse);
                    }

                    @Override
                    public void onSuccess(ApiResponse<CommunityReportInfoModel> communityReportInfoModelApiResponse) throws Exception {
                        if (communityReportInfoModelApiResponse.getResult() != null) {
                            BaseResponseModel<CommunityReportInfoModel> baseResponse = new BaseResponseModel<>();
                            baseResponse.setModel(communityReportInfoModelApiResponse.getResult());
                            data_set.setValue(baseResponse);
                        }
                    }
                });
    }

    public static void sendReportByEmail(final MutableLiveData<BaseResponseModel<Boolean>> data_set, int id, String email) {
        AppHelper.beforeRequest();
        CommunityReportService.getInstance().sendReportByEmail(id, email).
                subscribeOn(f.a.e1.b_2.c()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        BaseResponseModel baseResponse = new BaseResponseModel();
                        baseResponse.setErrorCode(e.getCode());
                        baseResponse.setErrorMsg(e.getMsg());
                        data_set.setValue(baseResponse);
                    }

                    @Override
                    public void onSuccess(ApiResponse<Object> communityReportInfoModelApiResponse) throws Exception {
                        // The body's content is ignored, and any non-null result posts true. A
                        // null body posts nothing, so false is never posted and failure reaches
                        // observers only through onFailure.
                        if (communityReportInfoModelApiResponse.getResult() != null) {
                            BaseResponseModel<Boolean> baseResponse = new BaseResponseModel<>();
                            baseResponse.setModel(true);
                            data_set.setValue(baseResponse);
                        }
                    }
                });
    }

    /**
     * The store lookup is the one call whose failures can still deliver a model. Callers should
     * branch on the error code, not on whether the model is null.
     */
    public static void getStoreInfo(final MutableLiveData<BaseResponseModel<CommunityReportStoreModel>> data_set, int place_id, int type) {
        AppHelper.beforeRequest();
        CommunityReportService.getInstance().getStoreInfo(place_id, type).
                subscribeOn(f.a.e1.b_2.c()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<CommunityReportStoreModel>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        BaseResponseModel baseResponse = new BaseResponseModel();
                        // The code is stored first because the check below reads it back through
                        // getErrorCode, not from the exception.
                        baseResponse.setErrorCode(e.getCode());
                        // for these error codes the error payload carries the store data as JSON
                        if(baseResponse.getErrorCode() == -101 || baseResponse.getErrorCode() == -96){
                            // A null or empty payload leaves the model unset, so observers get
                            // only the code and message. A payload Gson cannot parse throws out of
                            // fromJson before setValue runs, and then nothing is posted.
                            if(errorMsg != null && errorMsg.length() > 0 ){
                                baseResponse.setModel(new Gson().fromJson(errorMsg, CommunityReportStoreModel.class));
                            }
                        }
                        // The message comes from the exception rather than from errorMsg, because
                        // for the two codes above errorMsg holds the JSON body.
                        baseResponse.setErrorMsg(e.getMsg());
                        data_set.setValue(baseResponse);
                    }

                    @Override
                    public void onSuccess(ApiResponse<CommunityReportStoreModel> communityReportInfoModelApiResponse) throws Exception {
                        if (communityReportInfoModelApiResponse.getResult() != null) {
                            BaseResponseModel<CommunityReportStoreModel> baseResponse = new BaseResponseModel<>();
                            baseResponse.setModel(communityReportInfoModelApiResponse.getResult());
                            // Only this method sets a code on success. The -101 and -96 failures
                            // also carry a model, so a set model alone does not mean success here.
                            // Code 1 versus those negative codes tells the cases apart.
                            baseResponse.setErrorCode(1);
                            data_set.setValue(baseResponse);
                        }
                    }
                });
    }
}
