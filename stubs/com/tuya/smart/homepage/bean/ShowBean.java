// Stand-in for the vendor home page's shown flag (not served): whether a home item's extra row is shown, kept as JSON.
package com.tuya.smart.homepage.bean;

public class ShowBean {
    private String homeBeanId;
    private boolean shown;

    public String getHomeBeanId() {
        return homeBeanId;
    }

    public void setHomeBeanId(String homeBeanId) {
        this.homeBeanId = homeBeanId;
    }

    public boolean isShown() {
        return shown;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }
}
