/*
 * Lets a Java lambda written as get() be passed wherever Kotlin expects a no-argument function.
 */
package functions;

import kotlin.jvm.functions.Function0;

/**
 * A Kotlin Function0 whose body is get().
 */
public interface Supplier extends Function0<Object> {
    Object get();

    @Override
    default Object invoke() {
        return get();
    }
}
