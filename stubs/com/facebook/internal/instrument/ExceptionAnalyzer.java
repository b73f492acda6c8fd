// Stand-in for Facebook's ExceptionAnalyzer: exception analysis is not part of this app, nothing is sent.
package com.facebook.internal.instrument;

public final class ExceptionAnalyzer {
    /**
     * Does nothing, where Facebook's analyzer saves SDK-related exceptions as reports.
     */
    public static void execute(Throwable error) {
    }
}
