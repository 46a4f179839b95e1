/*
 * Checks that the app starts correctly under Robolectric. The first test checks that the runner
 * built MainApplication, that a value written to ConfigStore reads back, and that ARouter resolves
 * a route. The second sends ARouter to the login path, takes the intent Robolectric recorded, and
 * builds LoginActivity from it. The third gives the package a signature, swaps in a
 * SecurityManager that turns `System.exit` into an exception, and expects creating SplashActivity
 * to end in exit status 1; the old manager is restored whatever happens.
 */
package com.norvitor.locationbusiness.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.Signature;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvitor.maintab.activity.LoginActivity;
import com.norvitor.maintab.activity.SplashActivity;
import com.norvitor.locationbusiness.application.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.Permission;

import app.community.filter.ConfigStore;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void applicationSetsUpSessionStoreAndRoutes() {
        // The runner makes the application the manifest names, so the later steps run on
        // MainApplication's own setup and not on a plain Application.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        // The write and the read go through the same ConfigStore singleton, so equality shows the
        // store kept the value within the process.
        ConfigStore.getInstance().setChannel("norvitor");
        assertEquals("norvitor", ConfigStore.getInstance().getChannel());
        // ARouter answers a route only once its tables are loaded
        assertTrue(ARouter.getInstance().build("/arouter/service/interceptor").navigation() != null);
    }

    @Test
    public void applicationStartsAndARouterOpensLoginActivity() {
        // Robolectric records the start instead of switching screens, so the intent can be read
        // back on the next line.
        ARouter.getInstance().build("/maintab/LoginActivity").navigation(RuntimeEnvironment.getApplication());
        // getNextStartedActivity returns the recorded intent, or null when nothing was started;
        // null would fail with a NullPointerException at the comparison below.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // setup() takes the activity through create, start and resume with the routed intent, so
        // its layout and nav host exist when the view is looked up.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertNotNull(login.findViewById(com.norvitor.maintab.R.id.login_nav_host));
    }

    /** Thrown instead of leaving the JVM. */
    private static final class ExitCalled extends SecurityException {
        /**
         * Carries the exit code out of checkExit, so the test can compare it after the exception
         * has crossed the activity's lifecycle.
         */
        final int status;

        ExitCalled(int status) {
            this.status = status;
        }
    }

    @Test
    public void splashLeavesUnderRobolectricBecauseItsCheckHolds() {
        // as on a device the package has a signing certificate (this one is not the app's)
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .signatures = new Signature[]{new Signature("30820122")};
        // Kept so the finally block can put it back; otherwise every later test in this JVM would
        // run under the exit-blocking manager.
        SecurityManager previous = System.getSecurityManager();
        // Only exit is refused; both checkPermission overloads are empty, so every other check the
        // runner and the activity trigger passes instead of being denied.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new ExitCalled(status);
            }

            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkPermission(Permission permission, Object context) {
            }
        });
        // This stays null if creation finishes without any exit call, and the assertion then fails
        // on null versus 1.
        Integer status = null;
        try {
            Robolectric.buildActivity(SplashActivity.class).create();
        } catch (Throwable t) {
            // The ExitCalled may arrive wrapped by the lifecycle driver, so each cause in the
            // chain is checked; if several match, the deepest one's status is kept.
            for (Throwable c = t; c != null; c = c.getCause()) {
                if (c instanceof ExitCalled) {
                    status = ((ExitCalled) c).status;
                }
            }
        } finally {
            System.setSecurityManager(previous);
        }
        // Passes only when an exit was attempted and its status was exactly 1.
        assertEquals(Integer.valueOf(1), status);
    }
}
