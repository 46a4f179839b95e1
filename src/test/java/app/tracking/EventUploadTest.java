/*
 * Tests the click-tracking upload end to end against a local HttpServer. setUp starts the server
 * on a free port and points the API base URL at it through AppConfig.Builder. It also stores uid 7
 * in ConfigStore, which must be initialised first. Each test tracks one click, flushes, then polls
 * until the server has a request body, and the first test also waits for the tracking store to
 * empty. tearDown stops the server so each test gets a fresh port.
 */
package app.tracking;

import android.app.Application;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.community.filter.ConfigStore;
import app.community.filter.EventTracker;
import app.event.track.AppConfig;
import app.event.track.TrackStorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Tracked clicks are kept in the tracking store and uploaded to the API host the app is set to;
 * what the server took is removed from the store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventUploadTest {

    private HttpServer server;
    /**
     * The handler runs on the server's thread while the test thread polls, so the list must be
     * safe to add to and read at the same time.
     */
    private final List<String> bodies = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConfigStore.init(app);
        // Port 0 lets the OS pick a free port, which is read back below to build the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/track/events", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                bodies.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            // Every request gets the same JSON reply, and the first test expects the store to be
            // emptied after it.
            byte[] bytes = "{\"code\":1}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        new AppConfig.Builder()
                .setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .setBasePEtUrl("https://stats.example/")
                .setAppVer("2.57.0");
        // The uid is expected back as the event's user_id.
        ConfigStore.getInstance().setUid("7");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void trackedClickIsUploadedAndThenDropped() throws Exception {
        EventTracker.trackClickEvent(RuntimeEnvironment.getApplication(), "login_click", null);
        EventTracker.flushData();

        // The upload is asynchronous, so the test polls every 20 ms for up to 10 seconds.
        long deadline = System.currentTimeMillis() + 10000;
        // Two things must both hold: the request has arrived and the store is empty. Checking only
        // the request would race with the removal of the uploaded events.
        while ((bodies.isEmpty() || TrackStorage.getInstance().getEventData().length() > 0)
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }

        // Exactly one request shows that the flush sent everything in a single upload.
        assertEquals(1, bodies.size());
        // The body is parsed as a raw Map, so only fields the assertions read must be present.
        Map body = new Gson().fromJson(bodies.get(0), Map.class);
        // events an earlier screen left in the app's buffer go along with it
        Map event = null;
        // The events list may hold events from earlier screens, so the click is searched for by
        // event_id rather than taken by position.
        for (Object sent : (List) body.get("events")) {
            if ("login_click".equals(((Map) sent).get("event_id"))) {
                event = (Map) sent;
            }
        }
        assertNotNull(event);
        assertEquals("7", event.get("user_id"));
        assertTrue(event.get("trace_id").toString().length() > 0);
        assertEquals("", TrackStorage.getInstance().getEventData());
    }

    @Test
    public void uploadToTheTrackingHostIsNotLogged() throws Exception {
        // The tracking host is pointed at the same local server, so the upload goes to the
        // tracking host.
        new AppConfig.Builder().setBasePEtUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        EventTracker.trackClickEvent(RuntimeEnvironment.getApplication(), "login_click", null);
        EventTracker.flushData();

        long deadline = System.currentTimeMillis() + 10000;
        while (bodies.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }

        assertEquals(1, bodies.size());
        // No entries under the HttpClient log tag means the request to this host went unlogged.
        assertTrue(ShadowLog.getLogsForTag("HttpClient").isEmpty());
    }
}
