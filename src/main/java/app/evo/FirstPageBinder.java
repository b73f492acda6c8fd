package app.evo;

import android.content.Intent;

import androidx.lifecycle.LifecycleOwnerKt;
import binding.PageViews;
import com.obvirex.vreoi.evovpn.FirstPage;
import com.obvirex.vreoi.evovpn.MainPage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


/**
 * The splash page's actions by kind: 0 (after the relaunch ad) opens MainPage and closes the
 * splash, 1 (after the consent answer) runs the launch sequence in the page's scope, 2 builds
 * the splash views.
 */
public final class FirstPageBinder extends Lambda implements Function0 {
    public final FirstPage page;
    public final int kind;

    public FirstPageBinder(FirstPage firstPage, int i) {
        super(0);
        this.page = firstPage;
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                page.startActivity(new Intent(page, MainPage.class));
                page.finish();
                return Unit.INSTANCE;
            case 1:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(page), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LaunchSequenceKt.launchSequence(page, (Continuation) continuation));
                return Unit.INSTANCE;
            default:
                return PageViews.inflate(page.getLayoutInflater());
        }
    }
}
