/*
 * Holds compile-time release constants: application id, build type, debug off, and the version
 * code and name.
 */
package app.location;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.example.locationbusiness";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 137;

  public static final String VERSION_NAME = "2.57.0";
}
