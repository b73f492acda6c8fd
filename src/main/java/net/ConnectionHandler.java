/*
 * A Kotlin suspend lambda: invoke makes a fresh copy bound to the given continuation and runs it
 * at once. The body never suspends, so one call serves the socket through the server's
 * handleConnection and returns Unit.
 */
package net;

import android.net.LocalSocket;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Serves one connection of a LocalSocketServer and closes it.
 */
public final class ConnectionHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocalSocketServer thread;
    public final LocalSocket socket;

    public ConnectionHandler(LocalSocketServer thread, LocalSocket socket, Continuation continuation) {
        super(2, continuation);
        this.thread = thread;
        this.socket = socket;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ConnectionHandler) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        // The copy carries over the same server and socket, bound to the continuation given.
        return new ConnectionHandler(thread, socket, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the lambda was resumed with a failed Result, before the socket is touched.
        ResultKt.throwOnFailure(result);
        try {
            thread.handleConnection(socket);
        } finally {
            // The socket is closed even when handleConnection throws. A failure while closing is
            // dropped so it cannot replace the first exception.
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
        return Unit.INSTANCE;
    }
}
