/*
 * Reusable settings row that inflates its layout and fills title, content and icon from XML
 * attributes. It can also hide the bottom border or the icon.
 */
package com.obtefen.geeksmarthome.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.databinding.ItemSettingBinding

class SettingItemView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {
    val binding = ItemSettingBinding.inflate(LayoutInflater.from(context), this, true)
    init {
        val a: TypedArray = context.obtainStyledAttributes(attributeSet, R.styleable.SettingItemView)
        // Indexes are positions in R.styleable.SettingItemView: 4 is the title, 1 the content, 2
        // the icon, 0 the bottom flag and 3 the no-icon flag.
        val title = a.getString(4)
        val content = a.getString(1)
        val icon = a.getDrawable(2)
        val isBottom = a.getBoolean(0, false)
        val noIcon = a.getBoolean(3, false)
        a.recycle()
        // Attributes left unset keep the text and image from the inflated layout.
        title?.let {
            binding.title.text = it
        }
        content?.let {
            binding.content.text = content
        }
        icon?.let {
            binding.icon.setImageDrawable(icon)
        }
        if (isBottom) {
            binding.border.visibility = GONE
        }
        // noIcon hides the icon view even when an icon drawable was supplied.
        if (noIcon) {
            binding.icon.visibility = GONE
        }
    }
}
