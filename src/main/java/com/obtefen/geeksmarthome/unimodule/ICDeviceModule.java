/*
 * Bridges a kitchen-scale Bluetooth SDK, wrapped by ICDeviceUtil, to JavaScript pages as a uni-app
 * module. Command methods take a JSON object, usually holding macAddress, and forward it to
 * ICDeviceUtil. Most of them answer once with a success flag, while scanDevice keeps its callback
 * alive so it can stream each device it finds. Device events arrive through the ICDataListener
 * methods, are turned into JSON tagged with macAddress and a type, and are pushed to the callback
 * saved by setListener; until setListener is called, these events are dropped. getCurrentData
 * instead reads the last cached state for one device.
 */
package com.obtefen.geeksmarthome.unimodule;

import android.util.Log;

import cn.icomon.icdevicemanager.ICDeviceManagerSettingManager;
import cn.icomon.icdevicemanager.callback.ICScanDeviceDelegate;
import cn.icomon.icdevicemanager.model.data.ICKitchenScaleData;
import cn.icomon.icdevicemanager.model.device.ICDevice;
import cn.icomon.icdevicemanager.model.device.ICScanDeviceInfo;
import cn.icomon.icdevicemanager.model.other.ICConstant;

import com.alibaba.fastjson.JSONObject;
import com.obtefen.geeksmarthome.utils.ICDevice.ICData;
import com.obtefen.geeksmarthome.utils.ICDevice.ICDeviceUtil;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

public class ICDeviceModule extends UniModule implements ICDeviceUtil.ICDataListener {
    public String TAG = "ICDeviceModule";
    /**
     * Callback stored by setListener and reused for every event push; it is null until then, and
     * each later setListener call replaces it.
     */
    private UniJSCallback listener;

    public ICDeviceModule() {
        // Registers this instance with ICDeviceUtil so that connection, weight and unit events
        // reach the three listener methods below.
        ICDeviceUtil.setListener(this);
    }

    @UniJSMethod(uiThread = true)
    public void addDevice(JSONObject obj, final UniJSCallback callback) {
        String macAddr = obj.getString("macAddress");
        Log.w(TAG, "addDevice: " + macAddr);
        ICDeviceUtil.addDevice(macAddr, new ICConstant.ICAddDeviceCallBack() {
            @Override
            public void onCallBack(ICDevice icDevice, ICConstant.ICAddDeviceCallBackCode code) {
                Log.d(TAG, "onCallBack: "+ code);
                Log.d(TAG, "onCallBack:" + icDevice.toString());
                JSONObject retObj = new JSONObject();
                // success is true only for the success code; every other code maps to false, and
                // no further detail is passed to JavaScript.
                retObj.put("success",code == ICConstant.ICAddDeviceCallBackCode.ICAddDeviceCallBackCodeSuccess);
                callback.invoke(retObj);
            }
        });
    }

    /**
     * Adds the type key to the caller's object in place, then pushes it with invokeAndKeepAlive so
     * the same JS callback can receive later events too; with no listener set, the event is
     * silently lost.
     */
    public void callListener(String type,JSONObject obj) {
        if (listener != null) {
            obj.put("type", type);
            listener.invokeAndKeepAlive(obj);
        }
    }

    @UniJSMethod(uiThread = true)
    public void deleteTareWeight(JSONObject obj,final UniJSCallback callback) {
        ICDeviceUtil.removeTareWeight(obj.getString("macAddress"),
                new ICDeviceManagerSettingManager.ICSettingCallback() {
            @Override
            public void onCallBack(ICConstant.ICSettingCallBackCode code) {
                JSONObject retObj = new JSONObject();
                retObj.put("success",code == ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
                callback.invoke(retObj);
            }
        });
    }

    @UniJSMethod(uiThread = true)
    public void getCurrentData(JSONObject params,final UniJSCallback callback) {
        ICData icData = ICDeviceUtil.getOrCreateData(params.getString("macAddress"));
        JSONObject result = new JSONObject();
        // Fields are added only for non-null cached values, so keys may be absent. If both unit
        // and data are present, the data's unit is written last and wins for unitType; for
        // example, connected with unit 2 cached and data in unit 1 gives isConnected true and
        // unitType 1.
        if (icData.connectState != null) {
            putWith(result,icData.connectState);
        }
        if (icData.kitchenScaleUnit != null) {
            putWith(result,icData.kitchenScaleUnit.getValue());
        }
        if (icData.kitchenScaleData != null) {
            putWith(result,icData.kitchenScaleData);
        }
        callback.invoke(result);
    }

    @Override
    public void onDeviceConnectionChanged(ICDevice device, ICConstant.ICDeviceConnectState state) {
        JSONObject obj = new JSONObject();
        obj.put("macAddress",device.getMacAddr());
        // Any state other than the connected one reports isConnected false.
        putWith(obj,state);
        callListener("connectState",obj);
    }

    @Override
    public void onReceiveKitchenScaleData(ICDevice device, ICKitchenScaleData data) {
        JSONObject obj = new JSONObject();
        obj.put("macAddress",device.getMacAddr());
        // Sends every converted weight field at once, not just the value in the current unit.
        putWith(obj,data);
        callListener("scaleData",obj);
    }

    @Override
    public void onReceiveKitchenScaleUnitChanged(ICDevice device, ICConstant.ICKitchenScaleUnit unit) {
        JSONObject obj = new JSONObject();
        obj.put("macAddress",device.getMacAddr());
        // The unit is sent as the int from getValue rather than as the enum.
        putWith(obj,unit.getValue());
        callListener("scaleUnit",obj);
    }

    @UniJSMethod(uiThread = true)
    public void removeAllDevice(JSONObject obj, final UniJSCallback callback) {
        // Answers with invoke, not invokeAndKeepAlive, so the JS side is set up for a single
        // result.
        ICDeviceUtil.removeAllDevices(new ICConstant.ICRemoveDeviceCallBack() {
            @Override
            public void onCallBack(ICDevice icDevice, ICConstant.ICRemoveDeviceCallBackCode code) {
                JSONObject retObj = new JSONObject();
                retObj.put("success",code == ICConstant.ICRemoveDeviceCallBackCode.ICRemoveDeviceCallBackCodeSuccess);
                callback.invoke(retObj);
            }
        });
    }

    @UniJSMethod(uiThread = true)
    public void removeDevice(JSONObject obj,final UniJSCallback callback) {
        ICDeviceUtil.removeDevice(obj.getString("macAddress"),new ICConstant.ICRemoveDeviceCallBack() {
            @Override
            public void onCallBack(ICDevice icDevice, ICConstant.ICRemoveDeviceCallBackCode code) {
                JSONObject retObj = new JSONObject();
                retObj.put("success",code == ICConstant.ICRemoveDeviceCallBackCode.ICRemoveDeviceCallBackCodeSuccess);
                callback.invoke(retObj);
            }
        });
    }

    @UniJSMethod(uiThread = true)
    public void scanDevice(JSONObject obj,final UniJSCallback callback) {
        ICDeviceUtil.scanDevice(new ICScanDeviceDelegate() {
            @Override
            public void onScanResult(ICScanDeviceInfo info) {
                JSONObject retObj = new JSONObject();
                retObj.put("macAddress",info.getMacAddr());
                retObj.put("name",info.getName());
                // invokeAndKeepAlive lets this one callback fire once per discovered device.
                callback.invokeAndKeepAlive(retObj);
            }
        });
    }

    @UniJSMethod(uiThread = true)
    public void setListener(JSONObject obj,final UniJSCallback callback) {
        // Only stores the callback and never invokes it here, so the JS caller hears nothing until
        // a device event occurs.
        listener = callback;
    }

    /**
     * 设置厨房秤单位
     */
    @UniJSMethod(uiThread = true)
    public void setScaleUnit(JSONObject obj, final UniJSCallback callback) {
        // unitType arrives as an int and getUnitType maps it to the SDK enum before the call;
        // fastjson's getIntValue yields 0 when the key is missing.
        ICDeviceUtil.setKitchenScaleUnit(obj.getString("macAddress"),getUnitType(obj.getIntValue("unitType")),new ICDeviceManagerSettingManager.ICSettingCallback() {
            @Override
            public void onCallBack(ICConstant.ICSettingCallBackCode code) {
                JSONObject retObj = new JSONObject();
                retObj.put("success",code == ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
                callback.invoke(retObj);
            }
        });
    }

    @UniJSMethod(uiThread = true)
    public void stopScan(JSONObject obj, UniJSCallback callback) {
        Log.w(TAG, "stopScan: ");
        ICDeviceUtil.stopScan();
        // Answers with null because stopping has no result to report, but the call still completes
        // the JS request.
        callback.invoke(null);
    }

    /**
     * Collapses the connection state to a single boolean.
     */
    private void putWith(JSONObject obj,ICConstant.ICDeviceConnectState state) {
        obj.put("isConnected",state == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected);
    }

    private void putWith(JSONObject result,int unitType) {
        result.put("unitType",unitType);
    }

    private ICConstant.ICKitchenScaleUnit getUnitType(int unitType) {
        return ICConstant.ICKitchenScaleUnit.value(unitType);
    }

    /**
     * Copies every reading from the SDK object, one key per unit, plus the sign and stability
     * flags; unitType here is the unit attached to this reading.
     */
    private void putWith(JSONObject result,ICKitchenScaleData data) {
        result.put("unitType",data.unit.getValue());
        result.put("value_ml",data.value_ml);
        result.put("value_ml_milk",data.value_ml_milk);
        result.put("value_g",data.value_g);
        result.put("value_mg",data.value_mg);
        result.put("value_oz",data.value_oz);
        result.put("value_fl_oz",data.value_fl_oz);
        result.put("value_fl_oz_milk",data.value_fl_oz_milk);
        result.put("value_fl_oz_milk_uk",data.value_fl_oz_milk_uk);
        result.put("value_fl_oz_uk",data.value_fl_oz_uk);
        result.put("value_lb",data.value_lb);
        result.put("value_lb_oz",data.value_lb_oz);
        result.put("isNegative",data.isNegative);
        result.put("isStabilized",data.isStabilized);
    }
}
