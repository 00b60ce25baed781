/*
 * Holds the last known state of a smart mattress and its attached devices, filled in by decoding
 * binary records received over BLE. Hex text goes to parseFrames. parseFrames converts it with
 * hexStringToBytes, splits it into length-prefixed records and hands each one to parseCommand.
 * parseCommand switches on the record's first byte, writes the matching public fields, and passes
 * 0x2E records on to parseDeviceInfo. parseStatusFrame decodes a separate status layout into some
 * of the same fields, so whichever call runs last wins. getInstance lazily creates one shared
 * object, which lets the parsers and their readers work on the same state.
 */
package com.obtefen.geeksmarthome.activity.mattress.yzm.bean;

import android.text.TextUtils;
import android.util.Log;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.utils.HexUtil;
import com.obtefen.geeksmarthome.activity.mattress.yzm.utils.BleUtils;

public class DeviceBean {
    public BleDevice bleDevice;          // ble 设备

    // 基本信息
    public int unit;                     // 设备单位
    public String deviceName;
    public String serialNumber;          // 型号名称, 添加到服务器时的型号
    public String mac;
    public int deviceType;               // 设备类型
    public int heartRate;                // 心率
    public int breathRate;               // 呼吸
    public int forceState;               // 在离床
    // Per-side readings shown by the control screen; no parsed frame carries them, so nothing sets them yet.
    public int leftHeartRate, rightHeartRate, leftBreathRate, rightBreathRate;
    public int oneLevel;                 // 左1按摩功能档位
    public int oneMoving;                // 左1滚轮模式
    public int twoLevel;                 // 左2按摩功能档位
    public int twoMoving;                // 左2滚轮模式
    public int threeLevel;               // 左3按摩功能档位
    public int threeMoving;              // 左3滚轮模式
    public int temperature;              // 水温设置

    public int temperatureNow;           // 水温实时
    public int charge;                   // 充电状态
    public int setting;                  // 床头开关按钮状态
    public String wifiName;              // wifi名称
    public String wifiPw;                // wifi密码
    public String time;                  // 床垫时间
    public String userNumber;            // 用户号
    public String deviceVersion;         // 设备版本
    public String bleVersion;            // 蓝牙版本

    public static final int MODE_NONE = 0x00;
    public static final int MODE_ONE = 0x01;
    public static final int MODE_TWO = 0x02;
    public static final int MODE_THREE = 0x03;
    public static final int MODE_FOUR = 0x04;
    public static final int MODE_EIGHT = 0x08;
    public static final int MODE_NINE = 0x09;
    public static final int MODE_SEVEN = 0x07;
    public static final int MODE_FIFTEEN = 0x0F;

    public int heartRateLevel;
    public int breathRateLevel;
    public int forceLevel;

    // status
    public int heat;                   // 加温
    public int leftPressure;           // 左床压力设置
    public int rightPressure;          // 右床压力设置
    public int leftWaistPressure;      // 左腰压力设置
    public int rightWaistPressure;     // 右腰压力设置
    public int leftHeaderHeight;       // 左头高度
    public int leftBottomHeight;       // 左脚高度
    public int rightHeaderHeight;      // 右头高度
    public int rightBottomHeight;      // 右脚高度
    public int heightHeaderMultiple;   // 头高度放大倍数
    public int heightBottomMultiple;   // 底高度放大倍数
    public int model;                  // 设备模式

    public int reinflationHour;        // 充气时间
    public int reinflationMinute;
    public int reinflationWeek;        // 周
    public int leftawakenHour;         // 智能唤醒 左侧 时间
    public int leftawakenMinute;
    public int leftawakenWeek;
    public int leftawakenLevel;        // 智能唤醒 左侧 等级
    public int rightawakenHour;        // 智能唤醒 右侧 时间
    public int rightawakenMinute;
    public int rightawakenWeek;
    public int rightawakenLevel;       // 智能唤醒 右侧 等级

    public int shakeTime;              // 摇床时间
    public int shakeInterval;          // 摇床间隔

    public int leftSnoreHeight;        // 打鼾 左侧 高度
    public int leftSnoreLevel;         // 打鼾 左侧 强度
    public int leftSnoreTime;          // 打鼾 左侧 时间
    /**
     * Stays "0000" until a 0x1E record replaces it with the joined results of BleUtils.c for
     * record bytes 3 and 4.
     */
    public String leftSnoreTimeHex = "0000";
    public int rightSnoreHeight;
    public int rightSnoreLevel;
    public int rightSnoreTime;
    /**
     * Stays "0000" until a 0x1E record replaces it with the joined results of BleUtils.c for
     * record bytes 7 and 8.
     */
    public String rightSnoreTimeHex = "0000";

    public int wifiState;          // wifi连接状态
    public int leftNowPressure;    // 左床当前压力
    public int rightNowPressure;   // 右床当前压力
    public int leftWaistNowPressure;      // 左腰当前压力
    public int rightWaistNowPressure;     // 右腰当前压力
    public int oneState;           // 一区按摩状态
    public int twoState;           // 二区按摩状态
    public int threeState;         // 三区按摩状态

    public int curtainLevel;                  // 窗帘=开合程度
    public int curtainDirection;              // 窗帘=方向
    public int curtainTimingIndex;            // 窗帘 定时器 序号
    public int curtainHour;                   // 窗帘 定时器 时间
    public int curtainMinute;
    public int curtainWeek;                   // 窗帘 定时器 星期
    public int curtainAction;                 // 窗帘 定时器 动作

    public int oneStartHourOrder;             // 体温温控定时器1
    public int oneStartMinuteOrder;
    public int oneStartTimerOrder;            // 体温温控定时器1 定时时间
    public int oneStartWeekOrder;             // 体温温控定时器1 定时星期
    public int oneStartTemperatureOrder;      // 体温温控定时器1 定时温度

    public int oneStartTimer;                 // 体温温控定时器1 剩余时间
    public int oneStartTemperature;           // 体温温控定时器1 开始温度
    public int oneNowTemperature;             // 体温温控定时器1 现在温度

    public int twoStartHourOrder;             // 体温温控定时器2
    public int twoStartMinuteOrder;
    public int twoStartTimerOrder;            // 体温温控定时器2 定时时间
    public int twoStartWeekOrder;             // 体温温控定时器2 定时星期
    public int twoStartTemperatureOrder;      // 体温温控定时器2 定时温度

    public int twoStartTimer;                 // 体温温控定时器2 剩余时间
    public int twoStartTemperature;           // 体温温控定时器2 开始温度
    public int twoNowTemperature;             // 体温温控定时器2 现在温度

    // 设备状态
    public int bedStateA;
    public int bedStateB;
    public int bedStateC;
    public int bedStateD;
    public int bedStateE;
    public int bedStateF;

    /**
     * Eight slots are written only by parseDeviceInfo. Type and online flag are stored as signed
     * bytes, and each name stays "" until a 0x2E record arrives.
     */
    public int slot1Type, slot1Online;
    public String slot1Name = "";
    public int slot2Type, slot2Online;
    public String slot2Name = "";
    public int slot3Type, slot3Online;
    public String slot3Name = "";
    public int slot4Type, slot4Online;
    public String slot4Name = "";
    public int slot5Type, slot5Online;
    public String slot5Name = "";
    public int slot6Type, slot6Online;
    public String slot6Name = "";
    public int slot7Type, slot7Online;
    public String slot7Name = "";
    public int slot8Type, slot8Online;
    public String slot8Name = "";


    // 床垫-------------
    public int lightSetting;
    //1路灯泡状态
    public int lightState1;
    public int lightValue1;

    //2路灯泡状态
    public int lightState2;
    public int lightValue2;


    //3路灯泡状态
    public int lightState3;
    public int lightValue3;


    //4路灯泡状态
    public int lightState4;
    public int lightValue4;

    public String lightName;
    public int lightBrightness;

    /**
     * Any value above 15 becomes "0F", 10 to 15 become "0A" to "0F", and smaller values just get a
     * leading "0". For example, 3 gives "03" and 12 gives "0C".
     */
    public static String formatHexPair(int param) {
        return "0" + (param > 15 ? "F" : param >= 10 ? Integer.toHexString(param).toUpperCase() : param);
    }

    @Override
    public String toString() {
        // Lists the connection, sensor, pressure, height, timer, curtain and temperature fields.
        // serialNumber, the per-side rates, the rate levels, the slots, the lights, the bedState
        // fields and the snore hex strings are left out.
        return "DeviceBean{ " +
                "bleDevice=" + bleDevice +
                "," +
                "unit=" + unit +
                "," +
                "deviceName='" + deviceName + "'," +
                "mac='" + mac + "'," +
                "deviceType=" + deviceType +
                "," +
                "heartRate=" + heartRate +
                "," +
                "breathRate=" + breathRate +
                "," +
                "forceState=" + forceState +
                "," +
                "oneLevel=" + oneLevel +
                "," +
                "oneMoving=" + oneMoving +
                "," +
                "twoLevel=" + twoLevel +
                "," +
                "twoMoving=" + twoMoving +
                "," +
                "threeLevel=" + threeLevel +
                "," +
                "threeMoving=" + threeMoving +
                "," +
                "temperature=" + temperature +
                "," +
                "temperatureNow=" + temperatureNow +
                "," +
                "charge=" + charge +
                "," +
                "setting=" + setting +
                "," +
                "wifiName='" + wifiName + "'," +
                "wifiPw='" + wifiPw + "'," +
                "time='" + time + "'," +
                "userNumber='" + userNumber + "'," +
                "deviceVersion='" + deviceVersion + "'," +
                "bleVersion='" + bleVersion + "'," +
                "heat=" + heat +
                "," +
                "leftPressure=" + leftPressure +
                "," +
                "rightPressure=" + rightPressure +
                "," +
                "leftWaistPressure=" + leftWaistPressure +
                "," +
                "rightWaistPressure=" + rightWaistPressure +
                "," +
                "leftHeaderHeight=" + leftHeaderHeight +
                "," +
                "leftBottomHeight=" + leftBottomHeight +
                "," +
                "rightHeaderHeight=" + rightHeaderHeight +
                "," +
                "rightBottomHeight=" + rightBottomHeight +
                "," +
                "heightHeaderMultiple=" + heightHeaderMultiple +
                "," +
                "heightBottomMultiple=" + heightBottomMultiple +
                "," +
                "model=" + model +
                "," +
                "reinflationHour=" + reinflationHour +
                "," +
                "reinflationMinute=" + reinflationMinute +
                "," +
                "reinflationWeek=" + reinflationWeek +
                "," +
                "leftawakenHour=" + leftawakenHour +
                "," +
                "leftawakenMinute=" + leftawakenMinute +
                "," +
                "leftawakenWeek=" + leftawakenWeek +
                "," +
                "leftawakenLevel=" + leftawakenLevel +
                "," +
                "rightawakenHour=" + rightawakenHour +
                "," +
                "rightawakenMinute=" + rightawakenMinute +
                "," +
                "rightawakenWeek=" + rightawakenWeek +
                "," +
                "rightawakenLevel=" + rightawakenLevel +
                "," +
                "shakeTime=" + shakeTime +
                "," +
                "shakeInterval=" + shakeInterval +
                "," +
                "leftSnoreHeight=" + leftSnoreHeight +
                "," +
                "leftSnoreLevel=" + leftSnoreLevel +
                "," +
                "leftSnoreTime=" + leftSnoreTime +
                "," +
                "rightSnoreHeight=" + rightSnoreHeight +
                "," +
                "rightSnoreLevel=" + rightSnoreLevel +
                "," +
                "rightSnoreTime=" + rightSnoreTime +
                "," +
                "wifiState=" + wifiState +
                "," +
                "leftNowPressure=" + leftNowPressure +
                "," +
                "rightNowPressure=" + rightNowPressure +
                "," +
                "leftWaistNowPressure=" + leftWaistNowPressure +
                "," +
                "rightWaistNowPressure=" + rightWaistNowPressure +
                "," +
                "oneState=" + oneState +
                "," +
                "twoState=" + twoState +
                "," +
                "threeState=" + threeState +
                "," +
                "curtainLevel=" + curtainLevel +
                "," +
                "curtainDirection=" + curtainDirection +
                "," +
                "curtainTimingIndex=" + curtainTimingIndex +
                "," +
                "curtainHour=" + curtainHour +
                "," +
                "curtainMinute=" + curtainMinute +
                "," +
                "curtainWeek=" + curtainWeek +
                "," +
                "curtainAction=" + curtainAction +
                "," +
                "oneStartHourOrder=" + oneStartHourOrder +
                "," +
                "oneStartMinuteOrder=" + oneStartMinuteOrder +
                "," +
                "oneStartTimerOrder=" + oneStartTimerOrder +
                "," +
                "oneStartWeekOrder=" + oneStartWeekOrder +
                "," +
                "oneStartTemperatureOrder=" + oneStartTemperatureOrder +
                "," +
                "oneStartTimer=" + oneStartTimer +
                "," +
                "oneStartTemperature=" + oneStartTemperature +
                "," +
                "oneNowTemperature=" + oneNowTemperature +
                "," +
                "twoStartHourOrder=" + twoStartHourOrder +
                "," +
                "twoStartMinuteOrder=" + twoStartMinuteOrder +
                "," +
                "twoStartTimerOrder=" + twoStartTimerOrder +
                "," +
                "twoStartWeekOrder=" + twoStartWeekOrder +
                "," +
                "twoStartTemperatureOrder=" + twoStartTemperatureOrder +
                "," +
                "twoStartTimer=" + twoStartTimer +
                "," +
                "twoStartTemperature=" + twoStartTemperature +
                "," +
                "twoNowTemperature=" + twoNowTemperature +
                "}";
    }

    /**
     * Buckets only the left side's snore height into three levels: 0 to 2 gives 1, 3 to 5 gives 2,
     * and 6 or more gives 3. For example, a height of 4 returns 2. A 0x1E record stores the height
     * masked to 0 to 255.
     */
    public int getSnoreLevel() {
        if (leftSnoreHeight < 3) {
            return 1;
        } else if (leftSnoreHeight < 6) {
            return 2;
        }
        return 3;
    }

    /**
     * The shared instance is public, so it can be read or replaced directly. Setting it to null
     * makes the next getInstance build a fresh, empty object.
     */
    public static DeviceBean mDeviceCommDataInstances = null;

    /**
     * Checks once without the lock for the common case, then again inside it, so two racing first
     * calls still end up with one object.
     */
    public static DeviceBean getInstance() {

        if (mDeviceCommDataInstances == null) {
            synchronized (DeviceBean.class) {
                if (mDeviceCommDataInstances == null) {
                    mDeviceCommDataInstances = new DeviceBean();
                }
            }
        }
        return mDeviceCommDataInstances;
    }

    /**
     * Decodes a hex string of length-prefixed records. Byte 0 is skipped. From index 1, each
     * record is a length byte that counts itself, followed by length − 1 payload bytes whose first
     * byte is the key. For "0003010A", index 1 holds 3, so the payload is the two bytes 01 0A.
     * parseCommand then sets unit to 10, and i moves to 4, which ends the loop. Empty input
     * returns before hexStringToBytes can throw.
     */
    public void parseFrames(String s) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        byte[] bytes = hexStringToBytes(s);

        for (int i = 1; i < bytes.length; ) {
            // A length byte of 0 or 1 leaves no payload, so parsing stops here and any later
            // records are ignored.
            int len = (bytes[i] & 0xFF) - 1;
            if (len <= 0) {
                return;
            }
            byte[] data = new byte[len];
            i++;

            // A record whose declared length runs past the buffer ends parsing, while records
            // already decoded keep their effect.
            if (i + len > bytes.length) {
                return;
            }
            System.arraycopy(bytes, i, data, 0, len);
            parseCommand(data);
            i = i + len;
        }
    }

    /**
     * Decodes a status layout in which byte 2 must be 0x31 and byte 3 selects the group. Any other
     * key, sub-keys 0x02 to 0x04 and unknown sub-keys change nothing. Callers must pass at least
     * four bytes, since bytes 2 and 3 are read before any group's length check. Each group copies
     * unsigned bytes into fields that parseCommand records 0x16, 0x17, 0x19, 0x22 and 0x23 also
     * write.
     */
    public void parseStatusFrame(byte[] bytes) {
        if (bytes.length <= 0) {
            return;
        }
        int mask = 0xFF;
        int key = bytes[2] & mask;
        int subKey = bytes[3] & mask;

        if (key != 0x31) {
            return;
        }

        switch (subKey) {
            case 0x01:  // 加温、压力设置、当前压力、wifi状态
                // This group requires 17 bytes, though the highest offset it reads is 11. Bytes 7,
                // 8 and 12 onward are not used.
                if (bytes.length < 17) {
                    return;
                }
                heat = bytes[4] & mask;
                leftPressure = bytes[5] & mask;
                rightPressure = bytes[6] & mask;
                leftNowPressure = bytes[9] & mask;
                rightNowPressure = bytes[10] & mask;
                wifiState = bytes[11] & mask;
                break;

            case 0x02:
            case 0x03:
            case 0x04:
                return;

            case 0x05:  // 调床模式
                // Only byte 8 is read, yet the group requires 19 bytes.
                if (bytes.length < 19) {
                    return;
                }
                model = bytes[8] & mask;
                break;
            case 0x06:  // 腰部气压
                if (bytes.length < 13) {
                    return;
                }
                leftWaistPressure = bytes[4] & mask;
                rightWaistPressure = bytes[5] & mask;
                leftWaistNowPressure = bytes[8] & mask;
                rightWaistNowPressure = bytes[9] & mask;

                break;
        }
    }

    /**
     * Splits a 0x2E record into eight 14-byte slots starting at offset 1. In each slot, byte 0 is
     * the type, byte 1 the online flag and bytes 2 to 13 the name, so slot n starts at 1 +
     * 14·(n−1); for example, slot 3 starts at 29. The highest index read is 112, so the record
     * must hold at least 113 bytes. Type and online flag are stored signed. Each name is built
     * from all 12 bytes in the platform default charset, so padding bytes stay in the string. Only
     * slot 1 is logged.
     */
    public final void parseDeviceInfo(byte[] deviceInfo) {
        slot1Type = deviceInfo[1];
        slot1Online = deviceInfo[2];
        byte[] slot1NameB = new byte[12];
        for (int i = 0; i < 12; i++) {
            slot1NameB[i] = deviceInfo[3 + i];
        }
        slot1Name = new String(slot1NameB);
        Log.d("智能从机", "0号坑位-设备类型：" + slot1Type + ",在线状态：" + slot1Online + ",设备名称：" + slot1Name);

        slot2Type = deviceInfo[15];
        slot2Online = deviceInfo[16];
        byte[] slot2NameB = new byte[12];
        for (int i = 0; i < 12; i++) {
            slot2NameB[i] = deviceInfo[17 + i];
        }
        slot2Name = new String(slot2NameB);

        slot3Type = deviceInfo[29];
        slot3Online = deviceInfo[30];
        byte[] slot3NameB = new byte[12];
        for (int i = 0; i < 12; i++) {
            slot3NameB[i] = deviceInfo[31 + i];
        }
        slot3Name = new String(slot3NameB);

        slot4Type = deviceInfo[43];
        slot4Online = deviceInfo[44];
        byte[] slot4NameB = new byte[12];
        for (int i = 0; i < 12; i++) {
            slot4NameB[i] = deviceInfo[45 + i];
        }
        slot4Name = new String(slot4NameB);

        slot5Type = deviceInfo[57];
        slot5Online = deviceInfo[58];
        byte[] slot5NameB = new byte[12];
        for (int i = 0; i < 12; i++) {
            slot5NameB[i] = deviceInfo[59 + i];
        }
        slot5Name = new String(slot5NameB);

        slot6Type = deviceInfo[71];
        slot6Online = deviceInfo[72];
        byte[] slot6NameB = new byte[12];
        for (int i = 0; i < 12; i++) {
            slot6NameB[i] = deviceInfo[73 + i];
        }
        slot6Name = new String(slot6NameB);

        slot7Type = deviceInfo[85];
        slot7Online = deviceInfo[86];
        byte[] slot7NameB = new byte[12];
        for (int i = 0; i < 12; i++) {
            slot7NameB[i] = deviceInfo[87 + i];
        }
        slot7Name = new String(slot7NameB);

        slot8Type = deviceInfo[99];
        slot8Online = deviceInfo[100];
        byte[] slot8NameB = new byte[12];
        for (int i = 0; i < 12; i++) {
            slot8NameB[i] = deviceInfo[101 + i];
        }
        slot8Name = new String(slot8NameB);
    }

    /**
     * Dispatches one record on its first byte, the key. Each case reads fixed offsets after the
     * key, so the record must be at least that long. The key is read signed, so keys 0x80 and
     * above become negative and, like keys without a case such as 0x1B or 0x21, change nothing.
     * Numeric fields are masked with 0xFF to give 0 to 255, except in cases 0x20, 0x2B, 0x33 and
     * 0x2E, which keep the signed byte.
     */
    public void parseCommand(byte[] bytes) {
        if (bytes.length == 0) {
            return;
        }
        int key = bytes[0];

        switch (key) {
            case 0x01: // 单位
                unit = bytes[1] & 0xFF;
                break;
            case 0x02: // 设备名称
                // For the text fields, the whole array, key byte included, is passed to HexUtil.formatHexString.
                deviceName = HexUtil.formatHexString(bytes);
                break;
            case 0x03: // mac
                // As with deviceName, mac holds hex text that starts with the key's digits "03",
                // not the raw bytes.
                mac = HexUtil.formatHexString(bytes);
                break;
            case 0x04: // 设备类型
                deviceType = bytes[1] & 0xFF;
                break;
            case 0x05: // 体征
                heartRate = bytes[1] & 0xFF;
                breathRate = bytes[2] & 0xFF;
                forceState = bytes[3] & 0xFF;
                break;
            case 0x06: // 左按摩功能档位
                oneLevel = bytes[1] & 0xFF;
                break;
            case 0x07: // 左滚轮模式
                oneMoving = bytes[1] & 0xFF;
                break;
            case 0x08: // 右按摩功能档位
                twoLevel = bytes[1] & 0xFF;
                break;
            case 0x09: // 右滚轮模式
                twoMoving = bytes[1] & 0xFF;
                break;
            case 0x0A: // 三区按摩功能
                threeLevel = bytes[1] & 0xFF;
                break;
            case 0x0B: // 三区按摩滚轮模式
                threeMoving = bytes[1] & 0xFF;
                break;
            case 0x0C: // 设置水温
                temperature = bytes[1] & 0xFF;
                break;
            case 0x0D: // 当前水温
                temperatureNow = bytes[1] & 0xFF;
                break;
            case 0x0E: // 充电状态
                charge = bytes[1] & 0xFF;
                break;
            case 0x0F: // 床头开关按钮状
                setting = bytes[1] & 0xFF;
                break;
            case 0x10: // wifi名称
                // The WiFi, time, user and version fields below are hex text of the whole record
                // in the same way, each starting with its own key's two digits.
                wifiName = HexUtil.formatHexString(bytes);
                break;
            case 0x11: // wifi密码
                wifiPw = HexUtil.formatHexString(bytes);
                break;
            case 0x12: // 床垫时间
                time = HexUtil.formatHexString(bytes);
                break;
            case 0x13: // 用户号
                userNumber = HexUtil.formatHexString(bytes);
                break;
            case 0x14: // 设备版本
                deviceVersion = HexUtil.formatHexString(bytes);
                break;
            case 0x15: // 蓝牙版本
                bleVersion = HexUtil.formatHexString(bytes);
                break;
            case 0x16: // 加温
                heat = bytes[1] & 0xFF;
                break;
            case 0x17: // 左床气压,右床气压,左腰气压, 右腰气压
                leftPressure = bytes[1] & 0xFF;
                rightPressure = bytes[2] & 0xFF;
                leftWaistPressure = bytes[3] & 0xFF;
                rightWaistPressure = bytes[4] & 0xFF;
                break;
            case 0x18: // 左头,左脚, 右头, 右脚 高度
                leftHeaderHeight = bytes[1] & 0xFF;
                leftBottomHeight = bytes[2] & 0xFF;
                rightHeaderHeight = bytes[3] & 0xFF;
                rightBottomHeight = bytes[4] & 0xFF;
                break;
            case 0x19: // 调床模式设置
                model = bytes[1] & 0xFF;
                break;
            case 0x1A: // 充气时间
                reinflationHour = bytes[1] & 0xFF;
                reinflationMinute = bytes[2] & 0xFF;
                reinflationWeek = bytes[3] & 0xFF;
                break;
            // Left and right wake settings share one record of at least 9 bytes: hour, minute,
            // week and level for each side.
            case 0x1C: // 左侧/右侧 智能唤醒
                leftawakenHour = bytes[1] & 0xFF;
                leftawakenMinute = bytes[2] & 0xFF;
                leftawakenWeek = bytes[3] & 0xFF;
                leftawakenLevel = bytes[4] & 0xFF;
                rightawakenHour = bytes[5] & 0xFF;
                rightawakenMinute = bytes[6] & 0xFF;
                rightawakenWeek = bytes[7] & 0xFF;
                rightawakenLevel = bytes[8] & 0xFF;
                break;
            case 0x1D: // 摇床时间, 间隔
                shakeTime = bytes[1] & 0xFF;
                shakeInterval = bytes[2] & 0xFF;
                break;
            case 0x1E: // 左侧/右侧 打鼾
                leftSnoreHeight = bytes[1] & 0xFF;
                leftSnoreLevel = bytes[2] & 0xFF;
                // Two bytes form a big-endian count: 0x01 followed by 0x2C gives 1·256 + 44 = 300.
                leftSnoreTime = (bytes[3] & 0xFF) * 256 + (bytes[4] & 0xFF);
                // BleUtils.c receives each byte as signed decimal text, so 0xC8 is passed as
                // "-56", not as the masked value used for leftSnoreTime.
                leftSnoreTimeHex = BleUtils.c(bytes[3] + "") + BleUtils.c(bytes[4] + "");

                rightSnoreHeight = bytes[5] & 0xFF;
                rightSnoreLevel = bytes[6] & 0xFF;
                rightSnoreTime = (bytes[7] & 0xFF) * 256 + (bytes[8] & 0xFF);
                rightSnoreTimeHex = BleUtils.c(bytes[7] + "") + BleUtils.c(bytes[8] + "");
                break;
            case 0x22: // WiFi状态
                wifiState = bytes[1] & 0xFF;
                break;
            case 0x23: // 气压情况
                leftNowPressure = bytes[1] & 0xFF;
                rightNowPressure = bytes[2] & 0xFF;
                leftWaistNowPressure = bytes[3] & 0xFF;
                rightWaistNowPressure = bytes[4] & 0xFF;
                break;
            case 0x24: // 一/二/三区按摩状态
                oneState = bytes[1] & 0xFF;
                twoState = bytes[2] & 0xFF;
                threeState = bytes[3] & 0xFF;
                break;
            case 0x25: // 窗帘状态
                curtainLevel = bytes[1] & 0xFF;
                curtainDirection = bytes[2] & 0xFF;
                break;
            case 0x26: // 窗帘定时器
                curtainTimingIndex = bytes[1] & 0xFF;
                curtainHour = bytes[2] & 0xFF;
                curtainMinute = bytes[3] & 0xFF;
                curtainWeek = bytes[4] & 0xFF;
                curtainAction = bytes[5] & 0xFF;
                break;
            // Timer values are big-endian byte pairs like the snore times, at offsets 3–4, 7–8,
            // 13–14 and 17–18. The record needs at least 21 bytes.
            case 0x27: // 体温温控
                oneStartHourOrder = bytes[1] & 0xFF;
                oneStartMinuteOrder = bytes[2] & 0xFF;
                oneStartTimerOrder = (bytes[3] & 0xFF) * 256 + (bytes[4] & 0xFF);
                oneStartWeekOrder = bytes[5] & 0xFF;
                oneStartTemperatureOrder = bytes[6] & 0xFF;
                oneStartTimer = (bytes[7] & 0xFF) * 256 + (bytes[8] & 0xFF);
                oneStartTemperature = bytes[9] & 0xFF;
                oneNowTemperature = bytes[10] & 0xFF;
                twoStartHourOrder = bytes[11] & 0xFF;
                twoStartMinuteOrder = bytes[12] & 0xFF;
                twoStartTimerOrder = (bytes[13] & 0xFF) * 256 + (bytes[14] & 0xFF);
                twoStartWeekOrder = bytes[15] & 0xFF;

                twoStartTemperatureOrder = bytes[16] & 0xFF;
                twoStartTimer = (bytes[17] & 0xFF) * 256 + (bytes[18] & 0xFF);
                twoStartTemperature = bytes[19] & 0xFF;
                twoNowTemperature = bytes[20] & 0xFF;
                break;
            case 0x2E: // 从机设备信息
                // The whole record, key byte included, is passed on, which is why slot offsets in
                // parseDeviceInfo start at 1.
                parseDeviceInfo(bytes);
                break;
            case 0x2B:            // 设备状态
                // Bytes are stored without masking, so 0xFF reads as -1.
                bedStateA = bytes[1];
                bedStateB = bytes[2];
                bedStateC = bytes[3];
                bedStateD = bytes[4];
                bedStateE = bytes[5];
                bedStateF = bytes[6];
                break;

            case 0x20:            // 设备状态
                // This layout sets only A, B, D and E, from offsets 1, 2, 26 and 27. C and F keep
                // whatever an earlier 0x2B record left.
                bedStateA = bytes[1];
                bedStateB = bytes[2];
                bedStateD = bytes[26];
                bedStateE = bytes[27];
                break;
            case 0x33:            // 灯泡状态
                // The four lights arrive as state/value pairs at offsets 1 to 8, stored signed
                // like the 0x2B fields.
                lightState1 = bytes[1];
                lightValue1 = bytes[2];
                lightState2 = bytes[3];
                lightValue2 = bytes[4];
                lightState3 = bytes[5];
                lightValue3 = bytes[6];
                lightState4 = bytes[7];
                lightValue4 = bytes[8];
                Log.d("灯泡", "1路灯泡状态：" + lightState1 + ",2路灯泡状态：" + lightState2 + ",3路灯泡状态：" + lightState3 + ",4路灯泡状态：" + lightState4);
                break;
        }
    }

    /**
     * Turns hex text into bytes at two characters per byte, high digit first. Case does not matter
     * because the text is lowercased; for example, "1A" gives 0x1A = 26. The array length is the
     * text length halved and rounded down, so a trailing odd character is ignored. Null or empty
     * input throws IllegalArgumentException.
     */
    public static byte[] hexStringToBytes(String hexString) {
        if (TextUtils.isEmpty(hexString)) {
            throw new IllegalArgumentException(
                    "this hexString must not be empty");
        }

        hexString = hexString.toLowerCase();
        final byte[] byteArray = new byte[hexString.length() / 2];
        int k = 0;
        for (int i = 0; i < byteArray.length; i++) { // 因为是16进制，最多只会占用4位，转换成字节需要两个16进制的字符，高位在先

            byte high = (byte) (Character.digit(hexString.charAt(k), 16) & 0xff);
            byte low = (byte) (Character.digit(hexString.charAt(k + 1), 16) & 0xff);
            byteArray[i] = (byte) (high << 4 | low);
            k += 2;
        }

        return byteArray;
    }
}
