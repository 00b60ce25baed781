/*
 * Shows the intro step for adding a Wi-Fi doorbell, with the device model and room id read from
 * the intent. The next button opens AddTuyaWiFiDeviceByQRCodeActivity1 with request code 14. When
 * that flow returns RESULT_OK for code 14, this screen passes RESULT_OK to its own caller and
 * closes. Any other result leaves it open so the user can try again.
 */
package com.obtefen.geeksmarthome.activity.tuya;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.bean.DeviceModelBean;

public class AddTuyaWiFiDoorBellActivity extends BaseActivity {

    public DeviceModelBean deviceModel;
    public long roomId;

    @OnClick({R.id.btn_next})
    public void onClick(View view) {
        // Ignores rapid repeated taps so the next screen is not opened twice.
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.btn_next:
                // Request code 14 must match the case in onActivityResult.
                AddTuyaWiFiDeviceByQRCodeActivity1.startActivity(this, deviceModel, roomId, 14);
                break;
        }
    }

    public static void startActivity(Activity activity, DeviceModelBean deviceModel, long roomId, int requestCode) {
        Intent intent = new Intent(activity, AddTuyaWiFiDoorBellActivity.class);
        intent.putExtra("bean", deviceModel);
        intent.putExtra("roomId", roomId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void init() {
        setTitle(R.string.add_device);
        deviceModel = (DeviceModelBean) getIntentSerializable("bean");
        // -1 is passed on unchanged and means no room.
        roomId = getIntentLong("roomId", -1);
        // Nothing follows finish, so init needs no return here.
        if (null == deviceModel) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed flow leaves this screen open.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 14:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_tuya_wifi_door_bell;
    }
}
