/*
 * Lets a Java object with accept() serve as a one-argument Kotlin function. invoke returns
 * accept's result unchanged.
 */
package functions;

import kotlin.jvm.functions.Function1;

/**
 * A Kotlin Function1 whose body is accept().
 */
public interface ValueCallback extends Function1<Object, Object> {
    Object accept(Object value);

    @Override
    default Object invoke(Object value) {
        return accept(value);
    }
}
