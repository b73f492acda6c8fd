// Stand-in for the Assertions class of the media player bundled in AdMob.
package com.google.android.gms.internal.ads;

public final class kw0 {
    public static Object O(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void v0(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
