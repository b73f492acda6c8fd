package listutil;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * An array seen as a list.
 */
public final class ArrayLists {
    public static <T> List<T> asList(T[] items) {
        return ArraysKt.asList(items);
    }
}
