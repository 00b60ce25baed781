// Stand-in for the ICDeviceManager scale SDK (vendor AAR, not served here): only what the app calls.
package cn.icomon.icdevicemanager;

import cn.icomon.icdevicemanager.model.device.ICDevice;
import cn.icomon.icdevicemanager.model.other.ICConstant;

/** Settings sent to an added device; each answers its callback with a result code. */
public interface ICDeviceManagerSettingManager {

    interface ICSettingCallback {
        void onCallBack(ICConstant.ICSettingCallBackCode code);
    }

    void deleteTareWeight(ICDevice device, ICSettingCallback callback);

    void setKitchenScaleUnit(ICDevice device, ICConstant.ICKitchenScaleUnit unit, ICSettingCallback callback);
}
