// Stand-in for the TTLock SDK (not served by any registry): only what the app calls.
package com.ttlock.bl.sdk.gateway.callback;

import com.ttlock.bl.sdk.gateway.model.GatewayError;

/** Failure half shared by the gateway callbacks that can fail. */
public interface GatewayCallback {
    void onFail(GatewayError error);
}
