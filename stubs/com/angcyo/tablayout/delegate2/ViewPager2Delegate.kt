// Stand-in for angcyo's DslTabLayout (not served by any registry): only what the app calls.
// Kotlin, like the DslTabLayout stand-in it works with.
package com.angcyo.tablayout.delegate2

import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout

/** Keeps a ViewPager2 and a DslTabLayout on the same index. */
class ViewPager2Delegate(val viewPager: ViewPager2, val dslTabLayout: DslTabLayout?) :
    ViewPager2.OnPageChangeCallback() {

    init {
        viewPager.registerOnPageChangeCallback(this)
        dslTabLayout?.setupViewPager(this)
    }

    override fun onPageSelected(position: Int) {
        dslTabLayout?.onPageSelected(position)
    }

    /** Called by the tab layout when the user picks a tab. */
    fun onSetCurrentItem(fromIndex: Int, toIndex: Int) {
        viewPager.currentItem = toIndex
    }
}
