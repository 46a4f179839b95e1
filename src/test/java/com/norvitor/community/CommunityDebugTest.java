package com.norvitor.community;

import com.norvitor.community.activity.CommunityListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static com.norvitor.community.support.CommunityScreens.*;

@RunWith(RobolectricTestRunner.class)
public class CommunityDebugTest {
    void run() throws Exception {
        StandInServer server = start();
        signIn();
        CommunityListActivity a = open(p -> { });
        androidx.fragment.app.Fragment f = page(a);
        java.lang.reflect.Field fld = com.norvitor.common.base.LazyLoadFragment.class.getDeclaredField("mIsFirstVisible");
        fld.setAccessible(true);
        java.lang.reflect.Field fv = com.norvitor.common.base.LazyLoadFragment.class.getDeclaredField("isVisibleNow");
        fv.setAccessible(true);
        System.out.println("DBG page=" + f + " state=" + f.getLifecycle().getCurrentState() + " act=" + a.getLifecycle().getCurrentState() + " hidden=" + f.isHidden() + " first=" + fld.get(f) + " visNow=" + fv.get(f) + " intent=" + a.getIntent().getExtras());
        server.stop();
    }
    @Test public void a() throws Exception { run(); }
    @Test public void b() throws Exception { run(); }
}
