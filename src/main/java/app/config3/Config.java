/*
 * Compile-time constants for a release, non-debug build and its application id.
 */
package app.config3;

public final class Config {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.vendor.imageselector";

  public static final String BUILD_TYPE = "release";
}
