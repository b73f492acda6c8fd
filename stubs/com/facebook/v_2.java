// Stands for the Facebook SDK core (com.facebook.FacebookSdk): plain stand-in, members the app calls.
package com.facebook;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The SDK's settings (application id, client token, domain) and its initialization.
 */
public final class v_2 {
    /** The application id. */
    public static volatile String d;
    /** The client token. */
    public static volatile String f;
    /** The Facebook domain that SDK requests go to. */
    public static volatile String q = "facebook.com";
    private static final Executor executor = Executors.newCachedThreadPool();

    private v_2() {
    }

    /** The executor of the SDK's background work. */
    public static Executor c() {
        return executor;
    }

    /** Marks the SDK fully initialized (nothing here reads it). */
    public static void k() {
    }

    /** Initializes the SDK: tells the callback at once. */
    public static synchronized void j(Context context, InitializeCallback callback) {
        if (callback != null) {
            callback.onInitialized();
        }
    }

    public interface InitializeCallback {
        void onInitialized();
    }
}
