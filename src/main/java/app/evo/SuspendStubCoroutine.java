package app.evo;

import bb.Function2;
import lb.CoroutineScope;
import oa.Unit;
import ta.Continuation;
import ua.CoroutineSingletons;
import va.SuspendLambda;

/**
 * Coroutine body that does no work and returns Unit without suspending.
 */
public final class SuspendStubCoroutine extends SuspendLambda implements Function2 {
    public SuspendStubCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create always passes arity 2, whatever arity the first instance was built with.
        return new SuspendStubCoroutine(2, continuation);
    }

    @Override // bb.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SuspendStubCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        h6.g_2.Q(obj);
        return Unit.INSTANCE;
    }
}
