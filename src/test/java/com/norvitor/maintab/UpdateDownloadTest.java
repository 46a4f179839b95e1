/*
 * Checks that the update offered at sign-in downloads the new build and starts the installer on
 * it. setUp copies the example data and edits it so the server reports a newer version, with a
 * download address on the server's own web host. Because that address needs the port, the port is
 * picked first and the server is then started on it. The test opens LoginActivity, presses the
 * upgrade button in the dialog and waits for the install intent. It then compares the downloaded
 * file byte for byte with the web host's index.html, the file the download address serves.
 */
package com.norvitor.maintab;

import com.norvitor.locationbusiness.support.StandIn;
import android.content.Intent;
import android.os.Environment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvitor.common.config.EnvironmentConfig;
import com.norvitor.maintab.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import app.community.filter.AppHelper;
import app.community.filter.ConfigStore;
import standin.server.StandInServer;

import static com.norvitor.maintab.support.AccountScreens.nextStarted;
import static com.norvitor.maintab.support.AccountScreens.open;
import static com.norvitor.maintab.support.AccountScreens.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The update offered at sign-in: the new build is downloaded from the web host and handed to the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDownloadTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Run only for its resets of static app state and its agreed privacy terms; the server it
        // starts is stopped at once, since a second server on a chosen port replaces it.
        com.norvitor.maintab.support.AccountScreens.start().stop();
        // the build's address names the stand-in's web host, so its port is chosen first
        int port;
        // Binding port 0 on loopback lets the system pick a free port; try-with-resources closes
        // the socket so the server can bind the same port.
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = free.getLocalPort();
        }
        Path data = Files.createTempFile("c1-update", ".json");
        // Two plain text replacements on the copy: versionId 137 becomes 138, and the empty url
        // becomes the web host's download address on the chosen port. If either pattern is absent
        // from the data, replace leaves the text unchanged and the update would not look as this
        // test needs.
        Files.write(data, new String(Files.readAllBytes(Paths.get("stubs/standin/data.json")), StandardCharsets.UTF_8)
                .replace("\"versionId\": 137", "\"versionId\": 138")
                .replace("\"url\": \"\"", "\"url\": \"http://127.0.0.1:" + port + "/download/index.html?build=location.apk\"")
                .getBytes(StandardCharsets.UTF_8));
        // Data comes from the edited temporary copy, and static files from stubs/standin/web, both
        // on the chosen port.
        server = StandInServer.start(data.toString(), "stubs/standin/web", port);
        ConfigStore.getInstance().setBaseUrl(server.baseUrl());
        ConfigStore.getInstance().setBaseWebUrl(server.baseUrl());
        // The config URL and the HTTP client are set up only after both base URLs point at this
        // server.
        EnvironmentConfig.setDefaultConfigUrl();
        AppHelper.configureHttpClient();
    }

    @After
    public void tearDown() {
        StandIn.closeScreens();
        server.stop();
    }

    @Test
    public void theNewBuildIsDownloadedAndHandedToTheInstaller() throws Exception {
        ARouter.getInstance().build("/maintab/LoginActivity").navigation();
        open(LoginActivity.class, nextStarted(LoginActivity.class));
        // The upgrade dialog appears only after the version check has answered, so the looper is
        // run until it is showing.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.upgrade_version_btn).performClick();

        Intent[] install = new Intent[1];
        // The one-slot array lets the lambda keep the intent it took, because
        // getNextStartedActivity removes each intent it returns from the queue.
        until(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // Expected in the app's external Downloads folder under location.apk, the same name as the
        // build parameter in the download address.
        File build = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "location.apk");
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/standin/web/index.html")), Files.readAllBytes(build.toPath()));
    }
}
