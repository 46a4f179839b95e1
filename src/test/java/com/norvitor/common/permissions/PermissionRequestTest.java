/*
 * Drives PermissionRequest's builder (with, requestCode, permission or permissions, callback,
 * start) on a Robolectric activity and checks what reaches the PermissionCallback. Permissions
 * granted through the application shadow are expected to produce onSucceed at once. The other
 * permissions are expected to go by intent to PermissionActivity under INPUT_PERMISSIONS_KEY.
 * Tests then build that activity from the captured intent and call onRequestPermissionsResult by
 * hand in place of the system's answer. They check the request code, the permission list and
 * whether the screen finishes.
 */
package com.norvitor.common.permissions;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.norvitor.common.permissions.permission.PermissionActivity;
import com.norvitor.common.permissions.permission.PermissionCallback;
import com.norvitor.common.permissions.permission.PermissionRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionRequestTest {

    /** Remembers the one callback it gets. */
    private static class Recorder implements PermissionCallback {
        /**
         * Each callback overwrites all three fields, so a test sees only the last call. result
         * stays null until a callback runs, which the second test relies on.
         */
        String result;
        int code;
        List<String> permissions;

        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {
            result = "succeed";
            code = requestCode;
            permissions = grantPermissions;
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            result = "failed";
            code = requestCode;
            permissions = deniedPermissions;
        }
    }

    @Test
    public void grantedPermissionsSucceedWithoutAsking() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Granting through the application's shadow makes CAMERA count as granted for this app, so
        // start has nothing left to ask.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Recorder recorder = new Recorder();

        PermissionRequest.with(activity).requestCode(103).permission(Manifest.permission.CAMERA)
                .callback(recorder).start();

        assertEquals("succeed", recorder.result);
        assertEquals(103, recorder.code);
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), recorder.permissions);
        // With no started activity recorded, PermissionActivity was not launched for a request
        // that was already fully granted.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void refusedPermissionIsAskedAndReportedWithItsCode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // CAMERA is granted and CALL_PHONE is not, so the request is split and only CALL_PHONE
        // should reach the screen.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Recorder recorder = new Recorder();

        PermissionRequest.with(activity).requestCode(110)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE)
                .callback(recorder).start();

        // Only the permission not yet granted is asked, through PermissionActivity.
        assertNull(recorder.result);
        // getNextStartedActivity takes the intent recorded by the activity's shadow, which gives
        // the test the extras PermissionActivity will read.
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertNotNull(asked);
        assertEquals(PermissionActivity.class.getName(), asked.getComponent().getClassName());
        String[] askedPermissions = asked.getStringArrayExtra(PermissionActivity.INPUT_PERMISSIONS_KEY);
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, askedPermissions);

        // The screen is built from the captured intent and is given no recorder, so it must find
        // the pending request's callback by itself.
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class, asked).setup().get();
        // Code 1 and a single DENIED result answer for the one asked permission. The callback must
        // still report 110, the code given to the builder, not this 1.
        screen.onRequestPermissionsResult(1, askedPermissions, new int[]{PackageManager.PERMISSION_DENIED});

        assertEquals("failed", recorder.result);
        assertEquals(110, recorder.code);
        assertEquals(Arrays.asList(Manifest.permission.CALL_PHONE), recorder.permissions);
        // isFinishing shows that the screen called finish after it reported the result.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void grantOnTheScreenSucceedsWithAllRequested() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder recorder = new Recorder();

        // Neither location permission is granted here, so both are asked. Two GRANTED results must
        // give onSucceed with both permissions in the order they were requested.
        PermissionRequest.with(activity).requestCode(101)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .callback(recorder).start();
        Intent asked = shadowOf(activity).getNextStartedActivity();
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class, asked).setup().get();
        String[] askedPermissions = asked.getStringArrayExtra(PermissionActivity.INPUT_PERMISSIONS_KEY);
        screen.onRequestPermissionsResult(1, askedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        assertEquals("succeed", recorder.result);
        assertEquals(101, recorder.code);
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                recorder.permissions);
    }

    /**
     * A screen started with permissions but with no pending builder request must close itself
     * rather than stay open.
     */
    @Test
    public void theScreenClosesWhenNoRequestWaitsForIt() {
        Intent asked = new Intent().putExtra(PermissionActivity.INPUT_PERMISSIONS_KEY, new String[]{Manifest.permission.CAMERA});
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class, asked).setup().get();

        assertTrue(screen.isFinishing());
    }

    @Test
    public void theExplanationHasNoBlankLines() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Three permissions are asked, two of them for location, and the explanation built on the
        // screen is expected to hold exactly two lines.
        PermissionRequest.with(activity).requestCode(102)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
                .callback(new Recorder()).start();
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();

        String text = ((android.widget.TextView) screen.findViewById(com.norvitor.common.R.id.tv_permission_content)).getText().toString();
        // split with limit -1 keeps trailing empty strings, so "a\n\nb" gives 3 parts and "a\nb\n"
        // also gives 3. Only two non-blank lines give 2.
        assertEquals(2, text.split("\n", -1).length);
    }
}
