// Stand-in for the device-cloud vendor's speech API (not served by any registry): the recording model the assistant drives.
package com.tuya.smart.speech.api.model;

import com.tuya.smart.android.common.utils.SafeHandler;

public interface IChatModel {
    void startListen();

    void stopListen();

    void cancelListen();

    void noPermission();

    SafeHandler getHandler();
}
