// Stand-in for the device-cloud vendor's camera module (not served by any registry): one P2P object per camera, shared by reference count.
package com.tuya.smart.camera.biz.impl;

import com.tuya.smart.camera.ipccamerasdk.p2p.ICameraP2P;

import java.util.HashMap;
import java.util.Map;

public final class CameraP2pManager {
    private static final CameraP2pManager INSTANCE = new CameraP2pManager();
    private final Map<String, ICameraP2P> cameras = new HashMap<>();
    private final Map<String, Integer> counts = new HashMap<>();

    public static CameraP2pManager getInstance() {
        return INSTANCE;
    }

    /** The camera's P2P object, made on first use: it keeps the monitor it is given. */
    public synchronized ICameraP2P get(int sdkProvider, String devId) {
        return cameras.computeIfAbsent(devId, k -> new ICameraP2P() {
            private Object view;

            @Override
            public void generateCameraView(Object view) {
                this.view = view;
            }
        });
    }

    public synchronized void increase(String devId) {
        counts.merge(devId, 1, Integer::sum);
    }

    public synchronized void decrease(String devId) {
        counts.computeIfPresent(devId, (k, n) -> n > 1 ? n - 1 : null);
    }

    public synchronized void clearReferenceCount(String devId) {
        counts.remove(devId);
    }

    public synchronized void removeCameraReference(String devId) {
        cameras.remove(devId);
        counts.remove(devId);
    }

    /** Whether no holder but the caller is left. */
    public synchronized boolean shouldDestroy(String devId) {
        return counts.getOrDefault(devId, 0) <= 1;
    }

    public synchronized boolean shouldDisconnect(String devId) {
        return shouldDestroy(devId);
    }
}
