package functions;

import kotlin.jvm.functions.Function2;

/**
 * A coroutine body taking its scope and continuation.
 */
public interface TaskToken extends Function2<Object, Object, Object> {
}
