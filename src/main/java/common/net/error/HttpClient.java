package common.net.error;

import android.util.Log;

import com.norvitor.common.config.EnvironmentConfig;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The HTTP client every API service is created on. RequestBuilder.build() makes the configured
 * client the current one: its base URL, the headers sent with every request and the user's token.
 * A request that names another host in a "BaseUrl" header is sent there instead of the base URL.
 */
public class HttpClient {
    public static final String BASE_URL_HEADER = "BaseUrl";
    private static final String TAG = "HttpClient";

    private static final OkHttpClient SHARED = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    private static volatile HttpClient current;
    private static volatile boolean showLog;

    private final String baseUrl;
    private final Map<String, String> headers;
    private final String token;
    private final Retrofit retrofit;

    private HttpClient(String baseUrl, Map<String, String> headers, String token) {
        this.baseUrl = baseUrl;
        this.headers = headers;
        this.token = token;
        OkHttpClient client = SHARED.newBuilder()
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new BaseUrlInterceptor())
                .addInterceptor(new LogInterceptor())
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static void setShowLog(boolean show) {
        showLog = show;
    }

    /** The client last built, or one on EnvironmentConfig.BASE_API_URL when none was built yet. */
    public static HttpClient getCurrent() {
        if (current == null) {
            new RequestBuilder().build();
        }
        return current;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public static class RequestBuilder {
        private String baseUrl;
        private Map<String, String> headers = new HashMap<>();
        private String token;

        public RequestBuilder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public RequestBuilder setHeaders(Map<String, String> headers) {
            this.headers = headers == null ? new HashMap<String, String>() : new HashMap<>(headers);
            return this;
        }

        public RequestBuilder setToken(String token) {
            this.token = token;
            return this;
        }

        /** An empty base URL falls back to EnvironmentConfig.BASE_API_URL. */
        public HttpClient build() {
            String url = baseUrl == null || baseUrl.length() == 0 ? EnvironmentConfig.BASE_API_URL : baseUrl;
            if (!url.endsWith("/")) {
                url = url + "/";
            }
            String userToken = token == null ? "" : token;
            synchronized (HttpClient.class) {
                HttpClient last = current;
                if (last != null && last.baseUrl.equals(url) && last.headers.equals(headers) && last.token.equals(userToken)) {
                    return last;
                }
                current = new HttpClient(url, headers, userToken);
                return current;
            }
        }
    }

    /** Adds the configured headers (a header the request sets itself wins) and the token. */
    private class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if (request.header(header.getKey()) == null && header.getValue() != null) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
            if (token.length() > 0 && request.header("Authorization") == null) {
                builder.header("Authorization", "Bearer " + token);
            }
            return chain.proceed(builder.build());
        }
    }

    /**
     * Sends a request carrying a "BaseUrl" header to that address: the part of the URL that is the
     * base URL is replaced by the header's value, and the header is dropped. The hosts the code names
     * belong to the production API: when the setting points the app at another server, every
     * request goes to that server.
     */
    private class BaseUrlInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String target = request.header(BASE_URL_HEADER);
            if (target == null || target.length() == 0) {
                return chain.proceed(request);
            }
            Request.Builder builder = request.newBuilder().removeHeader(BASE_URL_HEADER);
            if (!baseUrl.equals(EnvironmentConfig.PE_API_URL)) {
                return chain.proceed(builder.build());
            }
            if (!target.endsWith("/")) {
                target = target + "/";
            }
            HttpUrl targetUrl = HttpUrl.parse(target);
            if (targetUrl != null) {
                String url = request.url().toString();
                HttpUrl swapped;
                if (url.startsWith(baseUrl)) {
                    swapped = HttpUrl.parse(target + url.substring(baseUrl.length()));
                } else {
                    swapped = request.url().newBuilder().scheme(targetUrl.scheme())
                            .host(targetUrl.host()).port(targetUrl.port()).build();
                }
                if (swapped != null) {
                    builder.url(swapped);
                }
            }
            return chain.proceed(builder.build());
        }
    }

    private static class LogInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            if (!showLog) {
                return chain.proceed(request);
            }
            Log.d(TAG, "--> " + request.method() + " " + request.url());
            Response response = chain.proceed(request);
            Log.d(TAG, "<-- " + response.code() + " " + request.url());
            return response;
        }
    }
}
