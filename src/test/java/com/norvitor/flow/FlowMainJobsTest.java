package com.norvitor.flow;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norvitor.flow.activity.ModuleFlowActivityMainActivity;
import com.norvitor.flow.fragment.ModuleFlowMainFragment;
import com.norvitor.flow.fragment.ModuleFlowStoresFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static com.norvitor.flow.support.FlowScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The customer-flow screens from their route, against the stand-in (FL.json).
 */
@RunWith(RobolectricTestRunner.class)
public class FlowMainJobsTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static ModuleFlowStoresFragment storesPage(ModuleFlowMainFragment main) {
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            if (f instanceof ModuleFlowStoresFragment) {
                return (ModuleFlowStoresFragment) f;
            }
        }
        return null;
    }

    @Test
    public void theStoresTabListsTheStoresPageByPage() {
        ModuleFlowActivityMainActivity a = open("/flow/ModuleFlowActivityMainActivity", p -> p.withString("company", "Flow Enterprise"));
        ModuleFlowMainFragment main = (ModuleFlowMainFragment) page(a);
        until(() -> storesPage(main) != null);
        BottomNavigationView tabs = main.getView().findViewById(R.id.flow_main_tab_bnv);
        tabs.setSelectedItemId(R.id.module_flow_tab_stores);
        RecyclerView list = storesPage(main).getView().findViewById(R.id.recycle_view_flow_stores);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 10);
        assertEquals("Store 01", ((TextView) row(a, list, 0, R.id.tv_flow_store_item_name)).getText().toString());
        assertEquals("Ann Lee", ((TextView) row(a, list, 0, R.id.tv_flow_store_item_manager)).getText().toString());
    }
}
