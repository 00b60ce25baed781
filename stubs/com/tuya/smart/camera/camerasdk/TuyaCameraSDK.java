// Stand-in for the device-cloud camera SDK (native, not served by any registry): a video's first frame as a JPEG.
package com.tuya.smart.camera.camerasdk;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;

public class TuyaCameraSDK {
    public static int genMp4Thumbnail(String mp4Path, String thumbnailPath) {
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(mp4Path);
            Bitmap frame = retriever.getFrameAtTime(0);
            if (frame == null) {
                return -1;
            }
            new File(thumbnailPath).getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(thumbnailPath)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return 0;
        } catch (Exception e) {
            return -1;
        }
    }
}
