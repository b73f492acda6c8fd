// Stand-in for ParsableByteArray of the media player bundled in AdMob.
package com.google.android.gms.internal.ads;

public class iz0 {
    /** Resets to the given data, of which limit bytes are readable (nothing here reads them). */
    public void g(int limit, byte[] data) {
    }
}
