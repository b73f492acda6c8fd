package core;

/**
 * A failed Kotlin result, as the ad code tests for it.
 */
public final class FailedResult {
}
