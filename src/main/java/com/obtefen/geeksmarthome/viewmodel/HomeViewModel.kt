/*
 * Holds the home screen's state: device lists from three sources, the sort order, the map of
 * hidden devices, the weather, ads, banners and an unread-message flag. The device, sort, hidden
 * and weather LiveData live in the companion object, so every HomeViewModel instance and any other
 * caller share them for the life of the process; ads, banners and the unread flag belong to each
 * instance. Each fetch method launches a coroutine, puts the network result into LiveData and
 * saves it to Storage, so the next launch starts from cached values. refreshHomeDeviceList merges
 * the three device lists into one display list, and it has to run again whenever any of them or
 * the sort list changes.
 */
package com.obtefen.geeksmarthome.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.util.Log
import com.obdevel.storage.Storage
import com.obtefen.geeksmarthome.app.MainProcessApp
import com.obtefen.geeksmarthome.bean.AdBean
import com.obtefen.geeksmarthome.bean.DeviceAuthBean
import com.obtefen.geeksmarthome.bean.DeviceListBean
import com.obtefen.geeksmarthome.repository.entity.BannerBean
import com.obtefen.geeksmarthome.repository.entity.HomeDeviceModelBean
import com.obtefen.geeksmarthome.repository.entity.HomeDeviceModelType
import com.obtefen.geeksmarthome.repository.entity.SortBean
import com.obtefen.geeksmarthome.repository.entity.WeatherBean
import com.obtefen.geeksmarthome.utils.ExceptionUtil
import com.obtefen.geeksmarthome.utils.LockMessageManager
import com.obtefen.geeksmarthome.utils.MessageManager
import com.obtefen.geeksmarthome.utils.Sp
import com.google.gson.reflect.TypeToken
import com.tuya.smart.sdk.bean.DeviceBean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.hg.library.utils.GSONUtils
import unnamed.Network

class HomeViewModel : ViewModel() {
    companion object {
        /**
         * Declared before the init block below, so it already exists when init fills it from the
         * cache.
         */
        private val weatherLiveData: MutableLiveData<WeatherBean?> = MutableLiveData()

        //设备列表
        private val deviceListLiveData: MutableLiveData<List<DeviceListBean>> =
            MutableLiveData<List<DeviceListBean>>().also { it.value = MainProcessApp.deviceList }

        //门锁授权设备列表
        private val authDeviceListLiveData: MutableLiveData<List<DeviceAuthBean>> =
            MutableLiveData<List<DeviceAuthBean>>().also { it.value = MainProcessApp.doorLockAuthList }

        //涂鸦设备列表
        private val tuyaDeviceListLiveData: MutableLiveData<List<DeviceBean>> =
            MutableLiveData<List<DeviceBean>>().also { it.value = MainProcessApp.tuyaDeviceList }

        //显示设备model列表
        private val homeDeviceModelListLiveData: MutableLiveData<List<HomeDeviceModelBean>> =
            MutableLiveData(listOf())

        //排序列表
        private val sortListLiveData: MutableLiveData<List<SortBean>> =
            MutableLiveData<List<SortBean>>(listOf()).also { liveData ->
                val storedList: List<SortBean>? =
                    Storage.decodeObject("deviceSortList", object : TypeToken<List<SortBean>>() {}.type)
                // If no sort list decodes from storage, the value stays the empty list, and
                // refreshHomeDeviceList then skips sorting.
                if (storedList != null) {
                    liveData.value = storedList
                }
            }

        //隐藏设备列表
        private val hiddenDeviceMapLiveData: MutableLiveData<Map<String, List<String>>> =
            MutableLiveData<Map<String, List<String>>>().also { liveData ->
                val storedMap: Map<String, List<String>>? =
                    Storage.decodeObject("device_hidden_list",
                        object : TypeToken<Map<String, List<String>>>() {}.type)
                // This LiveData has no initial value, so when nothing is stored it stays null and
                // isModelHidden returns false for every device.
                if (storedMap != null) {
                    liveData.value = storedMap
                }
            }

        //判断设备是否被隐藏
        fun isModelHidden(typeNo: String, modelNo: String): Boolean {
            // Returns true as soon as modelNo appears in the list stored under typeNo. An unknown
            // typeNo or a null map gives false.
            hiddenDeviceMap.value?.also { map ->
                if (map.containsKey(typeNo)) {
                    map[typeNo]?.forEach {
                        if (it == modelNo) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        //更新显示设备列表方法
        fun refreshHomeDeviceList() {
            //先把所有设备都加进去
            val deviceModelList = mutableListOf<HomeDeviceModelBean>()

            // Each DeviceListBean is a group of equipment, and every piece of equipment becomes
            // its own GEEK model. The merged list therefore runs in group order, then the auth
            // devices, then the Tuya devices.
            deviceList.value?.forEach { deviceList ->
                deviceList.equipmentList.forEach { device ->
                    deviceModelList.add(HomeDeviceModelBean(type = HomeDeviceModelType.GEEK,
                        geek = device))
                }
            }
            authDeviceList.value?.forEach { device ->
                deviceModelList.add(HomeDeviceModelBean(type = HomeDeviceModelType.GEEK_AUTH,
                    geekAuth = device))
            }
            tuyaDeviceList.value?.forEach { device ->
                deviceModelList.add(HomeDeviceModelBean(type = HomeDeviceModelType.TUYA,
                    tuya = device))
            }

            // For each SortBean in order, the first matching model is moved into cache, and cache
            // is then appended after the models that did not match. With models [A, B, C] and sort
            // entries [C, A] the result is [B, C, A], so devices missing from the sort list come
            // first. GEEK and GEEK_AUTH ids are compared as strings, so a null id matches the text
            // "null".
            if (sortList.value?.isNotEmpty() == true) {
                val cache = mutableListOf<HomeDeviceModelBean>()
                sortList.value?.forEach { sortBean ->
                    val result = deviceModelList.find { model ->
                        when (model.type) {
                            HomeDeviceModelType.GEEK -> {
                                sortBean.type == "geek" && sortBean.did == "${model.geek?.clientEquipmentId}"
                            }

                            HomeDeviceModelType.GEEK_AUTH -> {
                                sortBean.type == "geek-share" && sortBean.did == "${model.geekAuth?.clientEquipmentAccountId}"
                            }

                            HomeDeviceModelType.TUYA -> {
                                sortBean.type == "tuya" && sortBean.did == model.tuya?.devId
                            }

                            else -> false
                        }
                    }
                    // The match is removed from the pool, so a duplicate SortBean can never place
                    // the same model twice.
                    result?.also {
                        cache.add(result)
                        deviceModelList.remove(result)
                    }
                }
                deviceModelList.addAll(cache)
            }

            // This is a plain value assignment (setValue), so callers must be on the main thread.
            // The fetch methods meet this through viewModelScope's main dispatcher.
            homeDeviceModelList.value = deviceModelList
        }

        /**
         * The display list updates at once. The server call and the local save run in GlobalScope,
         * so they outlive this ViewModel. If setSort throws, the silent handler swallows the error
         * and Storage.put is skipped, leaving the stored order older than the one in memory.
         */
        fun updateSortList(list: List<SortBean>) {
            sortList.value = list
            refreshHomeDeviceList()
            GlobalScope.launch(ExceptionUtil.createHandler(silent = true)) {
                Network.deviceService.setSort(list)
                Storage.put("deviceSortList", list)
            }
        }

        val homeDeviceModelList: MutableLiveData<List<HomeDeviceModelBean>>
            get() = homeDeviceModelListLiveData

        val sortList: MutableLiveData<List<SortBean>>
            get() = sortListLiveData

        val hiddenDeviceMap: MutableLiveData<Map<String, List<String>>>
            get() = hiddenDeviceMapLiveData

        val authDeviceList: MutableLiveData<List<DeviceAuthBean>>
            get() = authDeviceListLiveData

        val tuyaDeviceList: MutableLiveData<List<DeviceBean>>
            get() = tuyaDeviceListLiveData

        val deviceList: MutableLiveData<List<DeviceListBean>>
            get() = deviceListLiveData

        /**
         * Runs once, on first access to the companion, after the property initializers above. The
         * cached weather is used only if it was saved within 3,600,000 ms (one hour). Weather
         * saved 30 minutes ago loads; weather saved two hours ago leaves the value null until
         * fetchWeather runs.
         */
        init {
            val lastTimeStamp = Storage.getLong("weather_info_time_stamp", 0)
            val now = System.currentTimeMillis()
            if (lastTimeStamp != 0L && now - lastTimeStamp <= 60 * 60 * 1000) {
                weatherLiveData.value =
                    Storage.decodeObject("weather_info", object : TypeToken<WeatherBean?>() {}.type)
            }
        }

        val weather: MutableLiveData<WeatherBean?>
            get() = weatherLiveData
    }

    /**
     * Counted when the ViewModel is created and again when the lock messages load (MainActivity).
     */
    val hasUnreadMessage: MutableLiveData<Boolean> = MutableLiveData<Boolean>().also {
        // The sum of lock and general unread counts, computed once when the instance is created.
        it.value = LockMessageManager.countUnread() + MessageManager.countUnread() > 0
    }

    private val adListLiveData: MutableLiveData<List<AdBean>> = MutableLiveData<List<AdBean>>().also {
        // Stays null if no ad list has been cached yet.
        it.value  = Storage.decodeObject("homeADList", object : TypeToken<List<AdBean>>() {}.type)
    }
    private val bannerListLiveData: MutableLiveData<List<BannerBean>> = MutableLiveData<List<BannerBean>>().also {
        it.value = Storage.decodeObject("homeBannerList", object : TypeToken<List<BannerBean>>() {}.type)
    }


    val adList: MutableLiveData<List<AdBean>>
        get() = adListLiveData


    val bannerList: MutableLiveData<List<BannerBean>>
        get() = bannerListLiveData



    /**
     * Does nothing when no user is logged in.
     */
    fun fetchAdList() {
        viewModelScope.launch(ExceptionUtil.createHandler()) {
            Sp.loginUser?.also { account ->
                Network.systemService.getAdList(account.id).also { result ->
                    adList.value = result
                    Storage.put("homeADList", result)
                }
            }
        }
    }

    /**
     * A null result or no logged-in user leaves every list unchanged.
     */
    fun fetchAuthDeviceList() {
        viewModelScope.launch(ExceptionUtil.createHandler()) {
            Sp.loginUser?.also { account ->
                Network.deviceService.getClientEquipmentAuthAccountList(2,
                    account.id,
                    -1,
                    "1,2,21,22",
                    1,
                    50)?.also { result ->
                    authDeviceList.value = result
                    refreshHomeDeviceList()
                    // The shared list is cleared and refilled in place rather than replaced, so
                    // holders of the same instance see the new entries. This process-wide copy
                    // seeds authDeviceListLiveData the next time the companion loads.
                    MainProcessApp.doorLockAuthList.also { list ->
                        list.clear()
                        list.addAll(result)
                        Sp.setDoorLockAuthList(result)
                    }
                }
            }
        }
    }

    fun fetchBannerList() {
        viewModelScope.launch(ExceptionUtil.createHandler()) {
            Network.systemService.getBannerList().also {
                bannerList.value = it
                Storage.put("homeBannerList", it)
            }
        }
    }

    fun fetchDeviceList() {
        viewModelScope.launch(ExceptionUtil.createHandler()) {
            Sp.loginUser?.also {
                // The sdkReady flag is set only after a non-null device result arrives.
                Network.deviceService.getClientEquipmentListMap(it.id)?.also { result ->
                    deviceList.value = result.equipmentList
                    MainProcessApp.deviceList.also { list ->
                        list.clear()
                        list.addAll(result.equipmentList)
                        Sp.setDeviceList(result.equipmentList)
                    }
                    MainProcessApp.sdkReady = true
                    hiddenDeviceMap.value = result.hiddenMap
                    Storage.put("device_hidden_list", result.hiddenMap)
                    // Sort JSON that fails to parse only logs the error and keeps the previous
                    // sort list, and its save is skipped. The device and hidden-device updates
                    // above still stand, and the refresh below still runs.
                    kotlin.runCatching {
                        sortList.value =
                            GSONUtils.fromJsonList(result.sortList, SortBean::class.java)
                        Storage.put("deviceSortList", sortList.value)
                    }.onFailure {
                        Log.e("HomeViewModel",it.stackTraceToString())
                    }
                    refreshHomeDeviceList()
                }
            }
        }
    }

    /**
     * The timestamp is saved after the weather, so the one-hour window in the companion's init
     * counts from this fetch.
     */
    fun fetchWeather(lat: Float, lon: Float) {
        viewModelScope.launch(ExceptionUtil.createHandler()) {
            weather.value = Network.weatherService.getWeather(lat, lon)
            Storage.put("weather_info", weather.value)
            Storage.put("weather_info_time_stamp", System.currentTimeMillis())
        }
    }

}
