package ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;
import android.os.Parcelable;

import events.AppEventListenerProxy;
import events.AppEventListenerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ParcelablesTest {
    static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void writeAndReadBackTheirFields() {
        Binder binder = new Binder();
        BooleanBinderParcelable options = roundTrip(new BooleanBinderParcelable(true, binder), BooleanBinderParcelable.CREATOR);
        assertTrue(options.enabled);
        assertSame(binder, options.binder);

        AppEventListenerStub listener = new AppEventListenerStub();
        AppEventParcelable withListener = roundTrip(new AppEventParcelable(false, listener, binder), AppEventParcelable.CREATOR);
        assertFalse(withListener.enabled);
        assertSame(listener, withListener.listener);
        assertSame(binder, withListener.secondaryBinder);

        AppEventParcelable empty = roundTrip(new AppEventParcelable(true, null, null), AppEventParcelable.CREATOR);
        assertTrue(empty.enabled);
        assertNull(empty.listener);
        assertNull(empty.secondaryBinder);
    }

    @Test
    public void wrapsAListenerBinderFromAnotherProcessInAProxy() {
        Binder remote = new Binder();
        AppEventParcelable options = new AppEventParcelable(true, remote, null);
        assertTrue(options.listener instanceof AppEventListenerProxy);
        assertSame(remote, options.listener.asBinder());
    }
}
