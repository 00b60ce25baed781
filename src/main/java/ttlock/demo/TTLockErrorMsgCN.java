package ttlock.demo;

/**
 * Chinese counterpart of TTLockErrorMsg. The constants and codes must stay identical to it, and
 * only the description text differs.
 */
public enum TTLockErrorMsgCN {
    SUCCESS(0, "成功"),
    LOCK_CRC_CHECK_ERROR(1, "CRC校验错误"),
    LOCK_NO_PERMISSION(2, "非管理员，没有权限"),
    LOCK_ADMIN_CHECK_ERROR(3, "管理员密码错误"),
    LOCK_IS_IN_SETTING_MODE(5, "锁处于设置模式"),
    LOCK_NOT_EXIST_ADMIN(6, "锁没有管理员"),
    LOCK_IS_IN_NO_SETTING_MODE(7, "非设置模式"),
    LOCK_DYNAMIC_PWD_ERROR(8, "动态码无效"),
    LOCK_NO_POWER(10, "电量耗尽"),
    LOCK_INIT_KEYBOARD_FAILED(11, "初始化键盘密码失败"),
    LOCK_KEY_FLAG_INVALID(13, "电子钥匙无效，锁标志位过低"),
    LOCK_USER_TIME_EXPIRED(14, "电子钥匙已过期"),
    LOCK_PASSWORD_LENGTH_INVALID(15, "密码长度无效"),
    LOCK_SUPER_PASSWORD_IS_SAME_WITH_DELETE_PASSWORD(16, "管理员超级密码与删除密码相同"),
    LOCK_USER_TIME_INEFFECTIVE(17, "电子钥匙尚未生效"),
    LOCK_USER_NOT_LOGIN(18, "用户未登录"),
    LOCK_OPERATE_FAILED(19, "操作失败，未定义的错误"),
    LOCK_PASSWORD_EXIST(20, "密码已存在"),
    LOCK_PASSWORD_NOT_EXIST(21, "密码不存在或从未使用过"),
    LOCK_NO_FREE_MEMORY(22, "存储空间不足"),
    NO_DEFINED_ERROR(23, "未定义的错误"),
    IC_CARD_NOT_EXIST(24, "卡号不存在"),
    FR_NOT_EXIST(26, "指纹不存在"),
    INVALID_COMMAND(27, "无效指令"),
    INVALID_VENDOR(29, "无效的厂商字符串"),
    LOCK_REVERSE(30, ""),
    RECORD_NOT_EXIST(31, "记录不存在"),
    AES_PARSE_ERROR(48, "AES解析错误"),
    KEY_INVALID(49, "钥匙无效，锁可能已被重置"),
    LOCK_NOT_SUPPORT_CHANGE_PASSCODE(96, "该锁不支持修改密码"),
    LOCK_CONNECT_FAIL(1024, "连接锁超时"),
    LOCK_IS_BUSY(1025, "锁正忙"),
    LOCK_IS_DISCONNECTED(1026, "锁已断开连接"),
    DATA_FORMAT_ERROR(1027, "参数格式或内容错误"),
    LOCK_IS_NOT_SUPPORT(1028, "该锁不支持此操作"),
    BLE_SERVER_NOT_INIT(1029, "未初始化或蓝牙未开启"),
    SCAN_FAILED_ALREADY_START(1030, "应用已开始蓝牙扫描"),
    SCAN_FAILED_APPLICATION_REGISTRATION_FAILED(1031, "应用无法注册，扫描启动失败"),
    SCAN_FAILED_INTERNAL_ERROR(1032, "内部错误，扫描启动失败"),
    SCAN_FAILED_FEATURE_UNSUPPORTED(1033, "不支持低功耗扫描，扫描启动失败"),
    SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES(1040, "硬件资源不足，扫描启动失败"),
    INIT_WIRELESS_KEYBOARD_FAILED(1041, "添加无线键盘失败"),
    WIRELESS_KEYBOARD_NO_RESPONSE(1042, "无线键盘无响应"),
    DEVICE_CONNECT_FAILED(1043, "设备连接超时");

    public final int errorCode;
    public final String description;

    TTLockErrorMsgCN(int errorCode, String description) {
        this.errorCode = errorCode;
        this.description = description;
    }

    /**
     * Maps a code string such as "0x400" back to its constant; the string must have the exact form
     * of {@link #getErrorCode()}. Unknown codes give null.
     */
    public static TTLockErrorMsgCN getInstance(String errorCode) {
        for (TTLockErrorMsgCN msg : values()) {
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
}
