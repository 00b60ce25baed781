/*
 * Starts the second curtain add flow for one room. init reads the roomId extra written by
 * startActivity, with -1 when it is absent. Next opens the remote-controller screen with type code
 * 502 and request code 14. When that screen returns RESULT_OK for code 14, this activity sets its
 * own RESULT_OK and finishes.
 */
package com.obtefen.geeksmarthome.activity.tuya;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.activity.ir.AddIRRemoteControllerActivity2;

import org.hg.library.utils.ResUtils;
import org.hg.library.utils.StatusBarUtils;

public class AddTuyaCurtain2Activity extends BaseActivity {

    public long roomId;

    public static void startActivity(Activity activity, long roomId, int requestCode) {
        Intent intent = new Intent(activity, AddTuyaCurtain2Activity.class);
        intent.putExtra("roomId", roomId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_tuya_curtain_2;
    }

    @Override
    public void init() {
        StatusBarUtils.initStatusBar(this);
        setTitle(R.string.add_device);
        roomId = getIntentLong("roomId", -1L);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results leave this screen open.
        if (RESULT_OK != resultCode) {
            return;
        }
        if (14 == requestCode) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @OnClick(R.id.btn_next)
    public void onClick(View v) {
        // Returns early when isFastClick reports true, before any navigation.
        if (isFastClick()) return;
        switch (v.getId()) {
            case R.id.btn_next:
                // Apart from the layout, passing 502 instead of the 501 in AddTuyaCurtainActivity
                // is the only difference between the two curtain screens.
                AddIRRemoteControllerActivity2.startActivity(this, 502, ResUtils.getString3(R.string.device_type_curtain), roomId, 14);
                break;

            default:
                break;
        }
    }
}
