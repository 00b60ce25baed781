package org.hg.library.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose current image can be painted in one color.
 */
public class HGColoredImageView extends AppCompatImageView {

    public HGColoredImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Paints every visible pixel of the current image with color, keeping its alpha. The color
     * belongs to this image only: after setImageResource or setImageDrawable the new image shows
     * in its own colors until setImageColor is called again. Does nothing without an image.
     */
    public void setImageColor(@ColorInt int color) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        // mutate so other views showing the same resource keep their own colors
        drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        invalidate();
    }
}
