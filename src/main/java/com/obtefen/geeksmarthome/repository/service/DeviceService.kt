/*
 * Declares the device endpoints as a Retrofit interface. Each suspend method becomes one HTTP
 * request whose URL is its annotation path plus one query pair per argument, and the response body
 * is converted into the declared return type. The methods share no state. Callers pass ids such as
 * clientId and clientEquipmentId, which tie the add, bind, edit, lock and delete calls to the same
 * device record. Paths that start with "/" resolve from the host root, while those without it
 * resolve under the base URL's path. For example, getEquipmentTypeList and
 * getEquipmentTypeListForHelp reach the same endpoint through different path forms.
 */
package com.obtefen.geeksmarthome.repository.service

import com.obtefen.geeksmarthome.bean.DeviceAuthBean
import com.obtefen.geeksmarthome.bean.DeviceBean
import com.obtefen.geeksmarthome.bean.DeviceListBean
import com.obtefen.geeksmarthome.bean.QATypeBean
import com.obtefen.geeksmarthome.repository.entity.DeviceModelBean
import com.obtefen.geeksmarthome.repository.entity.DeviceTypeBean
import com.obtefen.geeksmarthome.repository.entity.EquipmentListMap
import com.obtefen.geeksmarthome.repository.entity.SortBean

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * When a caller omits a default argument, its value is still sent. For example,
 * addClientEquipmentAccountOperation(5, 9) requests
 * clientEquipmentAccountId=-1&operationType=1&operationResult=1, and addEquipmentToClient sends
 * equipmentPassword=Empty. Null arguments are left out of the URL, so equipmentTypeNo, authKeys
 * and attributes only appear when given. A list parameter named with [] adds one pair per element:
 * attributes ["a","b"] gives attributes[]=a&attributes[]=b. setSort sends its list the same way in
 * the query, even though it is a POST. Because these suspend functions return the body directly, a
 * non-2xx response surfaces as an exception.
 */
interface DeviceService {
    /**
     * 给客户设备用户信息操作
    添加设备、授权、锁锁门、锁开门、删除密码、修改密码、设备详情，操作成功，操作失败，并记录IP等信息进行存储。记录事件，查询事件，删除事件等。
     */
    @GET("/app/home/addClientEquipmentAccountOperation")
    suspend fun addClientEquipmentAccountOperation(@Query("clientId")clientId:Int, @Query("clientEquipmentId")clientEquipmentId:Int,
        @Query("clientEquipmentAccountId")clientEquipmentAccountId:Int=-1, @Query("operationType")operationType:Int=1, @Query("operationResult")operationResult:Int=1):Any?
    /**
     * 给设备服务器增加设备
     */
    @GET("/app/home/addEquipment")
    suspend fun addEquipment(@Query("clientId")clientId:Int, @Query("equipmentDid")equipmentDid:String, @Query("equipmentModelNo")equipmentModelNo:Int,
        @Query("equipmentTypeNo")equipmentTypeNo:Int?=null, @Query("attributes[]")attributes:List<String>?=null):Any?
    /**
     * 绑定设备
     */
    @GET("/app/home/addEquipmentToClient")
    suspend fun addEquipmentToClient(@Query("clientId")clientId:Int, @Query("equipmentDid")equipmentDid:String,
        @Query("equipmentModelNo")equipmentModelNo:Int, @Query("equipmentTypeNo")equipmentTypeNo:Int?=null, @Query("equipmentNote")equipmentNote:String,
        @Query("equipmentAccount")equipmentAccount:String, @Query("equipmentPassword")equipmentPassword:String="Empty",
        @Query("authKeys[]")authKeys:List<String>?=null, @Query("attributes[]")attributes:List<String>?=null):DeviceBean?
    /**
     * 【新】设备修改接口
    1）进行设备备注修改、外键修改操作；
    2）类似过去的设备修改密码；
    3）returnCode没有问题即为修改成功，若不成功，现阶段只是报错加失败信息，或者说将errCode返回并在个别功能针对提示。
     */
    @GET("/app/home/alterEquipmentNote")
    suspend fun alterEquipmentNote(@Query("clientEquipmentId")clientEquipmentId:Int, @Query("equipmentNote")equipmentNote:String,
        @Query("equipmentAccount")equipmentAccount:String, @Query("equipmentPassword")equipmentPassword:String):Any?
    /**
     * 设备房间位置修改
     */
    @GET("/app/home/alterEquipmentRoom")
    suspend fun alterEquipmentRoom(@Query("clientEquipmentId")clientEquipmentId:Int, @Query("roomId")roomId:Long):Any?
    /**
     * 客户删除自己的设备，不能删除授权
     */
    @GET("/app/home/deleteClientEquipment")
    suspend fun deleteClientEquipment(@Query("clientId")clientId:Int, @Query("clientEquipmentId")clientEquipmentId:Int):Any?
    /**
     * 客户获取对方授权给自己的临时密码
     */
    @GET("/app/home/getClientEquipmentAuthAccountList")
    suspend fun getClientEquipmentAuthAccountList(@Query("queryType")queryType:Int, @Query("clientId")clientId:Int, @Query("clientEquipmentId")clientEquipmentId:Int,
        @Query("types")types:String, @Query("pageIndex")pageIndex:Int, @Query("pageSize")pageSize:Int):List<DeviceAuthBean>?
    /**
     * 客户获取房间设备列表
     */
    @GET("/app/home/getClientEquipmentList")
    suspend fun getClientEquipmentList(@Query("clientId")clientId:Int):List<DeviceListBean>?
    /**
     * 设备详情
     */
    @GET("/app/home/getClientEquipmentListMap")
    suspend fun getClientEquipmentListMap(@Query("clientId")clientId:Int):EquipmentListMap?
    /**
     * 通过设备物理信息找到设备型号信息
     */
    @GET("app/home/getEquipmentModelList")
    suspend fun getEquipmentModelList(@Query("equipmentTypeNo")equipmentTypeNo:String):List<DeviceModelBean>?
    /**
     * 智能产品列表
     */
    @GET("app/home/getEquipmentModelListByType")
    suspend fun getEquipmentModelListByType(@Query("queryType")queryType:String):List<DeviceModelBean>?
    /**
     * 获取设备常见问题分类列表
     */
    @GET("/app/system/getEquipmentProblemList")
    suspend fun getEquipmentProblemList(@Query("equipmentTypeNo")equipmentTypeNo:Int):List<QATypeBean>?
    /**
     * 获取设备类型列表
     */
    @GET("app/home/getEquipmentTypeList")
    suspend fun getEquipmentTypeList(@Query("queryType")queryType:String, @Query("showAll")showAll:String):List<DeviceTypeBean>?

    @GET("/app/home/getEquipmentTypeList")
    suspend fun getEquipmentTypeListForHelp(@Query("queryType")queryType:Int=2):List<DeviceTypeBean>?
    /**
     * 获取app的排序
     */
    @GET("app/ceSort/getSort")
    suspend fun getSort():List<SortBean>?
    /**
     * 设置app的排序
     */
    @POST("app/ceSort/setSort")
    suspend fun setSort(@Query("sort[]")sort:List<SortBean>):Any?
    /**
     * 上锁操作
     */
    @GET("/app/home/ttlockGatewayLock")
    suspend fun ttlockGatewayLock(@Query("clientId")clientId:Int, @Query("clientEquipmentId")clientEquipmentId:Int, @Query("clientEquipmentAccountId")clientEquipmentAccountId:Int):Any?
    /**
     * 开锁操作
     */
    @GET("/app/home/ttlockGatewayUnlock")
    suspend fun ttlockGatewayUnlock(@Query("clientId")clientId:Int, @Query("clientEquipmentId")clientEquipmentId:Int, @Query("clientEquipmentAccountId")clientEquipmentAccountId:Int):Any?
    /**
     * 上传TTLock锁数据的接口
     */
    @GET("/app/home/ttlockUpdateLockData")
    suspend fun ttlockUpdateLockData(@Query("clientId")clientId:Int, @Query("type")type:Int, @Query("clientEquipmentId")clientEquipmentId:Int,
        @Query("clientEquipmentAccountId")clientEquipmentAccountId:Int, @Query("lockData")lockData:String):Any?
    /**
     * 锁固件升级查询
     */
    @GET("/app/home/ttlockUpgradeCheck")
    suspend fun ttlockUpgradeCheck(@Query("lockId")lockId:String):Map<String, Any?>
}
