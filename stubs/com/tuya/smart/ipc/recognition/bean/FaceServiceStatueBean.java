// Stand-in for the device-cloud vendor's camera face recognition module (not served by any registry): the state of the camera's AI service.
package com.tuya.smart.ipc.recognition.bean;

public class FaceServiceStatueBean {
    private final String status;

    public FaceServiceStatueBean(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
