/*
 * Runs when the first remote config step completes. It sets up ad placements and nodes, decodes
 * the currently active Os_Evo value into AppState.currentNode, then starts a fresh fetch and
 * activate. The fetch is built by hand from the config's fetch handler, using the stored minimum
 * fetch interval and a copy of the custom headers. On success EvoGgHandler reruns setup. On
 * completion EvoConfigCompleteListener compares the new Os_Evo value with the one captured here.
 */
package app.evo;

import app.ad.events.AdPlacements;
import app.ad.events.BagItem;
import com.applovin.impl.gv;
import com.obvirex.vreoi.evovpn.EA;
import com.obvirex.vreoi.evovpn.base.Eins;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import config.ActivateContinuation;
import config.RemoteConfig;
import executor.DirectExecutor;
import fetch.FetchHandler;
import fetch.FetchMetadata;
import kotlin.ResultKt;
import listeners.CallbackAdapter;
import app.vpn.nodes.EvaNode;
import app.vpn.nodes.EvaNodeRepository;
import tasks.TaskContinuation;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigFetchListener implements OnCompleteListener {
    public final EA owner;

    public RemoteConfigFetchListener(EA ea) {
        owner = ea;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        EA ea = owner;
        Intrinsics.checkNotNullParameter(ea, "this$0");
        Intrinsics.checkNotNullParameter(task, "it");
        AdPlacements.init();
        EvaNode selectedNode = EvaNodeRepository.selectedNode;
        EvaNodeRepository.loadNodes();
        // The value is captured before the new fetch so the completion listener can tell whether
        // activation changed it.
        String string = RemoteConfig.getInstance().getString("Os_Evo");
        try {
            boolean initialized = AppState.initialized;
            // A decode failure leaves currentNode unchanged and skips refreshAdLoop(true).
            AppState.currentNode = new com.google.gson.Gson().fromJson(AppState.decryptString(string), Eins.class);
            AppState.refreshAdLoop(true);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        new BagItem("evo_la_cishu").addData(null, true);
        RemoteConfig remoteConfig = RemoteConfig.getInstance();
        FetchHandler fetchHandler = remoteConfig.fetchHandler;
        FetchMetadata metadata = fetchHandler.metadata;
        metadata.getClass();
        long defaultInterval = FetchHandler.defaultMinimumFetchInterval;
        // Falls back to the handler's default interval when no minimum has been stored.
        long interval = metadata.preferences.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
        // The headers are copied so the fetch-type header is not added to the handler's shared
        // map.
        HashMap map = new HashMap(fetchHandler.customHttpHeaders);
        map.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        Task cachedTask = fetchHandler.fetchedConfigs.get();
        gv fetchContinuation = new gv(fetchHandler, interval, map);
        Task fetchTask = cachedTask.continueWithTask(fetchHandler.executor, fetchContinuation).onSuccessTask(DirectExecutor.INSTANCE, new TaskContinuation(11));
        ActivateContinuation activateContinuation = new ActivateContinuation(remoteConfig);
        // A failure in fetch or activate goes to the failure listener. The success handler is then
        // skipped, but the completion listener still runs.
        Task activateTask = fetchTask.onSuccessTask(remoteConfig.executor, activateContinuation).addOnFailureListener(new CallbackAdapter(20));
        EvoGgHandler evoGgHandler = EvoGgHandler.instance;
        activateTask.addOnSuccessListener(new CallbackForwarder(evoGgHandler)).addOnCompleteListener(new EvoConfigCompleteListener(ea, string));
    }
}
