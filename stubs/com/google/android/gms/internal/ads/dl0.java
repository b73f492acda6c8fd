// Stand-in for RubySpan of the media player bundled in AdMob.
package com.google.android.gms.internal.ads;

public final class dl0 {
    public static final String c = "0";
    public static final String d = "1";

    public String a;
    public int b;
}
