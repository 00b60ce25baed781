/*
 * Base screen that sets the status bar to the black color after the BaseActivity preInit work.
 */
package com.obtefen.geeksmarthome.activity.base;

import com.obtefen.geeksmarthome.R;

import org.hg.library.utils.StatusBarUtils;

/**
 * 基类
 */

public abstract class LightStatusBaseActivity extends BaseActivity {


    @Override
    public void preInit() {
        super.preInit();
        StatusBarUtils.setStatusBarColor(this, R.color.black);
    }
}
