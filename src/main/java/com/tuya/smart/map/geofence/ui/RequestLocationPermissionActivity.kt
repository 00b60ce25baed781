/*
 * An Android screen that asks for location permission and then makes sure GPS is on before handing
 * a result back to the screen that started it. Tapping the settings view asks the permission
 * manager to request permission. On a grant the activity checks the GPS provider: if it is on, the
 * activity finishes with a true flag; if not, a dialog can send the user to the system location
 * settings and the GPS check runs again on return. Back finishes with a false flag. The result
 * code is read from the launching intent in onCreate, and permission and activity results are
 * forwarded to the manager.
 */
package com.tuya.smart.map.geofence.ui

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.widget.ImageView
import android.widget.TextView
import com.tuya.smart.framework.util.AppUtils
import com.tuya.smart.map.geofence.R
import com.tuya.smart.uispecs.component.dialog.BooleanConfirmAndCancelListener
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils
import com.tuya.smart.utils.ToastUtil
import com.syteno.stencil.base.activity.BaseActivity
import com.syteno.stencil.utils.BaseActivityUtils

/**
 * 申请位置权限界面，无位置权限时，显示此界面
 *
 * 该界面需要根据 Activity 返回结果码判断处理结果的，并且返回结果中需要有用户授权信息
 */
internal class RequestLocationPermissionActivity : BaseActivity() {
    companion object {
        private const val TAG = "RequestLocationPermissionActivity"

        /**
         * Activity 结果码参数名
         */
        private const val RESULT_CODE_NAME = "result_code"

        /**
         * 默认的结果码
         */
        private const val DEFAULT_RESULT_CODE = 4097

        /**
         * Activity 返回结果中，权限是否被授予标识
         */
        private const val IS_PERMISSIONS_GRANT = "location_permission_granted"

        /**
         * Request code for the system location settings page, so onActivityResult can tell its
         * return apart from results that belong to the permission manager.
         */
        private const val REQUEST_CODE_LOCATION_SOURCE_SETTINGS_PAGE = 1544
    }

    /**
     * Used as the code in setResult, not RESULT_OK. It stays 4097 unless the caller passes a
     * different value in the "result_code" extra.
     */
    private var resultCode = DEFAULT_RESULT_CODE

    /**
     * On a denial the activity only shows a toast and stays open, so the user can tap again or go
     * back.
     */
    private val permissionManager = GeofenceLocationPermissionsManager(this, false, object : GeofenceLocationPermissionsManager.Callback {

        override fun onPermissionsDenied() {
            // 提示授权失败
            ToastUtil.shortToast(this@RequestLocationPermissionActivity, R.string.ty_request_location_permission_fail)
        }

        override fun onPermissionsGranted() {
            // 授权成功
            checkSystemLocationService()
        }
    })

    /**
     * Only the GPS provider is checked, so network location alone does not count. This runs both
     * after a grant and on return from the settings page, so the flow repeats until GPS is on or
     * the user leaves.
     */
    private fun checkSystemLocationService() {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (gpsEnabled) {
            finishActivityLogic(true)
        } else {
            showGpsOpenTip()
        }
    }

    /**
     * setResult must come before finishing, or the caller would not receive the granted flag.
     */
    private fun finishActivityLogic(isGranted: Boolean) {
        val intent = Intent()
        intent.putExtra(IS_PERMISSIONS_GRANT, isGranted)
        setResult(resultCode, intent)
        BaseActivityUtils.finishActivity(this, 4)
    }

    private fun initView() {
        // The view with id ivSetting is a TextView.
        findViewById<TextView>(R.id.ivSetting).setOnClickListener {
            // 申请权限
            permissionManager.requestLocationPermissions()
        }
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            onBackPressed()
        }
    }

    override fun getPageName(): String {
        return TAG
    }

    private fun showGpsOpenTip() {
        val applicationName = AppUtils.getApplicationName(this, packageName);
        FamilyDialogUtils.showConfirmAndCancelDialog(
            this, getString(R.string.location_permission_title),
            getString(R.string.location_permission_detail_android, applicationName),
            getString(R.string.ty_confirm), getString(R.string.ty_cancel),
            object : BooleanConfirmAndCancelListener {
                // Opens the system location source settings. Its return arrives in
                // onActivityResult under REQUEST_CODE_LOCATION_SOURCE_SETTINGS_PAGE.
                override fun onConfirm(data: Any?): Boolean {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivityForResult(
                        intent,
                        REQUEST_CODE_LOCATION_SOURCE_SETTINGS_PAGE
                    )
                    return true
                }

                // Cancel sets no result and leaves the activity open.
                override fun onCancel(data: Any?): Boolean {
                    return true
                }

            })
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The settings page's own result code is ignored; GPS state is read again from the
            // LocationManager.
            REQUEST_CODE_LOCATION_SOURCE_SETTINGS_PAGE -> checkSystemLocationService()
            else -> {
                // Any other request code is forwarded so the permission manager can handle its own
                // flows.
                permissionManager.onActivityResult(requestCode, resultCode, data)
            }
        }
    }


    /**
     * super is not called; finishActivityLogic both sets the false result and closes the activity.
     */
    override fun onBackPressed() {
        finishActivityLogic(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_request_permission)

        if (intent != null) {
            resultCode = intent.getIntExtra(RESULT_CODE_NAME, DEFAULT_RESULT_CODE)
        }
        initView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded so the permission manager can fire onPermissionsGranted or
        // onPermissionsDenied.
        permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

}
