// Stand-in for the ICDeviceManager scale SDK (vendor AAR, not served here): only what the app calls.
// The manager keeps the list of added devices; the scales near the phone are NearbyScales (placed from the seed's
// "scalesNearby"). With Bluetooth on, a scan reports each of them; an added one connects and reports the weights it is
// given, one after another, in its unit, less its tare; taring makes the reading zero, a unit it has is taken and
// reported, another "not supported"; settings to a scale not connected answer "device disconnected"; a removed one
// disconnects. Callbacks are answered at once, on the calling thread.
package cn.icomon.icdevicemanager;

import android.bluetooth.BluetoothAdapter;

import cn.icomon.icdevicemanager.callback.ICScanDeviceDelegate;
import cn.icomon.icdevicemanager.model.data.ICKitchenScaleData;
import cn.icomon.icdevicemanager.model.device.ICDevice;
import cn.icomon.icdevicemanager.model.device.ICScanDeviceInfo;
import cn.icomon.icdevicemanager.model.other.ICConstant;
import cn.icomon.icdevicemanager.model.other.ICDeviceManagerConfig;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ICDeviceManager {

    private static final ICDeviceManager INSTANCE = new ICDeviceManager();

    private ICDeviceManagerDelegate delegate;
    private boolean initialized;
    private final Set<String> addedMacs = new LinkedHashSet<>();

    private final ICDeviceManagerSettingManager settingManager = new ICDeviceManagerSettingManager() {
        @Override
        public void deleteTareWeight(ICDevice device, ICSettingCallback callback) {
            NearbyScales.Scale scale = connected(device);
            if (scale == null) {
                callback.onCallBack(settingResult());
                return;
            }
            scale.tare += scale.net();
            callback.onCallBack(ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
            report(device, scale);
        }

        @Override
        public void setKitchenScaleUnit(ICDevice device, ICConstant.ICKitchenScaleUnit unit, ICSettingCallback callback) {
            NearbyScales.Scale scale = connected(device);
            if (scale == null) {
                callback.onCallBack(settingResult());
            } else if (unit == null || !scale.units.contains(unit.getValue())) {
                callback.onCallBack(ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
            } else {
                scale.unit = unit;
                callback.onCallBack(ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSuccess);
                delegate.onReceiveKitchenScaleUnitChanged(device, unit);
                report(device, scale);
            }
        }
    };

    public static ICDeviceManager shared() {
        return INSTANCE;
    }

    public void setDelegate(ICDeviceManagerDelegate delegate) {
        this.delegate = delegate;
    }

    /** Marks the manager ready, then tells the delegate so, with the Bluetooth state. */
    public void initMgrWithConfig(ICDeviceManagerConfig config) {
        initialized = true;
        if (delegate != null) {
            delegate.onInitFinish(true);
            delegate.onBleState(isBLEEnable()
                    ? ICConstant.ICBleState.ICBleStatePoweredOn : ICConstant.ICBleState.ICBleStatePoweredOff);
        }
    }

    public boolean isBLEEnable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public ICDeviceManagerSettingManager getSettingManager() {
        return settingManager;
    }

    public void addDevice(ICDevice device, ICConstant.ICAddDeviceCallBack callback) {
        ICConstant.ICAddDeviceCallBackCode code;
        if (!initialized) {
            code = ICConstant.ICAddDeviceCallBackCode.ICAddDeviceCallBackCodeFailedAndSDKNotInit;
        } else if (device == null || isEmpty(device.getMacAddr())) {
            code = ICConstant.ICAddDeviceCallBackCode.ICAddDeviceCallBackCodeFailedAndDeviceParamError;
        } else if (!addedMacs.add(device.getMacAddr())) {
            code = ICConstant.ICAddDeviceCallBackCode.ICAddDeviceCallBackCodeFailedAndExist;
        } else {
            code = ICConstant.ICAddDeviceCallBackCode.ICAddDeviceCallBackCodeSuccess;
        }
        if (callback != null) {
            callback.onCallBack(device, code);
        }
        NearbyScales.Scale scale = NearbyScales.find(device == null ? null : device.getMacAddr());
        if (code == ICConstant.ICAddDeviceCallBackCode.ICAddDeviceCallBackCodeSuccess && scale != null && isBLEEnable()
                && delegate != null) {
            scale.connected = true;
            delegate.onDeviceConnectionChanged(device, ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected);
            for (float weight : scale.weights) {
                scale.weight = weight;
                report(device, scale);
            }
        }
    }

    public void removeDevice(ICDevice device, ICConstant.ICRemoveDeviceCallBack callback) {
        ICConstant.ICRemoveDeviceCallBackCode code;
        if (!initialized) {
            code = ICConstant.ICRemoveDeviceCallBackCode.ICRemoveDeviceCallBackCodeFailedAndSDKNotInit;
        } else if (device == null || isEmpty(device.getMacAddr())) {
            code = ICConstant.ICRemoveDeviceCallBackCode.ICRemoveDeviceCallBackCodeFailedAndDeviceParamError;
        } else if (!addedMacs.remove(device.getMacAddr())) {
            code = ICConstant.ICRemoveDeviceCallBackCode.ICRemoveDeviceCallBackCodeFailedAndNotExist;
        } else {
            code = ICConstant.ICRemoveDeviceCallBackCode.ICRemoveDeviceCallBackCodeSuccess;
        }
        if (callback != null) {
            callback.onCallBack(device, code);
        }
        NearbyScales.Scale scale = NearbyScales.find(device == null ? null : device.getMacAddr());
        if (code == ICConstant.ICRemoveDeviceCallBackCode.ICRemoveDeviceCallBackCodeSuccess && scale != null && scale.connected) {
            scale.connected = false;
            delegate.onDeviceConnectionChanged(device, ICConstant.ICDeviceConnectState.ICDeviceConnectStateDisconnected);
        }
    }

    /** Removes each device in turn, one callback each; works on a copy, so callbacks may change the given list. */
    public void removeDevices(List<ICDevice> devices, ICConstant.ICRemoveDeviceCallBack callback) {
        for (ICDevice device : new ArrayList<>(devices)) {
            removeDevice(device, callback);
        }
    }

    /** Reports each scale near the phone, when Bluetooth is on. */
    public void scanDevice(ICScanDeviceDelegate delegate) {
        if (!isBLEEnable()) {
            return;
        }
        for (NearbyScales.Scale scale : NearbyScales.all()) {
            ICScanDeviceInfo info = new ICScanDeviceInfo();
            info.setName(scale.name);
            info.setMacAddr(scale.mac);
            delegate.onScanResult(info);
        }
    }

    /** Forgets the added devices, as a new process does. */
    public void reset() {
        addedMacs.clear();
    }

    /** The nearby scale of the device's MAC when it is connected, else null. */
    private NearbyScales.Scale connected(ICDevice device) {
        NearbyScales.Scale scale = NearbyScales.find(device == null ? null : device.getMacAddr());
        return scale != null && scale.connected && addedMacs.contains(scale.mac) ? scale : null;
    }

    /** Tells the delegate the scale's reading, in every unit and flagged with its own. */
    private void report(ICDevice device, NearbyScales.Scale scale) {
        float net = scale.net();
        float g = Math.abs(net);
        ICKitchenScaleData data = new ICKitchenScaleData();
        data.unit = scale.unit;
        data.isNegative = net < 0;
        data.isStabilized = true;
        data.value_g = g;
        data.value_mg = Math.round(g * 1000);
        data.value_ml = g;
        data.value_ml_milk = g / 1.03f;
        data.value_oz = g / 28.3495f;
        data.value_lb = (int) (data.value_oz / 16);
        data.value_lb_oz = data.value_oz - data.value_lb * 16;
        data.value_fl_oz = g / 29.5735f;
        data.value_fl_oz_uk = g / 28.4131f;
        data.value_fl_oz_milk = data.value_fl_oz / 1.03f;
        data.value_fl_oz_milk_uk = data.value_fl_oz_uk / 1.03f;
        delegate.onReceiveKitchenScaleData(device, data);
    }

    public void stopScan() {
    }

    private ICConstant.ICSettingCallBackCode settingResult() {
        return initialized
                ? ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeDeviceDisConnected
                : ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeSDKNotInit;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
