/*
 * Shows a one-line message that slides down into the bar, stays for displayDuration ms and slides
 * back up. showMessage sets the text and posts a slide from minus the bar's height to 0. When that
 * slide ends, it schedules hide, which slides the text back to minus the height. Each show or hide
 * replaces showListener or hideListener, and every callback compares itself with the current
 * field, so a superseded animation does nothing when it ends.
 */
package com.obtefen.geeksmarthome.view;

import android.animation.Animator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtefen.geeksmarthome.R;

import org.hg.library.utils.AnimationUtils;

public class MySnackBar extends FrameLayout {
    @BindView(R.id.tv_wrong_info)
    public TextView tv_wrong_info;
    /**
     * Length of each slide, in ms.
     */
    public int animDuration = 300;
    /**
     * Time in ms the message stays after its slide-in ends, before hide runs.
     */
    public int displayDuration = 3000;

    public MySnackBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.children_of_my_snack_bar, this, true);
        ButterKnife.bind(this);
        // Hidden by alpha rather than visibility until the first message is shown.
        tv_wrong_info.setAlpha(0);
        tv_wrong_info.setText("");
    }

    /**
     * Resolves the string resource, then takes the same path as showMessage.
     */
    public void showMessageRes(int resId) {
        String msg = getContext().getString(resId);
        showMessage(msg);
    }

    // The latest listeners; an older animation that ends checks against them and does nothing
    public AnimationUtils.MySimpleAnimationListener showListener, hideListener;

    public final void hide() {
        hideListener = new AnimationUtils.MySimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animator animation, boolean trulyEnded) {
                // Only the newest hide resets the text; an older hide that finishes late leaves a
                // newer message alone.
                if (hideListener == this) {
                    tv_wrong_info.setAlpha(0);
                    tv_wrong_info.clearAnimation();
                }
            }
        };

        AnimationUtils.animateTranslationY(
                tv_wrong_info,
                0,
                -getHeight(),
                animDuration,
                true,
                null,
                hideListener
        );
    }

    public void showMessage(final String msg) {
        // Alpha drops to 0 before the text changes, so new text never flashes at the old position;
        // the show listener sets it back to 1 when the slide starts.
        tv_wrong_info.clearAnimation();
        if (TextUtils.isEmpty(msg)) {
            tv_wrong_info.setAlpha(0);
        } else {
            tv_wrong_info.setAlpha(0);
            tv_wrong_info.setText(msg);
            // Deferred to a later pass of the UI message queue so getHeight reflects the current
            // layout when the start offset is read.
            post(new Runnable() {
                @Override
                public void run() {
                    AnimationUtils.animateTranslationY(
                            tv_wrong_info,
                            -getHeight(),
                            0,
                            animDuration,
                            true,
                            null,
                            (showListener = new AnimationUtils.MySimpleAnimationListener() {
                                @Override
                                public void onAnimationStart(Animator animation, boolean trulyStarted) {
                                    tv_wrong_info.setAlpha(1);
                                }

                                @Override
                                public void onAnimationEnd(Animator animation, boolean trulyEnded) {
                                    if (showListener == this) {
                                        // Captured now so the delayed check below can tell whether
                                        // another message came in meanwhile. For example, with
                                        // message A at 0 s and B at 2 s, A's hide at about 3.3 s
                                        // finds B's listener in showListener and skips.
                                        final AnimationUtils.MySimpleAnimationListener animationListener = showListener;
                                        tv_wrong_info.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (showListener == animationListener) {
                                                    hide();
                                                }
                                            }
                                        }, displayDuration);
                                    }
                                }
                            })
                    );
                }
            });
        }
    }
}
