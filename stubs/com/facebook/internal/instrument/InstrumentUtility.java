// Stand-in for Facebook's InstrumentUtility: whether a stack frame belongs to the SDK.
package com.facebook.internal.instrument;

public final class InstrumentUtility {
    public static boolean isSdkRelatedFrame(StackTraceElement element) {
        String className = element.getClassName();
        return className.startsWith("com.facebook") || className.startsWith("com.meta");
    }
}
