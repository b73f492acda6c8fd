/*
 * FrameLayout subclass built from a Context alone, with setters for an image scale type and media
 * content that take non-null arguments.
 */
package ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import media.MediaContent;

public final class NativeAdView extends FrameLayout {
    public void setImageScaleType(@NonNull ImageView.ScaleType scaleType) {
    }

    public void setMediaContent(@NonNull MediaContent mediaContent) {
    }

    public NativeAdView(Context context) {
        super(context);
    }
}
