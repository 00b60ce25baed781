// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.builder;

import android.content.Context;

import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.enums.ActivatorModelEnum;

/** Settings of a Wi-Fi pairing: the network handed to the device, how long to wait; the token names the home the device joins. */
public class ActivatorBuilder {
    private String ssid;
    private String password;
    private long timeout;
    private String token;
    private ITuyaSmartActivatorListener listener;

    public ActivatorBuilder setContext(Context context) {
        return this;
    }

    public ActivatorBuilder setSsid(String ssid) {
        this.ssid = ssid;
        return this;
    }

    public ActivatorBuilder setPassword(String password) {
        this.password = password;
        return this;
    }

    public ActivatorBuilder setActivatorModel(ActivatorModelEnum model) {
        return this;
    }

    /** Seconds the pairing waits for a device before it fails. */
    public ActivatorBuilder setTimeOut(long timeout) {
        this.timeout = timeout;
        return this;
    }

    public ActivatorBuilder setToken(String token) {
        this.token = token;
        return this;
    }

    public ActivatorBuilder setListener(ITuyaSmartActivatorListener listener) {
        this.listener = listener;
        return this;
    }

    public String getSsid() {
        return ssid;
    }

    public String getPassword() {
        return password;
    }

    public long getTimeOut() {
        return timeout;
    }

    public String getToken() {
        return token;
    }

    public ITuyaSmartActivatorListener getListener() {
        return listener;
    }
}
