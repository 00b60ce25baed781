package com.obtefen.geeksmarthome.repository.service

import com.obtefen.geeksmarthome.repository.entity.LockBean

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 锁创建从后台，创建的时候，记得绑定app，用于远程开锁
 */
interface LockService {
    /**
     * 绑定一个锁
     */
    @POST("app/doorbellLock/bindLock")
    @FormUrlEncoded
    suspend fun bindLock(@Field("lock")lock:LockBean):Any?
    /**
     * 获取某个锁信息
     */
    @GET("app/doorbellLock/getLock")
    suspend fun getLock(@Query("tuyaDid")tuyaDid:String):LockBean?
    /**
     * 获取锁列表信息
     */
    @GET("app/doorbellLock/getLockList")
    suspend fun getLockList():List<LockBean>?
    /**
     * 移除一个锁
     */
    @GET("app/doorbellLock/removeLock")
    suspend fun removeLock(@Query("tuyaDid")tuyaDid:String):Any?
}
