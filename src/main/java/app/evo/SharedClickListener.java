/*
 * Routes one click to an action chosen by the kind stored beside its owner, so one listener class
 * serves the VPN-permission button, back buttons and three dialogs. Each case casts owner to the
 * type that its kind implies. A mismatched pair throws ClassCastException only when the click
 * happens, and an unknown kind does nothing.
 */
package app.evo;

import android.app.Activity;
import android.content.Intent;
import android.net.VpnService;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import app.dialog.AddTimeDialog;
import app.dialog.AddTimeTask;
import app.dialog.AnimatedDialog;
import app.dialog.ReconnectDialog;
import app.dialog.StatusDialog;
import com.obvirex.vreoi.evovpn.GoPage;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;



/**
 * Click listener shared by several pages and dialogs; the kind given with the owner selects the action.
 */
public final class SharedClickListener implements View.OnClickListener {
    /**
     * Cast per kind in onClick, so it must be the type that kind expects.
     */
    public final Object owner;
    public final int kind;

    public SharedClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                // GoPage's button: ask for the VPN permission when the system still needs it.
                GoPage page = (GoPage) owner;
                // VpnService.prepare gives null once the app holds the VPN permission, so the page
                // moves on at once; otherwise it gives the system prompt's intent, and the answer
                // comes back through resultLauncher.
                Intent prepare = VpnService.prepare(page);
                if (prepare != null) {
                    page.resultLauncher.launch(prepare);
                } else {
                    page.goToMain(true);
                }
                break;
            case 2:
                // Return button of a page: close it.
                ((Activity) owner).finish();
                break;
            case 3:
                // Reconnect dialog button: connect again and close it.
                ReconnectDialog dialog = (ReconnectDialog) owner;
                ((DisconnectTask) dialog.callbacks).run();
                // The dialog's callbacks run before it is dismissed, so the dialog is still
                // showing while they start.
                dialog.dismiss();
                break;
            case 4:
                // Status dialog button: close it.
                ((StatusDialog) owner).dismiss();
                break;
            case 5:
                // Add-time dialog button: the loading dialog shows while the add-time ad runs.
                AddTimeDialog addTimeDialog = (AddTimeDialog) owner;
                AnimatedDialog animated = new AnimatedDialog(addTimeDialog.context);
                // Shown before the launch so that it is on screen while the task runs; the task
                // receives it, the click time in milliseconds and the add-time dialog.
                animated.show();
                // The coroutine lives in the page's lifecycle scope, so it is cancelled if that
                // page is destroyed first.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(addTimeDialog.context), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddTimeTask(System.currentTimeMillis(), animated, addTimeDialog, null));
                break;
            default:
                break;
        }
    }
}
