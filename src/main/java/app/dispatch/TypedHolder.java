/*
 * Holds one target whose type depends on kind and serves many unrelated callback and provider
 * interfaces over it, each method casting target to the type it needs. Constructors set kind and
 * store or build the target, such as a ContentInfo, an async main-thread Handler or a Context.
 * Menu hover callbacks schedule and cancel delayed dispatches on a controller's handler by token.
 * The measurement methods share a referrer string and timestamp in MeasurementPrefs:
 * storeReferrerParams writes them, handleAppStart replays and resets them, and shutdownService
 * drops an expired referrer.
 */
package app.dispatch;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;

import androidx.collection.ArrayMap;
import androidx.core.os.HandlerCompat;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.common.api.internal.j_2;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.hi;
import com.google.android.gms.internal.ads.u71;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.o4_2;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;
import widget.ResultCallback;
import widget.ValueSource;

import providers.ResourceProvider;
import providers.ApplicationSupplier;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

import measurement.MeasurementService;
import measurement.MeasurementPrefs;
import measurement.EventSender;
import measurement.MeasurementContext;
import measurement.LogLevelTable;
import measurement.MeasurementLogger;
import measurement.MeasurementHelper;
import measurement.LogChannel;
import measurement.ConfigKeys;

import bridge.DefaultEventBridge;
import bridge.EventBridge;
import clipcompat.ContentInfoCompatImpl;
import encoding.JsonWriter;
import encoding.SerializerConfig;
import viewcompat.ContentInfoApi25;

public class TypedHolder implements ResultCallback, ValueSource, content.ActionListener, diagnostics.ViewListener, adutil.ThreadHost, u71,
                           j_2, ResourceProvider, logging.EventLogger {

    // selects which role this holder plays; target is interpreted accordingly
    public final int kind;
    /**
     * Its type follows kind: a ContentInfo for 3, a Handler for most int-constructed kinds, a
     * Context for 19, and for kind 11 whatever c last stored, which get returns.
     */
    public Object target;

    public TypedHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * These accessors, with toContentInfo and getSource, cast target to ContentInfo, so they
     * expect a holder built by the kind-3 constructor.
     */
    @Override
    public final ClipData getClip() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public final int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public final ContentInfo toContentInfo() {
        return (ContentInfo) this.target;
    }

    @Override
    public final int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    /**
     * Cancels only work posted under this token by onItemEnter; other messages on the handler stay
     * queued.
     */
    @Override
    public final void onItemExit(TaskToken token, MenuItem item) {
        ((CascadeController) this.target).handler.removeCallbacksAndMessages(token);
    }

    /**
     * Clears every pending message (a null token matches all), then finds the node whose token is
     * the same object. The following node, or null when the match is last, goes into a
     * DelayedDispatch posted 200 ms later under token so onItemExit can cancel it. Example: with
     * three nodes and a match at index 1, node 2 is passed; at index 2, null is passed.
     */
    @Override
    public final void onItemEnter(TaskToken token, PendingResult result) {
        Handler handler = ((CascadeController) this.target).handler;
        handler.removeCallbacksAndMessages(null);
        int currentIndex = -1;
        for (int i = 0; i < ((CascadeController) this.target).nodes.size(); i++) {
            if (token == ((ListenerNode) ((CascadeController) this.target).nodes.get(i)).token) {
                currentIndex = i;
                break;
            }
        }

        // An unknown token posts nothing, though the handler has already been cleared.
        if (currentIndex == -1) {
            return;
        }

        ListenerNode currentListener = null;
        if (currentIndex + 1 < ((CascadeController) this.target).nodes.size()) {
            currentListener = (ListenerNode) ((CascadeController) this.target).nodes.get(currentIndex + 1);
        }
        DelayedDispatch tracedRunnable = new DelayedDispatch(this, currentListener, result, token, 0);

        handler.postAtTime(tracedRunnable, token, SystemClock.uptimeMillis() + 200L);
    }

    @Override
    public void onStateChanged(int i) {}

    @Override
    public void onSelected(int i) {}

    @Override
    public void onScrolled(int i, float f) {}

    /**
     * Codes outside the switch, such as 9, leave the message empty.
     */
    @Override
    public final void onResultReceived(int result, Object e) {
        String log = "";
        switch (result) {
            case 1:
                log = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                log = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                log = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                log = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                log = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                log = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                log = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                log = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                log = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                log = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }

        // Codes 6, 7 and 8 are logged as errors with e cast to Throwable; other codes go to debug
        // and e is unused. The code then becomes the receiver's result code.
        if (result == 6 || result == 7 || result == 8) {
            Log.e("ProfileInstaller", log, (Throwable) e);
        } else {
            Log.d("ProfileInstaller", log);
        }

        ((ProfileInstallReceiver) this.target).setResultCode(result);
    }

    /**
     * For kind 11 the event is stored for get to return. Otherwise, when flag hi.K8 is on, an
     * "sgs" report with the current attempt count is sent and initialized is set, which stops l
     * from retrying.
     */
    @Override
    public final void c(Object event) {
        switch (kind) {
            case 11:
                this.target = event;
                break;
            default:
                signals.WebViewInitResult initializedRequest = (signals.WebViewInitResult) event;
                adutil.DebugLogger.debug("Initialized webview successfully for SDKCore.");
                if ((Boolean) adconfig.SdkConfig.instance.flags.get(hi.K8)) {
                    com.facebook.appevents.i_2.G(((signals.SignalState) this.target).reporter, "sgs", new android.util.Pair("se", "query_g"), new android.util.Pair("ad_format", "BANNER"), new android.util.Pair("rtype", Integer.toString(6)), new android.util.Pair("scar", "true"), new android.util.Pair("sgi_rn", Integer.toString(((signals.SignalState) this.target).attempts.get())));
                    ((signals.SignalState) this.target).initialized.set(true);
                }
                break;
        }
    }

    /**
     * Always reports and logs the failure, then retries only when hi.K8 is on, initialization has
     * not succeeded, and the attempt count before incrementing is below hi.L8.
     */
    @Override
    public final void l(Throwable t) {
        adruntime.ErrorReporter.instance.reporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", t);
        com.facebook.appevents.i_2.G(((signals.SignalState) this.target).reporter, "sgf", new android.util.Pair("sgf_reason", t.getMessage()), new android.util.Pair("se", "query_g"), new android.util.Pair("ad_format", "BANNER"), new android.util.Pair("rtype", Integer.toString(6)), new android.util.Pair("scar", "true"), new android.util.Pair("sgi_rn", Integer.toString(((signals.SignalState) this.target).attempts.get())));
        adutil.DebugLogger.error("Failed to initialize webview for loading SDKCore. ", t);
        // Short-circuiting means attempts grows only when the first two conditions hold. Example:
        // with hi.L8 at 2, failures seeing 0 and 1 retry, the one seeing 2 stops.
        if (((Boolean) adconfig.SdkConfig.instance.flags.get(hi.K8)).booleanValue() && !((signals.SignalState) this.target).initialized.get() && ((signals.SignalState) this.target).attempts.getAndIncrement() < ((Integer) adconfig.SdkConfig.instance.flags.get(hi.L8)).intValue()) {
            ((signals.SignalState) this.target).retryInitialization();
        }
    }

    /**
     * Each call starts a new thread and returns true without waiting for it.
     */
    @Override
    public final boolean startTask(String str) {
        new adutil.NetworkThread(str).start();
        return true;
    }

    /**
     * Kind 11 returns the stored event, kind 15 builds a new delegate per call, and other kinds
     * read every cursor row as a column-0 key and column-1 value.
     */
    @Override
    public final Object get() {
        switch (kind) {
            case 11:
                return this.target;
            case 15:
                return new providers.ProfileInstallerDelegate((Application) ((ApplicationSupplier) this.target).supply());
            default:
                o4_2 store = (o4_2) this.target;
                Map result;
                Cursor query = store.b.query(store.c, o4_2.k, null, null, null);
                if (query != null) {
                    try {
                        int count = query.getCount();
                        // A null cursor and an empty one both give the immutable empty map.
                        if (count == 0) {
                            result = Collections.emptyMap();
                        } else {
                            // Up to 256 rows use an ArrayMap; more use a HashMap sized to count
                            // with load factor 1.0, so filling it never resizes. A repeated key
                            // keeps the last row's value.
                            if (count <= 256) {
                                result = new ArrayMap(count);
                            } else {
                                result = new HashMap(count, 1.0f);
                            }
                            while (query.moveToNext()) {
                                result.put(query.getString(0), query.getString(1));
                            }
                        }
                    } finally {
                        query.close();
                    }
                } else {
                    result = Collections.emptyMap();
                }
                return result;
        }
    }

    @Override
    public final void onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public final void onAnalyticsEvent(Bundle bundle) {
        ((DefaultEventBridge) (EventBridge) this.target).forward("clx", "_ae", bundle);
    }

    /**
     * A fresh JsonWriter is built from the config per call; add writes the element, finish
     * completes the output, and only then is the underlying writer flushed.
     */
    public final void serializeTo(Object jsonElement, Writer writer) throws IOException {
        JsonWriter jsonWriter = new JsonWriter(writer, ((SerializerConfig) this.target).encoders, ((SerializerConfig) this.target).valueEncoders, ((SerializerConfig) this.target).fallbackEncoder, ((SerializerConfig) this.target).ignoreNulls);
        jsonWriter.add(jsonElement);
        jsonWriter.finish();
        jsonWriter.writer.flush();
    }

    /**
     * An IOException is dropped and whatever was written before it is returned, possibly an empty
     * string.
     */
    public final String serializeToString(Object jsonElement) {
        Writer stringWriter = new StringWriter();
        try {
            serializeTo(jsonElement, stringWriter);
        } catch (IOException e) {
        }
        return stringWriter.toString();
    }

    /**
     * Kind 19 only logs startup. Otherwise a stored referrer is replayed once: an expired one
     * sends "_cmpx" with unset source and medium, a fresh one sends "_cmp" built from the stored
     * URI. Either way referrerTime ends at 0, so hasStoredReferrer is false afterwards.
     */
    public final void handleAppStart() {
        switch (this.kind) {
            case 19:
                MeasurementLogger logger = MeasurementService.getInstance((Context) this.target, null, null).logger;
                MeasurementService.requireStarted(logger);
                logger.verbose.log("Local AppMeasurementService is starting up");
                break;
            default:
                MeasurementService service = (MeasurementService) this.target;
                MeasurementHelper worker = service.worker;
                MeasurementService.requireStarted(worker);
                worker.checkOnWorkerThread();
                if (hasStoredReferrer()) {
                    if (isReferrerExpired()) {
                        MeasurementPrefs prefs = service.prefs;
                        MeasurementService.requireReady(prefs);
                        prefs.referrer.set(null);
                        Bundle bundle = new Bundle();
                        bundle.putString("source", "(not set)");
                        bundle.putString("medium", "(not set)");
                        bundle.putString("_cis", "intent");
                        bundle.putLong("_cc", 1L);
                        EventSender sender = service.eventSender;
                        MeasurementService.requireActive(sender);
                        sender.send("auto", "_cmpx", bundle);
                    } else {
                        MeasurementPrefs prefs2 = service.prefs;
                        MeasurementService.requireReady(prefs2);
                        String referrer = prefs2.referrer.get();
                        // A timestamp without a referrer string sends nothing, yet the string and
                        // timestamp are still reset below.
                        if (TextUtils.isEmpty(referrer)) {
                            MeasurementLogger logger2 = service.logger;
                            MeasurementService.requireStarted(logger2);
                            logger2.error.log("Cache still valid but referrer not found");
                        } else {
                            MeasurementPrefs prefs3 = service.prefs;
                            MeasurementService.requireReady(prefs3);
                            // start of the hour before the stored referrer time
                            long cacheHour = (prefs3.referrerTime.get() / 3600000L - 1L) * 3600000L;
                            // Read back in the form storeReferrerParams writes: the path becomes
                            // the event origin, falling back to "app" when absent, and each query
                            // parameter becomes a bundle string.
                            Uri parse = Uri.parse(referrer);
                            android.util.Pair pair = new android.util.Pair(parse.getPath(), new Bundle());
                            Iterator<String> it = parse.getQueryParameterNames().iterator();
                            while (it.hasNext()) {
                                String next = it.next();
                                ((Bundle) pair.second).putString(next, parse.getQueryParameter(next));
                            }
                            ((Bundle) pair.second).putLong("_cc", cacheHour);
                            Object obj = pair.first;
                            if (obj == null) {
                                obj = "app";
                            }
                            EventSender sender2 = service.eventSender;
                            MeasurementService.requireActive(sender2);
                            sender2.send((String) obj, "_cmp", (Bundle) pair.second);
                        }
                        MeasurementPrefs prefs4 = service.prefs;
                        MeasurementService.requireReady(prefs4);
                        prefs4.referrer.set(null);
                    }
                    MeasurementPrefs prefs5 = service.prefs;
                    MeasurementService.requireReady(prefs5);
                    prefs5.referrerTime.set(0);
                }
                break;
        }
    }

    /**
     * Kind 19 only logs. Otherwise an expired referrer string is cleared but referrerTime is kept,
     * so the next handleAppStart still sends "_cmpx".
     */
    public final void shutdownService() {
        switch (this.kind) {
            case 19:
                MeasurementLogger logger = MeasurementService.getInstance((Context) this.target, null, null).logger;
                MeasurementService.requireStarted(logger);
                logger.verbose.log("Local AppMeasurementService is shutting down");
                break;
            default:
                if (hasStoredReferrer() && isReferrerExpired()) {
                    MeasurementPrefs prefs = ((MeasurementService) this.target).prefs;
                    MeasurementService.requireReady(prefs);
                    prefs.referrer.set(null);
                }
                break;
        }
    }

    /**
     * Expects a Context target, as built by the kind-19 constructor.
     */
    public final MeasurementLogger getLogger() {
        MeasurementLogger logger = MeasurementService.getInstance((Context) this.target, null, null).logger;
        MeasurementService.requireStarted(logger);
        return logger;
    }

    /**
     * A referrerTime of 0 means nothing is stored; handleAppStart writes 0 after replaying.
     */
    public final boolean hasStoredReferrer() {
        MeasurementPrefs prefs = ((MeasurementService) this.target).prefs;
        MeasurementService.requireReady(prefs);
        return prefs.referrerTime.get() > 0;
    }

    /**
     * Expired means strictly more than the configured cache time has passed. Example: stored
     * 1,000, cache time 500, now 1,600 gives 600 > 500, expired; at now 1,500 the gap equals 500
     * and it is still valid.
     */
    public final boolean isReferrerExpired() {
        if (!hasStoredReferrer()) {
            return false;
        }
        ((MeasurementService) this.target).clock.getClass();
        long now = System.currentTimeMillis();
        MeasurementPrefs prefs = ((MeasurementService) this.target).prefs;
        MeasurementService.requireReady(prefs);
        if (now - prefs.referrerTime.get() > ((MeasurementService) this.target).config.getLong(null, ConfigKeys.referrerCacheTime)) {
            return true;
        }
        return false;
    }

    /**
     * Does nothing when the service is disabled. A non-empty bundle becomes a URI whose path is
     * str, or "auto" when str is null or empty, with each key as a query parameter, stored with
     * the current time. An empty bundle leaves str2 null, so nothing is stored even when str is
     * set.
     */
    public final void storeReferrerParams(Bundle bundle, String str) {
        MeasurementService service = (MeasurementService) this.target;
        MeasurementHelper worker = service.worker;
        MeasurementService.requireStarted(worker);
        worker.checkOnWorkerThread();
        if (!service.isDisabled()) {
            String str2 = null;
            if (!bundle.isEmpty()) {
                if (str != null && !str.isEmpty()) {
                    str2 = str;
                } else {
                    str2 = "auto";
                }
                Uri.Builder builder = new Uri.Builder();
                builder.path(str2);
                for (String str3 : bundle.keySet()) {
                    builder.appendQueryParameter(str3, bundle.getString(str3));
                }
                str2 = builder.build().toString();
            }
            if (!TextUtils.isEmpty(str2)) {
                MeasurementPrefs prefs = service.prefs;
                MeasurementService.requireReady(prefs);
                prefs.referrer.set(str2);
                MeasurementPrefs prefs2 = service.prefs;
                MeasurementService.requireReady(prefs2);
                service.clock.getClass();
                prefs2.referrerTime.set(System.currentTimeMillis());
            }
        }
    }

    /**
     * Level 0 is rejected before indexing LogLevelTable.map with level - 1. The mapped value picks
     * the channel: 1 debug, 2 error, 3 warning, 4 verbose, anything else info.
     */
    public final void logEvent(int level, String message, List args, boolean obfuscateComponents, boolean enableNamespaceFilter) {
        LogChannel channel;
        Object obj = this.target;
        if (level == 0) {
            throw new NullPointerException();
        }
        switch (LogLevelTable.map[level - 1]) {
            case 1:
                channel = ((MeasurementContext) obj).getLogger().debug;
                break;
            case 2:
                if (obfuscateComponents) {
                    channel = ((MeasurementContext) obj).getLogger().error;
                } else if (!enableNamespaceFilter) {
                    channel = ((MeasurementContext) obj).getLogger().errorUnfiltered;
                } else {
                    channel = ((MeasurementContext) obj).getLogger().errorFiltered;
                }
                break;
            case 3:
                if (obfuscateComponents) {
                    channel = ((MeasurementContext) obj).getLogger().warning;
                } else if (!enableNamespaceFilter) {
                    channel = ((MeasurementContext) obj).getLogger().warningUnfiltered;
                } else {
                    channel = ((MeasurementContext) obj).getLogger().warningFiltered;
                }
                break;
            case 4:
                channel = ((MeasurementContext) obj).getLogger().verbose;
                break;
            default:
                channel = ((MeasurementContext) obj).getLogger().info;
                break;
        }
        // One to three arguments are passed on; zero or more than three log only the message. With
        // three, the message sits between the first argument and the other two.
        int size = args.size();
        if (size == 1) {
            channel.logWithArg(args.get(0), message);
        } else if (size == 2) {
            channel.logWithTwoArgs(args.get(0), args.get(1), message);
        } else if (size != 3) {
            channel.log(message);
        } else {
            channel.logWithThreeArgs(args.get(0), message, args.get(1), args.get(2));
        }
    }

    /**
     * A listener equal to one already stored is rejected with a warning; the check and the add
     * share the lock on registry.e.
     */
    public final void registerEventListener(events.EventListener listener) {
        f1_2 registry = (f1_2) this.target;
        registry.getClass();
        e1_2 wrapper;
        synchronized (registry.e) {
            for (int i = 0; i < registry.e.size(); i++) {
                if (listener.equals(((android.util.Pair) registry.e.get(i)).first)) {
                    Log.w(registry.a, "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new e1_2(listener);
            registry.e.add(new android.util.Pair(listener, wrapper));
        }
        // Runs outside the lock. When registry.i is null or the call throws a listed exception,
        // registration falls back to a k1_2 task handed to registry.f.
        if (registry.i != null) {
            try {
                registry.i.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(registry.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        registry.f(new k1_2(registry, wrapper, 2));
    }

    /**
     * A null context is rejected before it is stored.
     */
    public TypedHolder(Context context) {
        kind = 19;

        Preconditions.checkNotNull(context);
        this.target = context;
    }

    /**
     * From API 25 the target is a ContentInfoApi25; below that a ContentInfoCompatImpl with fixed
     * arguments 6 and 0.
     */
    public TypedHolder(Uri uri, ClipDescription description, Uri linkUri) {
        kind = 4;
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new ContentInfoApi25(uri, description, linkUri);
        } else {
            this.target = new ContentInfoCompatImpl(uri, description, linkUri, 6, 0);
        }
    }

    /**
     * Kind 9 sets target to null and kind 11 leaves it null until c stores an event; any other
     * kind gets an asynchronous Handler on the main looper.
     */
    public TypedHolder(int kind_data) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        kind = kind_data;

        switch (kind) {
            case 9:
                target = null;
                break;
            case 11:
                break;
            default:
                Looper mainLooper = Looper.getMainLooper();

                Handler handler = null;
                // From API 28 HandlerCompat builds it; earlier, the Handler(Looper, Callback,
                // boolean) constructor is called reflectively with async true.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = HandlerCompat.createAsync(mainLooper);
                } else {
                    try {
                        Constructor<Handler> constructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE);
                        handler = constructor.newInstance(mainLooper, null, true);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e2) {
                        Throwable cause = e2.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        } else if (cause instanceof Error) {
                            throw (Error) cause;
                        } else {
                            throw new RuntimeException(cause);
                        }
                    }
                }

                target = handler;
        }
    }

    /**
     * The target is a WebMessagePortBoundaryInterface proxy over the given handler.
     */
    public TypedHolder(InvocationHandler webMessagePortInvocationHandler) {
        kind = 7;

        this.target = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePortBoundaryInterface.class,
                webMessagePortInvocationHandler);
    }

    /**
     * getClass forces a NullPointerException for a null contentInfo.
     */
    public TypedHolder(ContentInfo contentInfo) {
        kind = 3;
        contentInfo.getClass();
        this.target = contentInfo;
    }

    /**
     * Only kind 3 gets the ContentInfoCompat wrapper text; other kinds use Object's default.
     */
    @Override
    public final String toString() {
        switch (kind) {
            case 3:
                return "ContentInfoCompat{" + (ContentInfo) this.target + "}";
        }

        return super.toString();
    }
}
