/*
 * Pairs a did string with a type string, both non-null.
 */
package com.obtefen.geeksmarthome.repository.entity

data class SortBean(
    val did: String,
    val type: String
)
