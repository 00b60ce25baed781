/*
 * Describes one device owned by the account, with its model and type numbers as ints, credentials,
 * room, sync state and an attributes JSON string. Model numbers drive the family checks (cameras,
 * door locks, TT door locks, the lock gateway) and the capability tables for password,
 * fingerprint, IC card and remote unlocking. The static tables are shared with DeviceOrAuthBean,
 * so both kinds of record answer alike for the same model.
 */
package com.obtefen.geeksmarthome.bean;

import android.text.TextUtils;

import com.obtefen.geeksmarthome.utils.CommonUtil;

import java.io.Serializable;

import org.hg.library.utils.NumberUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceBean implements Serializable {
    public int clientEquipmentId;
    public String equipmentModelName;    //设备型号名称
    public int equipmentModelNo;       //设备型号编号
    public String equipmentNote;           //主账号给设备起的备注名，用于区分不同设备
    public String equipmentTypeName;   //设备类型名称
    public int equipmentTypeNo;        //设备类型编号
    public String equipmentDid;        //设备did
    public String equipmentAccount;    //设备的帐号
    public String equipmentPassword;   //设备密码
    public String iconUrl;
    public String imgUrl;
    /**
     * 扩展属性（JSON）
     */
    public String attributes;
    /*
     * 设备型号图标
     */
    public String equipmentModelIconUrl;
    /*
     * 房间id（需要放置的房间id）
     */
    public long roomId;
    /*
     * 是否同步了所有数据
     */
    public int hasSyncAll;
    /*
     * 同步开始时间
     */
    public String syncAllTime;
    /*
     * 第三方数据
     */
    public String thirdpartyJson;

    /**
     * Only 4, 5, 6 and 9; the TT series and the gateway model 701 are checked separately.
     */
    public boolean isDoorLock() {
        int modelNo = equipmentModelNo;
        return modelNo == 4 || modelNo == 5 || modelNo == 9 || modelNo == 6;
    }

    /*
     * 是否是型号101的摄像机
     */
    public boolean isTSCamera() {
        int modelNo = equipmentModelNo;
        return modelNo == 101;
    }

    /*
     * 是否是门锁网关
     */
    public boolean isTTDoorLockGateway() {
        int modelNo = equipmentModelNo;
        return modelNo == 701;
    }

    /*
     * 是否是TT系列门锁
     */
    public boolean isTTDoorLock() {
        // Same fourteen codes as DeviceAuthBean.isTTDoorLock; keep both lists in step.
        int modelNo = equipmentModelNo;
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

    /**
     * Only models 1 and 2; model 3 answers isDRCamera and 101 answers isTSCamera instead, so no
     * model matches two of these checks.
     */
    public boolean isCamera() {

        int modelNo = equipmentModelNo;
        return modelNo == 2 || modelNo == 1;
    }

    /*
     * 是否是型号3的摄像机
     */
    public boolean isDRCamera() {
        int modelNo = equipmentModelNo;
        return modelNo == 3;
    }

    public void setHasSyncAll() {
        hasSyncAll = 2;
    }

    public boolean hasSyncAll() {
        return hasSyncAll == 2;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("DeviceBean{");
        sb.append("clientEquipmentId=").append(clientEquipmentId);
        sb.append(", equipmentModelName='").append(equipmentModelName).append('\'');
        sb.append(", equipmentModelNo=").append(equipmentModelNo);
        sb.append(", equipmentNote='").append(equipmentNote).append('\'');
        sb.append(", equipmentTypeName='").append(equipmentTypeName).append('\'');
        sb.append(", equipmentTypeNo=").append(equipmentTypeNo);
        sb.append(", equipmentDid='").append(equipmentDid).append('\'');
        sb.append(", equipmentAccount='").append(equipmentAccount).append('\'');
        sb.append(", equipmentPassword='").append(equipmentPassword).append('\'');
        sb.append(", iconUrl='").append(iconUrl).append('\'');
        sb.append(", imgUrl='").append(imgUrl).append('\'');
        sb.append(", attributes='").append(attributes).append('\'');
        sb.append(", equipmentModelIconUrl='").append(equipmentModelIconUrl).append('\'');
        sb.append(", roomId=").append(roomId);
        sb.append(", hasSyncAll=").append(hasSyncAll);
        sb.append(", syncAllTime='").append(syncAllTime).append('\'');
        sb.append(", thirdpartyJson='").append(thirdpartyJson).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /*
     * 获取扩展设备中属性
     */
    public String getAttributeStr(String attributeKey) {

        // Returns "" for empty attributes, a missing key or JSON that fails to parse; the parse
        // error is only printed.
        if(TextUtils.isEmpty(attributes)){
            return "";
        }

        try {
            JSONObject jsonObject=new JSONObject(attributes);
            if(jsonObject.has(attributeKey)){
                return jsonObject.getString(attributeKey);
            }else{
                return "";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return "";
    }

    /*
     * 获取属性中的通道数量
     */
    public int getAttributeChannel() {
        // A non-numeric or missing channel yields 0; for example, {"channel":"2"} gives 2.
        String channelStr = getAttributeStr("channel");
        return NumberUtils.parseIntOrDefault(channelStr, 0);
    }

    /**
     * 是否支持密码锁功能
     */
    public boolean hasPassword() {
        // Decided by CommonUtil.isNotCode23 on the model number, not by the tables below.
        return CommonUtil.isNotCode23(equipmentModelNo);
    }

    /**
     * 是否支持指纹锁功能
     */
    public static boolean hasFingerprint(int lockCode) {
        // Twelve codes: 6, 7, 8, 12 to 15, 17, 19, 21, 23 and 33. Codes 10, 11 and 22 from the TT
        // list are left out, so for example 11 returns false; any code not listed falls through to
        // false.
        switch (lockCode) {
            case 7:
            case 8:
            case 17:
            case 19:
            case 33:
            case 21:
            case 23:
            case 6:
            case 12:
            case 13:
            case 14:
            case 15: {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否支持指纹锁功能
     */
    public boolean hasFingerprint() {
        return hasFingerprint(equipmentModelNo);
    }

    /**
     * 是否支持刷卡锁功能
     */
    public static boolean hasICCard(int lockCode) {
        // Twelve codes: 7, 8, 10 to 15, 17, 19, 21 and 33. Codes 22 and 23 and the plain lock code
        // 6 return false.
        switch (lockCode) {
            case 7:
            case 21:
            case 17:
            case 19:
            case 33:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 8:
            {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否支持远程开锁功能
     */
    public static boolean hasRemoteLock(int lockCode) {
        // Only 11 and 12 support remote unlocking.
        switch (lockCode) {
            case 11:
            case 12:
            {
                return true;
            }
        }
        return false;
    }

    public boolean isICScale() {
        // Passes the type number first and the model number second to CommonUtil; isMattressYzm
        // does the same with another helper.
        return CommonUtil.isSpecificDeviceModel(this.equipmentTypeNo, this.equipmentModelNo);
    }

    public boolean isMattressYzm() {
        return CommonUtil.isErrorCodeInRange(this.equipmentTypeNo, this.equipmentModelNo);
    }
}
