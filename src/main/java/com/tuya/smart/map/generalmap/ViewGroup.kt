/*
 * Adds a ViewGroup shortcut that inflates a layout with this group as parent, unattached unless
 * asked.
 */
package com.tuya.smart.map.generalmap

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

internal fun ViewGroup.inflate(@LayoutRes layoutResId: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(this.context).inflate(layoutResId, this, attachToRoot)
}
