package dispatch;

import kotlin.coroutines.CoroutineContext;

/**
 * The main dispatcher with its immediate context.
 */
public final class GlobalContextHolder {
    public final CoroutineContext immediate;

    public GlobalContextHolder(CoroutineContext immediate) {
        this.immediate = immediate;
    }
}
