// Stand-in for the device-cloud vendor's camera SDK (not served by any registry): a camera's video resolutions.
package com.tuya.smart.android.camera.sdk.bean;

public class SupportResolution {
    /** A clarity and the picture size it shows at. */
    public static class VideoResolution {
        public int clarity;
        public int width;
        public int height;
    }
}
