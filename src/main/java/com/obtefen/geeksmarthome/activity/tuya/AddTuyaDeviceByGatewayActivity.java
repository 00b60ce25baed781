/*
 * Shows pairing hints for adding a sub-device through a gateway, then hands off to the sub-device
 * add screen. startActivity packs model, modelName, roomId and gatewayDevId into the intent, and
 * init reads them back. When a gateway id is present, init swaps in the two hint texts and the
 * image for that model. Next forwards all four values to AddIRRemoteControllerActivity3 with
 * request code 14. A RESULT_OK for that code is relayed to this activity's caller before it
 * finishes.
 */
package com.obtefen.geeksmarthome.activity.tuya;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.activity.ir.AddIRRemoteControllerActivity3;

public class AddTuyaDeviceByGatewayActivity extends BaseActivity {

    @BindView(R.id.tv_add_tuya_device_by_wired_1)
    public TextView tv_add_tuya_device_by_wired_1;

    @BindView(R.id.tv_add_tuya_device_by_wired_2)
    public TextView tv_add_tuya_device_by_wired_2;

    @BindView(R.id.iv_add_tuya_device_by_wired_1)
    public ImageView iv_add_tuya_device_by_wired_1;

    public int model;

    public String modelName;

    public long roomId;

    public String gatewayDevId;

    public static void startActivity(Activity activity, int model, String modelName, long roomId, String gatewayDevId, int requestCode) {
        Intent intent = new Intent(activity, AddTuyaDeviceByGatewayActivity.class);
        intent.putExtra("model", model);
        intent.putExtra("modelName", modelName);
        intent.putExtra("roomId", roomId);
        intent.putExtra("gatewayDevId", gatewayDevId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_tuya_device_by_wired;
    }

    @Override
    public void init() {
        setTitle(R.string.add_device);
        // Defaults apply when extras are missing: model 702, roomId -1, and null for modelName and
        // gatewayDevId.
        model = getIntentInt("model", 702);
        modelName = getIntentString("modelName", null);
        roomId = getIntentLong("roomId", -1L);
        gatewayDevId = getIntentString("gatewayDevId", null);
        // With a null or empty gateway id, the hints stay as the layout defines them. Next still
        // forwards that id unchanged.
        if (TextUtils.isEmpty(gatewayDevId)) {
            return;
        }
        // Only models 402, 450, 612, 112 and 611 change the views. Any other model, including the
        // default 702, keeps the layout's text and image. Each branch sets both hints and the
        // image from one matching resource set. For example, model 612 uses the
        // motion_sensor_zigbee strings and picture.
        if (model == 402) {
            tv_add_tuya_device_by_wired_1.setText(R.string.hint_add_tuya_switch_zigbee_1);
            tv_add_tuya_device_by_wired_2.setText(R.string.hint_add_tuya_switch_zigbee_2);
            iv_add_tuya_device_by_wired_1.setImageResource(R.mipmap.ic_add_tuya_switch_zigbee_1);
        } else if (model == 450) {
            tv_add_tuya_device_by_wired_1.setText(R.string.hint_add_tuya_light_source_zigbee_1);
            tv_add_tuya_device_by_wired_2.setText(R.string.hint_add_tuya_light_source_zigbee_2);
            iv_add_tuya_device_by_wired_1.setImageResource(R.mipmap.ic_add_tuya_light_source_zigbee_1);
        } else if (model == 612) {
            tv_add_tuya_device_by_wired_1.setText(R.string.hint_add_tuya_motion_sensor_zigbee_1);
            tv_add_tuya_device_by_wired_2.setText(R.string.hint_add_tuya_motion_sensor_zigbee_2);
            iv_add_tuya_device_by_wired_1.setImageResource(R.mipmap.ic_add_tuya_motion_sensor_zigbee_1);
        } else if (model == 112) {
            tv_add_tuya_device_by_wired_1.setText(R.string.hint_add_tuya_socket_zigbee_1);
            tv_add_tuya_device_by_wired_2.setText(R.string.hint_add_tuya_socket_zigbee_2);
            iv_add_tuya_device_by_wired_1.setImageResource(R.mipmap.ic_add_tuya_socket_zigbee_1);
        } else if (model == 611) {
            tv_add_tuya_device_by_wired_1.setText(R.string.hint_add_tuya_door_sensor_zigbee_1);
            tv_add_tuya_device_by_wired_2.setText(R.string.hint_add_tuya_door_sensor_zigbee_2);
            iv_add_tuya_device_by_wired_1.setImageResource(R.mipmap.ic_add_tuya_door_sensor_zigbee_1);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, and the screen stays open.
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
        // Adds nothing beyond the base teardown.
        super.onDestroy();
    }

    @OnClick(R.id.btn_next)
    public void onClick(View v) {
        // Returns early when isFastClick reports true.
        if (isFastClick()) return;
        switch (v.getId()) {
            case R.id.btn_next:
                // Model, name, room and gateway id go on exactly as init read them. The 14 matches
                // the check in onActivityResult.
                AddIRRemoteControllerActivity3.startActivityToAddZigBeeSubDevice(this, model, modelName, roomId, gatewayDevId, 14);
                break;

            default:
                break;
        }
    }

}
