// Stand-in for the device-cloud vendor's camera album module (not served by any registry): splits a list into runs of a size.
package com.tuya.smart.ipc.localphotovideo.utils

fun <T> segment(list: List<T>, size: Int): List<List<T>> = list.chunked(size)
