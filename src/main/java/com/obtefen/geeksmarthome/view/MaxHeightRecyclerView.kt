/*
 * RecyclerView whose height can be capped by a dimension read from XML.
 */
package com.obtefen.geeksmarthome.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.obtefen.geeksmarthome.R

class MaxHeightRecyclerView(
    context: Context,
    attributeSet: AttributeSet? = null
) : RecyclerView(context, attributeSet) {
    var maxHeight: Int = 0

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.max_height_recyclerview)
        // Index 0 of the styleable holds the cap, and 0 means no cap.
        maxHeight = typedArray.getLayoutDimension(0, 0)
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // With a cap, the parent's height spec is replaced by AT_MOST the cap. For example, a 300
        // px cap lets the list grow to 300 px and then scroll.
        super.onMeasure(
            widthSpec,
            if (maxHeight > 0) MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) else heightSpec
        )
    }
}
