/*
 * Builds and starts translation animations on a View by driving its translationX and translationY
 * properties in one AnimatorSet, with a shared duration and interpolator. createTranslationSet
 * returns the set unstarted. The animate methods build a set through it and start it immediately.
 * MySimpleAnimationListener is an adapter whose hooks do nothing until a subclass overrides them.
 */
package org.hg.library.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Interpolator;

public class AnimationUtils {

    public static AnimatorSet createTranslationSet(View view, float startX, float desX, float startY, float desY, int duration, boolean fillAfter, Interpolator interpolator, MySimpleAnimationListener listener) {
        ObjectAnimator translationXAnim = ObjectAnimator.ofFloat(view, "translationX", startX, desX);

        ObjectAnimator translationYAnim = ObjectAnimator.ofFloat(view, "translationY", startY, desY);

        AnimatorSet animatorSet = new AnimatorSet();
        // with() makes both animators start at the same moment.
        animatorSet.play(translationXAnim).with(translationYAnim);
        animatorSet.setDuration(duration);
        animatorSet.setInterpolator(interpolator);
        if (listener != null) {
            animatorSet.addListener(listener);
        }
        return animatorSet;
    }

    public static void animateTranslationX(View view, float startX, float desX, int duration, boolean fillAfter, Interpolator interpolator, MySimpleAnimationListener listener) {
        // The Y animation still runs, from 0 to 0, so any existing translationY is reset to 0.
        // animateTranslationY likewise resets translationX.
        animateTranslation(view, startX, desX, 0, 0, duration, fillAfter, interpolator, listener);
    }

    public static void animateTranslationY(View view, float startY, float desY, int duration, boolean fillAfter, Interpolator interpolator, MySimpleAnimationListener listener) {
        animateTranslation(view, 0, 0, startY, desY, duration, fillAfter, interpolator, listener);
    }

    public static void animateTranslation(View view, float startX, float desX, float startY, float desY, int duration, boolean fillAfter, Interpolator interpolator, MySimpleAnimationListener listener) {
        AnimatorSet animatorSet = createTranslationSet(view, startX, desX, startY, desY, duration, fillAfter, interpolator, listener);
        animatorSet.start();
    }

    public static class MySimpleAnimationListener implements Animator.AnimatorListener{

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public final void onAnimationEnd(Animator animation){
            // The one-argument callbacks are final and forward with isReverse set to false. On API
            // 26 and later the framework calls the two-argument overloads directly, so subclasses
            // should override those to receive every start and end.
            onAnimationEnd(animation, false);
        }

        @Override
        public void onAnimationEnd(Animator animation, boolean isReverse) {
        }

        @Override
        public void onAnimationRepeat(Animator animation){

        }

        @Override
        public final void onAnimationStart(Animator animation){
            onAnimationStart(animation, false);
        }

        @Override
        public void onAnimationStart(Animator animation, boolean isReverse) {
        }
    }

}
