package app.config2;

/**
 * 包含一些常量 应用id 软件包名
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.flow";
  public static final String BUILD_TYPE = "release";
}
