package app.config;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.community";
  public static final String BUILD_TYPE = "release";
  public static final boolean IS_STAGING = false;
  public static final boolean IS_FEATURE_ENABLED = true;
}
