package text;

import kotlin.text.StringsKt;

/**
 * String helpers of the report coroutine.
 */
public final class StringChecks {
    public static boolean matches(String text, String part) {
        return StringsKt.contains(text, part, false);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
