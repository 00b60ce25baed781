/*
 * Shows the instruction screen for adding a device over Bluetooth and hands off to the next setup
 * step. init() reads the model, model name and room id that start() put in the Intent, then picks
 * hint text and an illustration for each listed model code. The next button checks Bluetooth and
 * location permission, then opens AddTuyaDeviceByBLEActivity2 with the same three values and waits
 * for its result. When that step returns RESULT_OK, this screen returns RESULT_OK to its own
 * caller and closes, so success passes back through both screens.
 */
package com.obtefen.geeksmarthome.activity.tuya

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.activity.base.BaseActivity
import com.obtefen.geeksmarthome.utils.AskForPermission
import org.hg.library.utils.StatusBarUtils

class AddTuyaDeviceByBLEActivity : BaseActivity() {
    // 提示图
    @BindView(R.id.iv_add_tuya_device_by_wired_1)
    lateinit var ivAddTuyaDeviceByWired1: ImageView

    // 提示文本
    @BindView(R.id.tv_add_tuya_device_by_wired_1)
    lateinit var tvAddTuyaDeviceByWired1: TextView

    @BindView(R.id.tv_add_tuya_device_by_wired_2)
    lateinit var tvAddTuyaDeviceByWired2: TextView

    // wifi指示灯
    @BindView(R.id.iv_wifi_indicator)
    lateinit var ivWifiIndicator: View

    /**
     * Overwritten in init() with the "model" extra, or -1 when the Intent has none; -1 matches no
     * branch of the when below.
     */
    private var deviceModel = 0
    private var deviceModelName: String? = null
    /**
     * Passed on unchanged to the next step; it is -1 when the caller gave no room id.
     */
    private var roomId: Long = 0
    private var wifiIndicatorOn = false

    override fun init() {
        setTitle(R.string.add_device)
        StatusBarUtils.setStatusBarStyle(this)
        deviceModel = getIntentInt("model", -1)
        deviceModelName = getIntentString("modelName", null)
        roomId = getIntentLong("roomId", -1)
        // A code that is not listed, including the -1 default, leaves the layout's default texts
        // and image in place. Most branches hide the first text line and show one hint plus an
        // image, while 704 keeps both lines and fills each. Some codes share a hint, and 28 and 27
        // share both hint and image.
        when (deviceModel) {
            30 -> {
                tvAddTuyaDeviceByWired1.visibility = View.GONE
                tvAddTuyaDeviceByWired2.setText(R.string.tuya_lock_ball_hint)
                ivAddTuyaDeviceByWired1.setImageResource(R.mipmap.geek_tuya_lock_a233)
            }

            31 -> {
                tvAddTuyaDeviceByWired1.visibility = View.GONE
                tvAddTuyaDeviceByWired2.setText(R.string.tuya_lock_ball_hint)
                ivAddTuyaDeviceByWired1.setImageResource(R.mipmap.geek_tuya_lock_b201pro)
            }

            32 -> {
                tvAddTuyaDeviceByWired1.visibility = View.GONE
                tvAddTuyaDeviceByWired2.setText(R.string.tuya_lock_ball_hint)
                ivAddTuyaDeviceByWired1.setImageResource(R.mipmap.geek_tuya_lock_b203)
            }

            704 -> {
                tvAddTuyaDeviceByWired1.setText(R.string.hint_add_tuya_gateway_zigbee_wired_1)
                tvAddTuyaDeviceByWired2.setText(R.string.hint_add_tuya_gateway_zigbee_wired_2)
                ivAddTuyaDeviceByWired1.setImageResource(R.mipmap.ic_add_tuya_gateway_zigbee_wired_1)
            }

            906 -> {
                tvAddTuyaDeviceByWired1.visibility = View.GONE
                tvAddTuyaDeviceByWired2.setText(R.string.tuya_fan_ble_cfk1r_hint)
                ivAddTuyaDeviceByWired1.setImageResource(R.mipmap.geek_tuya_fan_cfk1r)
            }

            651 -> {
                tvAddTuyaDeviceByWired1.visibility = View.GONE
                tvAddTuyaDeviceByWired2.setText(R.string.tuya_accessory_keyboard_hint)
                ivAddTuyaDeviceByWired1.setImageResource(R.mipmap.geek_tuya_accessory_keyboard)
            }

            34 -> {
                tvAddTuyaDeviceByWired1.visibility = View.GONE
                tvAddTuyaDeviceByWired2.setText(R.string.tt_door_lock_402_502_add_hint)
                ivAddTuyaDeviceByWired1.setImageResource(R.mipmap.geek_tuya_lock_k02)
            }

            25 -> {
                tvAddTuyaDeviceByWired1.visibility = View.GONE
                tvAddTuyaDeviceByWired2.setText(R.string.tuya_lock_ball_hint)
                ivAddTuyaDeviceByWired1.setImageResource(R.mipmap.geek_tuya_lock_ball)
            }

            24 -> {
                tvAddTuyaDeviceByWired1.visibility = View.GONE
                tvAddTuyaDeviceByWired2.setText(R.string.tuya_lock_bosma_hint)
                ivAddTuyaDeviceByWired1.setImageResource(R.mipmap.geek_tuya_lock_bosma)
            }

            28, 27 -> {
                tvAddTuyaDeviceByWired1.visibility = View.GONE
                tvAddTuyaDeviceByWired2.setText(R.string.tt_door_lock_402_502_add_hint)
                ivAddTuyaDeviceByWired1.setImageResource(R.mipmap.geek_tuya_lock_f02)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_tuya_device_by_wired
    }

    private fun blinkWifiIndicator() {
        wifiIndicatorOn = !wifiIndicatorOn
        if (wifiIndicatorOn) {
            ivWifiIndicator.visibility = View.VISIBLE
        } else {
            ivWifiIndicator.visibility = View.INVISIBLE
        }
        // keeps blinking only while this task is still the current one
        blinkTask = object : Runnable {
            override fun run() {
                if (this == blinkTask) {
                    blinkWifiIndicator()
                }
            }
        }
        ivWifiIndicator.postDelayed(blinkTask, 500)
    }

    @OnClick(R.id.btn_next)
    fun onClick(v: View) {
        // Returns early when isFastClick() reports true, so a rapid double tap cannot open the
        // next step twice.
        if (isFastClick()) {
            return
        }
        when (v.id) {
            R.id.btn_next -> {
                // If the Bluetooth and location check returns false, no next step is started and
                // the user stays on this screen.
                if (!AskForPermission.checkBluetoothAndLocation(this)) return
                // REQUEST_ADD_DEVICE ties the returned result to the check in onActivityResult.
                AddTuyaDeviceByBLEActivity2.Companion.start(
                    this,
                    deviceModel,
                    deviceModelName,
                    roomId,
                    REQUEST_ADD_DEVICE
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed next step leaves this screen open so the user can try again. Only
        // RESULT_OK for REQUEST_ADD_DEVICE closes it.
        if (resultCode != RESULT_OK) return
        if (requestCode == REQUEST_ADD_DEVICE) {
            setResult(RESULT_OK)
            finish()
        }
    }

    private var blinkTask: Runnable? = null
    override fun onDestroy() {
        // Clearing blinkTask makes any pending runnable fail the identity check in its run(), so
        // it does not schedule itself again after this activity is gone.
        blinkTask = null
        super.onDestroy()
    }

    companion object {
        private const val REQUEST_ADD_DEVICE = 14

        fun start(
            context: Activity,
            deviceModel: Int,
            deviceModelName: String?,
            roomId: Long,
            requestCode: Int
        ) {
            // The extra keys must match the ones init() reads, or init() falls back to its -1
            // defaults. The caller gets the outcome in onActivityResult under its own requestCode.
            val intent = Intent(context, AddTuyaDeviceByBLEActivity::class.java)
            intent.putExtra("model", deviceModel)
            intent.putExtra("modelName", deviceModelName)
            intent.putExtra("roomId", roomId)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
