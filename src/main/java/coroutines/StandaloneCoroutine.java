/*
 * Keeps only its context, through AbstractCoroutine. Starting it always goes through start.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine that starts at once.
 */
public final class StandaloneCoroutine extends AbstractCoroutine {
    public StandaloneCoroutine(CoroutineContext context, boolean initParentJob, boolean active) {
        super(context);
    }
}
