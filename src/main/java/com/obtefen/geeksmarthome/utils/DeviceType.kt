/*
 * Integer device-category codes for locks, gateways and electricity meters.
 */
package com.obtefen.geeksmarthome.utils

object DeviceType {
    //门锁
    const val TYPE_1 = 1
    const val TYPE_2 = 2
    //网关、
    const val TYPE_18 = 18
    //电表
    const val TYPE_20 = 20
}
