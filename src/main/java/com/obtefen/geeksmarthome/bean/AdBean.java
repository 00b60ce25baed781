/*
 * Holds one advertisement's title, image URL and jump link, with no logic.
 */
package com.obtefen.geeksmarthome.bean;

import java.io.Serializable;

public class AdBean implements Serializable {
    public String title;    //广告名称
    public String imgUrl;   //广告推广图片
    public String jumpLink; //广告连接
}
