/*
 * Used as a Kotlin callback whose behaviour is fixed by kind at construction. Kind 4 runs next.
 * Any other kind releases the caller parked in the shared waiting reference, after checking every
 * session of the placement to see whether more results can still come.
 */
package handlers;

import android.os.Handler;
import android.os.Looper;

import app.ad.events.AdPlacement;
import app.ad.events.AdSession;

import functions.Supplier;
import functions.ValueCallback;
import kotlin.jvm.internal.Ref;

/**
 * Kind 3 is the load listener that the sessions of one placement share: the waiting caller goes on
 * once, at the first loaded ad or when the last load ends without one. Kind 4 is the result of a
 * show (0 nothing shown, 10 failed to show, 100 dismissed): the caller goes on, on the main thread.
 */
public final class ResultHandler implements ValueCallback {
    public final int kind;
    public final AdPlacement placement;
    public final Ref.ObjectRef waiting;
    public final Supplier next;

    /**
     * For the waiting path. next stays null, so this constructor must not be used with kind 4.
     */
    public ResultHandler(Ref.ObjectRef waiting, int kind, AdPlacement placement) {
        this.waiting = waiting;
        this.kind = kind;
        this.placement = placement;
        this.next = null;
    }

    /**
     * For the kind 4 path. waiting stays null, so any other kind would fail on its first result.
     */
    public ResultHandler(AdPlacement placement, int kind, Supplier next) {
        this.placement = placement;
        this.kind = kind;
        this.next = next;
        this.waiting = null;
    }

    @Override
    public Object accept(Object result) {
        if (kind == 4) {
            // On the main thread, next runs before accept returns. From any other thread it is
            // posted and runs later, after this call has returned.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                next.get();
            } else {
                new Handler(Looper.getMainLooper()).post(next::get);
            }
            return null;
        }
        // Clearing waiting before calling the supplier makes the release happen once. With three
        // sessions, the first success runs the supplier and the two later results find null. If
        // every load fails, each failure but the last still sees a session loading, so it does
        // nothing.
        if (Boolean.TRUE.equals(result) || !loading()) {
            Supplier supplier = (Supplier) waiting.element;
            waiting.element = null;
            if (supplier != null) {
                supplier.get();
            }
        }
        return null;
    }

    /**
     * True while any session of the placement still has a load running. The reporting session must
     * already have cleared its own flag, or the last failure would find itself still loading.
     */
    private boolean loading() {
        for (Object session : placement.sessions) {
            if (((AdSession) session).isLoadingInProgress) {
                return true;
            }
        }
        return false;
    }
}
