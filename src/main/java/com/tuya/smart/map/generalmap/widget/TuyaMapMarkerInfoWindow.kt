/*
 * Shows a map marker callout: a text bubble with a small rotated square under it that acts as the
 * pointer. The info property passes straight through to the bubble's text view. show and hide
 * switch visibility; show fades the callout in from transparent, while hide removes it at once.
 */
package com.tuya.smart.map.generalmap.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.tuya.smart.map.generalmap.R
import com.tuya.smart.widget.TYTextView

class TuyaMapMarkerInfoWindow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var markerInfoView: TYTextView? = null

    var info: CharSequence?
        set(value) {
            markerInfoView?.text = value
        }
        get() = markerInfoView?.text

    init {
        ViewCompat.setElevation(this, resources.getDimension(R.dimen.dp_12))
        orientation = VERTICAL
        setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.dp_8))
        markerInfoView = TYTextView(context).apply {
            setBackgroundResource(R.drawable.ty_map_marker_info_background)
            minWidth = resources.getDimensionPixelSize(R.dimen.dp_50)
            val padding = resources.getDimensionPixelSize(R.dimen.ty_theme_dimen_p3)
            setPadding(padding, padding, padding, padding)

            setTextColor(ContextCompat.getColor(context, R.color.ty_theme_color_b3_n1))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.ty_theme_dimen_t4))
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            }

            // Inside apply, this is the text view, but addView resolves to the enclosing
            // LinearLayout, so the bubble becomes its first child.
            addView(this)
        }

        // The pointer is a square turned 45 degrees and lifted. For example, a 15dp square has a
        // half-diagonal of about 10.6dp; centred 7.5dp down its slot and lifted 8dp, it spans from
        // about 11dp up into the bubble to 10dp below it. Because it is added last, it draws over
        // the bubble's lower edge.
        View(context).apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.ty_theme_color_b3))
            val rhombusSize = resources.getDimensionPixelSize(R.dimen.dp_15)
            layoutParams = LayoutParams(
                rhombusSize,
                rhombusSize
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            }
            setRotation(45f)
            setTranslationY(-(resources.getDimension(R.dimen.dp_8)))
            addView(this)
        }
    }

    fun hide() {
        if (visibility == GONE) {
            return
        }
        visibility = GONE
    }

    fun show() {
        // Returning when already visible stops a repeat call from resetting alpha to 0 and
        // replaying the fade, which would flicker.
        if (visibility == VISIBLE) {
            return
        }
        visibility = VISIBLE
        setAlpha(0f)
        animate().alpha(1f).start()
    }
}
