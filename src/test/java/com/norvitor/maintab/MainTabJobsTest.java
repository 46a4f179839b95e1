package com.norvitor.maintab;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvitor.locationbusiness.support.StandIn;
import com.norvitor.maintab.activity.MainTabActivity;
import com.norvitor.maintab.activity.MyDemandActivity;
import com.norvitor.maintab.activity.MyTopicActivity;
import com.norvitor.maintab.activity.SettingUserActivity;
import com.norvitor.maintab.fragment.MySelfFragment;
import com.norvitor.maintab.fragment.WorkbenchFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

import static com.norvitor.maintab.support.AccountScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The main tabs: the tab bar from the user's menus, the workbench and the me tab. */
@RunWith(RobolectricTestRunner.class)
public class MainTabJobsTest {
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

    private MainTabActivity openMain(String tab) {
        ARouter.getInstance().build("/maintab/MainTabActivity").withString("tab", tab).navigation();
        return open(MainTabActivity.class, nextStarted(MainTabActivity.class));
    }

    private static List<String> tabTitles(MainTabActivity activity) {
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
        assertEquals(List.of("Home", "Work", "Me"), tabTitles(activity));
    }

    private <T> T shownTab(MainTabActivity activity, Class<T> type) {
        until(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.isResumed()));
        layout(activity);
        settle();
        return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    @Test
    public void workbenchToolsOpenTheirScreens() {
        MainTabActivity activity = openMain("app:console");
        WorkbenchFragment work = shownTab(activity, WorkbenchFragment.class);
        // the tabs show once the user's info is in; the quick tools are on the second one
        TabLayout tabs = work.getView().findViewById(R.id.tab_workbench);
        until(() -> tabs.getVisibility() == View.VISIBLE && tabs.getTabCount() == 2);
        tabs.getTabAt(1).view.performClick();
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
}
