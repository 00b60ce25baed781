/*
 * Holds server settings and app-wide constants. Only BASE_URL is computed: it is read from the
 * application's string resources once, when Config is first accessed, so the app instance must be
 * ready by then and the value can't change while the process runs.
 */
package com.obtefen.geeksmarthome.utils

import com.obtefen.geeksmarthome.R
import org.hg.library.base.HGBaseApp

/**
 * 集中管理服务器地址与全局开关。
 */
object Config {
    const val IS_DEBUG = false                  // 是否调试模式
    const val TEST_SERVER_URL = "http://test-server.example"
    const val PROD_SERVER_URL = "https://api-server.example"

    /** The backend in use: the backend_base_url setting (res/values/backend.xml). */
    @JvmField
    val BASE_URL: String = HGBaseApp.getInstance().getString(R.string.backend_base_url)

    const val APP_KEY = "yljt"
    const val APP_SECRET = "yljt"
    /**
     * 60,000 ms is one minute.
     */
    const val TIMEOUT_MILLIS = 60_000           // 请求超时时间
    const val MAX_RETRY_COUNT = 12              // 最大重试次数
    const val ENABLE_LOGGING = true             // 是否开启网络日志
    const val ENABLE_ANALYTICS = true           // 是否开启埋点
    const val ENABLE_MOCK_DATA = false          // 是否启用模拟数据
    const val SUPPORT_EMAIL = "aftersales@service.example" // 客服邮箱

}
