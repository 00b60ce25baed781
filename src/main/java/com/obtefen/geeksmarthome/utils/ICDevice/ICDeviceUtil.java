/*
 * Wraps the shared ICDeviceManager singleton in static helpers. init installs one delegate that
 * stores connection state, kitchen-scale readings and unit per MAC address in dataMap, then
 * forwards each event to the single static listener. addDevice and the remove methods keep the
 * devices list in step with the manager: they add an entry on a success code and drop every entry
 * with the reported MAC on removal. Setting calls such as tare and unit change build a throwaway
 * ICDevice from the MAC. The server side runs as a chain: registerEquipment, then
 * addDeviceToServer and realAddToServer, then alterEquipmentRoom with the returned record.
 */
package com.obtefen.geeksmarthome.utils.ICDevice;

import android.content.Context;
import android.util.Log;

import cn.icomon.icdevicemanager.ICDeviceManager;
import cn.icomon.icdevicemanager.ICDeviceManagerDelegate;
import cn.icomon.icdevicemanager.ICDeviceManagerSettingManager;
import cn.icomon.icdevicemanager.callback.ICScanDeviceDelegate;
import cn.icomon.icdevicemanager.model.data.ICCoordData;
import cn.icomon.icdevicemanager.model.data.ICKitchenScaleData;
import cn.icomon.icdevicemanager.model.data.ICRulerData;
import cn.icomon.icdevicemanager.model.data.ICSkipData;
import cn.icomon.icdevicemanager.model.data.ICWeightCenterData;
import cn.icomon.icdevicemanager.model.data.ICWeightData;
import cn.icomon.icdevicemanager.model.data.ICWeightHistoryData;
import cn.icomon.icdevicemanager.model.device.ICDevice;
import cn.icomon.icdevicemanager.model.device.ICDeviceInfo;
import cn.icomon.icdevicemanager.model.other.ICConstant;
import cn.icomon.icdevicemanager.model.other.ICDeviceManagerConfig;

import com.obtefen.geeksmarthome.api.BaseResponseCallbackYLJT;
import com.obtefen.geeksmarthome.api.DeviceApi;
import com.obtefen.geeksmarthome.bean.BaseResultYLJT;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.obtefen.geeksmarthome.utils.Sp;

import org.hg.library.utils.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ICDeviceUtil {

    /**
     * Devices the manager accepted through addDevice, in add order. Nothing here checks for
     * duplicates, so the same MAC can appear twice. onBleState walks this list to mark each device
     * disconnected.
     */
    public final static ArrayList<ICDevice> devices = new ArrayList<>();
    /**
     * Per-MAC cache filled lazily by getOrCreateData. The remove methods do not touch it, so a
     * removed device's last state stays here.
     */
    public final static Map<String, ICData> dataMap = new HashMap<>();

    /**
     * Single receiver for forwarded events. setListener replaces any earlier one, and null turns
     * forwarding off because every forward checks for null first.
     */
    public static ICDataListener listener;

    public interface ICDataListener {
        // 秤数据回调
        void onReceiveKitchenScaleData(ICDevice device, ICKitchenScaleData data);
        // 厨房称单位改变回调
        void onReceiveKitchenScaleUnitChanged(ICDevice device, ICConstant.ICKitchenScaleUnit unit);


        // 设备连接状态改变回调
        void onDeviceConnectionChanged(ICDevice device, ICConstant.ICDeviceConnectState state);
    }

    public static ICDataListener getListener() {
        return listener;
    }

    /**
     * Passes the same arguments straight to realAddToServer.
     */
    public static void addDeviceToServer(String equipmentDid, int productId, String deviceModelName, int roomId) {
        realAddToServer(equipmentDid, productId, deviceModelName, roomId);
    }

    public static void updateEquipmentRoom(DeviceBean deviceBean, int roomId) {
        alterEquipmentRoom(deviceBean, roomId);
    }

    /**
     * A negative roomId, such as -1, skips the request entirely, while 0 and above are sent. Both
     * outcomes of the request are ignored.
     */
    public static void alterEquipmentRoom(DeviceBean deviceBean, int roomId) {
        if (roomId > -1) {
            DeviceApi.alterEquipmentRoom(deviceBean.clientEquipmentId, roomId, new BaseResponseCallbackYLJT<BaseResultYLJT>() {
                @Override
                public void onResultSuccess(BaseResultYLJT baseResultYLJT) {

                }

                @Override
                public void onFailure(String errorMsg) {

                }
            });
        }
    }

    /**
     * The device goes into devices only when the manager reports the success code. The caller's
     * callback, if given, then gets the same device and code whatever the outcome.
     */
    public static void addDevice(String macAddr, ICConstant.ICAddDeviceCallBack callback) {
        ICDevice device = new ICDevice();
        device.setMacAddr(macAddr);
        // 添加设备
        ICDeviceManager.shared().addDevice(device, new ICConstant.ICAddDeviceCallBack() {
            @Override
            public void onCallBack(ICDevice device, ICConstant.ICAddDeviceCallBackCode code) {
                if(code == ICConstant.ICAddDeviceCallBackCode.ICAddDeviceCallBackCodeSuccess) {
                    // Stores the device object the manager hands back, which shadows the local one
                    // built above.
                    devices.add(device);
                }
                if( callback != null ) {
                    callback.onCallBack(device, code);
                }
            }
        });
    }

    /**
     * Registers the equipment under the logged-in user, then calls addDeviceToServer whether that
     * request succeeds or fails, so the client-side add always follows.
     */
    public static void registerEquipment(final String equipmentDid, final int productId, final int deviceModelName, final String clientEquipmentName, final int roomId) {

        DeviceApi.addEquipment(Sp.getLoginUser().id, equipmentDid, productId, deviceModelName, new BaseResponseCallbackYLJT<BaseResultYLJT>() {
            @Override
            public void onResultSuccess(BaseResultYLJT baseResultYLJT) {
                addDeviceToServer(equipmentDid, deviceModelName, clientEquipmentName, roomId);
            }

            @Override
            public void onFailure(String errorMsg) {
                addDeviceToServer(equipmentDid, deviceModelName, clientEquipmentName, roomId);
            }
        });
    }

    /**
     * The ICDevice is built from the MAC alone and need not be in devices. The result of the tare
     * command comes back through callback.
     */
    public static void removeTareWeight(String macAddr, ICDeviceManagerSettingManager.ICSettingCallback callback) {
        ICDevice device = new ICDevice();
        device.setMacAddr(macAddr);
        // 去皮
        ICDeviceManager.shared().getSettingManager().deleteTareWeight(device, callback);
    }


    /**
     * Never returns null: the first call for a MAC creates and stores an empty entry. Its three
     * fields stay null until the matching event arrives.
     */
    public static ICData getOrCreateData(String macAddr) {
        ICData data = dataMap.get(macAddr);
        if( data == null ) {
            data = new ICData();
            dataMap.put(macAddr, data);
        }
        return data;
    }

    /**
     * Sets the delegate first and only then starts the manager with the app context, so the
     * delegate is already in place when initMgrWithConfig runs. Only the Bluetooth-state,
     * connection and kitchen-scale callbacks act; the rest are empty.
     */
    public static void init(Context context) {
        ICDeviceManager.shared().setDelegate(new ICDeviceManagerDelegate() {

            @Override
            public void onInitFinish(boolean bSuccess) {

            }

            @Override
            public void onBleState(ICConstant.ICBleState state) {

                // Any state other than powered on marks every known device disconnected in the
                // cache and notifies the listener once per device.
                if( ICConstant.ICBleState.ICBleStatePoweredOn != state ) {
                    for (int i = 0; i < devices.size(); i++ ) {
                        ICDevice device = devices.get(i);
                        // Goes through getOrCreateData so that a device which never reported still
                        // gets an entry.
                        ICData data = getOrCreateData(device.getMacAddr());
                        data.connectState = ICConstant.ICDeviceConnectState.ICDeviceConnectStateDisconnected;

                        if( getListener() != null ) {
                            getListener().onDeviceConnectionChanged(device, data.connectState);
                        }
                    }


                }

            }

            @Override
            public void onReceiveWeightData(ICDevice device, ICWeightData data) {

            }

            @Override
            public void onReceiveMeasureStepData(ICDevice device, ICConstant.ICMeasureStep step, Object o) {

            }

            @Override
            public void onReceiveWeightHistoryData(ICDevice device, ICWeightHistoryData data) {

            }

            @Override
            public void onReceiveRulerData(ICDevice icDevice, ICRulerData icRulerData) {

            }

            @Override
            public void onReceiveRulerMeasureModeChanged(ICDevice icDevice, ICConstant.ICRulerMeasureMode icRulerMeasureMode) {

            }

            @Override
            public void onReceiveRulerUnitChanged(ICDevice icDevice, ICConstant.ICRulerUnit icRulerUnit) {

            }

            @Override
            public void onReceiveRulerHistoryData(ICDevice icDevice, ICRulerData icRulerData) {

            }

            @Override
            public void onReceiveSkipData(ICDevice icDevice, ICSkipData icSkipData) {

            }

            @Override
            public void onReceiveSkipBattery(ICDevice icDevice, int i) {

            }

            @Override
            public void onReceiveHistorySkipData(ICDevice icDevice, ICSkipData icSkipData) {

            }

            @Override
            public void onReceiveDebugData(ICDevice device, int type, Object data) {

            }

            @Override
            public void onReceiveWeightCenterData(ICDevice device, ICWeightCenterData data) {

            }

            @Override
            public void onReceiveCoordData(ICDevice device, ICCoordData data) {

            }


            @Override
            public void onReceiveUpgradePercent(ICDevice device, ICConstant.ICUpgradeStatus status, int percent) {

            }

            @Override
            public void onReceiveConfigWifiResult(ICDevice device, ICConstant.ICConfigWifiState state) {

            }

            @Override
            public void onReceiveDeviceInfo(ICDevice device, ICDeviceInfo deviceInfo) {

            }


            @Override
            public void onDeviceConnectionChanged(ICDevice device, ICConstant.ICDeviceConnectState state) {
                // The cache is updated before the listener runs, so a listener reading dataMap
                // already sees the new state.
                ICData data = getOrCreateData(device.getMacAddr());
                data.connectState = state;

                if( getListener() != null ) {
                    getListener().onDeviceConnectionChanged(device, data.connectState);
                }
            }

            @Override
            public void onReceiveKitchenScaleData(ICDevice device, ICKitchenScaleData data) {
                // Keeps only the latest reading, overwriting the previous one.
                ICData icData = getOrCreateData(device.getMacAddr());
                icData.kitchenScaleData = data;

                if( getListener() != null ) {
                    getListener().onReceiveKitchenScaleData(device, data);
                }
            }


            // This is the only place kitchenScaleUnit changes. setKitchenScaleUnit does not write
            // it, so it follows what the scale reports.
            @Override
            public void onReceiveKitchenScaleUnitChanged(ICDevice device, ICConstant.ICKitchenScaleUnit unit) {
                ICData icData = getOrCreateData(device.getMacAddr());
                icData.kitchenScaleUnit = unit;

                if( getListener() != null ) {
                    getListener().onReceiveKitchenScaleUnitChanged(device, unit);
                }
            }
        });

        ICDeviceManagerConfig config = new ICDeviceManagerConfig();
        config.setContext(context);
        ICDeviceManager.shared().initMgrWithConfig(config);
    }

    public static boolean isBleEnabled() {
        return ICDeviceManager.shared().isBLEEnable();
    }

    /**
     * Adds the equipment on the client side for the logged-in user, passing equipmentDid in three
     * argument slots. On success, the returned DeviceBean goes to updateEquipmentRoom to place it
     * in roomId. On failure, errorMsg goes to T.showLong.
     */
    public static void realAddToServer(String equipmentDid, int productId, String deviceModelName, int roomId) {
        Log.d("realAddToServer", "equipmentDid:" + equipmentDid + ",deviceModelName:" + deviceModelName);
        DeviceApi.addEquipmentToClient(Sp.getLoginUser().id, productId, equipmentDid,
                deviceModelName, equipmentDid, equipmentDid, null, null, new BaseResponseCallbackYLJT<BaseResultYLJT<DeviceBean>>() {
                    @Override
                    public void onResultSuccess(BaseResultYLJT<DeviceBean> resultYLJT) {
                        updateEquipmentRoom(resultYLJT.data, roomId);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        T.showLong(errorMsg);
                    }
                });
    }

    /**
     * Asks the manager to remove every device in devices. The callback can run once per device,
     * and each success drops all list entries that share that MAC.
     */
    public static void removeAllDevices(final ICConstant.ICRemoveDeviceCallBack callback) {
        ICDeviceManager.shared().removeDevices(devices, new ICConstant.ICRemoveDeviceCallBack() {
            @Override
            public void onCallBack(ICDevice device, ICConstant.ICRemoveDeviceCallBackCode code) {
                if(ICConstant.ICRemoveDeviceCallBackCode.ICRemoveDeviceCallBackCodeSuccess == code) {
                    // Walks backwards so that removing index i does not shift entries not yet
                    // visited. For example, with MACs [a, b, a] and a removed, indexes 2 and 0 go
                    // and b remains.
                    for( int i = devices.size() - 1; i >= 0; i-- ) {
                        ICDevice d = devices.get(i);
                        if( d.getMacAddr().equals(device.getMacAddr())) {
                            devices.remove(i);
                        }
                    }
                }
                if ( callback != null ) {
                    callback.onCallBack(device, code);
                }
            }
        });
    }

    public static void removeDevice(String macAddr, final ICConstant.ICRemoveDeviceCallBack callback) {
        final ICDevice device = new ICDevice();
        device.setMacAddr(macAddr);

        // Inside the callback, device is the one the manager reports, which shadows the local one
        // built above.
        ICDeviceManager.shared().removeDevice(device, new ICConstant.ICRemoveDeviceCallBack() {
            @Override
            public void onCallBack(ICDevice device, ICConstant.ICRemoveDeviceCallBackCode code) {
                if(ICConstant.ICRemoveDeviceCallBackCode.ICRemoveDeviceCallBackCodeSuccess == code) {
                    for( int i = devices.size() - 1; i >= 0; i-- ) {
                        ICDevice d = devices.get(i);
                        if( d.getMacAddr().equals(device.getMacAddr())) {
                            devices.remove(i);
                        }
                    }
                }
                if ( callback != null ) {
                    callback.onCallBack(device, code);
                }

            }
        });
    }

    /**
     * Scan results go to scanDelegate until stopScan is called.
     */
    public static void scanDevice(ICScanDeviceDelegate scanDelegate) {
        ICDeviceManager.shared().scanDevice(scanDelegate);
    }


    public static void setListener(ICDataListener listener) {
        ICDeviceUtil.listener = listener;
    }

    /**
     * Like removeTareWeight, addresses the scale by MAC alone, and success or failure comes back
     * through callback.
     */
    public static void setKitchenScaleUnit(String macAddr, ICConstant.ICKitchenScaleUnit unit, ICDeviceManagerSettingManager.ICSettingCallback callback) {
        ICDevice device = new ICDevice();
        device.setMacAddr(macAddr);
        ICDeviceManager.shared().getSettingManager().setKitchenScaleUnit(device, unit, callback);
    }

    public static void stopScan() {
        ICDeviceManager.shared().stopScan();
    }
}
