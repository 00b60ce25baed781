/*
 * Stores the app's settings, login state and cached lists in the default SharedPreferences through
 * the inherited BaseSP helpers, with lists and objects kept as JSON. Most members are plain getter
 * and setter pairs over one key. Per-lock, per-client and per-network values share a base key and
 * add suffixes, so "lockMessageList" for client 7 becomes "lockMessageList_7". The lock-message
 * and lock-log setters merge new data into what is already stored rather than replacing it. The
 * logged-in user is also cached in memory, and setting it pushes the user's Tuya credentials to
 * TuyaApi and publishes the user to UserViewModel.
 */
package com.obtefen.geeksmarthome.utils

import android.preference.PreferenceManager

import com.obdevel.network.base.ServiceException
import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.bean.DeviceAuthBean
import com.obtefen.geeksmarthome.bean.DeviceListBean
import com.obtefen.geeksmarthome.bean.MessageBean
import com.obtefen.geeksmarthome.bean.UserBean
import com.obtefen.geeksmarthome.viewmodel.UserViewModel
import com.tuya.smart.home.sdk.bean.RoomBean
import com.tuya.smart.home.sdk.bean.scene.SceneBean
import com.tuya.smart.sdk.bean.DeviceBean

import org.hg.library.base.BaseSP
import org.hg.library.base.HGBaseApp
import org.hg.tuyalibrary.TuyaApi

import ttlock.demo.model.TTLockOperationLogData

/**
 * 本地设置
 */
object Sp : BaseSP() {
    private const val KEY_CURRENT_JPUSH_ALIAS = "currentJPushAlias"
    private const val KEY_CURRENT_LANGUAGE = "currentLanguage"
    private const val KEY_DEVICE_LIST = "deviceList"
    private const val KEY_DEVICE_NOTIFICATIONS = "deviceNotifications"
    private const val KEY_DOOR_LOCK_ADDRESS = "doorLockAddress"
    private const val KEY_DOOR_LOCK_AUTH_LIST = "doorLockAuthList"
    private const val KEY_FAMILY_INVITATION = "familyInvitation"
    private const val KEY_LATEST_LOAD_LOCK_MESSAGE_TIME = "latestLoadLockMessageTime"
    private const val KEY_LATEST_LOAD_SYSTEM_MESSAGE_TIME = "latestLoadSystemMessageTime"
    private const val KEY_LATEST_SEND_VERIFICATION_CODE_TIME = "latestSendVerificationCodeTime"
    private const val KEY_LOCK_MESSAGE_LIST = "lockMessageList"
    private const val KEY_LOCK_MESSAGE_QUERY_TIME = "lockMessageQueryTime"
    private const val KEY_LOCK_MODIFY_ADMINPWD_TIPSTATE = "lockModifyAdminPwdTipState"
    private const val KEY_LOGIN_AREA_CODE = "areaCode"
    private const val KEY_LOGIN_PASSWORD = "loginPassword"
    private const val KEY_LOGIN_USER = "loginUser"
    private const val KEY_LOGIN_USERNAME = "loginUsername"
    private const val KEY_SHARED_DEVICES = "sharedDevices"
    private const val KEY_TT_LOCK_AUTOLOCK_PERIOD = "ttLockAutolockPeriod"
    private const val KEY_TT_LOCK_LIST = "ttLockList"
    private const val KEY_TT_LOCK_OPERATION_LOG_LIST = "ttLockOperationLogList"
    private const val KEY_TT_LOCK_PASSAGE_MODE = "ttLockPassageMode"
    private const val KEY_TT_LOCK_REMOTE_UNLOCK_SWITCH = "ttLockRemoteUnlockSwitch"
    private const val KEY_TT_LOCK_SOUND_SWITCH = "ttLockSoundSwitch"
    private const val KEY_TUYA_AUTOMATION_LIST = "tuyaAutomationList"
    private const val KEY_TUYA_DEVICE_LIST = "tuyaDeviceList"
    private const val KEY_TUYA_ROOM_LIST = "tuyaRoomList"
    private const val KEY_TUYA_SCENE_LIST = "tuyaSceneList"
    private const val KEY_WIFI_INPUT_RECORD = "wifiInputRecord"
    private const val KEY_CURRENT_UMENG_ALIAS = "currentUmengAlias"
    private const val KEY_CURRENT_UMENG_TUYA_ALIAS = "currentUmengTuyaAlias"
    private const val KEY_JPUSH_APP_KEY = "jPushAppKey"
    private const val KEY_LAST_VERSION_CODE = "lastVersionCode"
    private const val KEY_OLD_LOCALE_ID = "oldLocaleId"
    private const val KEY_RECEIVE_CAMERA_ALARM = "receiveCameraAlarm"
    private const val KEY_IS_NEED_RELOAD_USER_INFO = "isNeedReloadUserInfo"
    private const val KEY_TOKEN = "token"
    private const val KEY_TOKEN_EXPIRE_TIME = "tokenExpireTime"

    /**
     * Runs once, when the object is first used, and binds BaseSP to the default preferences of the
     * application context, so every later read and write goes to that one file.
     */
    init {
        setSP(PreferenceManager.getDefaultSharedPreferences(HGBaseApp.getInstance().applicationContext))
    }

    //当前已登录的用户
    private var mCurrentUser: UserBean? = null

    /**
     * Removes the stored messages whose ids are in messageIds and writes the list back. Ids that
     * are not stored are ignored.
     */
    @JvmStatic
    fun deleteLockMessage(clientId: Int, messageIds: Array<String>) {
        // Reads the stored JSON list directly rather than through getLockMessageList, so
        // messageList keeps the nullable result of getJsonArray.
        val messageList = getJsonArray(
            "${KEY_LOCK_MESSAGE_LIST}_$clientId",
            MessageBean::class.java
        )
        if (!messageList.isNullOrEmpty()) {
            // A map of the ids gives a constant-time lookup for each stored message, instead of
            // scanning messageIds once per message.
            val messageIdMap = HashMap<String, String>()
            for (messageId in messageIds) {
                messageIdMap[messageId] = messageId
            }
            var i = 0
            // After removeAt, the next element shifts into slot i, so i-- followed by i++ checks
            // that slot again. For example, [a,b,c] with ids {a,b}: a is removed at 0, then b at
            // 0, and c stays.
            while (i < messageList.size) {
                if (messageIdMap[messageList[i].messageId] != null) {
                    messageList.removeAt(i)
                    i--
                }
                i++
            }
        }
        // The list is written back even when nothing matched or it was null or empty.
        putJsonArray("${KEY_LOCK_MESSAGE_LIST}_$clientId", messageList)
    }

    @JvmStatic
    val currentJPushAlias: String?
        get() = getString(KEY_CURRENT_JPUSH_ALIAS, null)

    /**
     * Defaults to 0 when no language has been saved.
     */
    @JvmStatic
    val currentLanguage: Int
        get() = getInt(KEY_CURRENT_LANGUAGE, 0)

    @JvmStatic
    val deviceList: List<DeviceListBean>?
        get() = getJsonArray(KEY_DEVICE_LIST, DeviceListBean::class.java)

    /**
     * deviceNotifications, familyInvitation and sharedDevices default to true until the user saves
     * a choice.
     */
    @JvmStatic
    val deviceNotifications: Boolean
        get() = getBoolean(KEY_DEVICE_NOTIFICATIONS, true)

    /**
     * Keyed by lock name and returns "" when no address is stored for that lock.
     */
    @JvmStatic
    fun getDoorLockAddress(lockName: String): String {
        return getString("${KEY_DOOR_LOCK_ADDRESS}_$lockName", "")
    }

    @JvmStatic
    val doorLockAuthList: List<DeviceAuthBean>?
        get() = getJsonArray(KEY_DOOR_LOCK_AUTH_LIST, DeviceAuthBean::class.java)

    @JvmStatic
    val familyInvitation: Boolean
        get() = getBoolean(KEY_FAMILY_INVITATION, true)

    /**
     * These timestamps read 0 until their setter has run once.
     */
    @JvmStatic
    val latestLoadLockMessageTime: Long
        get() = getLong(KEY_LATEST_LOAD_LOCK_MESSAGE_TIME, 0)

    @JvmStatic
    val latestLoadSystemMessageTime: Long
        get() = getLong(KEY_LATEST_LOAD_SYSTEM_MESSAGE_TIME, 0)

    @JvmStatic
    val latestSendVerificationCodeTime: Long
        get() = getLong(KEY_LATEST_SEND_VERIFICATION_CODE_TIME, 0)

    /**
     * Turns a missing stored list into an empty mutable list, so callers such as
     * setLockMessageList can append to the result directly.
     */
    @JvmStatic
    fun getLockMessageList(clientId: Int): MutableList<MessageBean> {
        return getJsonArray(
            "${KEY_LOCK_MESSAGE_LIST}_$clientId",
            MessageBean::class.java
        ) ?: ArrayList()
    }

    @JvmStatic
    fun getLockMessageQueryTime(clientId: Int): String {
        return getString("${KEY_LOCK_MESSAGE_QUERY_TIME}_$clientId", "")
    }

    /**
     * Area code and username default to "", while the password defaults to null.
     */
    @JvmStatic
    val loginAreaCode: String?
        get() = getString(KEY_LOGIN_AREA_CODE, "")

    @JvmStatic
    val loginPassword: String?
        get() = getString(KEY_LOGIN_PASSWORD, null)

    /**
     * Loads the user from JSON once and keeps it in mCurrentUser. While nothing is stored, the
     * cache stays null and each read goes back to the preferences.
     */
    @JvmStatic
    val loginUser: UserBean?
        get() {
            if (mCurrentUser == null) {
                mCurrentUser = getJsonObject(KEY_LOGIN_USER, UserBean::class.java)
            }
            return mCurrentUser
        }

    @JvmStatic
    val loginUsername: String?
        get() = getString(KEY_LOGIN_USERNAME, "")

    @JvmStatic
    val sharedDevices: Boolean
        get() = getBoolean(KEY_SHARED_DEVICES, true)

    /**
     * The TT lock settings below are stored as nullable strings per clientEquipmentId, and each
     * returns null until it is set.
     */
    @JvmStatic
    fun getTTLockAutolockPeriod(clientEquipmentId: Int): String? {
        return getString("${KEY_TT_LOCK_AUTOLOCK_PERIOD}_$clientEquipmentId", null)
    }

    /**
     * Private because it only feeds the merge in setTTLockOperationLogList.
     */
    private fun getTTLockOperationLogList(clientEquipmentId: Int): MutableList<TTLockOperationLogData>? {
        return getJsonArray(
            "${KEY_TT_LOCK_OPERATION_LOG_LIST}_$clientEquipmentId",
            TTLockOperationLogData::class.java
        )
    }

    @JvmStatic
    fun getTTLockPassageMode(clientEquipmentId: Int): String? {
        return getString("${KEY_TT_LOCK_PASSAGE_MODE}_$clientEquipmentId", null)
    }

    @JvmStatic
    fun getTTLockRemoteUnlockSwitch(clientEquipmentId: Int): String? {
        return getString("${KEY_TT_LOCK_REMOTE_UNLOCK_SWITCH}_$clientEquipmentId", null)
    }

    @JvmStatic
    fun getTTLockSoundSwitch(clientEquipmentId: Int): String? {
        return getString("${KEY_TT_LOCK_SOUND_SWITCH}_$clientEquipmentId", null)
    }

    @JvmStatic
    val tuyaAutomationList: List<SceneBean>?
        get() = getJsonArray(KEY_TUYA_AUTOMATION_LIST, SceneBean::class.java)

    @JvmStatic
    val tuyaDeviceList: List<DeviceBean>?
        get() = getJsonArray(KEY_TUYA_DEVICE_LIST, DeviceBean::class.java)

    @JvmStatic
    val tuyaRoomList: List<RoomBean>?
        get() = getJsonArray(KEY_TUYA_ROOM_LIST, RoomBean::class.java)

    @JvmStatic
    val tuyaSceneList: List<SceneBean>?
        get() = getJsonArray(KEY_TUYA_SCENE_LIST, SceneBean::class.java)

    /**
     * Looks up the password saved for one client and SSID pair, or "" if none is saved.
     */
    @JvmStatic
    fun getWiFiInputRecord(clientId: Int, wifiSsid: String): String {
        return getString("${KEY_WIFI_INPUT_RECORD}_${clientId}_$wifiSsid", "")
    }

    /**
     * Calls readed() on the first stored message whose id matches, then writes the whole list back
     * so the change persists. Later duplicates with the same id are left as they were.
     */
    @JvmStatic
    fun readLockMessage(clientId: Int, messageId: String) {
        val messageList = getJsonArray(
            "${KEY_LOCK_MESSAGE_LIST}_$clientId",
            MessageBean::class.java
        )
        if (!messageList.isNullOrEmpty()) {
            for (message in messageList) {
                if (message.messageId == messageId) {
                    message.readed()
                    break
                }
            }
        }
        putJsonArray("${KEY_LOCK_MESSAGE_LIST}_$clientId", messageList)
    }

    /**
     * Each simple setter below writes one key. Passing null to a putString-based setter hands that
     * null to BaseSP.putString.
     */
    @JvmStatic
    fun setCurrentJPushAlias(value: String?) {
        putString(KEY_CURRENT_JPUSH_ALIAS, value)
    }

    @JvmStatic
    fun setCurrentLanguage(value: Int) {
        putInt(KEY_CURRENT_LANGUAGE, value)
    }

    @JvmStatic
    fun setDeviceList(value: List<DeviceListBean>?) {
        putJsonArray(KEY_DEVICE_LIST, value)
    }

    @JvmStatic
    fun setDeviceNotifications(deviceNotifications: Boolean) {
        putBoolean(KEY_DEVICE_NOTIFICATIONS, deviceNotifications)
    }

    @JvmStatic
    fun setDoorLockAddress(lockName: String, lockAddress: String?) {
        putString("${KEY_DOOR_LOCK_ADDRESS}_$lockName", lockAddress)
    }

    @JvmStatic
    fun setDoorLockAuthList(value: List<DeviceAuthBean>?) {
        putJsonArray(KEY_DOOR_LOCK_AUTH_LIST, value)
    }

    @JvmStatic
    fun setFamilyInvitation(familyInvitation: Boolean) {
        putBoolean(KEY_FAMILY_INVITATION, familyInvitation)
    }

    @JvmStatic
    fun setLatestLoadLockMessageTime(time: Long) {
        putLong(KEY_LATEST_LOAD_LOCK_MESSAGE_TIME, time)
    }

    @JvmStatic
    fun setLatestLoadSystemMessageTime(time: Long) {
        putLong(KEY_LATEST_LOAD_SYSTEM_MESSAGE_TIME, time)
    }

    @JvmStatic
    fun setLatestSendVerificationCodeTime(value: Long) {
        putLong(KEY_LATEST_SEND_VERIFICATION_CODE_TIME, value)
    }

    /**
     * Merges value into the stored list by messageId. Stored messages keep their order and
     * content, and incoming messages are appended only when their id is new. For example, stored
     * [1,2] plus value [2,3] saves [1,2,3], and the stored copy of 2 wins.
     */
    @JvmStatic
    fun setLockMessageList(clientId: Int, value: List<MessageBean>) {
        val messageList = getLockMessageList(clientId)
        var saveList = value
        // When nothing is stored yet, value is saved exactly as given, including any duplicate ids
        // inside it.
        if (!messageList.isNullOrEmpty()) {
            val tempOldItemMap = HashMap<String, String>()
            for (item in messageList) {
                tempOldItemMap[item.messageId] = item.messageId
            }
            for (item in value) {
                if (tempOldItemMap[item.messageId] == null) {
                    messageList.add(item)
                }
            }
            saveList = messageList
        }
        putJsonArray("${KEY_LOCK_MESSAGE_LIST}_$clientId", saveList)
    }

    @JvmStatic
    fun setLockMessageQueryTime(clientId: Int, value: String?) {
        putString("${KEY_LOCK_MESSAGE_QUERY_TIME}_$clientId", value)
    }

    @JvmStatic
    fun setLockModifyAdminPwdTipState(clientEquipmentId: Int, value: String?) {
        putString("${KEY_LOCK_MODIFY_ADMINPWD_TIPSTATE}_$clientEquipmentId", value)
    }

    @JvmStatic
    fun setLoginAreaCode(areaCode: String?) {
        putString(KEY_LOGIN_AREA_CODE, areaCode)
    }

    @JvmStatic
    fun setLoginPassword(password: String?) {
        putString(KEY_LOGIN_PASSWORD, password)
    }

    /**
     * The cache is updated before the JSON write, so loginUser returns the new user, or null after
     * a logout, without re-reading the preferences.
     */
    @JvmStatic
    fun setLoginUser(value: UserBean?) {
        mCurrentUser = value
        putJsonObject(KEY_LOGIN_USER, value)
        // A null user clears the Tuya credentials with four nulls. Otherwise the user's Tuya
        // country code, username, password and username type are passed on.
        if (mCurrentUser == null) {
            TuyaApi.setUserInfo(null, null, null, null)
        } else {
            TuyaApi.setUserInfo(
                mCurrentUser!!.tuyaCountryCode,
                mCurrentUser!!.tuyaUsername,
                mCurrentUser!!.tuyaPassword,
                mCurrentUser!!.tuyaUsernameType
            )
        }
        // postValue can be called from any thread. Observers receive the user on the main thread,
        // and if several values are posted before delivery, only the last one is delivered.
        UserViewModel.loginUserLiveData.postValue(value)
    }

    @JvmStatic
    fun setLoginUsername(username: String?) {
        putString(KEY_LOGIN_USERNAME, username)
    }

    @JvmStatic
    fun setSharedDevices(sharedDevices: Boolean) {
        putBoolean(KEY_SHARED_DEVICES, sharedDevices)
    }

    @JvmStatic
    fun setTTLockAutolockPeriod(clientEquipmentId: Int, value: String?) {
        putString("${KEY_TT_LOCK_AUTOLOCK_PERIOD}_$clientEquipmentId", value)
    }

    @JvmStatic
    fun setTTLockPassageMode(clientEquipmentId: Int, value: String?) {
        putString("${KEY_TT_LOCK_PASSAGE_MODE}_$clientEquipmentId", value)
    }

    @JvmStatic
    fun setTTLockRemoteUnlockSwitch(clientEquipmentId: Int, value: String?) {
        putString("${KEY_TT_LOCK_REMOTE_UNLOCK_SWITCH}_$clientEquipmentId", value)
    }

    @JvmStatic
    fun setTTLockSoundSwitch(clientEquipmentId: Int, value: String?) {
        putString("${KEY_TT_LOCK_SOUND_SWITCH}_$clientEquipmentId", value)
    }

    @JvmStatic
    fun setTuyaAutomationList(value: List<SceneBean>?) {
        putJsonArray(KEY_TUYA_AUTOMATION_LIST, value)
    }

    @JvmStatic
    fun setTuyaDeviceList(value: List<DeviceBean>?) {
        putJsonArray(KEY_TUYA_DEVICE_LIST, value)
    }

    @JvmStatic
    fun setTuyaRoomList(value: List<RoomBean>?) {
        putJsonArray(KEY_TUYA_ROOM_LIST, value)
    }

    @JvmStatic
    fun setTuyaSceneList(value: List<SceneBean>?) {
        putJsonArray(KEY_TUYA_SCENE_LIST, value)
    }

    /**
     * Saves the password for this client and SSID only when both are non-empty, so an empty entry
     * never overwrites a password that was saved earlier.
     */
    @JvmStatic
    fun setWiFiInputRecord(clientId: Int, wifiSsid: String?, wifiPassword: String?) {
        if (!wifiSsid.isNullOrEmpty() && !wifiPassword.isNullOrEmpty()) {
            putString("${KEY_WIFI_INPUT_RECORD}_${clientId}_$wifiSsid", wifiPassword)
        }
    }

    fun getCurrentUmengAlias(): String? {
        return getString(KEY_CURRENT_UMENG_ALIAS, null)
    }

    fun getCurrentUmengTuyaAlias(): String? {
        return getString(KEY_CURRENT_UMENG_TUYA_ALIAS, null)
    }

    fun getJPushAppKey(): String? {
        return getString(KEY_JPUSH_APP_KEY, null)
    }

    /**
     * Returns -1 when no version code has been stored.
     */
    fun getLastVersionCode(): Long {
        return getLong(KEY_LAST_VERSION_CODE, -1)
    }

    fun getLockModifyAdminPwdTipState(clientEquipmentId: Int): String? {
        return getString("${KEY_LOCK_MODIFY_ADMINPWD_TIPSTATE}_$clientEquipmentId", null)
    }

    /**
     * Returns "" when no locale id has been stored.
     */
    fun getOldLocaleId(): String? {
        return getString(KEY_OLD_LOCALE_ID, "")
    }

    /**
     * Reads the id through loginUser, so the cached user is used when present.
     */
    @Throws(ServiceException::class)
    fun getUserId(): Int {
        val user = loginUser
        val userId = user?.id
        // With no user or no id, throwResourceError is called with the expired-login string and
        // the code 3.
        if (userId == null) {
            ExceptionUtil.throwResourceError(
                R.string.login_status_has_expired,
                3
            )
        }
        // The value 0 is returned only if throwResourceError returns normally.
        return userId ?: 0
    }

    fun isNeedReloadUserInfo(): Boolean {
        return getBoolean(KEY_IS_NEED_RELOAD_USER_INFO, false)
    }

    fun setCurrentUmengAlias(umengAlias: String?) {
        putString(KEY_CURRENT_UMENG_ALIAS, umengAlias)
    }

    fun setCurrentUmengTuyaAlias(umengTuyaAlias: String?) {
        putString(KEY_CURRENT_UMENG_TUYA_ALIAS, umengTuyaAlias)
    }

    fun setJPushAppKey(value: String?) {
        putString(KEY_JPUSH_APP_KEY, value)
    }

    fun setLastVersionCode(lastVersionCode: Long) {
        putLong(KEY_LAST_VERSION_CODE, lastVersionCode)
    }

    fun setNeedReloadUserInfo(isNeedReloadUserInfo: Boolean) {
        putBoolean(KEY_IS_NEED_RELOAD_USER_INFO, isNeedReloadUserInfo)
    }

    fun setOldLocaleId(localeId: String?) {
        putString(KEY_OLD_LOCALE_ID, localeId)
    }

    /**
     * Appends the new logs to the stored ones only when both lists are non-empty. Otherwise value
     * is written as given, which replaces any stored logs, including when value is null or empty.
     * No deduplication is done.
     */
    fun setTTLockOperationLogList(
        clientEquipmentId: Int,
        value: List<TTLockOperationLogData>?
    ) {
        val logList = getTTLockOperationLogList(clientEquipmentId)
        var saveList = value
        if (!logList.isNullOrEmpty() && !value.isNullOrEmpty()) {
            logList.addAll(value)
            saveList = logList
        }
        putJsonArray("${KEY_TT_LOCK_OPERATION_LOG_LIST}_$clientEquipmentId", saveList)
    }

    /**
     * Returns a new list of this client's stored messages whose createTime falls in the range,
     * inclusive at both ends. For example, with 100..200, messages at 100 and at 200 are kept and
     * one at 201 is not. A missing or empty stored list gives an empty result.
     */
    fun getLockMessageList(
        clientId: Int, startTime: Long, endTime: Long
    ): List<MessageBean> {
        val lockMessageList = getJsonArray(
            "${KEY_LOCK_MESSAGE_LIST}_$clientId",
            MessageBean::class.java
        )
        val resultList = ArrayList<MessageBean>()
        if (!lockMessageList.isNullOrEmpty()) {
            for (message in lockMessageList) {
                val messageTime = message.createTime
                if (messageTime in startTime..endTime) {
                    resultList.add(message)
                }
            }
        }
        return resultList
    }
}
