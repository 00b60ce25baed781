/*
 * Retrofit endpoints for listing, marking read and deleting a client's messages; each suspend
 * method issues one request built from its path and query arguments, with no shared state.
 */
package com.obtefen.geeksmarthome.repository.service

import com.obtefen.geeksmarthome.bean.MessageBean

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * getLockMessageList and getMessageList send queryType=1 when it is omitted; several ids travel in
 * one string built by the caller.
 */
interface MessageService {

    /**
     * 客户删除消息
     */
    @GET("/app/system/clientDeleteMessage")
    suspend fun clientDeleteMessage(@Query("clientId") clientId: Int, @Query("messageIds") messageIds: String): Any?

    /**
     * 客户已读消息，将消息设置为已读状态
     */
    @GET("/app/system/clientReadMessage")
    suspend fun clientReadMessage(@Query("clientId") clientId: Int, @Query("messageId") messageId: String): Any?

    /**
     * 获取客户管理员收到的锁事件的消息列表
     */
    @GET("/app/system/getLockMessageList")
    suspend fun getLockMessageList(@Query("clientId") clientId: Int, @Query("queryType") queryType: Int = 1): List<MessageBean>?

    /**
     * 获取客户设备相关的推送消息列表
     */
    @GET("/app/system/getMessageList")
    suspend fun getMessageList(@Query("clientId") clientId: Int, @Query("queryType") queryType: Int = 1): List<MessageBean>?

    /**
     * 批量消息设置为已读状态
     */
    @POST("/app/home/readMessagesByIds")
    suspend fun readMessagesByIds(@Query("ids") ids: String): Any?
}
