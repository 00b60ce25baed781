/*
 * Holds a single password string as its only field.
 */
package com.obtefen.geeksmarthome.bean;

public class TTLockKeyboardPasswordBean {

    public String password;

}
