/*
 * Compile-time constants for a release build: debugging off, plus the application id, build type
 * and version text.
 */
package app.build2;

public final class BuildInfo {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "shuyu.com.androidvideocache";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_INFO = ". Version: 8.1.2";
}
