package org.hg.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import org.hg.library.R;

/**
 * A circle, filled and ringed with a border, with the image (if any) and then a short text drawn
 * centred over it. The circle's diameter is the smaller side of the view. The text, its size and
 * its color come from android:text, android:textSize and android:textColor in XML. Fill and
 * border start transparent and the text black.
 */
public class CircleTextImageView extends AppCompatImageView {

    private String text;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleTextImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        float density = getResources().getDisplayMetrics().density;
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.TRANSPARENT);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.TRANSPARENT);
        textPaint.setTextAlign(Paint.Align.CENTER);

        int textColor = Color.BLACK;
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics());
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleTextImageView);
            CharSequence xmlText = typedArray.getText(R.styleable.CircleTextImageView_android_text);
            text = xmlText == null ? null : xmlText.toString();
            textSize = typedArray.getDimension(R.styleable.CircleTextImageView_android_textSize, textSize);
            textColor = typedArray.getColor(R.styleable.CircleTextImageView_android_textColor, textColor);
            typedArray.recycle();
        }
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
    }

    public void setTextColorResource(@ColorRes int colorRes) {
        textPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void setBorderColorResource(@ColorRes int colorRes) {
        borderPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void setFillColorResource(@ColorRes int colorRes) {
        fillPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Inset by half the border so the whole ring stays inside the view.
        float radius = Math.min(getWidth(), getHeight()) / 2f - borderPaint.getStrokeWidth() / 2f;

        canvas.drawCircle(cx, cy, radius, fillPaint);
        super.onDraw(canvas);
        canvas.drawCircle(cx, cy, radius, borderPaint);

        if (text != null && text.length() > 0) {
            // Centre the text vertically between its ascent and descent.
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float baseline = cy - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(text, cx, baseline, textPaint);
        }
    }
}
