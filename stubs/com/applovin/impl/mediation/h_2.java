// Stand-in for the Facebook SDK's OpenID key fetch task (R8-merged under this name, kind 2): reads one key, then wakes the waiter.
package com.applovin.impl.mediation;

import android.util.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Ref;
import org.json.JSONObject;


public final class h_2 implements Runnable {
    private final URL url;
    private final Ref.ObjectRef result;
    private final String kid;
    private final ReentrantLock lock;
    private final Condition condition;

    /**
     * kind is ignored in this stub, so each instance fetches one key, unlike the merged class,
     * which picks its task by kind.
     */
    public h_2(URL url, Ref.ObjectRef result, String kid, ReentrantLock lock, Condition condition, int kind) {
        this.url = url;
        this.result = result;
        this.kid = kid;
        this.lock = lock;
        this.condition = condition;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
            try (InputStream in = connection.getInputStream()) {
                result.element = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).optString(kid);
            }
        } catch (Exception e) {
            Log.d("OidcSecurityUtil", "Error getting public key", e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            lock.lock();
            try {
                condition.signal();
            } finally {
                lock.unlock();
            }
        }
    }
}
