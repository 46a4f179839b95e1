package com.norvitor.locationbusiness.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvitor.locationbusiness.application.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.community.filter.ConfigStore;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void applicationSetsUpSessionStoreAndRoutes() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        ConfigStore.getInstance().setChannel("norvitor");
        assertEquals("norvitor", ConfigStore.getInstance().getChannel());
        // ARouter answers a route only once its tables are loaded
        assertTrue(ARouter.getInstance().build("/arouter/service/interceptor").navigation() != null);
    }
}
