// Stands for Firebase's app registry (com.google.firebase.FirebaseApp): initializeApp gives the app its Remote Config.
package v7;

import android.content.Context;

import config.RemoteConfig;

public final class g_2 {
    /** Initializes the default app for this context: its Remote Config starts with no values. */
    public static void f(Context context) {
        // Unlike initializeApp, this needs no options and returns nothing.
        RemoteConfig.instance = new RemoteConfig(context.getApplicationContext());
    }
}
