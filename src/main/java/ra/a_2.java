package ra;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import support.CoroutineLauncher;

/**
 * Merged helpers: a coroutine launch and the instrument's exception analyzer.
 */
public final class a_2 {
    public static Job A(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, block, mask);
    }

    /** Exception analysis is not part of this app: nothing is sent. */
    public static void k(Throwable error) {
    }
}
