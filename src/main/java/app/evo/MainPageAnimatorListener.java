package app.evo;

import android.animation.Animator;
import android.os.SystemClock;

import com.obvirex.vreoi.evovpn.MainPage;
import com.google.android.material.progressindicator.LinearProgressIndicator;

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
                int i = MainPage.INITIAL_STATE;
                // 8 is View.GONE and 0 is View.VISIBLE. On end, the spinner views are hidden and
                // the status text comes back.
                mainPage.getBinding().stImage.setVisibility(8);
                mainPage.getBinding().stText.setVisibility(0);
                mainPage.getBinding().stView.setVisibility(8);
                // Hide the progress bar, but not before its minimum display time has passed.
                LinearProgressIndicator indicator = mainPage.getBinding().content;
                // If the bar is not visible yet, only the pending show is cancelled, so the bar
                // cannot appear after the animation has ended.
                if (indicator.getVisibility() != 0) {
                    indicator.removeCallbacks(indicator.delayedShow);
                } else {
                    h7.b_2 delayedHide = indicator.delayedHide;
                    indicator.removeCallbacks(delayedHide);
                    // Example: shown at 1000 ms, now 1200 ms, with minHideDelay 500. Elapsed is
                    // 200, so the hide is posted 300 ms later.
                    long elapsed = SystemClock.uptimeMillis() - indicator.lastShowStartTime;
                    long minHideDelay = indicator.minHideDelay;
                    if (elapsed >= minHideDelay) {
                        delayedHide.run();
                    } else {
                        indicator.postDelayed(delayedHide, minHideDelay - elapsed);
                    }
                }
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
                int i = MainPage.INITIAL_STATE;
                mainPage.getBinding().stText.setVisibility(8);
                mainPage.getBinding().stImage.setVisibility(0);
                mainPage.getBinding().stView.setVisibility(0);
                // Show the progress bar, after its show delay if one is set.
                LinearProgressIndicator indicator = mainPage.getBinding().content;
                h7.b_2 delayedShow = indicator.delayedShow;
                int showDelay = indicator.showDelay;
                // A positive delay first removes any pending show, so repeated starts never queue
                // two shows. A delay of zero or less shows the bar at once.
                if (showDelay > 0) {
                    indicator.removeCallbacks(delayedShow);
                    indicator.postDelayed(delayedShow, showDelay);
                } else {
                    delayedShow.run();
                }
                AppState.connecting = true;
                return;
        }
    }
}
