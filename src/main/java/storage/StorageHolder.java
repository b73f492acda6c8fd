/*
 * Both fields are set during class initialisation, which the JVM runs once, safely across threads,
 * on first access. The Database is built then whether or not isAvailable returns true.
 */
package storage;

import android.os.Build;

import db.Database;

/**
 * The one PreferenceStorage of the process, read under two names.
 */
public final class StorageHolder {
    public static final PreferenceStorage preferences = new PreferenceStorage(new Database());
    public static final PreferenceStorage storage = preferences;

    /** The store lives in device-protected storage, which exists from API 24. */
    public static boolean isAvailable() {
        return Build.VERSION.SDK_INT >= 24;
    }
}
