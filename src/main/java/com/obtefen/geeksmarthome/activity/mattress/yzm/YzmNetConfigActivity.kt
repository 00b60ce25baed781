/*
 * Collects a Wi-Fi name and password and passes them to BleControlCenter.sendWifiConfig. The name
 * field is prefilled from the phone's current Wi-Fi connection. When the send does not return 500,
 * a loading dialog stays up until a BleEvent arrives on the main thread reporting a connection
 * with DeviceBean's wifiState equal to 1, which closes the screen. The EventBus registration made
 * in onCreate is undone in onDestroy.
 */
package com.obtefen.geeksmarthome.activity.mattress.yzm

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean
import com.obtefen.geeksmarthome.activity.mattress.yzm.event.BleEvent
import com.obtefen.geeksmarthome.activity.mattress.yzm.utils.BleControlCenter
import com.obtefen.geeksmarthome.activity.mattress.yzm.utils.DialogHelper
import com.obtefen.geeksmarthome.activity.mattress.yzm.utils.ToastUtil
import com.obtefen.geeksmarthome.databinding.YzmActivityNetConfigBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.hg.library.utils.StatusBarUtils

class YzmNetConfigActivity : AppCompatActivity() {

    lateinit var binding: YzmActivityNetConfigBinding
    private var passwordVisible = false
    private var loadingDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.applyImmersiveStyle(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        // Keeps the screen on while the user waits for the device to report the result.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        binding = YzmActivityNetConfigBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The check stops a second register call for the same subscriber, which EventBus would
        // reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The dialog is created once here and reused by showLoading and dismissLoading.
        loadingDialog = DialogHelper.createLoadingDialog(this)
        initData()
    }

    fun initData() {
        val wifiManager = application.getSystemService(WIFI_SERVICE) as WifiManager
        val info = wifiManager.connectionInfo
        var ssid = info.ssid
        // WifiManager wraps UTF-8 SSIDs in double quotes, so "HomeNet" with quotes becomes HomeNet
        // before it fills the field.
        ssid = ssid.replace("\"", "").replace("\"", "")
        binding.etSsid.setText(ssid)
        binding.ivBack.setOnClickListener { finish() }
        binding.ivEmpty.setOnClickListener { binding.etSsid.setText("") }
        // passwordVisible tracks the current state, so each tap switches both the icon and the
        // transformation method together.
        binding.ivEyes.setOnClickListener {
            if (!passwordVisible) {
                binding.ivEyes.setImageResource(R.mipmap.yzm_eyes_open)
                binding.etPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                passwordVisible = true
            } else {
                binding.ivEyes.setImageResource(R.mipmap.yzm_eyes_closed)
                binding.etPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                passwordVisible = false
            }
        }
        binding.btnCommit.setOnClickListener {
            // Both fields must be non-empty; the first empty one gets a toast and nothing is sent.
            if (TextUtils.isEmpty(binding.etSsid.text.toString())) {
                ToastUtil.show("请输入wifi名称")
                return@setOnClickListener
            } else if (TextUtils.isEmpty(binding.etPassword.text.toString())) {
                ToastUtil.show("请输入wifi密码")
                return@setOnClickListener
            }
            val data = BleControlCenter.sendWifiConfig(
                binding.etSsid.text.toString(),
                binding.etPassword.text.toString()
            )
            // A return of 500 shows a toast and no loading dialog; any other value shows the
            // dialog.
            if (data == 500) {
                ToastUtil.show("请先连接设备")
            } else {
                showLoading("正在配网，请稍等")
            }
        }
    }

    fun showLoading(msg: String) {
        if (loadingDialog != null) {
            // The lookup may return null, so the text is set through a safe call while the dialog
            // is still shown.
            val tv_load_dialog = loadingDialog!!.findViewById<TextView>(R.id.tv_load_dialog)
            tv_load_dialog?.text = msg
            loadingDialog!!.show()
        }
    }

    fun dismissLoading() {
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBleEvent(conEvent: BleEvent) {
        // Only a connected event with wifiState 1 dismisses the dialog and finishes; any other
        // connected state leaves the dialog showing.
        if (conEvent.connected) {
            val result = DeviceBean.getInstance().wifiState
            if (result == 1) {
                dismissLoading()
                finish()
            }
        } else {
            // On disconnect the stored device is cleared, but the loading dialog is not dismissed
            // here.
            DeviceBean.getInstance().bleDevice = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without unregistering, EventBus would keep this destroyed activity as a subscriber and
        // still deliver events to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
