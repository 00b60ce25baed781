/*
 * Holds a single android.hardware.Camera for the whole process. init creates the singleton,
 * openDriver opens and configures the camera on a SurfaceHolder, and closeDriver releases it.
 * startPreview and stopPreview bracket the preview. While previewing, requestPreviewFrame and
 * requestAutoFocus give a Handler and message id to the shared PreviewCallback and
 * AutoFocusCallback, and each of these posts back one message. The light methods rewrite the flash
 * mode of the open camera and do nothing when no camera is open.
 */
package org.hg.zxingqrcodescanner.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

public final class CameraManager {
    public static final int sdkVersion;
    public static CameraManager instance;
    public final CameraConfigurationManager configManager;
    public final boolean oneShotPreview;
    public final PreviewCallback previewCallback;
    public final AutoFocusCallback autoFocusCallback;
    public Camera camera;
    public boolean initialized;
    public boolean previewing;
    public Camera.Parameters parameters;

    public CameraManager(Context context) {
        this.configManager = new CameraConfigurationManager(context);
        // True on every API level above 3, where one-shot preview callbacks are used. The same
        // flag goes to PreviewCallback, which unregisters a persistent callback itself when the
        // flag is false.
        this.oneShotPreview = sdkVersion > 3;
        this.previewCallback = new PreviewCallback(this.configManager, this.oneShotPreview);
        this.autoFocusCallback = new AutoFocusCallback();
    }

    /**
     * Later calls keep the first instance and ignore their context; getInstance returns null until
     * this has run.
     */
    public static void init(Context context) {
        if (instance == null) {
            instance = new CameraManager(context);
        }
    }

    public static CameraManager getInstance() {
        return instance;
    }

    /**
     * Does nothing if a camera is already open. Device parameters are read only on the first open,
     * but the desired parameters are applied again on every open.
     */
    public void openDriver(SurfaceHolder holder) throws IOException {
        if (this.camera == null) {
            this.camera = Camera.open();
            if (this.camera == null) {
                // Camera.open returns null when the device has no back-facing camera; that case is
                // reported as an IOException.
                throw new IOException();
            }
            this.camera.setPreviewDisplay(holder);
            if (!this.initialized) {
                this.initialized = true;
                this.configManager.initFromCameraParameters(this.camera);
            }

            this.configManager.setDesiredCameraParameters(this.camera);
            FlashlightManager.enableFlashlight();
        }
    }

    public void closeDriver() {
        if (this.camera != null) {
            FlashlightManager.disableFlashlight();
            this.camera.release();
            this.camera = null;
        }

    }

    public void startPreview() {
        if (this.camera != null && !this.previewing) {
            this.camera.startPreview();
            this.previewing = true;
        }
    }

    public void stopPreview() {
        if (this.camera != null && this.previewing) {
            if (!this.oneShotPreview) {
                this.camera.setPreviewCallback(null);
            }

            this.camera.stopPreview();
            // Handlers are cleared so that a frame or focus callback arriving after the stop finds
            // none and is only logged.
            this.previewCallback.setHandler(null, 0);
            this.autoFocusCallback.setHandler(null, 0);
            this.previewing = false;
        }
    }

    public Point getCameraResolution() {
        return this.configManager.getCameraResolution();
    }

    /**
     * Ignored unless previewing. Each request delivers at most one frame, so callers must ask
     * again for every frame they need.
     */
    public void requestPreviewFrame(Handler handler, int message) {
        if (this.camera != null && this.previewing) {
            this.previewCallback.setHandler(handler, message);
            if (this.oneShotPreview) {
                this.camera.setOneShotPreviewCallback(this.previewCallback);
            } else {
                this.camera.setPreviewCallback(this.previewCallback);
            }
        }

    }

    public void requestAutoFocus(Handler handler, int message) {
        if (this.camera != null && this.previewing) {
            this.autoFocusCallback.setHandler(handler, message);
            this.camera.autoFocus(this.autoFocusCallback);
        }

    }

    public void turnLightOn() {
        if (this.camera != null) {
            this.parameters = this.camera.getParameters();
            // "torch" and "off" are the values of Camera.Parameters.FLASH_MODE_TORCH and
            // FLASH_MODE_OFF.
            this.parameters.setFlashMode("torch");
            this.camera.setParameters(this.parameters);
        }
    }

    public void turnLightOff() {
        if (this.camera != null) {
            this.parameters = this.camera.getParameters();
            this.parameters.setFlashMode("off");
            this.camera.setParameters(this.parameters);
        }
    }

    static {
        int sdkInt;
        try {
            sdkInt = Build.VERSION.SDK_INT;
        } catch (NumberFormatException e) {
            sdkInt = 10000;
        }

        // Computed once when the class loads; it decides oneShotPreview for every instance.
        sdkVersion = sdkInt;
    }
}
