/*
 * Checks that PlaceSpotInfoActivity, opened through its router path with spot id 101 in the URI,
 * shows the spot's detail loaded from the server and that two of its rows act when tapped. Each
 * test starts the server and signs in before it runs, and stops everything after it ends, so no
 * screen or request carries over to the next test. The openSpot helper returns only once the
 * loaded name is on screen, so every assertion reads fields that are already filled.
 */
package com.norvitor.community;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.norvitor.community.activity.PlaceSpotInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

import static com.norvitor.community.support.BookingScreens.open;
import static com.norvitor.community.support.BookingScreens.start;
import static com.norvitor.community.support.BookingScreens.stop;
import static com.norvitor.community.support.BookingScreens.tap;
import static com.norvitor.community.support.CommunityScreens.nextStarted;
import static com.norvitor.community.support.CommunityScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The spot jobs of PlaceSpotInfoActivity, opened by its route, against the stand-in (the example data). */
@RunWith(RobolectricTestRunner.class)
public class PlaceSpotJobsTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Resets the router's context and the stored live-data values, starts the server and signs
        // in; open needs that session, so this must run first.
        server = start();
    }

    @After
    public void tearDown() {
        // Waits for running requests, closes every screen this test opened, then stops the server
        // and resets the config values the tests change.
        stop(server);
    }

    /** Spot 101, opened by a link as web pages open it (its id a text that the route's table types). */
    private static PlaceSpotInfoActivity openSpot() {
        PlaceSpotInfoActivity a = open("/community/PlaceSpotInfoActivity", PlaceSpotInfoActivity.class,
                p -> p.setUri(Uri.parse("/community/PlaceSpotInfoActivity?id=101")));
        // Checking the name's text, not just that the view exists, makes the wait last until spot
        // 101's detail has arrived.
        until(() -> a.findViewById(R.id.tv_place_spot_name) != null
                && "Atrium L1".equals(((TextView) a.findViewById(R.id.tv_place_spot_name)).getText().toString()));
        return a;
    }

    @Test
    public void theSpotShowsItsDetailAndRequirements() {
        PlaceSpotInfoActivity a = openSpot();
        // This text and the construction text below come from the same loaded detail, so they are
        // already set once openSpot returns.
        assertEquals("10:00-22:00", ((TextView) a.findViewById(R.id.tv_place_spot_stall_time)).getText().toString());
        assertEquals("限高4米、承重2吨", ((TextView) a.findViewById(R.id.tv_place_spot_construction)).getText().toString());
    }

    /** Booking a visit of the spot goes to customer service. */
    @Test
    public void theSubscribeCardOpensTheServiceChat() {
        PlaceSpotInfoActivity a = openSpot();
        // tap first lets a second pass, so the app's click guard does not drop this tap.
        tap(a.findViewById(R.id.card_place_spot_subscribe));
        assertEquals(a.getString(com.norvitor.common.R.string.module_common_wx_service_toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSampleReportOpensInThePdfViewer() {
        PlaceSpotInfoActivity a = openSpot();
        tap(a.findViewById(R.id.constraint_place_spot_check));
        // The check row shows a dialog, and tapping the view with the dialog's cancel id is what
        // then starts the viewer screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.app_default_no_title_dialog_cancel_tv));
        Intent viewer = nextStarted();
        assertEquals("com.norvitor.maintab.activity.CommonH5Activity", viewer.getComponent().getClassName());
        // The report is handed to the web screen as the file parameter of a viewer page, inside
        // the "url" extra.
        assertTrue(viewer.getStringExtra("url").contains("viewer.html?file="));
    }
}
