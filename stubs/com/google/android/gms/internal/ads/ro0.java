// Stand-in for a listener event of the media player bundled in AdMob (one call on a listener).
package com.google.android.gms.internal.ads;

public interface ro0 {
    void a_6(Object listener);
}
