// Stand-in for the device-cloud vendor's camera SDK (not served by any registry): a camera's messages in the cloud.
package com.tuya.smart.android.camera.sdk.api;

import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

import java.util.List;

public interface ITYCameraMessage {
    void deleteMotionMessageList(List<String> ids, ITuyaResultCallback<Boolean> callback);

    void destroy();
}
