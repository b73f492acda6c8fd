// Stand-in for the Facebook SDK core (com.facebook.FacebookSdk): its settings and initialization, members the app calls.
package com.facebook;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FacebookSdk {
    private static volatile String applicationId;
    private static volatile String clientToken;
    private static final Executor executor = Executors.newCachedThreadPool();

    private FacebookSdk() {
    }

    public static String getApplicationId() {
        return applicationId;
    }

    public static void setApplicationId(String id) {
        applicationId = id;
    }

    public static void setClientToken(String token) {
        clientToken = token;
    }

    /** The Facebook domain that SDK requests go to. */
    public static String getFacebookDomain() {
        return "facebook.com";
    }

    /** The executor of the SDK's background work. */
    public static Executor getExecutor() {
        return executor;
    }

    /** Marks the SDK fully initialized (nothing here reads it). */
    public static void fullyInitialize() {
    }

    /** Initializes the SDK: tells the callback at once. */
    public static synchronized void sdkInitialize(Context context, InitializeCallback callback) {
        if (callback != null) {
            callback.onInitialized();
        }
    }

    public interface InitializeCallback {
        void onInitialized();
    }
}
