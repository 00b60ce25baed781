/*
 * First step of adding an IR remote: it reads the room id from the launching intent and opens
 * either the help screen or AddIRRemoteControllerActivity2, both under request code 14. When a
 * screen started under code 14 returns RESULT_OK, this activity also sets RESULT_OK and finishes,
 * so a success further along is passed back to whoever called startActivity.
 */
package com.obtefen.geeksmarthome.activity.ir;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;

import org.hg.library.utils.ResUtils;
import org.hg.library.utils.StatusBarUtils;

public class AddIRRemoteControllerActivity1 extends BaseActivity {

    public long roomId;


    public static void startActivity(Activity activity, long roomId, int requestCode) {
        Intent intent = new Intent(activity, AddIRRemoteControllerActivity1.class);
        intent.putExtra("roomId", roomId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void init() {
        // Defaults to -1 when the launcher put no roomId extra; the value is only passed on and
        // never checked here.
        roomId = getIntentLong("roomId", -1);
        StatusBarUtils.setStatusBar(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_ir_remote_controller_1;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed child leaves this screen open so the user can try again.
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

    @OnClick({R.id.btn_help, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Next always sends model 201, with the string resource as its model name; in
                // AddIRRemoteControllerActivity2, model 201 leads straight to
                // AddIRRemoteControllerActivity3.
                AddIRRemoteControllerActivity2.startActivity(self, 201, ResUtils.getString3(R.string.univesal_infrared_remote_controller), roomId, 14);
                break;
            case R.id.btn_help:
                AddIRRemoteControllerHelpActivity.startActivity(self, roomId, 14);
                break;
        }
    }
}
