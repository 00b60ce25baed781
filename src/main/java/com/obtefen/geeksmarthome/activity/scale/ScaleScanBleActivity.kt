/*
 * Scans for body scales and registers the tapped one. scan stops any running scan, empties the
 * list and starts ICDeviceUtil.scanDevice, whose callback hops to the main thread and merges each
 * report into scales by MAC. Pull-to-refresh calls scan again. A tap stops the scan, passes the
 * MAC and the extras from start to ICDeviceUtil.registerEquipment and finishes, and onDestroy
 * stops the scan again when the screen goes away.
 */
package com.obtefen.geeksmarthome.activity.scale

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.icomon.icdevicemanager.model.device.ICScanDeviceInfo
import com.obtefen.geeksmarthome.databinding.ScaleActivityScanBleBinding
import com.obtefen.geeksmarthome.utils.ICDevice.ICDeviceUtil
import org.hg.library.utils.StatusBarUtils

/**
 * Lists the body scales found nearby, one row per MAC address; pulling the list down scans again.
 * Tapping a scale registers it on the server for the signed-in user, in the room and under the
 * model it was picked with, and returns RESULT_OK.
 */
class ScaleScanBleActivity : AppCompatActivity() {

    companion object {
        /**
         * The extras are read back in onScaleClick, where a missing roomId falls back to -1 and
         * the other numbers to 0.
         */
        fun start(context: Activity, roomId: Int, modelType: Int, model: Int, modelName: String?, requestCode: Int) {
            Intent(context, ScaleScanBleActivity::class.java).apply {
                putExtra("roomId", roomId)
                putExtra("modelType", modelType)
                putExtra("model", model)
                putExtra("modelName", modelName)
            }.also { context.startActivityForResult(it, requestCode) }
        }
    }

    class ScaleViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    inner class ScaleAdapter : RecyclerView.Adapter<ScaleViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScaleViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
            return ScaleViewHolder(view)
        }

        override fun onBindViewHolder(holder: ScaleViewHolder, position: Int) {
            val scale = scales[position]
            // A scale with no name shows only its MAC; one named Scale with MAC m shows as "Scale
            // (m)".
            holder.text.text = if (scale.name.isNullOrEmpty()) scale.macAddr else "${scale.name} (${scale.macAddr})"
            holder.text.setOnClickListener { onScaleClick(scale) }
        }

        override fun getItemCount(): Int = scales.size
    }

    lateinit var binding: ScaleActivityScanBleBinding

    /**
     * Read and changed only on the main thread: scan reports reach it through runOnUiThread.
     */
    private val scales = mutableListOf<ICScanDeviceInfo>()
    private val adapter = ScaleAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScaleActivityScanBleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.initStatusBar(this)
        binding.btnTitlebarLeft.setOnClickListener { finish() }
        binding.rvDataList.layoutManager = LinearLayoutManager(this)
        binding.rvDataList.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner is dropped at once; progress shows as rows appearing rather than as the
            // refresh indicator.
            binding.swipeRefreshLayout.isRefreshing = false
            scan()
        }
        scan()
    }

    private fun scan() {
        // Stopping first means a refresh does not start a second scan beside the running one.
        ICDeviceUtil.stopScan()
        scales.clear()
        adapter.notifyDataSetChanged()
        ICDeviceUtil.scanDevice { info ->
            runOnUiThread {
                // Reports for MACs A, B, A give two rows: the second A replaces the first entry
                // and redraws row 0 instead of adding a third row.
                val index = scales.indexOfFirst { it.macAddr == info.macAddr }
                if (index >= 0) {
                    scales[index] = info
                    adapter.notifyItemChanged(index)
                } else {
                    scales.add(info)
                    adapter.notifyItemInserted(scales.size - 1)
                }
            }
        }
    }

    private fun onScaleClick(scale: ICScanDeviceInfo) {
        ICDeviceUtil.stopScan()
        // The registration runs on after this screen closes; a failure is shown as a toast.
        ICDeviceUtil.registerEquipment(
            scale.macAddr,
            intent.getIntExtra("modelType", 0),
            intent.getIntExtra("model", 0),
            intent.getStringExtra("modelName"),
            intent.getIntExtra("roomId", -1)
        )
        // ScaleAddDeviceTipActivity closes on this RESULT_OK and passes it on to its own caller.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onDestroy() {
        ICDeviceUtil.stopScan()
        super.onDestroy()
    }
}
