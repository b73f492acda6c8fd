/*
 * A suspending loop that keeps a single traffic push alive per bridge, shared by all registered
 * callbacks, with pushingTraffic as its guard.
 */
package bridge;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;

/**
 * Runs in the bridge when a client registers: while any callback is registered, the traffic
 * totals are pushed once a second. A second client finds the push already running.
 */
public final class RegisterCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VpnBridge bridge;
    public final ConnectionCallback callback;
    private int label;

    public RegisterCallbackCoroutine(VpnBridge bridge, ConnectionCallback callback, Continuation continuation) {
        super(2, continuation);
        this.bridge = bridge;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((RegisterCallbackCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new RegisterCallbackCoroutine(bridge, callback, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Label 0 is the first entry; any other value means the coroutine is resuming after a
        // one-second delay.
        if (label == 0) {
            // Another run is already looping and serves every callback in the set, so this one
            // ends at once.
            if (bridge.pushingTraffic) {
                return Unit.INSTANCE;
            }
            bridge.pushingTraffic = true;
        } else {
            // After resuming from a delay, the push happens here, and then the loop checks whether
            // any callback is left.
            bridge.pushTraffic();
        }
        // Example: with a callback present from 0 s until 2.5 s, pushes run at 1 s and 2 s. The
        // wake-up at 3 s pushes to an empty set, the check fails, and the flag is cleared so that
        // a later registration starts the loop again.
        while (!bridge.callbacks.isEmpty()) {
            label = 1;
            if (DelayKt.delay(1000L, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
            bridge.pushTraffic();
        }
        bridge.pushingTraffic = false;
        return Unit.INSTANCE;
    }
}
