package app.tracking;

import java.util.Map;

import common.net.ApiResponse;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Upload of the tracked events: body {"device": {...}, "events": [EventInfo...]}.
 */
public interface TrackApi {
    /** reportUrl, when not null, sends the upload to that host instead of the API host. */
    @POST("api/track/events")
    Observable<ApiResponse<Object>> sendEvents(@Header("BaseUrl") String reportUrl, @Body Map<String, Object> body);
}
