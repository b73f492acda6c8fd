// Stand-in for a player listener of the media player bundled in AdMob (one int event).
package com.google.android.gms.internal.ads;

public interface vr1 {
    void y(int value);
}
