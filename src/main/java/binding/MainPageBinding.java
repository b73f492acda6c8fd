/*
 * Immutable holder of the main page's views. The constructor takes them by position and copies
 * each into a public final field, some under names that differ from the parameter's.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * The views of page_main, built by MainPageViewFactory kind 2 in its argument order (the layout's
 * ids); the field names are the ones MainPage, MainPageAnimatorListener and the state updaters
 * read. stButton, stText and stView are read under two names each.
 */
public final class MainPageBinding {
    public final ConstraintLayout root;
    public final LinearProgressIndicator content;
    public final ImageView logo;
    public final LinearLayout shareButton;
    public final TextView nodeName;
    public final AppCompatImageButton nodeButton;
    public final AppCompatImageButton timeButton;
    public final ImageView statusButton;
    public final ImageView iconView;
    public final ImageView stImage;
    public final TextView stText;
    public final TextView titleView;
    public final TextView statusView;
    public final View stView;
    public final View logButton;
    public final LinearLayout addTimeButton;
    public final TextView addTimeText;
    public final TextView moreTimeText;
    public final TextView title;
    public final TextView infoView;
    public final LinearLayout privacyButton;

    /**
     * The mapping is by position, not by name: fan becomes logo, listButton becomes shareButton,
     * setButton becomes nodeButton, shareButton becomes timeButton and timeText becomes infoView.
     * Swapping two arguments of the same view type still compiles but wires the wrong views, so
     * the call's order must stay in step with this list. Eighteen views fill twenty-one fields.
     */
    public MainPageBinding(ConstraintLayout root, LinearProgressIndicator content, ImageView fan, LinearLayout listButton, TextView nodeText, AppCompatImageButton setButton, AppCompatImageButton shareButton, ImageView stButton, ImageView stImage, TextView stText, TextView stTitle, View stView, LinearLayout stable, TextView stableText, TextView stableTit, TextView text, TextView timeText, LinearLayout wifi) {
        this.root = root;
        this.content = content;
        this.logo = fan;
        this.shareButton = listButton;
        this.nodeName = nodeText;
        this.nodeButton = setButton;
        this.timeButton = shareButton;
        this.statusButton = stButton;
        // The same view as statusButton, so a change made through either name shows on both.
        this.iconView = stButton;
        this.stImage = stImage;
        this.stText = stText;
        // An alias of stText, just as logButton below is an alias of stView.
        this.titleView = stText;
        this.statusView = stTitle;
        this.stView = stView;
        this.logButton = stView;
        this.addTimeButton = stable;
        this.addTimeText = stableText;
        this.moreTimeText = stableTit;
        this.title = text;
        this.infoView = timeText;
        this.privacyButton = wifi;
    }
}
