/*
 * Shows whether a lock's sound is muted and lets the user flip it with one button. init reads the
 * DeviceBean from the intent, builds a TTLockObj from its credentials, then takes the mute state
 * from the Sp cache, or asks the lock when no cached value exists. Either way the state lands in
 * muted and is drawn by showMuteStatus. A confirm click sends the opposite of muted to the lock.
 * On success the reported value is written back to both the field and the cache, so field, cache
 * and labels stay aligned.
 */
package com.obtefen.geeksmarthome.activity.ttlock;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtefen.geeksmarthome.R;
import com.obtefen.geeksmarthome.activity.base.BaseActivity;
import com.obtefen.geeksmarthome.api.BaseApi;
import com.obtefen.geeksmarthome.bean.DeviceBean;
import com.obtefen.geeksmarthome.utils.Sp;
import com.ttlock.bl.sdk.callback.GetLockMuteModeStateCallback;
import com.ttlock.bl.sdk.callback.SetLockMuteModeCallback;
import com.ttlock.bl.sdk.entity.LockError;

import org.hg.library.view.HGRoundRectBgTextView;

import ttlock.demo.TTLockErrorMsg;
import ttlock.demo.TTLockObj;

public class TTDoorLockChangeSoundActivity extends BaseActivity {
    @BindView(R.id.door_lock_sound_status_desc)
    public TextView door_lock_sound_status_desc;

    @OnClick({R.id.btn_confirm})
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {
            showProgressDialog();
            // Requests the inverse of the current state; the labels change only after the lock
            // reports success, using the isMute it returns rather than the value requested.
            lockObj.setLockMuteMode(!muted, new SetLockMuteModeCallback() {
                @Override
                public void onSetMuteModeSuccess(boolean isMute) {
                    muted = isMute;
                    // Cached as the strings "true" or "false" keyed by clientEquipmentId, the same
                    // format init parses back.
                    Sp.setTTLockSoundSwitch(device.clientEquipmentId, muted ? "true" : "false");
                    if (!isMute) {
                        door_lock_sound_status_desc.setText(R.string.door_lock_current_status_on);
                        btn_confirm.setText(R.string.off);
                    } else {
                        door_lock_sound_status_desc.setText(R.string.door_lock_current_status_off);
                        btn_confirm.setText(R.string.on);
                    }
                    dismissProgressDialog();
                }

                @Override
                public void onFail(LockError error) {
                    dismissProgressDialog();
                    org.hg.library.utils.T.showLong(TTLockErrorMsg.getDescription(error, BaseApi.getLanguage()));
                }
            });
        }
    }

    @BindView(R.id.btn_confirm)
    public HGRoundRectBgTextView btn_confirm;
    /**
     * Starts false, so a click before the cache or lock answers would request mute (true).
     */
    private boolean muted = false;
    private TTLockObj lockObj;

    private DeviceBean device;

    @Override
    public void init() {
        device = (DeviceBean) getIntentSerializable("bean");
        if (device == null) {
            finish();
            return;
        }

        setTitle(R.string.door_lock_sound);

        // equipmentPassword must be a decimal integer string; Integer.parseInt throws
        // NumberFormatException otherwise.
        lockObj = new TTLockObj(device.equipmentDid, device.equipmentAccount, Integer.parseInt(device.equipmentPassword));

        // The cached state is used when present; otherwise it is read from the lock
        String mute = Sp.getTTLockSoundSwitch(device.clientEquipmentId);
        if (TextUtils.isEmpty(mute)) {
            showProgressDialog();
            lockObj.getLockMuteModeState(new GetLockMuteModeStateCallback() {
                @Override
                public void onGetMuteModeStateSuccess(boolean isMute) {
                    muted = isMute;
                    Sp.setTTLockSoundSwitch(device.clientEquipmentId, muted ? "true" : "false");
                    showMuteStatus(muted);

                    dismissProgressDialog();
                }

                @Override
                public void onFail(LockError error) {
                    dismissProgressDialog();
                    org.hg.library.utils.T.showLong(TTLockErrorMsg.getDescription(error, BaseApi.getLanguage()));
                    // Without a known state the toggle has nothing to invert, so a failed read
                    // closes the screen.
                    finish();
                }
            });
        } else {
            // Only the exact string "true" counts as muted; for example "TRUE" or "1" would
            // display sound as on.
            muted = mute.equals("true");
            showMuteStatus(muted);
        }
    }

    private void showMuteStatus(boolean muted) {
        // Lock callbacks may arrive after the activity has begun finishing, so views are left
        // untouched then.
        if (isFinishing()) return;

        // The button names the action it will perform: sound on shows "off", muted shows "on".
        if (!muted) {
            door_lock_sound_status_desc.setText(R.string.door_lock_current_status_on);
            btn_confirm.setText(R.string.off);
        } else {
            door_lock_sound_status_desc.setText(R.string.door_lock_current_status_off);
            btn_confirm.setText(R.string.on);
        }
    }

    /**
     * Passes the device as the "bean" extra that init reads back; without it init finishes at
     * once.
     */
    public static void startActivity(Context context, DeviceBean bean) {
        Intent intent = new Intent(context, TTDoorLockChangeSoundActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tt_door_lock_change_sound;
    }
}
