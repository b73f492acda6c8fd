/*
 * Continuation for EVService.awaitService: on resumption it stores the result, sets the top bit of
 * resumeFlags and re-enters awaitService with this same object.
 */
package vpn.bridge;

import com.eva.proxy.dw.EVService;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitServiceContinuation extends ContinuationImpl {
    public EVService pendingService;
    public Object result;
    public int resumeFlags;
    public final EVService service;

    public AwaitServiceContinuation(EVService service, Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.resumeFlags |= Integer.MIN_VALUE;
        Object outcome = service.awaitService(this);
        return outcome;
    }
}
