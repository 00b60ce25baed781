/*
 * Singleton function object for callers needing a Boolean callback; discards the value.
 */
package com.tuya.smart.ipc.localphotovideo.utils

//忽略布尔结果的回调
internal object IgnoreBooleanResult: (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
    }
}
