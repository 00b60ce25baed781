// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk;

import android.os.Handler;
import android.os.Looper;

import com.tuya.smart.home.sdk.CloudState.Home;
import com.tuya.smart.home.sdk.bean.ConfigProductInfoBean;
import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.home.sdk.builder.TuyaGwActivatorBuilder;
import com.tuya.smart.home.sdk.builder.TuyaGwSubDevActivatorBuilder;
import com.tuya.smart.sdk.api.IBleActivatorListener;
import com.tuya.smart.sdk.api.IMultiModeActivator;
import com.tuya.smart.sdk.api.IMultiModeActivatorListener;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.BleActivatorBean;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.MultiModeActivatorBean;

import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * Pairing. There is no radio: each pairing finds a device put in pairing mode by
 * {@link CloudState#addDeviceInPairingMode} that pairs its way, which then joins the home (named by
 * the token, or by the gateway's home); otherwise it fails.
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

    /** Product name (and no icon) of a BLE device in pairing mode with this product and uuid; else not available. */
    public void getActivatorDeviceInfo(String productId, String uuid, String mac, final ITuyaDataCallback<ConfigProductInfoBean> callback) {
        ConfigProductInfoBean info = null;
        synchronized (CloudState.class) {
            for (CloudState.PendingDevice p : CloudState.devicesInPairingMode) {
                if (p.productId.equals(productId) && uuid != null && uuid.equals(p.uuid)) {
                    info = new ConfigProductInfoBean();
                    info.name = p.name;
                    info.icon = "";
                    break;
                }
            }
        }
        final ConfigProductInfoBean found = info;
        CloudState.post(() -> {
            if (found == null) {
                callback.onError(TuyaHomeSdk.NOT_AVAILABLE, "device information not available");
            } else {
                callback.onSuccess(found);
            }
        });
    }

    /**
     * A Wi-Fi pairing (EZ or AP): a device in pairing mode that accepts the given Wi-Fi name and password joins the
     * home named by the token and is answered at once; with none, the pairing fails with "1006" when its timeout
     * (seconds, on the main looper's clock) runs out.
     */
    public ITuyaActivator newActivator(final ActivatorBuilder builder) {
        final ITuyaSmartActivatorListener l = builder.getListener();
        final Handler handler = new Handler(Looper.getMainLooper());
        return new ITuyaActivator() {
            @Override
            public void start() {
                final DeviceBean d;
                synchronized (CloudState.class) {
                    Long homeId = CloudState.tokens.get(builder.getToken());
                    d = homeId == null ? null : join(homeId, p -> p.way.equals("wifi")
                            && p.ssid.equals(builder.getSsid()) && p.password.equals(builder.getPassword()));
                }
                if (d == null) {
                    handler.postDelayed(() -> l.onError("1006", "timeout"), builder.getTimeOut() * 1000);
                    return;
                }
                handler.post(() -> {
                    l.onStep("device_find", d.devId);
                    l.onActiveSuccess(d);
                });
            }

            @Override
            public void stop() {
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onDestroy() {
                stop();
            }
        };
    }

    /**
     * Moves the first device in pairing mode that the pairing finds into the home and returns a copy, or null. A wired
     * one is a ZigBee gateway (category "wfcon"), a zigbee one a ZigBee sub-device, a ble one a BLE device.
     */
    static DeviceBean join(long homeId, Predicate<CloudState.PendingDevice> found) {
        Home h = CloudState.findHome(homeId);
        for (CloudState.PendingDevice p : CloudState.devicesInPairingMode) {
            if (h != null && found.test(p)) {
                CloudState.devicesInPairingMode.remove(p);
                DeviceBean d = new DeviceBean();
                d.devId = "dev" + CloudState.newId();
                d.name = p.name;
                d.productId = p.productId;
                if (p.way.equals("wired")) {
                    d.protocol = "zigbeeGateway";
                    d.productBean.category = "wfcon";
                } else if (p.way.equals("zigbee")) {
                    d.protocol = "zigbeeSub";
                } else if (p.way.equals("ble")) {
                    d.protocol = "ble";
                }
                CloudState.devices.put(d.devId, d);
                h.devIds.add(d.devId);
                return CloudState.viewOf(d.devId, false);
            }
        }
        return null;
    }

    /** A wired gateway on the phone's network: joins the home named by the token. */
    public ITuyaActivator newGwActivator(final TuyaGwActivatorBuilder builder) {
        return pairingActivator(builder.getListener(), "wired", () -> CloudState.tokens.get(builder.getToken()));
    }

    /** A sub-device found by the gateway: joins the gateway's home. */
    public ITuyaActivator newGwSubDevActivator(final TuyaGwSubDevActivatorBuilder builder) {
        return pairingActivator(builder.getListener(), "zigbee", () -> {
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
     * On start, pairs the first device in pairing mode that pairs this way into the home, answering the listener
     * with it or with NOT_AVAILABLE when there is none (or no home).
     */
    private static ITuyaActivator pairingActivator(final ITuyaSmartActivatorListener l, final String way, final HomeOf homeOf) {
        return new ITuyaActivator() {
            private boolean stopped;

            @Override
            public void start() {
                final DeviceBean d;
                synchronized (CloudState.class) {
                    Long homeId = homeOf.get();
                    d = homeId == null ? null : join(homeId, p -> p.way.equals(way));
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

    /** BLE pairing: the "ble" device in pairing mode with the bean's uuid joins the bean's home; else it fails. */
    public static final class BleActivator {
        public void startActivator(BleActivatorBean bean, final IBleActivatorListener listener) {
            pairThen(bean.homeId, p -> p.way.equals("ble") && p.uuid.equals(bean.uuid), listener::onSuccess,
                    () -> listener.onFailure(-1, "no device to pair", null), 0);
        }
    }

    /**
     * BLE + Wi-Fi pairing: the "multi" device in pairing mode with the bean's uuid joins the bean's home when the Wi-Fi
     * name and password it is handed are the ones it accepts; else it fails with 1006 when the bean's timeout (ms, on
     * the main looper's clock) runs out. Once stopped, it answers nothing more.
     */
    public static final class MultiModeActivator implements IMultiModeActivator {
        private boolean stopped;

        @Override
        public void startActivator(MultiModeActivatorBean bean, final IMultiModeActivatorListener listener) {
            pairThen(bean.homeId, p -> p.way.equals("multi") && p.uuid.equals(bean.uuid) && p.ssid.equals(bean.ssid)
                            && p.password.equals(bean.pwd), d -> { if (!stopped) listener.onSuccess(d); },
                    () -> { if (!stopped) listener.onFailure(1006, "timeout", null); }, bean.timeout);
        }

        @Override
        public void stopActivator(String devUuid) {
            stopped = true;
        }
    }

    /**
     * Pairs the first device in pairing mode that the pairing finds into the home, then answers on the main looper:
     * with the device at once, or with the failure after failAfterMs.
     */
    private static void pairThen(long homeId, Predicate<CloudState.PendingDevice> found, Consumer<DeviceBean> onSuccess,
                                 Runnable onFailure, long failAfterMs) {
        final DeviceBean d;
        synchronized (CloudState.class) {
            d = join(homeId, found);
        }
        Handler handler = new Handler(Looper.getMainLooper());
        if (d == null) {
            handler.postDelayed(onFailure, failAfterMs);
        } else {
            handler.post(() -> onSuccess.accept(d));
        }
    }
}
