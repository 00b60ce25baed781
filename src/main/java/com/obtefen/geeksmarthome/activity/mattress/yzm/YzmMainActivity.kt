/*
 * Drives a control screen for a Bluetooth mattress device. It reads a serialized device record
 * from the launching Intent, starts a BLE scan when the shared yzm DeviceBean singleton holds no
 * connected device, and uses two tabs to switch between a height group and a hardness group of
 * seek bars. Each seek bar sends one new value on release through BleControlCenter, taking the
 * other three values from the singleton so the command always carries four values. BleEvent
 * messages from EventBus refresh the connection icons, the live readings and the hardness bars.
 * EventBus registration happens in onCreate before the scan starts and is undone in onDestroy.
 */
package com.obtefen.geeksmarthome.activity.mattress.yzm

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.activity.mattress.yzm.bean.DeviceBean
import com.obtefen.geeksmarthome.activity.mattress.yzm.event.BleEvent
import com.obtefen.geeksmarthome.activity.mattress.yzm.utils.BleControlCenter
import com.obtefen.geeksmarthome.databinding.LayoutTitleBarBinding
import com.obtefen.geeksmarthome.databinding.YzmActivityMainBinding
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.Rationale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.hg.library.utils.StatusBarUtils

/**
 * Activity holding two different DeviceBean types: mBean is the app-level record passed in by
 * Intent, while DeviceBean.getInstance() is the yzm singleton that holds live BLE state and the
 * last known heights and pressures.
 */
class YzmMainActivity : AppCompatActivity() {

    /**
     * Starts as an empty record only so the property is non-null before onCreate replaces it with
     * the Intent extra.
     */
    private var mBean = com.obtefen.geeksmarthome.bean.DeviceBean()
    private lateinit var binding: YzmActivityMainBinding
    private lateinit var titleBarBinding: LayoutTitleBarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = YzmActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Inflated with attachToParent true, so the title bar is added into the root that
        // setContentView just installed.
        titleBarBinding = LayoutTitleBarBinding.inflate(layoutInflater, binding.root, true)
        StatusBarUtils.initStatusBar(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        // Keeps the display awake only while this activity's window is showing.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        );
        // EventBus throws if the same subscriber registers twice, so the check guards against a
        // repeated register call.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        requestPermissions()
        // The non-null cast throws if the "bean" extra is missing or is another type, so callers
        // must always supply it; openSettingsActivity passes it on under the same key.
        mBean = intent.getSerializableExtra("bean") as com.obtefen.geeksmarthome.bean.DeviceBean
        Log.d("mBean","equipmentDid:"+mBean.equipmentDid+","+"equipmentNote:"+mBean.equipmentNote)
         val mEquipmentDid = mBean.equipmentDid
        // The device ID from the record is what the scanner is told to look for.
        scanForDevice(mEquipmentDid)
        setupTabs()
        initClick()
        // The title shows the record's note text rather than the BLE device name, which is shown
        // in tvDeviceName once connected.
        titleBarBinding.titleBar.tv_titlebar_title.text = mBean.equipmentNote
        titleBarBinding.titleBar.setRightButtonImage(R.mipmap.ic_settings_right)
        titleBarBinding.titleBar.setRightButtonOnClickListener { openSettingsActivity(this@YzmMainActivity,it) }
    }

    // 预设按钮点击事件方法
    fun onPreset1Click(view: View) {
        // The four arguments follow the same order as the hardness listeners below (left, right,
        // left waist, right waist); this preset sends 20 in the third slot and 0 in the other
        // three.
        BleControlCenter.setTopBottomHeights(0, 0, 20, 0)
    }

    fun onPreset2Click(view: View) {
        // Same call with 20 in the fourth slot and 0 in the other three.
        BleControlCenter.setTopBottomHeights(0, 0, 0, 20)
    }

    fun onPreset3Click(view: View) {
        // Same shape as preset 1 with 10 in the third slot.
        BleControlCenter.setTopBottomHeights(0, 0, 10, 0)
    }

    fun onPreset4Click(view: View) {
        // Same shape as preset 2 with 10 in the fourth slot.
        BleControlCenter.setTopBottomHeights(0, 0, 0, 10)
    }

    /**
     * Scans only while the singleton has no bleDevice; the disconnected branch of
     * onBleConnectionEvent clears it, so a later onCreate scans again.
     */
    private fun scanForDevice(mEquipmentDid: String) {
        if (DeviceBean.getInstance().bleDevice == null) {
            YzmScanBle.getInstance() // 启动BLE扫描
                .startScan(this,mEquipmentDid)
        }
    }

    /**
     * The activity itself is passed as the result callback; when the library asks for a rationale,
     * the handler below shows the library's standard dialog.
     */
    private fun requestPermissions() {
        AndPermission.with(this)
            .permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.RECORD_AUDIO", "android.permission.ACCESS_NETWORK_STATE",
                "android.permission.READ_PHONE_STATE")
            .callback(this)
            .rationale { i, rationale ->
                onPermissionRationale(this@YzmMainActivity, i, rationale)
            }.start()
    }


    private fun onPermissionRationale(context: Context, requestCode: Int, rationale: Rationale) {
        AndPermission.rationaleDialog(context, rationale).show()
    }
    /**
     * Selecting tab 0 happens before the listener is attached, so the listener does not run for
     * it; the two visibility calls set the matching first-tab state by hand.
     */
    private fun setupTabs() {

        // 设置默认选中第一个Tab
        binding.tabLayout.getTabAt(0)?.select()

        // 初始显示第一个Tab的内容
        setSecondaryControlsVisibility(View.VISIBLE)
        setMainControlsVisibility(View.GONE)

        binding.tabLayout.addOnTabSelectedListener(object : com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                // A null tab gives a null position, which is not 0, so it falls into the else
                // branch and shows the height group.
                if (tab?.position == 0) {
                    // 第一个Tab：显示tv2组控件，隐藏tv1组控件
                    setSecondaryControlsVisibility(View.VISIBLE)
                    setMainControlsVisibility(View.GONE)
                } else {
                    // 其他Tab：显示tv1组控件，隐藏tv2组控件
                    setMainControlsVisibility(View.VISIBLE)
                    setSecondaryControlsVisibility(View.GONE)
                }
            }

            override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {}
            override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {}
        })
    }

    /**
     * Height group: labels, value texts and the four height seek bars.
     */
    private fun setMainControlsVisibility(visibility: Int) {
        binding.tv1.visibility = visibility
        binding.tvLeftTopValue.visibility=visibility
        binding.tvLeftTop.visibility=visibility
        binding.leftTopSeekBar.visibility=visibility
        binding.tvLeftBottom.visibility=visibility
        binding.tvLeftBottomValue.visibility=visibility
        binding.leftBottomSeekBar.visibility=visibility
        binding.tvRightTop.visibility=visibility
        binding.tvRightTopValue.visibility=visibility
        binding.rightTopSeekBar.visibility=visibility
        binding.tvRightBottom.visibility=visibility
        binding.tvRightBottomValue.visibility=visibility
        binding.rightBottomSeekBar.visibility=visibility
    }

    /**
     * Hardness group: for each of the four zones, a label, the set-value text, the live-reading
     * text and its seek bar.
     */
    private fun setSecondaryControlsVisibility(visibility: Int) {
        binding.tv2.visibility = visibility
        binding.tvLeftHardness.visibility = visibility
        binding.leftHardnessSetValue.visibility = visibility
        binding.leftHardnessNowValue.visibility = visibility
        binding.leftHardnessSeekBar.visibility = visibility

        binding.tvRightHardness.visibility = visibility
        binding.rightHardnessSetValue.visibility = visibility
        binding.rightHardnessNowValue.visibility = visibility
        binding.rightHardnessSeekBar.visibility = visibility

        binding.tvLeftWaistHardness.visibility = visibility
        binding.leftWaistHardnessSetValue.visibility = visibility
        binding.leftWaistHardnessNowValue.visibility = visibility
        binding.leftWaistHardnessSeekBar.visibility = visibility

        binding.tvRightWaistHardness.visibility = visibility
        binding.rightWaistHardnessSetValue.visibility = visibility
        binding.rightWaistHardnessNowValue.visibility = visibility
        binding.rightWaistHardnessSeekBar.visibility = visibility
    }

    /**
     * Called once from onCreate. The listeners only update labels while a bar is dragged and send
     * a BLE command in onStopTrackingTouch, so a drag produces a single write.
     */
    fun initClick() {
        binding.bleImage.setOnClickListener {
            openScanActivity(this@YzmMainActivity, it)
        }
        binding.wifiImage.setOnClickListener {
            openNetConfigActivity(this@YzmMainActivity, it)
        }

        binding.leftTopSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Also runs when progress is set in code, so the label follows programmatic changes as
            // well.
            override fun onProgressChanged(seek: SeekBar?, progress: Int, fromUser: Boolean) {
                (progress).toString().also { binding.tvLeftTopValue.text = it }
            }

            override fun onStartTrackingTouch(seek: SeekBar?) {}

            override fun onStopTrackingTouch(seek: SeekBar?) {
                (seek!!.progress).toString().also { binding.tvLeftTopValue.text = it }
                // Argument order is left header, right header, left bottom, right bottom; only the
                // first comes from the bar and the rest are the singleton's stored heights.
                BleControlCenter.setHeightLevels(seek.progress,
                    DeviceBean.getInstance().rightHeaderHeight,
                    DeviceBean.getInstance().leftBottomHeight,
                    DeviceBean.getInstance().rightBottomHeight)
            }
        })

        binding.leftBottomSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seek: SeekBar?, progress: Int, fromUser: Boolean) {
                (progress).toString().also { binding.tvLeftBottomValue.text = it }
            }

            override fun onStartTrackingTouch(seek: SeekBar?) {}

            override fun onStopTrackingTouch(seek: SeekBar?) {
                (seek!!.progress).toString().also { binding.tvLeftBottomValue.text = it }
                // The new value takes the third (left bottom) slot.
                BleControlCenter.setHeightLevels(DeviceBean.getInstance().leftHeaderHeight,
                    DeviceBean.getInstance().rightHeaderHeight,
                    seek.progress,
                    DeviceBean.getInstance().rightBottomHeight)
            }
        })

        binding.rightTopSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seek: SeekBar?, progress: Int, fromUser: Boolean) {
                (progress).toString().also { binding.tvRightTopValue.text = it }
            }

            override fun onStartTrackingTouch(seek: SeekBar?) {}

            override fun onStopTrackingTouch(seek: SeekBar?) {
                (seek!!.progress).toString().also { binding.tvRightTopValue.text = it }
                // The new value takes the second (right header) slot.
                BleControlCenter.setHeightLevels(DeviceBean.getInstance().leftHeaderHeight,
                    seek.progress,
                    DeviceBean.getInstance().leftBottomHeight,
                    DeviceBean.getInstance().rightBottomHeight)
            }
        })

        binding.rightBottomSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seek: SeekBar?, progress: Int, fromUser: Boolean) {
                (progress).toString().also { binding.tvRightBottomValue.text = it }
            }

            override fun onStartTrackingTouch(seek: SeekBar?) {}

            override fun onStopTrackingTouch(seek: SeekBar?) {
                (seek!!.progress).toString().also { binding.tvRightBottomValue.text = it }
                // The new value takes the fourth (right bottom) slot.
                BleControlCenter.setHeightLevels(DeviceBean.getInstance().leftHeaderHeight,
                    DeviceBean.getInstance().rightHeaderHeight,
                    DeviceBean.getInstance().leftBottomHeight,
                    seek.progress)
            }
        })

        // Hardness SeekBar Listeners (values rounded to the nearest multiple of 5)


        binding.leftHardnessSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Rounds to the nearest multiple of 5 for display. Remainders 3 and 4 exceed 2.5 and
            // round up, and 0 to 2 round down; for example 43 becomes 45 and 42 becomes 40.
            override fun onProgressChanged(seek: SeekBar?, progress: Int, fromUser: Boolean) {
                val remainder = progress%5
                var rounded: Int
                if(remainder>2.5){
                    rounded = (progress/5)*5+5
                }else{
                    rounded = (progress/5)*5
                }
                (rounded).toString().also { binding.leftHardnessSetValue.text = it }
            }

            override fun onStartTrackingTouch(seek: SeekBar?) {}

            override fun onStopTrackingTouch(seek: SeekBar?) {
                // The variable first holds the remainder and is then overwritten with the rounded
                // value. This uses the same rule as onProgressChanged, so the label and the sent
                // value agree.
                var progress = (seek!!.progress)%5
                if(progress>2.5){
                    progress = ((seek!!.progress)/5)*5+5
                }else{
                    progress = ((seek!!.progress)/5)*5
                }
                (progress).toString().also { binding.leftHardnessSetValue.text = it }
                // Sends the rounded left value in the first slot, with the right, left waist and
                // right waist pressures taken from the singleton.
                BleControlCenter.setTopBottomHeights(progress,DeviceBean.getInstance().rightPressure,DeviceBean.getInstance().leftWaistPressure,DeviceBean.getInstance().rightWaistPressure)

            }
        })

        binding.rightHardnessSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Same rounding as the left hardness bar, written to the right set-value text.
            override fun onProgressChanged(seek: SeekBar?, progress: Int, fromUser: Boolean) {
                val remainder = progress%5
                var rounded: Int
                if(remainder>2.5){
                    rounded = (progress/5)*5+5
                }else{
                    rounded = (progress/5)*5
                }
                (rounded).toString().also { binding.rightHardnessSetValue.text = it }
            }

            override fun onStartTrackingTouch(seek: SeekBar?) {}

            override fun onStopTrackingTouch(seek: SeekBar?) {
                // Same remainder-then-round reuse of progress as the left hardness listener.
                var progress = (seek!!.progress)%5
                if(progress>2.5){
                    progress = ((seek!!.progress)/5)*5+5
                }else{
                    progress = ((seek!!.progress)/5)*5
                }
                (progress).toString().also { binding.rightHardnessSetValue.text = it }
                // The rounded value goes in the second slot; the other three come from the
                // singleton.
                BleControlCenter.setTopBottomHeights(DeviceBean.getInstance().leftPressure,progress,DeviceBean.getInstance().leftWaistPressure,DeviceBean.getInstance().rightWaistPressure)
            }
        })

        binding.leftWaistHardnessSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Same nearest-multiple-of-5 rounding for the left waist display.
            override fun onProgressChanged(seek: SeekBar?, progress: Int, fromUser: Boolean) {
                val remainder = (progress)%5
                var rounded: Int
                if(remainder>2.5){
                    rounded = ((progress)/5)*5+5
                }else{
                    rounded = ((progress)/5)*5
                }
                (rounded).toString().also { binding.leftWaistHardnessSetValue.text = it }
            }

            override fun onStartTrackingTouch(seek: SeekBar?) {}

            override fun onStopTrackingTouch(seek: SeekBar?) {
                // Same rounding before sending, so what is shown matches what is written.
                var progress = (seek!!.progress)%5
                if(progress>2.5){
                    progress = ((seek!!.progress)/5)*5+5
                }else{
                    progress = ((seek!!.progress)/5)*5
                }
                (progress).toString().also { binding.leftWaistHardnessSetValue.text = it }
                // The rounded value goes in the third slot.
                BleControlCenter.setTopBottomHeights(DeviceBean.getInstance().leftPressure,DeviceBean.getInstance().rightPressure,progress,DeviceBean.getInstance().rightWaistPressure)
            }
        })

        binding.rightWaistHardnessSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Same rounding for the right waist display.
            override fun onProgressChanged(seek: SeekBar?, progress: Int, fromUser: Boolean) {
                val remainder = (progress)%5
                var rounded: Int
                if(remainder>2.5){
                    rounded = ((progress)/5)*5+5
                }else{
                    rounded = ((progress)/5)*5
                }
                (rounded).toString().also { binding.rightWaistHardnessSetValue.text = it }
            }

            override fun onStartTrackingTouch(seek: SeekBar?) {}

            override fun onStopTrackingTouch(seek: SeekBar?) {
                // Same rounding before sending.
                var progress = (seek!!.progress)%5
                if(progress>2.5){
                    progress = ((seek!!.progress)/5)*5+5
                }else{
                    progress = ((seek!!.progress)/5)*5
                }
                (progress).toString().also { binding.rightWaistHardnessSetValue.text = it }
                // The rounded value goes in the fourth slot.
                BleControlCenter.setTopBottomHeights(DeviceBean.getInstance().leftPressure,DeviceBean.getInstance().rightPressure, DeviceBean.getInstance().leftWaistPressure,progress)
            }
        })

    }

    /**
     * Delivered on the main thread, so views are updated directly. The hardness bars are filled
     * from the singleton's live pressures only on a connected event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBleConnectionEvent(conEvent: BleEvent) {
        // Comparing with true sends any other value to the disconnected branch.
        if (conEvent.isConnected == true) {
            binding.tvDeviceName.text = DeviceBean.getInstance().bleDevice.getName()
            binding.bleImage.setImageResource(R.mipmap.yzm_img_ble_connect)
            // A wifiState of 1 selects the connected Wi-Fi icon; any other value shows the plain
            // icon.
            if (DeviceBean.getInstance().wifiState == 1)
                binding.wifiImage.setImageResource(R.mipmap.yzm_img_wifi_connect)
            else
                binding.wifiImage.setImageResource(R.mipmap.yzm_img_wifi)
            ("实时值：" + DeviceBean.getInstance().leftNowPressure).also { binding.leftHardnessNowValue.text = it }
            ("实时值：" + DeviceBean.getInstance().rightNowPressure).also { binding.rightHardnessNowValue.text = it }
            ("实时值：" + DeviceBean.getInstance().leftWaistNowPressure).also { binding.leftWaistHardnessNowValue.text = it }
            ("实时值：" + DeviceBean.getInstance().rightWaistNowPressure).also { binding.rightWaistHardnessNowValue.text = it }
            // Posting defers the update to the view's message queue. Setting progress fires
            // onProgressChanged, which rounds and refreshes the set-value label, but not
            // onStopTrackingTouch, so no command is sent back to the device.
            binding.leftHardnessSeekBar.post(object : Runnable {
                override fun run() {
                    binding.leftHardnessSeekBar.progress=DeviceBean.getInstance().leftNowPressure
                }
            }) 

            binding.rightHardnessSeekBar.post(object : Runnable {
                override fun run() {
                    binding.rightHardnessSeekBar.progress=DeviceBean.getInstance().rightNowPressure
                }
            })

            binding.leftWaistHardnessSeekBar.post(object : Runnable {
                override fun run() {
                    binding.leftWaistHardnessSeekBar.progress=DeviceBean.getInstance().leftWaistNowPressure
                }
            })

            binding.rightWaistHardnessSeekBar.post(object : Runnable {
                override fun run() {
                    binding.rightWaistHardnessSeekBar.progress=DeviceBean.getInstance().rightWaistNowPressure
                }
            })

        } else {
            // Resets the name, both icons and the four live readings to their idle state.
            binding.tvDeviceName.text = "暂无设备连接"
            binding.wifiImage.setImageResource(R.mipmap.yzm_img_wifi)
            binding.bleImage.setImageResource(R.mipmap.yzm_img_ble)
            // Clearing the device lets scanForDevice start a new scan the next time it runs.
            DeviceBean.getInstance().bleDevice = null // Explicitly null it out
            ("实时值：0").also { binding.leftHardnessNowValue.text = it }
            ("实时值：0").also { binding.rightHardnessNowValue.text = it }
            ("实时值：0").also { binding.leftWaistHardnessNowValue.text = it }
            ("实时值：0").also { binding.rightWaistHardnessNowValue.text = it }
        }
        // 设置4个按钮点击事件
        binding.leftTowStart.setOnClickListener {
            // These listeners are set on every event, whether connected or not, so the four preset
            // buttons do nothing until the first BleEvent arrives; later events only replace them
            // with identical listeners.
            onPreset1Click(it)
        }
        binding.rightTowStart.setOnClickListener {
            onPreset2Click(it)
        }
        binding.leftTowEnd.setOnClickListener {
            onPreset3Click(it)
        }
        binding.rightTowEnd.setOnClickListener {
            onPreset4Click(it)
        }
    }

    /**
     * Unregisters before super.onDestroy, pairing with the guarded register in onCreate.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Opens the BLE scan screen with no extras.
     */
    private fun openScanActivity(context: Context, view: View) {
        val addUserIntent = Intent(context, YzmScanBleActivity::class.java)
        context.startActivity(addUserIntent)
    }

    /**
     * Passes the device type number from mBean together with fixed arguments.
     */
    private fun openNetConfigActivity(context: Context, view: View) {
        // the Wi-Fi form and countdown the device settings open
        com.obtefen.geeksmarthome.activity.ir.AddIRRemoteControllerActivity2.startActivity(this, mBean.equipmentTypeNo, 781, -1L, 14)
    }

    /**
     * Puts mBean under the "bean" key, the same key onCreate reads, so the settings screen gets
     * this activity's device record.
     */
    private fun openSettingsActivity(context: Context, view: View ) {
        val intent = Intent()
        intent.putExtra("bean", mBean);
        intent.setClass(context, com.obtefen.geeksmarthome.activity.mattress.yzm.bclz.YZMDeviceSettingActivity::class.java)
        context.startActivity(intent)
    }


}
