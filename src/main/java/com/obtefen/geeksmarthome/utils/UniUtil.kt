/*
 * Connects the app to one DCUniMP mini-program. init sets up the SDK with the capsule and
 * background disabled, routes SDK events to onUniMPEvent and registers the native Weex modules.
 * open and openWithData start the mini-program with a config object built from the logged-in user
 * and app settings. They store the returned handle in openedApp, which closeApp later checks and
 * closes.
 */
package com.obtefen.geeksmarthome.utils

import android.content.Context
import android.util.Log
import com.obtefen.geeksmarthome.app.MainProcessApp
import com.obtefen.geeksmarthome.unimodule.CommonModule
import com.obtefen.geeksmarthome.unimodule.ICDeviceModule
import com.obtefen.geeksmarthome.view.UniAppSplashView
import com.taobao.weex.WXSDKEngine
import io.dcloud.feature.sdk.DCSDKInitConfig
import io.dcloud.feature.sdk.DCUniMPSDK
import io.dcloud.feature.sdk.Interface.IUniMP
import io.dcloud.feature.unimp.DCUniMPJSCallback
import org.json.JSONObject

object UniUtil {
    private const val TAG = "UniUtil"
    /**
     * Holds the handle from the latest successful openUniMP call; a failed open leaves the
     * previous value in place.
     */
    private var openedApp: IUniMP? = null

    private const val APP_ID = "__UNI__DEF5005"
    private const val NAVIGATE_ACTION = "navigate"

    @JvmStatic
    fun open(context: Context, path: String) {
        openWithData(context, path, null)
    }

    @JvmStatic
    fun openWithData(context: Context, path: String, extraData: JSONObject?) {
        val extras = extraData ?: JSONObject()
        // Without a logged-in user nothing is opened and nothing is reported to the caller.
        val currentUser = Sp.loginUser ?: return
        try {
            val navigateTo = JSONObject()
            navigateTo.put("token", currentUser.token)
            navigateTo.put("userId", currentUser.id)
            navigateTo.put("host", Config.BASE_URL)
            navigateTo.put("aesKey", MainProcessApp.aesKey)
            navigateTo.put("aesIv", MainProcessApp.aesIv)
            navigateTo.put("debug", false)
            navigateTo.put("lang", "")
            // The caller's JSONObject is changed in place, and any "config" key it already had is
            // replaced by this object.
            extras.put("config", navigateTo)
            // The session token, user id, server address and AES key and IV all reach the
            // mini-program through this extras object.
            openedApp = DCUniMPSDK.getInstance().openUniMP(context, APP_ID, UniAppSplashView::class.java, path, extras)
            Log.d(TAG, "path: $path")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun init(context: Context) {
        val config = DCSDKInitConfig.Builder()
            .setCapsule(false)
            .setEnableBackground(false)
            .build()

        DCUniMPSDK.getInstance().initialize(context, config) { isSuccess: Boolean ->
            onInitFinished(isSuccess)
        }

        DCUniMPSDK.getInstance().setOnUniMPEventCallBack { appId: String?, name: String?, data: Any?, callback: DCUniMPJSCallback? ->
            onUniMPEvent(context, appId, name, data, callback)
        }

        registerModules()
    }

    private fun onInitFinished(isSuccess: Boolean) {
        Log.i("unimp", "onInitFinished----$isSuccess")
    }

    private fun onUniMPEvent(
        context: Context,
        appId: String?,
        name: String?,
        data: Any?,
        callback: DCUniMPJSCallback?
    ) {
        // Events from any other mini-program id are ignored, and only the navigate event name is
        // passed on.
        if (appId != APP_ID) {
            return
        }
        if (name == NAVIGATE_ACTION) {
            handleNavigate(context, data!!, callback!!)
        }
    }

    private fun handleNavigate(
        context: Context,
        data: Any,
        dcUniMPJSCallback: DCUniMPJSCallback
    ) {
    }

    fun closeApp(): Boolean {
        // Returns true only when a handle is held and the SDK still reports the app as existing;
        // otherwise nothing is closed.
        return if (openedApp != null && DCUniMPSDK.getInstance().isExistsApp(APP_ID)) {
            openedApp!!.closeUniMP()
            true
        } else {
            false
        }
    }

    private fun registerModules() {
        try {
            // Registers the native classes under these names for script-side lookup. One try block
            // covers both calls, so a failure on the first skips the second.
            WXSDKEngine.registerModule("ICDeviceModule", ICDeviceModule::class.java)
            WXSDKEngine.registerModule("AppCommonModule", CommonModule::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
