package result;

/**
 * Boxes a Kotlin result value; on the JVM the value is its own box.
 */
public final class ResultBox {
    public static Object box(Object value) {
        return value;
    }
}
