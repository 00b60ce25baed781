/*
 * Lets the user add a device to a room, either through a single manual tab or by scanning a QR
 * code from the title-bar button. The room id comes in as an extra in init, is handed to the
 * manual fragment, and is later passed on to ChooseDeviceActivity. Scan results arrive in
 * onActivityResult under request code 11 and take one of two paths. A "YLJT_JSON:" payload adds a
 * shared device from another user through DeviceApi. Any other payload is parsed for a "VIEW-"
 * device id, which is looked up on the server. When several models match, ChooseDeviceActivity
 * opens under request code 14, and its OK result closes this screen with RESULT_OK.
 */
package com.obtefen.geeksmarthome.activity.device

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.activity.base.BaseActivity
import com.obtefen.geeksmarthome.adapter.MyMagicIndicatorNavigator
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT
import com.obtefen.geeksmarthome.api.DeviceApi
import com.obtefen.geeksmarthome.bean.BaseResultYLJT
import com.obtefen.geeksmarthome.bean.DeviceBean
import com.obtefen.geeksmarthome.bean.DeviceModelBean
import com.obtefen.geeksmarthome.bean.YLJTJsonObject
import com.obtefen.geeksmarthome.event.DeviceListChangedEvent
import com.obtefen.geeksmarthome.fragment.AddDeviceManualFragment
import com.obtefen.geeksmarthome.utils.AskForPermission
import com.obtefen.geeksmarthome.utils.Sp
import com.karumi.dexter.PermissionUtils
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import org.hg.library.adapter.SimpleFragmentPagerAdapter
import org.hg.library.utils.ExtraUtils
import org.hg.library.utils.GSONUtils
import org.hg.library.utils.NumberUtils
import org.hg.library.utils.T
import org.hg.zxingqrcodescanner.ZXingQRCodeReaderActivity

class ChooseDeviceTypeActivity : BaseActivity() {

    @BindView(R.id.viewPager)
    lateinit var viewPager: ViewPager

    @BindView(R.id.magicIndicator)
    lateinit var magicIndicator: MagicIndicator

    /**
     * fragments and tabTitles are filled in the same order, because the pager shows pages by index
     * and the navigator labels tabs by index.
     */
    var fragments = mutableListOf<Fragment>()
    var tabTitles = mutableListOf<String>()

    /**
     * Set in init from the "roomId" extra, with -1 as the fallback when the extra is absent, as
     * with the one-argument startActivity.
     */
    private var roomId = 0L

    companion object {

        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, ChooseDeviceTypeActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * 为指定房间添加设备
         */
        @JvmStatic
        fun startActivity(context: Context, roomId: Long) {
            val intent = Intent(context, ChooseDeviceTypeActivity::class.java)
            intent.putExtra("roomId", roomId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_device
    }

    override fun init() {
        setTitle(R.string.add_device)
        setTitleBarRightImage(R.mipmap.ic_scan_qr_code)

        // This must run before the fragment is created, since the fragment receives roomId only
        // through newInstance.
        roomId = getIntentLong("roomId", -1)

        fragments.add(AddDeviceManualFragment.newInstance(roomId))

        tabTitles.add(getString(R.string.manual))

        viewPager.adapter = SimpleFragmentPagerAdapter(supportFragmentManager, fragments)
        magicIndicator.navigator = MyMagicIndicatorNavigator(viewPager, tabTitles, true)
        ViewPagerHelper.bind(magicIndicator, viewPager)

        AskForPermission.checkLocationPermission(this)
    }

    override fun onRightButtonClick() {
        // This guard stops rapid repeated taps from opening the scanner more than once.
        if (isFastClick()) {
            return
        }

        PermissionUtils.f(this) { hasPermissionResult ->
            onCameraPermissionResult(hasPermissionResult)
        }
    }

    private fun onCameraPermissionResult(hasPermissionResult: Boolean) {
        if (hasPermissionResult) {
            // Request code 11 must match the scan branch in onActivityResult.
            ZXingQRCodeReaderActivity.startActivityForResult(self, false, 11)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results from both the scanner (11) and ChooseDeviceActivity (14) are dropped
        // here, so neither branch runs.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            11 -> {//获取到二维码
                val qrCode = ExtraUtils.getStringExtra(data, "data", null)
                if (qrCode.isNullOrEmpty()) {
                    T.showLong(R.string.empty_qr_code)
                    return
                }
                if (qrCode.startsWith("YLJT_JSON:")) {
                    //目前是添加指定用户的分享设备
                    val jsonStr = qrCode.substring(10)
                    val jsonObject = GSONUtils.fromJson(jsonStr, YLJTJsonObject::class.java)
                    if (jsonObject == null) {
                        T.showLong(R.string.qr_code_dont_match)
                    } else {
                        if (jsonObject.dataType == 1) {//表示添加指定用户
                            // A non-numeric p1 such as "abc" becomes -1, which the next check
                            // treats as a code that does not match.
                            val authUserId = NumberUtils.parseIntOrDefault(jsonObject.p1, -1)
                            val authLabel = jsonObject.p2
                            if (authUserId == -1) {
                                T.showLong(R.string.qr_code_dont_match)
                            } else {
                                showProgressDialog()
                                val loginUser = Sp.loginUser ?: return
                                DeviceApi.addShareCameraByScanQRCode(loginUser.id, authUserId, authLabel, object: BaseResponseCallbackYLJT<BaseResultYLJT<*>>(this) {
                                    override fun onResultSuccess(result: BaseResultYLJT<*>?) {
                                        dismissProgressDialog()

                                        T.showLong(R.string.add_shared_device_success)

                                        // Listeners of this event can reload their device lists
                                        // now that the shared device has been added.
                                        DeviceListChangedEvent().post()

                                        // RESULT_OK tells the launching screen that a device was
                                        // added before this screen closes.
                                        setResult(Activity.RESULT_OK)
                                        finish()
                                    }

                                    override fun onFailure(errMsg: String) {
                                        dismissProgressDialog()

                                        T.showLong(errMsg)
                                    }
                                })
                            }

                        } else {
                            T.showLong(R.string.qr_code_dont_match)
                        }
                    }
                    // Returning here keeps JSON payloads, valid or not, out of the device-id
                    // parsing below.
                    return
                }


                //查找设备id
                val devUDID = parseDeviceIdFromQrCode(qrCode)
                if (TextUtils.isEmpty(devUDID)) {//不在查找范围
                    // When no device id is found, the raw scanned text is passed to T.showLong
                    // instead of a fixed message.
                    T.showLong(qrCode)
                    return
                }

                showProgressDialog()
                // The lookup returns the device records that match the scanned id, and each one is
                // reduced to a DeviceModelBean holding its model number, name and icon URL.
                DeviceApi.getEquipmentListByCon(devUDID, object : BaseResponseCallbackYLJT<BaseResultYLJT<MutableList<DeviceBean>>>(this) {
                    override fun onResultSuccess(result: BaseResultYLJT<MutableList<DeviceBean>>?) {
                        dismissProgressDialog()

                        val modelBeans = mutableListOf<DeviceModelBean>()

                        result?.data?.let {
                            for (bean in it) {
                                val m = DeviceModelBean()
                                m.equipmentModelNo = bean.equipmentModelNo
                                m.equipmentModelName = bean.equipmentModelName
                                m.iconUrl = bean.equipmentModelIconUrl

                                modelBeans.add(m)
                            }
                        }

                        // With zero models the no-record message is used and with one the
                        // developing message. Two or more models open ChooseDeviceActivity so the
                        // user can pick one.
                        when (modelBeans.size) {
                            0 -> {
                                T.showLong(R.string.device_no_record)
                            }
                            1 -> {
                                val equipmentModelNo = modelBeans[0].equipmentModelNo
                                T.showLong(R.string.developing)
                            }
                            else -> {
                                // Passing devUDID and roomId means the model picked there is added
                                // under the scanned id to the same room; request 14 routes its
                                // result back here.
                                ChooseDeviceActivity.startActivity(self, modelBeans, devUDID, roomId, 14)
                            }
                        }
                    }

                    override fun onFailure(errMsg: String) {
                        dismissProgressDialog()

                        T.showLong(errMsg)
                    }
                })
            }
            14 -> {//添加成功
                // The success from ChooseDeviceActivity is passed on to this screen's own caller.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Splits the content on newlines and returns the id from the first line that matches. For
     * "did=VIEW-AB12", the text between the first and second "=" gives "VIEW-AB12". A bare
     * "VIEW-AB12" line is returned whole. Empty input, or no matching line, gives "".
     */
    fun parseDeviceIdFromQrCode(content: String): String {
        if (TextUtils.isEmpty(content)) {
            return ""
        }

        //查找设备id
        var deviceId = ""
        val datas = content.split("\n").toTypedArray()
        for (str in datas) {
            if (str.startsWith("did=VIEW-")) {
                deviceId = str.split("=").toTypedArray()[1]
                break
            }

            if (str.startsWith("VIEW-")) {
                deviceId = str
                break
            }
        }

        return deviceId
    }

}
