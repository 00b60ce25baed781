/*
 * One lock as listed under a gateway: its identifiers, name and alias, MAC, rssi kept as a string,
 * update date, icon URL and note.
 */
package com.obtefen.geeksmarthome.bean;

import java.io.Serializable;

public class TTLockGatewayLockBean implements Serializable {

    public String lockId;
    public String lockName;
    public String lockAlias;
    public String lockMac;
    public String rssi;
    public int clientEquipmentId;
    public String updateDate;
    public String equipmentModelIconUrl;   //门锁类型图标
    public String equipmentNote;

}
