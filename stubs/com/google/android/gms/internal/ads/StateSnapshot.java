// Stand-in for the playback-info snapshot of the media player bundled in AdMob.
package com.google.android.gms.internal.ads;

public class StateSnapshot {
}
