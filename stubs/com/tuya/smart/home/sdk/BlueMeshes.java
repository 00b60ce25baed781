// Part of the device-cloud stand-in (see CloudState): Bluetooth meshes, made of the cloud's devices that name a mesh id
// (their node id is their device id here).
package com.tuya.smart.home.sdk;

import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshDevice;
import com.tuya.smart.android.blemesh.bean.MeshClientStatusEnum;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.bluemesh.IMeshDevListener;
import com.tuya.smart.sdk.bean.BlueMeshBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class BlueMeshes {
    private BlueMeshes() {
    }

    /** The signed-in account's devices in the mesh. */
    static List<DeviceBean> devicesOf(String meshId) {
        List<DeviceBean> list = new ArrayList<>();
        synchronized (CloudState.class) {
            for (String devId : CloudState.devices.keySet()) {
                DeviceBean d = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
                if (d != null && meshId.equals(d.meshId)) {
                    list.add(d);
                }
            }
        }
        return list;
    }

    /** The meshes the home's devices name, in the order first named. */
    public static List<BlueMeshBean> meshesOf(List<DeviceBean> devices) {
        List<BlueMeshBean> meshes = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (DeviceBean d : devices) {
            if (d.meshId != null && seen.add(d.meshId)) {
                BlueMeshBean mesh = new BlueMeshBean();
                mesh.meshId = d.meshId;
                meshes.add(mesh);
            }
        }
        return meshes;
    }

    /** The phone's mesh client: connected to a started mesh while one of its devices is online. */
    public static final class Client {
        private final Set<String> inited = new HashSet<>();
        private String started;
        private boolean searching;

        public synchronized void initMesh(String meshId, boolean debug) {
            inited.add(meshId);
        }

        public synchronized void destroyMesh(String meshId) {
            inited.remove(meshId);
        }

        public synchronized void startClient(BlueMeshBean mesh, long searchTime) {
            started = inited.contains(mesh.getMeshId()) ? mesh.getMeshId() : null;
        }

        public synchronized void stopClient() {
            started = null;
        }

        public synchronized void startSearch() {
            searching = true;
        }

        public synchronized void stopSearch() {
            searching = false;
        }

        /**
         * Connection is derived, not tracked: the client reports connected only while a mesh that
         * was started after initMesh has a device whose record is online.
         */
        public synchronized MeshClientStatusEnum getStatus() {
            if (started != null) {
                for (DeviceBean d : devicesOf(started)) {
                    if (Boolean.TRUE.equals(d.isOnline)) {
                        return MeshClientStatusEnum.CONNECTED;
                    }
                }
            }
            return MeshClientStatusEnum.DISCONNECTED;
        }
    }

    /** A mesh: its devices' events go to the mesh listener by node id. */
    static final class Device implements ITuyaBlueMeshDevice {
        private final String meshId;
        private final List<com.tuya.smart.sdk.api.ITuyaDevice> devices = new ArrayList<>();
        private IMeshDevListener listener;

        Device(String meshId) {
            this.meshId = meshId;
        }

        @Override
        public void registerMeshDevListener(IMeshDevListener l) {
            unRegisterMeshDevListener();
            listener = l;
            for (DeviceBean d : devicesOf(meshId)) {
                com.tuya.smart.sdk.api.ITuyaDevice device = TuyaHomeSdk.newDeviceInstance(d.devId);
                device.registerDevListener(new IDevListener() {
                    public void onDpUpdate(String devId, String dpStr) {
                        DeviceBean now = getMeshSubDevBeanByNodeId(devId);
                        l.onDpUpdate(devId, dpStr, now != null && Boolean.TRUE.equals(now.isOnline));
                    }

                    public void onRemoved(String devId) {
                        l.onRemoved(devId);
                    }

                    public void onStatusChanged(String devId, boolean online) {
                        List<String> node = new ArrayList<>();
                        node.add(devId);
                        l.onStatusChanged(online ? node : null, online ? null : node, null);
                    }

                    public void onNetworkStatusChanged(String devId, boolean status) {
                        l.onNetworkStatusChanged(devId, status);
                    }

                    public void onDevInfoUpdate(String devId) {
                        l.onDevInfoUpdate(devId);
                    }
                });
                devices.add(device);
            }
        }

        @Override
        public void unRegisterMeshDevListener() {
            for (com.tuya.smart.sdk.api.ITuyaDevice device : devices) {
                device.unRegisterDevListener();
            }
            devices.clear();
            listener = null;
        }

        /**
         * Online and offline lists are read from the device records rather than queried over
         * Bluetooth.
         */
        @Override
        public void queryAllOnLineStatusByLocal(IResultCallback callback) {
            List<String> online = new ArrayList<>();
            List<String> offline = new ArrayList<>();
            for (DeviceBean d : devicesOf(meshId)) {
                (Boolean.TRUE.equals(d.isOnline) ? online : offline).add(d.devId);
            }
            IMeshDevListener l = listener;
            CloudState.post(() -> {
                if (l != null) {
                    l.onStatusChanged(online, offline, null);
                }
                callback.onSuccess();
            });
        }

        @Override
        public DeviceBean getMeshSubDevBeanByNodeId(String nodeId) {
            DeviceBean d = TuyaHomeSdk.getDataInstance().getDeviceBean(nodeId);
            return d != null && meshId.equals(d.meshId) ? d : null;
        }

        @Override
        public void onDestroy() {
            unRegisterMeshDevListener();
        }
    }
}
