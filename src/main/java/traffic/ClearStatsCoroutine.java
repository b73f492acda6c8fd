/*
 * Suspend lambda that, when run, rethrows a failed resume result and otherwise returns Unit after
 * checking that its ConnectionStateObserver is not null. TrafficServiceConnection.binderDied
 * starts it as a coroutine, and invoke builds a fresh copy through create and runs it directly.
 */
package traffic;

import app.evo.ConnectionStateObserver;


import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;



import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClearStatsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConnectionStateObserver scope;

    public ClearStatsCoroutine(ConnectionStateObserver connectionStateObserver, Continuation continuation) {
        super(2, continuation);
        this.scope = connectionStateObserver;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        // invoke ignores invokeSuspend's return value and yields Unit. This holds because
        // invokeSuspend never suspends.
        ClearStatsCoroutine clearStatsCoroutine = (ClearStatsCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        clearStatsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearStatsCoroutine(this.scope, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ConnectionStateObserver connectionStateObserver = this.scope;
        // getClass acts as the null check: a null observer throws NullPointerException here.
        connectionStateObserver.getClass();
        return Unit.INSTANCE;
    }
}
