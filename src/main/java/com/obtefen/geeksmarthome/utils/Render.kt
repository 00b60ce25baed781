/*
 * Starts an optional AnimatorSet with a set duration and accelerate-decelerate easing.
 */
package com.obtefen.geeksmarthome.utils

import android.animation.AnimatorSet
import android.content.Context
import android.view.animation.AccelerateDecelerateInterpolator

class Render(cx: Context) {

    val context: Context = cx

    var animator: AnimatorSet? = null

    var duration: Long = 1000L

    /**
     * 开始动画
     */
    fun startAnimation() {
        // Does nothing while animator is null.
        animator?.duration = duration
        animator?.interpolator = AccelerateDecelerateInterpolator()
        animator?.start()
    }
}
