package app.core.credit;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.order";
  public static final String BUILD_TYPE = "release";
  public static final boolean LOGGING_ENABLED = true;
}
