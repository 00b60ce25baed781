/*
 * Press-and-hold microphone button that inflates its own layout, builds its animations once, and
 * turns raw touches into down and up callbacks on an external listener. A press is accepted only
 * when a listener is set, its canTouch returns true, more than 800 ms have passed since the last
 * accepted press, and the button is armed. An accepted press plays the growing circle and the
 * progress frames. The first release or cancel after it switches the circle to a shrinking wait
 * pulse and notifies the listener. The button then stays disarmed until reset restores the logo,
 * the tip row and the idle circle.
 */
package com.tuya.smart.speech.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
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

public class MicView extends RelativeLayout implements View.OnTouchListener {

    private final String TAG = "MicView";
    private onButtonTouchListener touchListener;

    private AnimationDrawable pointAnimation;

    private ImageView ivLogo;
    private ImageView ivArrow1;
    private ImageView ivArrow2;
    private ImageView ivProgress;
    private TextView tvTip;
    private LinearLayout layoutSpeechTip;

    private RelativeLayout rlCircle;

    /**
     * Armed flag. The down handler clears it atomically and only stop() sets it back, so after
     * construction or a reset exactly one press can start.
     */
    private AtomicBoolean isTouch = new AtomicBoolean(true);
    /**
     * Set by the first ACTION_UP or ACTION_CANCEL so onTouchUp fires once per press even if both
     * events arrive. Cleared again by an accepted press and by stop().
     */
    private AtomicBoolean isUp = new AtomicBoolean(false);

    private final long duration = 300;

    private AnimationSet tipPressVisibleAnimation;
    private AnimationSet tipPressAnimation;
    private Animation logoViewVisibleAnimation;
    private AnimationSet circleBiggerAnimationSet;
    private AnimationSet circleSmallerAnimationSet;
    private AnimationSet circleWaitAnimationSet;

    /**
     * Static, so the debounce window is shared by every MicView in the process.
     * MIN_CLICK_DELAY_TIME is its length in milliseconds.
     */
    private static long lastClickTime;
    public final static int MIN_CLICK_DELAY_TIME = 800;


    /**
     * 按钮事件接口
     *
     * @see onButtonTouchListener
     */
    public interface onButtonTouchListener {


        /**
         * 点击 down
         */
        void onTouchDown();

        /**
         * 点击 up
         */
        void onTouchUp();

        /**
         * 是否可以点击
         *
         * @return
         */
        boolean canTouch();

    }


    public MicView(Context context) {
        this(context, null);
    }

    public MicView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With attachToRoot true, inflate returns this view itself, so the touch listener set
        // below covers the whole button.
        View rooView = LayoutInflater.from(getContext()).inflate(R.layout.speech_view_touch_chat_button, this, true);
        ivLogo = (ImageView) rooView.findViewById(R.id.ivLogo);
        ivArrow1 = (ImageView) rooView.findViewById(R.id.ivArrow1);
        ivArrow2 = (ImageView) rooView.findViewById(R.id.ivArrow2);

        rlCircle = (RelativeLayout) rooView.findViewById(R.id.rlCircle);

        ivProgress = (ImageView) rooView.findViewById(R.id.ivProgress);
        layoutSpeechTip = (LinearLayout) rooView.findViewById(R.id.layoutSpeechTip);
        tvTip = (TextView) rooView.findViewById(R.id.tvTipPress);
        rooView.setOnTouchListener(this);


        //读取箭头帧动画
        AnimationDrawable arrow1 = (AnimationDrawable) ivArrow1.getBackground();
        AnimationDrawable arrow2 = (AnimationDrawable) ivArrow2.getBackground();

        //开始播放
        arrow1.start();
        // The arrow frame animations start at construction, and nothing in this class stops them.
        arrow2.start();

        // Started only in start() and stopped only in stop(). The cast assumes the progress view's
        // background is an AnimationDrawable.
        pointAnimation = (AnimationDrawable) ivProgress.getBackground();

        // setFillAfter 设置为true 动画转化结束后被应用   RELATIVE_TO_SELF 相对于自己


        ScaleAnimation scaleBiggerAnimation = new ScaleAnimation(1.0f, 1.7f, 1f, 1.7f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Grows the circle from 1.0 to 1.7 times its size around its centre. The set shares its
        // interpolator and pushes its 500 ms duration to both children.
        scaleBiggerAnimation.setDuration(500);

        AlphaAnimation bigAlphaAnimation = new AlphaAnimation(1.0f, 0.5f);
        bigAlphaAnimation.setRepeatMode(AlphaAnimation.RESTART);
        bigAlphaAnimation.setRepeatCount(-1);

        circleBiggerAnimationSet = new AnimationSet(true);
        circleBiggerAnimationSet.addAnimation(scaleBiggerAnimation);
        circleBiggerAnimationSet.addAnimation(bigAlphaAnimation);
        circleBiggerAnimationSet.setDuration(500);
        // Fill-after keeps the circle enlarged while the button is held, until waiting() or stop()
        // clears it and starts another set.
        circleBiggerAnimationSet.setFillAfter(true);
        circleBiggerAnimationSet.setInterpolator(new OvershootInterpolator());


        // Shrink-back used by stop(), scaling from half size to full size and set to repeat once.
        // smallAlphaAnimation is not part of this set; it goes into the wait set below.
        ScaleAnimation scaleSmallerAnimation = new ScaleAnimation(0.5f, 1f, 0.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation smallAlphaAnimation = new AlphaAnimation(0.5f, 1.0f);

        circleSmallerAnimationSet = new AnimationSet(true);
        circleSmallerAnimationSet.addAnimation(scaleSmallerAnimation);
        circleSmallerAnimationSet.setDuration(500);
        circleSmallerAnimationSet.setRepeatCount(1);
        circleSmallerAnimationSet.setInterpolator(new OvershootInterpolator());
        circleSmallerAnimationSet.setFillAfter(true);


        // Wait pulse after release: scales from 1.4 down to 0.5 while fading from half to full
        // opacity. It decelerates, runs 500 ms, repeats once and is held at the end.
        ScaleAnimation scaleWaitAnimation = new ScaleAnimation(1.4f, 0.5f, 1.4f, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        circleWaitAnimationSet = new AnimationSet(true);
        circleWaitAnimationSet.addAnimation(scaleWaitAnimation);
        circleWaitAnimationSet.addAnimation(smallAlphaAnimation);
        circleWaitAnimationSet.setDuration(500);
        circleWaitAnimationSet.setRepeatCount(1);
        circleWaitAnimationSet.setInterpolator(new DecelerateInterpolator());
        circleWaitAnimationSet.setFillAfter(true);


        // Fades the logo in over 300 ms when stop() shows it again.
        logoViewVisibleAnimation = new AlphaAnimation(0, 1);
        logoViewVisibleAnimation.setDuration(300);
        logoViewVisibleAnimation.setRepeatCount(0);


        //AlphaAnimation動畫參數：fromAlpha：起始透明度、toAlpha：終止透明度
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.5f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatMode(AlphaAnimation.RESTART);
        alphaAnimation.setRepeatCount(-1);

        AlphaAnimation alphas = new AlphaAnimation(0.5f, 1);
        alphas.setRepeatMode(AlphaAnimation.RESTART);
        alphas.setRepeatCount(-1);
        alphas.setDuration(500);

        AlphaAnimation tipVisibleAlphaAnimation = new AlphaAnimation(0, 1);

        // Tip entrance: slides up from 150 px below its place while fading in, 300 ms with
        // deceleration.
        TranslateAnimation tipVisibleExitAnimation = new TranslateAnimation(0, 0, 150, 0);
        tipPressVisibleAnimation = new AnimationSet(true);
        tipPressVisibleAnimation.addAnimation(tipVisibleAlphaAnimation);
        tipPressVisibleAnimation.addAnimation(tipVisibleExitAnimation);
        tipPressVisibleAnimation.setDuration(300);
        tipPressVisibleAnimation.setRepeatCount(0);
        tipPressVisibleAnimation.setInterpolator(new DecelerateInterpolator());

        AlphaAnimation alphaAnimation1 = new AlphaAnimation(1, 0);
        // Tip exit mirrors the entrance, sliding down 150 px while fading out. The listener below
        // hides tvTip when it ends.
        TranslateAnimation tipExitAnimation = new TranslateAnimation(0, 0, 0, 150);
        tipPressAnimation = new AnimationSet(true);
        tipPressAnimation.addAnimation(alphaAnimation1);
        tipPressAnimation.addAnimation(tipExitAnimation);
        tipPressAnimation.setDuration(300);
        tipPressAnimation.setRepeatCount(0);
        tipPressAnimation.setInterpolator(new DecelerateInterpolator());
        tipPressAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override

            public void onAnimationStart(Animation animation) {


            }

            @Override

            public void onAnimationEnd(Animation animation) {
                // Hiding the tip here keeps it gone once the fade-out finishes, so it does not
                // reappear at full opacity.
                tvTip.setVisibility(INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /**
     * Pressed look: hides the logo and tip row, shows and runs the progress frames, and grows the
     * circle. Called only from an accepted ACTION_DOWN.
     */
    private void start() {

        L.d(TAG, "start");
        pointAnimation.start();
        ivLogo.setVisibility(GONE);
        ivProgress.setVisibility(VISIBLE);
        layoutSpeechTip.setVisibility(INVISIBLE);

        rlCircle.startAnimation(circleBiggerAnimationSet);
    }

    /**
     * Returns to idle and re-arms the button. isTouch true lets the next press through, and isUp
     * false readies the single-release guard. clearAnimation before the shrink drops any held grow
     * or wait transform.
     */
    private void stop() {
        L.d(TAG, "stop");
        isTouch.set(true);
        isUp.set(false);

        pointAnimation.stop();
        ivProgress.setVisibility(GONE);
        ivLogo.setVisibility(VISIBLE);
        ivLogo.startAnimation(logoViewVisibleAnimation);
        layoutSpeechTip.setVisibility(VISIBLE);
        rlCircle.clearAnimation();
        rlCircle.startAnimation(circleSmallerAnimationSet);

    }

    /**
     * Cancels the tip and logo animations and clears their fields. The circle sets and the frame
     * animations are not touched here.
     */
    public void onDestroy() {
        if (tipPressAnimation != null) {
            tipPressAnimation.cancel();
            tipPressAnimation = null;
        }
        if (tipPressVisibleAnimation != null) {
            tipPressVisibleAnimation.cancel();
            tipPressVisibleAnimation = null;
        }
        if (logoViewVisibleAnimation != null) {
            logoViewVisibleAnimation.cancel();
            logoViewVisibleAnimation = null;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            // With no listener, or a listener that refuses, the down event is not consumed.
            if (touchListener == null || !touchListener.canTouch()) {
                return false;
            }
            long currentTimeMillis = System.currentTimeMillis();
            // Example: last accepted press at 10000 ms and a new down at 10800 ms gives a gap of
            // 800, which is rejected; at 10801 the press passes.
            if (currentTimeMillis - lastClickTime <= MIN_CLICK_DELAY_TIME) {
                return false;
            }
            // The time is recorded before the armed check. A down refused because the button is
            // still disarmed therefore also restarts the 800 ms window.
            lastClickTime = currentTimeMillis;

            // getAndSet(false) tests and disarms in one step, so a second down before reset()
            // falls through to return false.
            if (touchListener != null && isTouch.getAndSet(false)) {
                start();
                // Clearing isUp before calling out lets the coming up or cancel fire onTouchUp.
                isUp.set(false);
                touchListener.onTouchDown();
                L.d(TAG, "MotionEvent.ACTION_DOWN");
                return true;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {

            if (touchListener != null && !isUp.getAndSet(true)) { //isUp 只能回调一次
                L.d(TAG, "MotionEvent.ACTION_UP MotionEvent.ACTION_CANCEL");
                // The circle switches to the wait pulse before the listener hears the release. The
                // button stays disarmed until reset().
                waiting();
                touchListener.onTouchUp();
                return true;
            }
        }

        // Moves, unmatched ups and refused downs are not consumed.
        return false;
    }


    /**
     * The only way to re-arm the button from outside once a press has been accepted, because
     * onTouch never sets isTouch back to true.
     */
    public void reset() {
        stop();
    }


    public void setTouchListener(onButtonTouchListener listener) {
        this.touchListener = listener;
    }


    /**
     * Uses the speech_hold_and_reply string when isContinue is true and speech_hold_and_talk
     * otherwise.
     */
    public void tipIsContinue(boolean isContinue) {
        if (isContinue) {
            tvTip.setText(getContext().getString(R.string.speech_hold_and_reply));
        } else {

            tvTip.setText(getContext().getString(R.string.speech_hold_and_talk));
        }
    }

    /**
     * Also called from the release path in onTouch. Clearing first drops the held grow transform
     * so the pulse starts from the view's own state.
     */
    public void waiting() {
        L.d(TAG, "waiting");
        rlCircle.clearAnimation();
        rlCircle.startAnimation(circleWaitAnimationSet);
    }
}
