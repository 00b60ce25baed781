// Stand-in for the TTLock SDK (not served by any registry): only what the app calls.
package com.ttlock.bl.sdk.entity;

/**
 * Lock operation errors. Only the error this stand-in reports is listed: with no lock in reach every
 * operation fails as a connect failure.
 */
public enum LockError {
    LOCK_CONNECT_FAIL(0x400, "lock connect time out");

    private final int errorCode;
    private final String errorMsg;

    LockError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    /** The code as lowercase hex with a "0x" prefix, e.g. "0x400". */
    public String getErrorCode() {
        return String.format("%#x", errorCode);
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
