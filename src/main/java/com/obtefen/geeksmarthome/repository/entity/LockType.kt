/*
 * Compile-time string constants naming lock kinds, usable in when branches.
 */
package com.obtefen.geeksmarthome.repository.entity

object LockType {
    const val TUYA_LOCK = "tuyalock"
    const val TT_LOCK = "ttlock"
    const val TT_SHARE_LOCK = "ttlock_share"
}
