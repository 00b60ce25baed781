/*
 * Holds one process-wide pool of five threads; submit and execute hand tasks to it, and
 * getExecutor returns the same pool.
 */
package com.lannerix.ble;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class ThreadPools {

    public static int poolSize = 5;
    /**
     * The pool is sized at five when the class loads.
     */
    public static ExecutorService executor = Executors.newFixedThreadPool(5);


    public final static ExecutorService getExecutor() {
        return executor;
    }

    public static Future<String>  submit(Callable<String> task)
    {
        return executor.submit(task);}


    public static void execute(Runnable command) {
        executor.execute(command);
    }


}
