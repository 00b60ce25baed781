package com.lannerix.ble;

/**
 * Logging hooks; both methods do nothing.
 */
public final class Logger {

    /**
     * Both hooks ignore their message whatever DEBUG is set to.
     */
    public static final boolean DEBUG = true;
    public static final String TAG = "SMART_LOCK==>";

    public static void logDebug(String message) {}

    public static void logInfo(String message) {}
}
