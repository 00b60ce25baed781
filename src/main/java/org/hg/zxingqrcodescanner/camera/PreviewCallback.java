/*
 * Sends one camera preview frame to a Handler as a message whose arg1 and arg2 are the camera
 * resolution's width and height and whose obj is the raw frame bytes.
 */
package org.hg.zxingqrcodescanner.camera;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class PreviewCallback implements Camera.PreviewCallback {
    public static final String TAG = PreviewCallback.class.getSimpleName();
    public final CameraConfigurationManager configManager;
    public final boolean oneShot;
    public Handler handler;
    public int messageId;

    public PreviewCallback(CameraConfigurationManager configManager, boolean oneShot) {
        this.configManager = configManager;
        this.oneShot = oneShot;
    }

    public void setHandler(Handler handler, int messageId) {
        this.handler = handler;
        this.messageId = messageId;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Point cameraResolution = this.configManager.getCameraResolution();
        // A persistent callback unregisters itself after its first frame, so both modes give one
        // frame per request.
        if (!this.oneShot) {
            camera.setPreviewCallback(null);
        }

        if (this.handler != null) {
            Message message = this.handler.obtainMessage(this.messageId, cameraResolution.x, cameraResolution.y, data);
            message.sendToTarget();
            // Clearing the handler means that any further frame before the next setHandler call is
            // only logged.
            this.handler = null;
        } else {
            Log.d(TAG, "Got preview callback, but no handler for it");
        }

    }
}
