// Stand-in for AdMob's runtime exception reporter: logs each reported error with where it happened.
package adruntime;

import android.util.Log;

public final class ErrorReporter {
    public static final ErrorReporter instance = new ErrorReporter();
    public final ErrorReporter reporter = this;

    public void report(String where, Throwable t) {
        Log.e("Ads", where, t);
    }
}
