/*
 * Scans over Bluetooth for TTLock devices that are in setting mode and lists them so the user can
 * pick one to activate. startScan hands TTLockUtil a result callback that filters each batch and
 * posts it to scannedDevices, whose observer feeds DeviceListAdapter, where DiffUtil matches rows
 * by address. The scanning LiveData drives the button text and the spinner, and it is cleared by
 * stopScan, by a scan error and by onStop. Tapping a row opens TTLockActiveActivity with the model
 * and room extras. When that screen returns RESULT_OK under request code 14, this screen also
 * returns RESULT_OK and closes.
 */
package com.obtefen.geeksmarthome.activity.ttlock

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.api.BaseApi
import com.obtefen.geeksmarthome.databinding.ActivityScanBleBinding
import com.obtefen.geeksmarthome.databinding.ItemBindLockBinding
import com.obtefen.geeksmarthome.utils.TTLockError
import com.obtefen.geeksmarthome.utils.TTLockUtil
import com.ttlock.bl.sdk.api.ExtendedBluetoothDevice
import org.hg.library.utils.StatusBarUtils
import org.hg.library.utils.T
import ttlock.demo.TTLockErrorMsg

class TTLockScanActivity : AppCompatActivity() {
    companion object {
        /**
         * Packs the model type, model, model name and room id as extras under the keys that
         * onCreate reads back. It starts for a result so the caller learns when a lock was
         * activated.
         */
        fun start(
            context: Activity,
            deviceModelType: Int,
            deviceModel: Int,
            deviceModelName: String?,
            roomId: Long,
            requestCode: Int
        ) {
            val intent = Intent(context, TTLockScanActivity::class.java)
            intent.putExtra("modelType", deviceModelType)
            intent.putExtra("model", deviceModel)
            intent.putExtra("modelName", deviceModelName)
            intent.putExtra("roomId", roomId)
            context.startActivityForResult(intent,requestCode)
        }

        // Devices last seen longer ago than this are left out of the list
        const val scanTimeoutMillis = 1000L * 5
    }

    private var deviceModelType: Int = 0
    private var deviceModel: Int = 0
    private var deviceModelName: String? = null
    private var roomId: Long = 0

    /**
     * Holds the filtered scan results. The scan callback writes it with postValue, and the adapter
     * renders it.
     */
    private val scannedDevices = MutableLiveData<List<ExtendedBluetoothDevice>>()
    /**
     * True while a scan is running. toggleScan reads it to decide whether the button stops or
     * starts a scan.
     */
    private val scanning = MutableLiveData(false)


    lateinit var binding: ActivityScanBleBinding
    private var adapter: DeviceListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanBleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.setStatusBar(this)

        // Missing extras fall back to -1, or null for the name. They are passed on unchanged to
        // TTLockActiveActivity.
        deviceModelType = intent.getIntExtra("modelType", -1)
        deviceModel = intent.getIntExtra("model", -1)
        deviceModelName = intent.getStringExtra("modelName")
        roomId = intent.getLongExtra("roomId", -1)

        TTLockUtil.bindLifecycle(this.applicationContext, this)

        // The scan starts before the observers are attached and before the adapter exists. That
        // order works because observers registered here only become active at onStart, when
        // LiveData delivers its current value to them. By then the adapter is set and the initial
        // true state reaches onScanningChanged.
        startScan()
        scanning.observe(this) { onScanningChanged(it) }
        scannedDevices.observe(this) { onDevicesChanged(it) }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Request code 14 is the one onActivityResult matches to close this screen with RESULT_OK.
        adapter = DeviceListAdapter { device ->
            TTLockActiveActivity.startActivity(this, device,deviceModelType,deviceModel,deviceModelName,roomId,14)
        }
        binding.recyclerView.adapter = adapter
        binding.restartBtn.setOnClickListener { onScanButtonClick(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or failed activation leaves the list open, so another device can be picked.
        if(resultCode != RESULT_OK){
            return
        }
        when(requestCode){
            14->{
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Scanning is not resumed when the screen returns. The user restarts it with the button.
        stopScan()
    }

    private fun onScanningChanged(isScanning: Boolean) {
        if (isScanning) {
            binding.restartBtnText.setText(R.string.restart_scanning)
            binding.loadingProgress.visibility = View.VISIBLE
        } else {
            binding.restartBtnText.setText(R.string.restart_scan)
            binding.loadingProgress.visibility = View.GONE
        }
    }

    private fun onDevicesChanged(list: List<ExtendedBluetoothDevice>) {
        adapter?.submitList(list)
    }

    private fun onScanButtonClick(@Suppress("UNUSED_PARAMETER") v: View) {
        toggleScan()
    }

    private fun toggleScan() {
        if (scanning.value == true) {
            stopScan()
        } else {
            startScan()
        }
    }

    private fun showError(lockError: TTLockError) {
        T.showLong(
            TTLockErrorMsg.getDescription(
                lockError.lockError,
                BaseApi.getLanguage()
            )
        )
    }

    private fun startScan() {
        scanning.value = true
        // Each callback batch is rebuilt into a new list rather than merged with earlier ones.
        // postValue lets the callback deliver from any thread.
        TTLockUtil.startScan({ scanResult ->
            val results = ArrayList<ExtendedBluetoothDevice>()
            for (x in scanResult) {
                // A device is kept only if it is in setting mode and was seen less than
                // scanTimeoutMillis ago. For example, a device seen 3000 ms ago stays, while one
                // seen exactly 5000 ms ago is dropped because of the >= test.
                if (!x.isSettingMode || System.currentTimeMillis() - x.date >= scanTimeoutMillis) {
                    continue
                }
                results.add(x)
            }
            scannedDevices.postValue(results)
        }, { lockError ->
            showError(lockError)
            // A scan error shows a message in the current app language and resets the button and
            // spinner to the idle state.
            scanning.value = false
        })
    }

    private fun stopScan() {
        TTLockUtil.stopScan()
        scanning.value = false
    }

    /**
     * Renders each device as a row and forwards taps to the onItem callback supplied by the
     * activity.
     */
    class DeviceListAdapter(
        private val onItem: (ExtendedBluetoothDevice) -> Unit
    ) : ListAdapter<ExtendedBluetoothDevice, DeviceViewHolder>(DeviceDiffCallback()) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): DeviceViewHolder {
            return DeviceViewHolder(
                ItemBindLockBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
            val item = getItem(position)
            // The row shows the device name with an "ID: " prefix and hides the image view. The
            // click listener captures the item bound at this position.
            holder.binding.tvText.text = "ID: ${item.name}"
            holder.binding.image.visibility = View.GONE

            holder.binding.root.setOnClickListener {
                onItem.invoke(item)
            }
        }
    }

    class DeviceViewHolder(val binding: ItemBindLockBinding) :
        RecyclerView.ViewHolder(binding.root)

    class DeviceDiffCallback : DiffUtil.ItemCallback<ExtendedBluetoothDevice>() {
        override fun areItemsTheSame(
            oldItem: ExtendedBluetoothDevice,
            newItem: ExtendedBluetoothDevice
        ): Boolean {
            // Devices are matched by Bluetooth address, so a refreshed scan keeps the same row for
            // the same lock.
            return oldItem.address == newItem.address
        }

        override fun areContentsTheSame(
            oldItem: ExtendedBluetoothDevice,
            newItem: ExtendedBluetoothDevice
        ): Boolean {
            // Only the name and the setting-mode flag count as content changes. Other fields, such
            // as the last-seen date used by the filter, do not trigger a rebind.
            return oldItem.name == newItem.name && oldItem.isSettingMode == newItem.isSettingMode
        }
    }
}
