/*
 * First page shown at launch. It plays an intro animation, records whether this is the first
 * launch in the process, and asks the UMP SDK for a consent info update, with ConsentInfoListener
 * handling both success and failure. The static fields launchCount and isShowing are shared by
 * every instance; isShowing is true from onCreate until onDestroy.
 */
package com.obvirex.vreoi.evovpn;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.evo.ConsentInfoListener;
import app.evo.FirstPageBinder;

import app.evo.SpinnerRotation;
import binding.PageViews;

import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import app.ad.events.BagItem;

import androidx.appcompat.app.AppCompatActivity;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;

public final class FirstPage extends AppCompatActivity {
    /**
     * Counts onCreate calls across all instances in the process and is never reset here.
     */
    public static int launchCount;
    public static boolean isShowing;
    /**
     * FirstPageBinder with code 2 builds the bindings lazily, on the first getValue call in
     * onCreate.
     */
    public final Lazy binding;
    public long startTime;
    public final FirstPageBinder retryAction;
    /** The icon's endless spin, cancelled at destroy. */
    private ValueAnimator animator;

    public FirstPage() {
        FirstPageBinder binding = new FirstPageBinder(this, 2);
        this.binding = LazyKt.lazy(binding);
        this.startTime = System.currentTimeMillis();
        this.retryAction = new FirstPageBinder(this, 1);
    }

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        launchCount++;
        isShowing = true;
        this.startTime = System.currentTimeMillis();
        PageViews binding = (PageViews) this.binding.getValue();
        try {
            ConstraintLayout layout = binding.layout;
            View iconView = binding.iconView;
            setContentView(layout);
            binding.titleView.animate().alpha(1.0f).setDuration(2000L).start();
            iconView.animate().alpha(1.0f).setDuration(2000L).start();
            iconView.animate().rotationX(0.0f).setDuration(1500L).start();
            iconView.animate().translationYBy(-60.0f).setDuration(1500L).start();
            this.animator = ValueAnimator.ofInt(0, 180);
            animator.addUpdateListener(new SpinnerRotation(binding, 1));
            animator.setInterpolator(new OvershootInterpolator());
            animator.setDuration(800L);
            // The animation repeats from the start without end.
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.start();
        } catch (Throwable e) {
            // If the animation setup fails, the error is caught so the launch event and the
            // consent request still run.
            ResultKt.createFailure(e);
        }
        // The first creation logs evo_len_star. A second creation, for example after the activity
        // is recreated, sees launchCount 2 and logs evo_re_star.
        if (launchCount <= 1) {
            new BagItem("evo_len_star").addData(null, true);
        } else {
            new BagItem("evo_re_star").addData(null, true);
        }
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        UserMessagingPlatform.getConsentInformation(this)
                .requestConsentInfoUpdate(this, params, new ConsentInfoListener(this), new ConsentInfoListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // animator is assigned inside the try, so it stays null if setup threw before ofInt.
        if (this.animator != null) {
            this.animator.cancel();
        }
        isShowing = false;
    }
}
