// Stand-in for the device-cloud vendor's camera message centre (not served by any registry): saves a message's media into the folder,
// then lets the media store see the file.
package com.tuya.smart.ipc.messagecenter.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

public final class DownloadUtil {
    private DownloadUtil() {
    }

    /** Told by the caller when the file is in place. */
    public interface CacheCallback {
        void onSuc();
    }

    /** Writes the file through the caller (given a CacheCallback). */
    public interface CacheTask {
        void cache(CacheCallback callback);
    }

    /** Makes the folder and has the task write saveName into it; isImage: the stand-in treats both kinds alike. */
    public static void downloadCameraMedia(Context context, String saveName, String folder, CacheTask task, boolean isImage) {
        new File(folder).mkdirs();
        String path = new File(folder, saveName).getPath();
        task.cache(() -> MediaScannerConnection.scanFile(context, new String[]{path}, null, null));
    }
}
