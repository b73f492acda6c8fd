/*
 * Discards the outcome of an OkHttp call. Failures are dropped, and responses are closed unread so
 * their connection is released.
 */
package network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * A request callback for a fire-and-forget request.
 */
public final class NoopCallback implements Callback {
    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) {
        response.close();
    }
}
