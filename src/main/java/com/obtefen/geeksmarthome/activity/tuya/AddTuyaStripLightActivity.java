/*
 * Handles the strip-light step of adding a device. It receives a room id, and its next button
 * opens AddIRRemoteControllerActivity2 with the fixed model number 801 and the strip-light type
 * label under request code 14. A RESULT_OK on that code is passed to this activity's caller before
 * it finishes. A blinking indicator is driven by a self-reposting Runnable that stops once
 * pendingTask no longer refers to it.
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

public class AddTuyaStripLightActivity extends BaseActivity {

    public long roomId;

    /**
     * requestCode comes back in the caller's onActivityResult; the extra key must match the one
     * read in init.
     */
    public static void startActivity(Activity activity, long roomId, int requestCode) {
        Intent intent = new Intent(activity, AddTuyaStripLightActivity.class);
        intent.putExtra("roomId", roomId);
        activity.startActivityForResult(intent, requestCode);
    }

    @BindView(R.id.iv_wifi_indicator)
    public View iv_wifi_indicator;

    /**
     * Starts false, so the first toggle shows the indicator and the next one hides it.
     */
    public boolean indicatorVisible;

    // Blinks the indicator every 500 ms for as long as this task is the pending one.
    public final void toggleIndicator() {
        indicatorVisible = !indicatorVisible;
        if (indicatorVisible) {
            iv_wifi_indicator.setVisibility(View.VISIBLE);
        } else {
            iv_wifi_indicator.setVisibility(View.INVISIBLE);
        }

        // Replacing pendingTask makes any previously queued Runnable stale, so a repeated call
        // restarts the chain rather than running two at once.
        iv_wifi_indicator.postDelayed(pendingTask = new Runnable() {
            @Override
            public void run() {
                if (this == pendingTask) {
                    toggleIndicator();
                }
            }
        }, 500);
    }

    public Runnable pendingTask;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_tuya_strip_light;
    }

    @Override
    public void init() {

        setTitle(R.string.add_device);

        // Falls back to -1 when no room id was passed.
        roomId = getIntentLong("roomId", -1);

    }

    @Override
    public void onDestroy() {
        // With pendingTask null, the next queued Runnable fails its identity check and the
        // blinking stops.
        pendingTask = null;
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result on request code 14 closes this screen and reports success upward.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 14:
                setResult(Activity.RESULT_OK);
                finish();
                break;
        }
    }

    @OnClick({R.id.btn_next})
    public void onClick(View view) {
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_next:
                // The model number is fixed here instead of being taken from the intent.
                AddIRRemoteControllerActivity2.startActivity(this, 801, ResUtils.getString3(R.string.device_type_strip_light), roomId, 14);
                break;
        }
    }
}
