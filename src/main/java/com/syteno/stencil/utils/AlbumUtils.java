/*
 * Copies image and video files into the shared media library and reports where they ended up.
 * saveToMediaStore picks insertImage or insertVideo by MIME prefix to create a row, copies the
 * bytes into it through copyFileToUri and copyStream, optionally deletes the source, broadcasts a
 * scan and reads back the stored path with getDataPath. If the copy fails, the new row is removed
 * and the source path is returned. One instance is shared through the nested holder class, and
 * existsInMediaStore checks by display name under scoped storage or on disk otherwise.
 */
package com.syteno.stencil.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.loader.content.CursorLoader;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.api.MicroContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 此类要作废
 */
@Deprecated
public class AlbumUtils {

    public static final String TAG = "Stencil-AlbumUtils";
    public MediaScannerConnection scanner;

    /**
     * The holder's INSTANCE is created when InnerIOUtils is first initialised, which the JVM does
     * once and thread-safely, so every call returns the same object.
     */
    public static AlbumUtils getInstance() {
        return InnerIOUtils.getInstance();
    }

    public static class InnerIOUtils {
        public static final AlbumUtils INSTANCE = new AlbumUtils();

        public static AlbumUtils getInstance() {
            return INSTANCE;
        }
    }

    private AlbumUtils() {

    }

    /**
     * True from API level 29 (Android 10) upward; existsInMediaStore uses it to choose a media
     * query over a plain file check.
     */
    public final boolean isScopedStorage() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }


    /**
     * Same as the three-argument form with deleteSrcFile true, so the source file is removed after
     * a successful copy.
     */
    public   String saveToMediaStore(final String allPath, final String mimeType) {
        return saveToMediaStore(allPath, mimeType, true);
    }

    /**
     * 保存多媒体文件到系统媒体库
     *
     * @param allPath     多媒体文件全路径
     * @param mimeType    文件MimeType
     * @param deleteSrcFile 是否删除源文件
     * @return 多媒体文件所在的全路径 保存失败时返回源文件路径
     */
    public   String saveToMediaStore(final String allPath, final String mimeType, boolean deleteSrcFile) {
        // A null or empty path is returned unchanged.
        if (TextUtils.isEmpty(allPath)) {
            return allPath;
        }
        final File srcFile = new File(allPath);
        // A bare name such as 'photo.jpg' has no parent directory and is returned as is, without
        // touching the media library.
        if (TextUtils.isEmpty(srcFile.getParent())) {
            return allPath;
        }
        Uri newUri = null;
        // mimeType must be non-null; any other prefix, e.g. 'audio/mpeg', leaves newUri null, so
        // the source path is returned.
        if (mimeType.startsWith("image/")) {
            newUri = insertImage(srcFile, mimeType);
        } else if (mimeType.startsWith("video/")) {
            newUri = insertVideo(srcFile, mimeType);
        }
        if (newUri != null) {
            //拷贝到媒体目录文件， 不用执行后面的代码
            if (copyFileToUri(allPath, newUri)) {
                L.d(TAG, "insert media into mediaStore success");
                if (deleteSrcFile) {
                    // A failed delete only skips the log line; the method still returns the media
                    // copy's path.
                    boolean delSuccess = srcFile.delete();
                    if (delSuccess) {
                        L.d(TAG, "delete srcFile success");
                    }
                }
                broadcastScan(newUri);
                //返回多媒体文件路径
                return getDataPath(newUri);
            } else {
                L.d(TAG, "insert media into mediaStore fail");
                // Removes the row inserted above, so a failed copy leaves no empty entry in the
                // media library.
                MicroContext.getApplication().getContentResolver().delete(newUri, null, null);
            }
        }
        //返回srcFile
        return allPath;
    }

    /**
     * 拷贝文件到Uri
     *
     * @param srcPath 要拷贝的文件路径
     * @param dstUri  目标Uri
     * @return 是否拷贝成功
     */
    public final boolean copyFileToUri(String srcPath, Uri dstUri) {
        if (dstUri == null) {
            return false;
        }
        ContentResolver resolver = MicroContext.getApplication().getContentResolver();
        OutputStream os = null;
        InputStream is = null;
        boolean isSuccess = false;
        try {
            os = resolver.openOutputStream(dstUri);
            if (os == null) {
                return false;
            }
            File srcFile = new File(srcPath);
            // The source is checked only after the output is opened; that stream is still closed
            // in finally, and the caller then deletes the row.
            if (!srcFile.exists()) {
                return false;
            }
            is = new FileInputStream(srcFile);
            // copyStream closes both streams itself; the finally block below closes them again to
            // cover early returns and exceptions.
            isSuccess = copyStream(os, is);
        } catch (Exception e) {
            e.printStackTrace();
            isSuccess = false;
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return isSuccess;
    }


    public final boolean copyStream(OutputStream os, InputStream is) {
        if (os == null || is == null) {
            return false;
        }
        try {
            // Bytes move in buffer-sized chunks, and each chunk is flushed right after it is
            // written.
            final byte[] buffer = new byte[1444];
            int rdCount;
            while (true) {
                rdCount = is.read(buffer);
                // read returns -1 at end of stream, which ends the copy; an empty source gives a
                // successful zero-byte copy.
                if (rdCount == -1) {
                    break;
                }
                os.write(buffer, 0, rdCount);
                os.flush();
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                // Both streams are closed here even on success, so callers must not use them
                // afterwards.
                os.close();
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 从Uri获取数据路径
     *
     * @param uri uri
     * @return 数据所在路径
     */
    @Nullable
    public final String getDataPath(Uri uri) {
        // Reads the stored file path from the DATA column of the first row of the given URI.
        String[] projection = {MediaStore.Images.Media.DATA};
        CursorLoader cursorLoader = new CursorLoader(MicroContext.getApplication(), uri, projection, null, null, null);
        // loadInBackground runs the query directly on the calling thread; a null cursor makes the
        // method return null.
        Cursor cursor = cursorLoader.loadInBackground();
        if (cursor == null) {
            return null;
        }
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String path = cursor.getString(column_index);
        cursor.close();
        return path;
    }

    public final Uri insertImage(File srcFile, String mimeType) {
        ContentResolver resolver = MicroContext.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, srcFile.getName());
        values.put(MediaStore.Images.Media.DESCRIPTION, srcFile.getName());
        // lastModified is in milliseconds while DATE_MODIFIED is in seconds, so 12,345 ms is
        // stored as 12.
        values.put(MediaStore.Images.Media.DATE_MODIFIED, srcFile.lastModified() / 1000);
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
        // insert returns null when no row can be created, and saveToMediaStore then falls back to
        // the source path.
        return resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    public final Uri insertVideo(File srcFile, String mimeType) {
        ContentResolver resolver = MicroContext.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, srcFile.getName());
        values.put(MediaStore.Video.Media.DESCRIPTION, srcFile.getName());
        values.put(MediaStore.Video.Media.DATE_MODIFIED, srcFile.lastModified() / 1000);
        values.put(MediaStore.Video.Media.MIME_TYPE, mimeType);
        return resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }

    public final void broadcastScan(Uri newUri) {
        final Intent scanIntent;
        // API 19 and up scan just the given URI; older releases receive the media-mounted action
        // instead.
        if (19 <= Build.VERSION.SDK_INT) {
            scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, newUri);
        } else {
            scanIntent = new Intent(Intent.ACTION_MEDIA_MOUNTED, newUri);
        }
        MicroContext.getApplication().sendBroadcast(scanIntent);
    }

    public boolean existsInMediaStore(File file, boolean isImage) {
        if (isScopedStorage()) {
            Uri baseUri;
            if (isImage){
                baseUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            } else {
                baseUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            }
            ContentResolver resolver = MicroContext.getApplication().getContentResolver();
            // Backslash is escaped first, then % and _, so the name matches literally under ESCAPE
            // '\': 'a_b%.jpg' becomes 'a\_b\%.jpg'.
            Cursor cursor = resolver.query(baseUri,
                    new String[]{MediaStore.Files.FileColumns.DISPLAY_NAME},
                    MediaStore.Files.FileColumns.DISPLAY_NAME + " LIKE ? ESCAPE '\\'",
                    new String[]{file.getName().replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_")},
                    MediaStore.Files.FileColumns.DISPLAY_NAME + "  desc");
            // moveToNext is true when at least one row came back; the sort order does not change
            // the result.
            boolean exists = cursor != null && cursor.moveToNext();
            if (cursor != null) {
                cursor.close();
            }
            return exists;
        } else {
            // Without scoped storage the file itself is checked on disk, and a null file counts as
            // absent.
            return file != null && file.exists();
        }
    }

}
