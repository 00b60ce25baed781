/*
 * Scans for nearby Tuya BLE devices, lists each one once its product info arrives, and on a tap
 * either activates it here or hands it to AddIRRemoteControllerActivity2. A BLE scan callback
 * feeds addOrUpdateScanResult, which publishes scanResults and starts one product-info request per
 * newly seen uuid into productInfoMap. Both LiveData feed buildItems, so the list rebuilds
 * whenever either changes. The scanning flag drives the restart button, and a coroutine timer
 * stops the scan after scanTimeoutMs unless the user toggles it or picks a device first.
 */
package com.obtefen.geeksmarthome.activity.tuya

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.activity.ir.AddIRRemoteControllerActivity2
import com.obtefen.geeksmarthome.databinding.ActivityScanBleBinding
import com.obtefen.geeksmarthome.databinding.ItemBindLockBinding
import com.obtefen.geeksmarthome.event.AddTuyaDeviceEvent
import com.obtefen.geeksmarthome.utils.DialogUtil
import com.obtefen.geeksmarthome.utils.ExceptionUtil
import com.obtefen.geeksmarthome.utils.TuyaUtils
import com.tuya.smart.android.ble.api.ConfigErrorBean
import com.tuya.smart.android.ble.api.ScanDeviceBean
import com.tuya.smart.android.ble.api.ScanType
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.ConfigProductInfoBean
import com.tuya.smart.sdk.api.IBleActivatorListener
import com.tuya.smart.sdk.api.ITuyaDataCallback
import com.tuya.smart.sdk.bean.BleActivatorBean
import com.tuya.smart.sdk.bean.DeviceBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import org.hg.library.utils.StatusBarUtils
import org.hg.library.utils.T

class AddTuyaDeviceByBLEActivity2 : AppCompatActivity() {

    /**
     * Device model code from the launching intent; it picks the path taken when an item is tapped,
     * and is -1 if the extra is missing.
     */
    var model: Int = 0
    var modelName: String? = null
    /**
     * Room id passed on to the IR screen, -1 if the extra is missing.
     */
    var roomId: Long = 0

    lateinit var binding: ActivityScanBleBinding
    private var deviceAdapter: DeviceListAdapter? = null
    /**
     * Timer coroutine from the latest startSearch; cancelSearchTimer cancels it before any manual
     * start, stop or item tap.
     */
    private var searchJob: Job? = null

    companion object {

        /**
         * 开始配网页面
         */
        fun start(
            context: Activity,
            deviceModel: Int,
            deviceModelName: String?,
            roomId: Long,
            requestCode: Int
        ) {
            // The extra keys here must match the ones read in onCreate.
            val intent = Intent(context, AddTuyaDeviceByBLEActivity2::class.java)
            intent.putExtra("model", deviceModel)
            intent.putExtra("modelName", deviceModelName)
            intent.putExtra("roomId", roomId)
            context.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Holds the list instance owned by the current scan; each startSearch creates a fresh one.
     */
    private val scanResults = MutableLiveData<List<ScanDeviceBean>>()
    /**
     * Product info keyed by uuid; it is replaced with a new map on every change rather than
     * mutated, so observers see each update.
     */
    private val productInfoMap = MutableLiveData<Map<String, ConfigProductInfoBean>>()
    private val scanning = MutableLiveData(false)
    /**
     * Used both as the SDK scan timeout and as the timer delay, so 60000 ms stops both at the same
     * time.
     */
    private val scanTimeoutMs = 60000L

    private fun addOrUpdateScanResult(scans: MutableList<ScanDeviceBean>, bean: ScanDeviceBean) {
        // A repeat sighting of a uuid replaces the older bean in place, keeping the order of first
        // sighting.
        val existing = scans.firstOrNull { it.uuid == bean.uuid }
        if (existing != null) {
            val index = scans.indexOf(existing)
            scans[index] = bean
        } else {
            scans.add(bean)
            // Info is only requested on a first sighting within this scan, so repeats never
            // trigger another request.
            fetchDeviceInfoIfNeeded(bean)
        }
        // Posts the same mutable list each time; buildItems copies it into a new list, so the
        // adapter still gets a distinct list.
        scanResults.postValue(scans)
    }

    private suspend fun fetchDeviceInfo(
        productId: String,
        uuid: String,
        mac: String
    ): ConfigProductInfoBean =
        suspendCancellableCoroutine { cont ->
            TuyaHomeSdk.getActivatorInstance().getActivatorDeviceInfo(productId, uuid, mac,
                object : ITuyaDataCallback<ConfigProductInfoBean> {
                    override fun onSuccess(result: ConfigProductInfoBean) {
                        cont.resume(result)
                    }

                    override fun onError(errorCode: String, errorMessage: String) {
                        // On an error the waiting coroutine is cancelled rather than resumed, so
                        // no map entry is written and that device stays hidden until a later scan
                        // sees it again.
                        cont.cancel()
                    }
                })
        }

    private fun fetchDeviceInfoIfNeeded(scanDeviceBean: ScanDeviceBean) {
        val info = productInfoMap.value
        // Skips uuids already resolved, for example from an earlier scan in this activity.
        if (info == null || !info.containsKey(scanDeviceBean.uuid)) {
            lifecycleScope.launch(ExceptionUtil.createHandler()) {
                val deviceInfo = fetchDeviceInfo(
                    scanDeviceBean.productId,
                    scanDeviceBean.uuid,
                    scanDeviceBean.mac
                )
                // Copies the current map, adds the new entry and assigns the result, which
                // triggers the productInfoMap observer.
                productInfoMap.value = (productInfoMap.value ?: emptyMap()).toMutableMap().apply {
                    put(scanDeviceBean.uuid, deviceInfo)
                }
            }
        }
    }

    /**
     * One list row: a scan result paired with its product info.
     */
    data class ItemData(
        val scanDeviceBean: ScanDeviceBean,
        val infoBean: ConfigProductInfoBean?,
    )

    private fun buildItems(
        scans: List<ScanDeviceBean>?,
        map: Map<String, ConfigProductInfoBean>?
    ): List<ItemData> {
        val items = mutableListOf<ItemData>()
        /**
         * Yields an empty list if either source is still null, and drops scans whose uuid has no
         * info yet, so only resolved devices are shown.
         */
        scans?.let { lockItems ->
            map?.let { productInfoMap ->
                lockItems.forEach {
                    val info = productInfoMap[it.uuid]
                    if (info != null) {
                        items.add(ItemData(it, info))
                    }
                }
            }
        }
        return items
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        // 14 is the request code given to AddIRRemoteControllerActivity2, so a successful result
        // there closes this screen with RESULT_OK as well.
        if (requestCode == 14) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = intent.getIntExtra("model", -1)
        modelName = intent.getStringExtra("modelName")
        roomId = intent.getLongExtra("roomId", -1)

        binding = ActivityScanBleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.setStatusBar(this)

        // Setup RecyclerView
        val gridLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = gridLayoutManager

        // Setup Adapter with click listener
        deviceAdapter = DeviceListAdapter { device ->
            cancelSearchTimer()
            // Scanning stops before either path so the scan callback no longer changes the list
            // while the device is being set up.
            stopSearch()
            // Only these model codes are activated directly over BLE here; any other model hands
            // the scanned uuid to the IR controller screen.
            if (model == 25 ||
                model == 24 ||
                model == 651 ||
                model == 27 ||
                model == 28 ||
                model == 30 ||
                model == 31 ||
                model == 32 ||
                model == 906 ||
                model == 34
            ) {
                startActivation(device.scanDeviceBean)
            } else {
                AddIRRemoteControllerActivity2.startActivity(
                    this,
                    model,
                    modelName,
                    roomId,
                    device.scanDeviceBean.uuid,
                    14,
                )
            }
        }
        binding.recyclerView.adapter = deviceAdapter

        // Setup restart button click listener
        binding.restartBtn.setOnClickListener {
            lifecycleScope.launch(ExceptionUtil.createHandler()) {
                toggleScan()
            }
        }

        // Switches the button label and shows the spinner while a scan runs.
        scanning.observe(this) {
            if (it) {
                binding.restartBtnText.setText(R.string.restart_scanning)
                binding.loadingProgress.visibility = View.VISIBLE
            } else {
                binding.restartBtnText.setText(R.string.restart_scan)
                binding.loadingProgress.visibility = View.GONE
            }
        }

        // Both observers rebuild from the latest value of the other source, so a row appears as
        // soon as both its scan and its info are present.
        scanResults.observe(this) {
            deviceAdapter?.submitList(buildItems(it, productInfoMap.value))
        }
        productInfoMap.observe(this) {
            deviceAdapter?.submitList(buildItems(scanResults.value, it))
        }

        startSearch()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the SDK scan; the timer ends with lifecycleScope.
        stopSearch()
    }

    private fun toggleScan() {
        // Cancels the pending timer first so an old timer cannot stop a scan started by this
        // toggle.
        cancelSearchTimer()
        if (scanning.value == true) {
            stopSearch()
        } else {
            startSearch()
        }
    }

    private fun startActivation(item: ScanDeviceBean) {
        val bean = BleActivatorBean()
        // Home id comes from TuyaUtils; the address, type, uuid and product id are copied from the
        // tapped scan result.
        bean.homeId = TuyaUtils.getCurrentHomeId2()
        bean.address = item.address
        bean.deviceType = item.deviceType
        bean.uuid = item.uuid
        bean.productId = item.productId
        val dialogControl = DialogUtil.showLoadingForActivity(this)
        TuyaHomeSdk.getActivator().newBleActivator().startActivator(bean,
            object : IBleActivatorListener {
                // The loading dialog is dismissed in both callbacks. A ConfigErrorBean handle
                // supplies its own message; otherwise a generic failure text is shown.
                override fun onFailure(code: Int, msg: String?, handle: Any?) {
                    dialogControl.dismiss()
                    if (handle is ConfigErrorBean) {
                        T.showLong(handle.errorMsg)
                    } else {
                        T.showLong(R.string.add_device_failed)
                    }
                }

                override fun onSuccess(deviceBean: DeviceBean) {
                    dialogControl.dismiss()
                    T.showLong(R.string.add_device_success)
                    // Posts the new device as an event, then returns RESULT_OK to the caller and
                    // closes.
                    AddTuyaDeviceEvent(deviceBean).post()
                    setResult(RESULT_OK)
                    finish()
                }
            })
    }

    private fun startSearch() {
        cancelSearchTimer()
        // Each scan starts from an empty list, so devices from a previous scan vanish until seen
        // again.
        val scans = mutableListOf<ScanDeviceBean>()
        scanning.value = true
        TuyaHomeSdk.getBleOperator().startLeScan(
            scanTimeoutMs.toInt(),
            ScanType.SINGLE
        ) {
            addOrUpdateScanResult(scans, it)
        }

        // Resets the scanning flag when the timeout passes, since nothing else here clears it
        // after the SDK scan ends.
        searchJob = lifecycleScope.launch(ExceptionUtil.createHandler()) {
            delay(scanTimeoutMs)
            stopSearch()
        }
    }

    private fun stopSearch() {
        TuyaHomeSdk.getBleOperator().stopLeScan()
        // Uses setValue, so this must run on the main thread; all callers here run on it.
        scanning.value = false
    }

    private fun cancelSearchTimer() {
        searchJob?.apply {
            if (isActive) {
                cancel()
            }
        }
    }

    /**
     * DiffUtil callback for efficient list updates
     */
    private class DeviceDiffCallback : DiffUtil.ItemCallback<ItemData>() {
        override fun areItemsTheSame(oldItem: ItemData, newItem: ItemData): Boolean {
            // Rows count as the same item when their uuid matches, so an updated bean re-binds
            // that row instead of inserting a new one.
            return oldItem.scanDeviceBean.uuid == newItem.scanDeviceBean.uuid
        }

        override fun areContentsTheSame(oldItem: ItemData, newItem: ItemData): Boolean {
            // Compares the ItemData values, which checks both beans with their own equals.
            return oldItem == newItem
        }
    }

    /**
     * Adapter for RecyclerView
     */
    private class DeviceListAdapter(
        private val onItem: (ItemData) -> Unit
    ) : ListAdapter<ItemData, DeviceViewHolder>(DeviceDiffCallback()) {

        private fun onItemClicked(data: ItemData, view: View) {
            onItem(data)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
            val binding = ItemBindLockBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return DeviceViewHolder(binding)
        }

        override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
            val data = getItem(position)
            // Shows the product name, or the uuid when no info is present.
            holder.binding.tvText.text =
                data.infoBean?.name ?: "ID: ${data.scanDeviceBean.uuid}"
            holder.binding.image.loadUrl(data.infoBean?.icon)
            // The listener is set on every bind so it always carries the row's current data.
            holder.binding.root.setOnClickListener { onItemClicked(data, it) }
        }
    }

    /**
     * ViewHolder for RecyclerView items
     */
    class DeviceViewHolder(val binding: ItemBindLockBinding) : RecyclerView.ViewHolder(binding.root)
}
