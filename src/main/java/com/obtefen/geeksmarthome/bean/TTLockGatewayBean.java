/*
 * One gateway's id, network name, MAC and version, plus an integer online state and lock count.
 */
package com.obtefen.geeksmarthome.bean;

import java.io.Serializable;

public class TTLockGatewayBean implements Serializable {

    public String gatewayId;
    public String networkName;
    public String gatewayMac;
    public String gatewayVersion;
    public int isOnline;
    public int lockNum;

}
