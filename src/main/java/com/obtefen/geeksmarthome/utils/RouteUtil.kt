/*
 * Routes the app to the screen that fits a link or a device. Each public method checks one input
 * (a URL scheme and host, a model number, or a bean's type predicates) and starts the matching
 * activity, dialog, Tuya panel or UniUtil page. The object holds no fields, so its methods can be
 * called in any order. The controller methods start nothing unless
 * AskForPermission.checkBluetoothAndLocation returns true. The settings methods skip that check.
 * openShareSettings falls back to openAuthDeviceController, and openTuyaDeviceSettings falls back
 * to openTuyaPanel. close finishes the host activity that findActivity locates, or else injects a
 * back key press.
 */
package com.obtefen.geeksmarthome.utils

import android.app.Activity
import android.app.Instrumentation
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent

import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.activity.acpanel.AddACPanelActivity1
import com.obtefen.geeksmarthome.activity.doorlock.AddDoorLockActivity1
import com.obtefen.geeksmarthome.activity.doorlock.AuthDoorLockControllerActivity
import com.obtefen.geeksmarthome.activity.doorlock.DoorLockControllerActivity
import com.obtefen.geeksmarthome.activity.doorlock.DoorLockSettingsActivity
import com.obtefen.geeksmarthome.activity.ir.AddIRRemoteControllerActivity1
import com.obtefen.geeksmarthome.activity.ir.AddIRRemoteControllerActivity2
import com.obtefen.geeksmarthome.activity.ir.IRRemoteControllerSettingsActivity
import com.obtefen.geeksmarthome.activity.mattress.yzm.YzmScanBleActivity
import com.obtefen.geeksmarthome.activity.mattress.yzm.bclz.YZMDeviceSettingActivity
import com.obtefen.geeksmarthome.activity.mattress.yzm.bclz.YZMMDeviceControlActivity
import com.obtefen.geeksmarthome.activity.other.HelpCenterProduct
import com.obtefen.geeksmarthome.activity.other.WebViewActivity
import com.obtefen.geeksmarthome.activity.scale.ScaleAddDeviceTipActivity
import com.obtefen.geeksmarthome.activity.tscamera.AddTSCameraUserActivity
import com.obtefen.geeksmarthome.activity.ttlock.AddTTDoorLockGatewayActivity1
import com.obtefen.geeksmarthome.activity.ttlock.TTDoorLockGatewaySettingsActivity
import com.obtefen.geeksmarthome.activity.ttlock.TTLockActiveGuideActivity
import com.obtefen.geeksmarthome.activity.ttlock.TTLockControllerActivity
import com.obtefen.geeksmarthome.activity.ttlock.TTLockSettingActivity
import com.obtefen.geeksmarthome.activity.ttlock.TTLockShareSettingActivity
import com.obtefen.geeksmarthome.activity.tuya.AddTuyaCurtain2Activity
import com.obtefen.geeksmarthome.activity.tuya.AddTuyaCurtainActivity
import com.obtefen.geeksmarthome.activity.tuya.AddTuyaDeviceByBLEActivity
import com.obtefen.geeksmarthome.activity.tuya.AddTuyaDeviceByGatewayActivity
import com.obtefen.geeksmarthome.activity.tuya.AddTuyaDeviceByWiredActivity
import com.obtefen.geeksmarthome.activity.tuya.AddTuyaSwitchActivity
import com.obtefen.geeksmarthome.bean.DeviceAuthBean
import com.obtefen.geeksmarthome.bean.DeviceBean
import com.obtefen.geeksmarthome.dialog.ZigbeeGatewayChoiceDialog
import com.obtefen.geeksmarthome.repository.entity.DeviceModelBean
import com.tuya.sdk.ble.core.open.TuyaBleManager
import com.tuya.smart.android.ble.builder.BleConnectBuilder

import java.net.URI
import java.net.URLEncoder

import org.hg.library.utils.T
import org.hg.tuyalibrary.TuYaPanelApi

object RouteUtil {

    /**
     * Injects a synchronous back key press through Instrumentation. Any failure is caught and
     * printed rather than rethrown, so callers never see an exception from this method.
     */
    fun sendBackKey() {
        runCatching { Instrumentation().sendKeyDownUpSync(KeyEvent.KEYCODE_BACK) }.getOrElse { println(it.printStackTrace()) }
    }

    fun close(context: Context? = null) {
        // finish() returns Unit, which is never null, so the elvis branch runs only when context
        // is null or no Activity is found. The back key is then sent on a new thread, because
        // Instrumentation's synchronous key injection may not run on the main thread.
        context?.findActivity()?.finish() ?: Thread { sendBackKey() }.start()
    }

    /**
     * Unwraps ContextWrapper layers through baseContext until it reaches an Activity. An
     * application context yields null: it is a wrapper that is not an Activity, and its base is
     * not a wrapper, so the loop ends.
     */
    fun Context.findActivity(): Activity? {
        var context: Context? = this
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }

    fun openLink(context: Context, link: String) {
        // URI throws URISyntaxException on a malformed link. Nothing here catches it, so it
        // reaches the caller.
        val uri = URI(link)
        // Scheme and host matching is exact and case-sensitive. Any other scheme, or a geek link
        // with any host but customer, opens nothing.
        when (uri.scheme) {
            "http", "https" -> {
                WebViewActivity.start(context, link)
            }
            "geek" -> {
                when (uri.host) {
                    "customer" -> HelpCenterProduct.startActivity(context)
                }
            }
        }
    }

    /**
     * 去配网
     */
    fun goPair(activity: Activity, roomId: Long, item: DeviceModelBean, gatewayDevId: String? = null) {
        // Dispatches on the model number. No value appears in two branches, and `in a..b` ranges
        // include both ends: 753 falls in 751..756 and goes to AddIRRemoteControllerActivity2.
        // Every starter here gets 14 as its last argument. The Yzm branch shows that 14 is the
        // request code for startActivityForResult.
        when (item.equipmentModelNo) {
            702 -> {
                AddTuyaDeviceByWiredActivity.startActivity(
                    activity,
                    item.equipmentModelNo,
                    item.equipmentModelName,
                    roomId,
                    14
                )
            }
            112, 402, 450, 611, 612 -> {
                // Without a gateway id the user picks one in the dialog. Choosing a gateway type
                // instead sends the user to the wired flow as model 702 (type 1) or the Wi-Fi flow
                // as the wireless gateway 703 (any other type). That replaces the item's model
                // number but keeps its name.
                if (gatewayDevId.isNullOrEmpty()) {
                    ZigbeeGatewayChoiceDialog(activity, object : ZigbeeGatewayChoiceDialog.OnChoiceListener {
                        // Picking an existing gateway in the dialog leads to the same flow as a
                        // gatewayDevId passed in by the caller, using that device's devId.
                        override fun onChoiceListener(deviceBean: com.tuya.smart.sdk.bean.DeviceBean) {
                            AddTuyaDeviceByGatewayActivity.startActivity(
                                activity,
                                item.equipmentModelNo,
                                item.equipmentModelName,
                                roomId,
                                deviceBean.devId,
                                14
                            )
                        }

                        override fun onChoiceTypeListener(gatewayType: Int) {
                            if (gatewayType == 1) {
                                AddTuyaDeviceByWiredActivity.startActivity(
                                    activity,
                                    702,
                                    item.equipmentModelName,
                                    roomId,
                                    14
                                )
                            } else {
                                AddIRRemoteControllerActivity2.startActivity(
                                    activity,
                                    703,
                                    item.equipmentModelName,
                                    roomId,
                                    14
                                )
                            }
                        }
                    }).show()
                } else {
                    AddTuyaDeviceByGatewayActivity.startActivity(
                        activity,
                        item.equipmentModelNo,
                        item.equipmentModelName,
                        roomId,
                        gatewayDevId,
                        14
                    )
                }
            }
            701 -> {
                // A null equipmentModelTypeNo is sent as 0 here and in the other branches that
                // pass the type number.
                AddTTDoorLockGatewayActivity1.startActivity(
                    activity,
                    item.equipmentModelTypeNo ?: 0,
                    item.equipmentModelNo,
                    item.equipmentModelName,
                    roomId,
                    14
                )
            }
            501 -> {
                AddTuyaCurtainActivity.startActivity(activity, roomId, 14)
            }
            502 -> {
                AddTuyaCurtain2Activity.startActivity(activity, roomId, 14)
            }
            18, 29, 102, 103, 601, 602, 703, 704, in 751..756, 801, 900, 901, in 903..905, 907 -> {
                AddIRRemoteControllerActivity2.startActivity(
                    activity,
                    item.equipmentModelNo,
                    item.equipmentModelName,
                    roomId,
                    14
                )
            }
            201 -> {
                AddIRRemoteControllerActivity1.startActivity(activity, roomId, 14)
            }
            301 -> {
                AddACPanelActivity1.startActivity(activity, roomId, 14)
            }
            401 -> {
                AddTuyaSwitchActivity.startActivity(activity, roomId, 14)
            }
            24, 25, 27, 28, in 30..32, 34, 651, 906 -> {
                AddTuyaDeviceByBLEActivity.start(
                    activity,
                    item.equipmentModelNo,
                    item.equipmentModelName,
                    roomId,
                    14
                )
            }
            7, 8, in 10..15, 17, 19, in 21..23, 33 -> {
                TTLockActiveGuideActivity.start(
                    activity,
                    item.equipmentModelTypeNo ?: 0,
                    item.equipmentModelNo,
                    item.equipmentModelName,
                    roomId,
                    14
                )
            }
            in 4..6, 9 -> {
                AddDoorLockActivity1.startActivity(
                    activity,
                    item.equipmentModelTypeNo ?: 0,
                    item.equipmentModelNo,
                    roomId,
                    14
                )
            }
            in 781..784 -> {
                // If the permission check returns false, nothing is launched and the caller gets
                // no signal.
                if (AskForPermission.checkBluetoothAndLocation(activity)) {
                    val intent = Intent(activity, YzmScanBleActivity::class.java)
                    // The receiving activity must read these same extra keys. Renaming a key here
                    // without changing it there drops the value.
                    intent.putExtra("modelType", item.equipmentModelTypeNo ?: 0)
                    intent.putExtra("model", item.equipmentModelNo)
                    intent.putExtra("modelName", item.equipmentModelName)
                    intent.putExtra("roomId", roomId)
                    // Started for a result with request code 14, so the calling activity receives
                    // the outcome in onActivityResult.
                    activity.startActivityForResult(intent, 14)
                }
            }
            950 -> {
                if (AskForPermission.checkBluetoothAndLocation(activity))
                    // roomId is narrowed from Long to Int, which keeps only the low 32 bits. For
                    // example, 4294967297L becomes 1.
                    ScaleAddDeviceTipActivity.start(activity, roomId.toInt(), item.equipmentModelTypeNo ?: 0, item.equipmentModelNo, item.equipmentModelName, 14)
            }
            else -> {
                // An unmatched model number shows the developing toast and logs the whole item, so
                // new models need a branch here before they can be paired.
                T.showLong(R.string.developing)
                Log.d(javaClass.name, "goPair: " + item)
            }
        }
    }

    /**
     * Door lock is checked before TT door lock. A bean that matches neither does nothing, and
     * openShareSettings relies on that fallback.
     */
    fun openAuthDeviceController(activity: Activity, deviceBean: DeviceAuthBean) {
        if (deviceBean.isDoorLock()) {
            if (AskForPermission.checkBluetoothAndLocation(activity))
                AuthDoorLockControllerActivity.startActivity(activity, deviceBean)
        } else if (deviceBean.isTTDoorLock()) {
            if (AskForPermission.checkBluetoothAndLocation(activity))
                TTLockControllerActivity.startAuth(activity, deviceBean)
        }
    }

    fun openDeviceController(activity: Activity, deviceBean: DeviceBean) {
        // Only the first predicate that matches is used, so a bean that satisfies two of them
        // opens the earlier screen.
        if (deviceBean.isDoorLock()) {
            if (AskForPermission.checkBluetoothAndLocation(activity))
                DoorLockControllerActivity.startActivity(activity, deviceBean)
        } else if (deviceBean.isTTDoorLock()) {
            if (AskForPermission.checkBluetoothAndLocation(activity))
                TTLockControllerActivity.start(activity, deviceBean)
        } else if (deviceBean.isTTDoorLockGateway()) {
            if (AskForPermission.checkBluetoothAndLocation(activity))
                TTDoorLockGatewaySettingsActivity.startActivity(activity, deviceBean)
        } else if (deviceBean.isMattressYzm()) {
            if (AskForPermission.checkBluetoothAndLocation(activity)) {
                val intent = Intent(activity, YZMMDeviceControlActivity::class.java)
                intent.putExtra("bean", deviceBean)
                // The flag extra is set to false on this path, which the control screen receives
                // alongside the bean.
                intent.putExtra("flag", false)
                activity.startActivity(intent)
            }
        } else if (deviceBean.isICScale()) {
            if (AskForPermission.checkBluetoothAndLocation(activity))
                // The if has no braces, so the whole try block is its body and the scale page
                // opens only after the permission check passes.
                try {
                    // URLEncoder form-encodes with UTF-8, so a note such as Living Room becomes
                    // Living+Room inside the query string. clientEquipmentId is inserted as it is,
                    // without encoding.
                    val equipmentDid = URLEncoder.encode(deviceBean.equipmentDid, "UTF-8")
                    val equipmentNote = URLEncoder.encode(deviceBean.equipmentNote, "UTF-8")
                    val equipmentAccount = URLEncoder.encode(deviceBean.equipmentAccount, "UTF-8")
                    val equipmentPassword = URLEncoder.encode(deviceBean.equipmentPassword, "UTF-8")
                    val clientEquipmentId = deviceBean.clientEquipmentId
                    val url = "pages/scaleHome/index?equipmentDid=${equipmentDid}&equipmentNote=${equipmentNote}&clientEquipmentId=${clientEquipmentId}&equipmentAccount=${equipmentAccount}&equipmentPassword=${equipmentPassword}"
                    UniUtil.open(activity, url)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

        }
    }

    fun openTuyaPanel(activity: Activity, deviceBean: com.tuya.smart.sdk.bean.DeviceBean) {
        // Only this product gets a Bluetooth connection step. Every other Tuya device opens its
        // panel directly.
        if (deviceBean.productId == "shsasmto") {
            val manager = TuyaBleManager.INSTANCE
            if (manager.getBleDeviceStatus(deviceBean.devId) == 12) {
                TuYaPanelApi.openPanelForDevice(activity, deviceBean)
            } else {
                // An auto-connect request is issued, and the panel opens right away without
                // waiting for any connection result.
                manager.connectBleDevice(listOf(BleConnectBuilder().setDevId(deviceBean.devId).setAutoConnect(true)))
                TuYaPanelApi.openPanelForDevice(activity, deviceBean)
            }
        } else {
            TuYaPanelApi.openPanelForDevice(activity, deviceBean)
        }
    }

    fun openShareSettings(activity: Activity, deviceBean: DeviceAuthBean) {
        // Any bean that is not a TT door lock goes to openAuthDeviceController, so a plain door
        // lock opens its controller instead of a share screen.
        if (deviceBean.isTTDoorLock()) {
            TTLockShareSettingActivity.startActivity(activity, deviceBean)
        } else {
            openAuthDeviceController(activity, deviceBean)
        }
    }

    /**
     * Unlike openDeviceController, none of these branches checks Bluetooth or location permission
     * first. A bean that matches no predicate opens nothing.
     */
    fun openDeviceSettings(activity: Activity, deviceBean: DeviceBean) {
        if (deviceBean.isDoorLock()) {
            DoorLockSettingsActivity.startActivity(activity, deviceBean)
        } else if (deviceBean.isTTDoorLock()) {
            TTLockSettingActivity.startActivity(activity, deviceBean)
        } else if (deviceBean.isTTDoorLockGateway()) {
            TTDoorLockGatewaySettingsActivity.startActivity(activity, deviceBean)
        } else if (deviceBean.isTSCamera()) {
            AddTSCameraUserActivity.startActivity(activity, deviceBean)
        } else if (deviceBean.isMattressYzm()) {
            val bundle = Bundle()
            // putSerializable needs a Serializable, so DeviceBean must implement it for this to
            // compile.
            bundle.putSerializable("bean", deviceBean)
            CommonUtil.startActivityWithExtras(activity, YZMDeviceSettingActivity::class.java, bundle)
        } else if (deviceBean.isICScale()) {
            try {
                // Same encoding as the controller's scale page, but the target path is the
                // settings page instead of the home page.
                val equipmentDid = URLEncoder.encode(deviceBean.equipmentDid, "UTF-8")
                val equipmentNote = URLEncoder.encode(deviceBean.equipmentNote, "UTF-8")
                val equipmentAccount = URLEncoder.encode(deviceBean.equipmentAccount, "UTF-8")
                val equipmentPassword = URLEncoder.encode(deviceBean.equipmentPassword, "UTF-8")
                val clientEquipmentId = deviceBean.clientEquipmentId
                val url = "pages/scaleSetting/index?equipmentDid=${equipmentDid}&equipmentNote=${equipmentNote}&clientEquipmentId=${clientEquipmentId}&equipmentAccount=${equipmentAccount}&equipmentPassword=${equipmentPassword}"
                UniUtil.open(activity, url)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun openTuyaDeviceSettings(activity: Activity, deviceBean: com.tuya.smart.sdk.bean.DeviceBean) {
        // TextUtils.isEmpty is true for both null and an empty meshId. Only devices without a mesh
        // id reach the camera or IR settings screens.
        if (TextUtils.isEmpty(deviceBean.meshId)) {
            if (deviceBean.productId == "v8wnrz3tejzat5hc") {
                TuYaPanelApi.openCameraPanelMore(activity, deviceBean.devId)
            } else {
                IRRemoteControllerSettingsActivity.startActivity(activity, deviceBean)
            }
        } else {
            // Mesh devices open their Tuya panel instead of a settings screen. Because this
            // product id differs from the one openTuyaPanel checks, no Bluetooth connection is
            // attempted for them.
            openTuyaPanel(activity, deviceBean)
        }
    }
}
