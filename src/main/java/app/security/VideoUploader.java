package app.security;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.List;

import app.api.TokenRepository;
import app.data.model.ListItem;
import app.viewmodel.TokenLoader;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Uploads the files a web page chose. First each file is checked (progress type 1, per file),
 * then an upload token is fetched from the server and the files are uploaded one after another
 * (progress type 2, over all files). Each uploaded item gets its url; a file that fails keeps
 * none. The callback runs on the main thread: onUploadSuccess when all went up, otherwise
 * onUploadFailure with the list and the first error.
 */
public class VideoUploader {
    private final List<ListItem> items;
    private final Context context;
    private final UploadCallback callback;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled;
    private String error;

    public VideoUploader(List<ListItem> items, Context context, UploadCallback callback) {
        this.items = items;
        this.context = context;
        this.callback = callback;
    }

    public void startProcessing() {
        for (int i = 0; i < items.size(); i++) {
            ListItem item = items.get(i);
            if (item.getPath() == null || !new File(item.getPath()).isFile()) {
                error = "文件不存在：" + item.getName();
            }
            callback.onUploadProgress(1, i, items.size(), 100);
        }
        TokenRepository.getInstance().fetchServerToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getResult() == null || response.getResult().length() == 0) {
                        finish(response.getMsg());
                    } else {
                        upload(new UploadManager(new Configuration.Builder().zone(TokenLoader.uploadZone(null)).build()), response.getResult(), 0);
                    }
                }, throwable -> finish(throwable.getMessage()));
    }

    /** Stops after the file being uploaded; the callback is not called then. */
    public void cancel() {
        cancelled = true;
    }

    private void upload(UploadManager manager, String token, int position) {
        if (cancelled) {
            return;
        }
        if (position >= items.size()) {
            finish(error);
            return;
        }
        ListItem item = items.get(position);
        if (item.getPath() == null || !new File(item.getPath()).isFile()) {
            upload(manager, token, position + 1);
            return;
        }
        UploadOptions options = new UploadOptions(null, null, false,
                (key, percent) -> main.post(() -> callback.onUploadProgress(2, position, items.size(),
                        (int) ((position + percent) * 100 / items.size()))),
                (UpCancellationSignal) () -> cancelled);
        manager.put(item.getPath(), null, token, (key, info, response) -> {
            if (info.isOK() && response != null) {
                item.setUrl(response.optString("url", response.optString("key")));
            } else if (error == null) {
                error = info.error != null ? info.error : "上传失败";
            }
            main.post(() -> upload(manager, token, position + 1));
        }, options);
    }

    private void finish(String message) {
        if (cancelled) {
            return;
        }
        boolean allUp = true;
        for (ListItem item : items) {
            allUp &= item.getUrl() != null && item.getUrl().length() > 0;
        }
        if (allUp) {
            callback.onUploadSuccess(items);
        } else {
            callback.onUploadFailure(items, message != null ? message : "上传失败");
        }
    }

    public interface UploadCallback {
        void onUploadSuccess(List<ListItem> items);

        void onUploadFailure(List<ListItem> items, String errorMsg);

        void onUploadProgress(int type, int position, int allSize, int progress);
    }
}
