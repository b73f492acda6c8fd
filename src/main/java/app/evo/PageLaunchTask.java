/*
 * Callback run after an ad placement that picks its action by kind. Kind 0 treats target as a
 * MainPage and opens StatePage only when enabled is true. Any other kind shows an AnimatedDialog
 * on target. It then launches DialogAnimationCoroutine with the dialog, the time the dialog was
 * shown and the enabled flag.
 */
package app.evo;

import androidx.appcompat.app.AppCompatActivity;
import activity.DialogAnimationCoroutine;
import androidx.lifecycle.LifecycleOwnerKt;
import com.obvirex.vreoi.evovpn.MainPage;
import app.dialog.AnimatedDialog;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PageLaunchTask extends Lambda implements Function0 {
    public final int kind;
    public final AppCompatActivity target;
    public final boolean enabled;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches call runAction, which does its own switch on kind.
        switch (kind) {
            case 0:
                runAction();
                return Unit.INSTANCE;
            default:
                runAction();
                return Unit.INSTANCE;
        }
    }

    public PageLaunchTask(AppCompatActivity baseActivity, boolean enabled, int kind) {
        super(0);
        this.kind = kind;
        target = baseActivity;
        this.enabled = enabled;
    }

    public final void runAction() {
        switch (kind) {
            case 0:
                // The cast throws ClassCastException if kind 0 is given an activity that is not a
                // MainPage.
                MainPage mainPage = (MainPage) target;
                mainPage.getClass();
                if (enabled) {
                    LifecycleOwnerKt.getLifecycleScope(mainPage).launchWhenStarted(new OpenStatePageCoroutine(mainPage, null));
                }
                return;
            default:
                // The time is read just before the dialog shows and is handed to
                // DialogAnimationCoroutine together with it.
                long currentTimeMillis = System.currentTimeMillis();
                AnimatedDialog dialog = new AnimatedDialog(target);
                dialog.show();
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(target), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DialogAnimationCoroutine(currentTimeMillis, target, dialog, null, enabled));
                return;
        }
    }
}
