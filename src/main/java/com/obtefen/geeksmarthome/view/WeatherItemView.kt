/*
 * A FrameLayout that inflates the item_weather layout into itself when constructed and exposes the
 * generated binding so callers can fill in its views.
 */
package com.obtefen.geeksmarthome.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obtefen.geeksmarthome.databinding.ItemWeatherBinding

class WeatherItemView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    val binding = ItemWeatherBinding.inflate(LayoutInflater.from(context), this, true)

}
