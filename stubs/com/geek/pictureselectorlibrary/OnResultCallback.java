// Stand-in for the photo picker library (private, not served here): only what the app calls.
package com.geek.pictureselectorlibrary;

import java.util.ArrayList;

public interface OnResultCallback {
    void onResult(ArrayList<MediaFile> result);

    void onCancel();
}
