/*
 * Coroutine body that opens StatePage from the main page with a plain explicit intent and no
 * extras. It is launched through launchWhenStarted in two places. ConnectionStateObserver launches
 * it after a disconnect that began while connecting. PageLaunchTask with kind 0 launches it after
 * an ad placement closes, when its flag is set. create copies only the page, so each launch starts
 * a fresh run.
 */
package app.evo;

import android.content.Intent;

import com.obvirex.vreoi.evovpn.MainPage;
import com.obvirex.vreoi.evovpn.StatePage;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;


public final class OpenStatePageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainPage page;

    public OpenStatePageCoroutine(MainPage mainPage, Continuation continuation) {
        super(2, continuation);
        page = mainPage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenStatePageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenStatePageCoroutine(page, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MainPage mainPage = page;
        // The intent is started from the activity's own context, so it needs no new-task flag.
        Intent intent = new Intent(mainPage, (Class<?>) StatePage.class);
        mainPage.startActivity(intent);
        return Unit.INSTANCE;
    }
}
