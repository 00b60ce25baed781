/*
 * Holds a mall product category's name, icon and jump link.
 */
package com.obtefen.geeksmarthome.bean;

import java.io.Serializable;

public class MallProductTypeBean implements Serializable {
    public String title;    //商品类型名称
    public String imgUrl;   //商品类型图标
    public String jumpLink; //跳转链接
}
