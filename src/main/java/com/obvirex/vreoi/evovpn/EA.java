/*
 * Bootstraps the whole process at startup and follows the activity lifecycle. onCreate runs these
 * steps in order: it launches an init coroutine, fills static context holders, and copies the
 * bundled ACL files again when the package's lastUpdateTime changes. It then creates the
 * notification channel, starts Adjust, loads the remote config defaults from XML, reads or fetches
 * the install referrer, and queues several HTTP requests. The activity callbacks pass pause and
 * resume on to the Adjust instance that onCreate stores. They also keep
 * ActivityCounter.startedCount, a static count of started activities, so that the first start
 * triggers a splash relaunch.
 */
package com.obvirex.vreoi.evovpn;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.os.UserManager;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.evo.AddressLookupCallback;
import app.evo.AppState;
import app.evo.AttributionListener;
import app.evo.InitAppCoroutine;
import app.evo.InstallReferrerListener;
import app.evo.NotificationChannels;
import app.evo.PageIntentFactory;
import app.evo.RemoteConfigFetchListener;

import app.evo.SplashRelauncher;
import boot.UnlockHelper;


import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustInstance;
import com.android.installreferrer.api.InstallReferrerClient;
import com.google.android.gms.internal.ads.cx1;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import appcontext.AppContextHolder;

import executor.DirectExecutor;



import app.ad.events.BagItem;
import app.ad.events.PendingRequests;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import okhttp3.RequestBody;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.util.HashMap;

import kotlinx.coroutines.Dispatchers;


import profile.KeyValueEntry;

import network.NoopCallback;


import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import storage.PreferenceStorage;
import storage.StorageHolder;

import tracking.ActivityCounter;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class EA extends Application implements DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
    public static final int ZERO = 0;
    /**
     * Set in onCreate to Adjust's default instance. onActivityPaused and onActivityResumed use it
     * with no null check, so it must be assigned before registerActivityLifecycleCallbacks(this)
     * runs.
     */
    public AdjustInstance adjustInstance;

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        AdjustInstance adjustInstance = this.adjustInstance;
        // Passes each activity pause on to Adjust; onActivityResumed sends the matching resume.
        adjustInstance.onPause();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPreStarted(Activity activity) {
        Application.ActivityLifecycleCallbacks.super.onActivityPreStarted(activity);
        // Incremented here and decremented in onActivityStopped, so the counter holds the number
        // of activities between start and stop. For example, A starts (1, relaunch runs), B starts
        // (2, skipped), both stop (0), then A starts again (1, relaunch runs again).
        int startedCount = ActivityCounter.startedCount + 1;
        ActivityCounter.startedCount = startedCount;
        // Only the first started activity triggers the launch event
        if (startedCount != 1) {
            return;
        }
        new BagItem("kirchner").addData(null, false);
        // The SplashRelauncher is posted to the starting activity's UI thread, not run inline in
        // this callback.
        activity.runOnUiThread(new SplashRelauncher(activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        AdjustInstance adjustInstance = this.adjustInstance;
        adjustInstance.onResume();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        // This pairs with the increment in onActivityPreStarted. There is no lower bound here, so
        // a stop with no matching pre-start would push the count below zero.
        ActivityCounter.startedCount--;
    }

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        boolean initialized = AppState.initialized;
        // With the Unconfined dispatcher and DEFAULT start, InitAppCoroutine runs on this thread
        // until its first suspension, before the rest of onCreate continues.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.get()), Dispatchers.getUnconfined(), CoroutineStart.DEFAULT, new InitAppCoroutine(this, null));
        Application application = AppContextHolder.application;
        kotlin.reflect.KClass kClass = Reflection.getOrCreateKotlinClass(MainPage.class);
        // The Application and a PageIntentFactory for MainPage are published before the
        // getDatabase, userManagerLazy and packageInfoLazy reads below.
        AppContextHolder.application = this;
        AppContextHolder.binder = new PageIntentFactory(kClass);
        AppContextHolder.getDatabase().moveDatabaseFrom(this, "config.db");
        System.setProperty("kotlinx.coroutines.debug", "on");
        // UnlockHelper runs only when storage is available and the user is already unlocked;
        // otherwise nothing in this method runs it.
        if (StorageHolder.isAvailable() && ((UserManager) AppContextHolder.userManagerLazy.getValue()).isUserUnlocked()) {
            UnlockHelper.instance.run();
        }
        PreferenceStorage preferences = StorageHolder.preferences;
        KeyValueEntry entry = preferences.database.get("assetUpdateTime");
        Long storedTime = entry != null ? entry.asLong() : null;
        // A missing entry gives -1, so a fresh install takes the copy branch below.
        long longValue = storedTime != null ? storedTime.longValue() : -1L;
        Object value = AppContextHolder.packageInfoLazy.getValue();
        // Copy the bundled ACL files again whenever the app was installed or updated
        if (longValue != ((PackageInfo) value).lastUpdateTime) {
            AssetManager assets = getAssets();
            try {
                // Every name listed under the acl asset folder is copied to the no-backup files
                // dir under the same name, replacing any existing file.
                String[] list = assets.list("acl");
                for (String fileName : list) {
                    InputStream input = assets.open("acl/" + fileName);
                    try {
                        OutputStream output = new FileOutputStream(new File(AppContextHolder.getDatabase().getNoBackupFilesDir(), fileName));
                        try {
                            byte[] buffer = new byte[8192];
                            // read returns -1 at end of stream, which ends the loop. Each chunk is
                            // at most 8192 bytes, and only the bytes read are written.
                            for (int read = input.read(buffer); read >= 0; read = input.read(buffer)) {
                                output.write(buffer, 0, read);
                            }
                        } catch (Throwable error) {
                            try {
                                // This is Kotlin's use pattern: on failure the stream is closed
                                // with the error passed along, and the error is rethrown. On
                                // success it is closed with null just after.
                                throw error;
                            } finally {
                                CloseableKt.closeFinally(output, error);
                            }
                        }
                        CloseableKt.closeFinally(output, null);
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            CloseableKt.closeFinally(input, error);
                        }
                    }
                    CloseableKt.closeFinally(input, null);
                }
            } catch (IOException e) {
            }
            PreferenceStorage preferences2 = StorageHolder.preferences;
            Object packageInfo = AppContextHolder.packageInfoLazy.getValue();
            long lastUpdateTime = ((PackageInfo) packageInfo).lastUpdateTime;
            KeyValueEntry updatedEntry = new KeyValueEntry();
            updatedEntry.key = "assetUpdateTime";
            updatedEntry.type = 4;
            // ByteBuffer writes big-endian by default, so a lastUpdateTime of 1 is stored as seven
            // zero bytes followed by 0x01.
            byte[] bytes = ByteBuffer.allocate(8).putLong(lastUpdateTime).array();
            updatedEntry.value = bytes;
            preferences2.database.put(updatedEntry);
            preferences2.remove("assetUpdateTime");
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // Notification channels exist only from API 26. The channel gets IMPORTANCE_MIN from API
        // 28 and IMPORTANCE_LOW on 26 and 27, and its label is the localized service_vpn string.
        if (sdkInt >= 26) {
            NotificationManager notificationManager = (NotificationManager) AppContextHolder.notificationManagerLazy.getValue();
            notificationManager.createNotificationChannels(CollectionsKt.listOf(NotificationChannels.create(AppContextHolder.getLocalizedContext().getText(R.string.service_vpn), sdkInt >= 28 ? NotificationManager.IMPORTANCE_MIN : NotificationManager.IMPORTANCE_LOW)));
        }
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Adjust runs in the production environment, and attribution changes are delivered to
        // AttributionListener.
        AdjustConfig adjustConfig = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", "production");
        adjustConfig.setOnAttributionChangedListener(new AttributionListener());
        Adjust.onCreate(adjustConfig);
        AdjustInstance defaultInstance = Adjust.getDefaultInstance();
        try {
            // The field is assigned before the session parameter call, so it stays set even if
            // that call throws; the throwable is wrapped by createFailure and startup continues.
            this.adjustInstance = defaultInstance;
            defaultInstance.addSessionCallbackParameter("customer_user_id", AppState.deviceId);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        // This is registered only after adjustInstance is set, because the paused and resumed
        // callbacks dereference it.
        registerActivityLifecycleCallbacks(this);
        v7.g_2.f(this);
        config.RemoteConfig remoteConfig = config.RemoteConfig.getInstance();
        Context context = remoteConfig.a;
        HashMap hashMap = new HashMap();
        // Read the remote config defaults from the bundled XML resource
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser xml = resources.getXml(R.xml.emp);
                int eventType = xml.getEventType();
                String tagName = null;
                String entryKey = null;
                String entryValue = null;
                // The loop uses XmlPullParser event codes: 1 END_DOCUMENT, 2 START_TAG, 3 END_TAG,
                // 4 TEXT. For example, <entry><key>a</key><value>b</value></entry> puts "a" to "b"
                // into hashMap. An entry that lacks a key or a value is logged and dropped.
                while (eventType != 1) {
                    if (eventType == 2) {
                        tagName = xml.getName();
                    } else if (eventType == 3) {
                        if (xml.getName().equals("entry")) {
                            if (entryKey != null && entryValue != null) {
                                hashMap.put(entryKey, entryValue);
                            } else {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            entryKey = null;
                            entryValue = null;
                        }
                        // tagName is cleared at every end tag, so text that appears after </key>
                        // and before <value> has no tag and is ignored.
                        tagName = null;
                    } else if (eventType == 4 && tagName != null) {
                        int hashCode = tagName.hashCode();
                        int tagIndex = -1;
                        // The hashCode comparison only filters candidates; the equals call
                        // decides. tagIndex ends as 0 for key, 1 for value and -1 for any other
                        // tag.
                        if (hashCode != 106079) {
                            if (hashCode == 111972721 && tagName.equals("value")) {
                                tagIndex = 1;
                            }
                        } else if (tagName.equals("key")) {
                            tagIndex = 0;
                        }
                        if (tagIndex == 0) {
                            entryKey = xml.getText();
                        } else if (tagIndex != 1) {
                            // Text inside any tag other than key or value is logged and skipped.
                            Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                        } else {
                            entryValue = xml.getText();
                        }
                    }
                    eventType = xml.next();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        Task task;
        try {
            cx1 builder = g9.d_2.c();
            builder.b = new JSONObject(hashMap);
            task = remoteConfig.f.d(builder.a()).onSuccessTask(DirectExecutor.INSTANCE, new tasks.TaskContinuation(10));
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            // If the map cannot become JSON, an already completed null task stands in, so the
            // completion listener below is still attached.
            task = Tasks.forResult(null);
        }
        // RemoteConfigFetchListener runs whether the task succeeded or failed.
        task.addOnCompleteListener(new RemoteConfigFetchListener(this));
        // Only a new install queries the install referrer. Otherwise the cached node is restored
        // from preferences, with null read as "". A new install has no referrer stored yet.
        if (!AppState.getPreferences().contains("mobility")) {
            InstallReferrerClient client = InstallReferrerClient.newBuilder(this).build();
            client.startConnection(new InstallReferrerListener(client));
        } else {
            String string = AppState.getPreferences().getString("mobility", "");
            AppState.cachedNode = string == null ? "" : string;
            AppState.refreshAdLoop(true);
            AppState.refreshAdLoop(false);
        }
        // Each query value goes through the one-argument URLEncoder.encode, which uses the
        // platform default charset and turns spaces into '+'. For example, a Build.MODEL of "Pixel
        // 7" becomes "Pixel+7".
        String encodedPage = URLEncoder.encode(AppState.getPageName());
        String encodedChannel = URLEncoder.encode("chugging");
        String reportUrl = "https://troy.service.example/cruelty/genie/skywave?croak=" + encodedPage + "&jaundice=" + encodedChannel
                + "&mobility=" + URLEncoder.encode(AppContextHolder.getPackageInfo(AppState.getPageName()).versionName)
                + "&mindful=" + URLEncoder.encode(AppState.deviceId)
                + "&gracious=" + URLEncoder.encode(String.valueOf(System.currentTimeMillis()))
                + "&huber=" + URLEncoder.encode(Build.MODEL)
                + "&hillmen=" + URLEncoder.encode(Build.VERSION.RELEASE)
                + "&ventral=" + URLEncoder.encode(AppState.advertisingId)
                + "&leopard=" + URLEncoder.encode(AppState.deviceId);
        OkHttpClient reportClient = AppState.getHttpClient();
        Request.Builder reportBuilder = new Request.Builder();
        reportBuilder.url(reportUrl);
        Request reportRequest = reportBuilder.build();
        // The request is queued asynchronously on OkHttp's dispatcher; onCreate does not wait for
        // it.
        reportClient.newCall(reportRequest).enqueue(new NoopCallback());
        try {
            // The first result is cached under "load". A stored "load" sets initialized to true,
            // and any other non-empty value sets it to false. When nothing is stored, initialized
            // is true if the active network has transport 4 (TRANSPORT_VPN). If the capabilities
            // are null, initialized keeps its previous value. That result is then saved as "load"
            // or "node".
            String loadMode = AppState.getPreferences().getString("load", "");
            if (loadMode != null && loadMode.length() != 0) {
                AppState.initialized = "load".equals(loadMode);
            } else {
                NetworkCapabilities networkCapabilities = AppContextHolder.getConnectivityManager()
                        .getNetworkCapabilities(AppContextHolder.getConnectivityManager().getActiveNetwork());
                if (networkCapabilities != null) {
                    AppState.initialized = networkCapabilities.hasTransport(4);
                }
                String mode = AppState.initialized ? "load" : "node";
                SharedPreferences.Editor edit = AppState.getPreferences().edit();
                edit.putString("load", mode);
                edit.apply();
            }
        } catch (Exception e) {
        }
        // Both lookups get the same start time. The GET and the empty-body POST differ only in
        // method and in the second AddressLookupCallback argument, 0 or 1.
        long currentTimeMillis = System.currentTimeMillis();
        new BagItem("ela_ip1").addData(null, true);
        OkHttpClient getClient = AppState.getHttpClient();
        Request.Builder getBuilder = new Request.Builder();
        getBuilder.url("https://prod.service.example/CV/HGQY/aqWzc/BnJ/jNow/");
        getBuilder.addHeader("CLA", AppState.getPageName());
        Request getRequest = getBuilder.build();
        getClient.newCall(getRequest).enqueue(new AddressLookupCallback(currentTimeMillis, ZERO));
        new BagItem("ela_ip2").addData(null, true);
        OkHttpClient postClient = AppState.getHttpClient();
        Request.Builder postBuilder = new Request.Builder();
        postBuilder.url("https://prod.service.example/CV/HGQY/aqWzc/BnJ/jNow/");
        postBuilder.method("POST", RequestBody.create("", null));
        postBuilder.addHeader("CLA", AppState.getPageName());
        Request postRequest = postBuilder.build();
        postClient.newCall(postRequest).enqueue(new AddressLookupCallback(currentTimeMillis, 1));
        // Both calls are only queued at this point, so clearPending runs before any response
        // arrives.
        PendingRequests.clearPending();
    }
}
