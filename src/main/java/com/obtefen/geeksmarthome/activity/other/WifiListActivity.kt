/*
 * Picks a Wi-Fi name from the phone's scan results. onCreate registers scanReceiver for the
 * scan-results broadcast and fills the list at once from whatever results the system already
 * holds. It then asks for a fresh scan, and each broadcast refills ssids through showScanResults
 * and redraws the adapter. A tap on a row sets the result and closes the screen, and onDestroy
 * unregisters the receiver registered in onCreate.
 */
package com.obtefen.geeksmarthome.activity.other

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.hg.library.utils.StatusBarUtils

/**
 * Lets the user pick the Wi-Fi network a device should join: lists the networks the phone sees,
 * each name once, and returns the picked one as the "wifiSsid" extra with RESULT_OK.
 */
class WifiListActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun startActivity(context: Activity, requestCode: Int) {
            // The picked name comes back to the caller's onActivityResult under this requestCode;
            // leaving by Back gives RESULT_CANCELED and no extra.
            context.startActivityForResult(Intent(context, WifiListActivity::class.java), requestCode)
        }
    }

    class SsidViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    inner class SsidAdapter : RecyclerView.Adapter<SsidViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SsidViewHolder {
            // The root of simple_list_item_1 is a TextView, which is why this cast holds and the
            // holder can wrap the view itself.
            val view = LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
            return SsidViewHolder(view)
        }

        override fun onBindViewHolder(holder: SsidViewHolder, position: Int) {
            val ssid = ssids[position]
            holder.text.text = ssid
            holder.text.setOnClickListener {
                // The listener captures ssid as bound here, so a recycled row returns the name it
                // now shows.
                setResult(Activity.RESULT_OK, Intent().putExtra("wifiSsid", ssid))
                finish()
            }
        }

        override fun getItemCount(): Int = ssids.size
    }

    private val ssids = mutableListOf<String>()
    private val adapter = SsidAdapter()
    private lateinit var wifiManager: WifiManager

    /**
     * Registered without a handler, so onReceive runs on the main thread and can refill the list
     * and notify the adapter directly.
     */
    private val scanReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            showScanResults()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        setContentView(list)
        StatusBarUtils.initStatusBar(this)
        wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Registered before startScan so the broadcast for this scan cannot arrive unheard.
        registerReceiver(scanReceiver, IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        showScanResults()
        @Suppress("DEPRECATION")
        wifiManager.startScan()
    }

    @SuppressLint("MissingPermission")
    private fun showScanResults() {
        // Hidden networks have no name and are left out; a name seen on several access points is
        // listed once.
        val names = wifiManager.scanResults.orEmpty()
            .mapNotNull { it.SSID?.takeIf { ssid -> ssid.isNotEmpty() } }
            .distinct()
        ssids.clear()
        ssids.addAll(names)
        adapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        unregisterReceiver(scanReceiver)
        super.onDestroy()
    }
}
