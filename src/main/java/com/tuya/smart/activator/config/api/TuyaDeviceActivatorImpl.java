/*
 * Holds one optional listener in a process-wide instance and forwards activation outcomes to it:
 * newly added device ids, a request to open a device panel, and a room data refresh. Each forward
 * is dropped while no listener is set. startAction only routes the given activity to the
 * "config_device" target through UrlRouter.
 */
package com.tuya.smart.activator.config.api;

import android.app.Activity;

import com.tuya.smart.api.router.UrlRouter;

import java.util.List;

public class TuyaDeviceActivatorImpl {
    private ITuyaDeviceActiveListener listener;

    public void startAction(Activity activity) {
        UrlRouter.execute(UrlRouter.makeBuilder(activity, "config_device"));
    }

    public void activeDeviceSuccess(List<String> devIds) {
        if(listener != null) {
            listener.onDevicesAdd(devIds);
        }
    }

    public void openDevicePanel(String devId) {
        if(listener != null) {
            listener.onOpenDevicePanel(devId);
        }
    }

    public void refreshRoomData() {
        if(listener != null) {
            listener.onRoomDataUpdate();
        }
    }

    public void removeListener() {
        listener = null;
    }

    /**
     * Only one listener is held, so a later call replaces the earlier one.
     */
    public void setListener(ITuyaDeviceActiveListener callBack) {
        listener = callBack;
    }

    public static TuyaDeviceActivatorImpl getInstance() {
        return TuyaDeviceActivatorImpl.SingletonClassInstance.instance;
    }

    public static class SingletonClassInstance {
        private static final TuyaDeviceActivatorImpl instance = new TuyaDeviceActivatorImpl();

        private SingletonClassInstance() {}
    }
}
