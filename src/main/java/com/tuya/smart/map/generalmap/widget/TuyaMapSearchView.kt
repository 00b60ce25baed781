/*
 * A rounded, coloured search-bar card that inflates ty_map_search_bar into itself and keeps the
 * searchTextView found there. The text property reads and writes that view's text, so it stays
 * null if the layout has no such id.
 */
package com.tuya.smart.map.generalmap.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.tuya.smart.map.generalmap.R
import com.tuya.smart.widget.TYTextView

class TuyaMapSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private var searchTextView: TYTextView? = null

    var text: CharSequence?
        set(value) {
            searchTextView?.text = value
        }
        get() = searchTextView?.text;

    init {
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.ty_theme_color_b3))
        radius = resources.getDimension(R.dimen.ty_theme_dimen_c3_2)
        // Inflating with this card as the root attaches the layout's views directly to the card.
        FrameLayout.inflate(context, R.layout.ty_map_search_bar, this)
        searchTextView = findViewById(R.id.searchTextView)
    }
}
