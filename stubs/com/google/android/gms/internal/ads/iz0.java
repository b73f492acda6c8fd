// Stand-in for ParsableByteArray of the media player bundled in AdMob.
package com.google.android.gms.internal.ads;

public class iz0 {
    public byte[] a = new byte[0];
    public int c;

    /** Resets to the given data, of which limit bytes are readable. */
    public void g(int limit, byte[] data) {
        this.a = data;
        this.c = limit;
    }
}
