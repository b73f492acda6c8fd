// Stand-in for the subtitle-transcoding track output of the media player bundled in AdMob.
package com.google.android.gms.internal.ads;

public class p5_2 {
    /** The track output the samples go to. */
    public Output a;
    public final iz0 c = new iz0();
    public final Format h = new Format();

    public interface Output {
        void c(int length, iz0 data);

        void f(long timeUs, int flags, int size, int offset, Object cryptoData);
    }

    public static final class Format {
        /** Subsample offset in us; Long.MAX_VALUE when unset. */
        public long p = Long.MAX_VALUE;
    }
}
