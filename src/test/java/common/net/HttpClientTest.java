/*
 * Checks the app's HTTP client against a local server that logs each request's path and its
 * "client" and "BaseUrl" headers. setUp points the client at that server through RequestBuilder.
 * The test then makes two calls through a Retrofit service from RetrofitProvider: one with no
 * BaseUrl header and one naming another host. Both must arrive at the local server with the
 * configured header and no BaseUrl header.
 */
package common.net;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import common.net.error.HttpClient;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Header;

import static org.junit.Assert.assertEquals;

/**
 * The client the API services run on: the configured headers go with every request, and while the
 * setting points the app at a server other than the production API, a request whose "BaseUrl" header
 * names another host goes to that server too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpClientTest {

    interface DemandApi {
        @GET("api/demands")
        Observable<ApiResponse<Object>> fetch(@Header("BaseUrl") String baseUrl);
    }

    private HttpServer api;
    /**
     * The server's handler threads write here while the test thread reads it. Each call blocks
     * until answered, so entries keep call order.
     */
    private final List<String> seen = new CopyOnWriteArrayList<>();

    private HttpServer start(final String name) throws Exception {
        // Port 0 lets the system pick a free port, which setUp reads back to build the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seen.add(name + " " + exchange.getRequestURI() + " client=" + exchange.getRequestHeaders().getFirst("client")
                    + " baseUrlHeader=" + exchange.getRequestHeaders().getFirst("BaseUrl"));
            byte[] bytes = "{\"code\":1,\"result\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    @Before
    public void setUp() throws Exception {
        api = start("api");
        // The built object is dropped; the test relies on build() setting up the client that
        // RetrofitProvider later hands out.
        new HttpClient.RequestBuilder()
                .setBaseUrl("http://127.0.0.1:" + api.getAddress().getPort() + "/")
                .setHeaders(Collections.singletonMap("client", "location"))
                .build();
    }

    @After
    public void tearDown() {
        api.stop(0);
    }

    @Test
    public void requestsStayOnTheConfiguredServer() {
        DemandApi service = RetrofitProvider.getInstance().create(DemandApi.class);

        service.fetch(null).blockingFirst();
        service.fetch("http://10.10.10.114:80/").blockingFirst();

        assertEquals("api /api/demands client=location baseUrlHeader=null", seen.get(0));
        assertEquals("api /api/demands client=location baseUrlHeader=null", seen.get(1));
    }
}
