/*
 * Suspend lambda that pushes a VpnState to a ConnectionStateObserver. It stores the state as an
 * ordinal, and invokeSuspend looks up that constant and calls onStateChanged. invoke builds a copy
 * through create and runs it synchronously, returning Unit.
 */
package traffic;

import app.evo.ConnectionStateObserver;


import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;



import bridge.VpnState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SetStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Ordinal into VpnState.values(). Index 0 selects the first declared constant. A negative
     * index, or one past the last constant, throws ArrayIndexOutOfBoundsException in
     * invokeSuspend.
     */
    public final int index;
    public final String key;
    public final ConnectionStateObserver scope;
    public final String value;

    public SetStateCoroutine(ConnectionStateObserver connectionStateObserver, int index, String key, String value, Continuation continuation) {
        super(2, continuation);
        this.scope = connectionStateObserver;
        this.index = index;
        this.key = key;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        SetStateCoroutine setStateCoroutine = (SetStateCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        setStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        // All four constructor values are carried over, so the new instance behaves like this one.
        return new SetStateCoroutine(this.scope, this.index, this.key, this.value, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        VpnState state = VpnState.values()[this.index];
        this.scope.onStateChanged(state);
        return Unit.INSTANCE;
    }
}
