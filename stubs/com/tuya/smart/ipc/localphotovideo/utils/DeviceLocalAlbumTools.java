// Stand-in for the device-cloud vendor's camera album module (not served by any registry): the album helper; only its callback is used here.
package com.tuya.smart.ipc.localphotovideo.utils;

public class DeviceLocalAlbumTools {
    public interface AlbumCallback {
        void onError(String msg);
    }
}
