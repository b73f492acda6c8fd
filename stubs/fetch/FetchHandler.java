// Stands for Firebase Remote Config's ConfigFetchHandler: fetches the values over HTTP through the app's HTTP client.
package fetch;

import android.content.Context;

import app.evo.AppState;

import com.google.android.gms.internal.ads.cx1;

import config.ConfigCache;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import g9.d_2;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server answers a fetch with a JSON object whose "entries" object maps each key to its value.
 */
public final class FetchHandler {
    /** Firebase's default: at most one fetch from the server in 12 hours. */
    public static final long defaultMinimumFetchInterval = 43200L;
    /** Remote Config's fetch, answered by the app's server. */
    public static final String FETCH_URL = "https://troy.service.example/v1/namespaces/firebase:fetch";
    public final FetchMetadata metadata;
    public final Map<String, String> customHttpHeaders = new HashMap<>();
    /** The values of the last fetch. */
    public final ConfigCache fetchedConfigs;
    public final Executor executor;

    public FetchHandler(Context context, Executor executor) {
        this.fetchedConfigs = new ConfigCache(new File(context.getFilesDir(), "frc_firebase_fetch.json"));
        this.metadata = new FetchMetadata(context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE));
        this.executor = executor;
    }

    /** Fetches the values from the server; throws when the request fails or the answer has no entries. */
    public d_2 fetch(Map<String, String> headers) throws IOException, JSONException {
        // A GET request without a body; Remote Config's fetch is a POST carrying the app instance.
        // No minimum fetch interval is checked, so each call goes to the server.
        Request.Builder builder = new Request.Builder().url(FETCH_URL);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        try (Response response = AppState.getHttpClient().newCall(builder.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("Remote Config fetch answered HTTP " + response.code());
            }
            cx1 configs = d_2.c();
            configs.b = new JSONObject(response.body().string()).getJSONObject("entries");
            // Returns without putting the values into fetchedConfigs, unlike ConfigFetchHandler,
            // which caches them itself. A caller must first store them with fetchedConfigs.d
            // before RemoteConfig.activate can see them.
            return configs.a();
        }
    }
}
