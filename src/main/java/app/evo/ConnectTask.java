/*
 * Holds the four arguments and forwards them to connectTask together with the continuation passed
 * to invoke. Only that invoke-time continuation reaches the call, so the launching coroutine
 * drives it, and the scope argument is not read.
 */
package app.evo;

import binding.MainPageBinding;
import com.obvirex.vreoi.evovpn.MainPage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine block that runs connectTask (ConnectTask.kt) once the VPN is connected.
 */
public final class ConnectTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final boolean showAd;
    public final MainPage page;
    public final ConnectionStateObserver session;
    public final MainPageBinding binding;

    public ConnectTask(boolean showAd, MainPage mainPage, ConnectionStateObserver session, MainPageBinding binding, Continuation continuation) {
        this.showAd = showAd;
        this.page = mainPage;
        this.session = session;
        this.binding = binding;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Returns whatever connectTask returns, including the suspension marker if it suspends, so
        // the caller can resume it later.
        return ConnectTaskKt.connectTask(showAd, page, session, binding, continuation);
    }
}
