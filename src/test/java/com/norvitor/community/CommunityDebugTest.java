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
        settleA();
        androidx.recyclerview.widget.RecyclerView list = a.findViewById(R.id.community_list_recycle_view);
        System.out.println("DBG adapter=" + list.getAdapter() + " count=" + (list.getAdapter()==null?-1:list.getAdapter().getItemCount()));
        java.lang.reflect.Field af = CommunityListFragment.class.getDeclaredField("communityAdapter"); af.setAccessible(true);
        com.norvitor.community.adapter.CommunityListAdapter ad = (com.norvitor.community.adapter.CommunityListAdapter) af.get(f);
        System.out.println("DBG data=" + ad.getData().size());
        server.stop();
    }
    static void settleA() { com.norvitor.locationbusiness.support.StandIn.settle(3000); }
}
