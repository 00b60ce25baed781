/*
 * Carries the authorization keys for a door lock as one string.
 */
package com.obtefen.geeksmarthome.bean;

public class DoorLockAuthKeys {

    public String authKeys;

}
