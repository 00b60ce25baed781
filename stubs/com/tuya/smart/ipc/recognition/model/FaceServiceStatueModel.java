// Stand-in for the device-cloud vendor's camera face recognition module (not served by any registry): where the camera's AI service is bought;
// reports 3102 with the page's address (a plain String).
package com.tuya.smart.ipc.recognition.model;

import android.content.Context;
import android.os.Message;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;

import java.util.UUID;

public class FaceServiceStatueModel extends BaseModel {
    /** The stand-in cloud's page of value-added services. */
    private static final String SERVICE_URL = "https://cloud.stand-in/value-added/ai-vision";
    private final String uuid;

    public FaceServiceStatueModel(Context context, String devId, SafeHandler handler) {
        super(context, handler);
        this.uuid = UUID.nameUUIDFromBytes(devId.getBytes()).toString();
    }

    /** The service instance of this camera. */
    public String getUUID() {
        return uuid;
    }

    public void getAiAddedServiceUrl() {
        mHandler.sendMessage(Message.obtain(mHandler, 3102, SERVICE_URL));
    }

    @Override
    public void onDestroy() {
    }
}
