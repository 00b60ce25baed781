/*
 * Shows the user agreement page in a WebView, with the page language picked from the app's locale;
 * start() opens the screen without extras.
 */
package com.obtefen.geeksmarthome.activity.other

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obtefen.geeksmarthome.databinding.ActivityServiceAgreementBinding
import com.obtefen.geeksmarthome.utils.Config
import org.hg.library.base.HGBaseApp
import org.hg.library.utils.StatusBarUtils

class ServiceAgreementActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ServiceAgreementActivity::class.java))
        }
    }

    lateinit var binding: ActivityServiceAgreementBinding

    /**
     * Built again on each read from Config.BASE_URL: a Chinese locale gives countryLang=CN, and
     * any other locale gives countryLang=EN.
     */
    val agreementUrl: String
        get() {
            if (HGBaseApp.isChinese()) {
                return Config.BASE_URL + "/app/system/userAgreement?countryLang=CN"
            } else {
                return Config.BASE_URL + "/app/system/userAgreement?countryLang=EN"
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.initStatusBar(this)
        binding = ActivityServiceAgreementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The page loads once per onCreate, so an activity that is recreated fetches it again.
        binding.webView.loadUrl(agreementUrl)
    }
}
