// Stand-in for the QR scanner's camera manager (src/main/java/org/hg/zxingqrcodescanner/camera/CameraManager.java,
// left out: it drives android.hardware.Camera through classes that are missing): only what the scanner calls. The
// camera is a device and there is none here, so there is no torch to switch; getInstance stays null until init, as in
// the original.
package org.hg.zxingqrcodescanner.camera;

import android.content.Context;

public final class CameraManager {
    public static CameraManager instance;

    private CameraManager() {
    }

    public static void init(Context context) {
        if (instance == null) {
            instance = new CameraManager();
        }
    }

    public static CameraManager getInstance() {
        return instance;
    }

    public void turnLightOn() {
    }

    public void turnLightOff() {
    }
}
