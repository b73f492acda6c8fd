// Stand-in for TextEmphasisSpan of the media player bundled in AdMob.
package com.google.android.gms.internal.ads;

public final class vl0 {
    public static final String d = "0";
    public static final String e = "1";
    public static final String f = "2";

    public int a;
    public int b;
    public int c;
}
