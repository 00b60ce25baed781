// Stand-in for stfalcon-studio's StfalconImageViewer (not served by any registry): only what the app calls.
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

/** Puts one image of the viewer's list into its image view. */
public interface ImageLoader<T> {

    void loadImage(ImageView imageView, T image);
}
