package app.community.filter;

import java.util.regex.Pattern;

/**
 * Rules for what users type: a mainland mobile number (11 digits starting 13 to 19), an email
 * address, and a password of 6 to 20 visible ASCII characters (letters, digits, symbols).
 */
public class InputValidator {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    private static final Pattern PASSWORD = Pattern.compile("^[\\x21-\\x7E]{6,20}$");
    private static final Pattern NOT_PASSWORD_CHAR = Pattern.compile("[^\\x21-\\x7E]");

    public static boolean isValidMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static boolean isValidEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    public static boolean isValidPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    /** The text with every character a password may not hold (spaces, non-ASCII) removed. */
    public static String filterPassword(String text) {
        return text == null ? "" : NOT_PASSWORD_CHAR.matcher(text).replaceAll("");
    }
}
