/*
 * Downloads an APK into app-specific external storage while a dialog shows progress, then hands
 * the file to the system installer. showUpdateDialog binds the dialog views and starts a thread
 * that runs downloadTask. That thread streams the response into apkFile in 1 KB reads and posts
 * MSG_PROGRESS after each read. At end of stream it posts MSG_FINISHED, and handler, on the thread
 * that built this object, calls installApk. The close button sets cancelled, which ends the loop
 * without installing.
 */
package app.community.filter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.norvitor.common.R;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.common.view.CustomDialog;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public class ApkDownloadTask {
    private String apkUrl;
    /**
     * Static, so all instances share one path; each constructor reassigns it, always to
     * location.apk in the external Downloads files directory.
     */
    private static File apkFile;
    private Context context;
    /**
     * Percent downloaded, 0 to 100. The download thread writes it and handler reads it when
     * MSG_PROGRESS arrives.
     */
    private int progress;
    private SeekBar progressBar;
    private TextView statusText;
    private CustomDialog dialog;
    /**
     * Volatile so the download thread sees the write made by the close button's listener on the UI
     * thread.
     */
    private volatile boolean cancelled = false;
    private ImageView closeButton;
    private static final int MSG_PROGRESS = 1;
    private static final int MSG_FINISHED = 2;

    public ApkDownloadTask(String url, Context context) {
        this.apkUrl = url;
        this.context = context;
        this.apkFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "location.apk");
    }

    private Thread downloadThread;

    /**
     * Each call starts a fresh thread running downloadTask, and the field keeps only the latest
     * one.
     */
    public void startDownload() {
        downloadThread = new Thread(downloadTask);
        downloadThread.start();
    }

    /**
     * The no-argument Handler binds to the Looper of the thread constructing this object, so
     * construct it on the main thread; the view updates and installApk then run there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PROGRESS:
                    statusText.setText(progress + "%");
                    progressBar.setProgress(progress);
                    break;
                case MSG_FINISHED:
                    installApk();
                    break;
            }
        }
    };

    private Runnable downloadTask = new Runnable() {
        @Override
        public void run() {
            HttpURLConnection conn = null;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                SSLContext sslcontext = SSLContext.getInstance("SSL");
                sslcontext.init(null, new TrustManager[]{new SslTrustManager()}, new SecureRandom());
                sslcontext.getSocketFactory();
                URL url = new URL(apkUrl);
                conn = (HttpURLConnection) url.openConnection();
                conn.connect();
                int length = conn.getContentLength();  //文件大小
                is = conn.getInputStream();
                fos = new FileOutputStream(apkFile);
                int count = 0;
                byte[] buf = new byte[1024];
                while (!cancelled) {
                    int numRead = is.read(buf);
                    count += numRead;
                    // With length 2048 and count 1024 this gives 50. An unknown length (-1) keeps
                    // progress at 0 throughout.
                    progress = length > 0 ? (int) (((float) count / length) * 100) : 0;
                    handler.sendEmptyMessage(MSG_PROGRESS);
                    // Install is triggered only from here, at end of stream; leaving the loop
                    // through cancelled skips it.
                    if (numRead <= 0) {
                        handler.sendEmptyMessage(MSG_FINISHED);
                        break;
                    }
                    fos.write(buf, 0, numRead);
                }
                fos.close();
                is.close();
            } catch (Exception e) {
                // A connection or I/O failure is only printed. No MSG_FINISHED is sent, so nothing
                // installs and a partial file may remain.
                e.printStackTrace();
            } finally {
                closeQuietly(fos);
                closeQuietly(is);
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    };

    /**
     * Null is ignored and IOException is swallowed, so one failing close does not stop the rest of
     * the finally block.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Binds the views that handler writes to, so this must run before any progress message
     * arrives. The dialog can't be dismissed by back or outside taps, which leaves the close
     * button as the only way to stop the download.
     */
    @SuppressLint("MissingInflatedId")
    public void showUpdateDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.module_common_dialog_update_app, null);
        progressBar = dialogView.findViewById(R.id.progress);
        statusText = dialogView.findViewById(R.id.txtStatus);
        closeButton = dialogView.findViewById(R.id.img_close);
        dialog = builder
                .setCancelable(false)
                .setContentView4(dialogView)
                .create();
        FunctionUtil.removeDialogDivider(context, dialog);

        dialog.show();
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loop checks this flag only between reads, so a read that is already blocked
                // finishes first.
                cancelled = true;
                dialog.dismiss();
            }
        });
        startDownload();
    }

    /**
     * Returns silently if the file is absent. NEW_TASK lets a non-Activity context start the
     * installer, and the read grant lets the installer open the content URI.
     */
    public void installApk() {
        try {
            if (!apkFile.exists()) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String package_name = context.getApplicationContext().getPackageName();
                String authority = new StringBuilder(package_name).append(".fileprovider").toString();
                Uri content_uri = FileProvider.getUriForFile(context, authority, apkFile);
                intent.setDataAndType(content_uri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            }
            context.startActivity(intent);
            // Kills this app's process right after the intent is handed to the system.
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
