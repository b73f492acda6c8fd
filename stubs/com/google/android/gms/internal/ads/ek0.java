// Stand-in for CustomSpanBundler of the media player bundled in AdMob: a span as a Bundle.
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.text.Spanned;

public final class ek0 {
    public static final String a = "ek0";

    public static Bundle a(Spanned spanned, Object span, int type, Bundle params) {
        Bundle bundle = new Bundle();
        bundle.putInt("0", spanned.getSpanStart(span));
        bundle.putInt("1", spanned.getSpanEnd(span));
        bundle.putInt("2", spanned.getSpanFlags(span));
        bundle.putInt("3", type);
        if (params != null) {
            bundle.putBundle("4", params);
        }
        return bundle;
    }
}
