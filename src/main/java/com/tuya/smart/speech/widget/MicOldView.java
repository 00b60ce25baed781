/*
 * Press-and-hold microphone button that inflates its layout into itself, handles touches on
 * itself, and forwards press and release to a registered onButtonTouchListener while animating. An
 * accepted ACTION_DOWN calls start(), which scales the circle up, swaps the logo for progress dots
 * and hides the tip. ACTION_UP or ACTION_CANCEL then calls stop(), which shrinks the circle to a
 * waiting size. Two AtomicBoolean flags gate each press: isTouch admits one down until reset()
 * re-arms it, and isUp admits one release per down. reset() is the only path that sets isTouch
 * back to true, so without it the button ignores further presses.
 */
package com.tuya.smart.speech.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.speech.R;

import java.util.concurrent.atomic.AtomicBoolean;

public class MicOldView  extends RelativeLayout implements View.OnTouchListener {

    private final String TAG = "MicView";
    /**
     * True while idle and ready for a press. The first accepted down clears it, and only reset()
     * restores it.
     */
    private AtomicBoolean isTouch = new AtomicBoolean(true);
    /**
     * Set by the first UP or CANCEL after a press so that onTouchUp fires once per press. It is
     * cleared on each accepted down and in reset().
     */
    private AtomicBoolean isUp = new AtomicBoolean(false);

    private ImageView ivLogo;
    private RelativeLayout rlCircle;
    private ImageView ivProgress;
    private LinearLayout layoutSpeechTip;
    private TextView tvTip;
    private ImageView ivArrow1;
    private ImageView ivArrow2;

    private AnimationDrawable pointAnimation;
    private ScaleAnimation scaleAnimation;
    private ScaleAnimation scaleWaitAnimation;
    private ScaleAnimation scaleRestoreAnimation;
    /**
     * True from start() until stop(), waiting() or reset() plays scaleWaitAnimation, so the shrink
     * runs at most once per press.
     */
    private boolean reset = false;
    private Animation logoViewVisibleAnimation;
    private AnimationSet tipPressAnimation, tipPressVisibleAnimation;

    private onButtonTouchListener touchListener;
    /**
     * Static, so the 800 ms debounce is shared by every instance. It is updated whenever a down
     * passes the time check, even if that down is then rejected for having no listener or for not
     * being idle.
     */
    private static long lastClickTime;
    public static final int MIN_CLICK_DELAY_TIME = 800;
    private final long duration = 300;
    public MicOldView(Context context) {
        this(context,null);
    }

    public MicOldView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MicOldView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {

        setGravity(Gravity.CENTER);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With attachToRoot true, inflate returns this view itself, so the touch listener set
        // below is registered on this view.
        View view = inflater.inflate(R.layout.speech_view_touch_chat_button_old, this, true);

        ivLogo = view.findViewById(R.id.ivLogo);
        rlCircle = view.findViewById(R.id.rlCircle);
        ivProgress = view.findViewById(R.id.ivProgress);
        layoutSpeechTip = view.findViewById(R.id.layoutSpeechTip);
        tvTip = view.findViewById(R.id.tvTipPress);
        ivArrow1 =  view.findViewById(R.id.ivArrow1);
        ivArrow2 =  view.findViewById(R.id.ivArrow2);

        // These casts need AnimationDrawable backgrounds in the layout. Both arrows start
        // animating at once, and nothing in this class stops them.
        AnimationDrawable animationDrawable1 = (AnimationDrawable) ivArrow1.getBackground();
        AnimationDrawable animationDrawable2 = (AnimationDrawable) ivArrow2.getBackground();
        animationDrawable1.start();
        animationDrawable2.start();

        view.setOnTouchListener(this);

        // The progress dots drawable is started in start() and stopped in reset().
        pointAnimation = (AnimationDrawable) ivProgress.getBackground();

        // Grows the circle from 1.0 to 1.3 about its centre over 500 ms with overshoot. fillAfter
        // holds the 1.3 size while the finger stays down.
        scaleAnimation = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setRepeatCount(0);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setInterpolator(new OvershootInterpolator());

        // Shrinks from the 1.3 press size to 0.5 and keeps the end state. stop(), waiting() and
        // reset() all use it.
        scaleWaitAnimation = new ScaleAnimation(1.3f, 0.5f, 1.3f, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleWaitAnimation.setRepeatCount(0);
        scaleWaitAnimation.setDuration(500);
        scaleWaitAnimation.setFillAfter(true);

        // Returns from 0.5 to 1.0. Its end scale is the normal size, so it needs no fillAfter.
        scaleRestoreAnimation = new ScaleAnimation(0.5f, 1f, 0.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleRestoreAnimation.setRepeatCount(0);
        scaleRestoreAnimation.setDuration(500);
        scaleRestoreAnimation.setInterpolator(new OvershootInterpolator());

        logoViewVisibleAnimation = new AlphaAnimation(0, 1);
        logoViewVisibleAnimation.setDuration(300);
        logoViewVisibleAnimation.setRepeatCount(0);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        // The tip rises into place from 150 px below while fading in. Animation.ABSOLUTE makes 150
        // a pixel offset. AnimationSet(true) shares the set's interpolator with its children, and
        // the set's 300 ms duration applies to both of them.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 150.0f, Animation.ABSOLUTE, 0);
        tipPressVisibleAnimation = new AnimationSet(true);
        tipPressVisibleAnimation.addAnimation(alphaAnimation);
        tipPressVisibleAnimation.addAnimation(translateAnimation);
        tipPressVisibleAnimation.setDuration(300);
        tipPressVisibleAnimation.setRepeatCount(0);
        tipPressVisibleAnimation.setInterpolator(new DecelerateInterpolator());

        AlphaAnimation alpha = new AlphaAnimation(1, 0);
        // Exit counterpart: the tip moves 150 px down from its place while fading out.
        TranslateAnimation translate = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 150.0f);
        tipPressAnimation = new AnimationSet(true);
        tipPressAnimation.addAnimation(alpha);
        tipPressAnimation.addAnimation(translate);
        tipPressAnimation.setDuration(300);
        tipPressAnimation.setRepeatCount(0);
        tipPressAnimation.setInterpolator(new DecelerateInterpolator());
        tipPressAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


    }

    /**
     * Called only after a down has been accepted. Setting reset marks that the circle is enlarged
     * and one shrink is now due.
     */
    private void start() {
        L.d(TAG, "start");
        pointAnimation.start();
        rlCircle.startAnimation(scaleAnimation);
        ivLogo.setVisibility(GONE);
        ivProgress.setVisibility(VISIBLE);
        layoutSpeechTip.setVisibility(INVISIBLE);
        layoutSpeechTip.startAnimation(tipPressAnimation);

        reset = true;

    }

    private void stop() {

        L.d(TAG, "stop");
        // Skips the shrink when no press is active (isTouch true, for example after reset()) or
        // when waiting() or reset() has already shrunk the circle (reset false).
        if (isTouch.get() || !reset) {
            return;
        }

        reset = false;
        rlCircle.startAnimation(scaleWaitAnimation);
    }


    /**
     * Cancels and nulls the scale-up, both tip animations and the logo fade.
     */
    public void onDestory(){
        if(scaleAnimation != null){
            scaleAnimation.cancel();
            scaleAnimation = null;
        }
        if(tipPressAnimation != null){
            tipPressAnimation.cancel();
            tipPressAnimation = null;
        }
        if(tipPressVisibleAnimation != null){
            tipPressVisibleAnimation.cancel();
            tipPressVisibleAnimation = null;
        }
        if(logoViewVisibleAnimation != null){
            logoViewVisibleAnimation.cancel();
            logoViewVisibleAnimation = null;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // A down is accepted only if more than 800 ms have passed since lastClickTime, a listener
        // is set and the button is idle. getAndSet(false) claims the idle state atomically.
        // Example: a down at 1000 ms is accepted, and one at 1500 ms fails the time check and
        // returns false. Returning true keeps the rest of the gesture coming to this listener.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            final long currentTimeMillis = System.currentTimeMillis();
            if ((currentTimeMillis - lastClickTime) > MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTimeMillis;
                if (touchListener != null && isTouch.getAndSet(false)) {
                    isUp.set(false);
                    touchListener.onTouchDown();
                    start();
                    return true;
                }
            }
            return false;
        } else if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // getAndSet(true) makes onTouchUp fire once per accepted down, whether the gesture
            // ends with UP or CANCEL. A second end event finds isUp already true and returns
            // false.
            if (touchListener != null && !isUp.getAndSet(true)) {
                touchListener.onTouchUp();
                stop();
                return true;
            }

            return false;
        } else {
            return false;
        }
    }

    /**
     * Shrinks the circle first if it is still enlarged. Then, if a press was accepted, it re-arms
     * both flags, stops the dots, brings back the logo and tip with their entry animations, and
     * restores the circle from 0.5 to 1. The later startAnimation on rlCircle replaces the wait
     * animation when both branches run.
     */
    public void reset(){
        L.d(TAG, "reset");
        if(reset) {
            reset = false;
            rlCircle.startAnimation(scaleWaitAnimation);
        }
        if(!isTouch.get()){
            isTouch.set(true);
            isUp.set(false);
            pointAnimation.stop();
            ivProgress.setVisibility(GONE);
            ivLogo.setVisibility(VISIBLE);
            ivLogo.startAnimation(logoViewVisibleAnimation);
            layoutSpeechTip.setVisibility(VISIBLE);
            layoutSpeechTip.startAnimation(tipPressVisibleAnimation);
            rlCircle.startAnimation(scaleRestoreAnimation);
        }
    }

    public void setTouchListener(onButtonTouchListener listener) {
        touchListener = listener;
    }

    /**
     * onTouchDown runs before start() begins the pressed animations, and onTouchUp runs before
     * stop().
     */
    public interface onButtonTouchListener {
        void onTouchDown();
        void onTouchUp();
    }

    /**
     * Changes only the tip text; the tip's visibility and animations are left unchanged.
     */
    public void tipIsContinue(boolean flag){
        if(flag){
            tvTip.setText(getContext().getString(R.string.speech_hold_and_reply));
        }else{
            tvTip.setText(getContext().getString(R.string.speech_hold_and_talk));
        }
    }

    /**
     * Shrinks the circle without re-arming the button, so presses stay blocked until reset(). It
     * does nothing when reset is already false.
     */
    public void waiting(){
        L.d(TAG, "waiting");
        if(reset) {
            reset = false;
            rlCircle.startAnimation(scaleWaitAnimation);
        }
    }
}
