/*
 * Static wrappers that run store, user, device, statistics and customer requests from
 * app.data.api.StoreRepository and publish each answer as a NewBaseViewModel on the LiveData the
 * caller supplies. Each method calls AppHelper.configureHttpClient(), subscribes with the request
 * on the io scheduler and the callbacks on the Android main thread, and builds its own observer
 * instead of sharing a helper. Every failure publishes the ApiException's message and code. A
 * success publishes only when its result passes a null check, or, for updateStoreManagers, when
 * the code is 1, so some replies leave the LiveData untouched. List endpoints return either a
 * plain list or a BaseListResultModel whose data list is unwrapped before publishing.
 */
package app.data.remote;

import androidx.lifecycle.MutableLiveData;

import com.norvitor.common.base.BaseListResultModel;
import com.norvitor.common.base.BaseObserver;
import com.norvitor.maintab.base.NewBaseViewModel;

import app.community.filter.AppHelper;
import app.data.model.BoothInfo;
import app.data.model.CameraDevice;
import app.data.model.CustomerProfile;
import app.data.model.FlowReport;
import app.data.model.FlowUser;
import app.data.model.PageQuery;
import app.data.model.StoreFlowStats;
import common.net.ApiResponse;
import common.net.error.ApiException;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import io.reactivex.schedulers.Schedulers;

/**
 * Shares its simple name with app.data.api.StoreRepository, so that class cannot be imported here
 * and is reached by its fully qualified name in every method.
 */
public class StoreRepository {
    /**
     * account_ids and store_id are forwarded unchanged; the list is not checked here for null or
     * emptiness.
     */
    public static void updateStoreManagers(MutableLiveData<NewBaseViewModel<Boolean>> liveData, List<Integer> account_ids, int store_id) {
        AppHelper.configureHttpClient();
        app.data.api.StoreRepository.getInstance().updateManagers(account_ids, store_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Object>() {
            @Override
            public void onFailure(ApiException ex, String errorMsg) throws Exception {
                NewBaseViewModel<Boolean> model = new NewBaseViewModel<>();
                // The error model gets no Boolean payload, so observers have to read the error
                // fields rather than expect a false value.
                model.setErrorMsg(ex.getMsg());
                model.setErrorCode(ex.getCode());
                liveData.setValue(model);
            }

            @Override
            public void onSuccess(ApiResponse<Object> t) throws Exception {
                // Only code 1 publishes true; any other successful code publishes nothing.
                // MediaRepository's perform, by contrast, publishes false for such a code.
                // Example: a reply with code 0 leaves the LiveData unchanged.
                if (t.getCode() == 1) {
                    NewBaseViewModel<Boolean> model = new NewBaseViewModel<>();
                    model.setModel(true);
                    liveData.setValue(model);
                }
            }
        });
    }

    /**
     * Callers go by the listStores result it returns.
     */
    public static void listStores(MutableLiveData<NewBaseViewModel<List<BoothInfo>>> liveData, String keyword, int page) {
        AppHelper.configureHttpClient();
        // keyword and page go straight to the API; paging depends entirely on the page value the
        // caller passes.
        app.data.api.StoreRepository.getInstance().listStores(keyword, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseListResultModel<BoothInfo>>() {
            @Override
            public void onFailure(ApiException ex, String errorMsg) throws Exception {
                NewBaseViewModel<List<BoothInfo>> model = new NewBaseViewModel<>();
                model.setErrorMsg(ex.getMsg());
                model.setErrorCode(ex.getCode());
                liveData.setValue(model);
            }

            @Override
            public void onSuccess(ApiResponse<BaseListResultModel<BoothInfo>> t) throws Exception {
                // Nothing is published if either the wrapper or its data list is null; only
                // getData() survives the unwrap.
                if (t.getResult() != null && t.getResult().getData() != null) {
                    NewBaseViewModel<List<BoothInfo>> model = new NewBaseViewModel<>();
                    model.setModel(t.getResult().getData());
                    liveData.setValue(model);
                }
            }
        });
    }

    public static void searchUsers(MutableLiveData<NewBaseViewModel<List<FlowUser>>> liveData, String keyword, int page) {
        AppHelper.configureHttpClient();
        // Unlike listStores, this endpoint returns a plain list, so the result itself becomes the
        // payload.
        app.data.api.StoreRepository.getInstance().searchUsers(keyword, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<FlowUser>>() {
            @Override
            public void onFailure(ApiException ex, String errorMsg) throws Exception {
                NewBaseViewModel<List<FlowUser>> model = new NewBaseViewModel<>();
                model.setErrorMsg(ex.getMsg());
                model.setErrorCode(ex.getCode());
                liveData.setValue(model);
            }

            @Override
            public void onSuccess(ApiResponse<List<FlowUser>> t) throws Exception {
                // A null list publishes nothing, while an empty list is still published.
                if (t.getResult() != null && t.getResult() != null) {
                    NewBaseViewModel<List<FlowUser>> model = new NewBaseViewModel<>();
                    model.setModel(t.getResult());
                    liveData.setValue(model);
                }
            }
        });
    }

    public static void searchStores(MutableLiveData<NewBaseViewModel<List<BoothInfo>>> liveData, PageQuery param) {
        AppHelper.configureHttpClient();
        // searchStores takes a PageQuery and receives a plain list, whereas listStores takes a
        // keyword and page and unwraps a BaseListResultModel. Both publish List<BoothInfo>, so a
        // LiveData shared between them would mix the two answers.
        app.data.api.StoreRepository.getInstance().searchStores(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<BoothInfo>>() {
            @Override
            public void onFailure(ApiException ex, String errorMsg) throws Exception {
                NewBaseViewModel<List<BoothInfo>> model = new NewBaseViewModel<>();
                model.setErrorMsg(ex.getMsg());
                model.setErrorCode(ex.getCode());
                liveData.setValue(model);
            }

            @Override
            public void onSuccess(ApiResponse<List<BoothInfo>> t) throws Exception {
                // Only a null result is skipped; an empty list is published as is.
                if (t.getResult() != null) {
                    NewBaseViewModel<List<BoothInfo>> model = new NewBaseViewModel<>();
                    model.setModel(t.getResult());
                    liveData.setValue(model);
                }
            }
        });
    }

    public static void rankStores(MutableLiveData<NewBaseViewModel<List<StoreFlowStats>>> liveData, PageQuery param) {
        AppHelper.configureHttpClient();
        // Same unwrap as listStores: only the inner list reaches the LiveData.
        app.data.api.StoreRepository.getInstance().rankStores(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseListResultModel<StoreFlowStats>>() {
            @Override
            public void onFailure(ApiException ex, String errorMsg) throws Exception {
                NewBaseViewModel<List<StoreFlowStats>> model = new NewBaseViewModel<>();
                model.setErrorMsg(ex.getMsg());
                model.setErrorCode(ex.getCode());
                liveData.setValue(model);
            }

            @Override
            public void onSuccess(ApiResponse<BaseListResultModel<StoreFlowStats>> t) throws Exception {
                // If either the wrapper or getData() is null, no value is published, not even an
                // error.
                if (t.getResult() != null && t.getResult().getData() != null) {
                    NewBaseViewModel<List<StoreFlowStats>> model = new NewBaseViewModel<>();
                    model.setModel(t.getResult().getData());
                    liveData.setValue(model);
                }
            }
        });
    }

    /**
     * has_heatmap is a boxed Integer and is handed to getDevices unchanged, null included.
     */
    public static void fetchStoreDevices(MutableLiveData<NewBaseViewModel<List<CameraDevice>>> liveData, int store_id, Integer has_heatmap) {
        AppHelper.configureHttpClient();
        app.data.api.StoreRepository.getInstance().getDevices(store_id, has_heatmap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<CameraDevice>>() {
            @Override
            public void onFailure(ApiException ex, String errorMsg) throws Exception {
                NewBaseViewModel<List<CameraDevice>> model = new NewBaseViewModel<>();
                model.setErrorMsg(ex.getMsg());
                model.setErrorCode(ex.getCode());
                liveData.setValue(model);
            }

            @Override
            public void onSuccess(ApiResponse<List<CameraDevice>> t) throws Exception {
                // The device list is published as the server returns it; only a null result is
                // dropped.
                if (t.getResult() != null) {
                    NewBaseViewModel<List<CameraDevice>> model = new NewBaseViewModel<>();
                    model.setModel(t.getResult());
                    liveData.setValue(model);
                }
            }
        });
    }

    /**
     * fetchStatistics, fetchFlowStatistics, fetchStatisticsApp and fetchAnalysis differ only in the
     * endpoint they call. All four publish FlowReport. If one LiveData is shared by two of them,
     * the observer cannot tell which request a value came from.
     */
    public static void fetchStatistics(MutableLiveData<NewBaseViewModel<FlowReport>> liveData, PageQuery param) {
        AppHelper.configureHttpClient();
        app.data.api.StoreRepository.getInstance().getStatistics(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<FlowReport>() {
            @Override
            public void onFailure(ApiException ex, String errorMsg) throws Exception {
                NewBaseViewModel<FlowReport> model = new NewBaseViewModel<>();
                model.setErrorMsg(ex.getMsg());
                model.setErrorCode(ex.getCode());
                // A failure reaches observers the same way in all four statistics methods, with
                // the message and code and no FlowReport.
                liveData.setValue(model);
            }

            @Override
            public void onSuccess(ApiResponse<FlowReport> t) throws Exception {
                // A null FlowReport publishes nothing, so the caller gets neither data nor an
                // error for that request.
                if (t.getResult() != null) {
                    NewBaseViewModel<FlowReport> model = new NewBaseViewModel<>();
                    model.setModel(t.getResult());
                    liveData.setValue(model);
                }
            }
        });
    }

    public static void fetchFlowStatistics(MutableLiveData<NewBaseViewModel<FlowReport>> liveData, PageQuery param) {
        AppHelper.configureHttpClient();
        app.data.api.StoreRepository.getInstance().getFlowStatistics(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<FlowReport>() {
            @Override
            public void onFailure(ApiException ex, String errorMsg) throws Exception {
                NewBaseViewModel<FlowReport> model = new NewBaseViewModel<>();
                model.setErrorMsg(ex.getMsg());
                model.setErrorCode(ex.getCode());
                liveData.setValue(model);
            }

            @Override
            public void onSuccess(ApiResponse<FlowReport> t) throws Exception {
                // Same null skip as fetchStatistics: a missing report leaves the LiveData
                // untouched.
                if (t.getResult() != null) {
                    NewBaseViewModel<FlowReport> model = new NewBaseViewModel<>();
                    model.setModel(t.getResult());
                    liveData.setValue(model);
                }
            }
        });
    }

    public static void fetchStatisticsApp(MutableLiveData<NewBaseViewModel<FlowReport>> liveData, PageQuery param) {
        AppHelper.configureHttpClient();
        app.data.api.StoreRepository.getInstance().getStatisticsApp(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<FlowReport>() {
            @Override
            public void onFailure(ApiException ex, String errorMsg) throws Exception {
                NewBaseViewModel<FlowReport> model = new NewBaseViewModel<>();
                model.setErrorMsg(ex.getMsg());
                model.setErrorCode(ex.getCode());
                liveData.setValue(model);
            }

            @Override
            public void onSuccess(ApiResponse<FlowReport> t) throws Exception {
                // The FlowReport is published directly as the model, with no unwrapping.
                if (t.getResult() != null) {
                    NewBaseViewModel<FlowReport> model = new NewBaseViewModel<>();
                    model.setModel(t.getResult());
                    liveData.setValue(model);
                }
            }
        });
    }

    public static void fetchAnalysis(MutableLiveData<NewBaseViewModel<FlowReport>> liveData, PageQuery param) {
        AppHelper.configureHttpClient();
        app.data.api.StoreRepository.getInstance().getAnalysis(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<FlowReport>() {
            @Override
            public void onFailure(ApiException ex, String errorMsg) throws Exception {
                NewBaseViewModel<FlowReport> model = new NewBaseViewModel<>();
                model.setErrorMsg(ex.getMsg());
                model.setErrorCode(ex.getCode());
                liveData.setValue(model);
            }

            @Override
            public void onSuccess(ApiResponse<FlowReport> t) throws Exception {
                // As in the other three statistics methods, an empty reply that deserializes to
                // null gives observers no signal.
                if (t.getResult() != null) {
                    NewBaseViewModel<FlowReport> model = new NewBaseViewModel<>();
                    model.setModel(t.getResult());
                    liveData.setValue(model);
                }
            }
        });
    }

    /**
     * This method and fetchDurations publish with postValue instead of setValue.
     */
    public static void fetchAttentions(MutableLiveData<NewBaseViewModel<List<CustomerProfile>>> liveData, PageQuery param) {
        AppHelper.configureHttpClient();
        app.data.api.StoreRepository.getInstance().getAttentions(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<CustomerProfile>>() {
            @Override
            public void onFailure(ApiException ex, String errorMsg) throws Exception {
                NewBaseViewModel<List<CustomerProfile>> model = new NewBaseViewModel<>();
                model.setErrorMsg(ex.getMsg());
                model.setErrorCode(ex.getCode());
                // postValue hands the model to the main thread as a posted task even though this
                // callback already runs there, so observers see it on a later turn of the main
                // loop rather than at once.
                liveData.postValue(model);
            }

            @Override
            public void onSuccess(ApiResponse<List<CustomerProfile>> t) throws Exception {
                if (t.getResult() != null) {
                    NewBaseViewModel<List<CustomerProfile>> model = new NewBaseViewModel<>();
                    model.setModel(t.getResult());
                    // If a second postValue lands before that task runs, only the later model is
                    // delivered; two quick requests sharing this LiveData can surface as a single
                    // value.
                    liveData.postValue(model);
                }
            }
        });
    }

    public static void fetchDurations(MutableLiveData<NewBaseViewModel<List<CustomerProfile>>> liveData, PageQuery param) {
        AppHelper.configureHttpClient();
        app.data.api.StoreRepository.getInstance().getDurations(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<CustomerProfile>>() {
            // Same postValue delivery as fetchAttentions, with the same coalescing of values that
            // arrive close together.
            @Override
            public void onFailure(ApiException ex, String errorMsg) throws Exception {
                NewBaseViewModel<List<CustomerProfile>> model = new NewBaseViewModel<>();
                model.setErrorMsg(ex.getMsg());
                model.setErrorCode(ex.getCode());
                liveData.postValue(model);
            }

            @Override
            public void onSuccess(ApiResponse<List<CustomerProfile>> t) throws Exception {
                // An empty list is still posted; only a null result is dropped.
                if (t.getResult() != null) {
                    NewBaseViewModel<List<CustomerProfile>> model = new NewBaseViewModel<>();
                    model.setModel(t.getResult());
                    liveData.postValue(model);
                }
            }
        });
    }

    /**
     * Unlike fetchStoreDevices, this publishes a single CameraDevice, and nothing when the result
     * is null.
     */
    public static void fetchHeatmap(MutableLiveData<NewBaseViewModel<CameraDevice>> liveData, PageQuery param) {
        AppHelper.configureHttpClient();
        app.data.api.StoreRepository.getInstance().getHeatmaps(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CameraDevice>() {
            @Override
            public void onFailure(ApiException ex, String errorMsg) throws Exception {
                NewBaseViewModel<CameraDevice> model = new NewBaseViewModel<>();
                model.setErrorMsg(ex.getMsg());
                model.setErrorCode(ex.getCode());
                // Failure uses setValue, like most methods here, rather than the postValue of
                // fetchAttentions and fetchDurations.
                liveData.setValue(model);
            }

            @Override
            public void onSuccess(ApiResponse<CameraDevice> t) throws Exception {
                // The single CameraDevice from getHeatmaps becomes the model directly.
                if (t.getResult() != null) {
                    NewBaseViewModel<CameraDevice> model = new NewBaseViewModel<>();
                    model.setModel(t.getResult());
                    liveData.setValue(model);
                }
            }
        });
    }
}
