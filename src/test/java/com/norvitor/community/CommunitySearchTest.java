/*
 * Drives the space search page inside CommunityListActivity under Robolectric. Each test opens the
 * list and taps the search title to reach CommunitySearchFragment, then works the recent words,
 * the typed suggestions or the clear button, and checks the requests the StandInServer recorded.
 * setUp routes RxJava's computation scheduler to fieldClock before anything starts, so the search
 * field's delay only passes when a test advances that clock. tearDown closes the screens, stops
 * the server and removes the handler.
 */
package com.norvitor.community;

import com.norvitor.locationbusiness.support.StandIn;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.community.activity.CommunityListActivity;
import com.norvitor.community.fragment.CommunityListFragment;
import com.norvitor.community.fragment.CommunitySearchFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import standin.server.StandInServer;

import static com.norvitor.community.support.CommunityScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The space search page (suggestions, hot and recent words, clearing them), opened from the space list. */
@RunWith(RobolectricTestRunner.class)
public class CommunitySearchTest {
    private StandInServer server;
    /** The clock of the search field's half-second wait (RxJava's computation scheduler), moved on by the test. */
    private final TestScheduler fieldClock = new TestScheduler();

    @Before
    public void setUp() throws Exception {
        // This runs before the activity is opened so that the search field's timer is built on
        // fieldClock. The advanceTimeBy calls in the tests then decide when the field reports its
        // text.
        RxJavaPlugins.setComputationSchedulerHandler(s -> fieldClock);
        server = start();
        signIn();
    }

    @After
    public void tearDown() {
        StandIn.closeScreens();
        server.stop();
        // Passing null removes the handler, so tests that run later in the same JVM get the real
        // computation scheduler again.
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    private static CommunityListActivity openSearch() {
        CommunityListActivity a = open(p -> { });
        tap(a.findViewById(R.id.home_search_title_search_tv));
        // The search page replaces the list page inside the same activity, so the wait checks the
        // type of the page shown now.
        until(() -> page(a) instanceof CommunitySearchFragment);
        return a;
    }

    private static View searchPage(CommunityListActivity a) {
        return page(a).getView();
    }

    @Test
    public void aRecentWordSearchesTheList() {
        CommunityListActivity a = openSearch();
        // All three recent words must be on the page before one is tapped. Tapping Lake returns to
        // the list page, which requests the index with keyword=Lake and puts the word into the
        // search title.
        until(() -> texts(searchPage(a)).containsAll(java.util.Arrays.asList("Mall", "River", "Lake")));
        find(searchPage(a), "Lake").performClick();
        until(() -> page(a) instanceof CommunityListFragment);
        until(() -> lastRequest("/v1/places/index").contains("keyword=Lake"));
        assertEquals("Lake", ((TextView) a.findViewById(R.id.home_search_title_search_tv)).getText().toString());
    }

    @Test
    public void typingShowsSuggestionsAndOneSearchesTheList() {
        CommunityListActivity a = openSearch();
        // the field reports its first text (skipped) half a second after the page opens, then what is typed
        fieldClock.advanceTimeBy(500, TimeUnit.MILLISECONDS);
        ((EditText) searchPage(a).findViewById(R.id.home_search_title_search_et)).setText("Riv");
        // This second half-second lets the typed "Riv" through, and that is what sends the
        // fast-search request checked below.
        fieldClock.advanceTimeBy(500, TimeUnit.MILLISECONDS);
        RecyclerView suggestions = searchPage(a).findViewById(R.id.community_search_recycle);
        until(() -> lastRequest("/v1/places/search/fast") != null && suggestions.getAdapter() != null);
        assertTrue(lastRequest("/v1/places/search/fast").contains("keyword=Riv"));
        // the city's two spaces whose names have the word
        until(() -> suggestions.getAdapter().getItemCount() == 2);
        // Tapping the first suggestion sends the list request with that space's full name, River
        // Mall, and not the typed prefix "Riv".
        row(a, suggestions, 0, 0).performClick();
        until(() -> page(a) instanceof CommunityListFragment);
        until(() -> lastRequest("/v1/places/index").contains("keyword=River Mall"));
    }

    @Test
    public void clearingTheRecentWordsHidesThem() {
        CommunityListActivity a = openSearch();
        until(() -> texts(searchPage(a)).contains("River"));
        searchPage(a).findViewById(R.id.community_search_history_delete).performClick();
        // The clear is checked on the recorded requests: a POST to the recent-words destroy path
        // must appear, and only then is the recent-words block expected to be GONE.
        until(() -> requests().stream().anyMatch(r -> r.startsWith("POST") && r.contains("/v1/search/words/recent/destroy")));
        until(() -> searchPage(a).findViewById(R.id.community_search_lately_ll).getVisibility() == View.GONE);
    }

    @Test
    public void theHomeEntryOpensTheSearchFirst() {
        // With isHome true the activity starts on the search page itself, without a tap on the
        // search title.
        CommunityListActivity a = open(p -> p.withBoolean("isHome", true));
        until(() -> page(a) instanceof CommunitySearchFragment);
        until(() -> texts(searchPage(a)).contains("Mall"));
    }
}
