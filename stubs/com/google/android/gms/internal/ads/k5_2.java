// Stand-in for CuesWithTiming of the media player bundled in AdMob: cues, start and duration in us.
package com.google.android.gms.internal.ads;

public class k5_2 {
    public m41 a;
    public long b;
    public long c;
}
