/*
 * First screen of the add-AC-panel flow. It keeps the room id it was started with, and its Next
 * button opens AddIRRemoteControllerActivity2 with request code 14. When that screen comes back
 * with RESULT_OK, this one also returns RESULT_OK and closes, so success passes straight back to
 * whoever opened it.
 */
package com.obtefen.geeksmarthome.activity.acpanel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.activity.ir.AddIRRemoteControllerActivity2;

import org.hg.library.utils.ResUtils;
import org.hg.library.utils.StatusBarUtils;

public class AddACPanelActivity1 extends BaseActivity {

    /**
     * Read from the "roomId" extra in init; -1 when the caller gave none.
     */
    public long roomId;

    /**
     * The caller's requestCode comes back with RESULT_OK only after the next screen also succeeds;
     * any other result keeps this screen open.
     */
    public static void startActivity(Activity activity, long roomId, int requestCode) {
        Intent intent = new Intent(activity, AddACPanelActivity1.class);
        intent.putExtra("roomId", roomId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_acpanel_1;
    }

    @Override
    public void init() {
        StatusBarUtils.setupStatusBar(this);
        setTitle(R.string.add_device);

        roomId = getIntentLong("roomId", -1L);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 14:
                setResult(Activity.RESULT_OK);
                finish();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.btn_next)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                AddIRRemoteControllerActivity2.startActivity(this, 301, ResUtils.getString3(R.string.device_type_ac_panel), roomId, 14);
                break;
            default:
                break;
        }
    }
}
