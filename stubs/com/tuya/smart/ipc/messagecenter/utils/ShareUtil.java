// Stand-in for the device-cloud vendor's camera message centre (not served by any registry): shares a message's media through the system's
// share sheet once the caller has written it into the share folder.
package com.tuya.smart.ipc.messagecenter.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tuya.smart.camera.utils.IPCCameraUtils;

import java.io.File;

public final class ShareUtil {
    private ShareUtil() {
    }

    /** Told by the caller when the file is in place. */
    public interface CacheCallback {
        void onSuc();
    }

    /** Writes the file through the caller (given a CacheCallback). */
    public interface CacheTask {
        void cache(CacheCallback callback);
    }

    public static void shareCameraMedia(Context context, String saveName, CacheTask task, boolean isImage) {
        File file = new File(IPCCameraUtils.CACHE_PATH, saveName);
        file.getParentFile().mkdirs();
        task.cache(() -> {
            Intent send = new Intent(Intent.ACTION_SEND).setType(isImage ? "image/jpeg" : "video/mp4")
                    .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        });
    }
}
