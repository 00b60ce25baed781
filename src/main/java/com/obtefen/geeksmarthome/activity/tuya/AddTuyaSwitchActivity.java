/*
 * Shows a blinking Wi-Fi indicator while a switch is prepared for pairing, then hands off to
 * AddIRRemoteControllerActivity2 with the room id this screen was started with. init starts the
 * blink chain and onDestroy ends it by clearing blinkRunnable. A RESULT_OK under request code 14
 * is passed back to the caller, and then this screen closes.
 */
package com.obtefen.geeksmarthome.activity.tuya;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.activity.ir.AddIRRemoteControllerActivity2;

import org.hg.library.utils.ResUtils;
import org.hg.library.utils.StatusBarUtils;

public class AddTuyaSwitchActivity extends BaseActivity {
    @BindView(R.id.iv_wifi_indicator)
    public View iv_wifi_indicator;

    /**
     * Read from the "roomId" extra in init; it is -1 when the extra is absent.
     */
    public long roomId;

    /**
     * Starts false, so the first blinkIndicator call shows the indicator; with 500 ms per toggle,
     * one full on-off cycle takes one second.
     */
    public boolean indicatorVisible;

    public Runnable blinkRunnable;

    public static void startActivity(Activity activity, long roomId, int requestCode) {
        Intent intent = new Intent(activity, AddTuyaSwitchActivity.class);
        intent.putExtra("roomId", roomId);
        activity.startActivityForResult(intent, requestCode);
    }

    // Toggles the Wi-Fi indicator every 500 ms; a runnable stops once it is no longer the current one.
    public final void blinkIndicator() {
        indicatorVisible = !indicatorVisible;
        if (indicatorVisible) {
            iv_wifi_indicator.setVisibility(View.VISIBLE);
        } else {
            iv_wifi_indicator.setVisibility(View.INVISIBLE);
        }
        // Each tick replaces the previous runnable, and the identity check inside lets only the
        // newest one continue the chain.
        blinkRunnable = new Runnable() {
            @Override
            public void run() {
                if (this == blinkRunnable) {
                    blinkIndicator();
                }
            }
        };
        iv_wifi_indicator.postDelayed(blinkRunnable, 500L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_tuya_switch;
    }

    @Override
    public void init() {
        StatusBarUtils.setStatusBar(this);
        setTitle(R.string.add_device);

        roomId = getIntentLong("roomId", -1L);

        blinkIndicator();
    }

    @Override
    public void onDestroy() {
        // With the field null, the pending runnable's identity check fails, so the chain stops
        // instead of touching the view after destruction.
        blinkRunnable = null;
        super.onDestroy();
    }

    @OnClick({R.id.btn_next})
    public void onClick(View v) {
        if (isFastClick()) return;

        int resId = v.getId();
        if (resId == R.id.btn_next) {
            // 401 and request code 14 are passed as they are; onActivityResult handles only
            // request code 14.
            String title = ResUtils.getString3(R.string.device_type_switch);
            AddIRRemoteControllerActivity2.startActivity(this, 401, title, roomId, 14);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 14:
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
    }
}
