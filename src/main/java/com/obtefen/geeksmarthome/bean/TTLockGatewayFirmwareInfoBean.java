/*
 * Model number plus hardware and firmware revision strings for a gateway's firmware.
 */
package com.obtefen.geeksmarthome.bean;

import java.io.Serializable;

public class TTLockGatewayFirmwareInfoBean implements Serializable {

    public String modelNum;
    public String hardwareRevision;
    public String firmwareRevision;

}
