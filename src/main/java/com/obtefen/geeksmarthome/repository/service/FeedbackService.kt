/*
 * Retrofit interface with one suspend GET that loads the feedback category list from a host-root
 * path.
 */
package com.obtefen.geeksmarthome.repository.service

import com.obtefen.geeksmarthome.bean.FeedbackTypeBean

import retrofit2.http.GET

interface FeedbackService {
    /**
     * 获取反馈分类列表
     */
    @GET("/app/system/getFeedbackTypeList")
    suspend fun getFeedbackTypeList():List<FeedbackTypeBean>?
}
