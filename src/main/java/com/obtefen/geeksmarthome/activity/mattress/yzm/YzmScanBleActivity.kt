/*
 * Lets the user scan for nearby BLE devices whose name contains "YZM", tap one to connect, and
 * closes with RESULT_OK once a connect event arrives. onCreate registers with EventBus, builds the
 * loading dialog, and then calls initView and initData. A scan through MyBleScanCallback fills
 * deviceList, which ScannerAdapter shares by reference. A tap stops scanning, disconnects the
 * stored device, copies intent extras into the DeviceBean singleton and asks YzmApp to connect.
 * onBleEvent then finishes the screen on connect, or clears the stored device on disconnect.
 */
package com.obtefen.geeksmarthome.activity.mattress.yzm

import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.data.BleScanState
import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.activity.mattress.yzm.adapter.ScannerAdapter
import com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean
import com.obtefen.geeksmarthome.activity.mattress.yzm.event.BleEvent
import com.obtefen.geeksmarthome.activity.mattress.yzm.utils.DialogHelper
import com.obtefen.geeksmarthome.activity.mattress.yzm.utils.ToastUtil
import com.obtefen.geeksmarthome.databinding.YzmActivityScanBleBinding
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.hg.library.utils.StatusBarUtils

class YzmScanBleActivity : AppCompatActivity() {
    lateinit var binding: YzmActivityScanBleBinding
    private var loadingDialog: Dialog? = null
    /**
     * The adapter holds this same list instance, so it is only cleared and appended to, never
     * replaced; every change is followed by an adapter notify call.
     */
    private var deviceList: ArrayList<BleDevice> = ArrayList()
    private var scannerAdapter: ScannerAdapter = ScannerAdapter(deviceList)

    /**
     * Stays empty until a row is tapped, so onBleEvent ignores connect events that arrive before
     * the user has picked anything.
     */
    private var selectedDeviceName: String = ""

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBleEvent(conEvent: BleEvent) {
        Log.d("bleConEvent", "deviceName:$selectedDeviceName,isConnect:${conEvent.isConnect}")
        if (conEvent.isConnect) {
            if (TextUtils.isEmpty(selectedDeviceName)) {
                return
            }
            dismissLoadingDialog()
            setResult(RESULT_OK)
            finish()
        } else {
            // With the stored device cleared, rebinding shows every row as "connect".
            DeviceBean.getInstance().bleDevice = null
            scannerAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.initStatusBar(this)
        // 保持屏幕常亮
        window.setFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        binding = YzmActivityScanBleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Built before initData wires the tap handler, which shows this dialog.
        loadingDialog = DialogHelper.createLoadingDialog(this)
        initView()
        initData()
    }

    private fun initData() {
        binding.apply {
            // 刷新
            swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryDark)
            swipeRefreshLayout.setOnRefreshListener {
                startScan()
            }
            // The spinner shows at once, and onScanFinished turns it off.
            swipeRefreshLayout.isRefreshing = true
            // 状态
            if (BleManager.getInstance().isBlueEnable) {
                // If Bluetooth is off at this point, no scan starts here; a pull-to-refresh is the
                // other way to begin one.
                startScan()
            }
            // 设备列表
            dataList.adapter = scannerAdapter
            dataList.layoutManager = LinearLayoutManager(this@YzmScanBleActivity)
            // 点击
            scannerAdapter.setOnItemClickListener { _, _, position ->
                selectedDeviceName = deviceList[position].name
                if (BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING) {
                    BleManager.getInstance().cancelScan()
                }
                val device = DeviceBean.getInstance().bleDevice
                // 断开
                device?.run {
                    Log.d("scan", "断开连接")
                    BleManager.getInstance().disconnect(this)
                }
                val bleDevice = DeviceBean.getInstance().bleDevice
                // Tapping the row whose MAC matches the stored device only disconnects it; any
                // other row shows the dialog and starts a connection.
                if (bleDevice != null && (bleDevice.mac == deviceList[position].mac)) {
                    Log.d("scan", "断开连接")
                    BleManager.getInstance().disconnect(bleDevice)
                } else {
                    val connecting=getString(R.string.connecting)
                    showLoadingDialog(connecting)
                    // Missing extras fall back to -1 (or null for modelName). roomId is read as a
                    // Long and narrowed with toInt(), so 5L is stored as 5.
                    DeviceBean.getInstance().deviceType=intent.getIntExtra("modelType",-1)
                    DeviceBean.getInstance().lightSetting=intent.getIntExtra("model",-1)
                    DeviceBean.getInstance().serialNumber=intent.getStringExtra("modelName")
                    DeviceBean.getInstance().lightBrightness=intent.getLongExtra("roomId",-1).toInt()
                    // The outcome comes back as a BleEvent handled by onBleEvent, which dismisses
                    // the dialog on success.
                    YzmApp.getInstance().connectDevice(deviceList[position], true)
                }
            }
        }
    }

    private fun initView() {
        // Only warns; setup continues even without BLE support.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Toast.makeText(this, R.string.bt_too_old, Toast.LENGTH_SHORT).show()
        }
        if (!BleManager.getInstance().isBlueEnable) {
            BleManager.getInstance().enableBluetooth()
        }
        binding.apply {
            when (val device = DeviceBean.getInstance().bleDevice) {
                null -> {
                    title.binding.title.text = getString(R.string.no_devices_connect)
                }

                else -> {
                    title.binding.title.text = device.name
                }
            }
        }
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.run {
            if (isShowing) {
                dismiss()
            }
        }
    }

    private fun startScan() {
        // The callback holds this activity weakly, so scan callbacks arriving after destruction do
        // nothing. Each refresh starts a new scan with a fresh callback.
        BleManager.getInstance().scan(MyBleScanCallback(this))
    }

    @Suppress("UsePropertyAccessSyntax")
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        dismissLoadingDialog()
        if (BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan()
        }
    }

    class MyBleScanCallback(mActivity: YzmScanBleActivity) : BleScanCallback() {
        var activityRef: WeakReference<YzmScanBleActivity> = WeakReference(mActivity)
        /**
         * Read on each access; every override does nothing if this is null.
         */
        val activity: YzmScanBleActivity?
            get() = activityRef.get()
        override fun onScanFinished(scanResultList: MutableList<BleDevice>?) {
            activity?.run {
                Log.d("scan", "扫描结束")
                binding.swipeRefreshLayout.isRefreshing = false
                // The stored device is added at scan start, so this toast appears only when there
                // is no stored device and no "YZM" match.
                if (deviceList.size == 0) {
                    if (!isFinishing) {
                        ToastUtil.show(R.string.no_device_found)
                    }
                }
            }
        }

        override fun onScanStarted(success: Boolean) {
            activity?.run {
                Log.d("scan", "扫描开始")
                deviceList.clear()
                // The stored device is put back first, so it stays listed at the top whatever the
                // scan finds.
                DeviceBean.getInstance().bleDevice?.run {
                    deviceList.add(this)
                }
                scannerAdapter.notifyDataSetChanged()
            }
        }

        override fun onScanning(bleDevice: BleDevice?) {
            activity?.run {
                if (bleDevice == null) return
                // The match is case-sensitive, and devices with a null name are skipped.
                if (bleDevice.name?.contains("YZM") == true) {
                    deviceList.add(bleDevice)
                    // New matches are appended, so only the last position is notified.
                    scannerAdapter.notifyItemInserted(deviceList.size - 1)
                }
            }
        }

    }

    private fun showLoadingDialog(message: String) {
        loadingDialog?.run {
            // If the dialog layout lacks this label, the dialog still shows, just without the
            // message.
            findViewById<TextView>(R.id.tv_load_dialog)?.text = message
            show()
        }
    }
}
