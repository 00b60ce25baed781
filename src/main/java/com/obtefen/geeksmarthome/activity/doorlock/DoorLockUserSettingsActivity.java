/*
 * A door lock user settings screen that only shows its fixed layout; init does nothing.
 */
package com.obtefen.geeksmarthome.activity.doorlock;

import android.content.Context;
import android.content.Intent;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;

/**
 * 智能锁用户设置页
 */
public class DoorLockUserSettingsActivity extends BaseActivity {

    /**
     * Starts the screen with no extras.
     */
    public static void startActivity(Context context){
        Intent intent =  new Intent(context, DoorLockUserSettingsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void init() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_door_lock_user_settings;
    }
}
