/*
 * Sizes a network image view so its height follows its width. The parent measures first, then the
 * height is set to the measured width times heightScale, which is 1.0 unless the XML sets it.
 */
package org.hg.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import org.hg.library.R;

public class HGSquaredImageView extends HGNetworkImageView {

    public float heightScale = 1.0f;

    public HGSquaredImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readHeightScale(attrs);
    }

    private void readHeightScale(AttributeSet attrs) {

        if(attrs == null) return;

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.HGSquaredImageView);

        heightScale = typedArray.getFloat(R.styleable.HGSquaredImageView_hg_siv_heightScale, 1.0f);

        typedArray.recycle();

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // A width of 200px with heightScale 0.75 gives 150px. Fractions are truncated by the int
        // cast, never rounded.
        setMeasuredDimension(getMeasuredWidth(), (int) (getMeasuredWidth() * heightScale));

    }

}
