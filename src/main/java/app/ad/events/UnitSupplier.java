package app.ad.events;

import core.VoidValue;
import functions.Supplier;
import internal.FunctionBase;

/**
 * No-op supplier that returns VoidValue.INSTANCE; one shared instance is used.
 */
public final class UnitSupplier extends FunctionBase implements Supplier {
    public static final UnitSupplier unitInstance = new UnitSupplier(0);

    @Override // functions.Supplier
    public final Object get() {
        return VoidValue.INSTANCE;
    }

    public UnitSupplier(int arity) {
        super(arity);
    }
}
