/*
 * Collects string constants, each a distinct key name covering customer service, company info,
 * device lists, weather, home ads and banners, messages and feedback types. The values mix
 * camelCase and snake_case, and each is the literal key itself, so changing a value changes which
 * entry is read or written.
 */
package com.obtefen.geeksmarthome.repository

/**
 * const values are inlined into calling code at compile time, so every user must be recompiled
 * after a value changes.
 */
object StorageKeys {
    const val CUSTOMER_SERVICE_LIST = "customerServiceList"
    const val COMPANY_INFO = "companyInfo"
    const val HAS_YZM_HEART_RATE_BAND = "hasYZMHeartRateBand"
    const val DEVICE_TYPE_LIST = "deviceTypeList"
    const val TYPE_DEVICE_LIST = "typeDeviceList"
    const val MODEL_TYPE_DEVICE_LIST = "modelTypeDeviceList"
    const val CLIENT_BIND_LOCK_LIST = "clientBindLockList"
    const val WEATHER_INFO = "weather_info"
    const val WEATHER_INFO_TIME_STAMP = "weather_info_time_stamp"
    const val DEVICE_SORT_LIST = "deviceSortList"
    const val DEVICE_PROBLEM_LIST = "deviceProblemList"
    const val HOME_AD_LIST = "homeADList"
    const val HOME_BANNER_LIST = "homeBannerList"
    const val HOME_AD_HEIGHT = "homeADHeight"
    const val NATION_LIST = "nation_list"
    const val MESSAGE_DEVICE_LIST = "message_device_list"
    const val MESSAGE_SYSTEM_LIST = "message_system_list"
    const val FEEDBACK_TYPE_LIST = "feedback_type_list"
    const val DEVICE_HIDDEN_LIST = "device_hidden_list"
}
