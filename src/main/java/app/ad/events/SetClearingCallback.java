/*
 * OkHttp callback for one upload of queued events: a 2xx response removes the sent items from
 * PendingRequests.pendingCalls, and every outcome, including a network failure, launches
 * clearPending again.
 */
package app.ad.events;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class SetClearingCallback implements Callback {
    /**
     * The items this request carried; only these are removed on success.
     */
    public final Set<BagItem> requestSet;

    public SetClearingCallback(LinkedHashSet linkedHashSet) {
        this.requestSet = linkedHashSet;
    }

    @Override
    public final void onResponse(Call httpCall, Response httpResponse) {
        Set<BagItem> set = this.requestSet;
        try {
            int code = httpResponse.code();
            // Only a successful response removes the sent items from the pending set.
            if (200 <= code && code < 300) {
                PendingRequests.pendingCalls.removeAll(set);
            }
        } catch (Throwable e) {
            // A failure while reading the response is swallowed, so clearPending still runs.
            ResultKt.createFailure(e);
        }
        PendingRequests.clearPending();
    }

    @Override
    public final void onFailure(Call httpCall, IOException iOException) {
        Intrinsics.checkNotNullParameter(httpCall, "call");
        // On an IOException nothing is removed, so the same items stay queued for the next send.
        PendingRequests.clearPending();
    }
}
