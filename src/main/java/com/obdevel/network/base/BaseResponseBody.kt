package com.obdevel.network.base

/**
 * 数据服务返回的BODY对象
 */
data class BaseResponseBody(
    val code: Int,   // 错误码
    val msg: String, // 错误内容
    val data: String? // 被加密的数据
)
