// Stand-in for the TTLock SDK (not served by any registry): only what the app calls.
package com.ttlock.bl.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ttlock.bl.sdk.callback.DfuCallback;
import com.ttlock.bl.sdk.entity.LockError;

/** Lock firmware upgrade. With no lock in reach an upgrade fails at once (on the main looper). */
public class LockDfuClient {
    private static final LockDfuClient DEFAULT = new LockDfuClient();

    public static LockDfuClient getDefault() {
        return DEFAULT;
    }

    public void startDfu(Context context, String clientId, String accessToken, int lockId, String lockData, String lockMac, final DfuCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(0x400, LockError.LOCK_CONNECT_FAIL.getErrorMsg());
            }
        });
    }
}
