package com.norvitor.common.permissions.permission;

import java.util.List;

/**
 * Result of a PermissionRequest, with the request code it was started with.
 */
public interface PermissionCallback {
    /** Every requested permission is granted; the list holds them all. */
    void onSucceed(int requestCode, List<String> grantPermissions);

    /** At least one permission was refused; the list holds the refused ones. */
    void onFailed(int requestCode, List<String> deniedPermissions);
}
