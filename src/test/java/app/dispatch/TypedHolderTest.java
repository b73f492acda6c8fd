/*
 * Exercises TypedHolder in each role its constructor can give it, one test per role. The object
 * passed in decides which of its methods apply: a ContentInfo, a CascadeController, a receiver, a
 * SerializerConfig, a MeasurementService or an f1_2 client. Each test reads results back through
 * that same object, or through Robolectric's log and looper shadows. onWorker runs a step on a
 * separate thread and joins it before the assertions.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import encoding.SerializerConfig;
import events.EventListener;
import measurement.MeasurementService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import widget.AdUnitHandle;

@RunWith(RobolectricTestRunner.class)
// nothing of the app's start is involved: a plain Application
@Config(application = android.app.Application.class)
public class TypedHolderTest {
    @Test
    public void contentInfoAndValueRolesReadWhatTheyHold() throws Exception {
        ClipData clip = ClipData.newPlainText("label", "text");
        // The builder sets source and flags; the getters must return them unchanged, and
        // toContentInfo must return the same instance.
        ContentInfo info = new ContentInfo.Builder(clip, ContentInfo.SOURCE_CLIPBOARD).setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build();
        TypedHolder holder = new TypedHolder(info);
        assertSame(clip, holder.getClip());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, holder.getFlags());
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, holder.getSource());
        assertSame(info, holder.toContentInfo());
        TypedHolder value = new TypedHolder(11);
        value.c("value");
        assertEquals("value", value.get());
    }

    @Test
    public void menuHoverPostsTheSubmenuDispatchAndExitCancelsIt() {
        Looper main = Looper.getMainLooper();
        CascadeController popup = new CascadeController(new Handler(main));
        TaskToken outer = new TaskToken();
        TaskToken inner = new TaskToken();
        // Two nodes in order, outer then inner; hovering an item of outer is expected to close the
        // node after it.
        popup.nodes.add(new ListenerNode(new AdUnitHandle(), outer, 0));
        popup.nodes.add(new ListenerNode(new AdUnitHandle(), inner, 0));
        TypedHolder hover = new TypedHolder(popup, 0);
        PendingResult item = new PendingResult(true, true);

        // Entering and then exiting before the delay cancels the pending dispatch, so inner stays
        // open even after 300 ms.
        hover.onItemEnter(outer, item);
        hover.onItemExit(outer, null);
        shadowOf(main).idleFor(Duration.ofMillis(300));
        assertFalse(inner.closed);

        hover.onItemEnter(outer, item);
        // At 199 ms the posted dispatch has not run; one more millisecond makes 200 ms from entry,
        // when inner closes and item opens in outer.
        shadowOf(main).idleFor(Duration.ofMillis(199));
        assertNull(outer.opened);
        shadowOf(main).idleFor(Duration.ofMillis(1));
        assertTrue(inner.closed);
        assertSame(item, outer.opened);
    }

    @Test
    public void profileInstallResultIsLoggedAndSetAsResultCode() {
        ProfileInstallReceiver receiver = new ProfileInstallReceiver();
        // A pending result must be attached first, because BroadcastReceiver.setResultCode throws
        // IllegalStateException when none is pending.
        receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 0, true, false, null, 0, 0));
        TypedHolder holder = new TypedHolder(receiver, 0);
        Throwable failure = new Throwable("disk");
        // Result 7 with a throwable is expected as an error-level RESULT_IO_EXCEPTION line under
        // the ProfileInstaller tag, and as the receiver's result code.
        holder.onResultReceived(7, failure);
        ShadowLog.LogItem item = last(ShadowLog.getLogsForTag("ProfileInstaller"));
        assertEquals(Log.ERROR, item.type);
        assertEquals("RESULT_IO_EXCEPTION", item.msg);
        assertSame(failure, item.throwable);
        assertEquals(7, receiver.getResultCode());
    }

    @Test
    public void serializesWithTheRegisteredEncoders() {
        SerializerConfig config = new SerializerConfig();
        // The encoder adds the pair's two fields by name; the expected output shows the string
        // quoted and the integer bare.
        config.encoders.put(Pair.class, (ObjectEncoder<Pair>) (pair, context) ->
                context.add(FieldDescriptor.of("first"), pair.first).add(FieldDescriptor.of("second"), pair.second));
        TypedHolder holder = new TypedHolder(config, 0);
        assertEquals("{\"first\":\"a\",\"second\":2}", holder.serializeToString(new Pair<>("a", 2)));
    }

    @Test
    public void campaignReferrerIsStoredReportedOnceAndExpires() throws Exception {
        MeasurementService service = MeasurementService.getInstance(RuntimeEnvironment.getApplication(), null, null);
        TypedHolder holder = new TypedHolder(service, 0);
        Bundle params = new Bundle();
        params.putString("utm_source", "news");
        // With a null origin the stored value is the origin "auto", then "?" and the query built
        // from the bundle.
        onWorker(() -> holder.storeReferrerParams(params, null));
        assertEquals("auto?utm_source=news", service.prefs.referrer.get());

        // handleAppStart sends the stored referrer as a _cmp event from origin "auto" with the utm
        // params, then clears it so it is reported once.
        onWorker(holder::handleAppStart);
        Object[] event = last(service.eventSender.sent);
        assertEquals(Arrays.asList("auto", "_cmp"), Arrays.asList(event[0], event[1]));
        assertEquals("news", ((Bundle) event[2]).getString("utm_source"));
        assertFalse(holder.hasStoredReferrer());

        onWorker(() -> holder.storeReferrerParams(params, "app"));
        // Moves the stored time back three hours so isReferrerExpired holds.
        service.prefs.referrerTime.set(System.currentTimeMillis() - 3 * 3600000L);
        assertTrue(holder.isReferrerExpired());
        // An expired referrer is reported as _cmpx, with its source given as "(not set)".
        onWorker(holder::handleAppStart);
        event = last(service.eventSender.sent);
        assertEquals("_cmpx", event[1]);
        assertEquals("(not set)", ((Bundle) event[2]).getString("source"));
    }

    @Test
    public void logEventRoutesByLevelWithItsArguments() {
        TypedHolder holder = new TypedHolder(MeasurementService.getInstance(RuntimeEnvironment.getApplication(), null, null), 0);
        int[] types = {Log.DEBUG, Log.ERROR, Log.WARN, Log.VERBOSE, Log.INFO};
        String[] texts = {"m: a", "m: a, b", "m: a, b, c", "m", "m"};
        // Levels 1 to 5 map to DEBUG, ERROR, WARN, VERBOSE and INFO; levels up to 3 pass that many
        // arguments, joined after "m: ", while 4 and 5 pass none and log the bare message, so
        // level 2 gives "m: a, b" at ERROR.
        for (int level = 1; level <= 5; level++) {
            holder.logEvent(level, "m", Arrays.asList("a", "b", "c").subList(0, level <= 3 ? level : 0), level == 2, level == 3);
            ShadowLog.LogItem item = last(ShadowLog.getLogsForTag("FA"));
            assertEquals(types[level - 1], item.type);
            assertEquals(texts[level - 1], item.msg);
        }
        // Level 0 is outside that mapping and ends in a NullPointerException.
        assertThrows(NullPointerException.class, () -> holder.logEvent(0, "m", Arrays.asList(), false, false));
    }

    @Test
    public void measurementListenerIsRegisteredOnce() {
        f1_2 client = new f1_2();
        List<e1_2> registered = new ArrayList<>();
        client.i = registered::add;
        TypedHolder holder = new TypedHolder(client, 0);
        EventListener listener = new EventListener() {};
        holder.registerEventListener(listener);
        // Registering the same listener twice must reach the client only once.
        holder.registerEventListener(listener);
        assertEquals(1, registered.size());
        assertSame(listener, registered.get(0).listener);
    }

    /**
     * Throws on an empty list, which fails the test when nothing was logged or sent.
     */
    private static <T> T last(List<T> items) {
        return items.get(items.size() - 1);
    }

    /**
     * join makes the task finish before the caller's assertions read its effects.
     */
    private static void onWorker(Runnable task) throws Exception {
        Thread worker = new Thread(task);
        worker.start();
        worker.join();
    }
}
