/*
 * Names the integer model codes that identify device hardware, grouped by the Chinese comments
 * into door locks, gateways and further kinds such as relays, wall switches and MCUs. The codes
 * are plain Int constants, so they inline at compile time and compare directly against any Int
 * model field.
 */
package com.obtefen.geeksmarthome.utils

object DeviceModel {
    //门锁
    const val MODEL_1 = 1
    const val MODEL_2 = 2
    const val MODEL_3 = 3
    const val MODEL_4 = 4
    const val MODEL_5 = 5
    const val MODEL_6 = 6
    const val MODEL_7 = 7
    const val MODEL_8 = 8
    const val MODEL_9 = 9
    const val MODEL_10 = 10
    const val MODEL_11 = 11
    const val MODEL_12 = 12
    const val MODEL_13 = 13
    const val MODEL_14 = 14
    const val MODEL_15 = 15
    const val MODEL_17 = 17
    const val MODEL_19 = 19
    const val MODEL_21 = 21
    const val MODEL_22 = 22
    const val MODEL_23 = 23
    const val MODEL_33 = 33
    /**
     * Listed among the locks but in the hundreds range, like the other relay codes 102, 112 and
     * 900 to 904.
     */
    const val MODEL_101 = 101 //继电器 控制锁
    //网关
    const val MODEL_18 = 18
    const val MODEL_24 = 24
    const val MODEL_25 = 25
    const val MODEL_27 = 27
    const val MODEL_28 = 28
    const val MODEL_29 = 29
    const val MODEL_30 = 30
    const val MODEL_31 = 31
    const val MODEL_32 = 32
    const val MODEL_34 = 34
    /**
     * From here on, entries carry their own trailing notes naming the device kind, and some codes,
     * such as 1801, have none.
     */
    const val MODEL_201 = 201 //新带屏网关
    const val MODEL_301 = 301 //适配器
    const val MODEL_401= 401 //MCU
    const val MODEL_402= 402 //MCU
    const val MODEL_450 = 450 //水采2代
    const val MODEL_501 = 501 //入墙开关
    const val MODEL_502 = 502 //入墙开关
    const val MODEL_601= 601 //入墙开关
    const val MODEL_611= 611 //入墙开关
    const val MODEL_602= 602 //入墙开关
    const val MODEL_612= 612 //入墙开关
    const val MODEL_1801 = 1801
    const val MODEL_102= 102 //继电器 控制灯
    const val MODEL_112= 112 //继电器 控制电气锁
    const val MODEL_103= 103 //水采
    const val MODEL_900= 900 //继电器 控制灯
    const val MODEL_901= 901 //继电器 控制灯
    const val MODEL_903= 903 //继电器 控制灯
    const val MODEL_904= 904 //继电器 控制灯
    const val MODEL_905= 905
    const val MODEL_906= 906
    const val MODEL_907 = 907
    const val MODEL_801 = 801
    const val MODEL_702 = 702
    const val MODEL_703 = 703
    const val MODEL_704 = 704
    const val MODEL_751 = 751
    const val MODEL_752 = 752
    const val MODEL_753 = 753
    const val MODEL_754 = 754
    const val MODEL_755 = 755
    const val MODEL_756 = 756
    const val MODEL_651 = 651
    const val MODEL_781 = 781
    const val MODEL_782 = 782
    const val MODEL_783 = 783
    const val MODEL_784 = 784
    const val MODEL_950 = 950

    /**
     * Declared last rather than next to 702 to 704, so search by value, not by position.
     */
    const val MODEL_701 = 701
}
