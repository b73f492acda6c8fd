// Stand-in for a consumer interface of the media player bundled in AdMob.
package com.google.android.gms.internal.ads;

public interface ns0 {
    void a_6(Object value);
}
