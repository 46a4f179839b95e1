package app.tracking;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvitor.common.config.EnvironmentConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import app.event.track.HttpSender;
import app.event.track.Logger;
import app.event.track.TrackStorage;
import common.net.ApiResponse;
import common.net.RetrofitProvider;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Facts about this device for the tracked events, and the upload of what TrackStorage holds.
 * Uploads go to the API host the app is set to (TrackStorage base URL); on the production API
 * they go to the configured report URL (TrackStorage "PE" URL) instead.
 */
public class DeviceInfo {
    private static final AtomicBoolean sending = new AtomicBoolean(false);

    /**
     * The trace id events carry: the one a shared link brought in (SplashActivity stores it), or a
     * new random one kept until the next start.
     */
    public static synchronized String getOrCreateDeviceId() {
        String traceId = TrackStorage.getInstance().getTraceId();
        if (traceId == null || traceId.length() == 0) {
            traceId = UUID.randomUUID().toString().replace("-", "");
            TrackStorage.getInstance().setTraceId(traceId);
        }
        return traceId;
    }

    public static String getBrand() {
        return Build.BRAND == null ? "" : Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }

    /** When the app was first installed (ms since the epoch), or 0 when unknown. */
    public static long getFirstInstallTime(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }

    /** Stores this device's description and uploads it with the cached events. */
    public static void reportDeviceInfo(Context context) {
        Map<String, Object> device = new HashMap<>();
        device.put("brand", getBrand());
        device.put("model", getModel());
        device.put("device", Build.DEVICE);
        device.put("sys_type", "android");
        device.put("sys_ver", Build.VERSION.RELEASE);
        device.put("app_ver", TrackStorage.getInstance().getAppVer());
        device.put("channel", TrackStorage.getInstance().getChannel());
        device.put("cha_type", TrackStorage.getInstance().getChaType());
        device.put("oaid", TrackStorage.getInstance().getOaid());
        device.put("imei", TrackStorage.getInstance().getImei());
        device.put("first_install_time", getFirstInstallTime(context));
        device.put("trace_id", getOrCreateDeviceId());
        TrackStorage.getInstance().setDeviceData(new Gson().toJson(device));
        flushCachedEvents();
    }

    /**
     * Uploads the stored device description and events in the background. After a successful
     * upload they are removed from the store; events stored meanwhile stay for the next upload.
     * Nothing is sent while an upload is running or when nothing is stored.
     */
    public static void flushCachedEvents() {
        final String deviceData = TrackStorage.getInstance().getDeviceData();
        final List<EventInfo> events = readEvents();
        if ((deviceData.length() == 0 && events.isEmpty()) || !sending.compareAndSet(false, true)) {
            return;
        }
        Map<String, Object> body = new HashMap<>();
        if (deviceData.length() > 0) {
            body.put("device", new Gson().fromJson(deviceData, Map.class));
        }
        body.put("events", events);
        HttpSender.sendRequest();
        String reportUrl = EnvironmentConfig.PE_API_URL.equals(TrackStorage.getInstance().getBaseUrl())
                ? TrackStorage.getInstance().getBasePEtUrl() : null;
        if (reportUrl != null && reportUrl.length() == 0) {
            reportUrl = null;
        }
        RetrofitProvider.getInstance().create(TrackApi.class).sendEvents(reportUrl, body)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ApiResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiResponse<Object> response) {
                        if (response.getCode() == 1) {
                            removeSent(deviceData, events.size());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.error("DeviceInfo", "upload failed: " + e.getMessage());
                        sending.set(false);
                    }

                    @Override
                    public void onComplete() {
                        sending.set(false);
                    }
                });
    }

    private static List<EventInfo> readEvents() {
        String data = TrackStorage.getInstance().getEventData();
        List<EventInfo> events = null;
        if (data.length() > 0) {
            events = new Gson().fromJson(data, new TypeToken<List<EventInfo>>() {
            }.getType());
        }
        return events == null ? new ArrayList<EventInfo>() : events;
    }

    /**
     * Runs on the upload's thread, one upload at a time (sending), and takes no lock: the events'
     * thread asks for the trace id under DeviceInfo's lock meanwhile.
     */
    private static void removeSent(String deviceData, int sentEvents) {
        if (deviceData.length() > 0 && deviceData.equals(TrackStorage.getInstance().getDeviceData())) {
            TrackStorage.getInstance().setDeviceData("");
        }
        if (sentEvents > 0) {
            List<EventInfo> events = readEvents();
            List<EventInfo> rest = events.size() > sentEvents
                    ? new ArrayList<>(events.subList(sentEvents, events.size())) : new ArrayList<EventInfo>();
            TrackStorage.getInstance().setEventData(rest.isEmpty() ? "" : new Gson().toJson(rest));
        }
    }
}
