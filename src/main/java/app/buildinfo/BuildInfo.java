package app.buildinfo;

/**
 * Compile-time constants: callers get these values inlined, so changing one requires recompiling
 * every class that reads it.
 */
public final class BuildInfo {
	/**
	 * Whether the build type is debug
	 */
	public static final boolean DEBUG = true;
	/**
	 * Application ID
	 */	
	public static final String APPLICATION_ID = "com.pushsdk";
	/**
	 * the build type.
	 */
	public static final String BUILD_TYPE = "debug";
	/**
	 * the build flavor.
	 */
	public static final String FLAVOR = "";
	/**
	 * the internal version code.
	 */
	public static final int VERSION_CODE = 3100;
	/**
	 * the version name.
	 */
	public static final String VERSION_NAME = "3.1.0";
	/**
	 * 日志开关
	 */
	public static final boolean LOG_ENABLED = true;

}
