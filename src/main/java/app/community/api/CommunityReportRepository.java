/*
 * Static helpers that each fetch one piece of a community report from the remote service and
 * publish the outcome into a caller-supplied MutableLiveData, wrapped in NewBaseViewModel. Every
 * method follows the same path. It configures the HTTP client through AppHelper, gets an Rx stream
 * from the singleton api.community.CommunityReportRepository, runs the request on the io scheduler
 * and delivers callbacks on the Android main thread. A BaseObserver subclass turns a failure into
 * a wrapper holding the ApiException's code and message, and a success with a non-null result into
 * a wrapper holding the model. No state is kept between calls; the only object a call shares with
 * its caller is the LiveData passed in, which its callbacks write to.
 */
package app.community.api;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.norvitor.common.base.BaseObserver;
import com.norvitor.maintab.base.NewBaseViewModel;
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
import common.net.ApiResponse;
import common.net.error.ApiException;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.LinkedHashMap;
import java.util.List;
import io.reactivex.schedulers.Schedulers;

/**
 * Has no instance state: every method is static, and all results leave through the LiveData
 * argument rather than a return value.
 */
public class CommunityReportRepository {
    /**
     * Fetches the around-info model for report id and posts it unchanged. The method returns
     * before the request finishes, so callers must observe data_set rather than read it right
     * after the call.
     */
    public static void getAroundInfo(final MutableLiveData<NewBaseViewModel<CommunityReportAroundInfoModel>> data_set, int id) {
        // Runs before getInstance() on every call, so client setup always comes before the request
        // stream is built. Each method repeats this call rather than relying on an earlier one.
        AppHelper.configureHttpClient();
        // The stream is subscribed on Schedulers.io() so the network work leaves the calling
        // thread. It is observed on the main thread because MutableLiveData.setValue must be
        // called from the main thread; without observeOn, the setValue calls in the callbacks
        // below would throw.
        api.community.CommunityReportRepository.getInstance().getAroundInfo(id).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<CommunityReportAroundInfoModel>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        // A raw NewBaseViewModel is used so it can be stored in a LiveData typed
                        // for any model. Only the error fields are filled and the model is left
                        // unset, so observers need to check the error code before reading the
                        // model.
                        NewBaseViewModel baseResponse = new NewBaseViewModel();
                        baseResponse.setErrorCode(e.getCode());
                        // The message comes from the exception, not from the errorMsg parameter,
                        // which is ignored here and is read only in getStoreInfo.
                        baseResponse.setErrorMsg(e.getMsg());
                        data_set.setValue(baseResponse);
                    }

                    @Override
                    public void onSuccess(ApiResponse<CommunityReportAroundInfoModel> communityReportInfoModelApiResponse) throws Exception {
                        // When the response has a null result nothing is posted, so data_set keeps
                        // its previous value and observers get no callback for this request.
                        if (communityReportInfoModelApiResponse.getResult() != null) {
                            NewBaseViewModel<CommunityReportAroundInfoModel> baseResponse = new NewBaseViewModel<>();
                            baseResponse.setModel(communityReportInfoModelApiResponse.getResult());
                            // A new wrapper is built on each success, so observers comparing old
                            // and new values by identity always see a change.
                            data_set.setValue(baseResponse);
                        }
                    }
                });
    }

    /**
     * Same request shape as getAroundInfo, for the case-review model of report id. The methods in
     * this class share no helper, so any change to the failure or success handling has to be
     * repeated in each copy.
     */
    public static void getCaseReview(final MutableLiveData<NewBaseViewModel<CommunityReportCaseReviewModel>> data_set, int id) {
        AppHelper.configureHttpClient();
        api.community.CommunityReportRepository.getInstance().getCaseReview(id).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<CommunityReportCaseReviewModel>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        NewBaseViewModel baseResponse = new NewBaseViewModel();
                        baseResponse.setErrorCode(e.getCode());
                        baseResponse.setErrorMsg(e.getMsg());
                        data_set.setValue(baseResponse);
                    }

                    @Override
                    public void onSuccess(ApiResponse<CommunityReportCaseReviewModel> communityReportInfoModelApiResponse) throws Exception {
                        // A successful response with a null result looks the same to observers as
                        // a request still in flight, because neither posts a value.
                        if (communityReportInfoModelApiResponse.getResult() != null) {
                            NewBaseViewModel<CommunityReportCaseReviewModel> baseResponse = new NewBaseViewModel<>();
                            baseResponse.setModel(communityReportInfoModelApiResponse.getResult());
                            data_set.setValue(baseResponse);
                        }
                    }
                });
    }

    /**
     * Unlike most methods here, the service result is not the posted type. The response is a map
     * from string keys to lists of floor models, and it is wrapped in a new
     * CommunityReportBasicFloorModel before posting.
     */
    public static void getBasicFloor(final MutableLiveData<NewBaseViewModel<CommunityReportBasicFloorModel>> data_set, int id) {
        AppHelper.configureHttpClient();
        api.community.CommunityReportRepository.getInstance().getBasicFloors(id).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<LinkedHashMap<String, List<CommunityReportBasicFloorModel>>>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        NewBaseViewModel baseResponse = new NewBaseViewModel();
                        baseResponse.setErrorCode(e.getCode());
                        baseResponse.setErrorMsg(e.getMsg());
                        data_set.setValue(baseResponse);
                    }

                    @Override
                    public void onSuccess(ApiResponse<LinkedHashMap<String, List<CommunityReportBasicFloorModel>>> communityReportInfoModelApiResponse) throws Exception {
                        if (communityReportInfoModelApiResponse.getResult() != null) {
                            NewBaseViewModel<CommunityReportBasicFloorModel> baseResponse = new NewBaseViewModel<>();
                            // A fresh model is built on each success with only its floor data set,
                            // so its other fields keep their defaults. Because the map is a
                            // LinkedHashMap, anyone iterating it gets the keys in the order they
                            // were inserted.
                            CommunityReportBasicFloorModel basicFloorModel = new CommunityReportBasicFloorModel();
                            basicFloorModel.setFloor(communityReportInfoModelApiResponse.getResult());
                            baseResponse.setModel(basicFloorModel);
                            data_set.setValue(baseResponse);
                        }
                    }
                });
    }

    /**
     * Fetches the flow-around model for report id. Both callbacks write to the same data_set, so a
     * failure after an earlier success replaces the shown model with an error-only wrapper.
     */
    public static void getBasicFlowAround(final MutableLiveData<NewBaseViewModel<CommunityReportBasicFlowAroundModel>> data_set, int id) {
        AppHelper.configureHttpClient();
        api.community.CommunityReportRepository.getInstance().getBasicFlowAround(id).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<CommunityReportBasicFlowAroundModel>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        NewBaseViewModel baseResponse = new NewBaseViewModel();
                        baseResponse.setErrorCode(e.getCode());
                        baseResponse.setErrorMsg(e.getMsg());
                        data_set.setValue(baseResponse);
                    }

                    @Override
                    public void onSuccess(ApiResponse<CommunityReportBasicFlowAroundModel> communityReportInfoModelApiResponse) throws Exception {
                        if (communityReportInfoModelApiResponse.getResult() != null) {
                            NewBaseViewModel<CommunityReportBasicFlowAroundModel> baseResponse = new NewBaseViewModel<>();
                            baseResponse.setModel(communityReportInfoModelApiResponse.getResult());
                            data_set.setValue(baseResponse);
                        }
                    }
                });
    }

    /**
     * isInsight is passed straight through to the repository call and does not change how the
     * result is handled; the same success and failure mapping applies to both values.
     */
    public static void getBasicFlowAroundSource(final MutableLiveData<NewBaseViewModel<CommunityReportBasicFlowAroundSourceModel>> data_set, int id, boolean isInsight) {
        AppHelper.configureHttpClient();
        api.community.CommunityReportRepository.getInstance().getFlowAroundSource(id, isInsight).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<CommunityReportBasicFlowAroundSourceModel>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        NewBaseViewModel baseResponse = new NewBaseViewModel();
                        baseResponse.setErrorCode(e.getCode());
                        baseResponse.setErrorMsg(e.getMsg());
                        data_set.setValue(baseResponse);
                    }

                    @Override
                    public void onSuccess(ApiResponse<CommunityReportBasicFlowAroundSourceModel> communityReportInfoModelApiResponse) throws Exception {
                        if (communityReportInfoModelApiResponse.getResult() != null) {
                            NewBaseViewModel<CommunityReportBasicFlowAroundSourceModel> baseResponse = new NewBaseViewModel<>();
                            baseResponse.setModel(communityReportInfoModelApiResponse.getResult());
                            data_set.setValue(baseResponse);
                        }
                    }
                });
    }

    /**
     * Requests one page of insight facilities of the given type for id and posts the list as
     * received, so tracking the next page number and appending pages is the caller's job. Each
     * call replaces data_set's value, so two pages requested into the same LiveData overwrite each
     * other rather than merge.
     */
    public static void getInsightFacilities(final MutableLiveData<NewBaseViewModel<List<ReportInsightFacilityModel>>> data_set, int id, String type, int page) {
        AppHelper.configureHttpClient();
        api.community.CommunityReportRepository.getInstance().getInsightFacilities(id, type, page).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<List<ReportInsightFacilityModel>>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        NewBaseViewModel baseResponse = new NewBaseViewModel();
                        baseResponse.setErrorCode(e.getCode());
                        baseResponse.setErrorMsg(e.getMsg());
                        data_set.setValue(baseResponse);
                    }

                    @Override
                    public void onSuccess(ApiResponse<List<ReportInsightFacilityModel>> communityReportInfoModelApiResponse) throws Exception {
                        // An empty list is non-null and is still posted, which lets observers tell
                        // an empty page from a missing result. A null list posts nothing.
                        if (communityReportInfoModelApiResponse.getResult() != null) {
                            NewBaseViewModel<List<ReportInsightFacilityModel>> baseResponse = new NewBaseViewModel<>();
                            baseResponse.setModel(communityReportInfoModelApiResponse.getResult());
                            data_set.setValue(baseResponse);
                        }
                    }
                });
    }

    /**
     * The list of strings returned by getReportTags is stored as the photos of a new
     * CommunityReportBasicInfoModel. The posted model has all its other fields unset, unlike the
     * full model posted by getBasicInfo.
     */
    public static void getPhotos(final MutableLiveData<NewBaseViewModel<CommunityReportBasicInfoModel>> data_set, int id) {
        AppHelper.configureHttpClient();
        api.community.CommunityReportRepository.getInstance().getReportTags(id).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        NewBaseViewModel baseResponse = new NewBaseViewModel();
                        baseResponse.setErrorCode(e.getCode());
                        baseResponse.setErrorMsg(e.getMsg());
                        data_set.setValue(baseResponse);
                    }

                    @Override
                    public void onSuccess(ApiResponse<List<String>> communityReportInfoModelApiResponse) throws Exception {
                        if (communityReportInfoModelApiResponse.getResult() != null) {
                            NewBaseViewModel<CommunityReportBasicInfoModel> baseResponse = new NewBaseViewModel<>();
                            CommunityReportBasicInfoModel basicInfoModel = new CommunityReportBasicInfoModel();
                            basicInfoModel.setPhotos(communityReportInfoModelApiResponse.getResult());
                            baseResponse.setModel(basicInfoModel);
                            data_set.setValue(baseResponse);
                        }
                    }
                });
    }

    /**
     * Posts the POI flow model for id unchanged. As in the other methods, the id is not checked
     * here and is handed to the repository call as is.
     */
    public static void getBasicPoiFlow(final MutableLiveData<NewBaseViewModel<CommunityReportBasicPoiFlowModel>> data_set, int id) {
        AppHelper.configureHttpClient();
        api.community.CommunityReportRepository.getInstance().getPoiFlow(id).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<CommunityReportBasicPoiFlowModel>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        NewBaseViewModel baseResponse = new NewBaseViewModel();
                        baseResponse.setErrorCode(e.getCode());
                        baseResponse.setErrorMsg(e.getMsg());
                        data_set.setValue(baseResponse);
                    }

                    @Override
                    public void onSuccess(ApiResponse<CommunityReportBasicPoiFlowModel> communityReportInfoModelApiResponse) throws Exception {
                        if (communityReportInfoModelApiResponse.getResult() != null) {
                            NewBaseViewModel<CommunityReportBasicPoiFlowModel> baseResponse = new NewBaseViewModel<>();
                            baseResponse.setModel(communityReportInfoModelApiResponse.getResult());
                            data_set.setValue(baseResponse);
                        }
                    }
                });
    }

    /**
     * Posts the full basic info model for id. getPhotos posts into a LiveData of the same type, so
     * a data_set shared by both would hold whichever result arrived last.
     */
    public static void getBasicInfo(final MutableLiveData<NewBaseViewModel<CommunityReportBasicInfoModel>> data_set, int id) {
        AppHelper.configureHttpClient();
        api.community.CommunityReportRepository.getInstance().getBasicInfo(id).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<CommunityReportBasicInfoModel>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        NewBaseViewModel baseResponse = new NewBaseViewModel();
                        baseResponse.setErrorCode(e.getCode());
                        baseResponse.setErrorMsg(e.getMsg());
                        data_set.setValue(baseResponse);
                    }

                    @Override
                    public void onSuccess(ApiResponse<CommunityReportBasicInfoModel> communityReportInfoModelApiResponse) throws Exception {
                        if (communityReportInfoModelApiResponse.getResult() != null) {
                            NewBaseViewModel<CommunityReportBasicInfoModel> baseResponse = new NewBaseViewModel<>();
                            baseResponse.setModel(communityReportInfoModelApiResponse.getResult());
                            data_set.setValue(baseResponse);
                        }
                    }
                });
    }

    /**
     * Fetches the city model tied to report id and posts it unchanged.
     */
    public static void getCity(final MutableLiveData<NewBaseViewModel<CommunityReportCityModel>> data_set, int id) {
        AppHelper.configureHttpClient();
        api.community.CommunityReportRepository.getInstance().getCity(id).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<CommunityReportCityModel>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        NewBaseViewModel baseResponse = new NewBaseViewModel();
                        baseResponse.setErrorCode(e.getCode());
                        baseResponse.setErrorMsg(e.getMsg());
                        data_set.setValue(baseResponse);
                    }

                    @Override
                    public void onSuccess(ApiResponse<CommunityReportCityModel> communityReportInfoModelApiResponse) throws Exception {
                        if (communityReportInfoModelApiResponse.getResult() != null) {
                            NewBaseViewModel<CommunityReportCityModel> baseResponse = new NewBaseViewModel<>();
                            baseResponse.setModel(communityReportInfoModelApiResponse.getResult());
                            data_set.setValue(baseResponse);
                        }
                    }
                });
    }

    /**
     * Posts the report info model for id. getReportDetail posts the same model type from a
     * different repository call, so either can feed a LiveData of this type.
     */
    public static void getReportInfo(final MutableLiveData<NewBaseViewModel<CommunityReportInfoModel>> data_set, int id) {
        AppHelper.configureHttpClient();
        api.community.CommunityReportRepository.getInstance().getReportInfo(id).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<CommunityReportInfoModel>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        NewBaseViewModel baseResponse = new NewBaseViewModel();
                        baseResponse.setErrorCode(e.getCode());
                        baseResponse.setErrorMsg(e.getMsg());
                        data_set.setValue(baseResponse);
                    }

                    @Override
                    public void onSuccess(ApiResponse<CommunityReportInfoModel> communityReportInfoModelApiResponse) throws Exception {
                        if (communityReportInfoModelApiResponse.getResult() != null) {
                            NewBaseViewModel<CommunityReportInfoModel> baseResponse = new NewBaseViewModel<>();
                            baseResponse.setModel(communityReportInfoModelApiResponse.getResult());
                            data_set.setValue(baseResponse);
                        }
                    }
                });
    }

    /**
     * Requests the summary text for id and type and posts the string itself as the model; type is
     * only forwarded to getReportSummary. An empty string is non-null and is still posted.
     */
    public static void getReportText(final MutableLiveData<NewBaseViewModel<String>> data_set, int id, int type) {
        AppHelper.configureHttpClient();
        api.community.CommunityReportRepository.getInstance().getReportSummary(id, type).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<String>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        NewBaseViewModel baseResponse = new NewBaseViewModel();
                        baseResponse.setErrorCode(e.getCode());
                        baseResponse.setErrorMsg(e.getMsg());
                        data_set.setValue(baseResponse);
                    }

                    @Override
                    public void onSuccess(ApiResponse<String> communityReportInfoModelApiResponse) throws Exception {
                        if (communityReportInfoModelApiResponse.getResult() != null) {
                            NewBaseViewModel<String> baseResponse = new NewBaseViewModel<>();
                            baseResponse.setModel(communityReportInfoModelApiResponse.getResult());
                            data_set.setValue(baseResponse);
                        }
                    }
                });
    }

    /**
     * Calls getReportDetail on the repository rather than getReportInfo; the response is handled
     * the same way.
     */
    public static void getReportDetail(final MutableLiveData<NewBaseViewModel<CommunityReportInfoModel>> data_set, int id) {
        AppHelper.configureHttpClient();
        api.community.CommunityReportRepository.getInstance().getReportDetail(id).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<CommunityReportInfoModel>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        NewBaseViewModel baseResponse = new NewBaseViewModel();
                        baseResponse.setErrorCode(e.getCode());
                        baseResponse.setErrorMsg(e.getMsg());
                        data_set.setValue(baseResponse);
                    }

                    @Override
                    public void onSuccess(ApiResponse<CommunityReportInfoModel> communityReportInfoModelApiResponse) throws Exception {
                        if (communityReportInfoModelApiResponse.getResult() != null) {
                            NewBaseViewModel<CommunityReportInfoModel> baseResponse = new NewBaseViewModel<>();
                            baseResponse.setModel(communityReportInfoModelApiResponse.getResult());
                            data_set.setValue(baseResponse);
                        }
                    }
                });
    }

    /**
     * Asks the service to email report id to the given address. The response body is read as
     * Object and is checked only for null.
     */
    public static void sendReportByEmail(final MutableLiveData<NewBaseViewModel<Boolean>> data_set, int id, String email) {
        AppHelper.configureHttpClient();
        api.community.CommunityReportRepository.getInstance().sendReportByEmail(id, email).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        NewBaseViewModel baseResponse = new NewBaseViewModel();
                        baseResponse.setErrorCode(e.getCode());
                        baseResponse.setErrorMsg(e.getMsg());
                        data_set.setValue(baseResponse);
                    }

                    @Override
                    public void onSuccess(ApiResponse<Object> communityReportInfoModelApiResponse) throws Exception {
                        // True is posted only when the response carries a non-null result. A null
                        // result posts nothing, and a failure posts an error wrapper with no
                        // model, so observers never receive false from this method.
                        if (communityReportInfoModelApiResponse.getResult() != null) {
                            NewBaseViewModel<Boolean> baseResponse = new NewBaseViewModel<>();
                            baseResponse.setModel(true);
                            data_set.setValue(baseResponse);
                        }
                    }
                });
    }

    /**
     * Fetches store data for place_id and type. This is the only method that reads errorMsg and
     * the only one that sets an error code on success, so its observers must inspect the code on
     * both paths.
     */
    public static void getStoreInfo(final MutableLiveData<NewBaseViewModel<CommunityReportStoreModel>> data_set, int place_id, int type) {
        AppHelper.configureHttpClient();
        api.community.CommunityReportRepository.getInstance().getStoreInfo(place_id, type).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<CommunityReportStoreModel>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        NewBaseViewModel baseResponse = new NewBaseViewModel();
                        // The code is set before the check below because the check reads it back
                        // through getErrorCode().
                        baseResponse.setErrorCode(e.getCode());
                        // for these error codes the error payload carries the store data as JSON
                        if(baseResponse.getErrorCode() == -101 || baseResponse.getErrorCode() == -96){
                            if(errorMsg != null && errorMsg.length() > 0 ){
                                // A new Gson instance parses errorMsg into
                                // CommunityReportStoreModel. A malformed string makes fromJson
                                // throw, and because onFailure declares throws Exception, the
                                // exception leaves this callback before setValue runs.
                                baseResponse.setModel(new Gson().fromJson(errorMsg, CommunityReportStoreModel.class));
                            }
                        }
                        // The message still comes from the exception, so a wrapper carrying a
                        // parsed model holds e.getMsg() rather than the JSON text.
                        baseResponse.setErrorMsg(e.getMsg());
                        data_set.setValue(baseResponse);
                    }

                    @Override
                    public void onSuccess(ApiResponse<CommunityReportStoreModel> communityReportInfoModelApiResponse) throws Exception {
                        if (communityReportInfoModelApiResponse.getResult() != null) {
                            NewBaseViewModel<CommunityReportStoreModel> baseResponse = new NewBaseViewModel<>();
                            baseResponse.setModel(communityReportInfoModelApiResponse.getResult());
                            // The success wrapper gets code 1 explicitly, whereas every other
                            // method here leaves the code unset on success. Observers of this
                            // LiveData can compare the code against 1 to tell success from the
                            // failure codes set in onFailure.
                            baseResponse.setErrorCode(1);
                            data_set.setValue(baseResponse);
                        }
                    }
                });
    }
}
