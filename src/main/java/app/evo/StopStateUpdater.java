/*
 * Coroutine body that switches the main page's button to its connected look. It ends the running
 * animation, shows the stop title and icon, sets the status text to the connect string and shows
 * the info view. GoStateUpdater covers the other button state. Each builds a fresh copy through
 * create, so a launch never shares state with an earlier one.
 */
package app.evo;

import android.animation.ValueAnimator;

import android.view.View;
import binding.MainPageBinding;
import com.obvirex.vreoi.evovpn.MainPage;
import com.obvirex.vreoi.evovpn.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;


public final class StopStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainPage page;
    public final MainPageBinding view;

    public StopStateUpdater(MainPage mainPage, MainPageBinding mainPageBinding, Continuation continuation) {
        super(2, continuation);
        page = mainPage;
        view = mainPageBinding;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((StopStateUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new StopStateUpdater(page, view, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows when the coroutine is resumed with a failure, so no view is
        // changed in that case.
        ResultKt.throwOnFailure(obj);
        MainPage mainPage = page;
        ((ValueAnimator) mainPage.animator.getValue()).end();
        MainPageBinding mainPageBinding = view;
        mainPageBinding.titleView.setText(R.string.stop);
        mainPageBinding.iconView.setImageResource(R.drawable.mainststop);
        mainPageBinding.statusView.setText(mainPage.getString(R.string.connect));
        // VISIBLE restores the info view that GoStateUpdater hides with GONE.
        mainPageBinding.infoView.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
