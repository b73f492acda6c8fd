/*
 * Removes one client's callback from its bridge as a coroutine and leaves the running push loop to
 * notice the empty set by itself.
 */
package bridge;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs in the bridge when a client unbinds: its callback leaves the set, and the traffic push
 * ends at its next tick once no callback is left.
 */
public final class UnregisterCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VpnBridge bridge;
    public final ConnectionCallback callback;

    public UnregisterCallbackCoroutine(VpnBridge bridge, ConnectionCallback callback, Continuation continuation) {
        super(2, continuation);
        this.bridge = bridge;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((UnregisterCallbackCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new UnregisterCallbackCoroutine(bridge, callback, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Removing a callback that is not in the set changes nothing. The push loop is not stopped
        // here; it ends when its next wake-up finds the set empty, so up to one more second passes
        // before pushingTraffic is cleared.
        bridge.callbacks.remove(callback);
        return Unit.INSTANCE;
    }
}
