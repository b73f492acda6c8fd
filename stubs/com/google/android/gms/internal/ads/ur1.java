// Stand-in for a listener of the media player bundled in AdMob.
package com.google.android.gms.internal.ads;

public interface ur1 {
}
