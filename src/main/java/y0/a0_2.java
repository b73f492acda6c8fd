package y0;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Ad continuation chosen by kind; kind 4 (the server list's back ad) finishes the page.
 */
public final class a0_2 extends Lambda implements Function0 {
    public final Activity page;
    public final int kind;

    public a0_2(Activity activity, int i) {
        super(0);
        this.page = activity;
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.kind == 4) {
            this.page.finish();
        }
        return Unit.INSTANCE;
    }
}
