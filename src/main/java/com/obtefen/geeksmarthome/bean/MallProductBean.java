/*
 * Holds one mall product; both prices are kept as text and are never parsed here.
 */
package com.obtefen.geeksmarthome.bean;

import java.io.Serializable;

public class MallProductBean implements Serializable {
    public String title;    //产品名称
    public String imgUrl;   //主推图片
    public String oldPrice; //原价
    public String price;    //现价
    public String jumpLink; //跳转链接
}
