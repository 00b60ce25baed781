/*
 * Draws an indented divider under the rows of a RecyclerView. getItemOffsets reserves the
 * divider's intrinsic height below each row except the last. onDraw paints the drawable at the
 * bottom of each row's decorated bounds and follows the row's translationY, so dividers move with
 * animated rows. When the drawable cannot be loaded, nothing is reserved or drawn.
 */
package com.tuya.smart.map.generalmap.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tuya.smart.map.generalmap.R
import kotlin.math.roundToInt

class TuyaMapSearchAddressItemDecoration(
    private val context: Context,
) : RecyclerView.ItemDecoration() {
    private val divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.ty_map_search_address_item_divider)
    private val mBounds = Rect()
    private val dividerLeft = context.resources.getDimensionPixelSize(R.dimen.dp_28)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val size = parent.adapter?.itemCount ?: 0
        val position = parent.getChildAdapterPosition(view)
        // A zero-height offset for the last adapter position keeps the list from ending in an
        // empty divider band.
        if (divider == null || size == 0 || position == size - 1) {
            outRect.set(0, 0, 0, 0)
        } else {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        }
    }

    override fun onDraw(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        if (parent.layoutManager == null || divider == null) {
            return
        }
        c.save()
        val left: Int
        val right: Int
        // When the list clips to its padding, dividers are clipped to the padded area and start
        // after the left padding plus the indent. Otherwise they run from the indent to the full
        // width.
        if (parent.clipToPadding) {
            left = dividerLeft + parent.paddingLeft
            right = parent.width - parent.paddingRight
            c.clipRect(
                left,
                parent.paddingTop,
                right,
                parent.height - parent.paddingBottom,
            )
        } else {
            left = dividerLeft
            right = parent.width
        }
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, mBounds)
            // The divider sits at the bottom of the decorated bounds, inside the band
            // getItemOffsets reserved. For example, a row whose bounds end at 200px with a 1px
            // divider and no translation gets a divider covering 199 to 200.
            val bottom = mBounds.bottom + child.translationY.roundToInt()
            val top = bottom - divider.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }
        c.restore()
    }
}
