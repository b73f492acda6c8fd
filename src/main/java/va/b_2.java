package va;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null check of a captured value.
 */
public final class b_2 {
    public static void f(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
