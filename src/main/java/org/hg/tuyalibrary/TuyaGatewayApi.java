package org.hg.tuyalibrary;

import android.content.Context;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.builder.TuyaGwActivatorBuilder;
import com.tuya.smart.home.sdk.builder.TuyaGwSubDevActivatorBuilder;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;

/**
 * Pairing through a gateway: a wired gateway itself, or a sub-device (Zigbee and the like) that
 * joins a gateway already in the home. Like TuyaApi.startActivator, each method returns the
 * activator already started; the caller stops or destroys it.
 */
public class TuyaGatewayApi {

    /**
     * Lets the gateway gwDevId look for sub-devices for up to timeout seconds; each one found is
     * reported to the listener.
     */
    public static ITuyaActivator startSubDeviceActivator(String gwDevId, int timeout, ITuyaSmartActivatorListener listener) {
        ITuyaActivator activator = TuyaHomeSdk.getActivatorInstance().newGwSubDevActivator(
                new TuyaGwSubDevActivatorBuilder()
                        .setDevId(gwDevId)
                        .setTimeOut(timeout)
                        .setListener(listener));
        activator.start();
        return activator;
    }

    /**
     * Pairs a wired gateway on this device's network into the home the token was issued for,
     * waiting up to timeout seconds.
     */
    public static ITuyaActivator startGatewayActivator(Context context, String token, int timeout, ITuyaSmartActivatorListener listener) {
        ITuyaActivator activator = TuyaHomeSdk.getActivatorInstance().newGwActivator(
                new TuyaGwActivatorBuilder()
                        .setContext(context)
                        .setToken(token)
                        .setTimeOut(timeout)
                        .setListener(listener));
        activator.start();
        return activator;
    }
}
