package v7;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Merged helpers: closing after use, and the check for SDK stack frames.
 */
public final class b_2 {
    public static void g(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static boolean l(StackTraceElement element) {
        String className = element.getClassName();
        return className.startsWith("com.facebook") || className.startsWith("com.meta");
    }
}
