/*
 * Defines the integer status codes for door lock Bluetooth operations and turns them into
 * user-facing text. Zero is success, small positive values are separate statuses, and negative
 * values are errors. Both lookup methods read localized strings through ResUtils.getString3.
 * getErrorMessage also disconnects the lock on a timeout, so looking up a message is not free of
 * side effects.
 */
package com.obtefen.geeksmarthome.doorlock;

import com.obtefen.geeksmarthome.R;

import org.hg.library.utils.ResUtils;

/**
 * @Describe：蓝牙设备操作错误码
 *
 **/

public class DLErrCode {

    /**
     * The only non-failure code that has a success message.
     */
    public static final int SUCCESS = 0;
    /**
     * Positive status values; getErrorMessage has no case for them, so they get the unknown-error
     * text.
     */
    public static final int ERR_STATUS_ONE = 1;
    public static final int ERR_STATUS_THREE = 3;

    /**
     * Failure codes run from -1 to -4 and then from -16 to -36, with nothing between -4 and -16.
     */
    public static final int ERR_UNKNOWN = -1; // 未知错误
    public static final int ERR_TIMEOUT = -2; // 通信超时
    public static final int ERR_COMMAND_SEND_FAILED = -3; // 数据包发送失败
    public static final int ERR_DATA_RECEIVE = -4;
    public static final int ERR_COMMAND_FAILED = -16; // 指令失败
    public static final int ERR_ADMIN_ID_INVALID = -17; // 管理员ID无效
    public static final int ERR_DEVICE_NOT_IN_SETUP_MODE = -18; // 设备未处于设置状态
    public static final int ERR_ELECTRONIC_KEY_EXPIRED = -19; // 电子钥匙过期
    public static final int ERR_ELECTRONIC_KEY_NOT_YET = -20; // 电子钥匙还未生效
    public static final int ERR_ELECTRONIC_KEY_NOT_IN_TIME = -21; // 电子钥匙不在有效期内
    public static final int ERR_TIME_CALIBRATION_NEEDED = -22; // 时间校正
    public static final int ERR_DOOR_ALREADY_OPENED = -23; // 门已开
    public static final int ERR_DOOR_CLOSED = -24; // 门已关
    public static final int ERR_MOTOR_BLOCKED = -25; // 电机拥挤
    public static final int ERR_FINGERPRINT_FULL = -26; // 指纹全满
    public static final int ERR_FINGERPRINT_EXISTS = -27; // 指纹已存在
    public static final int ERR_FINGERPRINT_NOT_EXIST = -28; // 指纹不存在
    /**
     * Shares the card-not-exist message with ERR_CARD_NOT_EXIST.
     */
    public static final int ERR_CARD_NOT_EXIST_ALT = -29; // 卡不存在
    public static final int ERR_CARD_EXISTS = -30; // 卡已存在
    public static final int ERR_CARD_NOT_EXIST = -31; // 卡不存在
    public static final int ERR_DISCONNECTED = -32; // 连接已经断开
    public static final int ERR_NOT_CONFIGURED = -33; // 未调用setDoorlockInfo()
    public static final int ERR_BLUETOOTH_CLOSED = -34; // 未开启蓝牙
    /**
     * No case in getErrorMessage handles this code, so it falls to the unknown-error default.
     */
    public static final int ERR_ELECTRONIC_KEY_INVALID = -35;
    public static final int ERR_SERVER_TIME_FAILED = -36; // 获取后台时间错误

    /**
     * Used for connection failures: only ERR_BLUETOOTH_CLOSED gets its own text, and every other
     * code, including SUCCESS, yields the generic connect-failed message. For example, -2 gives
     * connect-failed here but the timeout text from getErrorMessage.
     */
    public static String getConnectErrorMessage(int code) {
        switch (code) {
            case ERR_BLUETOOTH_CLOSED:
                return ResUtils.getString3(R.string.door_lock_err_bluetoothe_closed);
            default:
                return ResUtils.getString3(R.string.door_lock_err_connect_failed);
        }
    }

    /**
     * Maps a code to a message through one switch; codes without a case, such as 1, 3 or -35, land
     * on the default and read the same as ERR_UNKNOWN.
     */
    public static String getErrorMessage(int code) {
        switch (code) {
            case SUCCESS:
                return ResUtils.getString3(R.string.door_lock_err_success);
            case ERR_UNKNOWN:
                return ResUtils.getString3(R.string.door_lock_err_unknown_error);
            case ERR_TIMEOUT:
                // Closes the lock connection before returning the text, so merely looking up the
                // timeout message leaves the link down.
                DLObj.disconnect();
                return ResUtils.getString3(R.string.door_lock_err_timeout);
            case ERR_COMMAND_FAILED:
                return ResUtils.getString3(R.string.door_lock_err_command_failed);
            case ERR_ADMIN_ID_INVALID:
                return ResUtils.getString3(R.string.door_lock_err_admin_id_invalid);
            case ERR_DEVICE_NOT_IN_SETUP_MODE:
                return ResUtils.getString3(R.string.door_lock_err_device_not_set_up_mode);
            case ERR_ELECTRONIC_KEY_EXPIRED:
                return ResUtils.getString3(R.string.door_lock_err_electronic_key_expired);
            case ERR_ELECTRONIC_KEY_NOT_YET:
                return ResUtils.getString3(R.string.door_lock_err_electronic_key_are_not_yet);
            case ERR_ELECTRONIC_KEY_NOT_IN_TIME:
                return ResUtils.getString3(R.string.door_lock_err_electronic_key_are_not_in_time);
            case ERR_TIME_CALIBRATION_NEEDED:
                return ResUtils.getString3(R.string.door_lock_err_time_error_need_calibration);
            case ERR_DOOR_ALREADY_OPENED:
                return ResUtils.getString3(R.string.door_lock_err_door_lock_already_opened);
            case ERR_DOOR_CLOSED:
                return ResUtils.getString3(R.string.door_lock_err_door_lock_is_closed);
            case ERR_MOTOR_BLOCKED:
                return ResUtils.getString3(R.string.door_lock_err_door_lock_motor_blocked);
            case ERR_FINGERPRINT_FULL:
                return ResUtils.getString3(R.string.door_lock_err_finger_fulled);
            case ERR_FINGERPRINT_EXISTS:
                return ResUtils.getString3(R.string.door_lock_err_finger_exist);
            case ERR_FINGERPRINT_NOT_EXIST:
                return ResUtils.getString3(R.string.door_lock_err_finger_not_exist);
            case ERR_CARD_EXISTS:
                return ResUtils.getString3(R.string.door_lock_err_card_exist);
            case ERR_CARD_NOT_EXIST:
                return ResUtils.getString3(R.string.door_lock_err_card_not_exist);
            case ERR_CARD_NOT_EXIST_ALT:
                return ResUtils.getString3(R.string.door_lock_err_card_not_exist);
            case ERR_DISCONNECTED:
                return ResUtils.getString3(R.string.door_lock_err_disconnected);
            case ERR_BLUETOOTH_CLOSED:
                return ResUtils.getString3(R.string.door_lock_err_bluetoothe_closed);
            case ERR_NOT_CONFIGURED:
                // The one message not read from resources, so it is not localized.
                return "DLOobj not call setDoorlockInfo()";
            case ERR_DATA_RECEIVE:
                return ResUtils.getString3(R.string.door_lock_err_data_receive);
            case ERR_COMMAND_SEND_FAILED:
                return ResUtils.getString3(R.string.door_lock_err_command_send_failed);
            case ERR_SERVER_TIME_FAILED:
                return ResUtils.getString3(R.string.door_lock_err_get_server_time_failed);
            // Keeps the result for unrecognized codes identical to ERR_UNKNOWN.
            default:
                return ResUtils.getString3(R.string.door_lock_err_unknown_error);
        }
    }
}
