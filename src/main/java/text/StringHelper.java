package text;

import kotlin.text.StringsKt;

/**
 * Replaces every occurrence of a string.
 */
public final class StringHelper {
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
