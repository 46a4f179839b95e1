/*
 * Requests the runtime permissions passed in the intent under INPUT_PERMISSIONS_KEY and reports
 * through static listeners that callers set before starting it. If a rationale listener is set,
 * the activity only reports whether any permission needs a rationale, clears that listener and
 * finishes. Otherwise, if a permission listener is set, it builds explanatory text for the
 * requested permissions, shows it, requests them, and hands the result to the listener in
 * onRequestPermissionsResult. Each listener is cleared once used, so it has to be set again before
 * each launch; the rationale listener wins if both are set.
 */
package com.norvitor.common.permissions.permission;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.gson.Gson;
import com.norvitor.common.R;

import app.event.track.Logger;

@RequiresApi(api = Build.VERSION_CODES.M)
public final class PermissionActivity extends Activity {
    public static final String INPUT_PERMISSIONS_KEY = "KEY_INPUT_PERMISSIONS";
    /**
     * Static so the caller can hand it over before the activity exists; it is held until used or
     * cleared.
     */
    private static RationaleListener rationaleListener;
    private static PermissionListener permissionListener;
    private TextView permissionContent;

    public static void setPermissionListener(PermissionListener permissionListener) {
        PermissionActivity.permissionListener = permissionListener;
    }

    public static void setRationaleListener(RationaleListener rationaleListener) {
        PermissionActivity.rationaleListener = rationaleListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_common_permission_main);
        permissionContent = findViewById(R.id.tv_permission_content);
        String[] permissions = getIntent().getStringArrayExtra(INPUT_PERMISSIONS_KEY);
        // With no permissions there is nothing to ask, so both listeners are dropped and cannot
        // carry into a later launch.
        if (permissions == null) {
            PermissionActivity.rationaleListener = null;
            PermissionActivity.permissionListener = null;
            this.finish();
            return;
        }
        if (PermissionActivity.rationaleListener != null) {
            boolean rationale = false;
            for (String permission : permissions) {
                // True as soon as any single permission needs a rationale.
                if (shouldShowRequestPermissionRationale(permission)) {
                    rationale = true;
                    break;
                }
            }
            PermissionActivity.rationaleListener.onRationaleDecided(rationale);
            PermissionActivity.rationaleListener = null;
            this.finish();
            return;
        }
        if (PermissionActivity.permissionListener != null) {

            Logger.error("permission-", new Gson().toJson(permissions));
            StringBuilder permissionContentStr = new StringBuilder();
            for (String s : permissions) {
                // Length before this permission's text, used below to undo a separator that
                // nothing followed.
                int entryStart = permissionContentStr.length();
                if (permissionContentStr.toString().length() > 0) {
                    permissionContentStr.append("\n");
                }
                if (s.equals(Manifest.permission.READ_PHONE_STATE)) {
                    permissionContentStr.append("设备信息使用说明: 为了识别用户，进行消息推送，排查应用性能崩溃原因，优化应用性能。请您允许Location获得设备信息");
                }
                // Coarse and fine location share one entry; the indexOf check stops it being added
                // twice, and storage works the same way.
                if (s.equals(Manifest.permission.ACCESS_COARSE_LOCATION) || s.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    if (permissionContentStr.toString().indexOf("位置信息使用说明") == -1)
                        permissionContentStr.append("位置信息使用说明: 为了能创建准确的点位信息，请您允许Location获得位置信息");
                }
                if (s.equals(Manifest.permission.READ_EXTERNAL_STORAGE) || s.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if (permissionContentStr.toString().indexOf("文件访问使用说明") == -1)
                        permissionContentStr.append("文件访问使用说明: 为了能保存点位照片或上传点位附件信息，请您允许Location获得访问文件");
                }
                if (s.equals(Manifest.permission.CAMERA)) {
                    permissionContentStr.append("相机使用说明: 为了能拍照拍摄视频上传图片、视频，保存信息，请您允许Location获得相机权限");
                }
                if (s.equals(Manifest.permission.CALL_PHONE)) {
                    permissionContentStr.append("电话信息使用说明: 为了能直接拨打电话联系客服，请您允许Location获得电话信息");
                }
                // If only the newline was added (an unrecognised permission, or a repeated
                // location or storage one), it is cut back, e.g. entryStart 40 and length 41
                // leaves 40.
                if (entryStart > 0 && permissionContentStr.length() == entryStart + 1) {
                    permissionContentStr.setLength(entryStart);
                }
            }
            permissionContent.setText(permissionContentStr.toString());
            // Request code 1 is not checked when the result comes back.
            requestPermissions(permissions, 1);
        } else {
            this.finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // The listener is cleared and the activity finished whatever the outcome, so each launch
        // reports at most once.
        if (PermissionActivity.permissionListener != null) {
            PermissionActivity.permissionListener.onPermissionResult(permissions, grantResults);
        }
        PermissionActivity.permissionListener = null;
        this.finish();
    }

    public interface PermissionListener {
        void onPermissionResult(@NonNull String[] permissions, @NonNull int[] grantResults);
    }

    public interface RationaleListener {
        void onRationaleDecided(boolean shouldRationale);
    }
}
