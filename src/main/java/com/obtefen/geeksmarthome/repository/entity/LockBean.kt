/*
 * Lock record with a nullable clientId and four non-null strings.
 */
package com.obtefen.geeksmarthome.repository.entity

data class LockBean(
    val clientId: Int?,
    val tuyaDid: String,
    val tuyaPid: String,
    val lockId: String,
    val lockType: String
)
