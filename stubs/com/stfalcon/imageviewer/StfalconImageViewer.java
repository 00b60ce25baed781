// Stand-in for stfalcon-studio's StfalconImageViewer (not served by any registry): only what the app calls.
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.List;

/**
 * Shows images full screen. The stand-in shows the first image of the list; a tap closes it.
 * Member names f and d are the minified ones the app uses.
 */
public class StfalconImageViewer<T> {

    private final Dialog dialog;

    private StfalconImageViewer(Builder<T> builder) {
        dialog = new Dialog(builder.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(builder.context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setBackgroundColor(builder.backgroundColor);
        if (!builder.images.isEmpty()) {
            builder.imageLoader.loadImage(imageView, builder.images.get(0));
        }
        imageView.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(imageView);
    }

    public static class Builder<T> {

        private final Context context;
        private final List<T> images;
        private final ImageLoader<T> imageLoader;
        private int backgroundColor = Color.BLACK;

        public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
            this.context = context;
            this.images = images;
            this.imageLoader = imageLoader;
        }

        /** withBackgroundColor. */
        public Builder<T> f(int color) {
            backgroundColor = color;
            return this;
        }

        /** show. */
        public StfalconImageViewer<T> d() {
            StfalconImageViewer<T> viewer = new StfalconImageViewer<>(this);
            viewer.dialog.show();
            return viewer;
        }
    }
}
