/*
 * Static access point to the Application and to values derived from it. Everything here reads the
 * application field, so that field must be set before the first call. The Lazy fields cache their
 * first result for the life of the process, while the other getters ask the system on every call.
 * currentProfile joins storage and ProfileManager to find the selected profile.
 */
package appcontext;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.UserManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

import profile.KeyValueEntry;
import profile.ProfileData;
import profile.ProfileResult;

import storage.StorageHolder;

import profile.ProfileManager;

/**
 * Holds the application and the system services, package info and profile the app reads from it.
 */
public final class AppContextHolder {
    /** Set by the application in onCreate. */
    public static Application application;
    /** Builds the PendingIntent that opens the main page. */
    public static Function1 binder;
    /**
     * Each is resolved on first use only; touching one before application is set fails with a
     * NullPointerException.
     */
    public static final Lazy userManagerLazy = LazyKt.lazy(() -> application.getSystemService(UserManager.class));
    public static final Lazy packageInfoLazy = LazyKt.lazy(() -> getPackageInfo(application.getPackageName()));
    public static final Lazy notificationManagerLazy = LazyKt.lazy(() -> application.getSystemService(NotificationManager.class));

    public static Application getApplication() {
        return application;
    }

    public static Application getApp() {
        return application;
    }

    /** The device-protected storage that holds config.db and the files the service reads before unlock. */
    public static Context getDatabase() {
        // Builds a fresh context on each call; the result is not cached.
        return application.createDeviceProtectedStorageContext();
    }

    public static Context getLocalizedContext() {
        return application;
    }

    public static PackageInfo getPackageInfo(String packageName) {
        try {
            // Flags 0 asks for the basic package record only. A package name the system does not
            // know becomes an unchecked IllegalStateException.
            return application.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static ConnectivityManager getConnectivityManager() {
        return application.getSystemService(ConnectivityManager.class);
    }

    /** The profile whose id is stored under "profileId", or null. */
    public static ProfileResult currentProfile() {
        // Each link may be missing: no stored entry, an entry with no long value, or no profile
        // with that id. All three give null instead of throwing.
        KeyValueEntry entry = StorageHolder.storage.store.get("profileId");
        Long id = entry != null ? entry.asLong() : null;
        ProfileData profile = id != null ? ProfileManager.findProfile(id) : null;
        return profile != null ? new ProfileResult(profile) : null;
    }

    public static ProfileResult getProfile() {
        return currentProfile();
    }
}
