/*
 * Keeps the process-wide set of queued BagItem events. clearPending launches a ReportSender
 * coroutine in the process lifecycle scope, and SetClearingCallback calls it again after each HTTP
 * attempt.
 */
package app.ad.events;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.LinkedHashSet;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


public abstract class PendingRequests {
    /**
     * Insertion-ordered; BagItem.addData adds to it and SetClearingCallback removes sent items.
     */
    public static final LinkedHashSet<BagItem> pendingCalls = new LinkedHashSet<>();

    public static void clearPending() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.get()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportSender(2, null));
    }
}
