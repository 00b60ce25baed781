// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.sdk.api;

public interface ITuyaDevice {
    /** {@code dps} is a JSON object of dp id to value; the values are stored and listeners get onDpUpdate. */
    void publishDps(String dps, IResultCallback callback);

    /** The same as publishDps: the stand-in's devices are reached through the cloud in every mode. */
    void publishDps(String dps, com.tuya.smart.sdk.enums.TYDevicePublishModeEnum mode, IResultCallback callback);

    /** Asks the device to report the data point's value (listeners get onDpUpdate). */
    void getDp(String dpId, IResultCallback callback);

    /** Stores a device property (a code and its value) in the cloud. */
    void saveDeviceProperty(String code, String value, IResultCallback callback);

    /** The device's stored properties. */
    void getDeviceProperty(com.tuya.smart.android.device.api.IPropertyCallback<java.util.Map> callback);

    void removeDevice(IResultCallback callback);

    void renameDevice(String name, IResultCallback callback);

    void resetFactory(IResultCallback callback);

    void registerDevListener(IDevListener listener);

    void unRegisterDevListener();

    void onDestroy();
}
