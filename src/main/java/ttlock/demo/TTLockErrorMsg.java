package ttlock.demo;

import com.ttlock.bl.sdk.entity.LockError;

/**
 * English messages for lock results. Each constant pairs a lock error code with display text. The
 * CN and ES enums declare the same constants with the same codes, so all three must change
 * together.
 */
public enum TTLockErrorMsg {
    SUCCESS(0, "success"),
    LOCK_CRC_CHECK_ERROR(1, "CRC error"),
    LOCK_NO_PERMISSION(2, "Not administrator, has no permission."),
    LOCK_ADMIN_CHECK_ERROR(3, "Wrong administrator password."),
    LOCK_IS_IN_SETTING_MODE(5, "lock is in setting mode"),
    LOCK_NOT_EXIST_ADMIN(6, "lock has no administrator"),
    LOCK_IS_IN_NO_SETTING_MODE(7, "Non-setting mode"),
    LOCK_DYNAMIC_PWD_ERROR(8, "invalid dynamic code"),
    LOCK_NO_POWER(10, "run out of battery"),
    LOCK_INIT_KEYBOARD_FAILED(11, "failed to initialize keyboard password"),
    LOCK_KEY_FLAG_INVALID(13, "invalid ekey, lock flag position is low"),
    LOCK_USER_TIME_EXPIRED(14, "ekey expired"),
    LOCK_PASSWORD_LENGTH_INVALID(15, "invalid password length"),
    LOCK_SUPER_PASSWORD_IS_SAME_WITH_DELETE_PASSWORD(16, "admin super password is same with delete password"),
    LOCK_USER_TIME_INEFFECTIVE(17, "ekey hasn't become effective"),
    LOCK_USER_NOT_LOGIN(18, "user not login"),
    LOCK_OPERATE_FAILED(19, "Failed. Undefined error."),
    LOCK_PASSWORD_EXIST(20, "password already exists."),
    LOCK_PASSWORD_NOT_EXIST(21, "password not exists or never be used"),
    LOCK_NO_FREE_MEMORY(22, "out of memory"),
    NO_DEFINED_ERROR(23, "no defined error"),
    IC_CARD_NOT_EXIST(24, "Card number not exist."),
    FR_NOT_EXIST(26, "Finger print not exist."),
    INVALID_COMMAND(27, "Invalid command"),
    INVALID_VENDOR(29, "invalid vendor string"),
    LOCK_REVERSE(30, ""),
    RECORD_NOT_EXIST(31, "record not exist"),
    AES_PARSE_ERROR(48, "aes parse error"),
    KEY_INVALID(49, "key invalid, may be reset"),
    LOCK_NOT_SUPPORT_CHANGE_PASSCODE(96, "the lock doesn't support to modify password."),
    LOCK_CONNECT_FAIL(1024, "lock connect time out"),
    LOCK_IS_BUSY(1025, "lock is busy"),
    LOCK_IS_DISCONNECTED(1026, "lock is disconnected"),
    DATA_FORMAT_ERROR(1027, "parameter error"),
    LOCK_IS_NOT_SUPPORT(1028, "the lock does not support this operation"),
    BLE_SERVER_NOT_INIT(1029, "not init or bluetooth is disable"),
    SCAN_FAILED_ALREADY_START(1030, "BLE scan already started by the app"),
    SCAN_FAILED_APPLICATION_REGISTRATION_FAILED(1031, "fails to start scan as app cannot be registered"),
    SCAN_FAILED_INTERNAL_ERROR(1032, "fails to start scan due an internal error"),
    SCAN_FAILED_FEATURE_UNSUPPORTED(1033, "fails to start power optimized scan as this feature is not supported"),
    SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES(1040, "fails to start scan as it is out of hardware resources"),
    INIT_WIRELESS_KEYBOARD_FAILED(1041, "failed to init wireless keyboard"),
    WIRELESS_KEYBOARD_NO_RESPONSE(1042, "time out"),
    DEVICE_CONNECT_FAILED(1043, "device connect time out");

    public final int errorCode;
    public final String description;

    TTLockErrorMsg(int errorCode, String description) {
        this.errorCode = errorCode;
        this.description = description;
    }

    /**
     * Maps a code string such as "0x400" back to its constant; the string must have the exact form
     * of {@link #getErrorCode()}. Unknown codes give null.
     */
    public static TTLockErrorMsg getInstance(String errorCode) {
        for (TTLockErrorMsg msg : values()) {
            if (msg.getErrorCode().equals(errorCode)) {
                return msg;
            }
        }
        return null;
    }

    /** The code as lowercase hex with a "0x" prefix and no padding, e.g. 26 gives "0x1a". */
    public String getErrorCode() {
        return String.format("%#x", errorCode);
    }

    public String getDescription() {
        return description;
    }

    /**
     * The message for a lock error in the app's language: "CN" and "ES" pick those tables, anything
     * else English. A code none of the tables knows falls back to the error's own message.
     */
    public static String getDescription(LockError error, String sdkLanguage) {
        String code = error.getErrorCode();
        String description = null;
        if ("CN".equals(sdkLanguage)) {
            TTLockErrorMsgCN msg = TTLockErrorMsgCN.getInstance(code);
            description = msg == null ? null : msg.getDescription();
        } else if ("ES".equals(sdkLanguage)) {
            TTLockErrorMsgES msg = TTLockErrorMsgES.getInstance(code);
            description = msg == null ? null : msg.getDescription();
        } else {
            TTLockErrorMsg msg = getInstance(code);
            description = msg == null ? null : msg.getDescription();
        }
        return description == null || description.isEmpty() ? error.getErrorMsg() : description;
    }
}
