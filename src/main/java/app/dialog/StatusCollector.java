/*
 * A one-step coroutine block: invoke makes a copy through create, bound to the given continuation,
 * and runs invokeSuspend. That run takes the dialog's binding and sets its text from
 * AppState.switching. It never suspends, so it finishes within the call.
 */
package app.dialog;

import app.evo.AppState;
import com.obvirex.vreoi.evovpn.R;
import databinding.StatusDialogBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Fills the status dialog with the connection state once its host page has started.
 */
public final class StatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StatusDialog dialog;

    public StatusCollector(StatusDialog statusDialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = statusDialog;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((StatusCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new StatusCollector(this.dialog, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The binding comes from the dialog's delegate; the cast requires that delegate to hold a
        // StatusDialogBinding.
        StatusDialogBinding binding = (StatusDialogBinding) this.dialog.binding$delegate.getValue();
        // While a connection is being made or is up, the text is the connect string; otherwise it
        // is the disconnect string. The flag is read once per run, so a later change shows only
        // after another run.
        binding.text.setText(AppState.switching ? R.string.connect : R.string.disconnect);
        return Unit.INSTANCE;
    }
}
