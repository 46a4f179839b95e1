package com.norvitor.community;

import com.norvitor.community.activity.CommunityListActivity;
import com.norvitor.community.fragment.CommunityListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static com.norvitor.community.support.CommunityScreens.*;

@RunWith(RobolectricTestRunner.class)
public class CommunityDebugTest {
    @Test
    public void debug() throws Exception {
        StandInServer server = start();
        signIn();
        CommunityListActivity a = open(p -> { });
        androidx.fragment.app.Fragment f = page(a);
        System.out.println("DBG page=" + f + " resumed=" + f.isResumed() + " hidden=" + f.isHidden() + " view=" + f.getView());
        java.lang.reflect.Field fld = com.norvitor.common.base.LazyLoadFragment.class.getDeclaredField("mIsFirstVisible");
        fld.setAccessible(true);
        System.out.println("DBG firstVisible=" + fld.get(f));
        try { ((CommunityListFragment) f).onFragmentFirstVisible(); } catch (Throwable t) { t.printStackTrace(System.out); }
        settleA();
        server.stop();
    }
    static void settleA() { com.norvitor.locationbusiness.support.StandIn.settle(3000); }
}
