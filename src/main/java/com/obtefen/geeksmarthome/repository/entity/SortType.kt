/*
 * Three compile-time string constants for sort types; GEEK_SHARE's value is hyphenated.
 */
package com.obtefen.geeksmarthome.repository.entity

object SortType {
    const val GEEK = "geek"
    const val GEEK_SHARE = "geek-share"
    const val TUYA = "tuya"
}
