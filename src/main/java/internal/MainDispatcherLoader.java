package internal;

import dispatch.GlobalContextHolder;

import kotlinx.coroutines.Dispatchers;

/**
 * The main dispatcher of the process.
 */
public final class MainDispatcherLoader {
    public static final GlobalContextHolder dispatcher = new GlobalContextHolder(Dispatchers.getMain().getImmediate());
}
