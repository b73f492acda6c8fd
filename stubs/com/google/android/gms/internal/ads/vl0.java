// Stand-in for TextEmphasisSpan of the media player bundled in AdMob.
package com.google.android.gms.internal.ads;

public final class vl0 {
    public static final String d = "0";
    public static final String e = "1";
    public static final String f = "2";

    public final int a;
    public final int b;
    public final int c;

    public vl0(int shape, int fill, int position) {
        this.a = shape;
        this.b = fill;
        this.c = position;
    }
}
