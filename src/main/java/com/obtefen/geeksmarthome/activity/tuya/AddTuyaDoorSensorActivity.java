/*
 * Handles the door-sensor step of adding a device. It receives a DeviceModelBean and room id, and
 * its next button opens AddIRRemoteControllerActivity2 with the bean's equipmentModelNo and the
 * door-sensor type label. When that child returns RESULT_OK under request code 14, this activity
 * reports RESULT_OK to its own caller and finishes.
 */
package com.obtefen.geeksmarthome.activity.tuya;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.activity.ir.AddIRRemoteControllerActivity2;
import com.obtefen.geeksmarthome.bean.DeviceModelBean;

import org.hg.library.utils.ResUtils;

public class AddTuyaDoorSensorActivity extends BaseActivity {

    public DeviceModelBean bean;
    public long roomId;

    /**
     * bean travels as a Serializable extra and is read back in init under the same key.
     */
    public static void startActivity(Activity activity, DeviceModelBean bean, long roomId, int requestCode) {
        Intent intent = new Intent(activity, AddTuyaDoorSensorActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("roomId", roomId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_tuya_door_sensor;
    }

    @Override
    public void init() {

        setTitle(R.string.add_device);

        bean = (DeviceModelBean) getIntentSerializable("bean");
        // roomId falls back to -1 when the caller did not supply it.
        roomId = getIntentLong("roomId", -1);
        // Without a bean there is no model number for the next step, so the screen closes at once.
        if (bean == null) {
            finish();
            return;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result on request code 14 closes this screen; anything else keeps it open.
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
                // This call relies on init having ended the screen when bean was missing.
                AddIRRemoteControllerActivity2.startActivity(this, bean.equipmentModelNo, ResUtils.getString3(R.string.device_type_door_sensor), roomId, 14);
                break;
        }
    }
}
