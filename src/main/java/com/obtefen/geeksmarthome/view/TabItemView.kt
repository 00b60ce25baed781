/*
 * Tab bar item that inflates its layout into itself and exposes binding so callers can fill its
 * views.
 */
package com.obtefen.geeksmarthome.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obtefen.geeksmarthome.databinding.ItemTabbarBinding

class TabItemView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {
    val binding = ItemTabbarBinding.inflate(LayoutInflater.from(context), this, true)
}
