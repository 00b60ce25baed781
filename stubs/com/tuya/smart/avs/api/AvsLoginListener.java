// Stand-in for the device-cloud vendor's Amazon voice service (AVS) login callback (not served by any registry).
package com.tuya.smart.avs.api;

public interface AvsLoginListener {
    void onLoginCancel();

    void onLoginFail(int errorCode, String errorMsg);

    void onLoginSuccess(String authCode, String redirectUri, String clientId, String imei, String gid);
}
