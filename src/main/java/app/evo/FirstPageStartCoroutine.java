/*
 * A coroutine body that, once run, calls showAd on the shared AdPlacements.placement for this
 * FirstPage, with the key "ea_re", AdPlacements.reEvent and a FirstPageBinder of kind 0 built on
 * the same page. create makes a fresh copy bound to the same page, invoke runs that copy, and
 * invokeSuspend does the work in one pass.
 */
package app.evo;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import com.obvirex.vreoi.evovpn.FirstPage;
import app.ad.events.AdPlacement;
import app.ad.events.AdPlacements;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FirstPageStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FirstPage page;

    /**
     * Arity 2 matches the scope and continuation pair that invoke receives.
     */
    public FirstPageStartCoroutine(FirstPage firstPage, Continuation continuation) {
        super(2, continuation);
        this.page = firstPage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FirstPageStartCoroutine(this.page, continuation);
    }

    @Override // bb.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast throws ClassCastException.
        return ((FirstPageStartCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so the ad is requested only on a
        // normal start.
        ResultKt.throwOnFailure(obj);
        AdPlacement placement = AdPlacements.placement;
        AdPlacement placement2 = AdPlacements.placement;
        String reEvent = AdPlacements.reEvent;
        FirstPage firstPage = this.page;
        placement2.showAd("ea_re", firstPage, reEvent, new FirstPageBinder(firstPage, 0));
        return Unit.INSTANCE;
    }
}
