// Stand-in for the photo picker library (private, not served here): only what the app calls.
// No picker screen exists here: every request ends as if the user cancelled, so no photo is chosen.
package com.geek.pictureselectorlibrary;

import android.app.Activity;

public class PhotoSelector {

    /** Pick up to maxCount photos; crop is true for the avatar (its exact meaning is not known from the callers). */
    public static void select(Activity activity, int maxCount, LangEnum lang, boolean crop, OnResultCallback callback) {
        callback.onCancel();
    }

    /** Pick up to maxCount photos; crop is false for feedback pictures. */
    public static void selectPhotos(Activity activity, int maxCount, LangEnum lang, boolean crop, OnResultCallback callback) {
        callback.onCancel();
    }
}
