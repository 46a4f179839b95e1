/*
 * Static entry points that send project, video, device and monitor requests through the
 * ProjectRepository singleton and turn each answer into a NewBaseViewModel on a MutableLiveData
 * the caller passes in. Every public method calls AppHelper.configureHttpClient() before it asks
 * ProjectRepository for the request. Each request is subscribed on the io scheduler, with its
 * callbacks observed on the Android main thread, and that is what lets the callbacks use setValue.
 * Most methods hand the request to one of two private helpers: load publishes the typed result,
 * and perform reduces the reply to a Boolean success flag. The report and alarm methods subscribe
 * without publishing anything, while fetchUploadToken and fetchProjects keep their own observers
 * so they can rewrite the bucket or unwrap a list.
 */
package app.data.remote;

import androidx.lifecycle.MutableLiveData;

import com.norvitor.common.base.BaseObserver;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.config.EnvironmentConfig;

import app.community.filter.AppHelper;
import app.data.api.ProjectRepository;
import app.data.model.DeviceRecord;
import app.data.model.DeviceStatus;
import app.data.model.ProjectDevice;
import app.data.model.FlowProgress;
import app.data.model.FlowTaskInfo;
import app.data.model.QiniuToken;
import app.data.model.TaskSummary;
import app.data.model.UploadLimit;
import app.data.model.UserAccount;
import app.data.model.VideoTask;
import app.data.model.VideoTask2;
import app.data.model.VideoTaskStatus;
import com.norvitor.common.base.BaseListResultModel;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;
import common.net.ApiResponse;
import common.net.error.ApiException;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MediaRepository {
    /**
     * The request is fire-and-forget: both callbacks are empty, so neither success nor failure
     * reaches the caller, and the void return leaves nothing to observe.
     */
    public static void reportWakeUp(DeviceRecord param) {
        AppHelper.configureHttpClient();
        ProjectRepository.getInstance().wakeUpReport(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Object>() {
            @Override
            public void onFailure(ApiException ex, String errorMsg) throws Exception {
            }

            @Override
            public void onSuccess(ApiResponse<Object> t) throws Exception {
            }
        });
    }

    /**
     * Follows the same fire-and-forget pattern as reportWakeUp, with a DeviceStatus payload; a
     * failed report is silently dropped.
     */
    public static void reportDeviceInfo(DeviceStatus param) {
        AppHelper.configureHttpClient();
        ProjectRepository.getInstance().reportDeviceInfo(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Object>() {
            @Override
            public void onFailure(ApiException ex, String errorMsg) throws Exception {
            }

            @Override
            public void onSuccess(ApiResponse<Object> t) throws Exception {
            }
        });
    }

    /**
     * bucket must be non-null, because equals is called on it before any request is made.
     */
    public static void fetchUploadToken(MutableLiveData<NewBaseViewModel<QiniuToken>> liveData, String bucket) {
        // Outside the production API hosts, video uploads go to the temporary bucket
        if (bucket.equals("norvitor-video") && !EnvironmentConfig.BASE_API_URL.equals("https://prod-a.example/") && !EnvironmentConfig.BASE_API_URL.equals("https://prod-b.example/")) {
            // Example: asking for norvitor-video against any other base URL requests a token for
            // norvitor-temp instead; every other bucket name is sent unchanged whatever the host.
            bucket = "norvitor-temp";
        }
        AppHelper.configureHttpClient();
        ProjectRepository.getInstance().getQiniuToken(bucket).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<QiniuToken>() {
            @Override
            public void onFailure(ApiException ex, String errorMsg) throws Exception {
                NewBaseViewModel<QiniuToken> model = new NewBaseViewModel<>();
                // Only the ApiException's message and code are published; the errorMsg argument of
                // the callback is not used.
                model.setErrorMsg(ex.getMsg());
                model.setErrorCode(ex.getCode());
                liveData.setValue(model);
            }

            @Override
            public void onSuccess(ApiResponse<QiniuToken> t) throws Exception {
                // A success with a null result publishes nothing, so observers receive no value
                // for this request, neither a token nor an error.
                if (t.getResult() != null) {
                    NewBaseViewModel<QiniuToken> model = new NewBaseViewModel<>();
                    model.setModel(t.getResult());
                    liveData.setValue(model);
                }
            }
        });
    }

    /**
     * Fire-and-forget like the two report methods: the alarm's outcome is never surfaced.
     */
    public static void sendMonitorAlarm(ProjectDevice param) {
        AppHelper.configureHttpClient();
        ProjectRepository.getInstance().sendMonitorAlarm(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Object>() {
            @Override
            public void onFailure(ApiException ex, String errorMsg) throws Exception {
            }

            @Override
            public void onSuccess(ApiResponse<Object> t) throws Exception {
            }
        });
    }

    /**
     * Publishes the result, or the error's message and code. The request is made after
     * AppHelper.configureHttpClient().
     */
    private static <T> void load(Observable<ApiResponse<T>> request, MutableLiveData<NewBaseViewModel<T>> liveData) {
        // Both callbacks run on the main thread because of observeOn, which setValue requires;
        // calling setValue from the io thread would throw.
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<T>() {
            @Override
            public void onFailure(ApiException ex, String errorMsg) throws Exception {
                NewBaseViewModel<T> model = new NewBaseViewModel<>();
                model.setErrorMsg(ex.getMsg());
                model.setErrorCode(ex.getCode());
                liveData.setValue(model);
            }

            @Override
            public void onSuccess(ApiResponse<T> t) throws Exception {
                NewBaseViewModel<T> model = new NewBaseViewModel<>();
                // The result goes to setModel without a null check, so a null result is still
                // published here, unlike in fetchUploadToken and fetchProjects.
                model.setModel(t.getResult());
                liveData.setValue(model);
            }
        });
    }

    /**
     * Publishes true when the server answers success (code 1), else false with the error's message
     * and code. The request is made after AppHelper.configureHttpClient().
     */
    private static void perform(Observable<ApiResponse<Object>> request, MutableLiveData<NewBaseViewModel<Boolean>> liveData) {
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Object>() {
            @Override
            public void onFailure(ApiException ex, String errorMsg) throws Exception {
                NewBaseViewModel<Boolean> model = new NewBaseViewModel<>();
                // On failure the flag is false and the error's message and code are attached, so
                // observers can tell an API or transport error apart from a plain refusal.
                model.setModel(false);
                model.setErrorMsg(ex.getMsg());
                model.setErrorCode(ex.getCode());
                liveData.setValue(model);
            }

            @Override
            public void onSuccess(ApiResponse<Object> t) throws Exception {
                NewBaseViewModel<Boolean> model = new NewBaseViewModel<>();
                // Any code other than 1 yields false with no error message or code set; for
                // example, a reply with code 0 publishes a model of false and nothing else.
                model.setModel(t.getCode() == 1);
                liveData.setValue(model);
            }
        });
    }

    /** A page of survey projects: only the list reaches the LiveData. */
    public static void fetchProjects(MutableLiveData<NewBaseViewModel<List<TaskSummary>>> liveData, Map<String, Object> params) {
        AppHelper.configureHttpClient();
        ProjectRepository.getInstance().listProjects(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseListResultModel<TaskSummary>>() {
            @Override
            public void onFailure(ApiException ex, String errorMsg) throws Exception {
                NewBaseViewModel<List<TaskSummary>> model = new NewBaseViewModel<>();
                model.setErrorMsg(ex.getMsg());
                model.setErrorCode(ex.getCode());
                liveData.setValue(model);
            }

            @Override
            public void onSuccess(ApiResponse<BaseListResultModel<TaskSummary>> t) throws Exception {
                // Both the wrapper and its data list must be non-null, or nothing is published;
                // only getData() is kept from the BaseListResultModel.
                if (t.getResult() != null && t.getResult().getData() != null) {
                    NewBaseViewModel<List<TaskSummary>> model = new NewBaseViewModel<>();
                    model.setModel(t.getResult().getData());
                    liveData.setValue(model);
                }
            }
        });
    }

    /**
     * ids is forwarded as given, with no local check for null or an empty list; perform reduces
     * the reply to a Boolean.
     */
    public static void deleteProjects(MutableLiveData<NewBaseViewModel<Boolean>> liveData, List<Integer> ids) {
        AppHelper.configureHttpClient();
        perform(ProjectRepository.getInstance().deleteProject(ids), liveData);
    }

    /**
     * The three ints are passed to bindProject in the same order, without local validation.
     */
    public static void bindProject(MutableLiveData<NewBaseViewModel<Boolean>> liveData, int projectId, int relationId, int relationType) {
        AppHelper.configureHttpClient();
        perform(ProjectRepository.getInstance().bindProject(projectId, relationId, relationType), liveData);
    }

    public static void fetchProjectSetting(MutableLiveData<NewBaseViewModel<UploadLimit>> liveData) {
        AppHelper.configureHttpClient();
        load(ProjectRepository.getInstance().getProjectSetting(), liveData);
    }

    /**
     * A failure arrives as an error message and code with no model, through load.
     */
    public static void fetchProgress(MutableLiveData<NewBaseViewModel<FlowProgress>> liveData, int projectId) {
        AppHelper.configureHttpClient();
        load(ProjectRepository.getInstance().showProgress(projectId), liveData);
    }

    /**
     * Publishes a FlowProgress, the same type as fetchProgress; if both share one LiveData, an
     * observer cannot tell which request produced a value.
     */
    public static void saveProjectStore(MutableLiveData<NewBaseViewModel<FlowProgress>> liveData, FlowTaskInfo info) {
        AppHelper.configureHttpClient();
        load(ProjectRepository.getInstance().saveProjectStore(info), liveData);
    }

    public static void addVideo(MutableLiveData<NewBaseViewModel<VideoTask2>> liveData, VideoTask2 video) {
        AppHelper.configureHttpClient();
        load(ProjectRepository.getInstance().addVideo(video), liveData);
    }

    public static void fetchHashVideo(MutableLiveData<NewBaseViewModel<VideoTask2>> liveData, String hash, String videoId) {
        AppHelper.configureHttpClient();
        load(ProjectRepository.getInstance().getHashVideo(hash, videoId), liveData);
    }

    public static void deleteVideo(MutableLiveData<NewBaseViewModel<Boolean>> liveData, int videoId) {
        AppHelper.configureHttpClient();
        perform(ProjectRepository.getInstance().deleteVideo(videoId), liveData);
    }

    /**
     * reAnalyze and predict both go through perform, so only a reply code of 1 counts as success.
     */
    public static void reAnalyze(MutableLiveData<NewBaseViewModel<Boolean>> liveData, int videoId) {
        AppHelper.configureHttpClient();
        perform(ProjectRepository.getInstance().reAnalyze(videoId), liveData);
    }

    public static void predict(MutableLiveData<NewBaseViewModel<Boolean>> liveData, int projectId) {
        AppHelper.configureHttpClient();
        perform(ProjectRepository.getInstance().predictProject(projectId), liveData);
    }

    /**
     * bucket and key are forwarded unchanged: the temporary-bucket rewrite in fetchUploadToken
     * does not apply to removals.
     */
    public static void removeFile(MutableLiveData<NewBaseViewModel<Boolean>> liveData, String bucket, String key) {
        AppHelper.configureHttpClient();
        perform(ProjectRepository.getInstance().removeQiniuFile(bucket, key), liveData);
    }

    /**
     * The whole frame list is sent in one request, and the VideoTaskStatus list from the reply is
     * published through load.
     */
    public static void uploadFrames(MutableLiveData<NewBaseViewModel<List<VideoTaskStatus>>> liveData, List<VideoTask> frames) {
        AppHelper.configureHttpClient();
        load(ProjectRepository.getInstance().uploadVideoFrames(frames), liveData);
    }

    /**
     * createMonitor, updateMonitor and closeMonitor differ only in the endpoint they call; each
     * one publishes the UserAccount from the reply through load.
     */
    public static void createMonitor(MutableLiveData<NewBaseViewModel<UserAccount>> liveData, UserAccount monitor) {
        AppHelper.configureHttpClient();
        load(ProjectRepository.getInstance().createMonitor(monitor), liveData);
    }

    public static void updateMonitor(MutableLiveData<NewBaseViewModel<UserAccount>> liveData, UserAccount monitor) {
        AppHelper.configureHttpClient();
        load(ProjectRepository.getInstance().updateMonitor(monitor), liveData);
    }

    public static void closeMonitor(MutableLiveData<NewBaseViewModel<UserAccount>> liveData, UserAccount monitor) {
        AppHelper.configureHttpClient();
        load(ProjectRepository.getInstance().closeMonitor(monitor), liveData);
    }
}
