package listutil;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The shared empty list.
 */
public final class EmptyListHolder {
    public static final List EMPTY = CollectionsKt.emptyList();
}
