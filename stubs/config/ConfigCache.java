// Stands for Firebase Remote Config's ConfigCacheClient: one set of values (defaults, fetched or active).
package config;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import g9.d_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * With a file, the values are kept there too, so the next start of the app finds them.
 */
public final class ConfigCache {
    private final File file;
    public volatile d_2 container;

    public ConfigCache(File file) {
        this.file = file;
        if (file != null && file.isFile()) {
            try {
                JSONObject stored = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                container = new d_2(stored.getJSONObject("configs"), stored.getLong("fetchTime"));
            } catch (IOException | JSONException e) {
                container = null;
            }
        }
    }

    /** Stores the values; the task gives them back, or the error when they could not be kept. */
    public Task<d_2> d(d_2 configs) {
        // The values are taken in memory and written to the file at once on the calling thread, so
        // the returned task is already complete; ConfigCacheClient writes on its executor and
        // completes the task later.
        container = configs;
        if (file != null) {
            try {
                JSONObject stored = new JSONObject().put("configs", configs.configs).put("fetchTime", configs.fetchTime);
                Files.write(file.toPath(), stored.toString().getBytes(StandardCharsets.UTF_8));
            } catch (IOException | JSONException e) {
                return Tasks.forException(e);
            }
        }
        return Tasks.forResult(configs);
    }

    /** The stored values, null before any were stored. */
    public Task<d_2> get() {
        return Tasks.forResult(container);
    }

    String value(String key) {
        d_2 configs = container;
        return configs == null ? null : configs.configs.optString(key, null);
    }
}
