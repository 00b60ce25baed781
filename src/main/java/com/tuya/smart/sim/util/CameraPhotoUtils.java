/*
 * Launches the system camera from a Fragment to record a photo or short video into a fixed
 * temporary file. openCamera picks the capture action, deletes any earlier file, creates the
 * folder, attaches the output Uri from getCaptureImageOutputUri and starts the activity with
 * PHOTO_REQUEST or VIDEO_REQUEST. The caller matches that code when the result comes back and
 * reads the file again through getPicFilename with the same isVideo flag.
 */
package com.tuya.smart.sim.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.utils.FileUtil;
import com.syteno.stencil.provider.TuyaGWDetailContentProvider;
import com.syteno.stencil.utils.StorageUtil;

import java.io.File;

public class CameraPhotoUtils {

    public static final String TAG = "CameraPhotoUtils";

    public static final int PHOTO_REQUEST = 0x22;

    public static final int VIDEO_REQUEST = 0x23;

    public static final String TEMP_PHOTO_FILE_NAME = "img.jpeg";

    public static final String TEMP_VIDEO_FILE_NAME = "temp.mp4";

    public static Uri getCaptureImageOutputUri(@NonNull Context context,File file) {
        Uri imageUri = Uri.fromFile(file);
        if (context.getExternalCacheDir() != null && Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(context,
                    context.getApplicationContext().getPackageName() + ".fileprovider", file);
        }
        return imageUri;
    }

    public static String getPicFilename(Context context, boolean isVideo) {
        // The name is fixed, so each new capture of a kind replaces the last one, e.g. every photo
        // lands in img.jpeg.
        return getPicPath(context) + (isVideo ? TEMP_VIDEO_FILE_NAME : TEMP_PHOTO_FILE_NAME);
    }

    private static String getPicPath(Context context) {
        String path = "";
        // Below API 24 the base folder comes from the Context, which is passed in with an empty
        // second argument.
        if (Build.VERSION.SDK_INT >= 24) {
            path = StorageUtil.o() + TuyaGWDetailContentProvider.e + File.separator;
        } else {
            path = StorageUtil.e(context, "") + TuyaGWDetailContentProvider.e + File.separator;
        }
        return path;
    }

    private static boolean mkPicDirs(Context context) {
        final File dest = new File(getPicPath(context));
        if (!dest.exists()) {
            // mkdirs() returns false if it fails, and openCamera ignores that result.
            return dest.mkdirs();
        }
        return true;
    }

    public static void openCamera(final Fragment fragment, boolean isVideo) {
        if (fragment == null || fragment.requireContext() == null) {
            return;
        }

        L.d(TAG,"openCamera.");
        Context context = fragment.requireContext();
        Intent takePhotoIntent = new Intent();
        if(isVideo){
            takePhotoIntent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
            // 限制时长
            takePhotoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
            // 限制视频质量
            takePhotoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        }else{
            takePhotoIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        }
        if (Build.VERSION.SDK_INT >= 24) {
            takePhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        File protraitFile = new File(getPicFilename(context, isVideo));

        // The old file is deleted first, so a capture that is cancelled cannot leave an earlier
        // image that looks like a new result.
        if (protraitFile.exists()) {
            FileUtil.deleteFileSafely(protraitFile);
        }
        mkPicDirs(context);

        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, getCaptureImageOutputUri(context, protraitFile));

        // resolveActivity returns null when no installed app handles the action, and then nothing
        // starts and no result is delivered.
        if (takePhotoIntent.resolveActivity(context.getPackageManager()) != null) {
            L.d(TAG,"start to call camera.");
            // The request code is 0x23 for video and 0x22 for a photo.
            fragment.startActivityForResult(takePhotoIntent, isVideo? VIDEO_REQUEST : PHOTO_REQUEST);
        }else {
            L.d(TAG,"failed to call system camera.");
        }
    }
}
