/*
 * Walks an Activity through the location grants a geofence needs: fine location plus, above SDK
 * 28, background location. requestLocationPermissions asks only for the missing step. The host
 * must forward onRequestPermissionsResult and onActivityResult here, where the request code tells
 * which step just finished. Each path ends in onPermissionsGranted, onPermissionsDenied, or a
 * dialog offering the app's settings page, whose return is judged in onActivityResult. No state is
 * kept between calls besides the constructor arguments, so every decision re-reads the current
 * grants.
 */
package com.tuya.smart.map.geofence.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.tuya.smart.android.common.utils.L
import com.tuya.smart.framework.util.AppUtils
import com.tuya.smart.map.geofence.R
import com.tuya.smart.uispecs.component.dialog.BooleanConfirmAndCancelListener
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils

/**
 * Android 强制在使用后台定位（即 ACCESS_BACKGROUND_LOCATION 权限）之前，先要获得前台定位权限（即 ACCESS_COARSE_LOCATION 权限），
 * 这就要求开发者分两次弹出定位权限申请对话框，弹第一次之前需要解释明白要访问哪些地理位置信息。
 */
class GeofenceLocationPermissionsManager(
    private val activity: Activity,
    private val finishOnGoToSettings: Boolean, private val callback: Callback,
) {
    /**
     * Coarse and fine are requested together. On Android 12 and later the user may grant only
     * coarse from this dialog, which is the case that onRequestPermissionsResult retries through
     * requestPrecisePermission.
     */
    private val foregroundLocationPermissions =
        arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    private val backgroundPermission = arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    /**
     * Foreground and background in one array, sent as a single request only on Q and below.
     */
    private val allPermissions = foregroundLocationPermissions.plus(backgroundPermission)

    interface Callback {
        fun onPermissionsGranted()
        fun onPermissionsDenied()
    }

    /**
     * 判断是否有后台定位权限
     */
    private fun hasBackgroundLocationPermission(): Boolean {
        // 小于 Android 9（包括 Android 9）直接返回有后台定位权限，不需要在老版本上使用后台定位权限
        if (Build.VERSION.SDK_INT <= 28)
            return true
        return ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Android 12 和之后可以有精确和粗略两种定位，用户可以授予精确或者粗略定位权限，
     * 也可以只授予粗略定位权限。这儿的逻辑就是不管是哪种定位只要有了就算有定位权限啦
     */
    private fun hasCoarseLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 判断是否有精确定位权限
     */
    private fun hasFineLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestBackgroundPermission() {
        ActivityCompat.requestPermissions(
            activity,
            backgroundPermission,
            REQUEST_CODE_BACKGROUND_PERMISSION
        )
    }

    /**
     * Re-sends both foreground permissions under their own code, so the result handler can
     * recognise this retry and not loop on it.
     */
    private fun requestPrecisePermission() {
        ActivityCompat.requestPermissions(
            activity,
            foregroundLocationPermissions,
            REQUEST_CODE_PRECISE_PERMISSION
        )
    }

    /**
     * Shown once the system will no longer display its own dialog. Cancel finishes the activity
     * only when finishOnGoToSettings is set. Confirm opens this app's details page in system
     * settings under the code that onActivityResult checks, and it too finishes the activity when
     * finishOnGoToSettings is set.
     */
    private fun showNoLocationPermission() {
        val packageName = activity.packageName
        val applicationName = AppUtils.getApplicationName(activity, packageName)
        FamilyDialogUtils.showConfirmAndCancelDialog(
            activity,
            activity.getString(R.string.ty_gprs_locate),
            activity.getString(R.string.ty_request_fail_to_open, applicationName),
            activity.getString(R.string.ty_confirm),
            activity.getString(R.string.ty_cancel),
            object : BooleanConfirmAndCancelListener {
                override fun onCancel(p0: Any?): Boolean {
                    if (finishOnGoToSettings)
                        activity.finish()
                    return true
                }

                override fun onConfirm(p0: Any?): Boolean {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    activity.startActivityForResult(intent, REQUEST_CODE_APP_DETAILS_SETTINGS_PAGE)
                    if (finishOnGoToSettings)
                        activity.finish()
                    return true
                }
            })
    }

    /**
     * 有后台定位权限（会检查有没有精确定位权限）
     */
    fun hasGeofenceLocationPermissions(): Boolean =
        hasFineLocationPermission() && hasBackgroundLocationPermission()

    /**
     * Only the missing step is requested. With fine granted but not background, only background is
     * asked for. With only coarse granted, the foreground pair is asked for again. With nothing
     * granted, one combined request is sent on Q and below; above Q the foreground pair goes
     * first, and onRequestPermissionsResult asks for background afterwards.
     */
    fun requestLocationPermissions() {
        if (hasFineLocationPermission()) {
            if (hasBackgroundLocationPermission()) {
                callback.onPermissionsGranted()
            } else {
                requestBackgroundPermission()
            }
        } else if (hasCoarseLocationPermission()) {
            requestPrecisePermission()
        } else {
            // Android 10 及以下一次性申请前台和后台定位权限，之后的版本先申请前台定位权限
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                ActivityCompat.requestPermissions(
                    activity, allPermissions,
                    REQUEST_CODE_ALL_PERMISSIONS
                )
            } else {
                ActivityCompat.requestPermissions(
                    activity, foregroundLocationPermissions,
                    REQUEST_CODE_FOREGROUND_PERMISSIONS
                )
            }
        }
    }

    fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        L.d(TAG, "onRequestPermissionsResult")
        // Actual grants are re-checked instead of reading grantResults, so the outcome depends on
        // the current state, not on which request answered.
        if (hasGeofenceLocationPermissions()) {
            L.d(TAG, "所有权限都有了")
            callback.onPermissionsGranted()
            return
        }
        if (hasFineLocationPermission()) {
            L.d(TAG, "有精确定位权限")
            // Only a refusal of the background request itself counts as final here. Arriving from
            // a foreground or precise request means fine was just granted, so the flow moves on to
            // background.
            if (requestCode == REQUEST_CODE_BACKGROUND_PERMISSION) {
                L.d(TAG, "申请后台定位权限被拒绝")
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        activity, Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    )
                ) {
                    L.d(TAG, "下次申请还可以显示权限申请对话框，以失败的结果返回")
                    // 拒绝权限，但是不是点了拒绝并不再询问，失败的结果返回
                    callback.onPermissionsDenied()
                } else {
                    L.d(TAG, "下次申请不会弹出权限申请对话框了，提示用户到设置中授权")
                    showNoLocationPermission()
                }
            } else {
                L.d(TAG, "继续申请后台定位权限")
                // 继续操作，申请后台定位权限
                requestBackgroundPermission()
            }
            return
        }
        L.d(TAG, "没有精确定位权限")
        // The request-code check prevents a loop. If the precise retry itself comes back with only
        // coarse, it is treated as a refusal rather than asked again.
        if (hasCoarseLocationPermission() && requestCode != REQUEST_CODE_PRECISE_PERMISSION) {
            L.d(TAG, "有粗略定位权限，再申请一次精确定位权限")
            requestPrecisePermission()
        } else {
            L.d(TAG, "没有获得任何定位权限或者（在 Android 12 上）只获得了粗略定位权限")
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    activity, Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                L.d(TAG, "下次申请依然可以弹出系统权限申请对话框，以失败的结果返回")
                // 拒绝权限，但是不是点了拒绝并不再询问，失败的结果返回
                callback.onPermissionsDenied()
            } else {
                L.d(TAG, "下次申请不会再弹出系统权限申请对话框（即用户选择了拒绝并不再询问），提示用户到设置中授权")
                showNoLocationPermission()
            }
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        L.d(TAG, "onActivityResult")
        // Other request codes are ignored here, so results from unrelated activity calls pass
        // through without reaching the callback.
        if (requestCode == REQUEST_CODE_APP_DETAILS_SETTINGS_PAGE) {
            // 在设置页面授权完后的处理
            if (hasFineLocationPermission() && hasBackgroundLocationPermission()) {
                L.d(TAG, "给了精确和后台定位权限")
                callback.onPermissionsGranted()
                return
            } else {
                L.d(TAG, "权限没给齐，以失败的结果返回")
                callback.onPermissionsDenied()
            }
        }

    }

    /**
     * Each request code is distinct, so the result handlers can tell which step finished.
     */
    companion object {
        private const val TAG = "GeofenceLocationPermissionsManager"
        private const val REQUEST_CODE_ALL_PERMISSIONS = 1539
        private const val REQUEST_CODE_FOREGROUND_PERMISSIONS = 1540
        private const val REQUEST_CODE_PRECISE_PERMISSION = 1541
        private const val REQUEST_CODE_BACKGROUND_PERMISSION = 1542
        private const val REQUEST_CODE_APP_DETAILS_SETTINGS_PAGE = 1543
    }
}
