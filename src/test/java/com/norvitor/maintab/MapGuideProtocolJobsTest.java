/*
 * Robolectric tests for the guide pages and the registration protocol page, run with no server and
 * driven through values held in LiveDataStore. tearDown forgets posted values so that one test's
 * values do not reach the next.
 */
package com.norvitor.maintab;

import android.widget.ImageView;

import com.norvitor.common.config.LinkConfig;
import com.norvitor.maintab.activity.GuideActivity;
import com.norvitor.maintab.activity.RegisterProtocolActivity;
import com.norvitor.maintab.support.MapScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.community.filter.LiveDataStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MapGuideProtocolJobsTest {

    @After
    public void tearDown() {
        MapScreens.forgetPostedValues();
    }

    @Test
    public void theGuideShowsItsThreePagesThenCloses() {
        // guide_type is set before the guide is built, so the value is already in place while the
        // screen is set up.
        LiveDataStore.getInstance().getLiveData("guide_type", Integer.class).setValue(1);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ImageView page = guide.findViewById(R.id.guide_img_view);
        assertEquals(R.drawable.home_guide1, shadowOf(page.getDrawable()).getCreatedFromResId());
        // Each click moves one page on; the third click, on the last page, finishes the activity.
        page.performClick();
        assertEquals(R.drawable.home_guide2, shadowOf(page.getDrawable()).getCreatedFromResId());
        page.performClick();
        assertFalse(guide.isFinishing());
        page.performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void agreeingToTheProtocolReportsItAndClosesThePage() {
        // A one-element array lets the lambda record the value, because a local captured by a
        // lambda must be effectively final.
        Boolean[] agreed = new Boolean[1];
        LiveDataStore.getInstance().getLiveData("oarth_register_agreement_params", Boolean.class).observeForever(b -> agreed[0] = b);
        RegisterProtocolActivity protocol = Robolectric.buildActivity(RegisterProtocolActivity.class).setup().get();
        assertEquals(LinkConfig.OAUTH_REGISTER_PROTOCOL_URL,
                shadowOf((android.webkit.WebView) protocol.findViewById(R.id.register_protocol_web_view)).getLastLoadedUrl());
        protocol.findViewById(R.id.register_protocol_agree_tv).performClick();
        // Idling the main looper runs the work the click posted, so the observed value and the
        // finish are in place before the asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, agreed[0]);
        assertTrue(protocol.isFinishing());
    }

    @Test
    public void refusingTheProtocolClosesThePageWithoutAnAnswer() {
        Boolean[] agreed = new Boolean[1];
        // observeForever delivers a value that is already set, so clearing it to null first keeps
        // an earlier TRUE from being read as an answer.
        LiveDataStore.getInstance().getLiveData("oarth_register_agreement_params", Boolean.class).setValue(null);
        LiveDataStore.getInstance().getLiveData("oarth_register_agreement_params", Boolean.class).observeForever(b -> agreed[0] = b);
        RegisterProtocolActivity protocol = Robolectric.buildActivity(RegisterProtocolActivity.class).setup().get();
        protocol.findViewById(R.id.register_protocol_refuse_tv).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Null here means no value other than the cleared one reached the observer.
        assertNull(agreed[0]);
        assertTrue(protocol.isFinishing());
    }
}
