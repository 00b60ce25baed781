// Stand-in for the vendor home page's family list change (not served): the current home and the account's homes.
package com.tuya.smart.homepage.bean;

import com.tuya.smart.home.sdk.bean.HomeBean;

import java.util.List;

public class HomeChangeBean {
    private final HomeBean home;
    private final List<HomeBean> families;

    public HomeChangeBean(HomeBean home, List<HomeBean> families) {
        this.home = home;
        this.families = families;
    }

    public HomeBean getHome() {
        return home;
    }

    public List<HomeBean> getFamilies() {
        return families;
    }
}
