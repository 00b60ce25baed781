/*
 * Routes app start to the sign-in screen when Sp holds no user, and to MainActivity otherwise,
 * then closes itself. When the screen was not just brought to the front of an existing task and no
 * user is stored, it also removes the push alias. Its companion builds a PendingIntent and a
 * new-task Intent that both reopen this screen.
 */
package com.obtefen.geeksmarthome.activity

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.activity.base.BaseActivity
import com.obtefen.geeksmarthome.activity.user.SignUpOrSignInActivity
import com.obtefen.geeksmarthome.jpush.TagAliasOperatorHelper
import com.obtefen.geeksmarthome.utils.Sp
import kotlin.jvm.JvmStatic

class LauncherActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_launcher
    }

    private fun isBroughtToFront(): Boolean {
        return intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0
    }

    private fun launchNext() {
        if (Sp.loginUser == null) {
            SignUpOrSignInActivity.startActivity(this)
        } else MainActivity.startActivity(this)
        finish()
    }

    override fun init() {
        // finish() inside launchNext does not end this method, so the checks below still run on
        // the closing activity.
        launchNext()
        if (isBroughtToFront()) return
        if (Sp.loginUser == null) {
            TagAliasOperatorHelper.getInstance().deleteAlias(self)
        }
    }

    companion object {

        @JvmStatic
        fun getPendingIntent(context: Context?): PendingIntent {
            return PendingIntent.getActivity(
                context, -1, Intent(context, LauncherActivity::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        fun start(context: Context) {
            val intent = Intent(context, LauncherActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

}
