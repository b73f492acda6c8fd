package random;

import kotlin.random.Random;

/**
 * The default random source.
 */
public final class RandomSource {
    public static final Random DEFAULT = Random.Default;
}
