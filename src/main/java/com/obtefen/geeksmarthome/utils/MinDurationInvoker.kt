/*
 * Throttles a block to at most one run per minimum interval of wall-clock milliseconds, unless
 * forced.
 */
package com.obtefen.geeksmarthome.utils

/**
 * 保证两次调用之间有一定的时间
 */
class MinDurationInvoker(minDuration: Long) {

    private var lastInvokeTime: Long = 0
    private val minDurationMillis = minDuration

    /**
     * 清除限制
     */
    fun reset() {
        lastInvokeTime = 0
    }

    /**
     * 调用
     *
     * @param immediate 强制运行block
     * @param block 待执行代码块
     */
    fun invokeThrottled(immediate: Boolean = false, block: () -> Unit) {
        val currentTime = System.currentTimeMillis()
        // With 500 ms, a run at 1000 skips a call at 1300 and runs one at 1500; the first call
        // runs.
        if (immediate || currentTime - lastInvokeTime >= minDurationMillis) {
            lastInvokeTime = currentTime
            block()
        }
    }
}
