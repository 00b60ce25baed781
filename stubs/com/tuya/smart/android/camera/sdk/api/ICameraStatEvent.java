// Stand-in for the device-cloud vendor's camera SDK (not served by any registry): its statistics callback.
package com.tuya.smart.android.camera.sdk.api;

import java.util.Map;

public interface ICameraStatEvent {
    void sendIPCExtraDataLog(Map<String, Object> map);

    void sendIPCSDKVisionLog(String version);
}
