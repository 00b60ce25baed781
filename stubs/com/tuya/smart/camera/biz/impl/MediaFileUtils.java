// Stand-in for the device-cloud vendor's camera module (not served by any registry): rescales a picture file.
package com.tuya.smart.camera.biz.impl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

public final class MediaFileUtils {
    private MediaFileUtils() {
    }

    /** Rewrites the JPEG at {@code path} at width x height; a file that is not a picture is left as it is. */
    public static void scaleImageFile(String path, int width, int height) {
        Bitmap picture = BitmapFactory.decodeFile(path);
        if (picture == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            Bitmap.createScaledBitmap(picture, width, height, true).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException ignored) {
            // the file stays as it was written
        }
    }
}
