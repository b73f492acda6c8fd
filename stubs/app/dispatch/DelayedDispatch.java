// Stand-in for AdMob's AppOpenAd background load runnable, and (same merged name) appcompat's submenu-hover runnable.
package app.dispatch;

import android.content.Context;

import app.ads.AdRequestHolder;

import com.google.android.gms.internal.ads.ze;

import loading.AdLoadCallback;

/**
 * Starts one app-open load off the calling thread; the loader answers on the main thread.
 */
public final class DelayedDispatch implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequestHolder request;
    public final AdLoadCallback callback;
    public final int format;
    private CascadeController popup;
    private ListenerNode next;
    private PendingResult item;
    private TaskToken menu;

    public DelayedDispatch(Context context, String adUnitId, AdRequestHolder request, AdLoadCallback callback, int format, int kind) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
        this.format = format;
    }

    /**
     * The hover form (CascadingMenuPopup): closes the next submenu, then opens the hovered item's.
     */
    public DelayedDispatch(TypedHolder hover, ListenerNode next, PendingResult item, TaskToken menu, int kind) {
        this(null, null, null, null, 0, kind);
        this.popup = (CascadeController) hover.target;
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (popup != null) {
            if (next != null) {
                // Closes the next menu directly, where appcompat's CascadingMenuPopup sets its
                // close-immediately flag before this close and clears it after.
                next.token.close(false);
            }
            if (item.isEnabled() && item.hasSubMenu()) {
                menu.performItemAction(item, 4);
            }
            return;
        }
        new ze(context, adUnitId, request.request, format, callback).a();
    }
}
