/*
 * Pairs an integer needUpgrade flag with a TTLockGatewayFirmwareInfoBean.
 */
package com.obtefen.geeksmarthome.bean;

import java.io.Serializable;

public class TTLockGatewayUpgradeBean implements Serializable {

    /** 是否需要升级 */
    public int needUpgrade;

    public TTLockGatewayFirmwareInfoBean firmwareInfo;

}
