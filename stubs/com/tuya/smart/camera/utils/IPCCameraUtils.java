// Stand-in for the device-cloud vendor's camera module (not served by any registry): where camera media are kept.
package com.tuya.smart.camera.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public final class IPCCameraUtils {
    /** Downloads go to the shared pictures folder (Camera), shares through the app's external cache. */
    public static final String DOWNLOAD_PATH =
            new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").getPath();
    public static final String CACHE_PATH =
            new File(Environment.getExternalStorageDirectory(), "Android/data/cache/ipc").getPath();

    private IPCCameraUtils() {
    }

    /** A folder under the app's cache. */
    public static String getCachePath(Context context, String name) {
        return new File(context.getCacheDir(), name).getPath();
    }

    /** The driving recorder's per-device folders (with a trailing separator) under the shared camera folder. */
    public static String drivingRecorderThumbnailPath(String devId) {
        return CACHE_PATH + "/" + devId + "/thumbnail/";
    }

    public static String drivingRecorderOriginPath(String devId) {
        return CACHE_PATH + "/" + devId + "/origin/";
    }

    public static String drivingRecorderVideoCoverPath(String devId) {
        return CACHE_PATH + "/" + devId + "/cover/";
    }
}
