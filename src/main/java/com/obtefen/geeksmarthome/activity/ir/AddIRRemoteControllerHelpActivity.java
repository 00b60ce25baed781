/*
 * Shows help for adding an IR remote. Its Next button opens AddIRRemoteControllerActivity2 for
 * model 201 with the universal infrared remote name and this room id, using request code 14. When
 * that screen returns RESULT_OK, this one also returns RESULT_OK and finishes, passing success on
 * to its own caller.
 */
package com.obtefen.geeksmarthome.activity.ir;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;

import org.hg.library.utils.ResUtils;

public class AddIRRemoteControllerHelpActivity extends BaseActivity {
    /**
     * -1 when the extra is absent, and forwarded unchanged to the next screen.
     */
    public long roomId;

    public static void startActivity(Activity activity, long roomId, int requestCode) {
        Intent intent = new Intent(activity, AddIRRemoteControllerHelpActivity.class);
        intent.putExtra("roomId", roomId);
        activity.startActivityForResult(intent, requestCode);
    }

    @OnClick(R.id.btn_next)
    public void onClick(View view) {
        if (view.getId() == R.id.btn_next) {
            AddIRRemoteControllerActivity2.startActivity(self, 201, ResUtils.getString3(R.string.univesal_infrared_remote_controller), roomId, 14);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result leaves this screen open for another try.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 14) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void init() {
        setTitle(R.string.title_add_ir_remote_controller_help);
        roomId = getIntentLong("roomId", -1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_ir_remote_controller_help;
    }
}
