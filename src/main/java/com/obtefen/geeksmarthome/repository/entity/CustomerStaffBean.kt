/*
 * Immutable holder of a numeric typeNo plus name, icon and whatsApp strings.
 */
package com.obtefen.geeksmarthome.repository.entity

data class CustomerStaffBean (
    val typeNo: Int,
    val typeName: String,
    val typeIcon: String,
    val whatsApp: String
)
