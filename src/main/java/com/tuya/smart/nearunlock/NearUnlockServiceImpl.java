/*
 * Backs the near-unlock service. It checks whether the app and device can use geofences for a BLE
 * lock, opens a map screen through the URL router to pick a fence location, and hands adding,
 * deleting and toggling fences to the GeoFenceOperateExecutor singleton. openMapView stores the
 * caller's callback in a field, and onActivityResult reads it when the map screen returns, so
 * results go to the most recent caller. Callers get outcomes through callbacks: onFail carries a
 * numeric code with a message, and onSuc carries a value.
 */
package com.tuya.smart.nearunlock;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.api.router.UrlBuilder;
import com.tuya.smart.api.router.UrlRouter;
import com.tuya.smart.nearunlock.manager.GeoFenceOperateExecutor;
import com.tuya.smart.nearunlock.util.BLEUtil;
import com.tuya.smart.nearunlock.util.GpsUtil;
import com.tuya.smart.nearunlock.util.PermissionUtil;
import com.tuya.smart.nearunlockapi.NearUnlockService;
import com.tuya.smart.nearunlockapi.bean.GeoFenceBean;
import com.tuya.smart.nearunlockapi.bean.MapLocationBean;
import com.tuya.smart.nearunlockapi.callback.GeoFenceEventCallBack;
import com.tuya.smart.nearunlockapi.callback.GeoFenceInfoCallBack;
import com.tuya.smart.nearunlockapi.callback.NearUnlockStatusCallBack;
import com.syteno.stencil.utils.CheckPermissionUtils;

public class NearUnlockServiceImpl extends NearUnlockService implements ActivityCompat.OnRequestPermissionsResultCallback {
    private static final String TAG = "NearUnlockServiceImpl";
    /**
     * Request codes passed to the router; onActivityResult uses them to tell the permission
     * screen's result from the map screen's result.
     */
    public static final int PERMISSION_REQUEST_CORE = 10001;
    public static final int GEO_MAP_REQUEST_CORE = 1003;  //请求码
    /**
     * Set by each openMapView call, so an earlier caller's callback is replaced before its result
     * arrives.
     */
    private GeoFenceInfoCallBack geoFenceInfoCallBack;   //地理围栏的回调

    /**
     * Ignores the result, because the permission screen this class opens is started through the
     * router and answered in onActivityResult.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }

    //调用地图,用于获取地址和位置
    @Override
    public void openMapView(Activity activity, MapLocationBean mapLocationBean, GeoFenceInfoCallBack geoFenceInfoCallBack) {
        // A given bean supplies its center, title and radius, with the radius truncated to an int
        // (150.9 becomes 150). Without a bean, the executor's current home location bundle is used
        // if there is one.
        this.geoFenceInfoCallBack=geoFenceInfoCallBack;
        Bundle bundle = new Bundle();
        if (mapLocationBean!=null) {
            bundle.putDouble("lat", mapLocationBean.getCenter().getLatitude());
            bundle.putDouble("lng", mapLocationBean.getCenter().getLongitude());
            bundle.putString("address", mapLocationBean.getGeotitle());
            bundle.putInt("radius", (int) mapLocationBean.getRadius());
        }else {
            Bundle temp=GeoFenceOperateExecutor.getInstance().getCurHomeLocation();
            if (temp!=null) bundle=temp;
        }
        // With no bean and no home location, the bundle stays empty, so the method returns without
        // opening anything and without calling the callback.
        if (bundle==null ||bundle.size()==0){
            return;
        }
        // On Android 10 and later, missing background location permission opens the permission
        // screen instead and returns. The map is not opened, so the caller must call openMapView
        // again after permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !PermissionUtil.checkBackgroundLocationPermission(activity)) {
            Bundle permissionBundle = new Bundle();
            UrlBuilder intent = UrlRouter.makeBuilder(activity, "request_permission_activity", permissionBundle, PERMISSION_REQUEST_CORE);
            UrlRouter.execute(intent);
            return;
        }
        // The map screen is started for a result under GEO_MAP_REQUEST_CORE, and its reply is
        // handled in onActivityResult.
        UrlBuilder intent = UrlRouter.makeBuilder(activity, "map_geofence", bundle,GEO_MAP_REQUEST_CORE);
        UrlRouter.execute(intent);
    }

    //回调地址与位置信息
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Request codes other than the two defined above are ignored.
        switch (requestCode){
            case PERMISSION_REQUEST_CORE:
                // This branch only logs, and no map screen is opened afterwards.
                if (resultCode == 4097) {
                    L.i(TAG, "Permission ACCESS_BACKGROUND_PERMISSION granted.");
                }
                break;
            case GEO_MAP_REQUEST_CORE:
                // Only result code 56789 is handled. Any other result, such as a cancelled screen,
                // leaves the stored callback uncalled.
                if (resultCode == 56789) {
                    // When the result code matches but no data Intent comes back, the caller gets
                    // onFail with code 1005.
                    if (data == null) {
                        if (geoFenceInfoCallBack != null)
                            geoFenceInfoCallBack.onFail(1005,"参数不合法");
                        return;
                    }
                    //获取地址,位置
                    MapLocationBean mapLocationBean=new MapLocationBean();
                    mapLocationBean.setGeotitle(data.getStringExtra("address"));
                    MapLocationBean.CenterBean centerBean=new MapLocationBean.CenterBean();
                    // Missing extras fall back to 0, so an absent latitude and longitude become
                    // 0,0 and an absent radius becomes 0.
                    centerBean.setLatitude(data.getDoubleExtra("lat",0));
                    centerBean.setLongitude(data.getDoubleExtra("lng",0));
                    mapLocationBean.setRadius((double)data.getIntExtra("radius",0));
                    mapLocationBean.setCenter(centerBean);
                    if (geoFenceInfoCallBack!=null)
                        geoFenceInfoCallBack.onSuc(mapLocationBean);
                }
                break;
        }
    }

    //检测地理围栏个数
    @Override
    public int getGeofenceRegistrationsSize() {
        return GeoFenceOperateExecutor.getInstance().getGeofenceRegistrationsSize();
    }

    @Override
    public void isReachedGeofenceRegistrationsLimit(NearUnlockStatusCallBack nearUnlockStatusCallBack) {
        // Reaching the limit fails with code 1004. Otherwise onSuc(false) reports that the limit
        // is not reached.
        if (GeoFenceOperateExecutor.getInstance().isReachedGeofenceRegistrationsLimit()){
            nearUnlockStatusCallBack.onFail(1004,"地理围栏达到上限");
        }else {
            nearUnlockStatusCallBack.onSuc(false);
        }
    }

    @Override
    public void checkSystemServices(Activity activity, NearUnlockStatusCallBack nearUnlockStatusCallBack) {
        // The checks run in a fixed order and stop at the first failure, so the callback is called
        // exactly once: app switch 1001, Google Maps 1006, location permission 1003, location
        // services 1003, Android version 1007, Bluetooth 1002. For example, a device with
        // permission granted, location off and Bluetooth off gets only 1003.
        if (!PermissionUtil.checkGeofenceSupportNgSwitch()){
            nearUnlockStatusCallBack.onFail(1001,"app不支持地理围栏");
            return;
        }
        if(!PermissionUtil.isGoogleMapsInstalled()){
            // Google Maps app is not installed
            nearUnlockStatusCallBack.onFail(1006,"google map不存在");
            return;
        }
        // Android 10 and later require background location, while older versions only check fine
        // location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!PermissionUtil.checkBackgroundLocationPermission(activity)) {
                nearUnlockStatusCallBack.onFail(1003,"位置权限错误");
                return;
            }
        }else {
            CheckPermissionUtils checkPermissionUtils=new CheckPermissionUtils(activity);
            if (!checkPermissionUtils.checkSinglePermission(Manifest.permission.ACCESS_FINE_LOCATION)){
                nearUnlockStatusCallBack.onFail(1003,"位置权限错误");
                return;
            }
        }
        // Location services being off reuses code 1003, so by code alone it cannot be told apart
        // from a denied permission.
        boolean isOpen = GpsUtil.isOPen(activity);
        if (!isOpen){
            nearUnlockStatusCallBack.onFail(1003,"位置权限错误");
            return;
        }
        // The minimum-version check (Android 8) comes after the permission and location checks, so
        // an older device that lacks permission fails with 1003 rather than 1007.
        if (Build.VERSION.SDK_INT<Build.VERSION_CODES.O){
            nearUnlockStatusCallBack.onFail(1007,"Android系统版本过低");
            return;
        }

        boolean isBleSupport = BLEUtil.checkBLEEnabled();//查看是否打开蓝牙权限
        if (!isBleSupport){
            nearUnlockStatusCallBack.onFail(1002,"蓝牙权限未开启");
            return;
        }
        nearUnlockStatusCallBack.onSuc(true);
    }

    @Override
    public void openSystemSetting(Activity activity) {
        // Opens the system details page for this app's package so the user can grant permissions
        // there. The new-task flag is set on the Intent.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);
    }

    @Override
    public void checkBLELockSupported(NearUnlockStatusCallBack nearUnlockStatusCallBack) {
        // 检查app支持情况,如果不支持给出提示
        boolean isGeofenceSupport = PermissionUtil.checkGeofenceSupportNgSwitch();
        // This runs only the app-switch check from checkSystemServices and uses the same 1001
        // code.
        if (!isGeofenceSupport) {
            nearUnlockStatusCallBack.onFail(1001,"app不支持地理围栏");
        }else {
            nearUnlockStatusCallBack.onSuc(true);
        }
    }

    //增加地理围栏
    @Override
    public void addGeofenceForBLELock(Activity activity, GeoFenceBean geoFenceBean, NearUnlockStatusCallBack nearUnlockStatusCallBack) {
        L.e(TAG, "addGeofenceForBLELock");
        // The executor reports the outcome through the callback it is given.
        GeoFenceOperateExecutor.getInstance().addGeoFenceInfo(activity, geoFenceBean, nearUnlockStatusCallBack);
    }

    //增加地理回调
    @Override
    public void addGeoFenceEventCallBack(GeoFenceEventCallBack geoFenceEventCallBack) {

    }

    //地理围栏开关
    @Override
    public void changeGeofenceStatus(Activity activity, String geofenceId, boolean enable, NearUnlockStatusCallBack nearUnlockStatusCallBack) {
       // Passes an empty device id, unlike the overload below, which forwards the caller's devId;
       // the activity is unused.
       GeoFenceOperateExecutor.getInstance().changeGeofenceStatus("",geofenceId,enable, nearUnlockStatusCallBack);
    }

    //删除地理围栏
    @Override
    public void deleteGeofenceForBLELock(Activity activity, String geofenceId, NearUnlockStatusCallBack nearUnlockStatusCallBack) {
        L.e(TAG, "deleteGeofenceForBLELock");
        // The geofence id is used as the entity id for the deletion.
        GeoFenceOperateExecutor.getInstance().deleteGeoFenceByEntityId(geofenceId, nearUnlockStatusCallBack);
    }

    @Override
    public void changeGeofenceStatus(Activity activity, String devId, String geofenceId, boolean enable, NearUnlockStatusCallBack nearUnlockStatusCallBack) {
        GeoFenceOperateExecutor.getInstance().changeGeofenceStatus(devId,geofenceId,enable,nearUnlockStatusCallBack);
    }
}
