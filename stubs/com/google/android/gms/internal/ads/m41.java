// Stand-in for Guava's ImmutableList as bundled in AdMob.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class m41 {
    private final List items;

    public m41(List items) {
        // Null elements are kept in this stub; Guava's ImmutableList rejects them.
        this.items = Collections.unmodifiableList(new ArrayList(items));
    }

    public int size() {
        return items.size();
    }

    public e31 listIterator(int index) {
        return new e31(items.listIterator(index));
    }
}
