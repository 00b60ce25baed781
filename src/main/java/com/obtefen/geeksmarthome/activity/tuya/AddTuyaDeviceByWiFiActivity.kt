/*
 * Shows the setup instructions for adding a Wi-Fi device, then hands the Wi-Fi credentials on to
 * the next pairing screen. The companion startActivity packs SSID, password, model number, model
 * name and room id into extras. init reads them back and picks hint texts, images and two flags by
 * model number, and onClick checks those flags before launching the next screen with request code
 * 14. For models with a Wi-Fi type switch, a title-bar popup switches between CF and AP mode;
 * choosing AP sets isApMode and fetches an activation token from TuyaApi, and the next-button path
 * reads both. onResume tries to fill the SSID field each time the screen returns, and
 * onActivityResult closes this screen with RESULT_OK once the launched screen reports success.
 */
package com.obtefen.geeksmarthome.activity.tuya

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import butterknife.BindView
import butterknife.OnClick
import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.activity.base.BaseActivity
import com.obtefen.geeksmarthome.activity.ir.AddIRRemoteControllerActivity3
import com.obtefen.geeksmarthome.bean.DeviceModelBean
import com.obtefen.geeksmarthome.view.TitleBar
import com.karumi.dexter.PermissionUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.AttachListPopupView
import com.stfalcon.imageviewer.StfalconImageViewer
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import org.hg.library.utils.NetworkUtils
import org.hg.library.utils.T
import org.hg.tuyalibrary.TuyaApi

class AddTuyaDeviceByWiFiActivity : BaseActivity() {

    companion object {

        @JvmStatic
        fun startActivity(
            activity: Activity,
            wifiSsid: String?,
            wifiPassword: String?,
            deviceModel: Int,
            deviceModelName: String?,
            roomId: Long,
            requestCode: Int
        ) {
            // The extra keys here must match the ones init reads; a misspelt key silently falls
            // back to init's defaults (null, or -1 for the model and room id).
            val intent = Intent(activity, AddTuyaDeviceByWiFiActivity::class.java).apply {
                putExtra("wifiSsid", wifiSsid)
                putExtra("wifiPassword", wifiPassword)
                putExtra("model", deviceModel)
                putExtra("modelName", deviceModelName)
                putExtra("roomId", roomId)
            }
            // Started for a result so the caller learns of success: onActivityResult below passes
            // RESULT_OK back to it and finishes.
            activity.startActivityForResult(intent, requestCode)
        }
    }

    // ------------------------------------------------------------------
    //  View bindings (ButterKnife)
    // ------------------------------------------------------------------

    @BindView(R.id.title_bar)              @JvmField var titleBar: TitleBar? = null
    /**
     * Row holding the agreement checkbox; visible only when needsAgreement is set, and also a
     * click target that toggles agreed.
     */
    @BindView(R.id.make_sure_container)     @JvmField var makeSureContainer: View? = null
    @BindView(R.id.make_sure_image)         @JvmField var makeSureImage: ImageView? = null
    @BindView(R.id.btn_next)               @JvmField var nextBtn: View? = null
    @BindView(R.id.tip_content)           @JvmField var tipContent: View? = null
    @BindView(R.id.em_01_content)         @JvmField var em01Content: View? = null
    /**
     * Blinked by toggleWifiIndicator, which switches it between VISIBLE and INVISIBLE so the
     * surrounding layout does not shift.
     */
    @BindView(R.id.iv_wifi_indicator)       @JvmField var iv_wifi_indicator: View? = null

    @BindView(R.id.iv_add_tuya_device_by_wifi_1) @JvmField var iv_add_tuya_device_by_wifi_1: ImageView? = null
    @BindView(R.id.tv_add_tuya_device_by_wifi_1) @JvmField var tv_add_tuya_device_by_wifi_1: TextView? = null
    @BindView(R.id.tv_add_tuya_device_by_wifi_2) @JvmField var tv_add_tuya_device_by_wifi_2: TextView? = null
    @BindView(R.id.add_wifi_before_image)    @JvmField var addWifiBeforeImage: ImageView? = null
    /**
     * Made visible only in AP mode; tapping it opens the system Wi-Fi settings.
     */
    @BindView(R.id.btn_switch_wifi)          @JvmField var switchWithBtn: View? = null
    /**
     * Filled with the current network's SSID by requestSsidPermission; in AP mode its text must
     * contain ssidPrefix before btn_next proceeds.
     */
    @BindView(R.id.ssid_text)               @JvmField var ssidText: EditText? = null

    // ------------------------------------------------------------------
    //  Properties
    // ------------------------------------------------------------------

    private var wifiSsid: String? = null
    private var wifiPassword: String? = null
    private var deviceModel: Int = 0
    private var modelName: String? = null
    private var roomId: Long = 0
    /**
     * Passed on to the next screen only for model 704.
     */
    private var devUuid: String? = null
    /**
     * False until AP is picked in the Wi-Fi type popup; when true, btn_next adds the ssidPrefix
     * check and forwards it together with token.
     */
    private var isApMode: Boolean = false
    /**
     * Set only for models 903 and 904; it makes init add the title-bar mode button and build the
     * popup.
     */
    private var hasWifiTypeSwitch: Boolean = false
    /**
     * Set for models 752, 753, 754, 755 and 756; while true, btn_next does nothing until agreed is
     * true.
     */
    private var needsAgreement: Boolean = false
    /**
     * Null until requestToken succeeds, so CF mode or a failed or still-running request forwards
     * null.
     */
    private var token: String? = null
    /**
     * Text an AP-mode SSID must contain, checked with contains rather than startsWith: with the
     * default, "SL-1234" and "My SL-net" both pass. Model 904 replaces it with "SmartLife-".
     */
    private var ssidPrefix = "SL-"

    /**
     * Starts as false, so the !! reads in onClick never see null; its observer keeps the checkbox
     * image and the next-button alpha in step.
     */
    private val agreed: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Built once by showWifiTypePopup during init and reused by onRightButtonClick; stays null for
     * models without the type switch.
     */
    var popupView: AttachListPopupView? = null

    // ------------------------------------------------------------------
    // Blink animation
    // ------------------------------------------------------------------
    private var indicatorVisible = false
    /**
     * The runnable currently allowed to continue the blink chain; replacing or clearing it stops
     * the earlier one at its next run.
     */
    private var blinkRunnable: Runnable? = null

    // ------------------------------------------------------------------
    //  Lifecycle
    // ------------------------------------------------------------------

    override fun getLayoutId(): Int = R.layout.activity_add_tuya_device_by_wifi

    override fun init() {
        setTitle(R.string.add_device)

        // Each read falls back to null or -1 when the extra is absent; a model of -1 matches no
        // branch below, so the layout's own texts remain.
        wifiSsid = getIntentString("wifiSsid", null)
        wifiPassword = getIntentString("wifiPassword", null)
        deviceModel = getIntentInt("model", -1)
        modelName = getIntentString("modelName", null)
        roomId = getIntentLong("roomId", -1)
        devUuid = getIntentString("devUuid", null)

        // Device-specific UI hints
        when (deviceModel) {
            // Each branch swaps in the hint texts and image for one model or group of models;
            // models not listed keep what the layout defines, and both flags stay false.
            18 -> {
                tv_add_tuya_device_by_wifi_1!!.setText(R.string.hint_add_tuya_door_lock_wifi_1)
                tv_add_tuya_device_by_wifi_2!!.setText(R.string.hint_add_tuya_door_lock_wifi_2)
                iv_add_tuya_device_by_wifi_1!!.setImageResource(R.mipmap.ic_add_tuya_door_lock_wifi_1)
            }
            29 -> {
                // Model 29 replaces the whole tip block with em01Content instead of changing its
                // texts.
                tipContent!!.visibility = View.GONE
                em01Content!!.visibility = View.VISIBLE
            }
            801 -> {
                tv_add_tuya_device_by_wifi_1!!.setText(R.string.hint_add_tuya_strip_light_1)
                tv_add_tuya_device_by_wifi_2!!.setText(R.string.hint_add_tuya_strip_light_2)
                iv_add_tuya_device_by_wifi_1!!.setImageResource(R.mipmap.ic_add_tuya_strip_light_1)
            }
            907 -> {
                // Here and for 903, 904 and 905 the first hint line is hidden, and only the second
                // one carries the instructions.
                tv_add_tuya_device_by_wifi_1!!.visibility = View.GONE
                tv_add_tuya_device_by_wifi_2!!.setText(R.string.tuya_fan_af1s1_hint)
                iv_add_tuya_device_by_wifi_1!!.setImageResource(R.mipmap.tuya_fan_wifi_af1s1)
            }
            102 -> {
                tv_add_tuya_device_by_wifi_1!!.setText(R.string.hint_add_tuya_switch_1)
                tv_add_tuya_device_by_wifi_2!!.setText(R.string.hint_add_tuya_wifi_socket_2)
                iv_add_tuya_device_by_wifi_1!!.setImageResource(R.mipmap.ic_add_tuya_wifi_socket_1)
            }
            103 -> {
                tv_add_tuya_device_by_wifi_1!!.setText(R.string.hint_add_tuya_switch_1)
                tv_add_tuya_device_by_wifi_2!!.setText(R.string.hint_doorbell_tuopu)
                iv_add_tuya_device_by_wifi_1!!.setImageResource(R.mipmap.pic_add_doorbell_tuopu)
            }
            601 -> {
                tv_add_tuya_device_by_wifi_1!!.setText(R.string.hint_add_tuya_switch_1)
                tv_add_tuya_device_by_wifi_2!!.setText(R.string.hint_add_tuya_door_sensor_2)
                iv_add_tuya_device_by_wifi_1!!.setImageResource(R.mipmap.ic_add_tuya_door_sensor_1)
            }
            602 -> {
                tv_add_tuya_device_by_wifi_1!!.setText(R.string.hint_add_tuya_switch_1)
                tv_add_tuya_device_by_wifi_2!!.setText(R.string.hint_add_tuya_motion_sensor_2)
                iv_add_tuya_device_by_wifi_1!!.setImageResource(R.mipmap.ic_add_tuya_motion_sensor_1)
            }
            703, 704 -> {
                tv_add_tuya_device_by_wifi_1!!.setText(R.string.hint_add_tuya_gateway_zigbee_wireless_1)
                tv_add_tuya_device_by_wifi_2!!.setText(R.string.hint_add_tuya_gateway_zigbee_wireless_2)
                iv_add_tuya_device_by_wifi_1!!.setImageResource(R.mipmap.ic_add_tuya_gateway_zigbee_wireless_1)
            }
            900 -> {
                tv_add_tuya_device_by_wifi_1!!.setText(R.string.hint_add_tuya_fan_1)
                tv_add_tuya_device_by_wifi_2!!.setText(R.string.hint_add_tuya_fan_2)
                iv_add_tuya_device_by_wifi_1!!.setImageResource(R.mipmap.ic_add_tuya_fan_1)
            }
            901 -> {
                tv_add_tuya_device_by_wifi_1!!.setText(R.string.hint_add_tuya_air_conditioning_1)
                tv_add_tuya_device_by_wifi_2!!.setText(R.string.hint_add_tuya_air_conditioning_2)
                iv_add_tuya_device_by_wifi_1!!.setImageResource(R.mipmap.ic_add_tuya_air_conditioning_1)
            }
            751 -> {
                tv_add_tuya_device_by_wifi_1!!.setText(R.string.hint_add_tuya_sweeping_robot_hfh_1)
                tv_add_tuya_device_by_wifi_2!!.setText(R.string.hint_add_tuya_sweeping_robot_hfh_2)
                iv_add_tuya_device_by_wifi_1!!.setImageResource(R.mipmap.ic_add_tuya_sweeping_robot_moosoo_1)
            }
            752, 756 -> {
                tv_add_tuya_device_by_wifi_1!!.setText(R.string.hint_add_tuya_sweeping_robot_moosoo_1)
                tv_add_tuya_device_by_wifi_2!!.setText(R.string.hint_add_tuya_sweeping_robot_moosoo_2)
                iv_add_tuya_device_by_wifi_1!!.setImageResource(R.mipmap.ic_add_tuya_sweeping_robot_moosoo_1)
                needsAgreement = true
            }
            753 -> {
                // Models 753 to 755 also show an extra image before the steps; they differ only in
                // the second image.
                addWifiBeforeImage!!.visibility = View.VISIBLE
                addWifiBeforeImage!!.setImageResource(R.mipmap.pic_add_sweeper_753_trun_on_power)
                tv_add_tuya_device_by_wifi_1!!.setText(R.string.hint_add_tuya_sweeping_robot_hfh_1)
                tv_add_tuya_device_by_wifi_2!!.setText(R.string.hint_add_tuya_sweeping_robot_753)
                iv_add_tuya_device_by_wifi_1!!.setImageResource(R.mipmap.pic_add_sweeper_753)
                needsAgreement = true
            }
            754 -> {
                addWifiBeforeImage!!.visibility = View.VISIBLE
                addWifiBeforeImage!!.setImageResource(R.mipmap.pic_add_sweeper_753_trun_on_power)
                tv_add_tuya_device_by_wifi_1!!.setText(R.string.hint_add_tuya_sweeping_robot_hfh_1)
                tv_add_tuya_device_by_wifi_2!!.setText(R.string.hint_add_tuya_sweeping_robot_753)
                iv_add_tuya_device_by_wifi_1!!.setImageResource(R.mipmap.pic_add_sweeper_754)
                needsAgreement = true
            }
            755 -> {
                addWifiBeforeImage!!.visibility = View.VISIBLE
                addWifiBeforeImage!!.setImageResource(R.mipmap.pic_add_sweeper_753_trun_on_power)
                tv_add_tuya_device_by_wifi_1!!.setText(R.string.hint_add_tuya_sweeping_robot_hfh_1)
                tv_add_tuya_device_by_wifi_2!!.setText(R.string.hint_add_tuya_sweeping_robot_753)
                iv_add_tuya_device_by_wifi_1!!.setImageResource(R.mipmap.pic_add_sweeper_755)
                needsAgreement = true
            }
            903 -> {
                tv_add_tuya_device_by_wifi_1!!.visibility = View.GONE
                tv_add_tuya_device_by_wifi_2!!.setText(R.string.AustraliaFan_FD40_AR_CFMode_AddTip)
                iv_add_tuya_device_by_wifi_1!!.setImageResource(R.mipmap.pic_add_fan_fd40_ar)
                // The CF-mode hint set here is the starting one; showWifiTypePopup swaps it for
                // the AP hint when AP is chosen and back again for CF.
                hasWifiTypeSwitch = true
            }
            904 -> {
                tv_add_tuya_device_by_wifi_1!!.visibility = View.GONE
                tv_add_tuya_device_by_wifi_2!!.setText(R.string.AustraliaFan_FS_40WF_CFMode_AddTip)
                iv_add_tuya_device_by_wifi_1!!.setImageResource(R.mipmap.pic_add_fan_40wf)
                hasWifiTypeSwitch = true
                ssidPrefix = "SmartLife-"
            }
            905 -> {
                tv_add_tuya_device_by_wifi_1!!.visibility = View.GONE
                tv_add_tuya_device_by_wifi_2!!.setText(R.string.tuya_fan_wifi_tf1s_hint)
                iv_add_tuya_device_by_wifi_1!!.setImageResource(R.mipmap.geek_tuya_fan_tf1s)
            }
        }

        // WiFi type switch
        if (hasWifiTypeSwitch) {
            // The right button starts labelled CF to match isApMode being false; the popup updates
            // the label on each choice.
            titleBar!!.setRightButtonText(R.string.tuya_wifi_type_CF)
            titleBar!!.tv_titlebar_right.setPadding(0, 0, 0, 0)
            titleBar!!.setRightButtonImage(R.mipmap.geek_switch_mode)
            // Builds the popup now so onRightButtonClick has something to act on; this has to come
            // after the model switch, which sets hasWifiTypeSwitch.
            showWifiTypePopup()
        }

        // Agreement checkbox
        if (needsAgreement) {
            makeSureContainer!!.visibility = View.VISIBLE
            // Bound to this activity's lifecycle; LiveData hands over the initial false once the
            // observer is active, so the checkbox starts unchecked and the next button at half
            // opacity.
            agreed.observe(this) { value: Boolean? ->
                makeSureImage!!.setImageResource(
                    if (value == true) R.mipmap.geek_message_select
                    else R.drawable.message_checked_radio
                )
                nextBtn!!.alpha = if (value == true) 1f else 0.5f
            }
        } else {
            makeSureContainer!!.visibility = View.GONE
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed child screens leave this screen open so the user can retry.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            // 14 is the request code every next-button launch in onClick uses; success there ends
            // this screen with RESULT_OK for the screen that started it.
            14 -> {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    @OnClick(value = [R.id.btn_next, R.id.btn_switch_wifi, R.id.ssid_text, R.id.make_sure_container])
    fun onClick(view: View) {
        if (isFastClick()) return

        when (view.id) {
            R.id.btn_next -> {
                // With the agreement required and not ticked, the tap is ignored without any
                // message; the half-opacity button is the only cue.
                if (needsAgreement && !agreed.value!!) return
                // Checks the SSID passed in the intent, not the text in ssidText; the two can
                // differ after the user changes networks.
                if (TextUtils.isEmpty(wifiSsid)) {
                    T.showLong(R.string.empty_wifi_ssid)
                    return
                }
                // Example: model 904 in AP mode with ssidText "SL-5" fails because ssidPrefix is
                // "SmartLife-", while model 903 with the same text passes.
                if (isApMode && !ssidText!!.text.toString().contains(ssidPrefix)) {
                    T.showLong(R.string.error_wifi_name)
                    return
                }

                // Three routes: 103 goes to the QR-code screen with a DeviceModelBean, 704 goes to
                // the IR screen with devUuid, and every other model goes there with isApMode and
                // token.
                if (deviceModel == 103) {
                    val model = DeviceModelBean().apply {
                        equipmentModelNo = deviceModel
                        equipmentModelName = modelName
                    }
                    AddTuyaWiFiDeviceByQRCodeActivity2.startActivity(self, model, wifiSsid, wifiPassword, roomId, 14)
                } else if (deviceModel == 704) {
                    AddIRRemoteControllerActivity3.startActivity(self, wifiSsid, wifiPassword, deviceModel, modelName, roomId, devUuid, 14)
                } else {
                    AddIRRemoteControllerActivity3.startActivity(self, wifiSsid, wifiPassword, deviceModel, modelName, roomId, isApMode, token, 14)
                }
            }
            R.id.btn_switch_wifi, R.id.ssid_text -> {
                // FLAG_ACTIVITY_NEW_TASK opens settings in its own task; on return, onResume
                // re-reads the SSID into ssidText.
                val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            R.id.make_sure_container -> {
                // Toggling the LiveData fires the observer set up in init, which updates the
                // checkbox image and the button alpha.
                agreed.value = !agreed.value!!
            }
        }
    }

    override fun onDestroy() {
        // Clearing the field makes any pending blink runnable fail its identity check and stop
        // rescheduling itself once the activity is gone.
        blinkRunnable = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the Wi-Fi settings screen, so ssidText
        // follows the current network.
        requestSsidPermission()
    }

    @OnClick(R.id.iv_add_tuya_device_by_wifi_1, R.id.add_wifi_before_image, R.id.iv_add_tuya_device_by_wifi_2)
    fun openImage(view: View) {
        // Only image views are opened; the viewer gets a one-item list holding the tapped view and
        // copies its drawable into the enlarged view.
        if (view is ImageView) {
            StfalconImageViewer.Builder<ImageView>(this, listOf(view)) { mView, image ->
                mView.setImageDrawable(image.drawable)
            }.f(Color.WHITE).d()
        }
    }

    override fun onRightButtonClick() {
        // Does nothing while popupView is null, that is, for models without the Wi-Fi type switch.
        popupView?.H()
    }

    // ------------------------------------------------------------------
    //  Helpers
    // ------------------------------------------------------------------

    fun requestSsidPermission() {
        // The SSID is read only when the callback reports granted, and an empty result leaves
        // ssidText unchanged. wifiSsid is not updated here, so btn_next still forwards the SSID
        // from the intent.
        PermissionUtils.j(self) { granted ->
            if (granted) {
                val ssid = NetworkUtils.getSsid(self)
                if (!TextUtils.isEmpty(ssid)) {
                    ssidText!!.setText(ssid)
                }
            }
        }
    }

    fun showWifiTypePopup() {
        // The order of this array decides the modes: position 0 is handled as CF and position 1 as
        // AP; any other position changes nothing.
        val arrays = resources.getStringArray(R.array.tuya_choose_wifi_type)
        val anchor = titleBar!!.btn_titlebar_right
        popupView = XPopup.Builder(this)
            .F(anchor)
            .b0(true)
            .asAttachList(arrays, null) { position, _ ->
                if (position == 1) { // AP mode
                    // Label, hint and switch button change together, and a token request starts;
                    // picking AP again requests a fresh token.
                    titleBar!!.setRightButtonText(R.string.tuya_wifi_type_AP)
                    when (deviceModel) {
                        903 -> tv_add_tuya_device_by_wifi_2!!.setText(R.string.AustraliaFan_FD40_AR_APMode_AddTip)
                        904 -> tv_add_tuya_device_by_wifi_2!!.setText(R.string.AustraliaFan_FS_40WF_APMode_AddTip)
                    }
                    switchWithBtn!!.visibility = View.VISIBLE
                    isApMode = true
                    requestToken()
                } else if (position == 0) { // CF mode
                    titleBar!!.setRightButtonText(R.string.tuya_wifi_type_CF)
                    when (deviceModel) {
                        903 -> tv_add_tuya_device_by_wifi_2!!.setText(R.string.AustraliaFan_FD40_AR_CFMode_AddTip)
                        904 -> tv_add_tuya_device_by_wifi_2!!.setText(R.string.AustraliaFan_FS_40WF_CFMode_AddTip)
                    }
                    // Going back to CF hides the switch button and clears isApMode, but keeps any
                    // token already fetched.
                    switchWithBtn!!.visibility = View.GONE
                    isApMode = false
                }
            }
    }

    fun toggleWifiIndicator() {
        // Each call flips visibility and schedules the next call 500 ms later, giving one full
        // on/off cycle per second while the chain runs.
        indicatorVisible = !indicatorVisible
        if (indicatorVisible) {
            iv_wifi_indicator!!.visibility = View.VISIBLE
        } else {
            iv_wifi_indicator!!.visibility = View.INVISIBLE
        }
        // A new runnable is created and stored on every call, so only the latest one passes the
        // identity check in run.
        blinkRunnable = object : Runnable {
            override fun run() {
                // Stops once a newer runnable replaced this one or it was cleared
                if (this == blinkRunnable) {
                    toggleWifiIndicator()
                }
            }
        }
        iv_wifi_indicator!!.postDelayed(blinkRunnable!!, 500)
    }

    fun requestToken() {
        // The progress dialog is dismissed in both callbacks, so it closes whether or not a token
        // arrives.
        showProgressDialog()
        TuyaApi.getActivatorToken(null, object : ITuyaActivatorGetToken {
            override fun onFailure(errorCode: String, errorMsg: String) {
                Log.i("+++", "$errorCode $errorMsg")
                // A failure leaves token at its previous value, which is null if no earlier
                // request succeeded.
                T.showConcatenated(R.string.get_token_failed, ":", errorMsg, "($errorCode)")
                dismissProgressDialog()
            }

            override fun onSuccess(s: String) {
                Log.i("+++", s)
                dismissProgressDialog()
                // Kept for the next-button path, which passes it to AddIRRemoteControllerActivity3
                // for every model other than 103 and 704.
                token = s
            }
        })
    }

}
