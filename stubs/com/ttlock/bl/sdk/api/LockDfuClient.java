// Stand-in for the TTLock SDK (not served by any registry): only what the app calls, on the NearbyLocks.
package com.ttlock.bl.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ttlock.bl.sdk.callback.DfuCallback;
import com.ttlock.bl.sdk.entity.LockError;

/**
 * Lock firmware upgrade: a lock the lock data reaches takes the upgrade in five steps a second apart (20 % each) and
 * then runs firmware one minor version up; otherwise the upgrade fails with the lock error's code and message.
 */
public class LockDfuClient {
    private static final LockDfuClient DEFAULT = new LockDfuClient();

    public static LockDfuClient getDefault() {
        return DEFAULT;
    }

    public void startDfu(Context context, String clientId, String accessToken, int lockId, String lockData, String lockMac, final DfuCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            NearbyLocks.Lock[] found = new NearbyLocks.Lock[1];
            LockError error = NearbyLocks.check(lockData, lockMac, found);
            if (error == null && found[0].lockId != lockId) {
                error = LockError.DATA_FORMAT_ERROR;
            }
            if (error != null) {
                callback.onError(Integer.decode(error.getErrorCode()), error.getErrorMsg());
                return;
            }
            NearbyLocks.Lock lock = found[0];
            inSteps(main, percent -> callback.onProgressChanged(lock.mac, percent, 1f, 1f, 1, 1), () -> {
                lock.firmware = minorUp(lock.firmware);
                callback.onDfuSuccess(lock.mac);
            });
        });
    }

    /** An upgrade's five steps a second apart, each reporting its percent (20 % each), then done. */
    public static void inSteps(Handler main, java.util.function.IntConsumer progress, Runnable done) {
        for (int step = 1; step <= 5; step++) {
            final int percent = step * 20;
            main.postDelayed(() -> {
                progress.accept(percent);
                if (percent == 100) {
                    done.run();
                }
            }, step * 1000L);
        }
    }

    /** The version (major.minor.patch) one minor version up. */
    public static String minorUp(String version) {
        String[] parts = version.split("\\.");
        return parts[0] + "." + (Integer.parseInt(parts[1]) + 1) + ".0";
    }
}
