/*
 * Starts the air-conditioner add flow for one room. startActivity puts roomId in the intent, init
 * reads it back with -1 as the default, and Next opens the remote-controller screen with request
 * code 14. When that screen returns RESULT_OK for code 14, this activity sets its own RESULT_OK
 * and finishes, so the success reaches its caller. A self-rescheduling runnable blinks the Wi-Fi
 * indicator every 500 ms until mBlinkRunnable stops pointing at it.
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

public class AddTuyaAirConditioningActivity extends BaseActivity {

    @BindView(R.id.iv_wifi_indicator)
    public View iv_wifi_indicator;

    public long roomId;

    public static void startActivity(Activity activity, long roomId, int requestCode) {
        Intent intent = new Intent(activity, AddTuyaAirConditioningActivity.class);
        intent.putExtra("roomId", roomId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_tuya_air_conditioning;
    }

    @Override
    public void init() {
        setTitle(R.string.add_device);
        roomId = getIntentLong("roomId", -1L);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and the screen stays open.
        if (RESULT_OK != resultCode) {
            return;
        }
        if (14 == requestCode) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Once the field is cleared, a pending blink runnable no longer matches it, so it does not
        // reschedule. The blink stops with the activity.
        mBlinkRunnable = null;
        super.onDestroy();
    }

    @OnClick(R.id.btn_next)
    public void onClick(View v) {
        // Returns early when isFastClick reports true, which adds a guard on top of the binding's
        // debouncing listener.
        if (isFastClick()) return;
        switch (v.getId()) {
            case R.id.btn_next:
                // Passes type code 901, the localized type name and roomId. The 14 here is the
                // code onActivityResult checks.
                AddIRRemoteControllerActivity2.startActivity(this, 901, ResUtils.getString3(R.string.device_type_air_conditioning), roomId, 14);
                break;

            default:
                break;
        }
    }

    public Runnable mBlinkRunnable;
    public boolean wifiVisible;

    public final void toggleWifiIndicator() {
        // Each call flips between VISIBLE and INVISIBLE. INVISIBLE still reserves the view's
        // space, so the layout does not jump while blinking.
        wifiVisible = !wifiVisible;
        if (wifiVisible) iv_wifi_indicator.setVisibility(View.VISIBLE);
        else iv_wifi_indicator.setVisibility(View.INVISIBLE);

        // Storing the new runnable as current makes any older pending one inert. Only one blink
        // chain runs at a time.
        iv_wifi_indicator.postDelayed(mBlinkRunnable = new Runnable() {
            @Override
            public void run() {
                // Only the latest scheduled runnable keeps blinking; clearing it stops the loop
                if (this == mBlinkRunnable) toggleWifiIndicator();
            }
        }, 500);
    }
}
