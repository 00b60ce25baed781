// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.sdk.api;

public interface ITuyaDevice {
    /** {@code dps} is a JSON object of dp id to value; the values are stored and listeners get onDpUpdate. */
    void publishDps(String dps, IResultCallback callback);

    void removeDevice(IResultCallback callback);

    void renameDevice(String name, IResultCallback callback);

    void resetFactory(IResultCallback callback);

    void registerDevListener(IDevListener listener);

    void unRegisterDevListener();

    void onDestroy();
}
