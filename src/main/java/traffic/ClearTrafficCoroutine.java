/*
 * Suspend lambda holding a ConnectionStateObserver and a delay. Running it rethrows a failed
 * result, checks that the observer is not null and returns Unit. invoke creates a new instance
 * through create and runs invokeSuspend at once, returning Unit whatever that yields.
 */
package traffic;

import app.evo.ConnectionStateObserver;


import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;



import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClearTrafficCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long delay;
    public final ConnectionStateObserver scope;

    public ClearTrafficCoroutine(ConnectionStateObserver connectionStateObserver, long delay, Continuation continuation) {
        super(2, continuation);
        this.scope = connectionStateObserver;
        this.delay = delay;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        ClearTrafficCoroutine clearTrafficCoroutine = (ClearTrafficCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        clearTrafficCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // create copies both the observer and the delay, so the lambda started by a coroutine
        // builder keeps the values given to the constructor. The input value is ignored.
        return new ClearTrafficCoroutine(this.scope, this.delay, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ConnectionStateObserver connectionStateObserver = this.scope;
        connectionStateObserver.getClass();
        return Unit.INSTANCE;
    }
}
