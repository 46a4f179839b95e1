/*
 * Build constants naming the application id and a release build with debugging turned off.
 */
package app.webview.aidl;

public final class AppConfig {
    public static final String APPLICATION_ID = "com.example.webview";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
