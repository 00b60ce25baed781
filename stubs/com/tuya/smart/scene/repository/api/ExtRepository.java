// Stand-in for the device-cloud vendor's scene module (not served): only what the Hilt root calls.
package com.tuya.smart.scene.repository.api;

import android.os.Handler;
import android.os.Looper;

import com.tuya.smart.home.sdk.CloudState;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.scene.model.constant.SendGidSidType;
import com.tuya.smart.scene.model.device.StandardSceneInfo;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public interface ExtRepository {
    /** The devices listened to and the gateways' answer listener, for the process. */
    final class Listeners {
        static final Map<String, ITuyaDevice> devices = new HashMap<>();
        static Function4<Integer, String, List<String>, List<Integer>, Unit> gateway;

        private Listeners() {
        }
    }

    /** Passes the device's data point reports (its id and the JSON of the points) to {@code listener}. */
    default void registerDeviceListener(String devId, Function2<String, String, Unit> listener) {
        ITuyaDevice device = TuyaHomeSdk.newDeviceInstance(devId);
        device.registerDevListener(new IDevListener() {
            public void onDpUpdate(String id, String dpStr) {
                listener.invoke(id, dpStr);
            }

            public void onRemoved(String id) {
            }

            public void onStatusChanged(String id, boolean online) {
            }

            public void onNetworkStatusChanged(String id, boolean status) {
            }

            public void onDevInfoUpdate(String id) {
            }
        });
        unRegisterDevListener(devId);
        Listeners.devices.put(devId, device);
    }

    default void unRegisterDevListener(String devId) {
        ITuyaDevice device = Listeners.devices.remove(devId);
        if (device != null) {
            device.unRegisterDevListener();
        }
    }

    /** The gateway a sub-device talks through (null for a device without one). */
    default String getDeviceCommunication(String devId) {
        DeviceBean device = CloudState.getDevice(devId);
        return device == null ? null : device.getParentId();
    }

    /** A sub-device's node id in its gateway (the cloud here keeps its device id as that), null for others. */
    default String getDeviceNodeId(String devId) {
        return getDeviceCommunication(devId) == null ? null : devId;
    }

    /** Hands the scene to the gateway of the nodes, which answers that it took all of them. */
    default void addGidSid(List<String> cids, StandardSceneInfo info) {
        answerGateway(SendGidSidType.ACTION_TYPE_ADD.getType(), cids);
    }

    /** Clears the scene from the gateway of the nodes, which answers that it cleared all of them. */
    default void clearGidSid(List<String> cids, StandardSceneInfo info) {
        answerGateway(SendGidSidType.ACTION_TYPE_DELETE.getType(), cids);
    }

    /** The gateways' answers: protocol, gateway id, the nodes done, and per-node codes (none here). */
    default void registerGwMqttListener(Function4<Integer, String, List<String>, List<Integer>, Unit> listener) {
        Listeners.gateway = listener;
    }

    default void unRegisterGwMqttListener() {
        Listeners.gateway = null;
    }

    /** The gateway of the first node answers on the main looper. */
    default void answerGateway(int protocol, List<String> cids) {
        String gwId = getDeviceCommunication(cids.get(0));
        new Handler(Looper.getMainLooper()).post(() -> {
            Function4<Integer, String, List<String>, List<Integer>, Unit> listener = Listeners.gateway;
            if (listener != null) {
                listener.invoke(protocol, gwId, cids, null);
            }
        });
    }
}
