// Stand-in for Guava's UnmodifiableListIterator as bundled in AdMob.
package com.google.android.gms.internal.ads;

import java.util.Iterator;

/**
 * Forward-only here; Guava's version is a full ListIterator.
 */
public final class e31 implements Iterator {
    private final Iterator items;

    public e31(Iterator items) {
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public Object next() {
        return items.next();
    }
}
