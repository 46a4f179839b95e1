package app.util;

import java.util.Collection;
import java.util.Map;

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

	public static boolean isEmpty(final Collection<?> list) {
		return list == null || list.isEmpty();
	}

	public static boolean isNotEmpty(final Collection<?> list) {
		return list != null && !list.isEmpty();
	}

	public static boolean isListNotEmpty(final Collection<?> list) {
		return isNotEmpty(list);
	}

	public static boolean isNotEmpty(final Map<?, ?> map) {
		return map != null && !map.isEmpty();
	}

	/**
	 * Any other value is not empty when it is non-null and its text is not empty.
	 */
	public static boolean isNotEmpty(final Object value) {
		if (value instanceof Collection) {
			return isNotEmpty((Collection<?>) value);
		}
		if (value instanceof Map) {
			return isNotEmpty((Map<?, ?>) value);
		}
		return value != null && value.toString().length() > 0;
	}

	public static boolean isEmpty(final Object value) {
		return !isNotEmpty(value);
	}

	public static boolean isNotNull(final Object value) {
		return value != null;
	}

	/**
	 * A value is valid when it says something: text that is not blank, or a non-empty value.
	 */
	public static boolean isValid(final Object value) {
		if (value instanceof CharSequence) {
			return value.toString().trim().length() > 0;
		}
		return isNotEmpty(value);
	}
}
