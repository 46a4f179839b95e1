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
import app.data.model.QiniuToken;
import common.net.ApiResponse;
import common.net.error.ApiException;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The report methods are fire-and-forget: both callbacks are empty, so the caller learns nothing
 * of success or failure. Only fetchUploadToken reports back, using the same failure and success
 * shapes as StoreRepository.
 */
public class MediaRepository {
    public static void submitRemoval(DeviceRecord param) {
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

    public static void submitUpdate(DeviceStatus param) {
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
     * bucket must not be null, because equals is called on it.
     */
    public static void fetchUploadToken(MutableLiveData<NewBaseViewModel<QiniuToken>> liveData, String bucket) {
        // Outside the production API hosts, video uploads go to the temporary bucket
        if (bucket.equals("norvitor-video") && !EnvironmentConfig.BASE_API_URL.equals("https://prod-a.example/") && !EnvironmentConfig.BASE_API_URL.equals("https://prod-b.example/")) {
            bucket = "norvitor-temp";
        }
        AppHelper.configureHttpClient();
        ProjectRepository.getInstance().getQiniuToken(bucket).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<QiniuToken>() {
            @Override
            public void onFailure(ApiException ex, String errorMsg) throws Exception {
                NewBaseViewModel<QiniuToken> model = new NewBaseViewModel<>();
                model.setErrorMsg(ex.getMsg());
                model.setErrorCode(ex.getCode());
                liveData.setValue(model);
            }

            @Override
            public void onSuccess(ApiResponse<QiniuToken> t) throws Exception {
                // A null result publishes nothing, so the observer gets neither a token nor an
                // error.
                if (t.getResult() != null) {
                    NewBaseViewModel<QiniuToken> model = new NewBaseViewModel<>();
                    model.setModel(t.getResult());
                    liveData.setValue(model);
                }
            }
        });
    }

    public static void submitRecord(ProjectDevice param) {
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
}
