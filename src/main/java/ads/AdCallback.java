package ads;

import app.dialog.AddTimeDialog;
import app.dialog.AnimatedDialog;
import app.evo.AppState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What runs after an ad; kind 1 follows the add-time ad: both dialogs close and the session gets
 * 30 more minutes.
 */
public final class AdCallback implements Function0<Unit> {
    public final AnimatedDialog animatedDialog;
    public final AddTimeDialog addTimeDialog;

    public AdCallback(AnimatedDialog animatedDialog, int kind, AddTimeDialog addTimeDialog) {
        this.animatedDialog = animatedDialog;
        this.addTimeDialog = addTimeDialog;
    }

    @Override
    public Unit invoke() {
        animatedDialog.dismiss();
        addTimeDialog.dismiss();
        AppState.sessionLimitSeconds += 1800L;
        AppState.liveData.postValue(AppState.formatDuration(AppState.sessionLimitSeconds));
        return Unit.INSTANCE;
    }
}
