/*
 * Holds one bottom tab's title string, normal and selected icons, page fragment and tab view.
 * MainActivity builds three of these and reads them through the getters to fill the pager and
 * recolor the tabs.
 */
package com.obtefen.geeksmarthome.activity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.obtefen.geeksmarthome.view.TabItemView

class TabItem(@StringRes private val titleRes: Int,
              @DrawableRes private val imageRes: Int,
              @DrawableRes private val selectedImageRes: Int,
              private val fragment: Fragment,
              private val button: TabItemView) {
    fun getButton(): TabItemView = button
    fun getFragment(): Fragment = fragment

    fun getImageRes(): Int = imageRes

    fun getSelectedImageRes(): Int = selectedImageRes

    fun getTitleRes(): Int = titleRes
}
