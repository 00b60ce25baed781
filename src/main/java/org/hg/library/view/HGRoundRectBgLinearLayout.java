/*
 * Gives a LinearLayout a rounded-rectangle background, built as a GradientDrawable from XML
 * attributes: fill color, per-corner radii, and a border that may be dashed. Attributes are read
 * once in the constructor, and a new drawable is built each time applyBackground runs. The two
 * resource setters resolve a color resource into solidColor or strokeColor and rebuild at once,
 * while direct writes to the public fields need an explicit applyBackground call.
 */
package org.hg.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import org.hg.library.R;

public class HGRoundRectBgLinearLayout extends LinearLayout {

    public int solidColor;

    public int cornersRadiusTopLeft;
    public int cornersRadiusTopRight;
    public int cornersRadiusBottomRight;
    public int cornersRadiusBottomLeft;

    public int strokeWidth;
    public int strokeColor;

    public int dashWidth;
    public int dashGap;

    public HGRoundRectBgLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public final void readAttributes(AttributeSet attrs) {

        // A null attribute set leaves every field at 0 and skips building a background.
        if(attrs == null) return;

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.HGRoundRectBgLinearLayout);

        solidColor = typedArray.getColor(R.styleable.HGRoundRectBgLinearLayout_hg_rrbll_solidColor, 0);

        // Each of the four corner attributes falls back to this shared value. For example,
        // cornersRadius 12px with cornersRadiusBottomRight 4px gives 12px on three corners and 4px
        // at the bottom right.
        int cornerSize = typedArray.getDimensionPixelSize(R.styleable.HGRoundRectBgLinearLayout_hg_rrbll_cornersRadius, 0);
        cornersRadiusTopLeft = typedArray.getDimensionPixelSize(R.styleable.HGRoundRectBgLinearLayout_hg_rrbll_cornersRadiusTopLeft, cornerSize);
        cornersRadiusTopRight = typedArray.getDimensionPixelSize(R.styleable.HGRoundRectBgLinearLayout_hg_rrbll_cornersRadiusTopRight, cornerSize);
        cornersRadiusBottomRight = typedArray.getDimensionPixelSize(R.styleable.HGRoundRectBgLinearLayout_hg_rrbll_cornersRadiusBottomRight, cornerSize);
        cornersRadiusBottomLeft = typedArray.getDimensionPixelSize(R.styleable.HGRoundRectBgLinearLayout_hg_rrbll_cornersRadiusBottomLeft, cornerSize);

        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.HGRoundRectBgLinearLayout_hg_rrbll_strokeWidth, 0);
        strokeColor = typedArray.getColor(R.styleable.HGRoundRectBgLinearLayout_hg_rrbll_strokeColor, 0);

        dashWidth = typedArray.getDimensionPixelSize(R.styleable.HGRoundRectBgLinearLayout_hg_rrbll_dashWidth, 0);
        dashGap = typedArray.getDimensionPixelSize(R.styleable.HGRoundRectBgLinearLayout_hg_rrbll_dashGap, 0);

        // Recycled only after the last value is read, because the array must not be used
        // afterwards.
        typedArray.recycle();

        applyBackground();

    }

    public final void applyBackground() {

        GradientDrawable gradientDrawable = new GradientDrawable();

        gradientDrawable.setColor(solidColor);

        // Slots go in x/y pairs clockwise from top-left, as GradientDrawable.setCornerRadii
        // requires, with equal x and y per corner.
        float[] corners = new float[8];
        corners[0] = cornersRadiusTopLeft;
        corners[1] = cornersRadiusTopLeft;
        corners[2] = cornersRadiusTopRight;
        corners[3] = cornersRadiusTopRight;
        corners[4] = cornersRadiusBottomRight;
        corners[5] = cornersRadiusBottomRight;
        corners[6] = cornersRadiusBottomLeft;
        corners[7] = cornersRadiusBottomLeft;

        gradientDrawable.setCornerRadii(corners);

        // A dash width of 0 keeps the border solid. A zero stroke color, the default, leaves it
        // transparent.
        gradientDrawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);

        setBackgroundDrawable(gradientDrawable);
    }

    public void setSolidColorResourceId(int colorResId) {
        solidColor = ContextCompat.getColor(getContext(), colorResId);
        applyBackground();
    }

    /**
     * Resolves the resource to a color value for the current theme, then rebuilds the whole
     * drawable so the new border color shows.
     */
    public void setStrokeColorResourceId(int colorResId) {
        strokeColor = ContextCompat.getColor(getContext(), colorResId);
        applyBackground();
    }

}
