/*
 * Shrinks bitmaps toward a JPEG size limit and copies image or video files into the shared media
 * library. insertMediaFile creates a media row through createImageUri or createVideoUri, copies
 * the file into it with FileUtil, optionally deletes the source, broadcasts a scan through
 * scanMedia and returns the path FileUtil resolves for the new URI. If the copy fails, the row is
 * deleted and the source path is returned.
 */
package com.syteno.stencil.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.tuya.smart.utils.FileUtil;
import com.tuya.tyutils.config.TYAppConfig;
import com.tuya.tyutils.logger.TYLogUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class ImageUtil {
    public static final String TAG = "BaseUtils-ImageUtil";

    /**
     * pmaxSize is in kilobytes, measured by integer division, so 2,047 bytes count as 1 KB.
     */
    public static byte[] compressBitmap(Bitmap pbitmap, int pmaxSize) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        int quality = 100;
        pbitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        // quality must stay within 0..100
        while (outputStream.toByteArray().length / 1024 > pmaxSize && quality >= 0) {
            outputStream.reset();
            pbitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            // Trace: the first pass in the loop still encodes at 100, then at 90, 80 and so on
            // down to 0. After the pass at 0, quality is -10 and the loop stops, so the result can
            // still exceed pmaxSize.
            quality -= 10;
        }
        return outputStream.toByteArray();
    }

    /**
     * Instance form that always deletes the source after a successful copy.
     */
    public String insertMedia(final String allPath, final String mimeType) {
        return insertMediaFile(allPath, mimeType, true);
    }

    public static String insertMediaFile(final String allPath, final String mimeType, boolean deleteSrcFile) {
        if (TextUtils.isEmpty(allPath)) {
            return allPath;
        }
        final File srcFile = new File(allPath);
        // A null or empty path, or a name with no parent directory, is returned unchanged.
        if (TextUtils.isEmpty(srcFile.getParent())) {
            return allPath;
        }
        Uri newUri = null;
        // mimeType must be non-null; prefixes other than image/ and video/ leave newUri null, and
        // the source path is returned.
        if (mimeType.startsWith("image/")) {
            newUri = createImageUri(srcFile, mimeType);
        } else if (mimeType.startsWith("video/")) {
            newUri = createVideoUri(srcFile, mimeType);
        }
        if (newUri != null) {
            if (FileUtil.copyFile(allPath, newUri)) {
                TYLogUtil.d(TAG, "insert media into mediaStore success");
                if (deleteSrcFile) {
                    boolean delSuccess = srcFile.delete();
                    if (delSuccess) {
                        TYLogUtil.d(TAG, "delete srcFile success");
                    }
                }
                scanMedia(newUri);
                return FileUtil.getRealPathFromURI(newUri);
            } else {
                TYLogUtil.d(TAG, "insert media into mediaStore fail");
                // Deletes the row inserted above, so a failed copy leaves no empty entry.
                TYAppConfig.getApplication().getContentResolver().delete(newUri, null, null);
            }
        }
        return allPath;
    }




    public static Uri createImageUri(File srcFile, String mimeType) {
        ContentResolver resolver = TYAppConfig.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, srcFile.getName());
        values.put(MediaStore.Images.Media.DESCRIPTION, srcFile.getName());
        // lastModified is in milliseconds and DATE_MODIFIED in seconds, hence the division by
        // 1000.
        values.put(MediaStore.Images.Media.DATE_MODIFIED, srcFile.lastModified() / 1000);
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
        return resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    public static Uri createVideoUri(File srcFile, String mimeType) {
        ContentResolver resolver = TYAppConfig.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, srcFile.getName());
        values.put(MediaStore.Video.Media.DESCRIPTION, srcFile.getName());
        values.put(MediaStore.Video.Media.DATE_MODIFIED, srcFile.lastModified() / 1000);
        values.put(MediaStore.Video.Media.MIME_TYPE, mimeType);
        return resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }

    public static void scanMedia(Uri newUri) {
        final Intent scanIntent;
        // API 19 and up scan just this URI; older releases get the media-mounted action.
        if (19 <= Build.VERSION.SDK_INT) {
            scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, newUri);
        } else {
            scanIntent = new Intent(Intent.ACTION_MEDIA_MOUNTED, newUri);
        }
        TYAppConfig.getApplication().sendBroadcast(scanIntent);
    }
}
