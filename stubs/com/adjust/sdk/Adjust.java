// Stands for the Adjust SDK entry point (com.adjust.sdk.Adjust): plain stand-in, members the app calls.
package com.adjust.sdk;

import android.util.Log;

/**
 * Holds the one default instance.
 */
public final class Adjust {
    private static final AdjustInstance defaultInstance = new AdjustInstance();

    public static void onCreate(AdjustConfig adjustConfig) {
    }

    public static AdjustInstance getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Only writes to logcat here, where Adjust sends the revenue to its servers.
     */
    public static void trackAdRevenue(AdjustAdRevenue adjustAdRevenue) {
        Log.d("Adjust", "ad revenue " + adjustAdRevenue.revenue + " " + adjustAdRevenue.currency + " from " + adjustAdRevenue.source);
    }
}
