package com.norvitor.flow.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.norvitor.common.base.BaseListViewModel;
import com.norvitor.common.base.BaseResponseModel;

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
import app.data.remote.MediaRepository;

import java.util.List;
import java.util.Map;

/**
 * Keeps one lazily created MutableLiveData per kind of response, so a screen and the request that
 * feeds it share the same instance. Holders of the same payload type stay separate objects so
 * their results never mix.
 */
public class ExpandShopViewModel extends BaseListViewModel {
    /**
     * Creates the holder on first access. Observing it before any request is issued is fine, since
     * the request path goes through this same getter.
     */
    public MutableLiveData<BaseResponseModel<QiniuToken>> getQiNiuToken() {
        if (qiNiuToken == null) {
            qiNiuToken = new MutableLiveData<>();
        }
        return qiNiuToken;
    }

    private MutableLiveData<BaseResponseModel<QiniuToken>> qiNiuToken;


    public void requestQiNiuToken(String bucket) {
        // Uses the getter rather than the field, so the holder exists even when nothing has
        // observed it yet and the field is never null here.
        MediaRepository.fetchUploadToken(getQiNiuToken(), bucket);
    }

    public MutableLiveData<BaseResponseModel<Boolean>> getQiNiuRemoveFile() {
        if (qiNiuRemoveFile == null) {
            qiNiuRemoveFile = new MutableLiveData<>();
        }
        return qiNiuRemoveFile;
    }

    private MutableLiveData<BaseResponseModel<Boolean>> qiNiuRemoveFile;

    public void removeQiNiuFile(String bucket, String key) {

    }
    /**
     * Holds a list of VideoTaskStatus. This class has no request that targets it, so only a caller
     * of setVideoFrame or another user of this getter can fill it.
     */
    public MutableLiveData<BaseResponseModel<List<VideoTaskStatus>>> getVideoFrame() {
        if (videoFrame == null) {
            videoFrame = new MutableLiveData<>();
        }
        return videoFrame;
    }

    private MutableLiveData<BaseResponseModel<List<VideoTaskStatus>>> videoFrame;

    public void submitTask(ProjectDevice model) {
        // No LiveData is handed over here, so this ViewModel exposes no result or error for this
        // call. The same holds for submitVideoTask and submitFlowRequest.
        MediaRepository.submitRecord(model);
    }
    public void submitVideoTask(DeviceStatus model) {
        MediaRepository.submitUpdate(model);
    }

    /**
     * Each setter swaps the whole holder. Observers attached to the previous instance stay on it
     * and see nothing posted to the new one, so swap before observing, not after.
     */
    public void setCertQiNiuToken(MutableLiveData<BaseResponseModel<QiniuToken>> certQiNiuToken) {
        this.certQiNiuToken = certQiNiuToken;
    }

    public void setFlowProgress(MutableLiveData<BaseResponseModel<FlowProgress>> flowProgress) {
        this.flowProgress = flowProgress;
    }

    public void setFlowProjectStore(MutableLiveData<BaseResponseModel<FlowProgress>> flowProjectStore) {
        this.flowProjectStore = flowProjectStore;
    }

    public void setFlowStoreVideo(MutableLiveData<BaseResponseModel<Boolean>> flowStoreVideo) {
        this.flowStoreVideo = flowStoreVideo;
    }

    public void setFlowTaskAddVideo(MutableLiveData<BaseResponseModel<VideoTask2>> flowTaskAddVideo) {
        this.flowTaskAddVideo = flowTaskAddVideo;
    }

    public void setFlowTaskAnalysisProject(MutableLiveData<BaseResponseModel<Boolean>> flowTaskAnalysisProject) {
        this.flowTaskAnalysisProject = flowTaskAnalysisProject;
    }

    public void setFlowTaskAnalysisVideo(MutableLiveData<BaseResponseModel<Boolean>> flowTaskAnalysisVideo) {
        this.flowTaskAnalysisVideo = flowTaskAnalysisVideo;
    }

    public void setFlowTaskBind(MutableLiveData<BaseResponseModel<Boolean>> flowTaskBind) {
        this.flowTaskBind = flowTaskBind;
    }

    public void setFlowTaskDelete(MutableLiveData<BaseResponseModel<Boolean>> flowTaskDelete) {
        this.flowTaskDelete = flowTaskDelete;
    }

    public void setFlowTaskDeleteVideo(MutableLiveData<BaseResponseModel<Boolean>> flowTaskDeleteVideo) {
        this.flowTaskDeleteVideo = flowTaskDeleteVideo;
    }

    public void setFlowTaskList(MutableLiveData<BaseResponseModel<List<TaskSummary>>> flowTaskList) {
        this.flowTaskList = flowTaskList;
    }

    public void setFlowUploadVideoSetting(MutableLiveData<BaseResponseModel<UploadLimit>> flowUploadVideoSetting) {
        this.flowUploadVideoSetting = flowUploadVideoSetting;
    }

    public void setFlowVideoProgress(MutableLiveData<BaseResponseModel<FlowProgress>> flowVideoProgress) {
        this.flowVideoProgress = flowVideoProgress;
    }

    public void setHashVideo(MutableLiveData<BaseResponseModel<VideoTask2>> hashVideo) {
        this.hashVideo = hashVideo;
    }

    public void setMonitorClose(MutableLiveData<BaseResponseModel<UserAccount>> monitorClose) {
        this.monitorClose = monitorClose;
    }

    public void setMonitorCreate(MutableLiveData<BaseResponseModel<UserAccount>> monitorCreate) {
        this.monitorCreate = monitorCreate;
    }

    public void setMonitorUpdate(MutableLiveData<BaseResponseModel<UserAccount>> monitorUpdate) {
        this.monitorUpdate = monitorUpdate;
    }

    public void setQiNiuRemoveFile(MutableLiveData<BaseResponseModel<Boolean>> qiNiuRemoveFile) {
        this.qiNiuRemoveFile = qiNiuRemoveFile;
    }

    /**
     * After this, requestQiNiuToken delivers into the given instance, because the getter returns
     * any non-null field as it is.
     */
    public void setQiNiuToken(MutableLiveData<BaseResponseModel<QiniuToken>> qiNiuToken) {
        this.qiNiuToken = qiNiuToken;
    }

    public void setVideoFrame(MutableLiveData<BaseResponseModel<List<VideoTaskStatus>>> videoFrame) {
        this.videoFrame = videoFrame;
    }

    /**
     * Kept apart from qiNiuToken so two screens that ask for a token, even for the same bucket, do
     * not receive each other's responses.
     */
    public MutableLiveData<BaseResponseModel<QiniuToken>> getCertQiNiuToken() {
        if (certQiNiuToken == null) {
            certQiNiuToken = new MutableLiveData<>();
        }
        return certQiNiuToken;
    }

    private MutableLiveData<BaseResponseModel<QiniuToken>> certQiNiuToken;


    public void requestCertQiNiuToken(String bucket) {
        MediaRepository.fetchUploadToken(getCertQiNiuToken(), bucket);
    }

    public void submitFlowRequest(DeviceRecord model) {
        MediaRepository.submitRemoval(model);
    }


    public void createMonitor(UserAccount monitor) {

    }

    public void updateMonitor(UserAccount monitor) {

    }

    public void removeMonitor(UserAccount monitor) {

    }



    public void loadFlowList() {

    }

    public void saveFlowVideos(List<VideoTask> list) {

    }

    public void addFlowTaskVideo(VideoTask2 model) {

    }

    public void deleteFlowVideo(int id) {

    }

    public void checkHashVideo(String hash, String videoId) {

    }

    public void analyzeFlowVideo(int id) {

    }

    public void bindRelation(int projectId, int relationId, int relationType) {

    }

    public void saveVideoSetting(FlowTaskInfo model) {

    }

    public void bindFlowTask(int id) {

    }

    public void deleteFlowTask(int id) {

    }

    /**
     * flowVideoProgress, flowProgress and flowProjectStore all carry FlowProgress but are distinct
     * holders. An observer must pick the one matching its request.
     */
    public MutableLiveData<BaseResponseModel<FlowProgress>> getFlowVideoProgress() {
        if (flowVideoProgress == null) {
            flowVideoProgress = new MutableLiveData<>();
        }
        return flowVideoProgress;
    }

    private MutableLiveData<BaseResponseModel<FlowProgress>> flowVideoProgress;

    public MutableLiveData<BaseResponseModel<FlowProgress>> getFlowProgress() {
        if (flowProgress == null) {
            flowProgress = new MutableLiveData<>();
        }
        return flowProgress;
    }

    private MutableLiveData<BaseResponseModel<FlowProgress>> flowProgress;

    public MutableLiveData<BaseResponseModel<FlowProgress>> getFlowProjectStore() {
        if (flowProjectStore == null) {
            flowProjectStore = new MutableLiveData<>();
        }
        return flowProjectStore;
    }

    private MutableLiveData<BaseResponseModel<FlowProgress>> flowProjectStore;

    public MutableLiveData<BaseResponseModel<Boolean>> getFlowStoreVideo() {
        if (flowStoreVideo == null) {
            flowStoreVideo = new MutableLiveData<>();
        }
        return flowStoreVideo;
    }

    private MutableLiveData<BaseResponseModel<Boolean>> flowStoreVideo;

    public MutableLiveData<BaseResponseModel<UploadLimit>> getFlowUploadVideoSetting() {
        if (flowUploadVideoSetting == null) {
            flowUploadVideoSetting = new MutableLiveData<>();
        }
        return flowUploadVideoSetting;
    }


    private MutableLiveData<BaseResponseModel<UploadLimit>> flowUploadVideoSetting;

    public MutableLiveData<BaseResponseModel<List<TaskSummary>>> getFlowTaskList() {
        if (flowTaskList == null) {
            flowTaskList = new MutableLiveData<>();
        }
        return flowTaskList;
    }

    private MutableLiveData<BaseResponseModel<List<TaskSummary>>> flowTaskList;

    public MutableLiveData<BaseResponseModel<Boolean>> getFlowTaskDelete() {
        if (flowTaskDelete == null) {
            flowTaskDelete = new MutableLiveData<>();
        }
        return flowTaskDelete;
    }

    private MutableLiveData<BaseResponseModel<Boolean>> flowTaskDelete;

    public MutableLiveData<BaseResponseModel<Boolean>> getFlowTaskAnalysisVideo() {
        if (flowTaskAnalysisVideo == null) {
            flowTaskAnalysisVideo = new MutableLiveData<>();
        }
        return flowTaskAnalysisVideo;
    }

    private MutableLiveData<BaseResponseModel<Boolean>> flowTaskAnalysisVideo;

    public MutableLiveData<BaseResponseModel<Boolean>> getFlowTaskAnalysisProject() {
        if (flowTaskAnalysisProject == null) {
            flowTaskAnalysisProject = new MutableLiveData<>();
        }
        return flowTaskAnalysisProject;
    }

    private MutableLiveData<BaseResponseModel<Boolean>> flowTaskAnalysisProject;

    public MutableLiveData<BaseResponseModel<VideoTask2>> getFlowTaskAddVideo() {
        if (flowTaskAddVideo == null) {
            flowTaskAddVideo = new MutableLiveData<>();
        }
        return flowTaskAddVideo;
    }

    private MutableLiveData<BaseResponseModel<VideoTask2>> flowTaskAddVideo;

    public MutableLiveData<BaseResponseModel<Boolean>> getFlowTaskDeleteVideo() {
        if (flowTaskDeleteVideo == null) {
            flowTaskDeleteVideo = new MutableLiveData<>();
        }
        return flowTaskDeleteVideo;
    }

    private MutableLiveData<BaseResponseModel<Boolean>> flowTaskDeleteVideo;

    public MutableLiveData<BaseResponseModel<Boolean>> getFlowTaskBind() {
        if (flowTaskBind == null) {
            flowTaskBind = new MutableLiveData<>();
        }
        return flowTaskBind;
    }

    private MutableLiveData<BaseResponseModel<Boolean>> flowTaskBind;

    public MutableLiveData<BaseResponseModel<VideoTask2>> getHashVideo() {
        if (hashVideo == null) {
            hashVideo = new MutableLiveData<>();
        }
        return hashVideo;
    }

    private MutableLiveData<BaseResponseModel<VideoTask2>> hashVideo;

    /**
     * monitorClose, monitorCreate and monitorUpdate each carry a UserAccount in their own holder,
     * so create, update and close results can be told apart.
     */
    public MutableLiveData<BaseResponseModel<UserAccount>> getMonitorClose() {
        if (monitorClose == null) {
            monitorClose = new MutableLiveData<>();
        }
        return monitorClose;
    }

    private MutableLiveData<BaseResponseModel<UserAccount>> monitorClose;

    public MutableLiveData<BaseResponseModel<UserAccount>> getMonitorCreate() {
        if (monitorCreate == null) {
            monitorCreate = new MutableLiveData<>();
        }
        return monitorCreate;
    }

    private MutableLiveData<BaseResponseModel<UserAccount>> monitorCreate;

    public MutableLiveData<BaseResponseModel<UserAccount>> getMonitorUpdate() {
        if (monitorUpdate == null) {
            monitorUpdate = new MutableLiveData<>();
        }
        return monitorUpdate;
    }

    private MutableLiveData<BaseResponseModel<UserAccount>> monitorUpdate;

    public void queryFlowTasks(Map<String, Object> params) {

    }

    public void deleteFlowTasks(List<Integer> ids) {

    }

}
