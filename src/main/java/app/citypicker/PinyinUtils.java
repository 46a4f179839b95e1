package app.citypicker;

import android.icu.text.Transliterator;

/**
 * Pinyin of Chinese text, through the platform's Han-Latin transliteration.
 */
public class PinyinUtils {
    private static Transliterator transliterator;

    /**
     * Upper-case pinyin without tones of each Chinese character (e.g. "杭" gives "HANG");
     * any other character comes back as it is.
     */
    public static String toPinyin(String text) {
        if (text == null || text.length() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
                sb.append(getTransliterator().transliterate(String.valueOf(c)).trim().toUpperCase());
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private static synchronized Transliterator getTransliterator() {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator;
    }
}
