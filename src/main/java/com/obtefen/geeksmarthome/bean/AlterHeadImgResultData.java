/*
 * Carries the avatar URL returned after changing the head image.
 */
package com.obtefen.geeksmarthome.bean;

public class AlterHeadImgResultData {
    public String url;  //头像的地址
}
