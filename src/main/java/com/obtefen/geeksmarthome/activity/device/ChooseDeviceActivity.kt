/*
 * Shows a three-column grid of device models and sends a tapped model to the add-device screen
 * that matches its model number. The launch overloads fill different extras. init reads all of
 * them, finishes when none is set, shows the models passed in at once, then appends the models
 * fetched by DeviceListViewModel through handleResult. Every child screen is started with
 * ACT_REQUEST_CODE. An OK result from that child closes this activity, which has already set
 * RESULT_OK for its caller.
 */
package com.obtefen.geeksmarthome.activity.device

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.activity.acpanel.AddACPanelActivity1
import com.obtefen.geeksmarthome.activity.base.BaseActivity
import com.obtefen.geeksmarthome.activity.doorlock.AddDoorLockActivity1
import com.obtefen.geeksmarthome.activity.ir.AddIRRemoteControllerActivity1
import com.obtefen.geeksmarthome.activity.ir.AddIRRemoteControllerActivity2
import com.obtefen.geeksmarthome.activity.ir.AddIRRemoteControllerActivity3
import com.obtefen.geeksmarthome.activity.mattress.yzm.YzmScanBleActivity
import com.obtefen.geeksmarthome.activity.scale.ScaleAddDeviceTipActivity
import com.obtefen.geeksmarthome.activity.ttlock.AddTTDoorLockGatewayActivity1
import com.obtefen.geeksmarthome.activity.ttlock.TTLockActiveGuideActivity
import com.obtefen.geeksmarthome.activity.tuya.AddTuyaCurtain2Activity
import com.obtefen.geeksmarthome.activity.tuya.AddTuyaCurtainActivity
import com.obtefen.geeksmarthome.activity.tuya.AddTuyaDeviceByBLEActivity
import com.obtefen.geeksmarthome.activity.tuya.AddTuyaDeviceByGatewayActivity
import com.obtefen.geeksmarthome.activity.tuya.AddTuyaDeviceByWiredActivity
import com.obtefen.geeksmarthome.activity.tuya.AddTuyaSwitchActivity
import com.obtefen.geeksmarthome.adapter.DeviceListAdapter
import com.obtefen.geeksmarthome.app.MainProcessApp
import com.obtefen.geeksmarthome.bean.DeviceTypeBean
import com.obtefen.geeksmarthome.dialog.ZigbeeGatewayChoiceDialog
import com.obtefen.geeksmarthome.doorlock.DLObj
import com.obtefen.geeksmarthome.repository.entity.DeviceModelBean
import com.obtefen.geeksmarthome.viewmodel.DeviceListViewModel
import com.obtefen.geeksmarthome.viewmodel.helper.viewModels
import com.tuya.smart.sdk.bean.DeviceBean
import org.hg.library.utils.GSONUtils
import org.hg.library.utils.ResUtils
import org.hg.library.utils.ToastUtils

class ChooseDeviceActivity : BaseActivity() {

    companion object {
        private val CLASS_NAME = ChooseDeviceActivity::class.java.name
        /**
         * Shared by every child flow started from the click handler, so onActivityResult can
         * recognise a finished add flow by this one code.
         */
        private const val ACT_REQUEST_CODE = 14

        //按设备类型选择设备
        @JvmStatic
        fun startActivity(context: Activity, modelType: Int, roomId: Long, gatewayDevId: String?, requestCode: Int) {
            // The gateway id set here lets the ZigBee branch of the click handler skip the gateway
            // choice dialog. modelType also picks the DeviceListViewModel when no bean is given.
            val intent = Intent(context, ChooseDeviceActivity::class.java).apply {
                putExtra("modelType", modelType)
                putExtra("roomId", roomId)
                putExtra("gatewayDevId", gatewayDevId)
            }
            context.startActivityForResult(intent, requestCode)
        }

        //用于选择智能设备具体的model
        @JvmStatic
        fun startActivity(context: Activity, bean: DeviceTypeBean?, roomId: Long, requestCode: Int) {
            // init reads this extra back with getIntentSerializable, and its equipmentTypeNo then
            // drives the model fetch.
            val intent = Intent(context, ChooseDeviceActivity::class.java).apply {
                putExtra("bean", bean)
                putExtra("roomId", roomId)
            }
            context.startActivityForResult(intent, requestCode)
        }

        //直接传入设备型号列表
        @JvmStatic
        fun startActivity(context: Activity, beanList: List<com.obtefen.geeksmarthome.bean.DeviceModelBean>?, did: String?, roomId: Long, requestCode: Int) {
            val intent = Intent(context, ChooseDeviceActivity::class.java).apply {
                // The list travels as a JSON string. init parses it as
                // repository.entity.DeviceModelBean, a different class from the one passed here,
                // so only fields whose JSON names match carry over.
                putExtra("beanList", GSONUtils.toJson(beanList))
                putExtra("did", did)
                putExtra("roomId", roomId)
            }
            context.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun startAddZigBeeGateway(context: Activity?, roomId: Long, requestCode: Int) {
            // Starts the gateway-add flow in AddIRRemoteControllerActivity3 directly, with the
            // gateway type label as its title. No model grid is shown.
            AddIRRemoteControllerActivity3.startActivityToAddGatewayDevice(context, 1801, ResUtils.getString3(R.string.device_type_gateway), roomId, requestCode)
        }

        @JvmStatic
        fun startAddZigBeeSubDevice(context: Activity?, roomId: Long, requestCode: Int) {
            // Stays empty unless the loop finds a parent device, and an empty id stops the flow
            // below.
            var subDeviceId: String? = ""
            // Takes the first device that is not shared and reports isZigBeeWifi, and uses its
            // devId as the parent for the sub-device. An empty tuyaDeviceList ends in the toast.
            for (deviceBean in MainProcessApp.tuyaDeviceList) {
                if (!deviceBean.isShare && deviceBean.isZigBeeWifi) {
                    subDeviceId = deviceBean.devId
                    break
                }
            }
            if (TextUtils.isEmpty(subDeviceId)) {
                ToastUtils.showLong("Please add gateway first")
                return
            }
            // Starts the sub-device flow under the found parent, with the door sensor label as its
            // title.
            AddIRRemoteControllerActivity3.startActivityToAddZigBeeSubDevice(context, 611, ResUtils.getString3(R.string.device_type_door_sensor), roomId, subDeviceId, requestCode)
        }
    }

    @BindView(R.id.recycler_view)
    lateinit var recyclerView: RecyclerView
    /**
     * Each of these is filled in init from the intent extras. -1 for modelType and roomId marks a
     * missing extra.
     */
    private var modelType = 0
    private var roomId = 0L
    private var gatewayDevId: String? = null
    private var bean: DeviceTypeBean? = null
    /**
     * Models passed in by the caller. They are shown first and stay in front of any fetched
     * models.
     */
    private var beanList: MutableList<DeviceModelBean> = mutableListOf()
    private var did: String? = null
    private var adapter: DeviceListAdapter? = null

    /**
     * A null list means the fetch is still running, so a progress dialog is shown. A real list is
     * joined onto the passed-in models as a new list. For example, 2 passed-in models plus 3
     * fetched gives 5 rows, with the passed-in 2 first.
     */
    private fun handleResult(list: List<DeviceModelBean>?) {
        if (list != null) {
            adapter?.submitList(beanList + list);
            dismissProgressDialog()
        } else {
            showProgressDialog()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_device_2
    }

    override fun init() {
        setTitle(R.string.add_device)
        // The -1 and null defaults feed the empty-launch check below.
        modelType = getIntentInt("modelType", -1)
        bean = getIntentSerializable("bean") as DeviceTypeBean?
        did = getIntentString("did", null)
        roomId = getIntentLong("roomId", -1)
        gatewayDevId = getIntentString("gatewayDevId", null)
        // The "[]" default gives an empty list when the caller used an overload without beanList.
        beanList =
            GSONUtils.fromJsonArray(getIntentString("beanList", "[]"), DeviceModelBean::class.java)
        // Closes at once when the launch carried no model type, gateway, device type or model
        // list, since there would be nothing to show or fetch.
        if (modelType == -1 && TextUtils.isEmpty(gatewayDevId) && bean == null && beanList.isEmpty()
        ) {
            finish()
            return
        }
        recyclerView.layoutManager = GridLayoutManager(self, 3)
        // Routes a tap by equipmentModelNo. Any branch that does not return early reaches
        // setResult(RESULT_OK) below, including the "developing" toast and the gateway dialog
        // before the user picks.
        adapter = DeviceListAdapter { data ->
            when (data.equipmentModelNo) {
                // When launched without a device type bean, 0 is passed as the type number.
                4, 5, 6, 9 -> AddDoorLockActivity1.startActivity(self, bean?.equipmentTypeNo ?: 0, data.equipmentModelNo, roomId, ACT_REQUEST_CODE)
                7, 8, 10, 11, 12, 13, 14, 15, 17, 19, 21, 22, 23 -> TTLockActiveGuideActivity.start(self, modelType, data.equipmentModelNo, data.equipmentModelName, roomId, ACT_REQUEST_CODE)
                102, 103, 703, 901, 18, 801, 601, 900, 602, 903, 904, 751, 752, 753, 754, 755, 756 -> AddIRRemoteControllerActivity2.startActivity(self, data.equipmentModelNo, data.equipmentModelName, roomId, ACT_REQUEST_CODE)
                401 -> AddTuyaSwitchActivity.startActivity(self, roomId, ACT_REQUEST_CODE)
                402, 612, 611, 112, 450 -> {
                    // Without a preset gateway, the user picks one in a dialog. The dialog can
                    // instead report a type, where 1 goes to the wired flow as 702 and any other
                    // value to the Wi-Fi flow as the wireless gateway 703.
                    if (TextUtils.isEmpty(gatewayDevId)) {
                        ZigbeeGatewayChoiceDialog(this@ChooseDeviceActivity, object : ZigbeeGatewayChoiceDialog.OnChoiceListener {
                            override fun onChoiceListener(deviceBean: DeviceBean) {
                                AddTuyaDeviceByGatewayActivity.startActivity(self, data.equipmentModelNo, data.equipmentModelName, roomId, deviceBean.devId, ACT_REQUEST_CODE)
                            }

                            override fun onChoiceTypeListener(type: Int) {
                                if (type == 1) {
                                    AddTuyaDeviceByWiredActivity.startActivity(self, 702, data.equipmentModelName, roomId, ACT_REQUEST_CODE)
                                } else {
                                    AddIRRemoteControllerActivity2.startActivity(self, 703, data.equipmentModelName, roomId, ACT_REQUEST_CODE)
                                }
                            }
                        }).show()
                    } else {
                        // A preset gateway from the first launch overload goes straight to the
                        // gateway add flow.
                        AddTuyaDeviceByGatewayActivity.startActivity(self, data.equipmentModelNo, data.equipmentModelName, roomId, gatewayDevId, ACT_REQUEST_CODE)
                    }
                }
                501 -> AddTuyaCurtainActivity.startActivity(self, roomId, ACT_REQUEST_CODE)
                502 -> AddTuyaCurtain2Activity.startActivity(self, roomId, ACT_REQUEST_CODE)
                24, 704, 651 -> {
                    if (data.equipmentModelNo == 704) {
                        AddTuyaDeviceByBLEActivity.start(self, data.equipmentModelNo, data.equipmentModelName, roomId, ACT_REQUEST_CODE)
                    } else {
                        AddTuyaDeviceByBLEActivity.start(self, data.equipmentModelNo, data.equipmentModelName, roomId, ACT_REQUEST_CODE)
                    }
                }
                701 -> AddTTDoorLockGatewayActivity1.startActivity(self, modelType, data.equipmentModelNo, data.equipmentModelName, roomId, ACT_REQUEST_CODE)
                702 -> AddTuyaDeviceByWiredActivity.startActivity(self, data.equipmentModelNo, data.equipmentModelName, roomId, ACT_REQUEST_CODE)
                201 -> AddIRRemoteControllerActivity1.startActivity(self, roomId, ACT_REQUEST_CODE)
                782, 784, 781, 783 -> {
                    // Stops before scanning when Bluetooth is not ready. Returning from the lambda
                    // also skips setResult(RESULT_OK).
                    if (!DLObj.isBluetoothReady()) {
                        ToastUtils.showLong(R.string.turn_on_bluetooth_first)
                        return@DeviceListAdapter
                    }
                    // Builds the intent by hand, and the extra keys here are the ones
                    // YzmScanBleActivity has to read.
                    val intent = Intent(self, YzmScanBleActivity::class.java)
                    intent.putExtra("modelType", modelType)
                    intent.putExtra("model", data.equipmentModelNo)
                    intent.putExtra("modelName", data.equipmentModelName)
                    intent.putExtra("roomId", roomId)
                    startActivityForResult(intent, ACT_REQUEST_CODE)
                }
                301 -> AddACPanelActivity1.startActivity(self, roomId, ACT_REQUEST_CODE)
                950 -> {
                    if (!DLObj.isBluetoothReady()) {
                        ToastUtils.showLong(R.string.turn_on_bluetooth_first)
                        return@DeviceListAdapter
                    }
                    // roomId is narrowed from Long to Int for this screen, so the missing-room
                    // value -1 stays -1.
                    ScaleAddDeviceTipActivity.start(self, roomId.toInt(), modelType, data.equipmentModelNo, data.equipmentModelName, ACT_REQUEST_CODE)
                }
                else -> ToastUtils.showLong(R.string.developing)
            }
            // Marks success for the caller before any child result arrives. Cancelling the child
            // later does not undo it.
            setResult(RESULT_OK)
        }
        recyclerView.adapter = adapter
        // Shows the passed-in models right away, before the fetch below reports anything.
        if (beanList.isNotEmpty()) {
            adapter?.submitList(beanList)
        }

        // The lazy factory uses the bean's equipmentTypeNo when a bean was passed, and modelType
        // otherwise. The view model is created on its first use in the next statement.
        val viewModel by viewModels {
            if (bean != null) DeviceListViewModel(bean!!.equipmentTypeNo) else DeviceListViewModel(modelType, true)
        }
        // Each emission goes to handleResult, so a null emission brings the progress dialog back.
        viewModel.deviceModels.observe(this) { list ->
            handleResult(list)
        }
        // The fetch starts only after the observer is attached, so its first result is not missed.
        viewModel.fetchDeviceModels()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled child leaves this activity open so the user can pick another model.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            // Closing here hands the RESULT_OK set in the click handler back to the caller.
            ACT_REQUEST_CODE -> finish()
        }
    }
}
