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
            for (int step = 1; step <= 5; step++) {
                final int percent = step * 20;
                main.postDelayed(() -> {
                    callback.onProgressChanged(lock.mac, percent, 1f, 1f, 1, 1);
                    if (percent == 100) {
                        String[] version = lock.firmware.split("\\.");
                        lock.firmware = version[0] + "." + (Integer.parseInt(version[1]) + 1) + ".0";
                        callback.onDfuSuccess(lock.mac);
                    }
                }, step * 1000L);
            }
        });
    }
}
