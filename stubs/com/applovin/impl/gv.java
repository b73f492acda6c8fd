// Stands for the fetch step of Firebase Remote Config's ConfigFetchHandler (a lambda, under the name the app's code uses).
package com.applovin.impl;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import fetch.FetchHandler;

import g9.d_2;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;

/**
 * Fetches from the server unless the values in hand were fetched less than the interval ago.
 */
public final class gv implements Continuation<d_2, Task<d_2>> {
    public final FetchHandler fetchHandler;
    public final long minimumFetchIntervalSeconds;
    public final Map<String, String> headers;

    public gv(FetchHandler fetchHandler, long minimumFetchIntervalSeconds, Map<String, String> headers) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
        this.headers = headers;
    }

    @Override
    public Task<d_2> then(Task<d_2> cached) {
        d_2 last = cached.isSuccessful() ? cached.getResult() : null;
        // Only the interval is checked, where Remote Config's fetch handler also holds back while
        // a backoff window from earlier throttled fetches is open.
        if (last != null && System.currentTimeMillis() - last.fetchTime < minimumFetchIntervalSeconds * 1000L) {
            return Tasks.forResult(last);
        }
        try {
            return fetchHandler.fetchedConfigs.d(fetchHandler.fetch(headers));
        } catch (IOException | JSONException e) {
            return Tasks.forException(e);
        }
    }
}
