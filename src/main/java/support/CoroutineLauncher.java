package support;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import profile.ProfileData;

import storage.StorageHolder;

/**
 * Launches coroutines, and saves and finds profiles in the app's store.
 */
public final class CoroutineLauncher {
    /** launch(scope, context or the empty context, block); the mask is the default-argument mask. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** Stores the profile and gives it its id. */
    public static void save(ProfileData profile) {
        StorageHolder.preferences.database.saveProfile(profile);
    }

    public static ProfileData findProfile(long id) {
        return StorageHolder.preferences.database.findProfile(id);
    }
}
