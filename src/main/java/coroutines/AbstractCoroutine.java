/*
 * Stores the CoroutineContext a subclass supplies, and start launches a block in the global scope
 * with that context.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

/**
 * A coroutine to be started in its context; start mode 2 is lazy, any other starts at once.
 */
public abstract class AbstractCoroutine {
    private final CoroutineContext context;

    protected AbstractCoroutine(CoroutineContext context) {
        this.context = context;
    }

    /**
     * Mode 2 maps to CoroutineStart.LAZY, and every other value, such as 0 or 1, maps to DEFAULT.
     * The block runs on the stored context's dispatcher.
     */
    public final void start(int mode, Object receiver, Function2 block) {
        BuildersKt.launch(GlobalScope.INSTANCE, context, mode == 2 ? CoroutineStart.LAZY : CoroutineStart.DEFAULT, block);
    }
}
