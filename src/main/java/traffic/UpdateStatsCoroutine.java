/*
 * Suspend lambda holding an observer, a delay and a TrafficStats. When run, it rethrows a failed
 * resume result, checks that the observer and the stats are not null, and returns Unit. invoke
 * builds a copy through create and runs invokeSuspend directly, so its result is always Unit.
 */
package traffic;

import app.evo.ConnectionStateObserver;


import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;




import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UpdateStatsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long delay;
    public final ConnectionStateObserver scope;
    public final TrafficStats stats;

    public UpdateStatsCoroutine(ConnectionStateObserver connectionStateObserver, long delay, TrafficStats trafficStats, Continuation continuation) {
        super(2, continuation);
        this.scope = connectionStateObserver;
        this.delay = delay;
        this.stats = trafficStats;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        UpdateStatsCoroutine updateStatsCoroutine = (UpdateStatsCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updateStatsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy keeps the same stats reference, so changes to that mutable object show in every
        // copy.
        return new UpdateStatsCoroutine(this.scope, this.delay, this.stats, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ConnectionStateObserver connectionStateObserver = this.scope;
        connectionStateObserver.getClass();
        // A null stats field makes checkNotNullParameter throw before Unit is returned.
        Intrinsics.checkNotNullParameter(this.stats, "stats");
        return Unit.INSTANCE;
    }
}
