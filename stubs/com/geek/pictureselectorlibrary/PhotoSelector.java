// Stand-in for the photo picker library (private, not served here): only what the app calls.
// No picker screen exists here: it hands back the newest pictures in the device's shared Pictures folder, as if the
// user had picked them there (README's start command copies files into it with -Dphotos); with none, it ends as a
// cancel.
package com.geek.pictureselectorlibrary;

import android.app.Activity;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class PhotoSelector {

    /** Pick up to maxCount photos; crop is true for the avatar (its exact meaning is not known from the callers). */
    public static void select(Activity activity, int maxCount, LangEnum lang, boolean crop, OnResultCallback callback) {
        File[] pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles(File::isFile);
        if (pictures == null || pictures.length == 0) {
            callback.onCancel();
            return;
        }
        Arrays.sort(pictures, Comparator.comparingLong(File::lastModified).reversed());
        ArrayList<MediaFile> result = new ArrayList<>();
        for (int i = 0; i < Math.min(maxCount, pictures.length); i++) {
            MediaFile file = new MediaFile();
            file.path = pictures[i].getPath();
            result.add(file);
        }
        callback.onResult(result);
    }

    /** Pick up to maxCount photos; crop is false for feedback pictures. */
    public static void selectPhotos(Activity activity, int maxCount, LangEnum lang, boolean crop, OnResultCallback callback) {
        select(activity, maxCount, lang, crop, callback);
    }
}
