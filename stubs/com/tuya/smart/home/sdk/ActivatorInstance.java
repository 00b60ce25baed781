// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk;

import com.tuya.smart.home.sdk.CloudState.Home;
import com.tuya.smart.home.sdk.bean.ConfigProductInfoBean;
import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.home.sdk.builder.TuyaGwActivatorBuilder;
import com.tuya.smart.home.sdk.builder.TuyaGwSubDevActivatorBuilder;
import com.tuya.smart.sdk.api.IBleActivatorListener;
import com.tuya.smart.sdk.api.IMultiModeActivatorListener;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.BleActivatorBean;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.MultiModeActivatorBean;

import java.util.function.Consumer;

/**
 * Pairing. There is no radio: a pairing succeeds only with a device queued by
 * {@link CloudState#addPairableDevice}, which then joins the home (named by the token, or by the
 * bean's homeId); otherwise it fails with "NOT_AVAILABLE".
 */
public final class ActivatorInstance {
    ActivatorInstance() {
    }

    public void getActivatorToken(long homeId, ITuyaActivatorGetToken callback) {
        getActivatorToken(homeId, null, callback);
    }

    public void getActivatorToken(long homeId, String productId, final ITuyaActivatorGetToken callback) {
        synchronized (CloudState.class) {
            if (CloudState.findHome(homeId) == null) {
                final String code = CloudState.current == null ? TuyaHomeSdk.SESSION_LOSS : TuyaHomeSdk.NOT_FOUND;
                CloudState.post(() -> callback.onFailure(code, "no such home"));
                return;
            }
            final String token = "token" + CloudState.newId();
            CloudState.tokens.put(token, homeId);
            CloudState.post(() -> callback.onSuccess(token));
        }
    }

    /** Product name and icon of a scanned BLE device: not available. */
    public void getActivatorDeviceInfo(String productId, String uuid, String mac, final ITuyaDataCallback<ConfigProductInfoBean> callback) {
        CloudState.post(() -> callback.onError(TuyaHomeSdk.NOT_AVAILABLE, "device information not available"));
    }

    public ITuyaActivator newActivator(final ActivatorBuilder builder) {
        return pairingActivator(builder.getListener(), () -> CloudState.tokens.get(builder.getToken()));
    }

    /** A wired gateway on the phone's network: joins the home named by the token. */
    public ITuyaActivator newGwActivator(final TuyaGwActivatorBuilder builder) {
        return pairingActivator(builder.getListener(), () -> CloudState.tokens.get(builder.getToken()));
    }

    /** A sub-device found by the gateway: joins the gateway's home. */
    public ITuyaActivator newGwSubDevActivator(final TuyaGwSubDevActivatorBuilder builder) {
        return pairingActivator(builder.getListener(), () -> {
            for (Home h : CloudState.homes.values()) {
                if (h.devIds.contains(builder.getDevId())) {
                    return h.id;
                }
            }
            return null;
        });
    }

    /** Which home a pairing joins, or null for none; read under the CloudState lock. */
    private interface HomeOf {
        Long get();
    }

    /**
     * On start, pairs the next queued device into the home, answering the listener with it or
     * with NOT_AVAILABLE when there is none (or no home).
     */
    private static ITuyaActivator pairingActivator(final ITuyaSmartActivatorListener l, final HomeOf homeOf) {
        return new ITuyaActivator() {
            private boolean stopped;

            @Override
            public void start() {
                final DeviceBean d;
                synchronized (CloudState.class) {
                    Long homeId = homeOf.get();
                    d = homeId == null ? null : pair(homeId);
                }
                CloudState.post(() -> {
                    if (stopped || l == null) {
                        return;
                    }
                    if (d == null) {
                        l.onError(TuyaHomeSdk.NOT_AVAILABLE, "no device to pair");
                    } else {
                        l.onActiveSuccess(d);
                    }
                });
            }

            @Override
            public void stop() {
                stopped = true;
            }

            @Override
            public void onDestroy() {
                stopped = true;
            }
        };
    }

    public BleActivator newBleActivator() {
        return new BleActivator();
    }

    public MultiModeActivator newMultiModeActivator() {
        return new MultiModeActivator();
    }

    public static final class BleActivator {
        public void startActivator(BleActivatorBean bean, final IBleActivatorListener listener) {
            pairThen(bean.homeId, listener::onSuccess, () -> listener.onFailure(-1, "no device to pair", null));
        }
    }

    public static final class MultiModeActivator {
        public void startActivator(MultiModeActivatorBean bean, final IMultiModeActivatorListener listener) {
            pairThen(bean.homeId, listener::onSuccess, () -> listener.onFailure(-1, "no device to pair", null));
        }
    }

    /** Moves the next queued device into the home and answers a copy of it, or null. */
    /** Pairs the next pairable device into the home, then answers on the main looper. */
    private static void pairThen(long homeId, Consumer<DeviceBean> onSuccess, Runnable onFailure) {
        final DeviceBean d;
        synchronized (CloudState.class) {
            d = pair(homeId);
        }
        CloudState.post(() -> {
            if (d == null) {
                onFailure.run();
            } else {
                onSuccess.accept(d);
            }
        });
    }

    static DeviceBean pair(long homeId) {
        Home h = CloudState.findHome(homeId);
        if (h == null || CloudState.pairable.isEmpty()) {
            return null;
        }
        DeviceBean d = CloudState.pairable.remove(0);
        CloudState.devices.put(d.devId, d);
        h.devIds.add(d.devId);
        return CloudState.viewOf(d.devId, false);
    }
}
