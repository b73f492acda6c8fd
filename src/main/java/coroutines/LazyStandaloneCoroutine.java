/*
 * Passes only its context up to AbstractCoroutine. Callers start it through start, where mode 2
 * selects the lazy start.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine that starts when first needed.
 */
public final class LazyStandaloneCoroutine extends AbstractCoroutine {
    public LazyStandaloneCoroutine(CoroutineContext context, Function2 block) {
        super(context);
    }
}
