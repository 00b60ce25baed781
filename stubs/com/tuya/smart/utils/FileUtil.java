// Stand-in for the device-cloud vendor's file helper (not served by any registry): the vendor helper library's album copy (AlbumUtils) does the work.
package com.tuya.smart.utils;

import android.net.Uri;

import com.syteno.stencil.utils.AlbumUtils;

public final class FileUtil {
    private FileUtil() {
    }

    public static boolean copyFile(String srcPath, Uri dstUri) {
        return AlbumUtils.getInstance().copyFileToUri(srcPath, dstUri);
    }

    public static String getRealPathFromURI(Uri uri) {
        return AlbumUtils.getInstance().getDataPath(uri);
    }

    /** Deletes the file; false when it could not be deleted. */
    public static boolean deleteFileSafely(java.io.File file) {
        return file != null && file.delete();
    }
}
