// Stand-in for Facebook's AppEventsLogger: a is its logger implementation.
package com.facebook.appevents;

import android.content.Context;

public final class k_2 {
    public final l_2 a;

    public k_2(Context context) {
        this.a = new l_2(context.getPackageName());
    }
}
