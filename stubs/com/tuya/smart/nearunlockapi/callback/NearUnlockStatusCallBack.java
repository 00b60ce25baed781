// Stand-in for the device-cloud vendor's near-unlock callback (not served by any registry).
package com.tuya.smart.nearunlockapi.callback;

public interface NearUnlockStatusCallBack {
    void onSuc(boolean result);

    void onFail(int code, String msg);
}
