/*
 * Holds one automatic-adaptation record for a device serial number, with separate settings for a
 * left and a right side plus creation and update times. The sides are AutoAdaptSide objects
 * reached through plain getters and setters, and toString nests their own toString output.
 */
package com.obtefen.geeksmarthome.bean;

import java.util.Date;

/**
 * 自动适配的bean
 */
public class AutoAdapt {

    private String id;

    private String sn;

    /**
     * Both sides are null until set; toString then prints "null" for that side, and callers must
     * check before use.
     */
    private AutoAdaptSide left = null;

    private AutoAdaptSide right = null;

    /**
     * Dates are stored as given, with no formatting or conversion here.
     */
    private Date createTime;

    private Date updateTime;

    public Date getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public AutoAdaptSide getLeft() {
        return left;
    }

    public AutoAdaptSide getRight() {
        return right;
    }

    public String getSn() {
        return sn;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLeft(AutoAdaptSide left) {
        this.left = left;
    }

    public void setRight(AutoAdaptSide right) {
        this.right = right;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        return "AutoAdapt{" +
                "id='" + id + '\'' +
                ", sn='" + sn + '\'' +
                ", left=" + left +
                ", right=" + right +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                '}';
    }
}
