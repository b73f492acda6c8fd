/*
 * Gives two field names to the single Database passed in, so code reading either field reaches the
 * same rows and the same helper.
 */
package storage;

import db.Database;

/**
 * The settings store over the app's Database, read under two field names.
 */
public final class PreferenceStorage {
    public final Database database;
    public final Database store;

    public PreferenceStorage(Database database) {
        this.database = database;
        this.store = database;
    }

    /** Tells that the value under key was just written. No listener is registered in this app. */
    public void notifyChanged(String key) {
    }

    /** The same change notification as notifyChanged: the stored value stays. */
    public void remove(String key) {
        notifyChanged(key);
    }
}
