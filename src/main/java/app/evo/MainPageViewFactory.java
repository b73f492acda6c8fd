/*
 * A no-argument function for MainPage whose kind sets what invoke gives back: kind 0 builds a
 * repeating ValueAnimator, kind 1 opens LocationPage, kind 2 inflates page_main and returns a
 * MainPageBinding, and any other kind broadcasts a close intent. navigate holds the two
 * side-effect actions shared by kind 1 and the default branch, which both return Unit. The
 * animator is returned unstarted, so the caller must start it and later cancel or end it.
 */
package app.evo;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import binding.MainPageBinding;
import kotlin.jvm.internal.Lambda;
import com.obvirex.vreoi.evovpn.LocationPage;
import com.obvirex.vreoi.evovpn.MainPage;
import com.obvirex.vreoi.evovpn.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import kotlin.Unit;

/**
 * kind is fixed at construction, so an instance does the same thing on every invoke.
 */
public final class MainPageViewFactory extends Lambda implements Function0 {
    public final int kind;
    public final MainPage page;

    public MainPageViewFactory(MainPage mainPage, int i) {
        super(0);
        this.kind = i;
        this.page = mainPage;
    }

    /**
     * Only kind 1 opens LocationPage; when called directly, every other kind, including 0 and 2,
     * sends the broadcast.
     */
    public final void navigate() {
        Context context = this.page;
        switch (this.kind) {
            case 1:
                context.startActivity(new Intent(context, LocationPage.class));
                return;
            default:
                // Tell the proxy to close.
                context.sendBroadcast(new Intent("com.eva.proxy.CLOSE").setPackage(context.getPackageName()));
                return;
        }
    }

    @Override // bb.Function0
    public final Object invoke() {
        // Kinds 0 and 2 return an animator or a binding instead of Unit, so a caller casts the
        // result by the kind it built.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                MainPage mainPage = this.page;
                // Each cycle counts from 0 to 180 over 800 ms, and SpinnerRotation of kind 2 gets
                // every update.
                ValueAnimator ofInt = ValueAnimator.ofInt(0, 180);
                ofInt.addUpdateListener(new SpinnerRotation(mainPage, 2));
                // The overshoot curve carries the value past its end and back, so updates can
                // briefly exceed 180.
                ofInt.setInterpolator(new OvershootInterpolator());
                ofInt.setDuration(800L);
                // The animator never ends by itself and must be cancelled or ended.
                ofInt.setRepeatCount(ValueAnimator.INFINITE);
                // RESTART jumps back to 0 at the start of each repeat instead of running in
                // reverse.
                ofInt.setRepeatMode(ValueAnimator.RESTART);
                // Kind 1 acts only on start and kind 0 only on end, per MainPageAnimatorListener's
                // switches; ValueAnimator calls onAnimationEnd after a cancel as well, so
                // cancelling still restores the views and clears AppState.connecting.
                ofInt.addListener(new MainPageAnimatorListener(mainPage, 1));
                ofInt.addListener(new MainPageAnimatorListener(mainPage, 0));
                return ofInt;
            case 1:
                navigate();
                return unit;
            case 2:
                MainPage mainPage2 = this.page;
                // A null parent with attachToRoot false returns the layout's own root, which the
                // end cast requires to be a ConstraintLayout.
                View inflate = mainPage2.getLayoutInflater().inflate(R.layout.page_main, null, false);
                // i is set just before each lookup, so on a failure it still holds the ID of the
                // view that was missing.
                int i = R.id.bottomView;
                // Eighteen child views must exist; the root plus seventeen of them go to the
                // MainPageBinding constructor in lookup order.
                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.bottomView)) != null) {
                    i = R.id.content;
                    LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(inflate, R.id.content);
                    if (linearProgressIndicator != null) {
                        i = R.id.fan;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.fan);
                        if (imageView != null) {
                            i = R.id.listButton;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.listButton);
                            if (linearLayout != null) {
                                i = R.id.nodeText;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.nodeText);
                                if (textView != null) {
                                    i = R.id.setButton;
                                    AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, R.id.setButton);
                                    if (appCompatImageButton != null) {
                                        i = R.id.shareButton;
                                        AppCompatImageButton appCompatImageButton2 = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, R.id.shareButton);
                                        if (appCompatImageButton2 != null) {
                                            i = R.id.stButton;
                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.stButton);
                                            if (imageView2 != null) {
                                                i = R.id.stImage;
                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.stImage);
                                                if (imageView3 != null) {
                                                    i = R.id.stText;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.stText);
                                                    if (textView2 != null) {
                                                        i = R.id.stTitle;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.stTitle);
                                                        if (textView3 != null) {
                                                            i = R.id.stView;
                                                            // stView is kept as a plain View, as no narrower
                                                            // type is asked of it.
                                                            View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.stView);
                                                            if (findChildViewById != null) {
                                                                i = R.id.stable;
                                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.stable);
                                                                if (linearLayout2 != null) {
                                                                    i = R.id.stableText;
                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.stableText);
                                                                    if (textView4 != null) {
                                                                        i = R.id.stableTit;
                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.stableTit);
                                                                        if (textView5 != null) {
                                                                            i = R.id.text;
                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text);
                                                                            if (textView6 != null) {
                                                                                i = R.id.timeText;
                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.timeText);
                                                                                if (textView7 != null) {
                                                                                    i = R.id.wifi;
                                                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.wifi);
                                                                                    if (linearLayout3 != null) {
                                                                                        // Reached only when every one of the eighteen
                                                                                        // lookups returned a view.
                                                                                        return new MainPageBinding((ConstraintLayout) inflate, linearProgressIndicator, imageView, linearLayout, textView, appCompatImageButton, appCompatImageButton2, imageView2, imageView3, textView2, textView3, findChildViewById, linearLayout2, textView4, textView5, textView6, textView7, linearLayout3);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Any null lookup falls through the nested ifs to here; for example, a missing fan
                // leaves i at R.id.fan, and getResourceName puts that ID's full name in the
                // message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            default:
                // Kinds other than 0, 1 and 2 end here, and navigate sends the close broadcast for
                // them.
                navigate();
                return unit;
        }
    }
}
