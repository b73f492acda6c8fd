/*
 * Round-trips each Parcelable through a real Parcel under Robolectric and checks that the fields
 * read back match the ones written. Binders are compared by identity because they never leave the
 * process.
 */
package ads;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Parcel;
import android.os.Parcelable;

import events.AppEventListenerStub;

import traffic.TrafficStats;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// nothing of the app's start is involved: a plain Application
@Config(application = android.app.Application.class)
public class ParcelablesTest {
    /**
     * Writes the value, rewinds, reads it back with the creator and recycles the parcel.
     */
    static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Without rewinding, reading would start at the end of the written data.
        parcel.setDataPosition(0);
        T read = creator.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    @Test
    public void writeAndReadBackTheirFields() {
        Binder binder = new Binder();
        BooleanBinderParcelable options = roundTrip(new BooleanBinderParcelable(true, binder), BooleanBinderParcelable.CREATOR);
        assertTrue(options.enabled);
        // Inside one process, a Binder read from a Parcel is the very object that was written,
        // hence assertSame rather than equality.
        assertSame(binder, options.binder);

        AppEventListenerStub listener = new AppEventListenerStub();
        AppEventParcelable withListener = roundTrip(new AppEventParcelable(false, listener, binder), AppEventParcelable.CREATOR);
        assertFalse(withListener.enabled);
        assertSame(listener, withListener.listener);
        assertSame(binder, withListener.secondaryBinder);
    }

    @Test
    public void trafficStatsWritesAndReadsBackItsCounters() {
        TrafficStats stats = new TrafficStats(1L, 2L, 3L, 4L);
        // Passes only if TrafficStats.equals holds between the written object and the one read
        // back.
        assertEquals(stats, roundTrip(stats, TrafficStats.CREATOR));
    }
}
