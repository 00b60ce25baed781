/*
 * Immutable holder pairing a non-null imgUrl with a non-null link.
 */
package com.obtefen.geeksmarthome.repository.entity

data class BannerBean(
    val imgUrl: String,
    val link: String
)
