// Stand-in for the Facebook SDK argument checks (com.facebook.internal.Validate): members the app calls.
package com.facebook.internal;

public final class Validate {
    /** Throws when the argument is null or an empty string. */
    public static void notNullOrEmpty(Object arg, String name) {
        if (arg == null || (arg instanceof String && ((String) arg).isEmpty())) {
            throw new IllegalArgumentException("Argument '" + name + "' cannot be null or empty");
        }
    }
}
