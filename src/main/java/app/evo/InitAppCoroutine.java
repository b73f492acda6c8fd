/*
 * Keeps the EA instance and, when invoked, hands it to netInfoCollector with the continuation
 * given to invoke, returning that call's result; the scope argument is not read.
 */
package app.evo;

import com.obvirex.vreoi.evovpn.EA;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine block that runs netInfoCollector (NetInfoCollector.kt) when the application starts.
 */
public final class InitAppCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final EA page;

    public InitAppCoroutine(EA ea, Continuation continuation) {
        this.page = ea;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return NetInfoCollectorKt.netInfoCollector(page, continuation);
    }
}
