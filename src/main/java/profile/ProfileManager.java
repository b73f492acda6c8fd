/*
 * Static entry to the profile table. Both calls reach the Database held by
 * StorageHolder.preferences, so first use initialises that holder and its store.
 */
package profile;

import storage.StorageHolder;

/**
 * Saves and finds profiles in the app's store.
 */
public final class ProfileManager {
    /** Stores the profile and gives it its id. */
    public static void save(ProfileData profile) {
        StorageHolder.preferences.database.saveProfile(profile);
    }

    public static ProfileData findProfile(long id) {
        return StorageHolder.preferences.database.findProfile(id);
    }
}
