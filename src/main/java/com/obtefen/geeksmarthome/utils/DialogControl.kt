/*
 * Lets code dismiss a dialog and reach its coroutine scope, which may be null.
 */
package com.obtefen.geeksmarthome.utils

import kotlinx.coroutines.CoroutineScope

// 创建一个接口用于控制Dialog生命周期操作

interface DialogControl {
    fun dismiss()
    fun getLifeCycleScope(): CoroutineScope?
}
