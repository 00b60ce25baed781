// Stand-in for the device-cloud vendor's camera toolkit (not served by any registry): its statistics callback.
package com.tuya.smart.camera.toolkit.api;

import java.util.Map;

public interface IStatEvent {
    void sendLog(String name);

    void sendAPMLog(String actionEvent, String data);

    void sendAPMLog(String actionEvent, Map map);

    void sendCameraLog(String actionEvent, Map<String, Object> eventMap);

    void uploadCameraLog(int sessionId, String devId);
}
