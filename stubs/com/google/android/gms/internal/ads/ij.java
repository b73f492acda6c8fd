// Stand-in for AdMob's client-side feature switches a and b (both off).
package com.google.android.gms.internal.ads;

/**
 * A feature switch; l() gives its value.
 */
public final class ij {
    public static final ij a = new ij();
    public static final ij b = new ij();

    public Object l() {
        return Boolean.FALSE;
    }
}
