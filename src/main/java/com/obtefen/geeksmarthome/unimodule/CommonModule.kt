/*
 * Exposes a uni-app JS method that reads phone and message from the options object and passes them
 * to IntentUtil.jumpToWhatsapp on the UI thread.
 */
package com.obtefen.geeksmarthome.unimodule

import com.alibaba.fastjson.JSONObject
import com.obtefen.geeksmarthome.utils.IntentUtil
import io.dcloud.feature.uniapp.annotation.UniJSMethod
import io.dcloud.feature.uniapp.common.UniModule

class CommonModule: UniModule() {

    @UniJSMethod(uiThread = true)
    fun jumpToWhatsappSync(options: JSONObject){
        // Absent keys become empty strings, so the jump is still attempted without them.
        val phoneNum = options.getString("phone") ?: ""
        val versionCode = options.getString("message") ?: ""
        val ctx = this.mUniSDKInstance.context
        IntentUtil.jumpToWhatsapp(ctx, phoneNum, versionCode)
    }
}
