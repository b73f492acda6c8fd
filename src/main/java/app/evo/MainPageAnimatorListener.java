package app.evo;

import android.animation.Animator;

import android.view.View;
import com.obvirex.vreoi.evovpn.MainPage;

/**
 * Kind 0 acts only on animation end, and any other kind acts only on start. MainPageViewFactory
 * adds one of each to the same animator.
 */
public final class MainPageAnimatorListener implements Animator.AnimatorListener {
    public final int kind;
    public final MainPage page;

    public MainPageAnimatorListener(MainPage mainPage, int i) {
        this.kind = i;
        this.page = mainPage;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                MainPage mainPage = this.page;
                // On end, the spinner views are hidden and the status text comes back.
                mainPage.getBinding().stImage.setVisibility(View.GONE);
                mainPage.getBinding().stText.setVisibility(View.VISIBLE);
                mainPage.getBinding().stView.setVisibility(View.GONE);
                // Hide the progress bar, but not before its minimum display time has passed. If the
                // bar is not visible yet, only the pending show is cancelled.
                mainPage.getBinding().content.hide();
                // With an endless repeat, end arrives only once the animator is cancelled or
                // ended. Until then connecting stays true.
                AppState.connecting = false;
                return;
            default:
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                return;
            default:
                MainPage mainPage = this.page;
                mainPage.getBinding().stText.setVisibility(View.GONE);
                mainPage.getBinding().stImage.setVisibility(View.VISIBLE);
                mainPage.getBinding().stView.setVisibility(View.VISIBLE);
                // Show the progress bar, after its show delay if one is set.
                mainPage.getBinding().content.show();
                AppState.connecting = true;
                return;
        }
    }
}
