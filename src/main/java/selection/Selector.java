package selection;

import kotlin.random.Random;

/**
 * The default random source.
 */
public final class Selector {
    public static final Random DEFAULT = Random.Default;
}
