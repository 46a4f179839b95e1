/*
 * Declares the Retrofit HTTP endpoints for flow projects, monitors, Qiniu storage tokens and file
 * removal, video frame uploads, device reports and project videos. Each call returns an RxJava
 * Observable of ApiResponse, so nothing is sent until a caller subscribes. ProjectRepository
 * builds the implementation through RetrofitProvider and wraps most calls. It builds the loosely
 * typed Map bodies and picks the header value for frame uploads, so callers never fill those in
 * themselves.
 */
package app.data.api;

import com.norvitor.common.base.BaseListResultModel;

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

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ProjectApi {

    /**
     * The raw Map body is serialized as-is, and ProjectRepository fills it as {"ids": [...]}.
     */
    @POST("gateway/expandShop/v2/flow/project/delete")
    Observable<ApiResponse<Object>> deleteProject(@Body Map map);

    @POST("gateway/expandShop/v2/flow/project/list")
    Observable<ApiResponse<BaseListResultModel<TaskSummary>>> listProjects(@Body Map<String, Object> map);

    @POST("gateway/expandShop/monitor/create")
    Observable<ApiResponse<UserAccount>> createMonitor(@Body UserAccount monitorInfo);

    @POST("gateway/expandShop/monitor/update")
    Observable<ApiResponse<UserAccount>> updateMonitor(@Body UserAccount monitorInfo);

    @POST("gateway/expandShop/monitor/close")
    Observable<ApiResponse<UserAccount>> closeMonitor(@Body UserAccount monitorInfo);

    @POST("terra/checkSpot/monitor/alarm")
    Observable<ApiResponse<Object>> sendMonitorAlarm(@Body ProjectDevice projectDevice);

    /**
     * bucketType goes out as the "bucket" query parameter. The returned QiniuToken is what the
     * client needs for a direct upload to that bucket.
     */
    @GET("terra/v2/qiniu/token")
    Observable<ApiResponse<QiniuToken>> getQiniuToken(@Query("bucket") String bucketType);

    @GET("gateway/expandShop/qiniu/removeFile")
    Observable<ApiResponse<Object>> removeQiniuFile(@Query("bucket") String bucketType, @Query("key") String key);

    /**
     * Besides the JSON list of frames, this call sends an HTTP header named "BaseUrl".
     * ProjectRepository.uploadVideoFrames sets that header from the current API environment.
     */
    @POST("api/uploadVideoFrame")
    Observable<ApiResponse<List<VideoTaskStatus>>> uploadVideoFrames(@Body List<VideoTask> list, @Header("BaseUrl") String baseUrl);

    @POST("blaster-api/api/checkSpotDevice/reportDeviceInfo")
    Observable<ApiResponse<Object>> reportDeviceInfo(@Body DeviceStatus deviceStatus);

    @POST("blaster-api/api/checkSpotDevice/wakeup/report")
    Observable<ApiResponse<Object>> wakeUpReport(@Body DeviceRecord deviceRecord);

    /**
     * A POST with no request body that returns the project's UploadLimit settings.
     */
    @POST("gateway/expandShop/v2/flow/project/setting")
    Observable<ApiResponse<UploadLimit>> getProjectSetting();

    /**
     * The body holds a single "id" key, set by ProjectRepository.showProgress.
     */
    @POST("gateway/expandShop/v2/flow/project/show/progress")
    Observable<ApiResponse<FlowProgress>> showProgress(@Body Map map);

    @POST("gateway/expandShop/flow/project/store")
    Observable<ApiResponse<FlowProgress>> saveProjectStore(@Body FlowTaskInfo flowTaskInfo);

    @POST("gateway/expandShop/v2/flow/project/bind")
    Observable<ApiResponse<Object>> bindProject(@Body Map map);

    @POST("gateway/expandShop/v2/flow/project/re/analysis")
    Observable<ApiResponse<Object>> reAnalyze(@Body Map map);

    @POST("gateway/expandShop/v2/flow/project/predict")
    Observable<ApiResponse<Object>> predictProject(@Body Map map);

    @POST("gateway/expandShop/v2/flow/project/delete/video")
    Observable<ApiResponse<Object>> deleteVideo(@Body Map map);

    /**
     * The body keys are "hash" and "videoId", in the form ProjectRepository.getHashVideo builds
     * them.
     */
    @POST("gateway/expandShop/v2/flow/project/hash/video")
    Observable<ApiResponse<VideoTask2>> getHashVideo(@Body Map map);

    @POST("gateway/expandShop/v2/flow/project/add/video")
    Observable<ApiResponse<VideoTask2>> addVideo(@Body VideoTask2 video);

}
