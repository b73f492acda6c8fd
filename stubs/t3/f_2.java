// Stand-in for Facebook's InstrumentData and its Builder: a report of one throwable, saved to an in-memory store.
package t3;

import java.util.ArrayList;
import java.util.List;

import z3.a_2;

public final class f_2 {
    /** The saved reports, oldest first (the SDK keeps them as files until it sends them). */
    public static final List<f_2> saved = new ArrayList<>();

    public final Throwable throwable;

    private f_2(Throwable throwable) {
        this.throwable = throwable;
    }

    public static f_2 c(Throwable throwable, a_2 type) {
        return new f_2(throwable);
    }

    public void b() {
        synchronized (saved) {
            saved.add(this);
        }
    }
}
