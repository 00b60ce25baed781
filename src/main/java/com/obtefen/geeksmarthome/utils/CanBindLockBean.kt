/*
 * Pairs a LockBean with the name and image shown for it.
 */
package com.obtefen.geeksmarthome.utils

import com.obtefen.geeksmarthome.repository.entity.LockBean

data class CanBindLockBean(
    val lockBean: LockBean,
    val name: String,
    val image: String,
)
