/*
 * A coroutine block that never suspends: invoke builds a fresh copy through create, bound to the
 * caller's continuation, then runs invokeSuspend once. That run dismisses the dialog and may start
 * StatePage before returning Unit. The fields are set at construction and copied unchanged into
 * each copy, so the same block can be launched again.
 */
package activity;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.AnimatedDialog;
import com.obvirex.vreoi.evovpn.StatePage;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Ends PageLaunchTask kind 1: closes its loading dialog and, when the flag is set, opens the result
 * page over the activity.
 */
public final class DialogAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long startTime;
    public final AppCompatActivity activity;
    public final AnimatedDialog dialog;
    public final boolean openState;

    public DialogAnimationCoroutine(long startTime, AppCompatActivity activity, AnimatedDialog dialog, Continuation continuation, boolean openState) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, continuation);
        this.startTime = startTime;
        this.activity = activity;
        this.dialog = dialog;
        this.openState = openState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DialogAnimationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new DialogAnimationCoroutine(this.startTime, this.activity, this.dialog, continuation, this.openState);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it resumes with carries a failure; a first run gets Unit, so it
        // passes.
        ResultKt.throwOnFailure(obj);
        // Dismissing comes first and does not depend on openState, so the dialog closes whether or
        // not StatePage opens.
        this.dialog.dismiss();
        if (this.openState) {
            this.activity.startActivity(new Intent(this.activity, StatePage.class));
        }
        return Unit.INSTANCE;
    }
}
