/*
 * Checks CommunityVideoActivity opened through its router path the way a web page opens it, with a
 * serialized camera model in a "bundle" extra plus popup and flow flags. The camera helper builds
 * cameras whose id appears in the stream URL the player is expected to load. For example, cam1
 * plays from .../live/cam1.m3u8, and after a day is picked it plays from .../playback/cam1.m3u8.
 * The tests wait on the player's URL before they tap anything, so each tap reaches a screen that
 * is already playing. The last test checks that a screenshot upload finishes the screen and
 * returns a result.
 */
package com.norvitor.community;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.model.CommunityVideoUrlModel;
import com.norvitor.common.model.DsBridgeVideoUrlModel;
import com.norvitor.community.activity.CommunityVideoActivity;
import com.norvitor.community.view.CommunityInfoVideo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import standin.server.StandInServer;

import static com.norvitor.community.support.BookingScreens.open;
import static com.norvitor.community.support.BookingScreens.start;
import static com.norvitor.community.support.BookingScreens.stop;
import static com.norvitor.community.support.BookingScreens.tap;
import static com.norvitor.community.support.CommunityScreens.row;
import static com.norvitor.community.support.CommunityScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The camera jobs of CommunityVideoActivity, opened by its route the way the web page opens it, against the stand-in (the example data). */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = start();
    }

    @After
    public void tearDown() {
        stop(server);
    }

    /**
     * Every camera gets source "HW", playback status 1 and an RTMP URL that ends in its id.
     */
    private static CommunityVideoUrlModel camera(String id, String name) {
        CommunityVideoUrlModel camera = new CommunityVideoUrlModel();
        camera.setId(id);
        camera.setName(name);
        camera.setSource("HW");
        camera.setPlayback_status(1);
        camera.setRtmp_live_url("rtmp://127.0.0.1/live/" + id);
        return camera;
    }

    /** The space's cameras, as the web page hands them over, with the first one current. */
    private static CommunityVideoActivity openCameras(boolean flow) {
        DsBridgeVideoUrlModel model = new DsBridgeVideoUrlModel();
        model.setName("Harbour Mall");
        // The current camera is a separate object with the same fields as the first list entry, so
        // the screen starts on cam1 "Gate".
        model.setCurrent(camera("cam1", "Gate"));
        model.setVideos(new ArrayList<>(Arrays.asList(camera("cam1", "Gate"), camera("cam2", "Atrium"))));
        Bundle extras = new Bundle();
        extras.putSerializable("model", model);
        // The flow flag is true only in the recorded-day test, which is the test that uses the
        // date strip.
        return open("/community/CommunityVideoActivity", CommunityVideoActivity.class,
                p -> p.withBundle("bundle", extras).withBoolean("isPopUpType", true).withBoolean("isFlowType", flow));
    }

    private static CommunityInfoVideo player(CommunityVideoActivity a) {
        return a.findViewById(R.id.community_info_video);
    }

    @Test
    public void theLiveVideoOfTheCameraPlaysAndAnotherCameraCanBeChosen() {
        CommunityVideoActivity a = openCameras(false);
        // The tap below waits for this, so it comes only after cam1's live stream is in the
        // player.
        until(() -> "http://127.0.0.1/live/cam1.m3u8".equals(player(a).getUrl()));
        RecyclerView cameras = player(a).communityRecycler;
        // The tapped row picks cam2, as the following URL wait and the "Atrium" name check show.
        tap(row(a, cameras, 1, 0));
        until(() -> "http://127.0.0.1/live/cam2.m3u8".equals(player(a).getUrl()));
        assertEquals("Atrium", player(a).communityNameText.getText().toString());
    }

    /** A recorded day: picking a date plays that day's recording. */
    @Test
    public void aPickedDayPlaysItsRecording() {
        CommunityVideoActivity a = openCameras(true);
        until(() -> "http://127.0.0.1/live/cam1.m3u8".equals(player(a).getUrl()));
        tap(player(a).flowDateText);
        RecyclerView days = player(a).flowDateRecycler;
        // Tapping the date text shows a list of nine days, and its second row is then tapped.
        assertEquals(9, days.getAdapter().getItemCount());
        tap(row(a, days, 1, 0));
        // The chosen day keeps the same camera and switches its stream from the live path to the
        // playback path.
        until(() -> "http://127.0.0.1/playback/cam1.m3u8".equals(player(a).getUrl()));
        // The date label reads as year.month.day with dots, four digits then two and two.
        assertTrue(player(a).flowDateText.getText().toString().matches("\\d{4}\\.\\d{2}\\.\\d{2}"));
    }

    /** A page that hands over the cameras without a current one: the screen opens and lists them. */
    @Test
    public void theCamerasOpenWithoutACurrentOne() {
        DsBridgeVideoUrlModel model = new DsBridgeVideoUrlModel();
        model.setName("Harbour Mall");
        model.setVideos(new ArrayList<>(Arrays.asList(camera("cam1", "Gate"), camera("cam2", "Atrium"))));
        Bundle extras = new Bundle();
        extras.putSerializable("model", model);
        CommunityVideoActivity a = open("/community/CommunityVideoActivity", CommunityVideoActivity.class,
                p -> p.withBundle("bundle", extras).withBoolean("isPopUpType", true).withBoolean("isFlowType", false));
        // With no current camera there is no player URL to wait for, so the test lets two seconds
        // pass instead.
        com.norvitor.locationbusiness.support.StandIn.settle(2000);
        // The screen must stay open and list both cameras even though it was given no current
        // camera.
        assertTrue(!a.isFinishing());
        assertEquals(2, player(a).communityRecycler.getAdapter().getItemCount());
    }

    /** A screenshot is uploaded and handed back to the page that opened the camera. */
    @Test
    public void aScreenshotIsUploadedAndHandedBack() {
        CommunityVideoActivity a = openCameras(false);
        until(() -> "http://127.0.0.1/live/cam1.m3u8".equals(player(a).getUrl()));
        // The screenshot button is tapped only once the player's screenshot listener has been set.
        until(() -> player(a).screenShotListener != null);
        tap(player(a).getScreenShotButton());
        // The screen finishing marks that the upload was answered and the result was set.
        until(a::isFinishing);
        assertEquals(CommunityVideoActivity.RESULT_CODE, shadowOf(a).getResultCode());
        CommunityVideoUrlModel back = (CommunityVideoUrlModel) shadowOf(a).getResultIntent().getSerializableExtra("model");
        // The failure message shows the actual image value, which must end with
        // "-location_original".
        assertTrue(back.getImage(), back.getImage().endsWith("-location_original"));
    }
}
