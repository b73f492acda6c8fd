package h6;

import config.RemoteConfig;

import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

/**
 * Merged Kotlin helpers.
 */
public final class g_2 {
    public static Object w(Throwable error) {
        return ResultKt.createFailure(error);
    }

    public static void Q(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static List J(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** The Remote Config of the default app. */
    public static RemoteConfig D() {
        return RemoteConfig.getInstance();
    }
}
