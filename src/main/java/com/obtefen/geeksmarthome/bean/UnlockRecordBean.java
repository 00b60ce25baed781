/*
 * One unlock or account operation record; every field but the operation id is a string, including
 * the times.
 */
package com.obtefen.geeksmarthome.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class UnlockRecordBean implements Serializable {

    public String operationTypeName;
    public String name;
    public String email;
    public String phone;
    public String operationType;
    public String operationVal;
    public String roleType;
    public String password;
    public String effectiveTime;
    public String failureTime;
    public int clientEquipmentAccountOperationId;
    public String createTime;

    /**
     * Falls back to phone when email is null or empty, so the result can still be null if phone is
     * also unset.
     */
    public String getEmailOrPhone() {
        return TextUtils.isEmpty(email) ? phone : email;
    }
}
