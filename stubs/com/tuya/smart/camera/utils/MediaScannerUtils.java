// Stand-in for the device-cloud vendor's camera utils (not served by any registry): shows a file to the media store.
package com.tuya.smart.camera.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

public class MediaScannerUtils {
    private final Context context;

    public MediaScannerUtils(Context context) {
        this.context = context;
    }

    /** Has the media store scan the file; answers its path. */
    public String notifyAlbum(String path, String mimeType) {
        MediaScannerConnection.scanFile(context, new String[] {path}, new String[] {mimeType}, null);
        return path;
    }
}
