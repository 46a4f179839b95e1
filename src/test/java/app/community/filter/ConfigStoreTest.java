package app.community.filter;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigStoreTest {

    @Test
    public void sessionSurvivesANewStore() {
        Application app = RuntimeEnvironment.getApplication();
        ConfigStore.init(app);
        ConfigStore.getInstance().setUimsToken("uims-1");
        ConfigStore.getInstance().setCurrentCityId(42);
        ConfigStore.getInstance().setAppLaunchStart(1234L);

        // as on the next start: the store is opened again and read through a new instance
        ConfigStore.init(app);
        ConfigStore store = new ConfigStore();

        assertEquals("uims-1", store.getUimsToken());
        assertEquals(42, store.getCurrentCityId());
        assertEquals(Long.valueOf(1234L), store.getAppLaunchStart());
        // nothing stored yet: the getter's default
        assertEquals(1, (int) store.getRegisterTenantStatus());
    }
}
