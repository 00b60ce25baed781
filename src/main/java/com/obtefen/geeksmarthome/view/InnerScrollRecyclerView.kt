/*
 * RecyclerView meant to sit inside another scrolling parent. On every touch event it tells the
 * parent whether it may intercept, keeping the gesture by default. On a move at either scroll edge
 * it hands the gesture to the parent when the finger pushes past that edge.
 */
package com.obtefen.geeksmarthome.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class InnerScrollRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 判断当前的事件的动作，如果是滑动
        val action = ev.action
        // Stays true for all non-move events and for moves without historical samples, so the
        // parent is blocked then.
        var isScroll = true
        if (action == MotionEvent.ACTION_MOVE) {
            // 获取当前的滚动的高度和滚动的范围
            val scrollOffset = computeVerticalScrollOffset()
            val scrollRange = computeVerticalScrollRange()
            // 获取历史触摸点数量
            val historySize = ev.historySize

            // 判断滚动内容，假如是滑动，并且位置处于顶部
            if (scrollOffset <= 0 && historySize > 0) {
                // 手指向下滑动时允许父类拦截
                val historicalY = ev.getHistoricalY(historySize - 1)
                // Compares the current y with the last batched sample in this event. At the top
                // with a historical y of 100 and a current y of 110, the difference is positive,
                // so the parent may take the gesture.
                isScroll = ev.y - historicalY <= 0
            }

            // 判断是否滑到底部
            if (scrollOffset + height >= scrollRange && historySize > 0) {
                // 手指向上滑动时允许父类拦截
                val historicalY = ev.getHistoricalY(historySize - 1)
                // When the content is no taller than the view, both edge checks apply, so a move
                // in either direction releases the gesture.
                if (ev.y - historicalY < 0) {
                    isScroll = false
                }
            }
        }
        // 根据isScroll决定父类是否拦截事件
        parent.requestDisallowInterceptTouchEvent(isScroll)
        return super.dispatchTouchEvent(ev)
    }
}
