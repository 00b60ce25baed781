/*
 * Describes an authorization record for a device, with the granter's details, key type, validity
 * window and sync state as received. Most flags are strings where only "2" means yes, and the time
 * fields are millisecond timestamps kept as strings and parsed on each call with fallback
 * defaults. The model number is also a string; each model check parses it with a default of -1, so
 * a missing or non-numeric value matches no family.
 */
package com.obtefen.geeksmarthome.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Date;

import org.hg.library.utils.DateTimeUtils;
import org.hg.library.utils.NumberUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceAuthBean implements Serializable {

    /**
     * These types are ints, while the type field below is a string compared with "1" and "2" in
     * this class.
     */
    public static final int AUTH_TYPE_PWD_LIMITED = 3;       //有限次密码
    public static final int AUTH_TYPE_PWD_ONCE = 4;          //一次性密码
    public static final int AUTH_TYPE_PWD_PERMANENT = 5;     //永久性密码

    public int clientEquipmentAccountId;            //授权的设备id
    public String equipmentPassword;
    public String equipmentDid;
    public String equipmentModelIconUrl;
    public String equipmentModelName;
    public String equipmentModelNo;
    public String equipmentNote;
    public String equipmentTypeIconUrl;//设备类型的图标
    public String equipmentTypeName;    //设备类型的名字
    public String equipmentTypeNo;      //设备类型的号（比如门锁）
    public String name;//本人姓名
    public String phone;        //本人手机号
    public String email;        //本人邮箱
    public String headImg;      //授权人头像
    public String authorizationAdministrator;   //授权人昵称
    public String type; //类型，1是永久密钥
    public String effectiveTime;    //有效时间（毫秒时间戳）
    public String failureTime;  //失效时间（毫秒时间戳）
    public String allowRemoteUnlocking;     //是否允许远程开锁
    public String isRemoted;            //是否允许设备远程监控，2是
    public String isReceived;       //是否设备已接受，2是
    public String isAuthorized;     //是否设备已授权，2是
    public String password;
    public String passwordMinutes;
    public String cardId;        //卡的id
    public String fingerprintId;        //指纹id
    public String syncAllTime;      //同步开始时间
    /**
     * Only 2 counts as synced in hasSyncAll(); 1 or any other value does not.
     */
    public int hasSyncAll;           //已同步全部数据（1：未同步，2:已同步）
    public String createTime;       //授权时间

    /*
     * 设备账号
     */
    public String equipmentAccount;

    /*
     * 房间id（需要放置的房间id）
     */
    public long roomId;

    public boolean isAuthorized() {
        return "2".equals(isAuthorized);
    }

    public boolean isReceived() {
        return "2".equals(isReceived);
    }

    public boolean isRemoted() {
        return "2".equals(isRemoted);
    }

    /*
     * 仅当type为2时，根据失效时间判断密钥是否已过期
     */
    public boolean isExpired() {
        //如果type不是2就返回
        if(!"2".equals(type)){
            return false;
        }
        //比较当前时间和失效时间判断密钥是否过期
        return System.currentTimeMillis() >= NumberUtils.parseLongOrDefault(failureTime, 0);
    }

    /*
     * 是否是永久密钥
     */
    public boolean isPermanetKey() {
        return "1".equals(type);
    }

    public boolean isCamera() {
        int modelNo = NumberUtils.parseIntOrDefault(equipmentModelNo, -1);
        return modelNo == 1 || modelNo == 2;
    }

    /*
     * 是否是型号101的摄像机
     */
    public boolean isTSCamera() {
        int modelNo = NumberUtils.parseIntOrDefault(equipmentModelNo, -1);
        return modelNo == 101;
    }

    /*
     * 是否是TT系列门锁
     */
    public boolean isTTDoorLock() {
        int modelNo = NumberUtils.parseIntOrDefault(equipmentModelNo, -1);
        switch (modelNo) {
            case 7:
            case 8:
            case 17:
            case 19:
            case 33:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 21:
            case 22:
            case 23:
                return true;
            default:
                return false;
        }
    }

    /*
     * 是否是门锁
     */
    public boolean isDoorLock() {
        // Codes 4, 5, 6 and 9 do not overlap the TT lock list.
        int modelNo = NumberUtils.parseIntOrDefault(equipmentModelNo, -1);
        return modelNo == 4 || modelNo == 5 || modelNo == 9 || modelNo == 6;
    }

    /*
     * 是否是永久指纹
     */
    public boolean isPermanentFingerprint() {
        // Both times at or below zero, including missing or unparsable ones, count as permanent.
        // Otherwise the dates formatted as yyyy-MM-dd must be exactly 2000-01-01 and 2099-01-01; a
        // single missing value falls back to the current time in the Date getters and so fails the
        // match.
        if(getEffectiveTimeLong() <= 0 && getFailureTimeLong() <= 0){
            return true;
        }
        return DateTimeUtils.formatDateWithPattern(getEffectiveTime(), "yyyy-MM-dd").equals("2000-01-01")
                && DateTimeUtils.formatDateWithPattern(getFailureTime(), "yyyy-MM-dd").equals("2099-01-01");
    }

    /**
     * Both Date getters never return null: a missing or non-numeric value becomes the current
     * time.
     */
    public Date getEffectiveTime() {
        return new Date(NumberUtils.parseLongOrDefault(effectiveTime, System.currentTimeMillis()));
    }

    public Date getFailureTime() {
        return new Date(NumberUtils.parseLongOrDefault(failureTime, System.currentTimeMillis()));
    }

    /**
     * The long getters default to 0 instead, which isPermanentFingerprint reads as unset.
     */
    public long getEffectiveTimeLong() {
        return NumberUtils.parseLongOrDefault(effectiveTime, 0);
    }

    public long getFailureTimeLong() {
        return NumberUtils.parseLongOrDefault(failureTime, 0);
    }

    public boolean hasSyncAll() {
        return hasSyncAll == 2;
    }

    /**
     * Phone wins when non-empty; otherwise email is returned, even if it is null.
     */
    public String getPhoneOrEmail() {
        return TextUtils.isEmpty(phone) ? email : phone;
    }

    /*
     * 获取扩展设备中属性
     */
    public String getAttributeStr(String attributeKey) {

        // Returns "" for an empty attribute string, a missing key or malformed JSON, so callers
        // cannot tell these cases apart.
        if (TextUtils.isEmpty(equipmentAttributes)) {
            return "";
        }

        try {
            JSONObject jsonObject = new JSONObject(equipmentAttributes);
            if (jsonObject.has(attributeKey)) {
                return jsonObject.getString(attributeKey);
            } else {
                return "";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return "";
    }

    public String equipmentAttributes;
    public int getAttributeChannel(){
        // A missing or non-numeric channel gives 0; for example, {"channel":"4"} yields 4.
        return NumberUtils.parseIntOrDefault(getAttributeStr("channel"), 0);
    }
}
