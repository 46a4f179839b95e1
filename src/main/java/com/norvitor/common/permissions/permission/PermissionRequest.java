/*
 * The chained setters only store settings and start reads them, so start must be called last. The
 * result reaches the callback in one of two ways. When nothing is missing, start calls it
 * directly. Otherwise PermissionActivity receives a listener and later calls deliver with the
 * permissions it asked and their grant results.
 */
package com.norvitor.common.permissions.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permission request:
 * {@code PermissionRequest.with(activity).requestCode(100).permission(...).callback(cb).start()}.
 * Permissions already granted are not asked again; the rest are asked through PermissionActivity,
 * which shows what each is for. The callback gets onSucceed when all are granted and onFailed
 * with the refused ones otherwise.
 */
public class PermissionRequest {
    private final Context context;
    private int requestCode;
    /**
     * Empty by default, so start with no permissions set reports success with an empty list at
     * once.
     */
    private String[] permissions = new String[0];
    private PermissionCallback callback;

    private PermissionRequest(Context context) {
        this.context = context;
    }

    public static PermissionRequest with(Activity activity) {
        return new PermissionRequest(activity);
    }

    public static PermissionRequest with(Context context) {
        return new PermissionRequest(context);
    }

    public static PermissionRequest with(Fragment fragment) {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        return new PermissionRequest(fragment.requireActivity());
    }

    public PermissionRequest requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public PermissionRequest permission(String... permissions) {
        // The varargs array is kept as passed, not copied, so a caller that passes an array and
        // later changes it changes this request.
        this.permissions = permissions;
        return this;
    }

    public PermissionRequest permissions(String... permissions) {
        return permission(permissions);
    }

    public PermissionRequest callback(PermissionCallback callback) {
        this.callback = callback;
        return this;
    }

    public void start() {
        List<String> denied = new ArrayList<>();
        // Below API 23 permissions are granted at install, so nothing is added to denied and the
        // callback succeeds at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                // Repeated entries in permissions are asked only once.
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED
                        && !denied.contains(permission)) {
                    denied.add(permission);
                }
            }
        }
        if (denied.isEmpty()) {
            if (callback != null) {
                callback.onSucceed(requestCode, Arrays.asList(permissions));
            }
            return;
        }
        PermissionActivity.setPermissionListener(new PermissionActivity.PermissionListener() {
            @Override
            public void onPermissionResult(@NonNull String[] asked, @NonNull int[] grantResults) {
                deliver(asked, grantResults);
            }
        });
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra(PermissionActivity.INPUT_PERMISSIONS_KEY, denied.toArray(new String[0]));
        // Starting an activity from a non-Activity context requires a new task, or startActivity
        // throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void deliver(String[] asked, int[] grantResults) {
        if (callback == null) {
            return;
        }
        List<String> refused = new ArrayList<>();
        for (int i = 0; i < asked.length; i++) {
            // A missing result (the request was interrupted) counts as refused.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                refused.add(asked[i]);
            }
        }
        if (refused.isEmpty()) {
            // Success lists all requested permissions, including ones granted before. Example:
            // asking for CAMERA and RECORD_AUDIO with CAMERA already held asks only for
            // RECORD_AUDIO; granting it gives onSucceed with both, and refusing it gives onFailed
            // with RECORD_AUDIO alone.
            callback.onSucceed(requestCode, Arrays.asList(permissions));
        } else {
            callback.onFailed(requestCode, refused);
        }
    }
}
