/*
 * Plain holder of a device MAC, a left-or-right flag and an adapt side, built together for
 * confirming an auto-adapt choice. Unlike most events here, it does not extend BaseEvent.
 */
package com.obtefen.geeksmarthome.event;

import com.obtefen.geeksmarthome.bean.AutoAdaptSide;

public class AutoAdaptConfirmEvent {
    public String mac;
    /**
     * Boxed Boolean, so it can be null as well as true or false; unboxing a null value throws.
     */
    public Boolean isLeft;
    public AutoAdaptSide adaptSide;

    public AutoAdaptConfirmEvent(String mac,Boolean isLeft,AutoAdaptSide adaptSide) {
        this.mac = mac;
        this.isLeft = isLeft;
        this.adaptSide = adaptSide;
    }

    public AutoAdaptSide getAdaptSide() {
        return adaptSide;
    }

    public Boolean getLeft() {
        return isLeft;
    }

    public String getMac() {
        return mac;
    }

    public void setAdaptSide(AutoAdaptSide adaptSide) {
        this.adaptSide = adaptSide;
    }

    /**
     * Setter named setLeft writes the isLeft field, matching the getLeft getter.
     */
    public void setLeft(Boolean left) {
        isLeft = left;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    @Override
    public String toString() {
        return "AutoAdaptConfirmEvent{" +
                "mac='" + mac + '\'' +
                ", isLeft=" + isLeft +
                ", adaptSide=" + adaptSide +
                '}';
    }
}
