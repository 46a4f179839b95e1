/*
 * Holds compile-time constants for a release, non-debug, non-test build with the module flag
 * switched on.
 */
package app.binding;

public final class MainTabBuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.example.maintab";

  public static final String BUILD_TYPE = "release";

  public static final boolean IS_TEST_BUILD = false;

  public static final boolean IS_MODULE_ENABLED = true;
}
