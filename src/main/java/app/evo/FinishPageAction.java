package app.evo;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Ad continuation that finishes the page (the server list's back ad).
 */
public final class FinishPageAction extends Lambda implements Function0 {
    public final Activity page;

    public FinishPageAction(Activity activity) {
        super(0);
        this.page = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.page.finish();
        return Unit.INSTANCE;
    }
}
