// Stand-in for the ICDeviceManager scale SDK (vendor AAR, not served here): only what the app calls.
// No scale can be reached here: the manager keeps the list of added devices, scans find nothing, no device ever
// connects, and settings answer "device disconnected". Callbacks are answered at once, on the calling thread.
package cn.icomon.icdevicemanager;

import android.bluetooth.BluetoothAdapter;

import cn.icomon.icdevicemanager.callback.ICScanDeviceDelegate;
import cn.icomon.icdevicemanager.model.device.ICDevice;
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
            callback.onCallBack(settingResult());
        }

        @Override
        public void setKitchenScaleUnit(ICDevice device, ICConstant.ICKitchenScaleUnit unit, ICSettingCallback callback) {
            callback.onCallBack(settingResult());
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
    }

    /** Removes each device in turn, one callback each; works on a copy, so callbacks may change the given list. */
    public void removeDevices(List<ICDevice> devices, ICConstant.ICRemoveDeviceCallBack callback) {
        for (ICDevice device : new ArrayList<>(devices)) {
            removeDevice(device, callback);
        }
    }

    /** No scale is in range here, so the delegate never hears of one. */
    public void scanDevice(ICScanDeviceDelegate delegate) {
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
