/*
 * Wraps ProjectApi with a shared repository and turns plain arguments into the Map request bodies
 * the endpoints expect. Most methods pass through, while a few wrap ids into small maps.
 * uploadVideoFrames chooses the frame-upload host from EnvironmentConfig.BASE_API_URL. The shared
 * instance lives in a nested holder, and getInstance may replace it on each call.
 */
package app.data.api;

import com.norvitor.common.base.BaseListResultModel;
import com.norvitor.common.config.EnvironmentConfig;
import com.norvitor.common.util.FunctionUtil;

import app.data.model.DeviceRecord;
import app.data.model.DeviceStatus;
import app.data.model.FlowProgress;
import app.data.model.FlowTaskInfo;
import app.data.model.ProjectDevice;
import app.data.model.QiniuToken;
import app.data.model.TaskSummary;
import app.data.model.UploadLimit;
import app.data.model.UserAccount;
import app.data.model.VideoTask;
import app.data.model.VideoTask2;
import app.data.model.VideoTaskStatus;

import common.net.ApiResponse;
import common.net.RetrofitProvider;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectRepository {
    /**
     * Initialized per instance from the RetrofitProvider singleton, so each new repository gets a
     * freshly created service.
     */
    private ProjectApi api = RetrofitProvider.getInstance().create(ProjectApi.class);
    /**
     * Creates the default instance when this holder class is first loaded. The public setter lets
     * getInstance, or any other caller, swap it without synchronization.
     */
    public static class SingletonHolder {
        private static ProjectRepository instance = new ProjectRepository();

        private SingletonHolder() {
        }

        public static ProjectRepository getInstance(){
            return instance;
        }

        /**
         * Replaces the shared instance and returns the new one, so the caller can use it directly.
         */
        public static ProjectRepository setInstance(ProjectRepository projectRepository)
        {
            instance = projectRepository;
            return instance;
        }
    }

    /**
     * While FunctionUtil.isCustomBaseUrl() is true, every call builds and stores a new repository.
     * Callers that kept an earlier reference still use the old service.
     */
    public static ProjectRepository getInstance()
    {
        // Rebuild the instance so the service picks up the current base URL
        if (FunctionUtil.isCustomBaseUrl()) {
            SingletonHolder.setInstance(new ProjectRepository());
        }
        return SingletonHolder.getInstance();
    }

    private ProjectRepository() {
    }

    /**
     * Produces the body {"ids": [1, 2]} for ids [1, 2]. The list is put into the map as is, not
     * copied.
     */
    public Observable<ApiResponse<Object>> deleteProject(List<Integer> ids) {
        Map map = new HashMap();
        map.put("ids", ids);
        return api.deleteProject(map);
    }

    public Observable<ApiResponse<BaseListResultModel<TaskSummary>>> listProjects(Map<String, Object> map) {
        return api.listProjects(map);
    }

    public Observable<ApiResponse<UserAccount>> closeMonitor(UserAccount monitorInfo) {
        return api.closeMonitor(monitorInfo);
    }

    public Observable<ApiResponse<UserAccount>> createMonitor(UserAccount monitorInfo) {
        return api.createMonitor(monitorInfo);
    }

    public Observable<ApiResponse<UserAccount>> updateMonitor(UserAccount monitorInfo) {
        return api.updateMonitor(monitorInfo);
    }


    public Observable<ApiResponse<Object>> sendMonitorAlarm(ProjectDevice projectDevice) {
        return api.sendMonitorAlarm(projectDevice);
    }

    public Observable<ApiResponse<QiniuToken>> getQiniuToken(String bucketType) {
        return api.getQiniuToken(bucketType);
    }

    public Observable<ApiResponse<Object>> removeQiniuFile(String bucketType, String key) {
        return api.removeQiniuFile(bucketType, key);
    }

    public Observable<ApiResponse<List<VideoTaskStatus>>> uploadVideoFrames(List<VideoTask> frameList) {
        // Frame upload host depends on the current API environment
        String baseUrl;
        if (EnvironmentConfig.BASE_API_URL.equals("https://test.api.example/")) {
            baseUrl = "http://203.0.113.10";
        } else if (EnvironmentConfig.BASE_API_URL.equals("https://prod.api.example/")) {
            baseUrl = "http://dispatcher.prod.example";
        } else if (EnvironmentConfig.BASE_API_URL.equals("https://alt.api.example/")) {
            baseUrl = "http://dispatcher.alt.example";
        } else {
            baseUrl = "http://203.0.113.20:8086";
        }
        return api.uploadVideoFrames(frameList, baseUrl);
    }

    public Observable<ApiResponse<Object>> reportDeviceInfo(DeviceStatus deviceStatus) {
        return api.reportDeviceInfo(deviceStatus);
    }

    public Observable<ApiResponse<Object>> wakeUpReport(DeviceRecord deviceRecord) {
        return api.wakeUpReport(deviceRecord);
    }

    public Observable<ApiResponse<UploadLimit>> getProjectSetting() {
        return api.getProjectSetting();
    }

    /**
     * For id 42 the body is {"id": 42}. The int is autoboxed to Integer.
     */
    public Observable<ApiResponse<FlowProgress>> showProgress(int id) {
        HashMap map = new HashMap();
        map.put("id", id);
        return api.showProgress(map);
    }

    public Observable<ApiResponse<FlowProgress>> saveProjectStore(FlowTaskInfo info) {
        return api.saveProjectStore(info);
    }

    /**
     * All three ints go into one map, so the body looks like {"projectId": 1, "relationId": 5,
     * "relationType": 2}.
     */
    public Observable<ApiResponse<Object>> bindProject(int projectId, int relationId, int relationType) {
        HashMap map = new HashMap();
        map.put("projectId", projectId);
        map.put("relationId", relationId);
        map.put("relationType", relationType);
        return api.bindProject(map);
    }

    public Observable<ApiResponse<Object>> reAnalyze(int id) {
        HashMap map = new HashMap();
        map.put("id", id);
        return api.reAnalyze(map);
    }

    public Observable<ApiResponse<Object>> predictProject(int id) {
        HashMap map = new HashMap();
        map.put("id", id);
        return api.predictProject(map);
    }

    public Observable<ApiResponse<Object>> deleteVideo(int id) {
        HashMap map = new HashMap();
        map.put("id", id);
        return api.deleteVideo(map);
    }

    /**
     * videoKey is sent under the key "videoId", not "videoKey".
     */
    public Observable<ApiResponse<VideoTask2>> getHashVideo(String hash, String videoKey) {
        HashMap map = new HashMap();
        map.put("hash", hash);
        map.put("videoId", videoKey);
        return api.getHashVideo(map);
    }

    public Observable<ApiResponse<VideoTask2>> addVideo(VideoTask2 video) {
        return api.addVideo(video);
    }
}
