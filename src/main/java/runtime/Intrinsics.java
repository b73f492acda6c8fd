package runtime;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineContextKt;

/**
 * Kotlin's intrinsics, and the context merge of a coroutine launch.
 */
public final class Intrinsics {
    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static String stringPlus(String a, Object b) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(a, b);
    }

    /** The context of a new coroutine: the scope's context plus the added one. */
    public static CoroutineContext mergeContexts(CoroutineContext scopeContext, CoroutineContext added, boolean newCoroutine) {
        return CoroutineContextKt.newCoroutineContext(scopeContext, added);
    }
}
