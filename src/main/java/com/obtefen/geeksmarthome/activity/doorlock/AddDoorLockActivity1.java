/*
 * First step of adding a door lock. It shows a title, picture and hint chosen by the lock model
 * passed in the launching Intent. Its next button opens AddDoorLockActivity2 for a Bluetooth scan,
 * with modelType, model and roomId passed on unchanged from the Intent extras. When that screen
 * returns RESULT_OK for request 14, this screen also returns RESULT_OK and closes, so the chain
 * unwinds back to the original caller.
 */
package com.obtefen.geeksmarthome.activity.doorlock;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.doorlock.DLObj;

import org.hg.library.utils.StatusBarUtils;
import org.hg.library.utils.T;

public class AddDoorLockActivity1 extends BaseActivity {
    @BindView(R.id.tv_add_door_hint1)
    public TextView tv_add_door_hint1;

    @BindView(R.id.iv_add_door_cover)
    public ImageView iv_add_door_cover;

    @BindView(R.id.tv_add_door_hint2)
    public TextView tv_add_door_hint2;

    public int modelType;
    public int model;
    public long roomId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_door_lock_1;
    }

    /**
     * Started for a result so the caller learns whether a lock was added; the extra keys used here
     * must match the ones init reads back.
     */
    public static void startActivity(Activity activity, int modelType, int model, long roomId, int requestCode) {
        Intent intent = new Intent(activity, AddDoorLockActivity1.class);
        intent.putExtra("modelType", modelType);
        intent.putExtra("model", model);
        intent.putExtra("roomId", roomId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void init() {
        modelType = getIntentInt("modelType", -1);
        // The second argument of each getIntent call is the default passed in; model uses 4, the
        // touchscreen variant, while AddDoorLockActivity2 passes -1.
        model = getIntentInt("model", 4);
        roomId = getIntentLong("roomId", -1L);

        // 4：触摸屏
        // 5：滚轮
        // 6：指纹
        // 9：电机锁
        if (model == 4) {
            tv_add_door_hint1.setText(R.string.hint_title_add_door_lock1);
            iv_add_door_cover.setImageResource(R.mipmap.ic_add_touch_screen_lock_1);
            tv_add_door_hint2.setText(R.string.hint_add_door_lock_1);
        } else if (model == 5) {
            tv_add_door_hint1.setText(R.string.hint_title_add_wheel_door_lock1);
            iv_add_door_cover.setImageResource(R.mipmap.ic_add_wheel_lock_1);
            tv_add_door_hint2.setText(R.string.hint_add_wheel_door_lock_1);
        } else if (model == 6) {
            tv_add_door_hint1.setText(R.string.hint_title_add_fingerprint_door_lock1);
            iv_add_door_cover.setImageResource(R.mipmap.ic_add_fingerprint_lock_1);
            tv_add_door_hint2.setText(R.string.hint_add_fingerprint_door_lock_1);
        } else if (model == 9) {
            tv_add_door_hint1.setText(R.string.hint_title_add_motor_door_lock1);
            iv_add_door_cover.setImageResource(R.mipmap.ic_add_door_lock_9);
            tv_add_door_hint2.setText(R.string.hint_add_motor_door_lock_1);
        } else {
            // Any other model value, such as -1, has no hint screen, so the activity closes
            // without setting a result.
            finish();
        }

        StatusBarUtils.applyStyle(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // Only request 14, the code used to start AddDoorLockActivity2, is handled; its OK result
        // is passed up before this screen finishes.
        switch (requestCode) {
            case 14:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @OnClick(R.id.btn_next)
    public void onClick(View v) {
        // Taps that isFastClick flags are dropped so the scan screen is not opened twice.
        if (isFastClick()) {
            return;
        }

        // The scan screen opens only when DLObj reports Bluetooth ready; otherwise a long toast
        // asks the user to turn Bluetooth on and nothing else happens.
        if (DLObj.isBluetoothReady()) {
            AddDoorLockActivity2.startActivity(self, modelType, model, roomId, 14);
        } else {
            T.showLong(R.string.turn_on_bluetooth_first);
        }
    }
}
