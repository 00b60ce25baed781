// Stand-in for the device-cloud vendor's camera SDK (not served by any registry): a video frame's sizes.
package com.tuya.smart.camera.camerasdk.bean;

public class TuyaVideoFrameInfo {
    private int showWidth;
    private int showHeight;

    public int getShowWidth() {
        return showWidth;
    }

    public void setShowWidth(int showWidth) {
        this.showWidth = showWidth;
    }

    public int getShowHeight() {
        return showHeight;
    }

    public void setShowHeight(int showHeight) {
        this.showHeight = showHeight;
    }
}
