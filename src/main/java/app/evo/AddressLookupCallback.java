package app.evo;

import android.os.Handler;
import android.os.Looper;

import app.ad.events.BagItem;

import java.io.IOException;
import java.util.Collections;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Callback of the address lookups EA sends at start (kind 0 the GET, kind 1 the POST). A successful answer is
 * "true" or "false": whether this address gets the app's full behaviour, kept as AppState.cloakState, after which
 * the start reports run again. Either way the lookup's time goes out as "ela_ip1_ok"/"ela_ip2_ok" or "..._gg".
 */
public final class AddressLookupCallback implements Callback {
    public final long startMillis;
    public final int kind;

    public AddressLookupCallback(long startMillis, int kind) {
        this.startMillis = startMillis;
        this.kind = kind;
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        String answer = null;
        try (ResponseBody body = response.body()) {
            if (response.isSuccessful() && body != null) {
                answer = body.string().trim();
            }
        }
        String result = answer;
        // AppState and the event queue belong to the main thread
        new Handler(Looper.getMainLooper()).post(() -> {
            report(result != null);
            if (result != null) {
                AppState.cloakState = Boolean.valueOf(result);
                AppState.refreshAdLoop(true);
                AppState.refreshAdLoop(false);
            }
        });
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        new Handler(Looper.getMainLooper()).post(() -> report(false));
    }

    private void report(boolean answered) {
        JSONObject data = new JSONObject(Collections.singletonMap("eey", String.valueOf(System.currentTimeMillis() - startMillis)));
        new BagItem("ela_ip" + (kind + 1) + (answered ? "_ok" : "_gg")).addData(data, true);
    }
}
