// Stand-in for angcyo's DslTabLayout (not served by any registry): only what the app calls.
// Kotlin, because callers configure it with a lambda that has a receiver.
package com.angcyo.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate

/**
 * A row of tabs, its children, of which one is selected: tapping a tab selects it, and an
 * attached ViewPager2 follows the selection and drives it. With no selection yet, the first tab
 * is selected when the row is laid out. Each selection is reported to the callbacks set in
 * configTabLayoutConfig.
 */
class DslTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** The line under the selected tab; the stand-in takes its settings but draws no line. */
    val tabIndicator = DslTabIndicator()

    /** Index of the selected tab, or -1 before any tab is selected. */
    var currentItemIndex = -1
        private set

    private val tabConfig = DslTabLayoutConfig()
    private var selectedView: View? = null
    private var viewPagerDelegate: ViewPager2Delegate? = null
    private var defaultSelectionPosted = false

    init {
        orientation = HORIZONTAL
    }

    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit = {}) {
        tabConfig.config()
    }

    fun setupViewPager(viewPagerDelegate: ViewPager2Delegate) {
        this.viewPagerDelegate = viewPagerDelegate
    }

    /** Selects the tab at index; notify reports it to the callbacks. */
    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        if (index !in 0 until childCount) return
        val fromIndex = currentItemIndex
        val toView = getChildAt(index)
        val reselect = toView === selectedView
        val fromView = if (reselect) null else selectedView?.takeIf { it.parent === this }
        currentItemIndex = index
        selectedView = toView
        for (i in 0 until childCount) {
            getChildAt(i).isSelected = i == index
        }
        if (notify) {
            tabConfig.onSelectViewChange(fromView, listOf(toView), reselect, fromUser)
            tabConfig.onSelectIndexChange(fromIndex, listOf(index), reselect, fromUser)
        }
        if (fromUser && !reselect) {
            viewPagerDelegate?.onSetCurrentItem(fromIndex, index)
        }
    }

    /** Called by the pager delegate when the pager shows another page. */
    fun onPageSelected(position: Int) {
        if (position != currentItemIndex) {
            setCurrentItem(position)
        }
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it), fromUser = true) }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // After the tabs were replaced, the tab at the same index (or the last one) is selected anew.
        if (childCount > 0 && selectedView?.parent !== this && !defaultSelectionPosted) {
            defaultSelectionPosted = true
            post {
                defaultSelectionPosted = false
                selectedView = null
                if (childCount > 0) setCurrentItem(currentItemIndex.coerceIn(0, childCount - 1))
            }
        }
    }
}

/** The selection callbacks of a DslTabLayout. */
class DslTabLayoutConfig {

    /** itemView: the tab selected before, if any; selectViewList: the tab selected now. */
    var onSelectViewChange: (itemView: View?, selectViewList: List<View>, reselect: Boolean, fromUser: Boolean) -> Unit =
        { _, _, _, _ -> }

    /** fromIndex: the index selected before, or -1; selectIndexList: the index selected now. */
    var onSelectIndexChange: (fromIndex: Int, selectIndexList: List<Int>, reselect: Boolean, fromUser: Boolean) -> Unit =
        { _, _, _, _ -> }
}

/**
 * The selected tab's indicator. The app calls its setters by minified names whose real names
 * cannot be told from the call sites, so they take no effect here.
 */
class DslTabIndicator {

    fun q1(value: Int) {}

    fun n1(value: Int) {}

    fun s1(value: Int) {}

    fun k1(value: Boolean) {}

    fun p1(value: Int) {}
}
