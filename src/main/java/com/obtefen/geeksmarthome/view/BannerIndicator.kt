/*
 * Banner indicator that draws one flat bar per page in a row. The current page's bar gets a
 * different paint color, and the view is sized to fit the row exactly.
 */
package com.obtefen.geeksmarthome.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import com.youth.banner.indicator.BaseIndicator
import com.youth.banner.util.BannerUtils.dp2px

class BannerIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseIndicator(context, attrs, defStyleAttr) {
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val indicatorSize = config.indicatorSize
        // With one page or none nothing is drawn, and onMeasure keeps the base size too.
        if (indicatorSize <= 1) return
        val padding = dp2px(1.5f)
        var mleft = 0f
        val height = dp2px(2f).toFloat()
        for (i in 0 until indicatorSize) {
            mPaint.color =
                if (config.currentPosition == i) -0x1 else 0x66ffffff
            val width = dp2px(10f).toFloat()
            val rectF = RectF(mleft, 0f, width + mleft, height)
            // Each bar starts after the previous bar plus the gap. At a density of 2, three bars
            // start at 0, 23 and 46 px.
            mleft += width + padding
            canvas.drawRect(rectF, mPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val indicatorSize = config.indicatorSize
        if (indicatorSize <= 1) return
        // Uses the same int dp2px values as onDraw, so the width matches the drawn row. With three
        // pages at density 2 it is 3*20 + 2*3 = 66 px, where the last bar ends.
        setMeasuredDimension(
            dp2px(10f) * indicatorSize + (indicatorSize - 1) * dp2px(1.5f),
            dp2px(2f))
    }
}
