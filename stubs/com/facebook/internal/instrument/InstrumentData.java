// Stand-in for Facebook's InstrumentData and its Builder: a report of one throwable, saved to an in-memory store.
package com.facebook.internal.instrument;

import java.util.ArrayList;
import java.util.List;

public final class InstrumentData {
    /** The saved reports, oldest first (the SDK keeps them as files until it sends them). */
    public static final List<InstrumentData> saved = new ArrayList<>();

    public final Throwable throwable;

    private InstrumentData(Throwable throwable) {
        this.throwable = throwable;
    }

    public void save() {
        synchronized (saved) {
            saved.add(this);
        }
    }

    public enum Type {
        CrashReport
    }

    public static final class Builder {
        /**
         * The type is dropped, where the SDK keeps it in the report.
         */
        public static InstrumentData build(Throwable throwable, Type type) {
            return new InstrumentData(throwable);
        }
    }
}
