/*
 * Decides whether a problem row is drawn as a section header or an entry.
 */
package com.obtefen.geeksmarthome.adapter

enum class ProblemItemType {
    SECTION, ITEM
}
