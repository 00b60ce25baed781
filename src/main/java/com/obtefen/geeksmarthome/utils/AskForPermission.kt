/*
 * Gates Bluetooth-dependent features on runtime permissions. checkBluetoothAndLocation first
 * requires DLObj to report Bluetooth ready, then hands off to checkLocationPermission. That method
 * checks the permission set for the running API level and, if any permission is missing, shows a
 * dialog whose Yes button requests the set under REQUEST_CODE_LOCATION. The request is
 * asynchronous, so the check returns false at once and the outcome arrives in the host Activity's
 * permission callback; callers must check again after that.
 */
package com.obtefen.geeksmarthome.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.obtefen.geeksmarthome.R
import com.obtefen.geeksmarthome.doorlock.DLObj
import org.hg.library.utils.T

object AskForPermission {

    const val REQUEST_CODE_LOCATION = 996 //请求定位权限码

    @JvmStatic
    fun checkLocationPermission(context: Activity):Boolean {
        // From Android 12 (API 31), scanning and connecting need their own Bluetooth permissions,
        // so they join the two location permissions; older versions ask only for location.
        val permissions:Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf<String>(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.BLUETOOTH_SCAN,
                android.Manifest.permission.BLUETOOTH_CONNECT,
            )
        }else{
            arrayOf<String>(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
            )
        }
        val needPermission = !hasAllPermissions(context, permissions)
        if (needPermission){
            val builder = AlertDialog.Builder(context)
            // The dialog can't be cancelled, so back presses and outside taps do not close it; the
            // user must pick one of the two buttons.
            builder.setCancelable(false)
            builder.setMessage(R.string.permission_request)
            builder.setPositiveButton("Yes") { di, i ->
                requestLocationPermission(context, permissions, di, i)
            }
            builder.setNegativeButton("No") { di, i ->
                ignorePermissionDialog(di, i)
            }
            builder.show()
            return false
        }
        return true
    }

    fun requestLocationPermission(context: Activity, permissions: Array<String>, di: DialogInterface, i: Int) {
        ActivityCompat.requestPermissions(context, permissions, REQUEST_CODE_LOCATION)
    }

    fun ignorePermissionDialog(di: DialogInterface, i: Int) {
        // 什么也不做，结束弹窗
    }

    @JvmStatic
    fun checkBluetoothAndLocation(context: Activity): Boolean {
        if (DLObj.isBluetoothReady()) {
            // 检查权限
            return checkLocationPermission(context)
        }else {
            T.showLong(R.string.turn_on_bluetooth_first)
        }

        return false
    }

    /**
     * Stops at the first permission not granted; an empty array yields true.
     */
    fun hasAllPermissions(context: Context, permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }


}
