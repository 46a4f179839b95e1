/*
 * Tests LazyLoadFragment's visibility callbacks and how it keeps its view, through a
 * CountingFragment that counts each callback. Fragments are added, hidden, shown, detached and
 * attached with commitNow, so each callback has run before the next assertion. ConfigStore is
 * initialised in setUp before any fragment is created.
 */
package com.norvitor.common.base;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norvitor.common.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.community.filter.ConfigStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LazyLoadFragmentTest {

    public static class CountingFragment extends LazyLoadFragment {
        /**
         * One counter per callback. The tests read them directly to see how often each ran.
         */
        int initViews, firstVisible, resumes, pauses;

        @Override
        public int getLayoutRes() {
            return R.layout.module_common_permission_main;
        }

        @Override
        public void initView(View view) {
            initViews++;
        }

        @Override
        public void onFragmentFirstVisible() {
            firstVisible++;
        }

        @Override
        public void onFragmentResume() {
            // super runs first so LazyLoadFragment's own resume handling still happens, and only
            // then is the call counted.
            super.onFragmentResume();
            resumes++;
        }

        @Override
        public void onFragmentPause() {
            super.onFragmentPause();
            pauses++;
        }
    }

    @Before
    public void setUp() {
        ConfigStore.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void hiddenFragmentLoadsOnlyWhenFirstShown() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CountingFragment shown = new CountingFragment();
        CountingFragment hidden = new CountingFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, shown).add(android.R.id.content, hidden).hide(hidden).commitNow();

        assertEquals(1, shown.firstVisible);
        assertEquals(1, shown.resumes);
        assertEquals(0, hidden.firstVisible);
        assertEquals(0, hidden.resumes);

        // Showing hidden gives its first-visible call. Swapping back then pauses hidden once and
        // resumes shown a second time, while shown's first-visible count stays 1.
        activity.getSupportFragmentManager().beginTransaction().hide(shown).show(hidden).commitNow();
        activity.getSupportFragmentManager().beginTransaction().hide(hidden).show(shown).commitNow();

        assertEquals(1, hidden.firstVisible);
        assertEquals(1, hidden.pauses);
        assertEquals(1, shown.firstVisible);
        assertEquals(2, shown.resumes);
        assertEquals(1, shown.pauses);
    }

    @Test
    public void viewIsInflatedOnceAndKeptAcrossRecreation() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CountingFragment fragment = new CountingFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The root view is captured to compare after detach and attach.
        View first = fragment.rootView;

        // Detaching and reattaching recreates the fragment's view. The same rootView is expected
        // back, initView runs again (2 in total), and the first-visible call does not repeat.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();

        assertSame(first, fragment.rootView);
        assertEquals(2, fragment.initViews);
        assertEquals(1, fragment.firstVisible);
    }
}
