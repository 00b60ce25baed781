/*
 * Typed payload of two string parameters p1 and p2, along with a dataType constant and a PREFIX
 * string constant.
 */
package com.obtefen.geeksmarthome.bean;

public class YLJTJsonObject {

    public static final int TYPE_SHARE_DEVICE_BY_QR_CODE = 1;
    public static final String PREFIX = "YLJT_JSON:";

    public int dataType;
    public String p1;
    public String p2;

}
