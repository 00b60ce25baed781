/*
 * Holds a single long currentTime value; this class fixes no unit or epoch for it.
 */
package com.obtefen.geeksmarthome.bean;

public class ServerTimeBean {

    public long currentTime;

}
