// Stand-in for CuesWithTiming of the media player bundled in AdMob: cues, start and duration in us.
package com.google.android.gms.internal.ads;

public class k5_2 {
    public final m41 a;
    public final long b;
    public final long c;

    public k5_2(m41 cues, long startTimeUs, long durationUs) {
        this.a = cues;
        this.b = startTimeUs;
        this.c = durationUs;
    }
}
