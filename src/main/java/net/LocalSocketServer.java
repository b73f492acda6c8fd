/*
 * Adds a coroutine scope to LocalSocketThread so subclasses can launch work in it. shutdown tears
 * down that scope before stopping the accept thread.
 */
package net;

import android.util.Log;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * A socket server that serves each connection in its own coroutine on the IO threads; a failing
 * connection is logged and ends alone.
 */
public abstract class LocalSocketServer extends LocalSocketThread implements CoroutineScope {
    /**
     * SupervisorJob keeps one failed child from cancelling the scope or its siblings. The handler
     * logs an uncaught failure under the thread's name instead of passing it to the thread's
     * default handler.
     */
    private final CoroutineContext context = Dispatchers.getIO()
            .plus(SupervisorKt.SupervisorJob(null))
            .plus(CoroutineExceptionHandlerKt.CoroutineExceptionHandler((ctx, error) -> {
                Log.w(getName(), error);
                return Unit.INSTANCE;
            }));

    public LocalSocketServer(File socketFile, String name) {
        super(socketFile, name);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void shutdown() {
        // Cancelling first stops launched work before the accept loop is ended and joined.
        CoroutineScopeKt.cancel(this, null);
        super.shutdown();
    }
}
