// Stand-in for the device-cloud SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.home.sdk.callback.ITuyaRoomResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.List;

public interface ITuyaHome {
    /** The home with its own devices, the devices shared with the account, and its rooms. */
    void getHomeDetail(ITuyaHomeResultCallback callback);

    /** The home as the SDK keeps it (null when not signed in or no such home). */
    com.tuya.smart.home.sdk.bean.HomeBean getHomeBean();

    void addRoom(String name, ITuyaRoomResultCallback callback);

    void removeRoom(long roomId, IResultCallback callback);

    void sortRoom(List<Long> roomIds, IResultCallback callback);

    void onDestroy();
}
