package app.ad.events;

import functions.Supplier;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * No-op supplier that returns Unit.INSTANCE; one shared instance is used.
 */
public final class UnitSupplier extends Lambda<Object> implements Supplier {
    public static final UnitSupplier unitInstance = new UnitSupplier(0);

    @Override // functions.Supplier
    public final Object get() {
        return Unit.INSTANCE;
    }

    public UnitSupplier(int arity) {
        super(arity);
    }
}
