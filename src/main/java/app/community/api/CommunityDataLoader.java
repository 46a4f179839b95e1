/*
 * Turns community and place API calls into LiveData updates for the UI. Each public static method
 * first configures the HTTP client through AppHelper. It then asks the CommunityRepository
 * singleton for an Rx stream and subscribes with a BaseObserver. That observer's onSuccess and
 * onFailure wrap the outcome in a NewBaseViewModel and write it to the caller's MutableLiveData.
 * The methods share no fields. Beyond the passed LiveData, the only state touched is the
 * community_count entry in LiveDataStore, which loadCommunities writes. Several loaders ignore
 * failures, so their observers get no error value.
 */
package app.community.api;

import androidx.lifecycle.MutableLiveData;

import com.norvitor.common.base.BaseListResultModel;
import com.norvitor.common.base.BaseObserver;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.model.CommonItemModel;
import com.norvitor.common.model.CommonSelectionsModel;
import com.norvitor.common.model.CommunityRequestModel;
import com.norvitor.common.model.CommunitySearchHotModel;
import com.norvitor.common.model.CommunityVideoUrlModel;
import com.norvitor.common.model.PlaceCategoryPropertyRequestModel;
import com.norvitor.common.model.PlaceCategoryPropertyResponseModel;
import com.norvitor.common.model.PlaceListRequestModel;
import com.norvitor.common.model.ScreenListModel;
import app.community.filter.LiveDataStore;
import com.norvitor.community.model.CommunityInfoModel;
import com.norvitor.community.model.CommunityModel;
import com.norvitor.community.model.CommunityPhyResResponseModel;
import com.norvitor.community.model.PlaceFloorItemModel;
import com.norvitor.community.model.PlaceInfoModel;
import com.norvitor.community.model.PlaceListItemModel;
import com.norvitor.community.model.PlaceSpotFloorModel;
import com.norvitor.community.model.TopicModel;
import com.norvitor.community.model.TrafficModel;

import app.community.filter.AppHelper;
import app.community.filter.ModelConverter;
import api.community.CommunityRepository;
import common.net.ApiResponse;
import common.net.error.ApiException;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.schedulers.Schedulers;

/**
 * 社区业务数据加载器
 */
public class CommunityDataLoader {

    /**
     * Every loader has the same shape. configureHttpClient runs first on the caller's thread, and
     * results are observed on the main thread, so setValue is legal in the callbacks. A failure
     * delivers a model carrying the exception's code and message. A success with a null result
     * delivers nothing at all.
     */
    public static void loadCategoryItems(final MutableLiveData<NewBaseViewModel<List<CommonItemModel>>> model, List<Integer> category_id) {
        // Runs before the repository call is built, so AppHelper's client setup always comes
        // before the request stream is created.
        AppHelper.configureHttpClient();
        // Category ids go to getSelectableAttributes as given. subscribeOn(Schedulers.io()) makes
        // the subscription, and with it the network work, happen off the caller's thread.
        CommunityRepository.getInstance().getSelectableAttributes(category_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<CommonItemModel>>() {
                    // On failure the model carries only error fields and no payload. Because this
                    // callback runs on the main thread, setValue delivers it synchronously to
                    // observers.
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        NewBaseViewModel<List<CommonItemModel>> dataModel = new NewBaseViewModel<>();
                        dataModel.setErrorCode(e.getCode());
                        dataModel.setErrorMsg(e.getMsg());
                        model.setValue(dataModel);
                    }

                    // Only a null result is filtered out, so an empty category list still counts
                    // as a result and is delivered.
                    @Override
                    public void onSuccess(ApiResponse<List<CommonItemModel>> _bodyModel) throws Exception {
                        if (_bodyModel.getResult() != null) {
                            NewBaseViewModel<List<CommonItemModel>> dataModel = new NewBaseViewModel<>();
                            dataModel.setModel(_bodyModel.getResult());
                            // Unlike the failure path, success uses postValue, which queues the
                            // value for the main thread instead of delivering it at once. If
                            // another postValue lands before that runs, observers see only the
                            // later one.
                            model.postValue(dataModel);
                        }
                    }
                });
    }

    /**
     * Loads one page of communities for the given request. It also publishes the server's total
     * count to the shared LiveDataStore, so observers of that key get the total from the same
     * response.
     */
    public static void loadCommunities(final MutableLiveData<NewBaseViewModel<List<CommunityModel>>> model, CommunityRequestModel mCommunityRequestModel) {
        AppHelper.configureHttpClient();
        // ModelConverter flattens the request object into a query map, and listPlaces receives the
        // map, not the model. Only what toMap emits reaches the server.
        Map<String, Object> queryMap = ModelConverter.toMap(mCommunityRequestModel);
        CommunityRepository.getInstance().listPlaces(queryMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseListResultModel<CommunityModel>>() {
                    // A failure replaces whatever list the LiveData held with an error-only model
                    // that has no list set, so observers should check the error fields before
                    // reading the payload.
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        NewBaseViewModel<List<CommunityModel>> dataModel = new NewBaseViewModel<>();
                        dataModel.setErrorCode(e.getCode());
                        dataModel.setErrorMsg(e.getMsg());
                        model.setValue(dataModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<BaseListResultModel<CommunityModel>> _bodyModel) throws Exception {
                        // Both the result and its data list must be non-null. A response with a
                        // result but no data delivers nothing, not even the count.
                        if (_bodyModel.getResult() != null && _bodyModel.getResult().getData() != null) {
                            // Meta is optional. Without it the count entry is left untouched while
                            // the list still goes out.
                            if (_bodyModel.getResult().getMeta() != null) {
                                // The total goes to the LiveDataStore entry keyed community_count,
                                // typed Integer, via postValue. It therefore reaches its observers
                                // after this callback returns, while the list below is set
                                // synchronously, so list observers run before count observers.
                                LiveDataStore.getInstance().getLiveData("community_count", Integer.class).postValue(_bodyModel.getResult().getMeta().getTotal());
                            }
                            NewBaseViewModel<List<CommunityModel>> dataModel = new NewBaseViewModel<>();
                            dataModel.setModel(_bodyModel.getResult().getData());
                            model.setValue(dataModel);
                        }
                    }
                });
    }

    /**
     * Asks countPlaces for just a number, using the same request-to-map conversion as
     * loadCommunities. The count comes back in this method's own LiveData rather than in
     * LiveDataStore.
     */
    public static void loadCommunityCount(final MutableLiveData<NewBaseViewModel<Integer>> model, CommunityRequestModel mCommunityRequestModel) {
        AppHelper.configureHttpClient();
        Map<String, Object> queryMap = ModelConverter.toMap(mCommunityRequestModel);
        // countPlaces is a request separate from listPlaces, so this count and a list loaded by
        // loadCommunities can come from different moments.
        CommunityRepository.getInstance().countPlaces(queryMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Integer>() {
                    // Failures are dropped and the LiveData keeps its previous value, so an
                    // observer waiting for a count gets no signal that the call failed.
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                    }

                    @Override
                    public void onSuccess(ApiResponse<Integer> _bodyModel) throws Exception {
                        // A count of zero is non-null and is delivered. Only a missing result is
                        // skipped.
                        if (_bodyModel.getResult() != null) {
                            NewBaseViewModel<Integer> dataModel = new NewBaseViewModel<>();
                            dataModel.setModel(_bodyModel.getResult());
                            model.setValue(dataModel);
                        }
                    }
                });
    }

    /**
     * Calls clearRecentSearchWords with the city and source and reports only a positive outcome:
     * true is delivered when the checks below pass, and nothing otherwise.
     */
    public static void checkCityStatus(final MutableLiveData<NewBaseViewModel<Boolean>> model, int city_id, int source) {
        AppHelper.configureHttpClient();
        CommunityRepository.getInstance().clearRecentSearchWords(city_id, source)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    // Failures are not delivered, so false never appears in this LiveData and
                    // observers can only react to the true case.
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                    }

                    @Override
                    public void onSuccess(ApiResponse<Object> _bodyModel) throws Exception {
                        // Two conditions must hold: a non-null result body and response code 1.
                        // For example, a response reaching here with code 1 but a null result, or
                        // with a result but any other code, leaves the LiveData untouched.
                        if (_bodyModel.getResult() != null && _bodyModel.getCode() == 1) {
                            NewBaseViewModel<Boolean> dataModel = new NewBaseViewModel<>();
                            // The result's content is not inspected. Its presence plus the code is
                            // all that turns into true.
                            dataModel.setModel(true);
                            model.setValue(dataModel);
                        }
                    }
                });
    }

    /**
     * Passes the caller's query map straight to searchPlacesFast without conversion, so the caller
     * decides every key and value sent.
     */
    public static void loadSearchHot(final MutableLiveData<NewBaseViewModel<CommunitySearchHotModel>> model, Map<String, Object> query_map) {
        AppHelper.configureHttpClient();
        CommunityRepository.getInstance().searchPlacesFast(query_map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommunitySearchHotModel>() {
                    // Failures leave the LiveData unchanged, and observers are not told the search
                    // failed.
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                    }

                    @Override
                    public void onSuccess(ApiResponse<CommunitySearchHotModel> _bodyModel) throws Exception {
                        if (_bodyModel.getResult() != null) {
                            NewBaseViewModel<CommunitySearchHotModel> dataModel = new NewBaseViewModel<>();
                            dataModel.setModel(_bodyModel.getResult());
                            model.setValue(dataModel);
                        }
                    }
                });
    }

    /**
     * Fetches located-city selections from the V2 endpoint. Before delivering, it fills cities and
     * hot_cities from cityList and hotCityList, so code that reads cities, as loadCities' check
     * does, finds the V2 data there.
     */
    public static void loadCommonSelections(final MutableLiveData<NewBaseViewModel<CommonSelectionsModel>> model) {
        AppHelper.configureHttpClient();
        CommunityRepository.getInstance().getLocatedCitiesV2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonSelectionsModel>() {
                    // Only the message is copied on failure and the error code is never set.
                    // Consumers that tell failures apart by error code see whatever
                    // NewBaseViewModel holds by default.
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        NewBaseViewModel<CommonSelectionsModel> dataModel = new NewBaseViewModel<>();
                        dataModel.setErrorMsg(e.getMsg());
                        model.setValue(dataModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<CommonSelectionsModel> _bodyModel) throws Exception {
                        if (_bodyModel.getResult() != null) {
                            // A missing or empty city list counts as no data, so nothing is
                            // delivered. For example, a result with zero cities and five hot
                            // cities is dropped, and hot cities alone never reach the LiveData.
                            if (_bodyModel.getResult().getCityList() != null && _bodyModel.getResult().getCityList().size() > 0) {
                                // The result is modified in place before being wrapped. Any values
                                // the server put in cities and hot_cities are replaced by the two
                                // V2 lists.
                                _bodyModel.getResult().setCities(_bodyModel.getResult().getCityList());
                                // hotCityList is copied without a check of its own, so hot_cities
                                // may end up null even when cities is filled.
                                _bodyModel.getResult().setHot_cities(_bodyModel.getResult().getHotCityList());
                                NewBaseViewModel<CommonSelectionsModel> dataModel = new NewBaseViewModel<>();
                                dataModel.setModel(_bodyModel.getResult());
                                model.setValue(dataModel);
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the detail record for one community id and delivers it unchanged.
     */
    public static void loadCommunityInfo(final MutableLiveData<NewBaseViewModel<CommunityInfoModel>> model, int itemId) {
        AppHelper.configureHttpClient();
        CommunityRepository.getInstance().getCommunityInfo(itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommunityInfoModel>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        NewBaseViewModel<CommunityInfoModel> dataModel = new NewBaseViewModel<>();
                        dataModel.setErrorMsg(e.getMsg());
                        dataModel.setErrorCode(e.getCode());
                        model.setValue(dataModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<CommunityInfoModel> _bodyModel) throws Exception {
                        // A non-null detail is passed through as received, with no checks on its
                        // fields.
                        if (_bodyModel.getResult() != null) {
                            NewBaseViewModel<CommunityInfoModel> dataModel = new NewBaseViewModel<>();
                            dataModel.setModel(_bodyModel.getResult());
                            model.setValue(dataModel);
                        }
                    }
                });
    }

    /**
     * Fetches home-page topics for a city via getHomeTopics. loadTopicsForCity feeds the same
     * LiveData type from getTopics, so one LiveData can be filled by either.
     */
    public static void loadTopics(final MutableLiveData<NewBaseViewModel<List<TopicModel>>> model, int CityId) {
        AppHelper.configureHttpClient();
        CommunityRepository.getInstance().getHomeTopics(CityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<TopicModel>>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        NewBaseViewModel<List<TopicModel>> dataModel = new NewBaseViewModel<>();
                        dataModel.setErrorMsg(e.getMsg());
                        dataModel.setErrorCode(e.getCode());
                        model.setValue(dataModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<List<TopicModel>> _bodyModel) throws Exception {
                        if (_bodyModel.getResult() != null) {
                            NewBaseViewModel<List<TopicModel>> dataModel = new NewBaseViewModel<>();
                            dataModel.setModel(_bodyModel.getResult());
                            model.setValue(dataModel);
                        }
                    }
                });
    }

    /**
     * Fetches located cities from the non-V2 endpoint. Unlike loadCommonSelections, it uses the
     * response as is, without copying any lists.
     */
    public static void loadCities(final MutableLiveData<NewBaseViewModel<CommonSelectionsModel>> model) {
        AppHelper.configureHttpClient();
        CommunityRepository.getInstance().getLocatedCities()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonSelectionsModel>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        NewBaseViewModel<CommonSelectionsModel> dataModel = new NewBaseViewModel<>();
                        dataModel.setErrorMsg(e.getMsg());
                        dataModel.setErrorCode(e.getCode());
                        model.setValue(dataModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<CommonSelectionsModel> _bodyModel) throws Exception {
                        // The three checks short-circuit left to right, so getCities is only
                        // called when the result exists. A null or empty cities list delivers
                        // nothing, and the previous value stays.
                        if (_bodyModel.getResult() != null && _bodyModel.getResult().getCities() != null && _bodyModel.getResult().getCities().size() > 0) {
                            NewBaseViewModel<CommonSelectionsModel> dataModel = new NewBaseViewModel<>();
                            dataModel.setModel(_bodyModel.getResult());
                            model.setValue(dataModel);
                        }
                    }
                });
    }

    /**
     * Fetches the floors of one place as a map with string keys. It wraps that map in a
     * CommunityPhyResResponseModel because the LiveData holds the wrapper type, not the raw map.
     */
    public static void loadCommunityPhysicalResources(final MutableLiveData<NewBaseViewModel<CommunityPhyResResponseModel>> model, int place_id) {
        AppHelper.configureHttpClient();
        CommunityRepository.getInstance().getPlaceFloors(place_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Map<String, CommunityModel>>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        NewBaseViewModel<CommunityPhyResResponseModel> dataModel = new NewBaseViewModel<>();
                        dataModel.setErrorMsg(e.getMsg());
                        dataModel.setErrorCode(e.getCode());
                        model.setValue(dataModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<Map<String, CommunityModel>> _bodyModel) throws Exception {
                        // Only a null map is skipped. An empty map is non-null and is still
                        // wrapped and delivered.
                        if (_bodyModel.getResult() != null) {
                            CommunityPhyResResponseModel communityPhyResModel = new CommunityPhyResResponseModel();
                            // The repository's map is set as physical_resources directly, with no
                            // filtering or reordering.
                            communityPhyResModel.setPhysical_resources(_bodyModel.getResult());
                            NewBaseViewModel<CommunityPhyResResponseModel> dataModel = new NewBaseViewModel<>();
                            dataModel.setModel(communityPhyResModel);
                            model.setValue(dataModel);
                        }
                    }
                });
    }

    /**
     * Fetches hot words as plain strings. An empty list is delivered like any other non-null
     * result.
     */
    public static void loadKeywords(final MutableLiveData<NewBaseViewModel<List<String>>> model) {
        AppHelper.configureHttpClient();
        CommunityRepository.getInstance().getHotWords()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        NewBaseViewModel<List<String>> dataModel = new NewBaseViewModel<>();
                        dataModel.setErrorCode(e.getCode());
                        dataModel.setErrorMsg(e.getMsg());
                        model.setValue(dataModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<List<String>> _bodyModel) throws Exception {
                        if (_bodyModel.getResult() != null) {
                            NewBaseViewModel<List<String>> dataModel = new NewBaseViewModel<>();
                            dataModel.setModel(_bodyModel.getResult());
                            model.setValue(dataModel);
                        }
                    }
                });
    }

    /**
     * Sends the request model object itself to queryCategoryProperties, unlike loadCommunities,
     * which converts its request to a map first.
     */
    public static void loadPlaceCategoryProperties(final MutableLiveData<NewBaseViewModel<List<PlaceCategoryPropertyResponseModel>>> ilvPlaceCategoryProperties, PlaceCategoryPropertyRequestModel placeCategoryPropertyRequestModel) {
        AppHelper.configureHttpClient();
        CommunityRepository.getInstance().queryCategoryProperties(placeCategoryPropertyRequestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<PlaceCategoryPropertyResponseModel>>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        NewBaseViewModel<List<PlaceCategoryPropertyResponseModel>> dataModel = new NewBaseViewModel<>();
                        dataModel.setErrorCode(e.getCode());
                        dataModel.setErrorMsg(e.getMsg());
                        // Both paths here use postValue, so error and success values are queued to
                        // the main thread rather than set in place. Two quick calls may coalesce,
                        // and observers then see only the last value.
                        ilvPlaceCategoryProperties.postValue(dataModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<List<PlaceCategoryPropertyResponseModel>> _bodyModel) throws Exception {
                        // Only a null list is skipped. An empty property list is still posted.
                        if (_bodyModel.getResult() != null) {
                            NewBaseViewModel<List<PlaceCategoryPropertyResponseModel>> dataModel = new NewBaseViewModel<>();
                            dataModel.setModel(_bodyModel.getResult());
                            ilvPlaceCategoryProperties.postValue(dataModel);
                        }
                    }
                });
    }

    /**
     * Passes both an id and the city id to getTopics. The result type matches loadTopics, so
     * callers can share one LiveData between the two.
     */
    public static void loadTopicsForCity(final MutableLiveData<NewBaseViewModel<List<TopicModel>>> model, int id, int city_id) {
        AppHelper.configureHttpClient();
        CommunityRepository.getInstance().getTopics(id, city_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<TopicModel>>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        NewBaseViewModel<List<TopicModel>> dataModel = new NewBaseViewModel<>();
                        dataModel.setErrorMsg(e.getMsg());
                        dataModel.setErrorCode(e.getCode());
                        model.setValue(dataModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<List<TopicModel>> _bodyModel) throws Exception {
                        if (_bodyModel.getResult() != null) {
                            NewBaseViewModel<List<TopicModel>> dataModel = new NewBaseViewModel<>();
                            dataModel.setModel(_bodyModel.getResult());
                            model.setValue(dataModel);
                        }
                    }
                });
    }

    /**
     * Fetches a single topic by id and delivers it unchanged when present.
     */
    public static void loadTopic(final MutableLiveData<NewBaseViewModel<TopicModel>> model, int topic_id) {
        AppHelper.configureHttpClient();
        CommunityRepository.getInstance().getTopic(topic_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TopicModel>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        NewBaseViewModel<TopicModel> dataModel = new NewBaseViewModel<>();
                        dataModel.setErrorMsg(e.getMsg());
                        dataModel.setErrorCode(e.getCode());
                        model.setValue(dataModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<TopicModel> _bodyModel) throws Exception {
                        if (_bodyModel.getResult() != null) {
                            NewBaseViewModel<TopicModel> dataModel = new NewBaseViewModel<>();
                            dataModel.setModel(_bodyModel.getResult());
                            model.setValue(dataModel);
                        }
                    }
                });
    }

    /**
     * Requests a playback URL for one device between two times. The time strings are passed on
     * untouched, with no parsing or range check here.
     */
    public static void loadVideoUrlByTime(final MutableLiveData<NewBaseViewModel<CommunityVideoUrlModel>> model, String device_id, String start_time, String end_time) {
        AppHelper.configureHttpClient();
        // The second argument is fixed to the literal APP, so callers cannot choose it, unlike
        // loadVideoUrl, where the source comes from the caller.
        CommunityRepository.getInstance().getPlaybackUrl(device_id, "APP", start_time, end_time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommunityVideoUrlModel>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        NewBaseViewModel<CommunityVideoUrlModel> dataModel = new NewBaseViewModel<>();
                        dataModel.setErrorMsg(e.getMsg());
                        dataModel.setErrorCode(e.getCode());
                        model.setValue(dataModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<CommunityVideoUrlModel> _bodyModel) throws Exception {
                        // A non-null URL model is delivered without checking here that it holds a
                        // usable URL.
                        if (_bodyModel.getResult() != null) {
                            NewBaseViewModel<CommunityVideoUrlModel> dataModel = new NewBaseViewModel<>();
                            dataModel.setModel(_bodyModel.getResult());
                            model.setValue(dataModel);
                        }
                    }
                });
    }

    /**
     * Requests a video URL for a device with a caller-given source. It feeds the same LiveData
     * type as loadVideoUrlByTime, so one LiveData can receive either kind of URL.
     */
    public static void loadVideoUrl(final MutableLiveData<NewBaseViewModel<CommunityVideoUrlModel>> model, String device_id, String source) {
        AppHelper.configureHttpClient();
        // Unlike the playback loader, no time range is sent, only the device and source.
        CommunityRepository.getInstance().getVideoUrl(device_id, source)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommunityVideoUrlModel>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        NewBaseViewModel<CommunityVideoUrlModel> dataModel = new NewBaseViewModel<>();
                        dataModel.setErrorMsg(e.getMsg());
                        dataModel.setErrorCode(e.getCode());
                        model.setValue(dataModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<CommunityVideoUrlModel> _bodyModel) throws Exception {
                        if (_bodyModel.getResult() != null) {
                            NewBaseViewModel<CommunityVideoUrlModel> dataModel = new NewBaseViewModel<>();
                            dataModel.setModel(_bodyModel.getResult());
                            model.setValue(dataModel);
                        }
                    }
                });
    }

    /**
     * Fetches hot search words by city and source through getHotSearchWords. It fills the same
     * model type as loadSearchHot, which instead sends a free-form query map to searchPlacesFast.
     */
    public static void loadSearchHotByCity(final MutableLiveData<NewBaseViewModel<CommunitySearchHotModel>> model, int CityId, int source) {
        AppHelper.configureHttpClient();
        CommunityRepository.getInstance().getHotSearchWords(CityId, source)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommunitySearchHotModel>() {
                    // Failures are dropped, so the LiveData keeps its previous hot-search value.
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                    }

                    @Override
                    public void onSuccess(ApiResponse<CommunitySearchHotModel> _bodyModel) throws Exception {
                        if (_bodyModel.getResult() != null) {
                            NewBaseViewModel<CommunitySearchHotModel> dataModel = new NewBaseViewModel<>();
                            dataModel.setModel(_bodyModel.getResult());
                            model.setValue(dataModel);
                        }
                    }
                });
    }

    /**
     * Issues the same queryPlaces request as loadPlaceList but keeps only the total from the
     * response metadata and discards the page's items. Calling both with one request model makes
     * two separate network calls.
     */
    public static void loadPlaceListTotal(final MutableLiveData<NewBaseViewModel<Integer>> model, PlaceListRequestModel mModel) {
        AppHelper.configureHttpClient();
        // queryPlaces receives the request model directly, without going through ModelConverter.
        CommunityRepository.getInstance().queryPlaces(mModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseListResultModel<PlaceListItemModel>>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        NewBaseViewModel<Integer> dataModel = new NewBaseViewModel<>();
                        dataModel.setErrorCode(e.getCode());
                        dataModel.setErrorMsg(e.getMsg());
                        model.setValue(dataModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<BaseListResultModel<PlaceListItemModel>> _bodyModel) throws Exception {
                        if (_bodyModel.getResult() != null) {
                            NewBaseViewModel<Integer> dataModel = new NewBaseViewModel<>();
                            // The delivered Integer is the server's total from the metadata, not
                            // the size of the page returned in the same response.
                            dataModel.setModel(_bodyModel.getResult().getMeta().getTotal());
                            model.setValue(dataModel);
                        }
                    }
                });
    }

    /**
     * Fetches floor information for a POI id given as a string and delivers it unchanged when
     * present.
     */
    public static void loadPlaceFloor(final MutableLiveData<NewBaseViewModel<PlaceFloorItemModel>> model, String poiId) {
        AppHelper.configureHttpClient();
        CommunityRepository.getInstance().getPlaceFloor(poiId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PlaceFloorItemModel>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        NewBaseViewModel<PlaceFloorItemModel> dataModel = new NewBaseViewModel<>();
                        dataModel.setErrorCode(e.getCode());
                        dataModel.setErrorMsg(e.getMsg());
                        model.setValue(dataModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<PlaceFloorItemModel> _bodyModel) throws Exception {
                        if (_bodyModel.getResult() != null) {
                            NewBaseViewModel<PlaceFloorItemModel> dataModel = new NewBaseViewModel<>();
                            dataModel.setModel(_bodyModel.getResult());
                            model.setValue(dataModel);
                        }
                    }
                });
    }

    /**
     * Delivers only the items of the queryPlaces page. The metadata total is not forwarded,
     * neither to this LiveData nor to LiveDataStore, unlike loadCommunities.
     */
    public static void loadPlaceList(final MutableLiveData<NewBaseViewModel<List<PlaceListItemModel>>> model, PlaceListRequestModel mModel) {
        AppHelper.configureHttpClient();
        CommunityRepository.getInstance().queryPlaces(mModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseListResultModel<PlaceListItemModel>>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        NewBaseViewModel<List<PlaceListItemModel>> dataModel = new NewBaseViewModel<>();
                        dataModel.setErrorCode(e.getCode());
                        dataModel.setErrorMsg(e.getMsg());
                        model.setValue(dataModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<BaseListResultModel<PlaceListItemModel>> _bodyModel) throws Exception {
                        // Only the result is null-checked. Whatever getData returns, null
                        // included, becomes the model, so a success can reach observers with a
                        // null payload.
                        if (_bodyModel.getResult() != null) {
                            NewBaseViewModel<List<PlaceListItemModel>> dataModel = new NewBaseViewModel<>();
                            dataModel.setModel(_bodyModel.getResult().getData());
                            model.setValue(dataModel);
                        }
                    }
                });
    }

    /**
     * Fetches place filter options for a city from the V2 selection endpoint. loadCityScreens
     * fills the same ScreenListModel type from the non-V2 one, so both can target one LiveData.
     */
    public static void loadScreenList(final MutableLiveData<NewBaseViewModel<ScreenListModel>> model, int cityId) {
        AppHelper.configureHttpClient();
        CommunityRepository.getInstance().getPlaceSelectionV2(cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ScreenListModel>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        NewBaseViewModel<ScreenListModel> dataModel = new NewBaseViewModel<>();
                        dataModel.setErrorCode(e.getCode());
                        dataModel.setErrorMsg(e.getMsg());
                        model.setValue(dataModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<ScreenListModel> _bodyModel) throws Exception {
                        // Filter options are delivered as the server sent them, with no merging
                        // into earlier values.
                        if (_bodyModel.getResult() != null) {
                            NewBaseViewModel<ScreenListModel> dataModel = new NewBaseViewModel<>();
                            dataModel.setModel(_bodyModel.getResult());
                            model.setValue(dataModel);
                        }
                    }
                });
    }

    /**
     * Takes a boxed Integer id and passes it unchanged to getPlaceInfo.
     */
    public static void loadPlaceInfo(final MutableLiveData<NewBaseViewModel<PlaceInfoModel>> model, Integer itemId) {
        AppHelper.configureHttpClient();
        CommunityRepository.getInstance().getPlaceInfo(itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PlaceInfoModel>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        NewBaseViewModel<PlaceInfoModel> dataModel = new NewBaseViewModel<>();
                        dataModel.setErrorCode(e.getCode());
                        dataModel.setErrorMsg(e.getMsg());
                        model.setValue(dataModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<PlaceInfoModel> _bodyModel) throws Exception {
                        if (_bodyModel.getResult() != null) {
                            NewBaseViewModel<PlaceInfoModel> dataModel = new NewBaseViewModel<>();
                            dataModel.setModel(_bodyModel.getResult());
                            model.setValue(dataModel);
                        }
                    }
                });
    }

    /**
     * Fetches spot floors grouped under string keys. Because the response is typed as a
     * LinkedHashMap, consumers iterate the groups in insertion order.
     */
    public static void loadPlaceSpotFloors(final MutableLiveData<NewBaseViewModel<LinkedHashMap<String, List<PlaceSpotFloorModel>>>> model, Integer itemId) {
        AppHelper.configureHttpClient();
        CommunityRepository.getInstance().getSpotFloors(itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LinkedHashMap<String, List<PlaceSpotFloorModel>>>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        NewBaseViewModel<LinkedHashMap<String, List<PlaceSpotFloorModel>>> dataModel = new NewBaseViewModel<>();
                        dataModel.setErrorCode(e.getCode());
                        dataModel.setErrorMsg(e.getMsg());
                        model.setValue(dataModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<LinkedHashMap<String, List<PlaceSpotFloorModel>>> _bodyModel) throws Exception {
                        // Only a null map is skipped. An empty map is delivered, and observers
                        // then have no floor groups to show.
                        if (_bodyModel.getResult() != null) {
                            NewBaseViewModel<LinkedHashMap<String, List<PlaceSpotFloorModel>>> dataModel = new NewBaseViewModel<>();
                            dataModel.setModel(_bodyModel.getResult());
                            model.setValue(dataModel);
                        }
                    }
                });
    }

    /**
     * Non-V2 counterpart of loadScreenList, producing the same filter model for a city.
     */
    public static void loadCityScreens(final MutableLiveData<NewBaseViewModel<ScreenListModel>> model, int city_id) {
        AppHelper.configureHttpClient();
        CommunityRepository.getInstance().getPlaceSelection(city_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ScreenListModel>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        NewBaseViewModel<ScreenListModel> dataModel = new NewBaseViewModel<>();
                        dataModel.setErrorCode(e.getCode());
                        dataModel.setErrorMsg(e.getMsg());
                        model.setValue(dataModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<ScreenListModel> _bodyModel) throws Exception {
                        // The non-V2 result is passed through as is, with no conversion to or from
                        // the V2 shape.
                        if (_bodyModel.getResult() != null) {
                            NewBaseViewModel<ScreenListModel> dataModel = new NewBaseViewModel<>();
                            dataModel.setModel(_bodyModel.getResult());
                            model.setValue(dataModel);
                        }
                    }
                });
    }

    /**
     * Fetches traffic details for one id and delivers them unchanged when the result is present.
     */
    public static void loadTraffic(final MutableLiveData<NewBaseViewModel<TrafficModel>> model, int id) {
        AppHelper.configureHttpClient();
        CommunityRepository.getInstance().getTraffic(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TrafficModel>() {
                    @Override
                    public void onFailure(ApiException e, String errorMsg) throws Exception {
                        NewBaseViewModel<TrafficModel> dataModel = new NewBaseViewModel<>();
                        dataModel.setErrorMsg(e.getMsg());
                        dataModel.setErrorCode(e.getCode());
                        model.setValue(dataModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<TrafficModel> _bodyModel) throws Exception {
                        if (_bodyModel.getResult() != null) {
                            NewBaseViewModel<TrafficModel> dataModel = new NewBaseViewModel<>();
                            dataModel.setModel(_bodyModel.getResult());
                            model.setValue(dataModel);
                        }
                    }
                });
    }
}
