/*
 * Wraps android.util.Log with one shared tag prefix and a global on/off switch. Each of the five
 * methods derives its tag from objTag in the same way. It then writes the text at its own
 * priority, substituting a fixed message when the text is null or empty.
 */
package app.event.track;

import android.text.TextUtils;
import android.util.Log;

/**
 * log 统一管理类
 */
public class Logger {

    public static final String TAG_PREFIX = "location-----";
    /**
     * Public and mutable. Setting it to false makes every method return before building a tag or
     * writing anything.
     */
    public static boolean enabled = true;


    public static void debug(Object objTag, String text) {
        if (!enabled) return;
        String tag;
        // A String is used as the tag verbatim and a Class contributes its simple name. Any other
        // object gives its class name with the package and inner-class suffix removed.
        if (objTag instanceof String) {
            tag = (String) objTag;
        } else if (objTag instanceof Class) {
            tag = ((Class) objTag).getSimpleName();
        } else {
            // Example: an instance of app.event.track.Foo$Bar splits on dots to Foo$Bar, then on
            // the dollar sign to Foo, giving the tag location-----Foo.
            String[] logTags = objTag.getClass().getName().split("\\.");
            tag = logTags[logTags.length - 1].split("\\$")[0];
        }
        // TextUtils.isEmpty treats null and empty text alike, so neither case reaches Log.d
        // without content.
        if (TextUtils.isEmpty(text))
            Log.d(TAG_PREFIX + tag, "该log输出信息为空");
        else
            Log.d(TAG_PREFIX + tag, text);
    }

    public static void error(Object objTag, String text) {
        if (!enabled) return;
        String tag;
        if (objTag instanceof String) {
            tag = (String) objTag;
        } else if (objTag instanceof Class) {
            tag = ((Class) objTag).getSimpleName();
        } else {
            String[] logTags = objTag.getClass().getName().split("\\.");
            tag = logTags[logTags.length - 1].split("\\$")[0];
        }
        if (TextUtils.isEmpty(text))
            Log.e(TAG_PREFIX + tag, "该log输出信息为空");
        else
            Log.e(TAG_PREFIX + tag, text);
    }

    public static void info(Object objTag, String text) {
        if (!enabled) return;
        String tag;
        if (objTag instanceof String) {
            tag = (String) objTag;
        } else if (objTag instanceof Class) {
            tag = ((Class) objTag).getSimpleName();
        } else {
            String[] logTags = objTag.getClass().getName().split("\\.");
            tag = logTags[logTags.length - 1].split("\\$")[0];
        }
        if (TextUtils.isEmpty(text))
            Log.i(TAG_PREFIX + tag, "该log输出信息为空");
        else
            Log.i(TAG_PREFIX + tag, text);
    }

    public static void verbose(Object objTag, String text) {
        if (!enabled) return;
        String tag;
        if (objTag instanceof String) {
            tag = (String) objTag;
        } else if (objTag instanceof Class) {
            tag = ((Class) objTag).getSimpleName();
        } else {
            String[] logTags = objTag.getClass().getName().split("\\.");
            tag = logTags[logTags.length - 1].split("\\$")[0];
        }
        if (TextUtils.isEmpty(text))
            Log.v(TAG_PREFIX + tag, "该log输出信息为空");
        else
            Log.v(TAG_PREFIX + tag, text);
    }

    public static void warn(Object objTag, String text) {
        if (!enabled) return;
        String tag;
        if (objTag instanceof String) {
            tag = (String) objTag;
        } else if (objTag instanceof Class) {
            tag = ((Class) objTag).getSimpleName();
        } else {
            // Uses the same tag derivation as the other four methods, so a change to that rule has
            // to be made in all five copies.
            String[] logTags = objTag.getClass().getName().split("\\.");
            tag = logTags[logTags.length - 1].split("\\$")[0];
        }
        if (TextUtils.isEmpty(text))
            Log.w(TAG_PREFIX + tag, "该log输出信息为空");
        else
            Log.w(TAG_PREFIX + tag, text);
    }

}
