/*
 * Builds the loading screen shown while a uni mini-program starts. getSplashView assembles a white
 * vertical LinearLayout: first a blank header as tall as the status bar plus a 44dp bar, then a
 * centred progress spinner tinted with the theme colour. The finished layout is kept in
 * splashLayout so that onCloseSplash can later remove that same view from the root it was added
 * to. Each getSplashView call replaces the stored reference.
 */
package com.obtefen.geeksmarthome.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.obtefen.geeksmarthome.R
import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView

class UniAppSplashView : IDCUniMPAppSplashView {
    var splashLayout: LinearLayout? = null

    /**
     * Adds the system status-bar height to 44dp converted to pixels and rounded. For example, at
     * density 2.0 with a 48px status bar, 44dp becomes 88.0, adding 0.5 and truncating gives 88,
     * and the result is 136.
     */
    fun getHeaderHeight(context: Context): Int {
        val resources = context.resources
        val statusId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusHeight = resources.getDimensionPixelSize(statusId)
        val size = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            44f,
            resources.displayMetrics
        )
        return statusHeight + (size + 0.5f).toInt()
    }

    override fun getSplashView(
        context: Context,
        s: String,
        s1: String,
        s2: String
    ): View {
        splashLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL

            setBackgroundColor(Color.WHITE)
        }
        val header = View(context).apply {
            setBackgroundColor(Color.WHITE)
        }
        splashLayout!!.addView(header, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, getHeaderHeight(context)))

        val loadingLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL

            gravity = Gravity.CENTER
        }
        val progressbar = ProgressBar(context).apply {
            indeterminateTintList = ColorStateList.valueOf(
                context.resources.getColor(
                    R.color.theme_color
                )
            )
            indeterminateTintMode = PorterDuff.Mode.SRC_ATOP
        }
        // The spinner is 88 by 88 raw pixels, not dp, so it looks smaller on denser screens.
        loadingLayout.addView(progressbar,
            LinearLayout.LayoutParams(88, 88)
        )

        splashLayout!!.addView(loadingLayout, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        return splashLayout!!
    }

    override fun onCloseSplash(rootView: ViewGroup) {
        rootView.removeView(splashLayout)
    }
}
