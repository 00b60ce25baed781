// Stand-in for the device-cloud vendor's camera album module (not served by any registry): the album helper: its
// callback, file checks (an image decodes, a video has a duration) and showing a local image in a Fresco view.
package com.tuya.smart.ipc.localphotovideo.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.DraweeView;

import java.io.File;

import io.reactivex.Observable;

public class DeviceLocalAlbumTools {
    private AlbumCallback callback;

    public interface AlbumCallback {
        void onError(String msg);
    }

    public interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }

    public void setCallback(AlbumCallback callback) {
        this.callback = callback;
    }

    public static boolean deleteLocalFile(String path) {
        return new File(path).delete();
    }

    public static boolean checkImgAvailable(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth > 0 && options.outHeight > 0;
    }

    public static boolean checkVideoAvailable(String path) {
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(path);
            return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) != null;
        } catch (Exception e) {
            return false;
        }
    }

    /** Shows the file in the view when it is an image that decodes; emits whether it did. */
    public static Observable<Boolean> loadImgViaFresco(DraweeView<GenericDraweeHierarchy> view, String path) {
        return Observable.fromCallable(() -> {
            boolean ok = checkImgAvailable(path);
            if (ok) {
                view.setImageURI(Uri.fromFile(new File(path)));
            }
            return ok;
        });
    }

    /** Hands over the decoded file, or null. */
    public static void getBitmapViaFresco(String path, BitmapCallback callback) {
        callback.onBitmap(BitmapFactory.decodeFile(path));
    }
}
