/*
 * Gives screens one entry point to media and project operations. Each request method fetches its
 * result LiveData through a getter and hands it, with the call's arguments, to a static
 * MediaRepository method, while the screen observes that same LiveData through the getter. Getters
 * create their LiveData on first use and keep it, so observing before or after a request reaches
 * the same object. Setters replace a LiveData outright, and later requests are handed the new one.
 * The device report methods pass no LiveData, and queryFlowTasks adds paging values taken from
 * BaseListViewModel.
 */
package com.norvitor.flow.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.norvitor.maintab.viewmodel.BaseListViewModel;
import com.norvitor.maintab.base.NewBaseViewModel;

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
 * Each result is wrapped in NewBaseViewModel and typed per operation, such as Boolean for deletes
 * and analysis submits, UserAccount for the monitor calls, and FlowProgress for progress loads and
 * project store saves.
 */
public class ExpandShopViewModel extends BaseListViewModel {
    /**
     * Created on first access and reused after that. If setQiNiuToken is given null, the next call
     * here creates a fresh LiveData that no earlier observer is attached to.
     */
    public MutableLiveData<NewBaseViewModel<QiniuToken>> getQiNiuToken() {
        if (qiNiuToken == null) {
            qiNiuToken = new MutableLiveData<>();
        }
        return qiNiuToken;
    }

    private MutableLiveData<NewBaseViewModel<QiniuToken>> qiNiuToken;


    public void requestQiNiuToken(String bucket) {
        MediaRepository.fetchUploadToken(getQiNiuToken(), bucket);
    }

    public MutableLiveData<NewBaseViewModel<Boolean>> getQiNiuRemoveFile() {
        if (qiNiuRemoveFile == null) {
            qiNiuRemoveFile = new MutableLiveData<>();
        }
        return qiNiuRemoveFile;
    }

    private MutableLiveData<NewBaseViewModel<Boolean>> qiNiuRemoveFile;

    /**
     * Every removal is handed the same qiNiuRemoveFile LiveData, so when two removals are in
     * flight an observer cannot tell from the channel alone which key a value belongs to.
     */
    public void removeQiNiuFile(String bucket, String key) {
        MediaRepository.removeFile(getQiNiuRemoveFile(), bucket, key);
    }
    public MutableLiveData<NewBaseViewModel<List<VideoTaskStatus>>> getVideoFrame() {
        if (videoFrame == null) {
            videoFrame = new MutableLiveData<>();
        }
        return videoFrame;
    }

    private MutableLiveData<NewBaseViewModel<List<VideoTaskStatus>>> videoFrame;

    public void sendMonitorAlarm(ProjectDevice model) {
        // No LiveData is handed over here, so this ViewModel exposes no result or error for this
        // call. The same holds for reportDeviceInfo and reportWakeUp.
        MediaRepository.sendMonitorAlarm(model);
    }
    public void reportDeviceInfo(DeviceStatus model) {
        MediaRepository.reportDeviceInfo(model);
    }

    /**
     * Swapping in a LiveData does not move observers: anything already observing the old object
     * stays attached to it and is not handed later results. The same holds for every setter below,
     * so call them before observing.
     */
    public void setCertQiNiuToken(MutableLiveData<NewBaseViewModel<QiniuToken>> certQiNiuToken) {
        this.certQiNiuToken = certQiNiuToken;
    }

    public void setFlowProgress(MutableLiveData<NewBaseViewModel<FlowProgress>> flowProgress) {
        this.flowProgress = flowProgress;
    }

    public void setFlowProjectStore(MutableLiveData<NewBaseViewModel<FlowProgress>> flowProjectStore) {
        this.flowProjectStore = flowProjectStore;
    }

    public void setFlowStoreVideo(MutableLiveData<NewBaseViewModel<Boolean>> flowStoreVideo) {
        this.flowStoreVideo = flowStoreVideo;
    }

    public void setFlowTaskAddVideo(MutableLiveData<NewBaseViewModel<VideoTask2>> flowTaskAddVideo) {
        this.flowTaskAddVideo = flowTaskAddVideo;
    }

    public void setFlowTaskAnalysisProject(MutableLiveData<NewBaseViewModel<Boolean>> flowTaskAnalysisProject) {
        this.flowTaskAnalysisProject = flowTaskAnalysisProject;
    }

    public void setFlowTaskAnalysisVideo(MutableLiveData<NewBaseViewModel<Boolean>> flowTaskAnalysisVideo) {
        this.flowTaskAnalysisVideo = flowTaskAnalysisVideo;
    }

    public void setFlowTaskBind(MutableLiveData<NewBaseViewModel<Boolean>> flowTaskBind) {
        this.flowTaskBind = flowTaskBind;
    }

    public void setFlowTaskDelete(MutableLiveData<NewBaseViewModel<Boolean>> flowTaskDelete) {
        this.flowTaskDelete = flowTaskDelete;
    }

    public void setFlowTaskDeleteVideo(MutableLiveData<NewBaseViewModel<Boolean>> flowTaskDeleteVideo) {
        this.flowTaskDeleteVideo = flowTaskDeleteVideo;
    }

    public void setFlowTaskList(MutableLiveData<NewBaseViewModel<List<TaskSummary>>> flowTaskList) {
        this.flowTaskList = flowTaskList;
    }

    public void setFlowUploadVideoSetting(MutableLiveData<NewBaseViewModel<UploadLimit>> flowUploadVideoSetting) {
        this.flowUploadVideoSetting = flowUploadVideoSetting;
    }

    public void setFlowVideoProgress(MutableLiveData<NewBaseViewModel<FlowProgress>> flowVideoProgress) {
        this.flowVideoProgress = flowVideoProgress;
    }

    public void setHashVideo(MutableLiveData<NewBaseViewModel<VideoTask2>> hashVideo) {
        this.hashVideo = hashVideo;
    }

    public void setMonitorClose(MutableLiveData<NewBaseViewModel<UserAccount>> monitorClose) {
        this.monitorClose = monitorClose;
    }

    public void setMonitorCreate(MutableLiveData<NewBaseViewModel<UserAccount>> monitorCreate) {
        this.monitorCreate = monitorCreate;
    }

    public void setMonitorUpdate(MutableLiveData<NewBaseViewModel<UserAccount>> monitorUpdate) {
        this.monitorUpdate = monitorUpdate;
    }

    public void setQiNiuRemoveFile(MutableLiveData<NewBaseViewModel<Boolean>> qiNiuRemoveFile) {
        this.qiNiuRemoveFile = qiNiuRemoveFile;
    }

    public void setQiNiuToken(MutableLiveData<NewBaseViewModel<QiniuToken>> qiNiuToken) {
        this.qiNiuToken = qiNiuToken;
    }

    public void setVideoFrame(MutableLiveData<NewBaseViewModel<List<VideoTaskStatus>>> videoFrame) {
        this.videoFrame = videoFrame;
    }

    public MutableLiveData<NewBaseViewModel<QiniuToken>> getCertQiNiuToken() {
        if (certQiNiuToken == null) {
            certQiNiuToken = new MutableLiveData<>();
        }
        return certQiNiuToken;
    }

    private MutableLiveData<NewBaseViewModel<QiniuToken>> certQiNiuToken;


    /**
     * Uses the same repository call as requestQiNiuToken but a separate LiveData, so observers of
     * the ordinary token are not attached to the certificate token's channel, and the reverse.
     */
    public void requestCertQiNiuToken(String bucket) {
        MediaRepository.fetchUploadToken(getCertQiNiuToken(), bucket);
    }

    public void reportWakeUp(DeviceRecord model) {
        MediaRepository.reportWakeUp(model);
    }


    /**
     * createMonitor, updateMonitor and removeMonitor each hand over their own UserAccount
     * LiveData, so a screen can tell which of the three a result answers.
     */
    public void createMonitor(UserAccount monitor) {
        MediaRepository.createMonitor(getMonitorCreate(), monitor);
    }

    public void updateMonitor(UserAccount monitor) {
        MediaRepository.updateMonitor(getMonitorUpdate(), monitor);
    }

    /**
     * Named remove here, but it calls closeMonitor and hands over the monitorClose LiveData.
     */
    public void removeMonitor(UserAccount monitor) {
        MediaRepository.closeMonitor(getMonitorClose(), monitor);
    }



    /** The upload limits and the notes shown with them. */
    public void loadUploadSetting() {
        MediaRepository.fetchProjectSetting(getFlowUploadVideoSetting());
    }

    /**
     * The whole list goes to the repository in one call, and its result channel holds a list of
     * VideoTaskStatus rather than one value per task.
     */
    public void uploadVideoFrames(List<VideoTask> list) {
        MediaRepository.uploadFrames(getVideoFrame(), list);
    }

    public void addFlowTaskVideo(VideoTask2 model) {
        MediaRepository.addVideo(getFlowTaskAddVideo(), model);
    }

    /** The project's analysis progress and its videos (id: the project). */
    public void loadFlowProgress(int id) {
        MediaRepository.fetchProgress(getFlowProgress(), id);
    }

    /**
     * Arguments are passed on with hash first. The result type is VideoTask2, the same type
     * addFlowTaskVideo uses, but it goes on a separate LiveData.
     */
    public void checkHashVideo(String hash, String videoId) {
        MediaRepository.fetchHashVideo(getHashVideo(), hash, videoId);
    }

    /** Deletes a video of the project (id: the video). */
    public void deleteFlowVideo(int id) {
        MediaRepository.deleteVideo(getFlowTaskDeleteVideo(), id);
    }

    /**
     * All three ints go through unchanged and in this order. Because they share a type, swapping
     * relationId and relationType at a call site still compiles.
     */
    public void bindRelation(int projectId, int relationId, int relationType) {
        MediaRepository.bindProject(getFlowTaskBind(), projectId, relationId, relationType);
    }

    /**
     * Saving a FlowTaskInfo reports through a FlowProgress channel, not through a Boolean one like
     * the other writes.
     */
    public void saveProjectStore(FlowTaskInfo model) {
        MediaRepository.saveProjectStore(getFlowProjectStore(), model);
    }

    /** Analyses a video again (id: the video). */
    public void reanalyzeFlowVideo(int id) {
        MediaRepository.reAnalyze(getFlowTaskAnalysisVideo(), id);
    }

    /** Submits the project for analysis (id: the project). */
    public void analyzeFlowProject(int id) {
        MediaRepository.predict(getFlowTaskAnalysisProject(), id);
    }

    public MutableLiveData<NewBaseViewModel<FlowProgress>> getFlowVideoProgress() {
        if (flowVideoProgress == null) {
            flowVideoProgress = new MutableLiveData<>();
        }
        return flowVideoProgress;
    }

    private MutableLiveData<NewBaseViewModel<FlowProgress>> flowVideoProgress;

    public MutableLiveData<NewBaseViewModel<FlowProgress>> getFlowProgress() {
        if (flowProgress == null) {
            flowProgress = new MutableLiveData<>();
        }
        return flowProgress;
    }

    private MutableLiveData<NewBaseViewModel<FlowProgress>> flowProgress;

    public MutableLiveData<NewBaseViewModel<FlowProgress>> getFlowProjectStore() {
        if (flowProjectStore == null) {
            flowProjectStore = new MutableLiveData<>();
        }
        return flowProjectStore;
    }

    private MutableLiveData<NewBaseViewModel<FlowProgress>> flowProjectStore;

    public MutableLiveData<NewBaseViewModel<Boolean>> getFlowStoreVideo() {
        if (flowStoreVideo == null) {
            flowStoreVideo = new MutableLiveData<>();
        }
        return flowStoreVideo;
    }

    private MutableLiveData<NewBaseViewModel<Boolean>> flowStoreVideo;

    public MutableLiveData<NewBaseViewModel<UploadLimit>> getFlowUploadVideoSetting() {
        if (flowUploadVideoSetting == null) {
            flowUploadVideoSetting = new MutableLiveData<>();
        }
        return flowUploadVideoSetting;
    }


    private MutableLiveData<NewBaseViewModel<UploadLimit>> flowUploadVideoSetting;

    /**
     * Each queryFlowTasks call reuses this one LiveData, and LiveData keeps only its latest value,
     * so a new page's result replaces the previous page. Any merging of pages is left to the
     * observer.
     */
    public MutableLiveData<NewBaseViewModel<List<TaskSummary>>> getFlowTaskList() {
        if (flowTaskList == null) {
            flowTaskList = new MutableLiveData<>();
        }
        return flowTaskList;
    }

    private MutableLiveData<NewBaseViewModel<List<TaskSummary>>> flowTaskList;

    public MutableLiveData<NewBaseViewModel<Boolean>> getFlowTaskDelete() {
        if (flowTaskDelete == null) {
            flowTaskDelete = new MutableLiveData<>();
        }
        return flowTaskDelete;
    }

    private MutableLiveData<NewBaseViewModel<Boolean>> flowTaskDelete;

    public MutableLiveData<NewBaseViewModel<Boolean>> getFlowTaskAnalysisVideo() {
        if (flowTaskAnalysisVideo == null) {
            flowTaskAnalysisVideo = new MutableLiveData<>();
        }
        return flowTaskAnalysisVideo;
    }

    private MutableLiveData<NewBaseViewModel<Boolean>> flowTaskAnalysisVideo;

    public MutableLiveData<NewBaseViewModel<Boolean>> getFlowTaskAnalysisProject() {
        if (flowTaskAnalysisProject == null) {
            flowTaskAnalysisProject = new MutableLiveData<>();
        }
        return flowTaskAnalysisProject;
    }

    private MutableLiveData<NewBaseViewModel<Boolean>> flowTaskAnalysisProject;

    public MutableLiveData<NewBaseViewModel<VideoTask2>> getFlowTaskAddVideo() {
        if (flowTaskAddVideo == null) {
            flowTaskAddVideo = new MutableLiveData<>();
        }
        return flowTaskAddVideo;
    }

    private MutableLiveData<NewBaseViewModel<VideoTask2>> flowTaskAddVideo;

    public MutableLiveData<NewBaseViewModel<Boolean>> getFlowTaskDeleteVideo() {
        if (flowTaskDeleteVideo == null) {
            flowTaskDeleteVideo = new MutableLiveData<>();
        }
        return flowTaskDeleteVideo;
    }

    private MutableLiveData<NewBaseViewModel<Boolean>> flowTaskDeleteVideo;

    public MutableLiveData<NewBaseViewModel<Boolean>> getFlowTaskBind() {
        if (flowTaskBind == null) {
            flowTaskBind = new MutableLiveData<>();
        }
        return flowTaskBind;
    }

    private MutableLiveData<NewBaseViewModel<Boolean>> flowTaskBind;

    public MutableLiveData<NewBaseViewModel<VideoTask2>> getHashVideo() {
        if (hashVideo == null) {
            hashVideo = new MutableLiveData<>();
        }
        return hashVideo;
    }

    private MutableLiveData<NewBaseViewModel<VideoTask2>> hashVideo;

    public MutableLiveData<NewBaseViewModel<UserAccount>> getMonitorClose() {
        if (monitorClose == null) {
            monitorClose = new MutableLiveData<>();
        }
        return monitorClose;
    }

    private MutableLiveData<NewBaseViewModel<UserAccount>> monitorClose;

    public MutableLiveData<NewBaseViewModel<UserAccount>> getMonitorCreate() {
        if (monitorCreate == null) {
            monitorCreate = new MutableLiveData<>();
        }
        return monitorCreate;
    }

    private MutableLiveData<NewBaseViewModel<UserAccount>> monitorCreate;

    public MutableLiveData<NewBaseViewModel<UserAccount>> getMonitorUpdate() {
        if (monitorUpdate == null) {
            monitorUpdate = new MutableLiveData<>();
        }
        return monitorUpdate;
    }

    private MutableLiveData<NewBaseViewModel<UserAccount>> monitorUpdate;

    /** A page of 10 projects at this view model's page. */
    public void queryFlowTasks(Map<String, Object> params) {
        // Writes into the caller's map and replaces any page or size it already held. For example,
        // when getPage() returns 3 the map gains page=3 and size=10. The map must be mutable and
        // non-null: an immutable map throws UnsupportedOperationException and null throws
        // NullPointerException, both before any request is made.
        params.put("page", getPage());
        params.put("size", 10);
        MediaRepository.fetchProjects(getFlowTaskList(), params);
    }

    /**
     * The whole id list goes out in one call with one Boolean channel, so this class gives no
     * result per id.
     */
    public void deleteFlowTasks(List<Integer> ids) {
        MediaRepository.deleteProjects(getFlowTaskDelete(), ids);
    }

}
