// Stands for Firebase Remote Config (FirebaseRemoteConfig): defaults, fetch from the server over HTTP, activate, getString.
package config;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import fetch.FetchHandler;

/**
 * The default app's Remote Config: getString gives the active value of a key, else its default, else "".
 */
public final class RemoteConfig {
    public static volatile RemoteConfig instance;
    public final Context a;
    /** The defaults, set from the app's bundled XML. */
    public final ConfigCache f = new ConfigCache(null);
    /** The values activate made active; they last from one start of the app to the next. */
    public final ConfigCache activatedConfigs;
    public final FetchHandler fetchHandler;
    /** Runs the fetch and the activation off the main thread. */
    public final Executor executor = Executors.newCachedThreadPool();

    public RemoteConfig(Context context) {
        a = context;
        activatedConfigs = new ConfigCache(new File(context.getFilesDir(), "frc_firebase_activate.json"));
        fetchHandler = new FetchHandler(context, executor);
    }

    public static RemoteConfig getInstance() {
        RemoteConfig remoteConfig = instance;
        if (remoteConfig == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return remoteConfig;
    }

    public String getString(String key) {
        String value = activatedConfigs.value(key);
        if (value == null) {
            value = f.value(key);
        }
        return value == null ? "" : value;
    }

    /** Makes the last fetched values active unless they already are; the task tells whether they were made active. */
    public Task<Boolean> activate() {
        g9.d_2 fetched = fetchHandler.fetchedConfigs.container;
        g9.d_2 active = activatedConfigs.container;
        if (fetched == null || (active != null && active.fetchTime >= fetched.fetchTime)) {
            return Tasks.forResult(false);
        }
        // Runs at once on the caller's thread, and the fetched values are kept after activation;
        // FirebaseRemoteConfig stores on its executor and clears the fetched cache once they are
        // active. A second activate still returns false, because the fetch times are then equal.
        Task<g9.d_2> stored = activatedConfigs.d(fetched);
        return stored.isSuccessful() ? Tasks.forResult(true) : Tasks.forException(stored.getException());
    }
}
