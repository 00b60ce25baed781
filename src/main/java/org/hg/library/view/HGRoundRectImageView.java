/*
 * Draws an image clipped to a rounded rectangle, with a border stroked on top. When any radius or
 * the stroke width is nonzero, onDraw renders the parent's normal drawing into a bitmap and keeps
 * only the pixels inside a rounded mask inset by half the stroke width. It then draws that result
 * and strokes the outline. With all radii and the stroke at zero it draws like a plain image view.
 */
package org.hg.library.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import org.hg.library.R;

public class HGRoundRectImageView extends AppCompatImageView {

    public float cornersRadiusTopLeft = 0.0f;
    public float cornersRadiusTopRight = 0.0f;
    public float cornersRadiusBottomLeft = 0.0f;
    public float cornersRadiusBottomRight = 0.0f;

    /**
     * x/y radius pairs for top-left, top-right, bottom-right, bottom-left; both the mask path and
     * the border read from here.
     */
    public float[] cornerRadii = new float[8];

    public Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RectF contentRect = new RectF();

    /**
     * SRC_IN keeps source pixels only where the destination is already opaque, which turns the
     * mask bitmap into a clip.
     */
    public PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

    public int strokeColor = 0;
    public int strokeWidth = 0;

    public HGRoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setLayerType(View.LAYER_TYPE_HARDWARE, maskPaint);

        readAttributes(attrs);

        // Set up after readAttributes so the paint picks up the XML stroke values. Later writes to
        // strokeWidth or strokeColor do not reach this paint.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);

    }

    // Renders the image as the parent class would draw it into an offscreen bitmap
    @SuppressLint("WrongCall")
    public final Bitmap captureView(int width, int height) {

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);

        // Calls the parent's onDraw, not this class's, so capturing the image does not re-enter
        // the masking path.
        super.onDraw(canvas);

        return bitmap;

    }

    public final void readAttributes(AttributeSet attrs) {

        if(attrs == null) return;

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.HGRoundRectImageView);

        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.HGRoundRectImageView_hg_rriv_strokeWidth, strokeWidth);
        strokeColor = typedArray.getColor(R.styleable.HGRoundRectImageView_hg_rriv_strokeColor, strokeColor);

        int cornerSize = typedArray.getDimensionPixelSize(R.styleable.HGRoundRectImageView_hg_rriv_cornersRadius, 0);
        cornersRadiusTopLeft = typedArray.getDimensionPixelSize(R.styleable.HGRoundRectImageView_hg_rriv_cornersRadiusTopLeft, cornerSize);
        cornersRadiusTopRight = typedArray.getDimensionPixelSize(R.styleable.HGRoundRectImageView_hg_rriv_cornersRadiusTopRight, cornerSize);
        cornersRadiusBottomLeft = typedArray.getDimensionPixelSize(R.styleable.HGRoundRectImageView_hg_rriv_cornersRadiusBottomLeft, cornerSize);
        cornersRadiusBottomRight = typedArray.getDimensionPixelSize(R.styleable.HGRoundRectImageView_hg_rriv_cornersRadiusBottomRight, cornerSize);

        // Each corner falls back to the shared cornersRadius attribute before being copied into
        // the array.
        setCornerRadii(cornersRadiusTopLeft, cornersRadiusTopRight, cornersRadiusBottomLeft, cornersRadiusBottomRight);

        typedArray.recycle();

    }

    // Builds an opaque rounded-rect shape used as the clipping mask
    public final Bitmap createRoundMask(int width, int height) {

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);

        Path path = new Path();

        // With width 100 and strokeWidth 4, the mask spans x from 2 to 98.
        int offset = strokeWidth / 2;

        path.addRoundRect(new RectF(0 + offset, 0 + offset, width - offset, height - offset), cornerRadii, Path.Direction.CW);

        // Only the mask's alpha matters for SRC_IN. maskPaint carries no xfermode here, because
        // onDraw resets it after each use.
        maskPaint.setColor(Color.BLACK);

        canvas.drawPath(path, maskPaint);

        return bitmap;

    }


    public void setCornerRadii(float cornersRadiusTopLeft, float cornersRadiusTopRight, float cornersRadiusBottomLeft, float cornersRadiusBottomRight) {
        // Parameters arrive as top-left, top-right, bottom-left, bottom-right, but the array
        // stores bottom-right before bottom-left. Only the array is written here; the four fields
        // tested by onDraw's shortcut keep their values.
        cornerRadii[0] = cornersRadiusTopLeft;
        cornerRadii[1] = cornersRadiusTopLeft;
        cornerRadii[2] = cornersRadiusTopRight;
        cornerRadii[3] = cornersRadiusTopRight;
        cornerRadii[4] = cornersRadiusBottomRight;
        cornerRadii[5] = cornersRadiusBottomRight;
        cornerRadii[6] = cornersRadiusBottomLeft;
        cornerRadii[7] = cornersRadiusBottomLeft;

        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {

        if(cornersRadiusTopLeft == 0 &&
                cornersRadiusTopRight == 0 &&
                cornersRadiusBottomLeft == 0 &&
                cornersRadiusBottomRight == 0 &&
                strokeWidth == 0) {
            super.onDraw(canvas);
            return;
        }

        // Two bitmaps of the view's size are allocated on every draw. Bitmap.createBitmap rejects
        // a zero width or height.
        int width = getWidth();
        int height = getHeight();

        Bitmap maskBitmap = createRoundMask(width, height);
        Bitmap imgBitmap = captureView(width, height);

        // Keep only the image pixels that fall inside the rounded mask
        Canvas tmpCanvas = new Canvas(maskBitmap);
        maskPaint.setXfermode(xfermode);
        tmpCanvas.drawBitmap(imgBitmap, 0, 0, maskPaint);
        // Reset so the draw onto the view canvas, and the next mask, use normal blending.
        maskPaint.setXfermode(null);

        canvas.drawBitmap(maskBitmap, 0, 0, maskPaint);

        int offset = strokeWidth / 2;
        contentRect.set(0 + offset, 0 + offset, width - offset, height - offset);
        // Every corner of the border uses cornerRadii[0], the top-left radius. It is inset by half
        // the stroke width, so height 60 with stroke 6 gives y from 3 to 57.
        canvas.drawRoundRect(contentRect, cornerRadii[0], cornerRadii[0], strokePaint);

    }

    public void setRadius(float radius) {
        // Sets both the fields, which decide whether onDraw masks at all, and the array, which
        // shapes the mask and border.
        cornersRadiusTopLeft = radius;
        cornersRadiusTopRight = radius;
        cornersRadiusBottomLeft = radius;
        cornersRadiusBottomRight = radius;
        setCornerRadii(radius, radius, radius, radius);
    }

}
