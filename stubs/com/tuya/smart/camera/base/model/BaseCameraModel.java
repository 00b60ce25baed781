// Stand-in for the device-cloud vendor's camera module (not served by any registry): a model working with one camera over its P2P link.
package com.tuya.smart.camera.base.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.camera.middleware.p2p.TuyaSmartCameraP2P;
import com.tuya.smart.home.sdk.CloudState;
import com.tuya.smart.sdk.bean.DeviceBean;

public abstract class BaseCameraModel extends BaseModel {
    protected final TuyaSmartCameraP2P mSyteNoCamera = new TuyaSmartCameraP2P();
    private final String devId;

    public BaseCameraModel(Context context, String devId, SafeHandler handler) {
        super(context, handler);
        this.devId = devId;
    }

    public String getDevId() {
        return devId;
    }

    /** Whether the camera is online in the cloud. */
    public boolean inOnline() {
        DeviceBean device = CloudState.getDevice(devId);
        return device != null && Boolean.TRUE.equals(device.isOnline);
    }

    public boolean isConnect() {
        return mSyteNoCamera.isConnecting();
    }
}
