// Stand-in for the vendor home page's home data update (not served): the home's details and the activity showing them.
package com.tuya.smart.homepage.bean;

import android.app.Activity;

import com.tuya.smart.home.sdk.bean.HomeBean;

public class HomeDataWrapper {
    private final Activity activity;
    private final HomeBean homeBean;

    public HomeDataWrapper(Activity activity, HomeBean homeBean) {
        this.activity = activity;
        this.homeBean = homeBean;
    }

    public Activity getActivity() {
        return activity;
    }

    public HomeBean getHomeBean() {
        return homeBean;
    }
}
