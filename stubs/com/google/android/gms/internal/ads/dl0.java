// Stand-in for RubySpan of the media player bundled in AdMob.
package com.google.android.gms.internal.ads;

public final class dl0 {
    public static final String c = "0";
    public static final String d = "1";

    public final String a;
    public final int b;

    public dl0(String rubyText, int position) {
        this.a = rubyText;
        this.b = position;
    }
}
