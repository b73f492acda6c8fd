/*
 * Runs when the remote config activation completes, in two independent guarded steps. The first
 * step decodes the Os_Evo value into an Eins and stores it as AppState.selectedNode. It clears
 * that node again if the value equals the payload captured before the fetch, so an unchanged
 * config leaves selectedNode null. The second step reads tyx_evo and, when both evo_id and
 * evo_token are non-empty, configures and initializes the Facebook SDK with them. A failure in
 * either step is caught and does not stop the other.
 */
package app.evo;

import com.facebook.FacebookSdk;
import com.facebook.internal.Validate;
import com.obvirex.vreoi.evovpn.EA;
import com.obvirex.vreoi.evovpn.base.Eins;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import config.RemoteConfig;
import kotlin.ResultKt;
import listeners.CallbackAdapter;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;


public final class EvoConfigCompleteListener implements OnCompleteListener {
    public final EA owner;
    public final String payload;

    public EvoConfigCompleteListener(EA ea, String str) {
        owner = ea;
        payload = str;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        EA ea = owner;
        String str = payload;
        Intrinsics.checkNotNullParameter(ea, "this$0");
        Intrinsics.checkNotNullParameter(str, "$str");
        Intrinsics.checkNotNullParameter(task, "it");
        try {
            // connected is set and refreshAdLoop(false) runs before the decode, so both take
            // effect even if the decode below throws.
            AppState.connected = true;
            AppState.selectedNode = null;
            AppState.refreshAdLoop(false);
            String configValue = RemoteConfig.getInstance().getString("Os_Evo");
            Eins eins = new com.google.gson.Gson().fromJson(AppState.decryptString(configValue), Eins.class);
            AppState.connected = true;
            AppState.selectedNode = eins;
            AppState.refreshAdLoop(false);
            String latestValue = RemoteConfig.getInstance().getString("Os_Evo");
            // payload holds the Os_Evo value read before fetching, so equality means the fetch
            // brought no new value.
            if (Intrinsics.areEqual(str, latestValue)) {
                AppState.connected = true;
                AppState.selectedNode = null;
                AppState.refreshAdLoop(false);
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        try {
            boolean initialized = AppState.initialized;
            String facebookConfig = RemoteConfig.getInstance().getString("tyx_evo");
            JSONObject jSONObject = new JSONObject(AppState.decryptString(facebookConfig));
            String string = jSONObject.getString("evo_id");
            Intrinsics.checkNotNull(string);
            // getString throws when a key is absent, and the catch below absorbs that. An empty id
            // or token skips SDK setup entirely.
            if (string.length() != 0) {
                String string2 = jSONObject.getString("evo_token");
                Intrinsics.checkNotNull(string2);
                if (string2.length() != 0) {
                    // The id and token are set before fullyInitialize and sdkInitialize run.
                    Validate.notNullOrEmpty(string, "applicationId");
                    FacebookSdk.setApplicationId(string);
                    FacebookSdk.setClientToken(string2);
                    FacebookSdk.fullyInitialize();
                    FacebookSdk.sdkInitialize(ea, new CallbackAdapter(21));
                }
            }
        } catch (Throwable th2) {
            ResultKt.createFailure(th2);
        }
    }
}
