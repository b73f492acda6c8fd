/*
 * Reacts to VPN state changes for the main page by switching the button between its connected and
 * disconnected looks and by reporting disconnects. The constructor launches a job in the page's
 * lifecycle scope, and the first handled inactive state cancels it. The pendingDisconnect flag
 * lets a caller request a restart: the next inactive state clears the flag and starts the VPN
 * service instead of updating the UI. All UI work is posted with launchWhenStarted, so it waits
 * until the page is at least started.
 */
package app.evo;

import androidx.lifecycle.LifecycleOwnerKt;
import app.ad.events.BagItem;
import binding.MainPageBinding;
import com.obvirex.vreoi.evovpn.MainPage;
import kotlin.ResultKt;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import bridge.VpnState;

public final class ConnectionStateObserver {
    public Job job;
    public boolean pendingDisconnect;
    public final MainPage page;

    public ConnectionStateObserver(MainPage mainPage) {
        page = mainPage;
        this.job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainPage), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendStubCoroutine(2, null));
    }

    public final void onStateChanged(VpnState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        boolean initialized = AppState.initialized;
        boolean active = state.active;
        // AppState.switching mirrors whether the new state is active, and is set even for states
        // the loop below ignores.
        AppState.switching = active;

        // Only Connected, Stopped and Idle are handled. Any other state falls through the loop and
        // changes nothing else.
        for (VpnState candidate : new VpnState[]{VpnState.Connected, VpnState.Stopped, VpnState.Idle}) {
            if (state == candidate) {
                MainPage mainPage = this.page;
                // This is checked before any UI update, so a requested restart skips the
                // disconnect event, the Go look and the job cancel.
                if (!active && this.pendingDisconnect) {
                    this.pendingDisconnect = false;
                    mainPage.startVpnService();
                    return;
                }
                // This is a snapshot taken before the coroutines launch. ConnectTask receives it,
                // and it decides whether StatePage opens after a disconnect.
                boolean connecting = AppState.connecting;
                MainPageBinding binding = mainPage.getBinding();
                try {
                    if (active) {
                        androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(mainPage);
                        ConnectTask connectTask = new ConnectTask(connecting, mainPage, this, binding, null);
                        lifecycleScope.launchWhenStarted(connectTask);
                    } else {
                        new BagItem("eclic_disconnection_ok").addData(null, true);
                        androidx.lifecycle.LifecycleCoroutineScope lifecycleScope2 = LifecycleOwnerKt.getLifecycleScope(mainPage);
                        lifecycleScope2.launchWhenStarted(new GoStateUpdater(mainPage, binding, null));
                        this.job.cancel((CancellationException) null);
                        if (connecting) {
                            LifecycleOwnerKt.getLifecycleScope(mainPage).launchWhenStarted(new OpenStatePageCoroutine(mainPage, null));
                        }
                    }
                    return;
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                    return;
                }
            }
        }
    }
}
