/*
 * Keeps the page and, when invoked, passes it to proxyWatchdog with the continuation given to
 * invoke. It returns that call's result, which may be a suspension marker; the scope argument is
 * not read.
 */
package app.evo;

import com.obvirex.vreoi.evovpn.MainPage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine block that runs proxyWatchdog (ProxyWatchdog.kt) when the page ends a connection.
 */
public final class ProxyWatchdog implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MainPage page;

    public ProxyWatchdog(MainPage mainPage, Continuation continuation) {
        this.page = mainPage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ProxyWatchdogKt.proxyWatchdog(page, continuation);
    }
}
