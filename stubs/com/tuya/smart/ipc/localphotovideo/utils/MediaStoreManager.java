// Stand-in for the device-cloud vendor's camera album helper (not served by any registry): its callback type only.
package com.tuya.smart.ipc.localphotovideo.utils;

public final class MediaStoreManager {
    private MediaStoreManager() {
    }

    public interface ISaveFileIntoDCIMCallback {
        void onResult(boolean result, String error);
    }
}
