// Stand-in for the TTLock SDK (not served by any registry): only what the app calls.
package com.ttlock.bl.sdk.entity;

/** Lock operation errors: the ones the stand-in's in-memory locks report, with the SDK's codes. */
public enum LockError {
    LOCK_ADMIN_CHECK_ERROR(0x03, "Wrong administrator password."),
    LOCK_IS_IN_NO_SETTING_MODE(0x07, "Non-setting mode"),
    LOCK_USER_TIME_EXPIRED(0x0e, "ekey expired"),
    LOCK_PASSWORD_LENGTH_INVALID(0x0f, "invalid password length"),
    LOCK_USER_TIME_INEFFECTIVE(0x11, "ekey hasn't become effective"),
    LOCK_PASSWORD_EXIST(0x14, "password already exists."),
    LOCK_PASSWORD_NOT_EXIST(0x15, "password not exists or never be used"),
    IC_CARD_NOT_EXIST(0x18, "Card number not exist."),
    FR_NOT_EXIST(0x1a, "Finger print not exist."),
    KEY_INVALID(0x31, "key invalid, may be reset"),
    LOCK_CONNECT_FAIL(0x400, "lock connect time out"),
    LOCK_IS_DISCONNECTED(0x402, "lock is disconnected"),
    DATA_FORMAT_ERROR(0x403, "parameter error");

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

    public String getDescription() {
        return errorMsg;
    }
}
