/*
 * Shows the installed version name and lets the user check for an app update or open the service
 * agreement. onCreate inflates the view binding, sets it as content, then wires both buttons.
 * checkVersion runs in the activity's lifecycleScope, covers the request for the latest version
 * with a loading dialog, and compares the versionNumber it returns with the local version name to
 * choose between UpdateVersionDialog and a plain already-latest notice.
 */
package com.obtefen.geeksmarthome.activity.other

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.databinding.ActivityAboutUsBinding
import com.obtefen.geeksmarthome.dialog.UpdateVersionDialog
import com.obtefen.geeksmarthome.utils.DialogUtil
import com.obtefen.geeksmarthome.utils.ExceptionUtil
import com.obtefen.geeksmarthome.utils.UpdateUtil
import kotlinx.coroutines.launch
import org.hg.library.utils.DialogUtils
import org.hg.library.utils.StatusBarUtils
import unnamed.Network

class AboutUsActivity : AppCompatActivity() {

    lateinit var binding: ActivityAboutUsBinding

    companion object {

        @JvmStatic
        fun startActivity(context: Context) {
            val starter = Intent(context, AboutUsActivity::class.java)

            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAboutUsBinding.inflate(layoutInflater)

        setContentView(binding.root)

        StatusBarUtils.initStatusBar(this)

        val version = UpdateUtil.getVersionName(applicationContext)
        // The label is the current_version string, a " : " separator and the version name, so a
        // version name of 1.2.0 gives a label ending in " : 1.2.0".
        binding.currentVersionText.text = getString(R.string.current_version) + " : " + version

        binding.checkUpdateBtn.setOnClickListener { checkVersion() }

        binding.agreementBtn.setOnClickListener { ServiceAgreementActivity.start(this) }
    }


    private fun checkVersion() {
        // Exceptions left uncaught in this block, including the one rethrown below, go to the
        // context built by ExceptionUtil.createHandler, and the coroutine is cancelled if the
        // activity is destroyed.
        lifecycleScope.launch(ExceptionUtil.createHandler()) {
            val dialog = DialogUtil.showLoadingForActivity(this@AboutUsActivity)
            try {
                // The loading dialog is shown before this call so that it stays visible while the
                // request runs.
                val appVersion = Network.systemService.getLatestAppVersion()
                dialog.dismiss()
                val current = UpdateUtil.getVersionName(this@AboutUsActivity)
                val latest = appVersion.versionNumber
                // The update dialog opens only when the local version is judged older than the
                // latest one, and any other result shows the notice.
                if (UpdateUtil.isVersionOlder(current, latest)) {
                    UpdateVersionDialog(this@AboutUsActivity, appVersion).show()
                } else {
                    DialogUtils.showOkCancel(
                        this@AboutUsActivity,
                        getString(R.string.is_latest_version)
                    ) { di, _ -> di.dismiss() }
                }
            } catch (e: Throwable) {
                // Close the loading dialog, then let the coroutine handler report the error
                dialog.dismiss()
                throw e
            }
        }
    }
}
