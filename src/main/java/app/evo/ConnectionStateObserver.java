package app.evo;

import app.ad.events.BagItem;
import binding.MainPageBinding;
import com.obvirex.vreoi.evovpn.MainPage;
import support.CoroutineLauncher;
import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import scope.FlowExtensions;
import util.ObjectEquality;
import bridge.VpnState;

public final class ConnectionStateObserver {
    public Job job;
    public boolean pendingDisconnect;
    public final MainPage page;

    public ConnectionStateObserver(MainPage mainPage) {
        page = mainPage;
        this.job = CoroutineLauncher.launch(FlowExtensions.getLifecycleScope(mainPage), null, new SuspendStubCoroutine(2, null), 3);
    }

    public final void onStateChanged(VpnState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        boolean initialized = AppState.initialized;
        boolean active = state.active;
        AppState.switching = active;

        for (VpnState candidate : new VpnState[]{VpnState.Connected, VpnState.Stopped, VpnState.Idle}) {
            if (state == candidate) {
                MainPage mainPage = this.page;
                if (!active && this.pendingDisconnect) {
                    this.pendingDisconnect = false;
                    int initialState = MainPage.INITIAL_STATE;
                    mainPage.startVpnService();
                    return;
                }
                boolean connecting = AppState.connecting;
                int initialState = MainPage.INITIAL_STATE;
                MainPageBinding binding = mainPage.getBinding();
                try {
                    if (active) {
                        androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = FlowExtensions.getLifecycleScope(mainPage);
                        ConnectTask connectTask = new ConnectTask(connecting, mainPage, this, binding, null);
                        lifecycleScope.launchWhenStarted(connectTask);
                    } else {
                        new BagItem("eclic_disconnection_ok").addData(null, true);
                        androidx.lifecycle.LifecycleCoroutineScope lifecycleScope2 = FlowExtensions.getLifecycleScope(mainPage);
                        lifecycleScope2.launchWhenStarted(new GoStateUpdater(mainPage, binding, null));
                        this.job.cancel((CancellationException) null);
                        if (connecting) {
                            FlowExtensions.getLifecycleScope(mainPage).launchWhenStarted(new OpenStatePageCoroutine(mainPage, null));
                        }
                    }
                    return;
                } catch (Throwable th) {
                    ObjectEquality.createFailure(th);
                    return;
                }
            }
        }
    }
}
