// Stand-in for the device-cloud vendor's near-unlock map callback (not served by any registry).
package com.tuya.smart.nearunlockapi.callback;

import com.tuya.smart.nearunlockapi.bean.MapLocationBean;

public interface GeoFenceInfoCallBack {
    void onSuc(MapLocationBean location);

    void onFail(int code, String msg);
}
