/*
 * Draws filled circles centred in a FrameLayout and, once started, grows each from scale 1 to
 * maxScale while fading it from startAlpha to 0, with start delays spread out so the rings leave
 * the centre one after another. The constructor reads the XML attributes first, because
 * initRipples builds the paint, child views and one shared AnimatorSet from them. startAnimation
 * and stopAnimation check and flip the running flag, so a repeated call does nothing. In the
 * layout editor no animators are built, and the rings are drawn at fixed, evenly spaced scales and
 * alphas instead.
 */
package com.obtefen.geeksmarthome.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtefen.geeksmarthome.R;

import java.util.ArrayList;
import java.util.List;

public class MyRippleBackground extends FrameLayout {
    public static final int DEFAULT_RIPPLE_COUNT = 4;
    public static final float DEFAULT_MAX_SCALE = 6.0f;
    public static final int DEFAULT_DURATION = 3000;

    public float startAlpha;
    public List<View> rippleViews;
    public int duration;
    public float maxScale;
    public int rippleCount;
    public Paint paint;
    public int color;
    public float baseRadius;
    public AnimatorSet animatorSet;
    public boolean running;

    public MyRippleBackground(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Set before initRipples because the editor alphas and the fade animators both start from
        // this value.
        startAlpha = .5f;
        rippleViews = new ArrayList<>();
        initAttributes(context, attrs);
        initRipples(context);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            throw new IllegalArgumentException("Attributes should be provided to this view.");
        }
        // getInt and the other getters take positions within R.styleable.MyRippleBackground, so
        // each index below must match the order of that styleable's attributes.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MyRippleBackground);
        // An absent attribute falls back to its default: 4 ripples, 3000 ms, scale 6, black,
        // radius 0.
        rippleCount = ta.getInt(0, DEFAULT_RIPPLE_COUNT);
        duration = ta.getInt(2, DEFAULT_DURATION);
        maxScale = ta.getFloat(4, DEFAULT_MAX_SCALE);
        color = ta.getColor(1, Color.BLACK);
        // With the default radius of 0 every ripple view is 0 by 0 pixels and nothing shows.
        baseRadius = ta.getDimension(3, 0);
        ta.recycle();
    }

    public void initRipples(Context context) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);


        // The diameter is truncated to whole pixels, so a radius of 40.5 px gives 81 px views.
        int rippleDiameter = (int) (baseRadius * 2);
        final LayoutParams rippleParams = new LayoutParams(rippleDiameter, rippleDiameter);
        rippleParams.gravity = Gravity.CENTER;

        // In the layout editor show static ripples instead of animating them
        if (isInEditMode()) {
            // The loop runs rippleCount + 1 times so both the smallest and largest rings show.
            // With 4 ripples and scale 6, i = 0 gives scale 1 and alpha 0.5, i = 2 gives scale 3.5
            // and alpha 0.25, and i = 4 gives scale 6 and alpha 0.
            for (int i = 0; i < rippleCount + 1; i++) {
                View ripple = new MyRippleView(context);
                addView(ripple, rippleParams);
                float scale = 1.0f + (maxScale - 1.0f) * i * 1.0f / rippleCount;
                ripple.setScaleX(scale);
                ripple.setScaleY(scale);
                float alpha = -(startAlpha * i * 1.0f / rippleCount - startAlpha);
                ripple.setAlpha(alpha);
            }
            return;
        }

        animatorSet = new AnimatorSet();
        // The duration set on the AnimatorSet overrides that of every child animator, so each ring
        // takes duration ms to grow and fade.
        animatorSet.setDuration(duration);
        animatorSet.setInterpolator(new LinearInterpolator());
        List<Animator> animatorList = new ArrayList<>();
        for (int i = 0; i < rippleCount; i++) {
            final View rippleView = new MyRippleView(context);
            addView(rippleView, rippleParams);
            rippleViews.add(rippleView);
            final ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(rippleView, "ScaleX", 1.0f, maxScale);
            scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            scaleXAnimator.setRepeatMode(ObjectAnimator.RESTART);
            // Integer division spreads the starts evenly: 3000 ms over 4 ripples puts ripple i at
            // 750 * i ms. The scale and alpha animators of one ripple share this delay so they
            // stay in step.
            scaleXAnimator.setStartDelay(duration / rippleCount * i);
            animatorList.add(scaleXAnimator);
            final ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(rippleView, "ScaleY", 1.0f, maxScale);
            scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            scaleYAnimator.setRepeatMode(ObjectAnimator.RESTART);
            scaleYAnimator.setStartDelay(duration / rippleCount * i);
            animatorList.add(scaleYAnimator);
            final ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(rippleView, "Alpha", startAlpha, 0f);
            alphaAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            alphaAnimator.setRepeatMode(ObjectAnimator.RESTART);
            alphaAnimator.setStartDelay(duration / rippleCount * i);
            animatorList.add(alphaAnimator);
        }
        // All animators start together; only their start delays stagger the rings.
        animatorSet.playTogether(animatorList);
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Ripples are made visible before the set starts; the running flag stops a second start while
     * one is already going.
     */
    public void startAnimation() {
        if (!isRunning()) {

            for (View r:rippleViews) {
                r.setVisibility(VISIBLE);
            }
            animatorSet.start();
            running = true;
        }
    }

    /**
     * After the set is ended, each ripple is put back to scale 1 and full alpha, not to
     * startAlpha.
     */
    public void stopAnimation() {
        if (isRunning()) {
            animatorSet.end();
            running = false;

            for (View r:rippleViews) {
                r.setScaleX(1);
                r.setScaleY(1);
                r.setAlpha(1);
            }
        }
    }

    /**
     * Inner view that draws one circle with the outer paint, centred at (baseRadius, baseRadius),
     * which fills its 2 * baseRadius square.
     */
    public class MyRippleView extends View {

        public MyRippleView(Context context) {
            super(context);
        }

        @Override
        public void onDraw(Canvas canvas) {
            canvas.drawCircle(baseRadius, baseRadius, baseRadius, paint);
        }
    }

    /**
     * Returns the live list. It holds only the animated ripples; it stays empty in the layout
     * editor.
     */
    public List<View> getRippleViews(){
        return rippleViews;
    }
}
