/*
 * Connects MapStoreRepository calls to Android LiveData for the map store, community and business
 * report screens. Each public static method takes the caller's MutableLiveData and starts a
 * request subscribed on an io thread. It then turns the ApiResponse or ApiException that
 * BaseObserver reports into a NewBaseViewModel holding either the model or the error text and
 * code. Two report methods chain a second lookup by id through flatMap. searchCommunitiesOnMap
 * first flattens a MapApiResourcesModel and two parameter maps into one string map, with help from
 * toList. The class keeps no fields, so calls are independent, and the caller owns the LiveData
 * and its observers.
 */
package account.facade;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.google.gson.Gson;
import com.norvitor.common.base.BaseObserver;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.model.CommonSelectionsModel;
import com.norvitor.common.model.CommunitySearchItemModel;
import com.norvitor.common.model.MapCommunityInfoModel;
import com.norvitor.maintab.model.BaseListResultModel;
import com.norvitor.maintab.model.BusinessReportBodyModel;
import com.norvitor.maintab.model.BusinessReportHistoryModel;
import com.norvitor.maintab.model.BusinessReportModel;
import com.norvitor.maintab.model.MapApiResourcesModel;
import com.norvitor.maintab.model.MapCommunitySearchListModel;
import com.norvitor.maintab.model.MapStoreBrandPageQueryModel;
import com.norvitor.maintab.model.MapStoreClusterDetailModel;
import com.norvitor.maintab.model.MapStoreCompetitorsPageQueryModel;
import com.norvitor.maintab.model.MapStoreLevelCountModel;
import com.norvitor.maintab.model.MapStoreLevelCountQueryModel;
import com.norvitor.maintab.model.MapStoreLevelPageQueryModel;
import com.norvitor.maintab.model.MapStorePageModel;
import com.norvitor.maintab.model.SearchListAttributesModel;

import app.api2.MapStoreRepository;
import app.community.filter.AppHelper;
import common.net.error.ApiException;
import common.net.ApiResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Static loaders that each start one MapStoreRepository request, receive the result on the Android
 * main thread and wrap it in a BaseViewModel or BaseResponseModel for the caller's LiveData. Every
 * loader calls AppHelper.configureHttpClient() before it builds its request, and new loaders should keep
 * that order. A failure always delivers a new wrapper that holds the error text and no model. A
 * success whose result is null delivers nothing, so observers keep whatever value they already
 * had.
 */
public class MapDataLoader {

    /**
     * Fetches the selection options with no arguments. Its failure wrapper carries only the
     * message, so the error code keeps whatever value NewBaseViewModel starts with.
     */
    static public void loadCommonSelections(MutableLiveData<NewBaseViewModel<CommonSelectionsModel>> liveData) {
        AppHelper.configureHttpClient();

        MapStoreRepository.getInstance().getSelections()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonSelectionsModel>() {
                    @Override
                    public void onFailure(ApiException e, String message) throws Exception {
                        // A new wrapper is built on each callback, so no model from an earlier
                        // value is carried into this error value.
                        NewBaseViewModel<CommonSelectionsModel> baseViewModel = new NewBaseViewModel<CommonSelectionsModel>();
                        baseViewModel.setErrorMsg(e.getMsg());

                        // setValue is allowed here because
                        // observeOn(AndroidSchedulers.mainThread()) runs onFailure on the main
                        // thread; LiveData.setValue throws if it is called from any other thread.
                        liveData.setValue(baseViewModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<CommonSelectionsModel> t) throws Exception {
                        // An empty but non-null result is still wrapped and delivered; the code
                        // checks nothing else about its content.
                        if (t.getResult() != null) {
                            NewBaseViewModel<CommonSelectionsModel> baseViewModel = new NewBaseViewModel<CommonSelectionsModel>();
                            baseViewModel.setModel(t.getResult());

                            liveData.setValue(baseViewModel);
                        }
                    }
                });
    }

    /**
     * Counts stores by level for the given query, which goes to the repository unchanged.
     */
    static public void loadStoreLevelCount(MutableLiveData<NewBaseViewModel<MapStoreLevelCountModel>> liveData,
                                           MapStoreLevelCountQueryModel queryModel) {
        AppHelper.configureHttpClient();

        MapStoreRepository.getInstance().getStoreLevelCount(queryModel)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MapStoreLevelCountModel>() {
                    @Override
                    public void onFailure(ApiException e, String message) throws Exception {
                        NewBaseViewModel<MapStoreLevelCountModel> baseViewModel = new NewBaseViewModel<MapStoreLevelCountModel>();
                        baseViewModel.setErrorMsg(e.getMsg());
                        // This loader and most later ones also copy e.getCode(), unlike
                        // loadCommonSelections, so observers can branch on the code as well as the
                        // text.
                        baseViewModel.setErrorCode(e.getCode());

                        // postValue called on the main thread does not deliver at once. LiveData
                        // queues the value and sends it on a later main-loop pass, and if a second
                        // postValue comes before then, only the last value reaches observers.
                        liveData.postValue(baseViewModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<MapStoreLevelCountModel> t) throws Exception {
                        if (t.getResult() != null) {
                            NewBaseViewModel<MapStoreLevelCountModel> baseViewModel = new NewBaseViewModel<MapStoreLevelCountModel>();
                            baseViewModel.setModel(t.getResult());

                            // setValue sends to active observers at once, while the failure path
                            // above waits for a later main-loop pass.
                            liveData.setValue(baseViewModel);
                        }
                    }
                });
    }

    /**
     * Pages stores by level and hands observers the whole BaseListResultModel with its paging
     * data, unlike loadBusinessReportHistory, which unwraps the list.
     */
    static public void loadStoreLevelPage(MutableLiveData<NewBaseViewModel<BaseListResultModel<MapStorePageModel>>> liveData,
                                           MapStoreLevelPageQueryModel queryModel) {
        AppHelper.configureHttpClient();

        MapStoreRepository.getInstance().queryStoreLevelPage(queryModel)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseListResultModel<MapStorePageModel>>() {
                    @Override
                    public void onFailure(ApiException e, String message) throws Exception {
                        NewBaseViewModel<BaseListResultModel<MapStorePageModel>> baseViewModel = new NewBaseViewModel<BaseListResultModel<MapStorePageModel>>();
                        baseViewModel.setErrorMsg(e.getMsg());
                        baseViewModel.setErrorCode(e.getCode());

                        liveData.postValue(baseViewModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<BaseListResultModel<MapStorePageModel>> t) throws Exception {
                        if (t.getResult() != null) {
                            NewBaseViewModel<BaseListResultModel<MapStorePageModel>> baseViewModel = new NewBaseViewModel<BaseListResultModel<MapStorePageModel>>();
                            baseViewModel.setModel(t.getResult());

                            liveData.setValue(baseViewModel);
                        }
                    }
                });
    }

    /**
     * Takes a MapStoreLevelCountQueryModel as its query, so the same query object built for
     * loadStoreLevelCount can be passed here for the cluster detail.
     */
    static public void loadStoreClusterDetail(MutableLiveData<NewBaseViewModel<MapStoreClusterDetailModel>> liveData,
                                           MapStoreLevelCountQueryModel queryModel) {
        AppHelper.configureHttpClient();

        MapStoreRepository.getInstance().getClusterDetail(queryModel)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MapStoreClusterDetailModel>() {
                    @Override
                    public void onFailure(ApiException e, String message) throws Exception {
                        NewBaseViewModel<MapStoreClusterDetailModel> baseViewModel = new NewBaseViewModel<MapStoreClusterDetailModel>();
                        baseViewModel.setErrorMsg(e.getMsg());
                        baseViewModel.setErrorCode(e.getCode());

                        liveData.postValue(baseViewModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<MapStoreClusterDetailModel> t) throws Exception {
                        if (t.getResult() != null) {
                            NewBaseViewModel<MapStoreClusterDetailModel> baseViewModel = new NewBaseViewModel<MapStoreClusterDetailModel>();
                            baseViewModel.setModel(t.getResult());

                            liveData.setValue(baseViewModel);
                        }
                    }
                });
    }

    /**
     * Brand store page with the same list wrapper as loadStoreLevelPage, and the same split of
     * postValue on failure and setValue on success.
     */
    static public void loadBrandStorePage(MutableLiveData<NewBaseViewModel<BaseListResultModel<MapStorePageModel>>> liveData,
                                           MapStoreBrandPageQueryModel queryModel) {
        AppHelper.configureHttpClient();

        MapStoreRepository.getInstance().queryBrandPage(queryModel)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseListResultModel<MapStorePageModel>>() {
                    @Override
                    public void onFailure(ApiException e, String message) throws Exception {
                        NewBaseViewModel<BaseListResultModel<MapStorePageModel>> baseViewModel = new NewBaseViewModel<BaseListResultModel<MapStorePageModel>>();
                        baseViewModel.setErrorMsg(e.getMsg());
                        baseViewModel.setErrorCode(e.getCode());

                        liveData.postValue(baseViewModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<BaseListResultModel<MapStorePageModel>> t) throws Exception {
                        if (t.getResult() != null) {
                            NewBaseViewModel<BaseListResultModel<MapStorePageModel>> baseViewModel = new NewBaseViewModel<BaseListResultModel<MapStorePageModel>>();
                            baseViewModel.setModel(t.getResult());

                            liveData.setValue(baseViewModel);
                        }
                    }
                });
    }

    /**
     * Competitor store page. If a LiveData is shared with loadStoreLevelPage or
     * loadBrandStorePage, nothing in the wrapper tells observers which query produced a value.
     */
    static public void loadCompetitorStores(MutableLiveData<NewBaseViewModel<BaseListResultModel<MapStorePageModel>>> liveData,
                                           MapStoreCompetitorsPageQueryModel queryModel) {
        AppHelper.configureHttpClient();

        MapStoreRepository.getInstance().queryCompetitors(queryModel)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseListResultModel<MapStorePageModel>>() {
                    @Override
                    public void onFailure(ApiException e, String message) throws Exception {
                        NewBaseViewModel<BaseListResultModel<MapStorePageModel>> baseViewModel = new NewBaseViewModel<BaseListResultModel<MapStorePageModel>>();
                        baseViewModel.setErrorMsg(e.getMsg());
                        baseViewModel.setErrorCode(e.getCode());

                        liveData.postValue(baseViewModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<BaseListResultModel<MapStorePageModel>> t) throws Exception {
                        if (t.getResult() != null) {
                            NewBaseViewModel<BaseListResultModel<MapStorePageModel>> baseViewModel = new NewBaseViewModel<BaseListResultModel<MapStorePageModel>>();
                            baseViewModel.setModel(t.getResult());

                            liveData.setValue(baseViewModel);
                        }
                    }
                });
    }

    /**
     * Requests one page of report history by page number and hands observers only getData(), so
     * the paging meta in the result is not passed on.
     */
    static public void loadBusinessReportHistory(MutableLiveData<NewBaseViewModel<List<BusinessReportHistoryModel>>> liveData, int page) {
        AppHelper.configureHttpClient();
        MapStoreRepository.getInstance().getBusinessReportHistory(page)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseListResultModel<BusinessReportHistoryModel>>() {
                    @Override
                    public void onFailure(ApiException e, String message) throws Exception {
                        NewBaseViewModel<List<BusinessReportHistoryModel>> baseViewModel = new NewBaseViewModel<List<BusinessReportHistoryModel>>();
                        baseViewModel.setErrorMsg(e.getMsg());
                        baseViewModel.setErrorCode(e.getCode());
                        liveData.setValue(baseViewModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<BaseListResultModel<BusinessReportHistoryModel>> t) throws Exception {
                        // Both the result and its data list must be non-null. An empty list still
                        // passes and is delivered as an empty model.
                        if (t.getResult() != null && t.getResult().getData() != null) {
                            NewBaseViewModel<List<BusinessReportHistoryModel>> baseViewModel = new NewBaseViewModel<List<BusinessReportHistoryModel>>();
                            baseViewModel.setModel(t.getResult().getData());

                            liveData.setValue(baseViewModel);
                        }
                    }
                });
    }

    /**
     * Works like loadBusinessReportHistory, but the query comes from a BusinessReportBodyModel,
     * and the caller's CompositeDisposable is passed to BaseObserver's constructor, which no other
     * loader here does.
     */
    static public void loadBusinessReportHistoryTotal(BusinessReportBodyModel bodyModel,
                                                      MutableLiveData<NewBaseViewModel<List<BusinessReportHistoryModel>>> liveData,
                                                      CompositeDisposable compositeDisposable) {
        AppHelper.configureHttpClient();
        MapStoreRepository.getInstance().queryBusinessReportHistory(bodyModel)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseListResultModel<BusinessReportHistoryModel>>(compositeDisposable) {
                    @Override
                    public void onFailure(ApiException e, String message) throws Exception {
                        NewBaseViewModel<List<BusinessReportHistoryModel>> baseViewModel = new NewBaseViewModel<List<BusinessReportHistoryModel>>();
                        baseViewModel.setErrorMsg(e.getMsg());
                        baseViewModel.setErrorCode(e.getCode());
                        liveData.setValue(baseViewModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<BaseListResultModel<BusinessReportHistoryModel>> t) throws Exception {
                        if (t.getResult() != null && t.getResult().getData() != null) {
                            NewBaseViewModel<List<BusinessReportHistoryModel>> baseViewModel = new NewBaseViewModel<List<BusinessReportHistoryModel>>();
                            baseViewModel.setModel(t.getResult().getData());
                            // Copies the total from getMeta(), as a string, onto the first item
                            // only. For example, with 10 items and a meta total of 37, item 0 gets
                            // "37" and the other nine are left as they are. An empty list skips
                            // this, so getMeta() is not read.
                            if (t.getResult().getData().size() > 0) {
                                t.getResult().getData().get(0).setTotal(String.valueOf(t.getResult().getMeta().getTotal()));
                            }
                            liveData.setValue(baseViewModel);
                        }
                    }
                });
    }

    /**
     * Loads the communities of one city by its string id. Both outcomes use postValue, so values
     * arrive on a later main-loop pass, and calls made in quick succession can collapse to the
     * last value.
     */
    static public void loadCommunitiesByCity(String cityID, MutableLiveData<NewBaseViewModel<List<MapCommunityInfoModel>>> liveData) {
        AppHelper.configureHttpClient();
        MapStoreRepository.getInstance().getCommunitiesByCity(cityID)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MapCommunityInfoModel>>() {
                    @Override
                    public void onFailure(ApiException e, String message) throws Exception {
                        NewBaseViewModel<List<MapCommunityInfoModel>> baseViewModel = new NewBaseViewModel<List<MapCommunityInfoModel>>();
                        baseViewModel.setErrorMsg(e.getMsg());
                        baseViewModel.setErrorCode(e.getCode());
                        liveData.postValue(baseViewModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<List<MapCommunityInfoModel>> t) throws Exception {
                        if (t.getResult() != null) {
                            NewBaseViewModel<List<MapCommunityInfoModel>> baseViewModel = new NewBaseViewModel<List<MapCommunityInfoModel>>();
                            baseViewModel.setModel(t.getResult());

                            liveData.postValue(baseViewModel);
                        }
                    }
                });
    }

    /**
     * Loads the report list with no arguments and delivers the list as the repository returned it,
     * using setValue for both outcomes.
     */
    static public void loadBusinessReportList(MutableLiveData<NewBaseViewModel<List<BusinessReportModel>>> liveData) {
        AppHelper.configureHttpClient();
        MapStoreRepository.getInstance().getBusinessReportList()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<BusinessReportModel>>() {
                    @Override
                    public void onFailure(ApiException e, String message) throws Exception {
                        NewBaseViewModel<List<BusinessReportModel>> baseViewModel = new NewBaseViewModel<List<BusinessReportModel>>();
                        baseViewModel.setErrorMsg(e.getMsg());
                        baseViewModel.setErrorCode(e.getCode());
                        liveData.setValue(baseViewModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<List<BusinessReportModel>> t) throws Exception {
                        if (t.getResult() != null) {
                            NewBaseViewModel<List<BusinessReportModel>> baseViewModel = new NewBaseViewModel<List<BusinessReportModel>>();
                            baseViewModel.setModel(t.getResult());

                            liveData.setValue(baseViewModel);
                        }
                    }
                });
    }

    /**
     * Sends the body through getBusinessReportDetail. If the returned report has a positive id, it
     * fetches that report again by id, and observers receive the second response instead of the
     * first. A report with id 0 or below is delivered as the first response carried it.
     */
    static public void submitBusinessReport(BusinessReportBodyModel bodyModel, MutableLiveData<NewBaseViewModel<BusinessReportModel>> liveData) {
        AppHelper.configureHttpClient();

        MapStoreRepository.getInstance().getBusinessReportDetail(bodyModel)
                .flatMap(new Function<ApiResponse<BusinessReportModel>, ObservableSource<ApiResponse<BusinessReportModel>>>() {
                    @Override
                    public ObservableSource<ApiResponse<BusinessReportModel>> apply(ApiResponse<BusinessReportModel> businessReportModelBaseEntity) throws Exception {
                        // Example: a first result with id 42 leads to getBusinessReportById(42),
                        // and that response goes downstream. A first result with id 0 goes through
                        // Observable.just as it is.
                        if (businessReportModelBaseEntity.getResult().getId() > 0) {
                            return MapStoreRepository.getInstance().getBusinessReportById(businessReportModelBaseEntity.getResult().getId());
                        } else {
                            return Observable.just(businessReportModelBaseEntity);
                        }
                    }
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BusinessReportModel>() {
                    @Override
                    public void onFailure(ApiException e, String message) throws Exception {
                        NewBaseViewModel<BusinessReportModel> baseViewModel = new NewBaseViewModel<BusinessReportModel>();
                        baseViewModel.setErrorMsg(e.getMsg());
                        baseViewModel.setErrorCode(e.getCode());
                        // Codes -101 and -96 with a non-empty message replace the error text with
                        // the message itself. Only -101 also parses that message with Gson into a
                        // BusinessReportModel and sets it as the model, so observers get an error
                        // code and a model together. Any other code, or a null or empty message,
                        // keeps e.getMsg(). Text that Gson cannot read as a BusinessReportModel
                        // makes fromJson throw, and then nothing is posted from here.
                        if ((e.getCode() == -101 || e.getCode() == -96) && message != null && message.length() > 0) {
                            if (e.getCode() == -101) {
                                Gson gson = new Gson();
                                baseViewModel.setModel(gson.fromJson(message, BusinessReportModel.class));
                            }
                            baseViewModel.setErrorMsg(message);
                        } else {
                            baseViewModel.setErrorMsg(e.getMsg());
                        }

                        liveData.postValue(baseViewModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<BusinessReportModel> t) throws Exception {
                        if (t.getResult() != null) {
                            NewBaseViewModel<BusinessReportModel> baseViewModel = new NewBaseViewModel<BusinessReportModel>();
                            baseViewModel.setModel(t.getResult());
                            // Error code 1 is set on success, so observers that branch on
                            // getErrorCode see 1 here and the ApiException code on failure.
                            baseViewModel.setErrorCode(1);

                            // Both outcomes of this method use postValue, so the value reaches
                            // observers on a later main-loop pass.
                            liveData.postValue(baseViewModel);
                        }
                    }
                });
    }

    /**
     * Single fetch by id with the same -101/-96 branch as submitBusinessReport, but both outcomes
     * are delivered with setValue.
     */
    static public void loadBusinessReportById(int id, MutableLiveData<NewBaseViewModel<BusinessReportModel>> liveData) {
        AppHelper.configureHttpClient();

        MapStoreRepository.getInstance().getBusinessReportById(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BusinessReportModel>() {
                    @Override
                    public void onFailure(ApiException e, String message) throws Exception {
                        NewBaseViewModel<BusinessReportModel> baseViewModel = new NewBaseViewModel<BusinessReportModel>();
                        // The code is set first and the branch below picks the message, so every
                        // failure wrapper here carries both a code and a text.
                        baseViewModel.setErrorCode(e.getCode());
                        if ((e.getCode() == -101 || e.getCode() == -96) && message != null && message.length() > 0) {
                            if (e.getCode() == -101) {
                                Gson gson = new Gson();
                                baseViewModel.setModel(gson.fromJson(message, BusinessReportModel.class));
                            }
                            baseViewModel.setErrorMsg(message);
                        } else {
                            baseViewModel.setErrorMsg(e.getMsg());
                        }

                        liveData.setValue(baseViewModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<BusinessReportModel> t) throws Exception {
                        if (t.getResult() != null) {
                            NewBaseViewModel<BusinessReportModel> baseViewModel = new NewBaseViewModel<BusinessReportModel>();
                            baseViewModel.setModel(t.getResult());
                            baseViewModel.setErrorCode(1);

                            liveData.setValue(baseViewModel);
                        }
                    }
                });
    }

    /**
     * Same two-step chain as submitBusinessReport, but it starts from getBusinessReport. Its
     * failures keep e.getMsg() for every code, with no -101/-96 branch and no parsed model.
     */
    static public void loadBusinessReportWithDetail(BusinessReportBodyModel bodyModel, MutableLiveData<NewBaseViewModel<BusinessReportModel>> liveData) {
        AppHelper.configureHttpClient();

        MapStoreRepository.getInstance().getBusinessReport(bodyModel)
                .flatMap(new Function<ApiResponse<BusinessReportModel>, ObservableSource<ApiResponse<BusinessReportModel>>>() {
                    @Override
                    public ObservableSource<ApiResponse<BusinessReportModel>> apply(ApiResponse<BusinessReportModel> businessReportModelBaseEntity) throws Exception {
                        // A positive id triggers a second fetch by that id; otherwise the first
                        // response passes downstream as it is.
                        if (businessReportModelBaseEntity.getResult().getId() > 0) {
                            return MapStoreRepository.getInstance().getBusinessReportById(businessReportModelBaseEntity.getResult().getId());
                        } else {
                            return Observable.just(businessReportModelBaseEntity);
                        }
                    }
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BusinessReportModel>() {
                    @Override
                    public void onFailure(ApiException e, String message) throws Exception {
                        NewBaseViewModel<BusinessReportModel> baseViewModel = new NewBaseViewModel<BusinessReportModel>();
                        baseViewModel.setErrorCode(e.getCode());
                        baseViewModel.setErrorMsg(e.getMsg());

                        liveData.setValue(baseViewModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<BusinessReportModel> t) throws Exception {
                        if (t.getResult() != null) {
                            NewBaseViewModel<BusinessReportModel> baseViewModel = new NewBaseViewModel<BusinessReportModel>();
                            baseViewModel.setModel(t.getResult());
                            // Same success code 1 as the other report loaders, so one observer can
                            // handle values from any of them.
                            baseViewModel.setErrorCode(1);

                            liveData.setValue(baseViewModel);
                        }
                    }
                });
    }

    /**
     * Single fetch through getBusinessReportById, using the same -101/-96 handling as
     * submitBusinessReport. Failures use postValue and successes use setValue.
     */
    static public void loadBusinessReportDetail(MutableLiveData<NewBaseViewModel<BusinessReportModel>> liveData, int id) {
        AppHelper.configureHttpClient();

        MapStoreRepository.getInstance().getBusinessReportById(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BusinessReportModel>() {
                    @Override
                    public void onFailure(ApiException e, String message) throws Exception {
                        NewBaseViewModel<BusinessReportModel> baseViewModel = new NewBaseViewModel<BusinessReportModel>();
                        baseViewModel.setErrorMsg(e.getMsg());
                        baseViewModel.setErrorCode(e.getCode());
                        // Example: code -96 with a non-empty message gives a wrapper with code
                        // -96, that message as its text and no model; code -101 with report JSON
                        // also gets the parsed model.
                        if ((e.getCode() == -101 || e.getCode() == -96) && message != null && message.length() > 0) {
                            if (e.getCode() == -101) {
                                Gson gson = new Gson();
                                baseViewModel.setModel(gson.fromJson(message, BusinessReportModel.class));
                            }
                            baseViewModel.setErrorMsg(message);
                        } else {
                            baseViewModel.setErrorMsg(e.getMsg());
                        }

                        liveData.postValue(baseViewModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<BusinessReportModel> t) throws Exception {
                        if (t.getResult() != null) {
                            NewBaseViewModel<BusinessReportModel> baseViewModel = new NewBaseViewModel<BusinessReportModel>();
                            baseViewModel.setModel(t.getResult());
                            baseViewModel.setErrorCode(1);

                            liveData.setValue(baseViewModel);
                        }
                    }
                });
    }

    /**
     * Calls getById with the report id. On any non-null result it delivers a new
     * BusinessReportModel instead of the response body.
     */
    static public void markBusinessReportDeleted(int id, MutableLiveData<NewBaseViewModel<BusinessReportModel>> liveData) {
        AppHelper.configureHttpClient();
        MapStoreRepository.getInstance().getById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onFailure(ApiException e, String message) throws Exception {
                        NewBaseViewModel<BusinessReportModel> baseViewModel = new NewBaseViewModel<BusinessReportModel>();
                        baseViewModel.setErrorMsg(e.getMsg());
                        baseViewModel.setErrorCode(e.getCode());
                        liveData.setValue(baseViewModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<Object> t) throws Exception {
                        if (t.getResult() != null) {
                            BusinessReportModel reportModel = new BusinessReportModel();
                            // -1 is the only field this code sets on the new model, and nothing
                            // from t's result is copied into it.
                            reportModel.setId(-1);
                            NewBaseViewModel<BusinessReportModel> viewModel = new NewBaseViewModel<BusinessReportModel>();
                            viewModel.setModel(reportModel);

                            liveData.setValue(viewModel);
                        }
                    }
                });
    }

    /**
     * Builds one flat string map of query options from the model and the two maps, then searches
     * communities with it. On a key clash the later put wins: model fields first, then
     * queryAreaParamsMap, then queryScreenParamsMap. The attributes branch writes the parsed
     * attributes back onto mapApiResourcesModel, so the caller's model changes.
     */
    static public void searchCommunitiesOnMap(MapApiResourcesModel mapApiResourcesModel,
                                               HashMap<String, Object> queryAreaParamsMap,
                                               HashMap<String, Object> queryScreenParamsMap,
                                               MutableLiveData<NewBaseViewModel<MapCommunitySearchListModel>> liveData) {

        AppHelper.configureHttpClient();

        HashMap<String, String> requestOptions = new HashMap<>();
        // Optional fields are added only when set: zoom_level, latitude_delta, longitude_delta and
        // near_by only when above 0, and city_id only when it is non-null and non-empty.
        if (mapApiResourcesModel.getZoom_level() > 0) {
            requestOptions.put("zoom_level", String.valueOf(mapApiResourcesModel.getZoom_level()));
        }
        if (mapApiResourcesModel.getCity_id() != null && mapApiResourcesModel.getCity_id().length() > 0) {
            requestOptions.put("city_id", mapApiResourcesModel.getCity_id());
        }

        // Latitude and longitude are always sent, even when 0.0, as the String.valueOf text of the
        // numbers.
        requestOptions.put("latitude", String.valueOf(mapApiResourcesModel.getLatitude()));
        requestOptions.put("longitude", String.valueOf(mapApiResourcesModel.getLongitude()));

        if (mapApiResourcesModel.getLatitude_delta() > 0) {
            requestOptions.put("latitude_delta", String.valueOf(mapApiResourcesModel.getLatitude_delta()));
        }

        if (mapApiResourcesModel.getLongitude_delta() > 0) {
            requestOptions.put("longitude_delta", String.valueOf(mapApiResourcesModel.getLongitude_delta()));
        }

        // Each city id becomes its own indexed key, so city_ids [10, 12] gives city_ids[0]="10"
        // and city_ids[1]="12". A null or empty list adds no keys.
        if (mapApiResourcesModel.getCity_ids() != null && mapApiResourcesModel.getCity_ids().size() > 0) {
            for (int i = 0; i < mapApiResourcesModel.getCity_ids().size(); i++) {
                requestOptions.put("city_ids[" + String.valueOf(i) + "]", String.valueOf(mapApiResourcesModel.getCity_ids().get(i)));
            }
        }

        if (mapApiResourcesModel.getNear_by() > 0) {
            requestOptions.put("near_by", String.valueOf(mapApiResourcesModel.getNear_by()));
        }

        // A null or empty area map adds nothing, and the model fields stand as they are.
        if (queryAreaParamsMap != null && queryAreaParamsMap.size() > 0) {
            for (Map.Entry<String, Object> stringObjectEntry : queryAreaParamsMap.entrySet()) {
                String key = stringObjectEntry.getKey();
                Object value = stringObjectEntry.getValue();
                // A List or array value expands to key[0], key[1] and so on, using each element's toString.
                // Any other value is sent as its toString under the plain key.
                if (value instanceof JSONArray || value.getClass().isArray() || value instanceof List) {
                    // toList turns arrays, including primitive ones, into a List, and returns a
                    // List or JSONArray as it is, so the loop below reads every kind through one
                    // interface.
                    List list = toList(value);
                    for (int j = 0; j < list.size(); j++) {
                        // Example: key "area_ids" with the value [3, 5] gives area_ids[0]="3" and
                        // area_ids[1]="5".
                        requestOptions.put(key + "[" + String.valueOf(j) + "]", list.get(j).toString());
                    }
                } else {
                    requestOptions.put(key, value.toString());
                }
            }
        }

        // The screen map is applied last, so its entries replace any key of the same name from the
        // model or the area map.
        if (queryScreenParamsMap != null && queryScreenParamsMap.size() > 0) {
            for (Map.Entry<String, Object> stringObjectEntry : queryScreenParamsMap.entrySet()) {
                String key = stringObjectEntry.getKey();
                Object value = stringObjectEntry.getValue();
                if (value instanceof JSONArray || value.getClass().isArray() || value instanceof List) {
                    List list = toList(value);
                    for (int j = 0; j < list.size(); j++) {
                        // attributeStr equals "attributes[" only when the key is exactly
                        // "attributes"; every other list key expands the same way as in the area
                        // map.
                        String attributeStr = key + "[";
                        if ("attributes[".equals(attributeStr)) {
                            // attributes are sent as JSON objects: {"id":..,"option_ids":[..]}
                            mapApiResourcesModel.setAttributes((ArrayList<SearchListAttributesModel>) JSON.parseArray(value.toString(), SearchListAttributesModel.class));
                            // This conversion runs once for each element j of the list, and each
                            // pass writes the same attributes[k] keys, so the final map matches
                            // that of a single pass. The keys are indexed by parsed attribute k,
                            // not by j.
                            for (int k = 0; k < mapApiResourcesModel.getAttributes().size(); k++) {
                                // Builds the option id list as text by hand. For example,
                                // option_ids [3, 7] gives "[3" and then "[3,7]", while a single id
                                // 4 gives "[4" and closes at once to "[4]".
                                String attribute_option_ids = "";
                                for (int l = 0; l < mapApiResourcesModel.getAttributes().get(k).getOption_ids().size(); l++) {
                                    if (attribute_option_ids.length() == 0) {
                                        attribute_option_ids = "[" + String.valueOf(mapApiResourcesModel.getAttributes().get(k).getOption_ids().get(l));
                                        if (l == mapApiResourcesModel.getAttributes().get(k).getOption_ids().size() - 1) {
                                            attribute_option_ids = attribute_option_ids + "]";
                                        }
                                    } else {
                                        attribute_option_ids = attribute_option_ids + "," + String.valueOf(mapApiResourcesModel.getAttributes().get(k).getOption_ids().get(l));
                                        if (l == mapApiResourcesModel.getAttributes().get(k).getOption_ids().size() - 1) {
                                            attribute_option_ids = attribute_option_ids + "]";
                                        }
                                    }
                                }
                                // An attribute with no option ids never enters the loop, so the
                                // string is still empty and becomes "[]".
                                if (attribute_option_ids.length() == 0) {
                                    attribute_option_ids = "[]";
                                }
                                // Example: the first attribute, with id 5 and option ids [3, 7],
                                // becomes {"id":5,"option_ids":[3,7]} under the key attributes[0].
                                String attributeValueStr = "{\"id\":" + String.valueOf(mapApiResourcesModel.getAttributes().get(k).getId()) + "," + "\"option_ids\":" + attribute_option_ids + "}";
                                requestOptions.put("attributes[" + String.valueOf(k) + "]", attributeValueStr);
                            }
                        } else {
                            // List values under any other key use the same key[j] form as the area
                            // map.
                            requestOptions.put(key + "[" + String.valueOf(j) + "]", list.get(j).toString());
                        }
                    }
                } else {
                    // A value that is neither a list nor an array goes in as its toString under
                    // the plain key, so a Boolean true becomes "true".
                    requestOptions.put(key, value.toString());
                }
            }
        }

        // The request is built only after both loops have run, so searchCommunities receives the
        // finished map with every override applied.
        MapStoreRepository.getInstance().searchCommunities(requestOptions)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MapCommunitySearchListModel>() {
                    @Override
                    public void onFailure(ApiException e, String message) throws Exception {
                        NewBaseViewModel<MapCommunitySearchListModel> baseViewModel = new NewBaseViewModel<MapCommunitySearchListModel>();
                        baseViewModel.setErrorMsg(e.getMsg());
                        baseViewModel.setErrorCode(e.getCode());
                        liveData.setValue(baseViewModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<MapCommunitySearchListModel> t) throws Exception {
                        if (t.getResult() != null) {
                            NewBaseViewModel<MapCommunitySearchListModel> baseViewModel = new NewBaseViewModel<MapCommunitySearchListModel>();
                            baseViewModel.setModel(t.getResult());

                            // Success uses postValue while failure above uses setValue, so a
                            // success is sent on a later main-loop pass and a failure at once.
                            liveData.postValue(baseViewModel);
                        }
                    }
                });
    }

    /**
     * Searches communities by city id and keyword, both passed unchanged. Like
     * loadCommonSelections, its failure wrapper sets only the message.
     */
    static public void searchCommunitiesByKeyword(MutableLiveData<NewBaseViewModel<List<CommunitySearchItemModel>>> liveData, int city_id, String keyword) {

        AppHelper.configureHttpClient();

        MapStoreRepository.getInstance().searchCommunityItems(city_id, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<CommunitySearchItemModel>>() {
                    @Override
                    public void onFailure(ApiException e, String message) throws Exception {
                        NewBaseViewModel<List<CommunitySearchItemModel>> baseViewModel = new NewBaseViewModel<List<CommunitySearchItemModel>>();
                        baseViewModel.setErrorMsg(e.getMsg());

                        liveData.setValue(baseViewModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<List<CommunitySearchItemModel>> t) throws Exception {
                        if (t.getResult() != null) {
                            NewBaseViewModel<List<CommunitySearchItemModel>> baseViewModel = new NewBaseViewModel<List<CommunitySearchItemModel>>();
                            baseViewModel.setModel(t.getResult());

                            liveData.setValue(baseViewModel);
                        }
                    }
                });
    }

    /**
     * Returns a List for a value that must be non-null. A non-array is cast to List, so a List or
     * JSONArray comes back as the same object, while an array is copied element by element into a
     * new ArrayList. Array.get boxes primitive elements, so int[]{1, 2} becomes a list of the
     * Integers 1 and 2.
     */
    private static List toList(Object value) {
        if (!value.getClass().isArray()) {
            return (List) value;
        }
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < Array.getLength(value); i++) {
            list.add(Array.get(value, i));
        }
        return list;
    }
}
