/*
 * Two-stage speech transcript display: a listening hint that gives way to a result block holding
 * the recognised input and the reply text. start() empties and hides both texts, then brings the
 * hint in. inputMsg and outMsg fill their text views, sliding and fading each in the first time it
 * is shown and only replacing its text after that. stop() and waiting() slide the hint out. All
 * enter and exit sets are built once at construction as 300 ms decelerating fade-and-slide
 * animations and reused on every call.
 */
package com.tuya.smart.speech.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.speech.R;

public class SpeechMsgView extends RelativeLayout {

    private final String TAG = "SpeechMsgView";

    private TextView tvInListening;
    private LinearLayout llResult;
    private TextView tvInput;
    private TextView tvOutPut;

    private AnimationSet listeningViewAnim;
    private AnimationSet listeningViewStopAnim;
    private AnimationSet msgViewAnim;
    private AnimationSet msgViewStopAnim;
    /**
     * Field initialisers run after super() and before init(), so this value is already set when
     * the animation sets read it.
     */
    private long duration = 300;


    public SpeechMsgView(Context context) {
        this(context, null);
    }

    public SpeechMsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpeechMsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.speech_view_chat_show, this, true);
        tvInListening = (TextView) rootView.findViewById(R.id.tvInListening);
        llResult = (LinearLayout) rootView.findViewById(R.id.llResult);
        tvInput = (TextView) rootView.findViewById(R.id.tvInputMsg);
        tvOutPut = (TextView) rootView.findViewById(R.id.tvOutputMsg);

        initListeningAnim();
        initMsgAnim();
    }

    private void initListeningAnim() {
        AlphaAnimation listeningAnim = new AlphaAnimation(0, 1);
        // Entrance: moves up from 250 px below its place while fading in.
        TranslateAnimation listeningViewEnter = new TranslateAnimation(0, 0, 250, 0);

        listeningViewAnim = new AnimationSet(true);
        listeningViewAnim.addAnimation(listeningAnim);
        listeningViewAnim.addAnimation(listeningViewEnter);
        listeningViewAnim.setDuration(duration);
        listeningViewAnim.setRepeatCount(0);
        listeningViewAnim.setInterpolator(new DecelerateInterpolator());


        AlphaAnimation listeningViewStopAlphaAnimation = new AlphaAnimation(1, 0);
        // Exit: moves from rest up by 150 px while fading out.
        TranslateAnimation listeningViewStopEnter = new TranslateAnimation(0, 0, 0, -150);
        listeningViewStopAnim = new AnimationSet(true);
        listeningViewStopAnim.addAnimation(listeningViewStopAlphaAnimation);
        listeningViewStopAnim.addAnimation(listeningViewStopEnter);
        listeningViewStopAnim.setDuration(duration);
        listeningViewStopAnim.setRepeatCount(0);
        listeningViewStopAnim.setInterpolator(new DecelerateInterpolator());
    }

    private void initMsgAnim() {
        AlphaAnimation msgAlphaAnimation = new AlphaAnimation(0, 1);
        TranslateAnimation msgAnimation = new TranslateAnimation(0, 0, 250, 0);

        msgViewAnim = new AnimationSet(true);
        msgViewAnim.addAnimation(msgAlphaAnimation);
        msgViewAnim.addAnimation(msgAnimation);
        msgViewAnim.setDuration(duration);
        msgViewAnim.setRepeatCount(0);
        msgViewAnim.setInterpolator(new DecelerateInterpolator());


        AlphaAnimation msgViewStopAlphaAnimation = new AlphaAnimation(1, 0);
        // The message sets mirror the listening ones. msgViewAnim is one instance started on both
        // tvInput and tvOutPut.
        TranslateAnimation msgViewStopEnter = new TranslateAnimation(0, 0, 0, -150);
        msgViewStopAnim = new AnimationSet(true);
        msgViewStopAnim.addAnimation(msgViewStopAlphaAnimation);
        msgViewStopAnim.addAnimation(msgViewStopEnter);
        msgViewStopAnim.setDuration(duration);
        msgViewStopAnim.setRepeatCount(0);
        msgViewStopAnim.setInterpolator(new DecelerateInterpolator());
    }

    public void inputMsg(String s) {
        // Null or empty text is ignored and leaves the display unchanged.
        if (!TextUtils.isEmpty(s)) {
            L.d(TAG, "inputMsg " + s);

            // Only the first input after start() finds the hint visible and animates it out. Later
            // calls skip this step because the hint is already GONE.
            if (tvInListening.getVisibility() == VISIBLE) {
                tvInListening.startAnimation(listeningViewStopAnim);
                tvInListening.setVisibility(View.GONE);
            }
            if (llResult.getVisibility() == GONE) {
                llResult.setVisibility(VISIBLE);
            }
            // Animate only on first reveal. For example, partial results "turn" then "turn on"
            // slide in once, and the second call just updates the text.
            if (tvInput.getVisibility() == View.VISIBLE) {
                tvInput.setText(s);
            } else {
                tvInput.startAnimation(msgViewAnim);
                tvInput.setVisibility(VISIBLE);
                tvInput.setText(s);
            }

        }
    }

    /**
     * Cancels the listening exit and both message animations, and clears the two exit-set fields.
     * The listening entrance is left as it is.
     */
    public void onDestory() {
        if (listeningViewStopAnim != null) {
            listeningViewStopAnim.cancel();
            listeningViewStopAnim = null;
        }
        if (msgViewStopAnim != null) {
            msgViewStopAnim.cancel();
            msgViewStopAnim = null;
        }
        if (msgViewAnim != null) {
            msgViewAnim.cancel();
            msgViewStopAnim = null;
        }
    }

    /**
     * Same reveal logic as inputMsg, but the listening hint is left alone.
     */
    public void outMsg(String s) {
        if (!TextUtils.isEmpty(s)) {
            L.d(TAG, "outMsg " + s);
            if (llResult.getVisibility() == GONE) {
                llResult.setVisibility(VISIBLE);
            }

            if (tvOutPut.getVisibility() == View.VISIBLE) {
                tvOutPut.setText(s);
            } else {
                tvOutPut.startAnimation(msgViewAnim);
                tvOutPut.setVisibility(VISIBLE);
                tvOutPut.setText(s);
            }
        }
    }

    /**
     * Resets for a new round. Hiding and emptying both texts makes the next inputMsg and outMsg
     * take their animated first-reveal branch again.
     */
    public void start() {

        llResult.setVisibility(GONE);
        llResult.startAnimation(msgViewStopAnim);

        tvInput.setText("");
        tvInput.setVisibility(GONE);

        tvOutPut.setText("");
        tvOutPut.setVisibility(GONE);

        tvInListening.setVisibility(VISIBLE);
        tvInListening.startAnimation(listeningViewAnim);
    }

    public void stop() {
        L.d(TAG, "stop");
        // The exit plays only while the hint is shown, so repeated calls do not replay it.
        if (tvInListening.getVisibility() == VISIBLE) {
            tvInListening.startAnimation(listeningViewStopAnim);
            tvInListening.setVisibility(GONE);
        }
    }

    /**
     * Same effect as stop(); only the log message differs.
     */
    public void waiting() {
        L.d(TAG, "waiting");
        if (tvInListening.getVisibility() == VISIBLE) {
            tvInListening.startAnimation(listeningViewStopAnim);
            tvInListening.setVisibility(GONE);
        }
    }
}
