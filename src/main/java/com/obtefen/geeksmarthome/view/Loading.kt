package com.obtefen.geeksmarthome.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obtefen.geeksmarthome.databinding.LoadingBinding

/**
 * The loading indicator that list screens show while their data is fetched; callers only switch
 * its visibility.
 */
class Loading(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {
    val binding = LoadingBinding.inflate(LayoutInflater.from(context), this, true)
}
