package org.hg.tuyalibrary

import android.app.Activity
import android.content.Intent
import com.tuya.smart.api.router.UrlRouter

/**
 * A route to a vendor page carried by an intent as its data URI (a link from a notification or
 * another app). The main screen keeps it from onNewIntent and follows it once it is in front.
 */
class RouterPresenter private constructor(private val url: String) {

    companion object {
        /** The intent's route, or null when it carries none. */
        @JvmStatic
        fun fromIntent(intent: Intent?): RouterPresenter? {
            val url = intent?.dataString
            return if (url.isNullOrEmpty()) null else RouterPresenter(url)
        }
    }

    /** Opens the page the route names. */
    fun navigate(activity: Activity) {
        UrlRouter.execute(activity, url)
    }
}
