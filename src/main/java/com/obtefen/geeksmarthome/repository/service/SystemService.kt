/*
 * Retrofit endpoints for app-wide data: ads, banners, the latest app version, company info and
 * paged customer-staff lists.
 */
package com.obtefen.geeksmarthome.repository.service

import com.obtefen.geeksmarthome.bean.AdBean
import com.obtefen.geeksmarthome.bean.LatestVersionBean
import com.obtefen.geeksmarthome.repository.entity.BannerBean
import com.obtefen.geeksmarthome.repository.entity.CompanyInfoBean
import com.obtefen.geeksmarthome.repository.entity.CustomerStaffBean

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * getLatestAppVersion declares a non-null result, unlike the other methods here.
 */
interface SystemService {

    /**
     * Omitting type sends HOME_AD, which is type=1; the Kotlin parameter is named client, but the
     * query key is clientId.
     */
    @GET("/app/system/getAdList")
    suspend fun getAdList(@Query("clientId")client: Int, @Query("type")type:Int=HOME_AD):List<AdBean>?

    @GET("/app/advertBanner/getBannerList")
    suspend fun getBannerList(@Query("type")type:Int=1):List<BannerBean>?

    @GET("/app/system/getLatestAppVersion")
    suspend fun getLatestAppVersion(): LatestVersionBean
    /**
     * 根据客户编号获取所属公司的信息
     */
    @GET("/app/system/getCompanyInfo")
    suspend fun getCompanyInfo(@Query("clientId")clientId:Int):CompanyInfoBean?
    /**
     * 获取客服专员
     */
    @GET("/app/customerStaff/getCustomerStaffList")
    suspend fun getCustomerStaffList(@Query("pageIndex")pageIndex:Int, @Query("pageSize")pageSize:Int):List<CustomerStaffBean>?

    companion object {

        // Value for the type query of getAdList, and its default.
        const val HOME_AD = 1
        // Alternative type value for getAdList.
        const val MALL_AD = 2

    }
}
