// Stand-in for the ICDeviceManager scale SDK (vendor AAR, not served here): only what the app calls.
package cn.icomon.icdevicemanager.model.other;

import cn.icomon.icdevicemanager.model.device.ICDevice;

/** The SDK's result codes, states and units. Enums with no constants only appear in delegate signatures. */
public class ICConstant {

    public enum ICBleState {
        ICBleStatePoweredOff,
        ICBleStatePoweredOn
    }

    public enum ICDeviceConnectState {
        ICDeviceConnectStateConnected,
        ICDeviceConnectStateDisconnected
    }

    public enum ICAddDeviceCallBackCode {
        ICAddDeviceCallBackCodeSuccess,
        ICAddDeviceCallBackCodeFailedAndSDKNotInit,
        ICAddDeviceCallBackCodeFailedAndExist,
        ICAddDeviceCallBackCodeFailedAndDeviceParamError
    }

    public enum ICRemoveDeviceCallBackCode {
        ICRemoveDeviceCallBackCodeSuccess,
        ICRemoveDeviceCallBackCodeFailedAndSDKNotInit,
        ICRemoveDeviceCallBackCodeFailedAndNotExist,
        ICRemoveDeviceCallBackCodeFailedAndDeviceParamError
    }

    public enum ICSettingCallBackCode {
        ICSettingCallBackCodeSuccess,
        ICSettingCallBackCodeSDKNotInit,
        ICSettingCallBackCodeDeviceDisConnected,
        ICSettingCallBackCodeFunctionIsNotSupport
    }

    public enum ICKitchenScaleUnit {
        ICKitchenScaleUnitG(0),
        ICKitchenScaleUnitMl(1),
        ICKitchenScaleUnitLb(2),
        ICKitchenScaleUnitOz(3),
        ICKitchenScaleUnitMg(4),
        ICKitchenScaleUnitMlMilk(5),
        ICKitchenScaleUnitFlOzWater(6),
        ICKitchenScaleUnitFlOzMilk(7);

        private final int value;

        ICKitchenScaleUnit(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** The unit with this number, or null for an unknown number. */
        public static ICKitchenScaleUnit value(int value) {
            for (ICKitchenScaleUnit unit : values()) {
                if (unit.value == value) {
                    return unit;
                }
            }
            return null;
        }
    }

    /**
     * In this stub, this enum and the four after it have no constants, so any of them can only be
     * passed as null, whereas the SDK's enums define the steps, modes, units and states they name.
     */
    public enum ICMeasureStep {
    }

    public enum ICRulerMeasureMode {
    }

    public enum ICRulerUnit {
    }

    public enum ICUpgradeStatus {
    }

    public enum ICConfigWifiState {
    }

    public interface ICAddDeviceCallBack {
        void onCallBack(ICDevice device, ICAddDeviceCallBackCode code);
    }

    public interface ICRemoveDeviceCallBack {
        void onCallBack(ICDevice device, ICRemoveDeviceCallBackCode code);
    }
}
