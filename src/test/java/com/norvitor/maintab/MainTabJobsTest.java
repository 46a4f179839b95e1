/*
 * Robolectric tests for the main tab screen and the screens reached from it, each opened through
 * its ARouter route and driven by clicks against a StandInServer. setUp starts the server and
 * signs in as USER before every test, and tearDown closes open screens before stopping it. Helpers
 * statically imported from AccountScreens create the started activity, wait on conditions with
 * until and lay out views. openMain and shownTab build on these, so a test can name a tab and get
 * its resumed fragment; the two web-tab tests go through homeTab.
 */
package com.norvitor.maintab;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvitor.common.model.SetEnvironmentModel;
import com.norvitor.locationbusiness.support.StandIn;
import com.norvitor.maintab.activity.GuideActivity;
import com.norvitor.maintab.activity.MainTabActivity;
import com.norvitor.maintab.activity.MyDemandActivity;
import com.norvitor.maintab.activity.MyTopicActivity;
import com.norvitor.maintab.activity.SettingUserActivity;
import com.norvitor.maintab.fragment.MainWebFragment;
import com.norvitor.maintab.fragment.MySelfFragment;
import com.norvitor.maintab.fragment.MyTopicCreateFragment;
import com.norvitor.maintab.fragment.MyTopicFragment;
import com.norvitor.maintab.fragment.WorkbenchFragment;
import com.norvitor.maintab.viewmodel.HomeViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.json.JSONObject;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.community.filter.ConfigStore;
import app.model.ProjectType;
import standin.server.StandInServer;

import static com.norvitor.maintab.support.AccountScreens.*;
import static com.norvitor.maintab.web.support.WebScreens.call;
import static com.norvitor.maintab.web.support.WebScreens.handedBack;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main tabs: the tab bar from the user's menus, the workbench and the me tab. */
@RunWith(RobolectricTestRunner.class)
public class MainTabJobsTest {
    /**
     * Started anew for each test; anEmailNotSentIsToldOnTheWorkbench stops it partway through so
     * that a request fails.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = start();
        StandIn.signIn(USER, PASSWORD);
    }

    @After
    public void tearDown() {
        StandIn.closeScreens();
        server.stop();
    }

    /**
     * The tab extra picks the tab shown first: the tests pass null, "app:console" for the
     * workbench and "my" for the me tab. navigation() only starts the activity; nextStarted takes
     * the intent it started, and open creates the screen from that intent.
     */
    private MainTabActivity openMain(String tab) {
        ARouter.getInstance().build("/maintab/MainTabActivity").withString("tab", tab).navigation();
        return open(MainTabActivity.class, nextStarted(MainTabActivity.class));
    }

    private static List<String> tabTitles(MainTabActivity activity) {
        // The first child of main_tab_bnv holds one child per tab, and each is cast to TextView,
        // so any other kind of child fails with ClassCastException. Titles come back in child
        // order.
        ViewGroup bar = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.main_tab_bnv)).getChildAt(0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) {
            titles.add(((TextView) bar.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    @Test
    public void mainTabOpensWithTheUsersTabs() {
        MainTabActivity activity = openMain(null);
        // the user's menus (workbench, home, me) replace the default tabs once they are loaded
        until(() -> tabTitles(activity).size() == 3);
        // List equality also checks order, so a bar holding the same titles in another order fails
        // here.
        assertEquals(List.of("Home", "Work", "Me"), tabTitles(activity));
    }

    private <T> T shownTab(MainTabActivity activity, Class<T> type) {
        // Waiting for a resumed fragment, not only an added one, means its view exists when the
        // caller looks up views in it.
        until(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.isResumed()));
        layout(activity);
        settle();
        // findFirst takes the first fragment of the type in manager order; the wait above ensures
        // one was there, so get throws only if it has since been removed.
        return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    @Test
    public void workbenchToolsOpenTheirScreens() {
        MainTabActivity activity = openMain("app:console");
        WorkbenchFragment work = shownTab(activity, WorkbenchFragment.class);
        // the tabs show once the user's info is in; the quick tools are on the second one
        TabLayout tabs = work.getView().findViewById(R.id.tab_workbench);
        // getTabAt(1) returns null while there are fewer than two tabs, so clicking before both
        // exist would throw.
        until(() -> tabs.getVisibility() == View.VISIBLE && tabs.getTabCount() == 2);
        tabs.getTabAt(1).view.performClick();
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list is laid out after the tab switch.
        layout(activity);
        RecyclerView tools = work.getView().findViewById(R.id.recycler_work_wisdom_location);
        tools.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNotNull(nextStarted(MyDemandActivity.class));
    }

    @Test
    public void meTabOpensTheSettings() {
        MainTabActivity activity = openMain("my");
        MySelfFragment me = shownTab(activity, MySelfFragment.class);
        me.getView().findViewById(R.id.rl_myself_setting).performClick();
        assertNotNull(nextStarted(SettingUserActivity.class));
    }

    @Test
    public void leavingANewTopicAtOnceGoesBackToTheTopics() {
        ARouter.getInstance().build("/maintab/MyTopicActivity").navigation();
        MyTopicActivity activity = open(MyTopicActivity.class, nextStarted(MyTopicActivity.class));
        // The click listener sits on an ancestor of the add image, so the loop climbs through
        // parents until it reaches a view that has one.
        View add = waitFor(activity, MyTopicFragment.class).getView().findViewById(R.id.title_bar_right_img_one_view);
        while (!add.hasOnClickListeners()) {
            add = (View) add.getParent();
        }
        add.performClick();
        // the user goes back as soon as the new topic's page shows
        until(() -> shown(activity) instanceof MyTopicCreateFragment && shown(activity).isResumed()
                && ((View) shown(activity).getView().findViewById(R.id.title_back_img_view).getParent()).hasOnClickListeners());
        ((View) shown(activity).getView().findViewById(R.id.title_back_img_view).getParent()).performClick();
        settle();
        assertTrue(shown(activity) instanceof MyTopicFragment);
    }

    /** A verification email that cannot be sent (the server out of reach) is told on the workbench. */
    @Test
    public void anEmailNotSentIsToldOnTheWorkbench() {
        MainTabActivity activity = openMain("app:console");
        WorkbenchFragment work = shownTab(activity, WorkbenchFragment.class);
        // Stopping the server first makes the send-authority request fail; the toast text must
        // then match exactly.
        server.stop();
        // ViewModelProvider(work) returns the HomeViewModel scoped to the workbench fragment,
        // creating one if that scope has none.
        new ViewModelProvider(work).get(HomeViewModel.class).checkSendAuthority("demo@example.com");
        until(() -> "网络连接失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The home tab (a web page on the stand-in's web host), once the user's tabs are in, chosen in the tab bar. */
    private MainWebFragment homeTab() {
        // the store pages' host, as the environment setting screen stores it
        SetEnvironmentModel shop = new SetEnvironmentModel();
        // Stored before openMain, because the web tab's view is preloaded when the tabs are built.
        // The SHOP entry's URL is the server's baseUrl, serialized with Gson into the form
        // ConfigStore keeps.
        shop.setProjectType(ProjectType.SHOP.getId());
        shop.setEnvironmentUrl(server.baseUrl());
        ConfigStore.getInstance().setEnvironmentSettingModel(new Gson().toJson(shop));
        MainTabActivity activity = openMain(null);
        until(() -> tabTitles(activity).size() == 3);
        activity.findViewById(R.id.bottom_menu_home).performClick();
        return shownTab(activity, MainWebFragment.class);
    }

    @Test
    public void theGuideShowsOnceAfterTheFirstSignIn() {
        openMain(null);
        GuideActivity guide = open(GuideActivity.class, nextStarted(GuideActivity.class));
        ImageView picture = guide.findViewById(R.id.guide_img_view);
        // The first page's drawable must be set before clicking; three clicks go through the
        // pages, and the third finishes the guide.
        until(() -> picture.getDrawable() != null);
        for (int i = 0; i < 3; i++) {
            picture.performClick();
        }
        assertTrue(guide.isFinishing());

        openMain(null);
        // Drains every activity started since, including this MainTabActivity, and fails if any of
        // them is GuideActivity; the loop ends when getNextStartedActivity returns null.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNotEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void aWebTabShowsAViewThePoolPreloadedWithItsPage() {
        MainWebFragment home = homeTab();
        // made by the pool (on the application) when the tabs were built, not for the tab
        assertSame(home.getActivity().getApplicationContext(), MainWebFragment.getWebView(home).getContext());
        assertEquals(server.baseUrl() + "/home?is_location_app=1&inAppTab=1", shadowOf(MainWebFragment.getWebView(home)).getLastLoadedUrl());
    }

    @Test
    public void aWebTabsPageGetsTheResultOfTheScreenItOpens() throws Exception {
        MainWebFragment home = homeTab();
        // call runs the page-side goEstimate with projectId 0 and reportId 9 in its JSON argument;
        // the screen it opens is started for a result.
        call(home, "goEstimate", new JSONObject().put("projectId", 0).put("reportId", 9).toString());
        MainTabActivity activity = (MainTabActivity) home.getActivity();
        ShadowActivity.IntentForResult tasks = shadowOf(activity).getNextStartedActivityForResult();
        // The task list must be started with request code 133, and receiveResult below has to use
        // the same code to reach the handler.
        assertEquals(133, tasks.requestCode);

        // the task list answers as it does when a task is chosen
        shadowOf(activity).receiveResult(tasks.intent, 133, new Intent().putExtra("id", 105).putExtra("isAdd", true));
        assertTrue(handedBack(home), handedBack(home).contains("\"projectId\":105"));
    }
}
