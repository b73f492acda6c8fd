/*
 * Reports a crash only when some stack frame of the throwable or of one of its causes is flagged
 * by InstrumentUtility.isSdkRelatedFrame. In that case it runs ExceptionAnalyzer and saves a
 * crash-report InstrumentData. It then always passes the exception on to the handler it wraps.
 */
package app.crash;

import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.InstrumentUtility;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static final m3.p_2 companion = new m3.p_2(17, 0);

    public static final String TAG;

    public final Thread.UncaughtExceptionHandler defaultHandler;
    public static CrashHandler instance;

    public CrashHandler(final Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final void uncaughtException(final Thread t, final Throwable e) {

        Throwable current = e;

        // Starts as null so the first pass always runs. After that it holds the last throwable
        // checked, which ends the walk if getCause returns the same object.
        Throwable previous = null;

        // Walks the cause chain and reports the crash once if any frame matches.
        search:
        while (current != null && current != previous) {
            StackTraceElement[] stackTrace = current.getStackTrace();

            for (StackTraceElement element : stackTrace) {
                if (InstrumentUtility.isSdkRelatedFrame(element)) {
                    // Both calls get the top-level throwable e, not the cause whose frame matched.
                    ExceptionAnalyzer.execute(e);
                    InstrumentData.Builder.build(e, InstrumentData.Type.CrashReport).save();
                    break search;
                }
            }

            previous = current;
            current = current.getCause();
        }

        // Runs whether or not a report was saved, so the wrapped handler still sees every
        // exception.
        final Thread.UncaughtExceptionHandler handler = this.defaultHandler;
        if (handler != null) {
            handler.uncaughtException(t, e);
        }
    }

    static {

        TAG = CrashHandler.class.getCanonicalName();
    }
}
