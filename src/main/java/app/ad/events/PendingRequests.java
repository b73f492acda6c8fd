package app.ad.events;

import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.LinkedHashSet;

import support.CoroutineLauncher;
import scope.FlowExtensions;

public abstract class PendingRequests {
    /**
     * Shared, insertion-ordered queue of events waiting to be sent. It is not synchronized.
     */
    public static final LinkedHashSet<BagItem> pendingCalls = new LinkedHashSet<>();

    public static void clearPending() {
        // Launches a ReportSender coroutine. Both outcomes of a send call this.
        CoroutineLauncher.launch(FlowExtensions.createScope(ProcessLifecycleOwner.get()), null, new ReportSender(2, null), 3);
    }
}
