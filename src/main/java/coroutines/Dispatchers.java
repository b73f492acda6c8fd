package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The default dispatcher as a field.
 */
public final class Dispatchers {
    public static final CoroutineDispatcher Default = kotlinx.coroutines.Dispatchers.getDefault();
}
