// Stand-in for AdMob's client logger (support.DebugLogger is the same thing).
package adutil;

import android.util.Log;

public final class DebugLogger {
    private static final String TAG = "Ads";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void warn(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void error(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
