// Stand-in for Cue of the media player bundled in AdMob: one subtitle cue and its Bundle keys.
package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;
import android.text.Layout;

public class yi0 {
    public static final String p = "0";
    public static final String q = "1";
    public static final String r = "2";
    public static final String s = "3";
    public static final String t = "4";
    public static final String u = "5";
    public static final String v = "6";
    public static final String w = "7";
    public static final String x = "8";
    public static final String y = "9";
    public static final String z = "a";
    public static final String A = "b";
    public static final String B = "c";
    public static final String C = "d";
    public static final String D = "e";
    public static final String E = "f";
    public static final String F = "16";
    public static final String G = "17";

    /**
     * These fields can be changed in this stub, unlike the player's Cue, whose fields are final
     * and set through its builder.
     */
    public CharSequence a;
    public Layout.Alignment b;
    public Layout.Alignment c;
    public Bitmap d;
    public float e;
    public int f;
    public int g;
    public float h;
    public int i;
    public float j;
    public float k;
    public int l;
    public float m;
    public int n;
    public float o;
}
