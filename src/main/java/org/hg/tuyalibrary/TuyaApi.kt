/*
 * Wraps the home SDK in static helpers that make sure the stored account is logged in before each
 * device, scene, OTA or activator call runs. Most public methods build an anonymous callback and
 * hand it to runAfterLogin, or to runAfterGetHomeList, which first loads and caches the home list
 * through a login. Concurrent logins, home-list queries and home-detail fetches are merged:
 * callers wait in shared lists guarded by boolean flags, and the single request's result is handed
 * to all of them. Device and home instances are cached in maps, and every cached device reports to
 * one shared listener that forwards events to weakly held TuyaDeviceListener objects. The logins
 * these helpers start read the country code, username, password and type stored by setUserInfo.
 */
package org.hg.tuyalibrary

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.tuya.smart.android.user.api.ILoginCallback
import com.tuya.smart.android.user.api.ILogoutCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.api.service.MicroServiceManager
import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.api.ITuyaHome
import com.tuya.smart.home.sdk.api.ITuyaHomeScene
import com.tuya.smart.home.sdk.api.ITuyaRoom
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.bean.scene.PlaceFacadeBean
import com.tuya.smart.home.sdk.bean.scene.PreCondition
import com.tuya.smart.home.sdk.bean.scene.SceneBean
import com.tuya.smart.home.sdk.bean.scene.SceneCondition
import com.tuya.smart.home.sdk.bean.scene.SceneTask
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean
import com.tuya.smart.home.sdk.builder.ActivatorBuilder
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.sdk.api.IDevListener
import com.tuya.smart.sdk.api.IGetOtaInfoCallback
import com.tuya.smart.sdk.api.IOtaListener
import com.tuya.smart.sdk.api.IResultCallback
import com.tuya.smart.sdk.api.ITuyaActivator
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken
import com.tuya.smart.sdk.api.ITuyaDevice
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener
import com.tuya.smart.sdk.bean.DeviceBean
import com.tuya.smart.sdk.enums.ActivatorModelEnum
import java.lang.ref.WeakReference

/**
 * All state and behavior sit in the companion object, so every caller shares one login queue, one
 * set of cached devices and homes, and one listener list.
 */
open class TuyaApi {
    companion object {
        val TAG: String = TuyaApi::class.java.name
        /**
         * Used once, in setDps, to turn the DP map into the JSON string that publishDps sends.
         */
        private var mGson = Gson()
        /**
         * Device instances keyed by devId; filled lazily by getDevice and emptied only by
         * clearDevices, which also detaches the shared listener.
         */
        private val mDeviceMap: MutableMap<String, ITuyaDevice> = HashMap()
        /**
         * Home instances keyed by home id; filled by getTuyaHome and destroyed by
         * cancelPendingRequests and logoutKeepingHomeQueues.
         */
        private val mHomeMap: MutableMap<Long, ITuyaHome> = HashMap()
        /**
         * Weak references, so registering an object does not keep it alive; cleared entries are
         * pruned on each device event and in removeListener.
         */
        private val mListeners: MutableList<WeakReference<TuyaDeviceListener>> = ArrayList()

        // User info
        var mCountryCode: String? = null
        var mUsername: String? = null
        var mPassword: String? = null
        /**
         * Chooses both the login call in loginByUsernameType and the User field compared in
         * isLoginUserMatch: "1" uses the phone number, "2" the email, and "3" or any other value
         * the uid and username.
         */
        var mUsernameType: String? = null

        /**
         * The home id is read once here, so the retry after a re-login asks for a token for the
         * same home even if the current home changes in between.
         */
        @JvmStatic
        fun getActivatorToken(pid: String?, callback: ITuyaActivatorGetToken) {
            val homeId = getCurrentHomeId()
            fetchActivatorToken(homeId, pid, activatorTokenCallback(callback, homeId, pid))
        }

        /**
         * Successes pass straight through; an error that is105 accepts triggers one forced login
         * and one more token request, and any other error goes to the caller unchanged.
         */
        private fun activatorTokenCallback(callback: ITuyaActivatorGetToken, homeId: Long, pid: String?): ITuyaActivatorGetToken {
            return object : ITuyaActivatorGetToken {
                override fun onSuccess(token: String?) {
                    callback.onSuccess(token)
                }

                override fun onFailure(errorCode: String?, errorMsg: String?) {
                    // session lost: log in again, then request the token once more
                    if (errorCode != null && is105(errorCode)) {
                        // Unlike runAfterLogin this skips the isLogin check, so a new login starts
                        // even while the SDK still reports a session.
                        loginWithoutIsLoginVerify(object : ILoginCallback {
                            override fun onSuccess(user: User?) {
                                // Passes the caller's own callback rather than this wrapper, so a
                                // second session error is reported to the caller instead of
                                // starting another login.
                                fetchActivatorToken(homeId, pid, callback)
                            }

                            override fun onError(code: String?, error: String?) {
                                callback.onFailure(code, error)
                            }
                        })
                    } else {
                        // Also reached when the error code is null.
                        callback.onFailure(errorCode, errorMsg)
                    }
                }
            }
        }

        /**
         * Starts an OTA upgrade once the stored account is logged in; progress and the result
         * arrive through iOtaListener.
         */
        fun startOta(devId: String?, iOtaListener: IOtaListener) {
            runAfterLogin(startOtaCallback(devId, iOtaListener))
        }

        private fun startOtaCallback(devId: String?, iOtaListener: IOtaListener) : ILoginCallback {
            return object : ILoginCallback {
                override fun onSuccess(user: User?) {
                    val ota = TuyaHomeSdk.newOTAInstance(devId)
                    // The listener is set before startOta so events from the very start of the
                    // upgrade are delivered to it.
                    ota.setOtaListener(iOtaListener)
                    ota.startOta()
                }
                override fun onError(code: String?, error: String?) {
                    // Login failures reach the OTA listener's onFailure with 0 as the first
                    // argument and the login code and message after it.
                    iOtaListener.onFailure(0, code, error)
                }
            }
        }

        /**
         * Queries upgrade information for one device after login; login errors and SDK errors both
         * end in callback.onFailure.
         */
        fun getOtaInfo(devId: String?, callback: IGetOtaInfoCallback) {
            runAfterLogin(otaInfoCallback(devId, callback))
        }

        private fun otaInfoCallback(devId: String?, callback: IGetOtaInfoCallback) : ILoginCallback{
            return object : ILoginCallback {
                override fun onError(code: String?, error: String?) {
                    callback.onFailure(code, error)
                }

                override fun onSuccess(user: User?) {
                    TuyaHomeSdk.newOTAInstance(devId).getOtaInfo(callback)
                }
            }
        }

        /**
         * The map is turned into JSON before waiting for login, so later edits to the map do not
         * change what is sent. Example: mapOf("1" to true, "2" to 50) becomes {"1":true,"2":50}.
         */
        @JvmStatic
        fun setDps(devId: String, dpsMap: Map<String, Any>?, callback: IResultCallback) {
            val dpsJson = mGson.toJson(dpsMap)
            runAfterLogin(setDpsCallback(devId, dpsJson, callback))
        }

        private fun setDpsCallback(devId: String, dpsJson: String, callback: IResultCallback): ILoginCallback {
            return object : ILoginCallback {
                override fun onError(code: String?, error: String?) {
                    callback.onError(code, error)
                }

                override fun onSuccess(user: User?) {
                    // getDevice creates and caches the instance on first use and attaches the
                    // shared event listener, so sending DPs also starts delivering that device's
                    // events.
                    val device = getDevice(devId)
                    device?.publishDps(dpsJson, callback)
                }
            }
        }

        /**
         * Same login-then-run pattern as setDps, using the cached device instance from getDevice.
         */
        fun removeDevice(devId: String, callback: IResultCallback) {
            runAfterLogin(removeDeviceCallback(devId, callback))
        }

        private fun removeDeviceCallback(devId: String, callback: IResultCallback): ILoginCallback {
            return object : ILoginCallback {
                override fun onError(code: String?, error: String?) {
                    callback.onError(code, error)
                }

                override fun onSuccess(user: User?) {
                    getDevice(devId)?.removeDevice(callback)
                }
            }
        }

        /**
         * Renames through the cached device instance once the stored account is logged in.
         */
        @JvmStatic
        fun renameDevice(devId: String, name: String?, callback: IResultCallback) {
            runAfterLogin(renameDeviceCallback(devId, name, callback))
        }

        private fun renameDeviceCallback(devId: String, name: String?, callback: IResultCallback): ILoginCallback {
            return object : ILoginCallback {
                override fun onError(code: String?, error: String?) {
                    callback.onError(code, error)
                }

                override fun onSuccess(user: User?) {
                    getDevice(devId)?.renameDevice(name, callback)
                }
            }
        }

        /**
         * Factory-resets through the cached device instance once the stored account is logged in.
         */
        fun resetFactory(devId: String, callback: IResultCallback) {
            runAfterLogin(resetFactoryCallback(devId, callback))
        }

        private fun resetFactoryCallback(devId: String, callback: IResultCallback): ILoginCallback {
            return object : ILoginCallback {
                override fun onError(code: String?, error: String?) {
                    callback.onError(code, error)
                }

                override fun onSuccess(user: User?) {
                    getDevice(devId)?.resetFactory(callback)
                }
            }
        }

        /**
         * The lookup always uses the fixed country code "cn", not the stored mCountryCode.
         */
        fun getCityListByCountryCode(callback: ITuyaResultCallback<List<PlaceFacadeBean>>) {
            runAfterLogin(cityListCallback("cn", callback))
        }

        private fun cityListCallback(countryCode: String, callback: ITuyaResultCallback<List<PlaceFacadeBean>>): ILoginCallback {
            return object : ILoginCallback {
                override fun onError(code: String?, error: String?) {
                    callback.onError(code, error)
                }

                override fun onSuccess(user: User?) {
                    TuyaHomeSdk.getSceneManagerInstance().getCityListByCountryCode(countryCode, callback)
                }
            }
        }

        /**
         * A scene counts as an automation when it has at least one condition; a null or empty
         * condition list gives false.
         */
        @JvmStatic
        fun isAutomation(sceneBean: SceneBean): Boolean {
            return sceneBean.conditions != null && sceneBean.conditions.isNotEmpty()
        }

        /**
         * The scene instance is built from the bean's own id, so the bean must carry the id of an
         * existing scene.
         */
        @JvmStatic
        fun modifyScene(sceneBean: SceneBean, callback: ITuyaResultCallback<SceneBean>) {
            runAfterLogin(modifySceneCallback(sceneBean, callback))
        }

        private fun modifySceneCallback(sceneBean: SceneBean, callback: ITuyaResultCallback<SceneBean>): ILoginCallback {
            return object : ILoginCallback {
                override fun onError(code: String?, error: String?) {
                    callback.onError(code, error)
                }

                override fun onSuccess(user: User?) {
                    getScene(sceneBean.id).modifyScene(sceneBean, callback)
                }
            }
        }

        /**
         * Runs a scene by id after login; getScene builds a fresh scene instance for each call.
         */
        fun executeScene(sceneId: String, callback: IResultCallback) {
            runAfterLogin(executeSceneCallback(sceneId, callback))
        }

        private fun executeSceneCallback(sceneId: String, callback: IResultCallback): ILoginCallback {
            return object : ILoginCallback {
                override fun onError(code: String?, error: String?) {
                    callback.onError(code, error)
                }

                override fun onSuccess(user: User?) {
                    getScene(sceneId).executeScene(callback)
                }
            }
        }

        /**
         * Scene lists are per home, so this waits for the home list (which itself waits for login)
         * and then reads the current home id at the moment the list is ready.
         */
        fun getSceneList(callback: ITuyaResultCallback<List<SceneBean>>) {
            runAfterGetHomeList(sceneListCallback(callback))
        }

        private fun sceneListCallback(callback: ITuyaResultCallback<List<SceneBean>>): ITuyaGetHomeListCallback {
            return object : ITuyaGetHomeListCallback {
                override fun onSuccess(homeBeans: List<HomeBean>?) {
                    // The received home list is not used; only the current home id decides which
                    // scenes are returned.
                    TuyaHomeSdk.getSceneManagerInstance().getSceneList(getCurrentHomeId(), callback)
                }

                override fun onError(errorCode: String?, error: String?) {
                    callback.onError(errorCode, error)
                }
            }
        }

        /**
         * The ids are sent in the order given, for the current home once the home list is loaded.
         */
        @JvmStatic
        fun sortSceneList(sceneIds: List<String>?, callback: IResultCallback) {
            runAfterGetHomeList(sortSceneListCallback(sceneIds, callback))
        }

        private fun sortSceneListCallback(sceneIds: List<String>?, callback: IResultCallback): ITuyaGetHomeListCallback {
            return object : ITuyaGetHomeListCallback {
                override fun onSuccess(homeBeans: List<HomeBean>?) {
                    TuyaHomeSdk.getSceneManagerInstance().sortSceneList(getCurrentHomeId(), sceneIds, callback)
                }

                override fun onError(errorCode: String?, error: String?) {
                    callback.onError(errorCode, error)
                }
            }
        }

        /**
         * Answers from the cache when a list was already loaded; otherwise fetches after login. A
         * failed fetch leaves the cache null, so the next call tries again, and calls made before
         * the first result each start their own request.
         */
        @JvmStatic
        fun getSceneBgs(callback: ITuyaResultCallback<List<String>>) {
            if (mSceneBgs == null) {
                runAfterLogin(sceneBgsCallback(callback))
            } else {
                callback.onSuccess(mSceneBgs)
            }
        }

        private fun sceneBgsCallback(callback: ITuyaResultCallback<List<String>>): ILoginCallback {
            return object : ILoginCallback {
                override fun onError(code: String?, error: String?) {
                    callback.onError(code, error)
                }

                override fun onSuccess(user: User?) {
                    TuyaHomeSdk.getSceneManagerInstance().getSceneBgs(object : ITuyaResultCallback<ArrayList<String>> {
                        override fun onSuccess(result: ArrayList<String>?) {
                            // Stored before notifying the caller, so a getSceneBgs call made from
                            // inside the callback already hits the cache; a null result keeps the
                            // cache empty.
                            mSceneBgs = result
                            callback.onSuccess(result)
                        }

                        override fun onError(errorCode: String?, errorMessage: String?) {
                            callback.onError(errorCode, errorMessage)
                        }
                    })
                }
            }
        }

        /**
         * Keyed by device id rather than home, so only a login is needed, not the home list.
         */
        @JvmStatic
        fun getDeviceTaskOperationList(devId: String?, callback: ITuyaResultCallback<List<TaskListBean>>) {
            runAfterLogin(deviceTaskOperationListCallback(devId, callback))
        }

        private fun deviceTaskOperationListCallback(devId: String?, callback: ITuyaResultCallback<List<TaskListBean>>): ILoginCallback {
            return object : ILoginCallback {
                override fun onError(code: String?, error: String?) {
                    callback.onError(code, error)
                }

                override fun onSuccess(user: User?) {
                    TuyaHomeSdk.getSceneManagerInstance().getDeviceTaskOperationList(devId, callback)
                }
            }
        }

        /**
         * The device list is per home, so this waits for the home list and then uses the current
         * home id.
         */
        @JvmStatic
        fun getTaskDevList(callback: ITuyaResultCallback<List<DeviceBean>>) {
            runAfterGetHomeList(taskDevListCallback(callback))
        }

        private fun taskDevListCallback(callback: ITuyaResultCallback<List<DeviceBean>>): ITuyaGetHomeListCallback {
            return object : ITuyaGetHomeListCallback {
                override fun onSuccess(homeBeans: List<HomeBean>?) {
                    TuyaHomeSdk.getSceneManagerInstance().getTaskDevList(getCurrentHomeId(), callback)
                }

                override fun onError(errorCode: String?, error: String?) {
                    callback.onError(errorCode, error)
                }
            }
        }

        /**
         * Condition operations are keyed by device id, so only a login is needed before the query.
         */
        @JvmStatic
        fun getDeviceConditionOperationList(devId: String?, callback: ITuyaResultCallback<List<TaskListBean>>) {
            runAfterLogin(deviceConditionOperationListCallback(devId, callback))
        }

        private fun deviceConditionOperationListCallback(devId: String?, callback: ITuyaResultCallback<List<TaskListBean>>): ILoginCallback {
            return object : ILoginCallback {
                override fun onError(code: String?, error: String?) {
                    callback.onError(code, error)
                }

                override fun onSuccess(user: User?) {
                    TuyaHomeSdk.getSceneManagerInstance().getDeviceConditionOperationList(devId, callback)
                }
            }
        }

        /**
         * Devices usable as conditions are listed per home, so this waits for the home list and
         * then uses the current home id.
         */
        @JvmStatic
        fun getConditionDevList(callback: ITuyaResultCallback<List<DeviceBean>>) {
            runAfterGetHomeList(conditionDevListCallback(callback))
        }

        private fun conditionDevListCallback(callback: ITuyaResultCallback<List<DeviceBean>>): ITuyaGetHomeListCallback {
            return object : ITuyaGetHomeListCallback {
                override fun onSuccess(homeBeans: List<HomeBean>?) {
                    TuyaHomeSdk.getSceneManagerInstance().getConditionDevList(getCurrentHomeId(), callback)
                }

                override fun onError(errorCode: String?, error: String?) {
                    callback.onError(errorCode, error)
                }
            }
        }

        @JvmStatic
        fun createScene(bean: SceneBean, callback: ITuyaResultCallback<SceneBean>) {
            // The bean's fields are unpacked into separate arguments; its id is not passed, so a
            // bean with or without an id creates a new scene.
            createSceneInternal(bean.name, bean.isStickyOnTop, bean.background, bean.conditions, bean.actions, bean.preConditions, bean.matchType, callback)
        }

        private fun createSceneInternal(
                sceneName: String?,
                stickyOnTop: Boolean,
                background: String?,
                conditionBeans: List<SceneCondition>?,
                taskBeans: List<SceneTask>?,
                preConditionBeans: List<PreCondition>?,
                matchType: Int,
                callback: ITuyaResultCallback<SceneBean>
        ) {
            // Creation is per home, so it waits for the home list; the SDK call happens in
            // createSceneCallback.
            runAfterGetHomeList(createSceneCallback(sceneName, stickyOnTop, background, conditionBeans, taskBeans, preConditionBeans, matchType, callback))
        }

        private fun createSceneCallback(
                sceneName: String?,
                stickyOnTop: Boolean,
                background: String?,
                conditionBeans: List<SceneCondition>?,
                taskBeans: List<SceneTask>?,
                preConditionBeans: List<PreCondition>?,
                matchType: Int,
                callback: ITuyaResultCallback<SceneBean>
        ): ITuyaGetHomeListCallback {
            return object : ITuyaGetHomeListCallback {
                override fun onSuccess(homeBeans: List<HomeBean>?) {
                    // The home id is resolved only when the home list is ready, not when
                    // createScene was called.
                    TuyaHomeSdk.getSceneManagerInstance().createScene(getCurrentHomeId(), sceneName, stickyOnTop, background, conditionBeans, taskBeans, preConditionBeans, matchType, callback)
                }

                override fun onError(errorCode: String?, error: String?) {
                    callback.onError(errorCode, error)
                }
            }
        }

        @JvmStatic
        fun deleteScene(sceneId: String, callback: IResultCallback) {
            runAfterLogin(deleteSceneCallback(sceneId, callback))
        }

        private fun deleteSceneCallback(sceneId: String, callback: IResultCallback): ILoginCallback {
            return object : ILoginCallback {
                override fun onError(code: String?, error: String?) {
                    callback.onError(code, error)
                }

                override fun onSuccess(user: User?) {
                    getScene(sceneId).deleteScene(callback)
                }
            }
        }

        /**
         * Compares by identity, so adding the same object twice keeps one entry; cleared
         * references are not pruned here.
         */
        @JvmStatic
        fun addListener(listener: TuyaDeviceListener) {
            val size = mListeners.size
            for (i in 0 until size) {
                val tuyaDeviceListenerRef = mListeners[i]
                val tuyaDeviceListener = tuyaDeviceListenerRef.get()
                if (tuyaDeviceListener === listener) {
                    return
                }
            }
            mListeners.add(WeakReference(listener))
        }

        /**
         * Also drops every cleared reference it passes. The i-- before i++ keeps the index on the
         * element that slid into the removed slot; for [A, cleared, B] with B removed, the list
         * ends as [A].
         */
        @JvmStatic
        fun removeListener(listener: TuyaDeviceListener) {
            var i = 0
            while (i < mListeners.size) {
                val tuyaDeviceListener = mListeners[i].get()
                if (tuyaDeviceListener == null || tuyaDeviceListener === listener) {
                    mListeners.removeAt(i)
                    i--
                }
                i++
            }
        }

        /**
         * One shared instance is registered on every cached device; each event first prunes
         * cleared references and then forwards to each live listener in the order they were added.
         */
        private val mIDevListener = object : IDevListener {
            // Same index handling as removeListener, but removes only references whose object has
            // been collected.
            private fun removeDeadListeners() {
                var i = 0
                while (i < mListeners.size) {
                    val tuyaDeviceListener = mListeners[i].get()
                    if (tuyaDeviceListener == null) {
                        mListeners.removeAt(i)
                        i--
                    }
                    i++
                }
            }

            override fun onDevInfoUpdate(devId: String) {
                removeDeadListeners()
                for (listener in mListeners) {
                    val tuyaDeviceListener = listener.get()
                    tuyaDeviceListener?.onDevInfoUpdate(devId)
                }
            }

            override fun onDpUpdate(devId: String, dpStr: String) {
                println("onDpUpdate:devId=$devId dpStr=$dpStr")
                removeDeadListeners()
                for (listener in mListeners) {
                    val tuyaDeviceListener = listener.get()
                    tuyaDeviceListener?.onDpUpdate(devId, dpStr)
                }
            }

            override fun onNetworkStatusChanged(devId: String, status: Boolean) {
                removeDeadListeners()
                for (listener in mListeners) {
                    val tuyaDeviceListener = listener.get()
                    tuyaDeviceListener?.onNetworkStatusChanged(devId, status)
                }
            }

            override fun onRemoved(devId: String) {
                removeDeadListeners()
                for (listener in mListeners) {
                    val tuyaDeviceListener = listener.get()
                    tuyaDeviceListener?.onRemoved(devId)
                }
            }

            override fun onStatusChanged(devId: String, online: Boolean) {
                removeDeadListeners()
                for (listener in mListeners) {
                    val tuyaDeviceListener = listener.get()
                    tuyaDeviceListener?.onStatusChanged(devId, online)
                }
            }
        }

        /**
         * Creates the instance on the first request for a devId, attaches the shared listener
         * once, and returns the same instance until clearDevices runs.
         */
        fun getDevice(devId: String): ITuyaDevice? {
            var device = mDeviceMap[devId]
            if (device == null) {
                device = TuyaHomeSdk.newDeviceInstance(devId)
                device.registerDevListener(mIDevListener)
                mDeviceMap[devId] = device
            }
            return device
        }

        /**
         * Reads the SDK's local data instance directly, without waiting for login or for the home
         * list; a null from the SDK is passed through.
         */
        fun getDeviceBean(devId: String?): DeviceBean? {
            return TuyaHomeSdk.getDataInstance().getDeviceBean(devId)
        }

        /**
         * The listener is unregistered before each device is destroyed, and the map is cleared
         * only after the loop, since removing entries while iterating its keys would throw
         * ConcurrentModificationException.
         */
        fun clearDevices() {
            for (key in mDeviceMap.keys) {
                val device = mDeviceMap[key]
                device?.unRegisterDevListener()
                mDeviceMap[key]?.onDestroy()
            }
            mDeviceMap.clear()
        }

        /**
         * Returns a new room instance on every call; rooms are not cached and no login is awaited.
         */
        @JvmStatic
        fun getTuyaRoom(roomId: Long): ITuyaRoom {
            return TuyaHomeSdk.newRoomInstance(roomId)
        }

        /**
         * True from the moment a login is started until loginCallbackWrapper gets the SDK's answer
         * or cancelPendingRequests resets it.
         */
        private var mIsLogining = false
        internal fun setLogining(logining: Boolean) {
            mIsLogining = logining
        }

        private fun isLogining(): Boolean {
            return mIsLogining
        }

        /**
         * Callers waiting for the single login in progress; emptied when that login finishes or is
         * canceled.
         */
        internal val mLoginCallbacks: MutableList<ILoginCallback> = ArrayList()

        /**
         * Always starts or joins a login with the stored account, whether or not the SDK already
         * reports a session.
         */
        @JvmStatic
        fun loginWithoutIsLoginVerify(callback: ILoginCallback) {
            loginByUsernameType(mCountryCode, mUsername, mPassword, mUsernameType, callback)
        }

        internal fun loginByUsernameType(countryCode: String?, username: String?, password: String?, usernameType: String?, callback: ILoginCallback) {
            // Checked before queueing, so a caller with missing account data gets "-1" at once and
            // neither joins nor starts a login.
            if (TextUtils.isEmpty(usernameType) || TextUtils.isEmpty(countryCode) || TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
                callback.onError("-1", "Empty Smart Life account info")
                return
            }
            // Example: two calls arrive while logged out. The first is queued, sets the flag and
            // starts the SDK login; the second is only queued and returns here. When the SDK
            // answers, both get the result, and the second call's account arguments are never
            // used.
            mLoginCallbacks.add(callback)
            if (isLogining()) {
                return
            }
            setLogining(true)

            // One wrapper per actual SDK login; it is the only object the SDK calls back.
            val temp = loginCallbackWrapper()
            Log.e(TAG, "countryCode:$countryCode usernameType:$usernameType username: $username")
            // TextUtils.isEmpty above excludes null and "", so every value reaching this when is
            // non-empty; "3" and any unknown value both log in by uid.
            when(usernameType) {
                "1" -> TuyaHomeSdk.getUserInstance().loginWithPhonePassword(countryCode, username, password, temp)
                "2" -> TuyaHomeSdk.getUserInstance().loginWithEmail(countryCode, username, password, temp)
                "3" -> TuyaHomeSdk.getUserInstance().loginWithUid(countryCode, username, password, temp)
                else -> TuyaHomeSdk.getUserInstance().loginWithUid(countryCode, username, password, temp)
            }
        }

        // Hands the login result to every callback waiting for it
        private fun loginCallbackWrapper(): ILoginCallback {
            return object : ILoginCallback {
                /**
                 * The flag is reset and the queue copied and cleared before any callback runs, so
                 * a callback that starts another login is queued for a new request instead of
                 * being called in this pass.
                 */
                override fun onSuccess(user: User?) {
                    setLogining(false)
                    val callbacks = ArrayList(mLoginCallbacks)
                    mLoginCallbacks.clear()
                    for (callback in callbacks) {
                        callback.onSuccess(user)
                    }
                }

                override fun onError(code: String?, error: String?) {
                    setLogining(false)
                    val callbacks = ArrayList(mLoginCallbacks)
                    mLoginCallbacks.clear()
                    for (callback in callbacks) {
                        callback.onError(code, error)
                    }
                }
            }
        }

        /**
         * Matches "105" exactly and the two other codes case-insensitively; activatorTokenCallback
         * uses it to decide whether to log in again and retry.
         */
        @JvmStatic
        fun is105(errorCode: String): Boolean {
            return "105" == errorCode || errorCode.equals("SING_VALIDATE_FALED_4", true) || errorCode.equals("USER_SESSION_LOSS", true)
        }

        /**
         * Makes sure every device in the home has a cached instance with the shared listener
         * attached, so events from all of them reach the registered listeners even before
         * getDevice is called for them.
         */
        fun registerHomeDevices(homeBean: HomeBean) {
            for (deviceBean in homeBean.deviceList) {
                val devId = deviceBean.devId
                getDevice(devId)
            }
        }

        /**
         * Only stores the values; no login or logout happens here. The next runAfterLogin compares
         * the SDK's user against them and, if they differ, logs out and logs in with these.
         */
        @JvmStatic
        fun setUserInfo(
                countryCode: String?, username: String?,
                password: String?, usernameType: String?,
        ) {
            mCountryCode = countryCode
            mUsername = username
            mPassword = password
            mUsernameType = usernameType
        }

        /**
         * Fails every queued caller, drops cached devices, homes, home list and home detail, then
         * logs out through the SDK only if it reports a session; otherwise success is reported
         * directly. The stored account is kept, so the next helper call logs in again.
         */
        @JvmStatic
        fun logout(callback: ILogoutCallback) {
            cancelPendingRequests()
            mHomeList = null
            mHomeDetail = null
            when {
                TuyaHomeSdk.getUserInstance().isLogin -> TuyaHomeSdk.getUserInstance().logout(callback)
                else -> callback.onSuccess()
            }
        }

        /**
         * Every waiting login, home-list and home-detail caller gets onError with "Request
         * Canceled". If an SDK request started earlier answers afterwards, its wrapper finds the
         * queues empty and just resets the flags again.
         */
        private fun cancelPendingRequests() {
            synchronized(TuyaApi::class.java) {
                clearDevices()
                for (key in mHomeMap.keys) {
                    val home = mHomeMap[key] ?: continue
                    home.onDestroy()
                }
                mHomeMap.clear()
                setLogining(false)
                // Copied and cleared before notifying, so a callback that queues a new login is
                // not failed by this loop.
                val loginCallbacks = ArrayList(mLoginCallbacks)
                mLoginCallbacks.clear()
                for (callback in loginCallbacks) {
                    callback.onError("Request Canceled", "Request canceled")
                }
                // Flags are cleared before callers are told, so a caller that retries from onError
                // starts a fresh request.
                setQueryingHomeList(false)
                for (callback in mQueryHomeListCallbacks) {
                    callback.onError("Request Canceled", "Request canceled")
                }
                mQueryHomeListCallbacks.clear()
                setGettingHomeDetail(false)
                for (callback in mGetHomeDetailCallbacks) {
                    callback.onError("Request Canceled", "Request canceled")
                }
                mGetHomeDetailCallbacks.clear()
            }
        }

        /**
         * Cached detail of the current home; set on each successful fetch, cleared by logout and
         * logoutKeepingHomeQueues, and left null after a failed fetch.
         */
        var mHomeDetail: HomeBean? = null
        private var mGettingHomeDetail = false
        internal val mGetHomeDetailCallbacks: MutableList<ITuyaHomeResultCallback> = ArrayList()
        /**
         * Answers from the cache when available; otherwise fetchHomeDetail loads it.
         */
        fun getHomeDetail(callback: ITuyaHomeResultCallback) {
            if (mHomeDetail == null) {
                fetchHomeDetail(callback)
            } else {
                callback.onSuccess(mHomeDetail)
            }
        }

        /**
         * Always loads from the SDK, bypassing the cache, but merges concurrent calls: only the
         * first caller starts a request and all queued callers get the same result.
         */
        fun fetchHomeDetail(tempCallback: ITuyaHomeResultCallback) {
            mGetHomeDetailCallbacks.add(tempCallback)

            if (isGettingHomeDetail()) {
                return
            }
            setGettingHomeDetail(true)
            val wrapper = getHomeDetailCallback()

            runAfterGetHomeList(getHomeDetailRequest(wrapper))
        }

        // Stores the home detail and hands it to every callback waiting for it
        private fun getHomeDetailCallback(): ITuyaHomeResultCallback {
            return object : ITuyaHomeResultCallback {
                override fun onSuccess(bean: HomeBean?) {
                    mHomeDetail = bean
                    if (bean != null) {
                        // Devices are registered before callers are notified, so their events
                        // already reach listeners when callers act on the detail.
                        registerHomeDevices(bean)
                    }
                    setGettingHomeDetail(false)
                    val callbacks = ArrayList(mGetHomeDetailCallbacks)
                    mGetHomeDetailCallbacks.clear()
                    for (callback in callbacks) {
                        callback.onSuccess(bean)
                    }
                }

                override fun onError(errorCode: String?, errorMsg: String?) {
                    setGettingHomeDetail(false)
                    val callbacks = ArrayList(mGetHomeDetailCallbacks)
                    mGetHomeDetailCallbacks.clear()
                    for (callback in callbacks) {
                        callback.onError(errorCode, errorMsg)
                    }
                }
            }
        }

        /**
         * Waits for the home list only to be sure login and home loading are done; the received
         * list is ignored and the current home id picks the home.
         */
        private fun getHomeDetailRequest(wrapper: ITuyaHomeResultCallback): ITuyaGetHomeListCallback {
            return object : ITuyaGetHomeListCallback {
                override fun onSuccess(homeBeans: List<HomeBean>?) {
                    getTuyaHome(getCurrentHomeId())?.getHomeDetail(wrapper)
                }

                override fun onError(errorCode: String?, error: String?) {
                    wrapper.onError(errorCode, error)
                }
            }
        }

        internal fun setGettingHomeDetail(gettingHomeDetail: Boolean) {
            mGettingHomeDetail = gettingHomeDetail
        }

        private fun isGettingHomeDetail(): Boolean {
            return mGettingHomeDetail
        }

        /**
         * Asks the registered family business service for the selected home; every home-scoped
         * helper reads its home id here at the moment the request is made.
         */
        fun getCurrentHomeId(): Long {
            val service = MicroServiceManager.getInstance().findServiceByInterface<AbsBizBundleFamilyService>(AbsBizBundleFamilyService::class.java.name)
            return service.getCurrentHomeId()
        }

        /**
         * Set only by a successful query; while null, runAfterGetHomeList triggers a new query.
         */
        internal var mHomeList: List<HomeBean>? = null
        internal var mIsQueryingHomeList = false
        private fun setQueryingHomeList(isQueryingHomeList: Boolean) {
            mIsQueryingHomeList = isQueryingHomeList
        }

        private fun isQueryingHomeList(): Boolean {
            return mIsQueryingHomeList
        }

        internal val mQueryHomeListCallbacks: MutableList<ITuyaGetHomeListCallback> = ArrayList()
        /**
         * Merges concurrent requests like loginByUsernameType: callers are queued, and only the
         * first one starts a login followed by an SDK home-list query.
         */
        private fun queryHomeList(tempCallback: ITuyaGetHomeListCallback) {
            mQueryHomeListCallbacks.add(tempCallback)

            if (isQueryingHomeList()) {
                return
            }
            setQueryingHomeList(true)

            val wrapper = queryHomeListCallback()
            runAfterLogin(queryHomeListRequest(wrapper))
        }

        // Stores the home list and hands it to every callback waiting for it
        private fun queryHomeListCallback(): ITuyaGetHomeListCallback {
            return object : ITuyaGetHomeListCallback {
                /**
                 * The list is cached before the flag is cleared and callers are notified, so a
                 * callback that calls runAfterGetHomeList again is answered from the cache.
                 */
                override fun onSuccess(homeBeans: List<HomeBean>?) {
                    mHomeList = homeBeans
                    setQueryingHomeList(false)
                    val callbacks = ArrayList(mQueryHomeListCallbacks)
                    mQueryHomeListCallbacks.clear()
                    for (callback in callbacks) {
                        callback.onSuccess(homeBeans)
                    }
                }

                override fun onError(errorCode: String?, error: String?) {
                    setQueryingHomeList(false)
                    val callbacks = ArrayList(mQueryHomeListCallbacks)
                    mQueryHomeListCallbacks.clear()
                    for (callback in callbacks) {
                        callback.onError(errorCode, error)
                    }
                }
            }
        }

        /**
         * Chains login to the SDK query; a login error goes to the same wrapper, so all queued
         * home-list callers fail together.
         */
        private fun queryHomeListRequest(wrapper: ITuyaGetHomeListCallback): ILoginCallback {
            return object : ILoginCallback {
                override fun onSuccess(user: User?) {
                    TuyaHomeSdk.getHomeManagerInstance().queryHomeList(wrapper)
                }

                override fun onError(code: String?, error: String?) {
                    wrapper.onError(code, error)
                }
            }
        }

        /**
         * Creates the home instance on first request for an id and returns the cached one
         * afterwards; it never returns null here despite the nullable type.
         */
        @JvmStatic
        fun getTuyaHome(homeId: Long): ITuyaHome? {
            var home = mHomeMap[homeId]
            if (home == null) {
                home = TuyaHomeSdk.newHomeInstance(homeId)
                mHomeMap[homeId] = home
            }
            return home

        }

        /**
         * Three cases: a session for the stored account runs the callback at once on the calling
         * thread; no session, or a session without a user object, starts or joins a login; a
         * session for another account is logged out first and then replaced by a login with the
         * stored account.
         */
        @JvmStatic
        fun runAfterLogin(callback: ILoginCallback) {
            when {
                TuyaHomeSdk.getUserInstance().isLogin -> {
                    val user = TuyaHomeSdk.getUserInstance().user
                    when {
                        // The SDK reports a session but gives no user object, so the stored
                        // account logs in again.
                        user == null -> loginByUsernameType(mCountryCode, mUsername, mPassword, mUsernameType, callback)
                        isLoginUserMatch(user) -> callback.onSuccess(user)
                        // another account is logged in: log out, then log in with the stored account
                        else -> logoutKeepingHomeQueues(runAfterLogoutCallback(callback))
                    }
                }
                // not login
                else -> {
                    loginByUsernameType(mCountryCode, mUsername, mPassword, mUsernameType, callback)
                }
            }
        }

        // Home-list and home-detail callers stay queued: they are answered after the stored
        // account logs in.
        private fun logoutKeepingHomeQueues(callback: ILogoutCallback) {
            // Devices, homes, home list and home detail belong to the previous account, so they
            // are dropped; unlike cancelPendingRequests, the flags and queues stay untouched.
            clearDevices()
            for (home in mHomeMap.values) {
                home.onDestroy()
            }
            mHomeMap.clear()
            mHomeList = null
            mHomeDetail = null
            TuyaHomeSdk.getUserInstance().logout(callback)
        }

        /**
         * After a successful logout the callback joins or starts a login with the stored account;
         * a logout error is passed to it as a login error.
         */
        private fun runAfterLogoutCallback(callback: ILoginCallback): ILogoutCallback {
            return object : ILogoutCallback {
                override fun onSuccess() {
                    loginByUsernameType(mCountryCode, mUsername, mPassword, mUsernameType, callback)
                }

                override fun onError(errorCode: String?, errorMsg: String?) {
                    callback.onError(errorCode, errorMsg)
                }
            }
        }

        /**
         * Compares the stored username with the User field that matches the login type. Example:
         * with type "1" a phone login matches only when mUsername equals loginUser.mobile; an
         * unknown type falls back to username like "3".
         */
        private fun isLoginUserMatch(loginUser: User): Boolean {
            when(mUsernameType) {
                "1" -> return mUsername == loginUser.mobile
                "2" -> return mUsername == loginUser.email
                "3" -> return mUsername == loginUser.username
            }
            return mUsername == loginUser.username
        }

        /**
         * Returns a new scene instance on every call; scenes are not cached.
         */
        fun getScene(sceneId: String): ITuyaHomeScene {
            return TuyaHomeSdk.newSceneInstance(sceneId)
        }

        /**
         * Builds and starts the activator at once, with no login check, and returns it so the
         * caller can stop it later; the Int timeout is widened to Long for the builder.
         */
        @JvmStatic
        fun startActivator(
                mContext: Context?, ssid: String?, password: String?,
                token: String?, mode: ActivatorModelEnum?, timeout: Int,
                callback: ITuyaSmartActivatorListener
        ): ITuyaActivator {
            val activator = TuyaHomeSdk.getActivatorInstance().newActivator(
                    ActivatorBuilder()
                            .setContext(mContext)
                            .setSsid(ssid)
                            .setPassword(password)
                            .setActivatorModel(mode)
                            .setTimeOut(timeout.toLong())
                            .setToken(token)
                            .setListener(callback)
            )
            activator.start()
            return activator
        }

        /**
         * A null or empty pid picks the SDK overload without a product id.
         */
        internal fun fetchActivatorToken(homeId: Long, pid: String?, token: ITuyaActivatorGetToken?) {
            if (TextUtils.isEmpty(pid)) {
                TuyaHomeSdk.getActivatorInstance().getActivatorToken(homeId, token)
            } else {
                TuyaHomeSdk.getActivatorInstance().getActivatorToken(homeId, pid, token)
            }
        }

        //Get action text
        @JvmStatic
        fun getActionDisplayText(actionDisplayNew: Map<String, List<String>>?): String {
            if (actionDisplayNew == null) {
                return ""
            }
            val sb = StringBuilder()

            for (key in actionDisplayNew.keys) {
                val list = actionDisplayNew[key] ?: continue
                for (i in list.indices) {
                    if (i == 0) {
                        // The newline is added only when text already exists, so the first line
                        // has no leading break; empty leading items also add none.
                        if (!TextUtils.isEmpty(sb.toString())) {
                            sb.append("\n")
                        }
                    } else {
                        sb.append(":")
                    }
                    sb.append(list[i])
                }
            }
            return sb.toString()
        }

        @JvmStatic
        fun enableOrDisableScene(sceneId: String, enable: Boolean, callback: IResultCallback) {
            // The helper takes enable first and sceneId second, the reverse of this method's
            // order.
            runAfterLogin(enableOrDisableSceneCallback(enable, sceneId, callback))
        }

        private fun enableOrDisableSceneCallback(enable: Boolean, sceneId: String, callback: IResultCallback): ILoginCallback {
            return object : ILoginCallback {
                override fun onError(code: String?, error: String?) {
                    callback.onError(code, error)
                }

                /**
                 * The scene id is given both to build the instance and to the enable or disable
                 * call.
                 */
                override fun onSuccess(user: User?) {
                    if (enable) {
                        getScene(sceneId).enableScene(sceneId, callback)
                    } else {
                        getScene(sceneId).disableScene(sceneId, callback)
                    }
                }
            }
        }

        // Cached scene background images
        internal var mSceneBgs: List<String>? = null

        /**
         * Example of a cold start: getSceneList calls this with mHomeList null, so queryHomeList
         * queues the request and calls runAfterLogin; after the SDK login, queryHomeListRequest
         * queries the homes, the wrapper caches them, and this callback finally runs with the
         * list. Later calls go straight to callback.onSuccess.
         */
        @JvmStatic
        fun runAfterGetHomeList(callback: ITuyaGetHomeListCallback) {
            if (mHomeList == null) queryHomeList(runAfterGetHomeListCallback(callback)) else callback.onSuccess(mHomeList)
        }

        /**
         * Passes both results through unchanged, giving each caller its own object in the
         * home-list queue.
         */
        private fun runAfterGetHomeListCallback(callback: ITuyaGetHomeListCallback): ITuyaGetHomeListCallback {
            return object : ITuyaGetHomeListCallback {
                override fun onSuccess(homeBeans: List<HomeBean>?) {
                    callback.onSuccess(homeBeans)
                }

                override fun onError(errorCode: String?, error: String?) {
                    callback.onError(errorCode, error)
                }
            }
        }
    }
}
