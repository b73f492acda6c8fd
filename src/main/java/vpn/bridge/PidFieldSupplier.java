/*
 * Supplier, shared through the instance singleton, that returns the pid field of
 * java.lang.ProcessManager$ProcessImpl as a reflective Field already made accessible.
 */
package vpn.bridge;

import java.lang.reflect.Field;

import java.util.function.Supplier;
import kotlin.jvm.internal.Lambda;

public final class PidFieldSupplier extends Lambda<Object> implements Supplier {
    public static final PidFieldSupplier instance = new PidFieldSupplier(0);

    public PidFieldSupplier(int arity) {
        super(arity);
    }

    // reflective access to the pid field of the platform process implementation
    @Override
    public final Object get() {
        try {
            Class cls = Class.forName("java.lang.ProcessManager$ProcessImpl");
            Field field = cls.getDeclaredField("pid");
            field.setAccessible(true);
            return field;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Erased generics let the cast pass at run time, so checked exceptions such as
     * ClassNotFoundException leave get unwrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
