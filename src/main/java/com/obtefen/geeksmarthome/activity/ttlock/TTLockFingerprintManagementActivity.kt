/*
 * Shows the fingerprints stored on the server for one TTLock door lock, and lets the user add a
 * fingerprint or copy the lock's own fingerprints to the server. init reads the device from the
 * intent, attaches an adapter to the shared fingerprintList and calls loadFingerprints. The
 * app-bar add button opens a two-option dialog. The add and detail screens are started with
 * request codes 14 and 19, and an OK result from either one reloads the list. upload reads every
 * valid fingerprint from the lock through the SDK, sends them to the server, then reloads.
 */
package com.obtefen.geeksmarthome.activity.ttlock

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.activity.base.BaseActivity
import com.obtefen.geeksmarthome.api.BaseApi
import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT
import com.obtefen.geeksmarthome.api.DeviceApi
import com.obtefen.geeksmarthome.bean.BaseResultYLJT
import com.obtefen.geeksmarthome.bean.DeviceAuthBean
import com.obtefen.geeksmarthome.bean.DeviceBean
import com.obtefen.geeksmarthome.utils.Sp
import com.obtefen.geeksmarthome.view.AppBar
import com.ttlock.bl.sdk.callback.GetAllValidFingerprintCallback
import com.ttlock.bl.sdk.entity.LockError

import org.hg.library.adapter.BaseRecyclerViewAdapter
import org.hg.library.adapter.BaseRecyclerViewViewHolder
import org.hg.library.dialog.SingleChoiceDialog
import org.hg.library.utils.DateTimeUtils
import org.hg.library.utils.GSONUtils
import org.hg.library.utils.ResUtils
import org.hg.library.utils.StatusBarUtils
import org.hg.library.utils.T

import ttlock.demo.TTLockErrorMsg
import ttlock.demo.TTLockObj
import ttlock.demo.model.TTLockFingerprintData

class TTLockFingerprintManagementActivity : BaseActivity() {
    @BindView(R.id.app_bar)
    lateinit var appBar: AppBar

    @BindView(R.id.container_empty_data_view)
    lateinit var container_empty_data_view: View

    @BindView(R.id.recycler_view)
    lateinit var recycler_view: RecyclerView

    /**
     * Set in init from the "bean" extra. The later methods dereference it with !!, so they depend
     * on init having found a bean.
     */
    var deviceBean: DeviceBean? = null
    /**
     * The adapter holds this same list object. Loads change its contents in place and then notify
     * the adapter, so the field must never be reassigned.
     */
    val fingerprintList: MutableList<DeviceAuthBean> = ArrayList()
    var adapter: MyAdapter? = null

    companion object {
        private val TAG = TTLockFingerprintManagementActivity::class.java.name

        /**
         * Stores the bean under the "bean" key that init reads back. Passing a null bean makes the
         * screen finish as soon as it starts.
         */
        fun start(context: Context, bean: DeviceBean?) {
            val intent = Intent(context, TTLockFingerprintManagementActivity::class.java)
            intent.putExtra("bean", bean)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_tt_door_lock_fingerprint_management
    }

    /**
     * The order of the choices sets the dialog positions: position 0 is add and position 1 is
     * upload, as handled in onChoiceSelected.
     */
    override fun onRightButtonClick() {
        val choices = ArrayList<String>()
        val choice1 = ResUtils.getString(R.string.title_add_fingerprint)
        choices.add(choice1)
        val choice2 = ResUtils.getString(R.string.title_upload_fingerprints)
        choices.add(choice2)
        SingleChoiceDialog(self, choices, this::onChoiceSelected).show()
    }

    /**
     * Position 0 starts the add screen with request code 14, which onActivityResult matches to
     * trigger a reload. Any position other than 0 or 1 does nothing.
     */
    private fun onChoiceSelected(dialog: SingleChoiceDialog, position: Int, choice: String) {
        when (position) {
            0 -> {
                AddTTDoorLockFingerprintActivity.startActivity(self, deviceBean, 14)
            }

            1 -> {
                upload()
            }
        }

    }

    override fun init() {
        StatusBarUtils.initStatusBar(this)
        deviceBean = getIntentSerializable("bean") as DeviceBean?
        if (deviceBean == null) {
            finish()
            return
        }
        // Stays hidden until a load succeeds and returns no items.
        container_empty_data_view.visibility = View.GONE

        recycler_view.layoutManager = LinearLayoutManager(self)
        adapter = MyAdapter(fingerprintList)
        recycler_view.adapter = adapter

        loadFingerprints()

        appBar.binding.right.visibility = View.VISIBLE
        appBar.binding.right.setImageResource(R.mipmap.geek_home_nav_add)
        appBar.binding.right.setOnClickListener(this::onAddClick)
    }

    /**
     * Queries the server by logged-in user id and client equipment id. The destroyed checks skip
     * all UI work when the response arrives after the screen has closed. Sp.loginUser!! throws if
     * no user is stored.
     */
    fun loadFingerprints() {
        showProgressDialog()
        val mobile = Sp.loginUser!!.id
        val clientId = deviceBean!!.clientEquipmentId
        DeviceApi.getDoorLockFingerprintNames(mobile, clientId, object : BaseResponseCallbackYLJT<BaseResultYLJT<List<DeviceAuthBean>>>(this@TTLockFingerprintManagementActivity) {
            override fun onFailure(errMsg: String) {
                if (destroyed) {
                    return
                }
                dismissProgressDialog()
                T.showLong(errMsg)
            }

            override fun onResultSuccess(result: BaseResultYLJT<List<DeviceAuthBean>>) {
                if (destroyed) {
                    return
                }
                dismissProgressDialog()
                fingerprintList.clear()
                // The list contents are replaced rather than appended to, so repeated loads never
                // duplicate rows. A null data field throws here.
                fingerprintList.addAll(result.data!!)
                adapter!!.notifyDataSetChanged()
                // For example, 0 returned items shows the empty view, and 3 items hides it.
                if (fingerprintList.size == 0) {
                    container_empty_data_view.visibility = View.VISIBLE
                } else {
                    container_empty_data_view.visibility = View.GONE
                }
            }
        })
    }

    /**
     * The lock is reached with equipmentDid as its MAC, equipmentAccount as its lock data and
     * equipmentPassword as its lock type. equipmentPassword must therefore hold decimal integer
     * text.
     */
    fun upload() {
        showProgressDialog()

        val lockMac = deviceBean!!.equipmentDid
        val lockData = deviceBean!!.equipmentAccount
        val lockType: Int = Integer.parseInt(deviceBean!!.equipmentPassword)
        val lockObj = TTLockObj(lockMac, lockData, lockType)
        lockObj.getAllValidFingerprints(object : GetAllValidFingerprintCallback {
            override fun onFail(error: LockError) {
                dismissProgressDialog()
                T.showLong(TTLockErrorMsg.getDescription(error, BaseApi.getLanguage()))
            }

            override fun onGetAllFingerprintsSuccess(fingerprintStr: String) {
                // This local fingerprintList shadows the field. The parsed SDK list is uploaded as
                // it is, and the field changes only through the reload that follows.
                val fingerprintList = GSONUtils.fromJsonList(fingerprintStr, TTLockFingerprintData::class.java)
                val clientId = deviceBean!!.clientEquipmentId
                DeviceApi.uploadTTDoorLockFingerprints(clientId, fingerprintList, object : BaseResponseCallbackYLJT<BaseResultYLJT<*>>(this@TTLockFingerprintManagementActivity) {
                    override fun onFailure(errMsg: String) {
                        dismissProgressDialog()
                        T.showLong(errMsg)
                    }

                    // Reloads after the upload so the list reflects the server's state, including
                    // any names stored there.
                    override fun onResultSuccess(result: BaseResultYLJT<*>) {
                        dismissProgressDialog()
                        loadFingerprints()
                    }
                })
            }
        })
    }

    /**
     * Results other than RESULT_OK are ignored. Request codes 14 (add) and 19 (detail) both reload
     * the list, and any other code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == 14) {
            loadFingerprints()
        } else if (requestCode == 19) {
            loadFingerprints()
        }
    }

    private fun onAddClick(view: View) {
        onRightButtonClick()
    }

    /**
     * Binds one DeviceAuthBean to a row. The whole row container is the click target.
     */
    inner class MyViewHolder(parent: ViewGroup) : BaseRecyclerViewViewHolder<DeviceAuthBean>(parent, R.layout.item_fingerprint_list), View.OnClickListener {
        lateinit var fingerNoView: TextView
        lateinit var fingerNameView: TextView
        lateinit var expireTimeView: TextView

        init {
            fingerNoView = findViewById(R.id.tv_finger_no)
            fingerNameView = findViewById(R.id.tv_finger_name)
            expireTimeView = findViewById(R.id.tv_finger_expire_time)

            findViewById<View>(R.id.container_of_item).setOnClickListener(this)
        }

        /**
         * An empty or null name falls back to the unnamed label. A non-permanent fingerprint shows
         * its effective and failure times, each as "yyyy-MM-dd HH:mm", joined by " - ".
         */
        override fun onBind() {
            val itemData = item!!
            fingerNoView.text = itemData.fingerprintId
            if (TextUtils.isEmpty(itemData.name)) {
                fingerNameView.setText(R.string.unnamed)
            } else {
                fingerNameView.text = itemData.name
            }

            if (itemData.isPermanentFingerprint()) {
                expireTimeView.setText(R.string.fingerprint_type_permanent)
            } else {
                val effectiveTime = DateTimeUtils.formatDateWithPattern(itemData.getEffectiveTime(), "yyyy-MM-dd HH:mm")
                val failureTime = DateTimeUtils.formatDateWithPattern(itemData.getFailureTime(), "yyyy-MM-dd HH:mm")
                expireTimeView.text = String.format("%s - %s", effectiveTime, failureTime)
            }
        }

        override fun onClick(v: View) {
            // isFastClick drops quick repeated taps, so the detail screen is not opened twice.
            if (isFastClick()) return
            if (v.id == R.id.container_of_item) {
                // Opens the detail screen with request code 19. Returning RESULT_OK from it
                // reloads the list.
                TTDoorLockFingerprintDetailActivity.startActivity(self, deviceBean, item, 19)
            }
        }
    }

    /**
     * Wraps the activity's shared list. Every row uses MyViewHolder whatever the viewType.
     */
    inner class MyAdapter(data: List<DeviceAuthBean>) : BaseRecyclerViewAdapter<DeviceAuthBean>(data) {
        override fun createDataViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewViewHolder<DeviceAuthBean> {
            return MyViewHolder(parent)
        }
    }
}
