/*
 * Coroutine body that reports how long the main page took to connect, then asks the ad reporter to
 * show the ea_lian placement. The elapsed time is the current time minus MainPage.startTime, sent
 * as a string under eey in an ec_conne_time event. When the placement finishes, PageLaunchTask
 * with kind 0 runs and opens StatePage only if show was true. invoke builds a fresh copy through
 * create and runs it at once, so each launch gets its own continuation.
 */
package app.evo;

import app.ad.events.AdPlacements;
import app.ad.events.BagItem;
import com.obvirex.vreoi.evovpn.MainPage;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;


public final class ConnectTimeReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean show;
    public final MainPage page;

    public ConnectTimeReporter(MainPage mainPage, boolean show, Continuation continuation) {
        super(2, continuation);
        page = mainPage;
        this.show = show;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ConnectTimeReporter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConnectTimeReporter(page, show, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            JSONObject jSONObject = new JSONObject();
            long currentTimeMillis = System.currentTimeMillis();
            MainPage mainPage = page;
            // Example: a startTime of 1000 and a current time of 4500 send "3500".
            jSONObject.put("eey", String.valueOf(currentTimeMillis - mainPage.startTime));
            new BagItem("ec_conne_time").addData(jSONObject, true);
            AdPlacements.reporter.show("ea_lian", mainPage, AdPlacements.reporterKey, new PageLaunchTask(mainPage, show, 0));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any failure, including the JSONException that put declares, propagates out of the
            // coroutine unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
