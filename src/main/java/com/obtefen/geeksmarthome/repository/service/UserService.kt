/*
 * Declares the account endpoints as a Retrofit service: each method is a suspend GET whose
 * arguments become query parameters, and the response body is converted into the declared return
 * type by the converter on the Retrofit instance. Email and phone flows share the loginByCode and
 * loginByPassword paths and are told apart only by which contact parameter is sent and by the type
 * value. Any marks calls whose body callers do not read. Non-2xx responses surface as exceptions
 * thrown from the suspend call.
 */
package com.obtefen.geeksmarthome.repository.service

import com.obtefen.geeksmarthome.bean.AreaBean
import com.obtefen.geeksmarthome.bean.UserBean
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Kotlin fills in default arguments before the call reaches Retrofit, so type is sent even when a
 * caller leaves it out. A null invite is left out of the regByEmail query entirely.
 */
interface UserService {
    /**
     * 获取区域列表
     */
    @GET("/app/common/getLocationList")
    suspend fun getLocationList(
        @Query("queryType") queryType: Int = 1,
        @Query("parentId") parentId: Int = -1,
    ): List<AreaBean>

    /**
     * 获取发送邮件验证码
     * @param type 验证码类型
     */
    @GET("/app/client/sendCodeToEmail")
    suspend fun sendCodeToEmail(
        @Query("type") type: Int,
        @Query("email") email: String
    ): Any

    /**
     * 邮箱注册
     * @param type 1:邮箱注册 2:手机注册
     */
    @GET("/app/client/reg")
    suspend fun regByEmail(
        @Query("email") email: String,
        @Query("password") password: String,
        @Query("confirmPassword") confirmPassword: String,
        @Query("code") code: String,
        @Query("orderNumber") orderNumber: String,
        @Query("invite") invite: String?,
        @Query("type") type: Int = 1,
    ): UserBean

    /**
     * 邮箱登录
     * @param type 1:邮箱登录 2:手机登录
     */
    @GET("/app/client/loginByPassword")
    suspend fun loginByEmail(
        @Query("email") email: String,
        @Query("password") password: String,
        @Query("type") type: Int = 1,
    ): UserBean

    /**
     * 手机登录
     * @param type 1:邮箱登录 2:手机登录
     */
    @GET("/app/client/loginByCode")
    suspend fun loginByPhoneWithCode(
        @Query("phone") phone: String,
        @Query("code") code: String,
        @Query("type") type: Int = 2,
    ): UserBean

    /**
     * 邮箱验证码登录
     * @param type 1:邮箱登录 2:手机登录
     */
    @GET("/app/client/loginByCode")
    suspend fun loginByEmailWithCode(
        @Query("email") email: String,
        @Query("code") code: String,
        @Query("type") type: Int = 1
    ): UserBean

    /**
     * 手机登录
     * @param type 1:邮箱登录 2:手机登录
     */
    @GET("/app/client/loginByPassword")
    suspend fun loginByPhone(
        @Query("phone") phone: String,
        @Query("password") password: String,
        @Query("type") type: Int = 2
    ): UserBean

    /**
     * 忘记密码
     */
    @GET("/app/client/findbackPassword")
    suspend fun findbackPassword(
        @Query("email") email: String,
        @Query("password") password: String,
        @Query("confirmPassword") confirmPassword: String,
        @Query("code") code: String,
        @Query("type") type: Int = 1
    ): Any

    /**
     * Returns the same UserBean type that the login and registration calls return, looked up by
     * the given id.
     */
    @GET("/app/client/getClientInfo")
    suspend fun getClientInfo(
        @Query("id") id: Int
    ): UserBean

    /**
     * The body is ignored, so success shows only as the call returning without throwing.
     */
    @GET("/app/client/alterNickname")
    suspend fun alterNickname(
        @Query("clientId") clientId: Int,
        @Query("nickname") nickname: String
    ): Any
}
