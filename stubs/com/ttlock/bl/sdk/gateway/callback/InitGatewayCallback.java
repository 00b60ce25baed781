// Stand-in for the TTLock SDK (not served by any registry): only what the app calls.
package com.ttlock.bl.sdk.gateway.callback;

import com.ttlock.bl.sdk.gateway.model.DeviceInfo;

public interface InitGatewayCallback extends GatewayCallback {
    void onInitGatewaySuccess(DeviceInfo deviceInfo);
}
