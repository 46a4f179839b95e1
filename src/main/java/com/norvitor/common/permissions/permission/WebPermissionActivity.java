/*
 * Follows the same flow as PermissionActivity, but with its own static listeners, so the two can
 * be driven independently. A rationale listener, if set, learns whether any requested permission
 * needs a rationale, and then the activity finishes. Otherwise a permission listener receives the
 * result of requesting the permissions from the intent, after explanatory text has been shown.
 * Listeners are cleared after use and must be set again before each launch.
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

import com.norvitor.common.R;

@RequiresApi(api = Build.VERSION_CODES.M)
public final class WebPermissionActivity extends Activity {
    public static final String INPUT_PERMISSIONS_KEY = "KEY_INPUT_PERMISSIONS";
    /**
     * Static so it can be set before launch; cleared once consumed or when no permissions arrive.
     */
    private static WebRationaleListener rationaleListener;
    private static WebPermissionListener permissionListener;
    private TextView permissionContent;

    public static void setPermissionListener(WebPermissionListener permissionListener) {
        WebPermissionActivity.permissionListener = permissionListener;
    }

    public static void setRationaleListener(WebRationaleListener rationaleListener) {
        WebPermissionActivity.rationaleListener = rationaleListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_common_permission_main);

        permissionContent = findViewById(R.id.tv_permission_content);
        String[] permissions = getIntent().getStringArrayExtra(INPUT_PERMISSIONS_KEY);
        // With the extra missing, both listeners are dropped and the activity finishes without
        // requesting anything.
        if (permissions == null) {
            WebPermissionActivity.rationaleListener = null;
            WebPermissionActivity.permissionListener = null;
            this.finish();
            return;
        }
        // The rationale check takes priority over a request when both listeners are set, and no
        // permission dialog appears in that case.
        if (WebPermissionActivity.rationaleListener != null) {
            boolean rationale = false;
            for (String permission : permissions) {
                if (shouldShowRequestPermissionRationale(permission)) {
                    rationale = true;
                    break;
                }
            }
            WebPermissionActivity.rationaleListener.onRationaleDecided(rationale);
            WebPermissionActivity.rationaleListener = null;
            this.finish();
            return;
        }
        if (WebPermissionActivity.permissionListener != null) {

            StringBuilder permissionContentStr = new StringBuilder();
            for (String s : permissions) {
                // A separator goes before every permission after the first, even one that adds no
                // text; the trim and replaceAll below remove the leftovers.
                if (permissionContentStr.toString().length() > 0) {
                    permissionContentStr.append("\n");
                }
                if (s.equals(Manifest.permission.READ_PHONE_STATE)) {
                    permissionContentStr.append("设备信息使用说明: 为了识别用户，进行消息推送，排查应用性能崩溃原因，优化应用性能。请您允许Location获得设备信息");
                }
                // indexOf keeps a single location entry when both coarse and fine are requested;
                // storage below works the same way.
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
            }
            // Collapsing runs of newlines removes empty lines left by unrecognised or repeated
            // permissions, e.g. CAMERA, then an unknown one, then CALL_PHONE builds camera text,
            // two newlines, phone text, which is shown with one newline; trim drops a trailing
            // newline.
            permissionContent.setText(permissionContentStr.toString().trim().replaceAll("\n+", "\n"));
            // The result arrives in onRequestPermissionsResult, which does not read the request
            // code.
            requestPermissions(permissions, 1);
        } else {
            this.finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // The listener is cleared and the activity finished regardless of the outcome.
        if (WebPermissionActivity.permissionListener != null) {
            WebPermissionActivity.permissionListener.onPermissionResult(permissions, grantResults);
        }
        WebPermissionActivity.permissionListener = null;
        this.finish();
    }

    public interface WebPermissionListener {
        void onPermissionResult(@NonNull String[] permissions, @NonNull int[] grantResults);
    }

    public interface WebRationaleListener {
        void onRationaleDecided(boolean shouldRationale);
    }
}
