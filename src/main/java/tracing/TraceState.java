package tracing;

import androidx.tracing.Trace;

/**
 * androidx.tracing's Trace.isEnabled under the name the app uses.
 */
public final class TraceState {
    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
