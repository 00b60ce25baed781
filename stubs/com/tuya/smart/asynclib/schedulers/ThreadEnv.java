// Stand-in for the device-cloud vendor's thread pools (not served by any registry): the main looper and a pool.
package com.tuya.smart.asynclib.schedulers;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadEnv {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    private ThreadEnv() {
    }

    public static Executor ui() {
        return MAIN::post;
    }

    public static Executor global() {
        return POOL;
    }

    public static Executor computation() {
        return POOL;
    }
}
