// Stand-in for Google measurement's event-listener binder wrapper (obfuscated).
package com.google.android.gms.internal.measurement;

import events.EventListener;

public final class e1_2 {
    public final EventListener listener;

    public e1_2(EventListener listener) {
        this.listener = listener;
    }
}
