package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

/**
 * A random element of a collection, or null when it is empty.
 */
public final class TaskToken {
    public static <T> T pickOrNull(Collection<? extends T> items, Random random) {
        return CollectionsKt.randomOrNull(items, random);
    }
}
