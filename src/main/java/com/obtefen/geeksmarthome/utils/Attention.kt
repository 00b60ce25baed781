/*
 * Builds a wobble but does not start it: the rotation swings to ±5, ±3 and ±1.5 degrees and
 * settles at 0. A repeatCount of 0 plays it once, and callers must call start() on the returned
 * set.
 */
package com.obtefen.geeksmarthome.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

object Attention {
    fun wobble(view: View, repeatCount: Int = 0): AnimatorSet {
        val anim = ObjectAnimator
            .ofFloat(view, "rotation", 0f, 5f, -5f, 3f, -3f, 1.5f, -1.5f, 0f)
            .apply { setRepeatCount(repeatCount) }

        return AnimatorSet().apply {
            playTogether(anim)
        }
    }
}
