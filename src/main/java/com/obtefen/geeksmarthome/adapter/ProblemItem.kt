/*
 * One row of the problem list, either a header or an entry, with its title and key.
 */
package com.obtefen.geeksmarthome.adapter

data class ProblemItem(
    val title: String,
    val type: ProblemItemType,
    val key: String
)
