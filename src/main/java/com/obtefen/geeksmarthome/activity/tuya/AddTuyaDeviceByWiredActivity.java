/*
 * Shows the wired-connection step of adding a device and forwards to the next setup screen.
 * startActivity packs model, modelName and roomId into an intent for startActivityForResult, and
 * init reads them back with defaults; for model 702, init swaps the hint texts and image. Tapping
 * next with model 702 opens AddIRRemoteControllerActivity3 under request code 14. A RESULT_OK
 * coming back on that code is passed to this activity's caller before it finishes. A blinking
 * indicator is driven by a self-reposting Runnable whose chain ends once pendingTask no longer
 * matches it.
 */
package com.obtefen.geeksmarthome.activity.tuya;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.activity.ir.AddIRRemoteControllerActivity3;

import org.hg.library.utils.StatusBarUtils;

public class AddTuyaDeviceByWiredActivity extends BaseActivity {
    @BindView(R.id.tv_add_tuya_device_by_wired_1)
    public TextView tv_add_tuya_device_by_wired_1;
    @BindView(R.id.tv_add_tuya_device_by_wired_2)
    public TextView tv_add_tuya_device_by_wired_2;
    @BindView(R.id.iv_add_tuya_device_by_wired_1)
    public ImageView iv_add_tuya_device_by_wired_1;

    @BindView(R.id.iv_wifi_indicator)
    public View iv_wifi_indicator;

    /**
     * model and roomId default to -1 and modelName to null when the caller did not supply them.
     */
    public int model;
    public String modelName;
    public long roomId;

    /**
     * The extra keys written here must match those read in init; requestCode comes back in the
     * caller's onActivityResult.
     */
    public static void startActivity(Activity activity, int model, String modelName, long roomId, int requestCode) {
        Intent intent = new Intent(activity, AddTuyaDeviceByWiredActivity.class);
        intent.putExtra("model", model);
        intent.putExtra("modelName", modelName);
        intent.putExtra("roomId", roomId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Starts false, so the first toggle makes the indicator visible, the second hides it, and so
     * on.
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

        // Storing each new Runnable in pendingTask makes every earlier one stale, so calling
        // toggleIndicator again restarts the chain instead of adding a second blinker.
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
        return R.layout.activity_add_tuya_device_by_wired;
    }



    @Override
    public void init() {
        StatusBarUtils.setStatusBar(this);

        setTitle(R.string.add_device);

        model = getIntentInt("model", -1);
        modelName = getIntentString("modelName", null);
        roomId = getIntentLong("roomId", -1);

        // Any other model value keeps the texts and image defined in the layout.
        if(model == 702){
            tv_add_tuya_device_by_wired_1.setText(R.string.hint_add_tuya_gateway_zigbee_wired_1);
            tv_add_tuya_device_by_wired_2.setText(R.string.hint_add_tuya_gateway_zigbee_wired_2);
            iv_add_tuya_device_by_wired_1.setImageResource(R.mipmap.ic_add_tuya_gateway_zigbee_wired_1);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results leave this screen open, and only request code 14 is acted on.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 14:
                // Passes success up one level, so the caller sees the device as added once this
                // screen closes.
                setResult(Activity.RESULT_OK);
                finish();
                break;
        }
    }

    @OnClick({R.id.btn_next})
    public void onClick(View view) {
        // A tap that isFastClick reports as too soon after the previous one is dropped.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_next:
                // With any model other than 702, the next button does nothing.
                if(this.model == 702) {
                    AddIRRemoteControllerActivity3.startActivityToAddGatewayDevice(this, model, modelName, roomId, 14);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Nulling pendingTask makes the next queued Runnable fail its identity check, which stops
        // the blink chain after destruction.
        pendingTask = null;
        super.onDestroy();
    }

}
