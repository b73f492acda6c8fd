/*
 * Builds one analytics event and queues it for sending. The constructor fills the payload with the
 * event name, page name, time, a random UUID, device and locale details, app version and the last
 * error. addData then attaches event-specific data and adds the item to
 * PendingRequests.pendingCalls. An item's identity is its name plus the nanoTime taken at
 * construction, which keeps two events with the same name apart in that set.
 */
package app.ad.events;

import android.os.Build;

import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import app.evo.AppState;

import appcontext.AppContextHolder;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class BagItem {
    public final String name;
    /**
     * System.nanoTime at construction; together with name it forms the identity used by equals and
     * hashCode.
     */
    public final long time;
    public final JSONObject payload;

    public BagItem(String str) {
        long nanoTime = System.nanoTime();
        this.name = str;
        this.time = nanoTime;
        JSONObject jSONObject = new JSONObject();
        this.payload = jSONObject;
        // Only a failure of the first put is rethrown; the inner catch swallows any later failure,
        // leaving the payload with the keys added before it.
        try {
            jSONObject.put("lawmen", str);
            try {
                jSONObject.put("croak", AppState.getPageName());
                jSONObject.put("gracious", System.currentTimeMillis());
                jSONObject.put("arequipa", UUID.randomUUID().toString());
                jSONObject.put("leopard", AppState.deviceId);
                jSONObject.put("hillmen", Build.VERSION.RELEASE);
                jSONObject.put("huber", Build.MODEL);
                jSONObject.put("glycol", Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry());
                // The raw offset in milliseconds, excluding any daylight saving adjustment.
                jSONObject.put("warrant", TimeZone.getDefault().getRawOffset());
                jSONObject.put("ventral", AppState.advertisingId);
                jSONObject.put("croft", Locale.getDefault().getCountry());
                jSONObject.put("cardioid", Build.BRAND);
                jSONObject.put("eyelid", Build.BOARD);
                jSONObject.put("mobility", AppContextHolder.getPackageInfo(AppState.getPageName()).versionName);
                jSONObject.put("jaundice", "chugging");
                jSONObject.put("mindful", AppState.deviceId);
                jSONObject.put("scenery", AppState.lastError);
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * Adds the given data either nested under this item's name or merged key by key,
     * then queues the item for sending.
     */
    public final void addData(JSONObject jSONObject, boolean z) {
        try {
            JSONObject jSONObject2 = this.payload;
            // With z true, the data goes under one key equal to the event name, e.g. {"ee_times":
            // {...}}; with z false, its top-level keys are copied in and replace any constructor
            // key of the same name.
            if (z) {
                if (jSONObject != null) {
                    jSONObject2.put(this.name, jSONObject);
                }
            } else if (jSONObject != null) {
                Iterator<String> keys = jSONObject.keys();
                if (keys != null) {
                    while (keys.hasNext()) {
                        String next = keys.next();
                        jSONObject2.put(next, jSONObject.get(next));
                    }
                }
            }
            // The item is queued even when jSONObject is null, and is then sent with only the
            // constructor fields.
            PendingRequests.pendingCalls.add(this);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The same as addData.
     */
    public final void upload(JSONObject jSONObject, boolean z) {
        addData(jSONObject, z);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean sameName;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BagItem)) {
            return false;
        }
        BagItem bagItem = (BagItem) obj;
        String name = bagItem.name;
        sameName = Intrinsics.areEqual(this.name, name);
        // Two items are equal only with the same name and the same construction nanoTime.
        return sameName && this.time == bagItem.time;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.time) + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BagItem(name=" + this.name + ", time=" + this.time + ")";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
