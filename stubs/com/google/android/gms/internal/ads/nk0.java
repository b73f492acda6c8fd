// Stand-in for HorizontalTextInVerticalContextSpan of the media player bundled in AdMob.
package com.google.android.gms.internal.ads;

public final class nk0 {
}
