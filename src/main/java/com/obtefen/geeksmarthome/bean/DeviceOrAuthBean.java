/*
 * Lets an owned device and an authorization record be handled alike. Each constructor copies the
 * shared fields from one source, keeps that source, and leaves the other reference null. The
 * capability checks reuse DeviceBean's static model-number tables, so both kinds of record answer
 * the same way for a given model.
 */
package com.obtefen.geeksmarthome.bean;

import android.text.TextUtils;

import com.obtefen.geeksmarthome.utils.CommonUtil;

import java.io.Serializable;

import org.hg.library.utils.NumberUtils;

/*
 *  设备对象或授权对象，使用设备对象或者授权对象填充
 */

public class DeviceOrAuthBean  implements Serializable {

    public int equipmentModelNo;
    public String equipmentModelName;    //设备型号名称
    public String equipmentNote;           //主账号给设备起的备注名，用于区分不同设备
    public String equipmentDid;        //设备did
    public String equipmentAccount;    //设备的帐号
    public String equipmentPassword;   //设备密码

    /**
     * Exactly one of these two is set by the constructors; test which one is non-null to learn the
     * source.
     */
    public DeviceAuthBean mAuthBean;
    public DeviceBean mDeviceBean;

    /**
     * Passing null throws NullPointerException at the first field read.
     */
    public DeviceOrAuthBean(DeviceAuthBean mAuthBean) {
        this.mAuthBean = mAuthBean;
        if(!TextUtils.isEmpty(mAuthBean.equipmentModelName)){
            this.equipmentModelName = mAuthBean.equipmentModelName;
        }else{
            // A missing model name becomes a single space rather than an empty string.
            this.equipmentModelName = " ";
        }
        this.equipmentNote = mAuthBean.equipmentNote;
        this.equipmentDid = mAuthBean.equipmentDid;
        this.equipmentAccount = mAuthBean.equipmentAccount;
        this.equipmentPassword = mAuthBean.equipmentPassword;
        // The string model number is parsed here; a missing or non-numeric value becomes -1, which
        // no check matches.
        this.equipmentModelNo = NumberUtils.parseIntOrDefault(mAuthBean.equipmentModelNo, -1);

    }

    public DeviceOrAuthBean(DeviceBean mDeviceBean) {
        this.mDeviceBean = mDeviceBean;
        if(!TextUtils.isEmpty(mDeviceBean.equipmentModelName)){
            this.equipmentModelName = mDeviceBean.equipmentModelName;
        }else{
            this.equipmentModelName = " ";
        }
        this.equipmentNote = mDeviceBean.equipmentNote;
        this.equipmentDid = mDeviceBean.equipmentDid;
        this.equipmentAccount = mDeviceBean.equipmentAccount;
        this.equipmentPassword = mDeviceBean.equipmentPassword;
        this.equipmentModelNo = mDeviceBean.equipmentModelNo;
    }

    /**
     * 是否支持密码锁功能
     */
    public boolean hasPassword() {
        // Same CommonUtil rule as DeviceBean.hasPassword.
        return CommonUtil.isNotCode23(equipmentModelNo);
    }

    /**
     * 是否支持指纹锁功能
     */
    public boolean hasFingerprint() {
        return DeviceBean.hasFingerprint(equipmentModelNo);
    }

    /**
     * 是否支持远程开锁功能
     */
    public boolean hasRemoteLock() {
        return DeviceBean.hasRemoteLock(equipmentModelNo);
    }

    /**
     * 是否支持刷卡锁功能
     */
    public boolean hasICCard() {
        return DeviceBean.hasICCard(this.equipmentModelNo);
    }

    /*
     * 是否是摄像机相关
     */
    public boolean isCamera() {
        // Mirrors DeviceBean.isCamera: only models 1 and 2.
        int modelNo = equipmentModelNo;
        return modelNo == 1 || modelNo == 2;
    }

    /*
     * 是否是型号101的摄像机
     */
    public boolean isTSCamera() {
        int modelNo = equipmentModelNo;
        return modelNo == 101;
    }
}
