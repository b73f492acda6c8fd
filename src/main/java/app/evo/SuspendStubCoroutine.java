/*
 * A coroutine body with no work of its own: invokeSuspend only checks the incoming result for a
 * failure and returns Unit, while create and invoke follow the usual copy-then-run pattern.
 */
package app.evo;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuspendStubCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public SuspendStubCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies always use arity 2, whatever the first instance was built with, which matches
        // invoke's two arguments.
        return new SuspendStubCoroutine(2, continuation);
    }

    @Override // bb.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SuspendStubCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume is rethrown; otherwise the coroutine completes at once with Unit.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
