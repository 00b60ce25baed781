/*
 * Pairs a device model's name and icon URL with its model number.
 */
package com.obtefen.geeksmarthome.bean;

import java.io.Serializable;

public class DeviceModelBean implements Serializable {
    public String equipmentModelName;
    public String iconUrl;
    public int equipmentModelNo;
}
