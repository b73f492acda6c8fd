package runtime;

/**
 * Reads a Kotlin result whose outcome the caller no longer uses.
 */
public final class Results {
    public static void inspect(Object result) {
    }
}
