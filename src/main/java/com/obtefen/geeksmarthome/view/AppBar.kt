/*
 * Custom title bar view that inflates its layout and reads title, safe-area and background
 * attributes from XML. It sizes an optional status-bar spacer, and its left button closes the
 * current screen through RouteUtil.
 */
package com.obtefen.geeksmarthome.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.databinding.AppbarBinding
import com.obtefen.geeksmarthome.utils.RouteUtil
import org.hg.library.utils.UIUtils

class AppBar(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {
    /**
     * Initializers run in declaration order, so binding is inflated before the init block below
     * uses it.
     */
    val binding = AppbarBinding.inflate(LayoutInflater.from(context), this, true)
    init {
        // Indexes are positions in R.styleable.AppBar: 2 is the title, 1 is the safe-area flag
        // (default true) and 0 is the background color (default white).
        val a: TypedArray = context.obtainStyledAttributes(attributeSet, R.styleable.AppBar)
        val title = a.getString(2)
        val safeArea = a.getBoolean(1, true)
        val background = a.getColor(0, Color.WHITE)
        a.recycle()
        setSafeAreaVisible(safeArea)
        setBackgroundColor(background)
        binding.left.setOnClickListener {
            RouteUtil.close(context)
        }
        binding.title.text = title
    }

    private fun setSafeAreaVisible(safeArea: Boolean) {
       if (safeArea) {
           val statusBarHeight = UIUtils.getStatusBarHeight(context)
           // The spacer is given the status bar's height so the bar's content sits below the
           // system status bar.
           binding.statusBarSpacer.layoutParams.height = statusBarHeight
           binding.statusBarSpacer.visibility = VISIBLE
       } else {
           binding.statusBarSpacer.visibility = GONE
       }
    }
}
