package app.security;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Lets a web page pick a file: the page's file input opens the system picker, and the picked file
 * goes back to the page when the activity result arrives. One request is pending at a time; a
 * new one cancels the previous with an empty answer.
 */
public class WebFileChooser {
    private static final int REQUEST_CODE_FILE_CHOOSER = 0x3F1;
    private static WebFileChooser instance;

    private ValueCallback<Uri> singleCallback;
    private ValueCallback<Uri[]> multiCallback;

    public static synchronized WebFileChooser getInstance() {
        if (instance == null) {
            instance = new WebFileChooser();
        }
        return instance;
    }

    /** A new page starts with no request pending from an earlier one. */
    public void init(WebView webView, Context context) {
        cancelPending();
    }

    /** The older single-file form of a page's file input. */
    public boolean openFileChooser(ValueCallback<Uri> callback, String acceptType, Activity activity) {
        cancelPending();
        singleCallback = callback;
        return startPicker(activity, acceptType);
    }

    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, Activity activity,
                                     WebChromeClient.FileChooserParams params) {
        cancelPending();
        multiCallback = callback;
        String[] types = params != null ? params.getAcceptTypes() : null;
        return startPicker(activity, types != null && types.length > 0 ? types[0] : null);
    }

    /** Returns true when the result was the file picker's and has been handed to the page. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_FILE_CHOOSER) {
            return false;
        }
        Uri picked = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        if (singleCallback != null) {
            singleCallback.onReceiveValue(picked);
            singleCallback = null;
        }
        if (multiCallback != null) {
            multiCallback.onReceiveValue(picked != null ? new Uri[]{picked} : null);
            multiCallback = null;
        }
        return true;
    }

    private boolean startPicker(Activity activity, String acceptType) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(acceptType != null && acceptType.length() > 0 ? acceptType : "*/*");
        try {
            activity.startActivityForResult(Intent.createChooser(intent, null), REQUEST_CODE_FILE_CHOOSER);
            return true;
        } catch (android.content.ActivityNotFoundException e) {
            cancelPending();
            return false;
        }
    }

    private void cancelPending() {
        if (singleCallback != null) {
            singleCallback.onReceiveValue(null);
            singleCallback = null;
        }
        if (multiCallback != null) {
            multiCallback.onReceiveValue(null);
            multiCallback = null;
        }
    }
}
