/*
 * Renders each scanned BleDevice as a row with its name and a connect-state label, taken from the
 * device stored in the DeviceBean singleton.
 */
package com.obtefen.geeksmarthome.activity.mattress.yzm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.clj.fastble.data.BleDevice
import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean

class ScannerAdapter(data: ArrayList<BleDevice>) :
    BaseQuickAdapter<BleDevice, BaseViewHolder>(R.layout.yzm_item_device, data) {

    /**
     * Devices are matched by MAC address, so only the connected device's row shows
     * "connected". A null holder or item throws.
     */
    override fun convert(helper: BaseViewHolder?, item: BleDevice?) {
        helper!!.setText(R.id.tv_name, item!!.name)
        val bleDevice = DeviceBean.getInstance().bleDevice
        // With no stored device, or a different MAC, the row invites a connect. The label is read
        // fresh on each bind, so a notify call is needed after the singleton changes.
        when {
            bleDevice == null -> {
                helper.setText(R.id.tv_state, R.string.connect)
            }

            bleDevice.mac == item.mac -> {
                helper.setText(R.id.tv_state, R.string.connected)
            }

            else -> {
                helper.setText(R.id.tv_state, R.string.connect)
            }
        }
    }
}
