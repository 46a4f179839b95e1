package app.util;

public class StringUtils {

	/**
	 * Null counts as empty, while whitespace-only strings do not.
	 */
	public static boolean isEmpty(final String string) {
		return string == null || string.length() <= 0;
	}

	public static boolean isNotEmpty(final String string) {
		return string != null && string.length() > 0;
	}
}
