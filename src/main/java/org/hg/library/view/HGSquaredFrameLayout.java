/*
 * Measures the layout and its children normally, then replaces only its own height with the
 * measured width times heightScale. heightScale comes from XML and defaults to 1.0, which gives a
 * square.
 */
package org.hg.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import org.hg.library.R;

public class HGSquaredFrameLayout extends HGRoundRectBgFrameLayout {

    public float heightScale = 1.0f;

    public HGSquaredFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readHeightScale(attrs);
    }

    private void readHeightScale(AttributeSet attrs) {

        if(attrs == null) return;

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.HGSquaredFrameLayout);

        heightScale = typedArray.getFloat(R.styleable.HGSquaredFrameLayout_hg_sfl_heightScale, heightScale);

        typedArray.recycle();

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // With a measured width of 301px and heightScale 0.5 the product is 150.5, and the cast
        // truncates it to 150px.
        setMeasuredDimension(getMeasuredWidth(), (int) (getMeasuredWidth() * heightScale));

    }

}
