/*
 * Immutable holder: telephone and email are required, youtube may be null.
 */
package com.obtefen.geeksmarthome.repository.entity

data class CompanyInfoBean(
    val telephone: String,
    val email: String,
    val youtube: String?
)
