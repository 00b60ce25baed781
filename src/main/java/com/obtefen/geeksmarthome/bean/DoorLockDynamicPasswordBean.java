/*
 * Pairs an authorization key with its dynamic door lock password.
 */
package com.obtefen.geeksmarthome.bean;

public class DoorLockDynamicPasswordBean {
    public String authKey;
    public String authPwd;
}
