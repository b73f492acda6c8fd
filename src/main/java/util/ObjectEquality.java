package util;

import com.google.android.gms.common.internal.Preconditions;

import config.RemoteConfig;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

/**
 * Merged helpers: Kotlin results, equality and preconditions.
 */
public final class ObjectEquality {
    public static Object createFailure(Throwable error) {
        return ResultKt.createFailure(error);
    }

    public static Object wrapError(Throwable error) {
        return ResultKt.createFailure(error);
    }

    public static Object toFailure(Throwable error) {
        return ResultKt.createFailure(error);
    }

    public static void reportFailure(Throwable error) {
        ResultKt.createFailure(error);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }

    public static <T> T checkNotNull(T value, Object message) {
        return Preconditions.checkNotNull(value, message);
    }

    public static void checkMainThread(String message) {
        Preconditions.checkMainThread(message);
    }

    /** The Remote Config of the default app. */
    public static RemoteConfig getRemoteConfig() {
        return RemoteConfig.getInstance();
    }

    public static RemoteConfig getConfig() {
        return RemoteConfig.getInstance();
    }
}
