/*
 * Sets up Umeng analytics and the UC crash SDK, and reads one named value from install or
 * deep-link parameters. The link SDK's listener is wrapped into a plain callback, and
 * `getInstallParams` turns that callback into a suspend function. A missing key and an SDK error
 * both produce null.
 */
package com.obdevel.umeng

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.uc.crashsdk.export.CrashApi
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object Umeng {

    /**
     * The coroutine stays suspended until one of the listener callbacks calls `onResult`.
     */
    suspend fun getInstallParams(context: Context, key: String): String? = suspendCoroutine { cont ->
        getInstallParamsWithCallback(context, key) {
            cont.resume(it)
        }
    }

    fun getInstallParamsWithCallback(
        context: Context,
        key: String,
        onResult: (String?) -> Unit
    ) {
        MobclickLink.getInstallParams(context, object : UMLinkListener {
            override fun onError(error: String?) {
                // An error is reported as null, so it looks the same as a missing key.
                onResult(null)
            }

            override fun onInstall(installParams: HashMap<String, String>?, link: Uri?) {
                // The params map wins; when it lacks the key, the value falls back to the link's
                // query. For example, a query containing `code=7` gives "7".
                val result = installParams?.get(key) ?: link?.getQueryParameter(key)
                onResult(result)
            }

            // Unlike `onInstall`, this callback only checks the params map.
            override fun onLink(link: String?, params: HashMap<String, String>?) {
                val result = params?.get(key)
                onResult(result)
            }
        })
    }

    fun init(context: Context, appKey: String) {
        UMConfigure.setLogEnabled(false)
        UMConfigure.init(
            context, appKey, "Umeng",
            UMConfigure.DEVICE_TYPE_PHONE, null
        )
        // Page views are collected automatically rather than being reported by hand.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)

        val param = Bundle()
        // 设置重写UC sdk未捕获异常处理器
        param.putBoolean("mCallNativeDefaultHandler", true)
        // 设置native崩溃分析超时时间 单位：毫秒
        param.putLong("pa_timeout_time", 3000L)
        // The crash options are applied after `UMConfigure.init` has run.
        CrashApi.getInstance().updateCustomInfo(param)
    }

}
