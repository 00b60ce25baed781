// Stand-in for the device-cloud vendor's web-panel screen presenter (not served): what the bridge changes on its screen.
package com.tuya.smart.panel_webview.presenter;

import android.app.Activity;
import android.view.WindowManager;

import com.syteno.stencil.bean.GWDetailMenuBean;

import java.util.ArrayList;

public class SmartDevicePresenter {
    private final Activity activity;
    /** The title bar's colours, right-hand menu and left button the page asked for. */
    public Integer[] titleColors;
    public ArrayList<GWDetailMenuBean> rightButtons;
    public String leftText;
    public String leftAction;
    public boolean leftShown;

    public SmartDevicePresenter(Activity activity) {
        this.activity = activity;
    }

    public void setTitle(String title) {
        activity.setTitle(title);
    }

    public void colorChange(Integer[] colors) {
        titleColors = colors;
    }

    public void setRightButton(ArrayList<GWDetailMenuBean> menu) {
        rightButtons = menu;
    }

    public void setLeftButton(String text, Boolean isShow, String action) {
        leftText = text;
        leftShown = Boolean.TRUE.equals(isShow);
        leftAction = action;
    }

    public void setFullScreen(Boolean fullScreen) {
        if (Boolean.TRUE.equals(fullScreen)) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
